/*
 * Binds the sku_details_row layout: a CardView root, exposed as both the root and cardView, plus
 * four TextViews (description, headd, price, title) and one Button. Compared with
 * SkuDetailsRow1Binding it has no image view and adds headd, but it goes through the same steps.
 * inflate builds the tree and hands its root to bind. bind casts the root, resolves the five child
 * ids in order, and either builds the holder or throws a NullPointerException naming the first
 * missing id.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * {@link ViewBinding} for {@code sku_details_row.xml}
 */
public final class SkuDetailsRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headd;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button stateButton;

  @NonNull
  public final TextView title;

  private SkuDetailsRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull TextView headd, @NonNull TextView price,
      @NonNull Button stateButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.headd = headd;
    this.price = price;
    this.stateButton = stateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the CardView root and not the parent.
    View root = inflater.inflate(R.layout.sku_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, since the lookup helper only looks at
      // descendants. A non-CardView root fails here with ClassCastException before any child is
      // checked.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // headd is resolved between description and price. If description is absent, headd is never
      // looked up, and description is the id reported.
      id = R.id.headd;
      TextView headd = ViewBindings.findChildViewById(rootView, id);
      if (headd == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.state_button;
      Button stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as cardView.
      return new SkuDetailsRowBinding((CardView) rootView, cardView, description, headd, price,
          stateButton, title);
    }
    // Only reached after a break, so id holds the failing lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
