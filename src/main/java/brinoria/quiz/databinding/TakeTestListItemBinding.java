/*
 * Binds the views of the take_test_list_item layout to typed, non-null fields, so callers can
 * reach the checkbox, the image and its card, the inner layout, the parent card and the two text
 * views without looking them up. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a view already inflated from this layout. bind looks up all
 * seven children by id and returns an instance only when every one is found. Otherwise it throws,
 * so no field of a returned instance is null.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * Every reference is final and set once, so an instance stays tied to the one view tree it was
 * bound to; a tree inflated again needs its own bind call.
 */
public final class TakeTestListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox takeTestListCheckBox;

    @NonNull
    public final ImageView takeTestListImage;

    @NonNull
    public final CardView takeTestListImageCard;

    /**
     * takeTestListItemLay is a second ConstraintLayout found by id below the root, separate from
     * the rootView returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout takeTestListItemLay;

    @NonNull
    public final CardView takeTestListParentCard;

    @NonNull
    public final TextView takeTestListQuestionCount;

    @NonNull
    public final TextView takeTestListTitle;

    private TakeTestListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox takeTestListCheckBox, @NonNull ImageView takeTestListImage,
            @NonNull CardView takeTestListImageCard, @NonNull ConstraintLayout takeTestListItemLay,
            @NonNull CardView takeTestListParentCard, @NonNull TextView takeTestListQuestionCount,
            @NonNull TextView takeTestListTitle) {
        this.rootView = rootView;
        this.takeTestListCheckBox = takeTestListCheckBox;
        this.takeTestListImage = takeTestListImage;
        this.takeTestListImageCard = takeTestListImageCard;
        this.takeTestListItemLay = takeTestListItemLay;
        this.takeTestListParentCard = takeTestListParentCard;
        this.takeTestListQuestionCount = takeTestListQuestionCount;
        this.takeTestListTitle = takeTestListTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not create the root element's layout parameters from the
     * XML until the caller adds the view to a container.
     */
    @NonNull
    public static TakeTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeTestListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters suited
        // to parent while still returning the inflated root instead of parent; bind needs that
        // root.
        View root = inflater.inflate(R.layout.take_test_list_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeTestListItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each step sets id before it searches, and the first null breaks out, skipping the
        // remaining lookups. If takeTestListImage and takeTestListTitle were both absent, id would
        // be R.id.takeTestListImage at the break, and only that view would be reported.
        missingId: {
            id = R.id.takeTestListCheckBox;
            AppCompatCheckBox takeTestListCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (takeTestListCheckBox == null) {
                break missingId;
            }

            id = R.id.takeTestListImage;
            ImageView takeTestListImage = ViewBindings.findChildViewById(rootView, id);
            if (takeTestListImage == null) {
                break missingId;
            }

            id = R.id.takeTestListImageCard;
            CardView takeTestListImageCard = ViewBindings.findChildViewById(rootView, id);
            if (takeTestListImageCard == null) {
                break missingId;
            }

            id = R.id.takeTestListItemLay;
            ConstraintLayout takeTestListItemLay = ViewBindings.findChildViewById(rootView, id);
            if (takeTestListItemLay == null) {
                break missingId;
            }

            id = R.id.takeTestListParentCard;
            CardView takeTestListParentCard = ViewBindings.findChildViewById(rootView, id);
            if (takeTestListParentCard == null) {
                break missingId;
            }

            id = R.id.takeTestListQuestionCount;
            TextView takeTestListQuestionCount = ViewBindings.findChildViewById(rootView, id);
            if (takeTestListQuestionCount == null) {
                break missingId;
            }

            id = R.id.takeTestListTitle;
            TextView takeTestListTitle = ViewBindings.findChildViewById(rootView, id);
            if (takeTestListTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; binding a view of another
            // type throws ClassCastException here, not the missing-view error.
            return new TakeTestListItemBinding((ConstraintLayout) rootView, takeTestListCheckBox,
                    takeTestListImage, takeTestListImageCard, takeTestListItemLay,
                    takeTestListParentCard, takeTestListQuestionCount, takeTestListTitle);
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // exception message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
