/*
 * Binds the test_rate_us_dialog layout: a LinearLayout root with a star image, a heading, content
 * and rating texts, and yes and no text views. inflate builds the tree and calls bind on its root.
 * bind checks the six ids in declaration order and returns an instance with all of them set. If
 * any is missing, it throws and names the first one absent.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * All fields are final and non-null once bind returns; none can be swapped later.
 */
public final class TestRateUsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageStar;

    /**
     * noBtn and yesBtn are typed as TextView, so any click handling for them is set on a TextView,
     * not a Button.
     */
    @NonNull
    public final TextView noBtn;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textHead;

    @NonNull
    public final TextView textRate;

    @NonNull
    public final TextView yesBtn;

    /**
     * Private; only bind constructs instances, after confirming that each view exists.
     */
    private TestRateUsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStar,
            @NonNull TextView noBtn, @NonNull TextView textContent, @NonNull TextView textHead,
            @NonNull TextView textRate, @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.imageStar = imageStar;
        this.noBtn = noBtn;
        this.textContent = textContent;
        this.textHead = textHead;
        this.textRate = textRate;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout parameters from the XML are not applied until the
     * caller places the view.
     */
    @NonNull
    public static TestRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the call returns the LinearLayout root for bind, not parent.
        View root = inflater.inflate(R.layout.test_rate_us_dialog, parent, false);
        // A true attachToParent with a null parent fails at this call, so attaching needs a real
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestRateUsDialogBinding bind(@NonNull View rootView) {
        // Kept outside the block so its last value survives the break and identifies the failed
        // lookup.
        int id;
        // The six lookups stop at the first null. With textHead missing, id is R.id.textHead when
        // the block is left, and textRate and yesBtn are never looked up.
        missingId: {
            id = R.id.imageStar;
            ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
            if (imageStar == null) {
                break missingId;
            }

            id = R.id.noBtn;
            TextView noBtn = ViewBindings.findChildViewById(rootView, id);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.textContent;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.textHead;
            TextView textHead = ViewBindings.findChildViewById(rootView, id);
            if (textHead == null) {
                break missingId;
            }

            id = R.id.textRate;
            TextView textRate = ViewBindings.findChildViewById(rootView, id);
            if (textRate == null) {
                break missingId;
            }

            id = R.id.yesBtn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException
            // here.
            return new TestRateUsDialogBinding((LinearLayout) rootView, imageStar, noBtn,
                    textContent, textHead, textRate, yesBtn);
        }
        // Turns the numeric id into its resource name for the message of the NullPointerException
        // thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
