package app.common.country;

import android.view.MotionEvent;
import android.view.View;

import brinoria.quiz.countryquiz.Learn_activity;

/**
 * Touching the learn search box shows its cursor; the touch is not consumed, so the box still
 * takes the focus and opens the keyboard.
 */
public class SearchTouchListener implements View.OnTouchListener {
    private final Learn_activity activity;

    public SearchTouchListener(Learn_activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.searchBox.setCursorVisible(true);
        return false;
    }
}
