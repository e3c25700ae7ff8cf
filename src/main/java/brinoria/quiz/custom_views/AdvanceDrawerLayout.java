package brinoria.quiz.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A DrawerLayout that, for the sides given to {@link #useCustomBehavior(int)}, moves the main
 * content along with the sliding drawer, shrinking it to the side's scale and raising it to the
 * side's elevation. Other sides open and close as usual.
 */
public class AdvanceDrawerLayout extends DrawerLayout {

    private static final class SideSetting {
        float scale = 1f;
        float elevation = 0f;
        boolean custom;
    }

    private final Map<Integer, SideSetting> sideSettings = new HashMap<>();

    public AdvanceDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public AdvanceDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                applySlide(drawerView, slideOffset);
            }
        });
    }

    /** Scale of the content (1 = unchanged) when the drawer on this side is fully open. */
    public void setViewScale(int gravity, float percentage) {
        settingFor(gravity).scale = percentage;
    }

    /** Elevation of the content, in pixels, when the drawer on this side is fully open. */
    public void setViewElevation(int gravity, float elevation) {
        settingFor(gravity).elevation = elevation;
    }

    /** Makes the drawer on this side push and scale the content instead of sliding over it. */
    public void useCustomBehavior(int gravity) {
        settingFor(gravity).custom = true;
    }

    private SideSetting settingFor(int gravity) {
        SideSetting setting = sideSettings.get(gravity);
        if (setting == null) {
            setting = new SideSetting();
            sideSettings.put(gravity, setting);
        }
        return setting;
    }

    private int absoluteSide(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this))
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Nullable
    private SideSetting customSettingFor(View drawerView) {
        int side = absoluteSide(((LayoutParams) drawerView.getLayoutParams()).gravity);
        for (Map.Entry<Integer, SideSetting> entry : sideSettings.entrySet()) {
            if (entry.getValue().custom && absoluteSide(entry.getKey()) == side) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Nullable
    private View findContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                return child;
            }
        }
        return null;
    }

    private void applySlide(View drawerView, float slideOffset) {
        SideSetting setting = customSettingFor(drawerView);
        View content = findContentView();
        if (setting == null || content == null) {
            return;
        }
        float scale = 1f - (1f - setting.scale) * slideOffset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        ViewCompat.setElevation(content, setting.elevation * slideOffset);

        // Keep the content's near edge next to the drawer's far edge while it shrinks.
        float shrink = content.getWidth() * (1f - scale) / 2f;
        float shift = drawerView.getWidth() * slideOffset - shrink;
        boolean fromLeft = absoluteSide(((LayoutParams) drawerView.getLayoutParams()).gravity) == Gravity.LEFT;
        content.setTranslationX(fromLeft ? shift : -shift);
    }
}
