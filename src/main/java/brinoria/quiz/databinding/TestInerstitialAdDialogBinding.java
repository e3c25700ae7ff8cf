/*
 * Binds the test_inerstitial_ad_dialog layout to ten typed fields. Among them are text views for
 * correct, wrong, skipped and not-attempted counts, a question count, a header, a dashed divider
 * image, a continue card, and top and bottom containers. inflate creates the view tree and passes
 * its root to bind. bind walks the ten ids in field order and either builds the binding from all
 * of them or throws, naming the first id that is absent. Callers get the ConstraintLayout root
 * from getRoot to use as the dialog's content.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * An instance only holds references; setting texts such as the counts and reacting to taps are
 * left to whoever uses the fields.
 */
public final class TestInerstitialAdDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLay;

    /**
     * continueBtn is typed as a CardView, not a Button, so click handling and styling go through
     * CardView's API.
     */
    @NonNull
    public final CardView continueBtn;

    @NonNull
    public final TextView correctText;

    /**
     * dashLine is an ImageView and must exist for bind to succeed, even though it is only a
     * divider.
     */
    @NonNull
    public final ImageView dashLine;

    @NonNull
    public final TextView notAttemptText;

    @NonNull
    public final TextView questionCount;

    @NonNull
    public final TextView skippedText;

    @NonNull
    public final TextView testHeaderText;

    @NonNull
    public final RelativeLayout topLay;

    @NonNull
    public final TextView wrongText;

    /**
     * Private, so the non-null guarantee of every field rests on bind having checked each view
     * first.
     */
    private TestInerstitialAdDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLay, @NonNull CardView continueBtn,
            @NonNull TextView correctText, @NonNull ImageView dashLine,
            @NonNull TextView notAttemptText, @NonNull TextView questionCount,
            @NonNull TextView skippedText, @NonNull TextView testHeaderText,
            @NonNull RelativeLayout topLay, @NonNull TextView wrongText) {
        this.rootView = rootView;
        this.bottomLay = bottomLay;
        this.continueBtn = continueBtn;
        this.correctText = correctText;
        this.dashLine = dashLine;
        this.notAttemptText = notAttemptText;
        this.questionCount = questionCount;
        this.skippedText = skippedText;
        this.testHeaderText = testHeaderText;
        this.topLay = topLay;
        this.wrongText = wrongText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree with no parent, so the root's layout parameters from the XML are
     * not created; a dialog window can then take the root as its content.
     */
    @NonNull
    public static TestInerstitialAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestInerstitialAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when a parent is given, so inflate returns the dialog's own root
        // for bind and not the parent; parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.test_inerstitial_ad_dialog, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestInerstitialAdDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so at the error path it names the view that was not
        // found.
        int id;
        // Any null result breaks straight to the error path and the remaining lookups are skipped.
        // For example, a layout without skippedText stops at the seventh step, with id equal to
        // R.id.skippedText, and the ids after it are never checked.
        missingId: {
            id = R.id.bottomLay;
            LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            CardView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.correctText;
            TextView correctText = ViewBindings.findChildViewById(rootView, id);
            if (correctText == null) {
                break missingId;
            }

            id = R.id.dashLine;
            ImageView dashLine = ViewBindings.findChildViewById(rootView, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.notAttemptText;
            TextView notAttemptText = ViewBindings.findChildViewById(rootView, id);
            if (notAttemptText == null) {
                break missingId;
            }

            id = R.id.questionCount;
            TextView questionCount = ViewBindings.findChildViewById(rootView, id);
            if (questionCount == null) {
                break missingId;
            }

            id = R.id.skippedText;
            TextView skippedText = ViewBindings.findChildViewById(rootView, id);
            if (skippedText == null) {
                break missingId;
            }

            id = R.id.testHeaderText;
            TextView testHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (testHeaderText == null) {
                break missingId;
            }

            id = R.id.topLay;
            RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
            if (topLay == null) {
                break missingId;
            }

            id = R.id.wrongText;
            TextView wrongText = ViewBindings.findChildViewById(rootView, id);
            if (wrongText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException after all ten lookups have passed.
            return new TestInerstitialAdDialogBinding((ConstraintLayout) rootView, bottomLay,
                    continueBtn, correctText, dashLine, notAttemptText, questionCount, skippedText,
                    testHeaderText, topLay, wrongText);
        }
        // Only a break reaches this point. The id is converted to its resource name and the method
        // throws NullPointerException with that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
