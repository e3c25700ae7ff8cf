/*
 * Binds the test_view_share_dialog layout to eight typed fields. They cover a RelativeLayout root,
 * a card, a header, content text, an editable question field, a radio group with two radio
 * buttons, and a text view used as the share button. inflate creates the tree and forwards its
 * root to bind. bind resolves the eight ids in declaration order and returns a full instance, or
 * throws, naming the first id it could not find. Reading what the user entered or chose goes
 * through the public fields once bind has returned.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * Holds references only; instances own no state beyond the view tree they were bound to.
 */
public final class TestViewShareDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * testViewShareButton is a TextView, not a Button, so tap handling is set on a TextView.
     */
    @NonNull
    public final TextView testViewShareButton;

    @NonNull
    public final CardView testViewShareCard;

    @NonNull
    public final TextView testViewShareContent;

    @NonNull
    public final TextView testViewShareHeader;

    /**
     * An EditText, so calling getText on it returns an Editable holding what the user typed; turn
     * it into a String before storing it.
     */
    @NonNull
    public final EditText testViewShareQuestion;

    /**
     * Both radio buttons and the group are looked up by id on their own; bind checks only that
     * each id exists below the root, not that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton testViewShareRadioButtonOne;

    @NonNull
    public final RadioButton testViewShareRadioButtonTwo;

    @NonNull
    public final RadioGroup testViewShareRadioGroup;

    /**
     * Private; reached only from bind, so all eight arguments have already been checked for null.
     */
    private TestViewShareDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView testViewShareButton, @NonNull CardView testViewShareCard,
            @NonNull TextView testViewShareContent, @NonNull TextView testViewShareHeader,
            @NonNull EditText testViewShareQuestion, @NonNull RadioButton testViewShareRadioButtonOne,
            @NonNull RadioButton testViewShareRadioButtonTwo,
            @NonNull RadioGroup testViewShareRadioGroup) {
        this.rootView = rootView;
        this.testViewShareButton = testViewShareButton;
        this.testViewShareCard = testViewShareCard;
        this.testViewShareContent = testViewShareContent;
        this.testViewShareHeader = testViewShareHeader;
        this.testViewShareQuestion = testViewShareQuestion;
        this.testViewShareRadioButtonOne = testViewShareRadioButtonOne;
        this.testViewShareRadioButtonTwo = testViewShareRadioButtonTwo;
        this.testViewShareRadioGroup = testViewShareRadioGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout parameters are not created, which suits a root handed
     * to a dialog as its content.
     */
    @NonNull
    public static TestViewShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestViewShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the call returns this layout's root rather than parent, and bind
        // needs that root; parent, when given, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.test_view_share_dialog, parent, false);
        // A caller asking to attach must pass a non-null parent, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestViewShareDialogBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        // Each lookup writes id first and breaks at the first null, so only the earliest missing
        // view is reported. For example, with both radio buttons absent, id ends as
        // R.id.testViewShareRadioButtonOne, and the group is never looked up.
        missingId: {
            id = R.id.testViewShareButton;
            TextView testViewShareButton = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareButton == null) {
                break missingId;
            }

            id = R.id.testViewShareCard;
            CardView testViewShareCard = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareCard == null) {
                break missingId;
            }

            id = R.id.testViewShareContent;
            TextView testViewShareContent = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareContent == null) {
                break missingId;
            }

            id = R.id.testViewShareHeader;
            TextView testViewShareHeader = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareHeader == null) {
                break missingId;
            }

            id = R.id.testViewShareQuestion;
            EditText testViewShareQuestion = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareQuestion == null) {
                break missingId;
            }

            id = R.id.testViewShareRadioButtonOne;
            RadioButton testViewShareRadioButtonOne = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareRadioButtonOne == null) {
                break missingId;
            }

            id = R.id.testViewShareRadioButtonTwo;
            RadioButton testViewShareRadioButtonTwo = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareRadioButtonTwo == null) {
                break missingId;
            }

            id = R.id.testViewShareRadioGroup;
            RadioGroup testViewShareRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (testViewShareRadioGroup == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type throws ClassCastException
            // here, after all eight lookups have passed.
            return new TestViewShareDialogBinding((RelativeLayout) rootView, testViewShareButton,
                    testViewShareCard, testViewShareContent, testViewShareHeader,
                    testViewShareQuestion, testViewShareRadioButtonOne, testViewShareRadioButtonTwo,
                    testViewShareRadioGroup);
        }
        // Only a break leads here. The failing id is mapped to its resource name, and a
        // NullPointerException is thrown with that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
