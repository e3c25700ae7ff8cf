/*
 * Binds the sku_details_row1 layout, whose root is a CardView, and exposes that card along with
 * five children: three TextViews, an ImageView and a Button. The inflate overloads create the tree
 * and pass its root to bind. bind takes the card by cast, then resolves the five child ids in
 * order. A missing id produces a NullPointerException naming it, and a root of the wrong type
 * produces a ClassCastException.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * {@link ViewBinding} for {@code sku_details_row1.xml}
 */
public final class SkuDetailsRow1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView skuIcon;

  @NonNull
  public final Button stateButton;

  @NonNull
  public final TextView title;

  private SkuDetailsRow1Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull TextView price, @NonNull ImageView skuIcon,
      @NonNull Button stateButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.price = price;
    this.skuIcon = skuIcon;
    this.stateButton = stateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuDetailsRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuDetailsRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the card itself even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.sku_details_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuDetailsRow1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is rootView itself, so it is taken by cast instead of lookup, because
      // findChildViewById searches only below the root. A root that is not a CardView throws
      // ClassCastException here, before any lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Field names are the layout ids in camel case, so sku_icon becomes skuIcon and state_button
      // becomes stateButton.
      id = R.id.sku_icon;
      ImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon == null) {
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

      // rootView and cardView end up as the same object, so getRoot() and the cardView field refer
      // to one view.
      return new SkuDetailsRow1Binding((CardView) rootView, cardView, description, price, skuIcon,
          stateButton, title);
    }
    // The message names the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
