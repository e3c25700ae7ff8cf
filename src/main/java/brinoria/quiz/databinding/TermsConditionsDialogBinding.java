/*
 * Binds the terms_conditions_dialog layout to typed fields: a RelativeLayout root, a header, a
 * logo, a message, agree and privacy buttons, and two inner RelativeLayouts. inflate builds the
 * layout and hands its root to bind. bind resolves the seven ids in a fixed order and returns an
 * instance only when all are present. Otherwise it throws an exception that names the first id it
 * could not find.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * The constructor is private and called only from bind after every lookup succeeded, so each
 * instance carries all seven views.
 */
public final class TermsConditionsDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button agreeBtn;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button privacyBtn;

    @NonNull
    public final RelativeLayout topLay;

    /**
     * Stores references only; it does no lookups or checks of its own, so every argument must
     * already be non-null.
     */
    private TermsConditionsDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeBtn,
            @NonNull TextView headerText, @NonNull ImageView logo,
            @NonNull RelativeLayout mainLayout, @NonNull TextView messageText,
            @NonNull Button privacyBtn, @NonNull RelativeLayout topLay) {
        this.rootView = rootView;
        this.agreeBtn = agreeBtn;
        this.headerText = headerText;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.messageText = messageText;
        this.privacyBtn = privacyBtn;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root's XML layout parameters are not created;
     * useful when a dialog supplies its own container.
     */
    @NonNull
    public static TermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still returns the dialog's own root, which
        // bind requires, and lets layout parameters match parent.
        View root = inflater.inflate(R.layout.terms_conditions_dialog, parent, false);
        // attachToParent set to true with a null parent would fail at addView, so callers that
        // attach must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsConditionsDialogBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block, so whichever lookup breaks out leaves its id behind
        // for the error message.
        int id;
        missingId: {
            id = R.id.agreeBtn;
            // Lookups run in the order the fields are declared; with agreeBtn missing, the break
            // happens here and no other id is checked.
            Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (agreeBtn == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.privacyBtn;
            Button privacyBtn = ViewBindings.findChildViewById(rootView, id);
            if (privacyBtn == null) {
                break missingId;
            }

            id = R.id.topLay;
            RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
            if (topLay == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a view from a layout with another root type
            // fails here with ClassCastException.
            return new TermsConditionsDialogBinding((RelativeLayout) rootView, agreeBtn, headerText,
                    logo, mainLayout, messageText, privacyBtn, topLay);
        }
        // getResourceName maps the failing numeric id back to its declared name, so the message
        // identifies the view, for example messageText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
