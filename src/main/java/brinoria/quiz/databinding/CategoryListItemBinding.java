/*
 * Gives typed access to the six required children of the category_list_item layout. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and then calls bind. bind
 * looks up each child below the root in a fixed order and stops at the first miss, so later ids
 * are never checked. The finished instance holds the ConstraintLayout root plus one field per
 * child, and none of them can be reassigned.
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

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView categoryItemCard;

  @NonNull
  public final ImageView categoryItemImage;

  @NonNull
  public final LinearLayout categoryItemImageContainer;

  @NonNull
  public final RelativeLayout categoryItemImageLay;

  @NonNull
  public final TextView categoryItemTitle;

  /**
   * Declared as plain View, so any widget class at this id passes the lookup, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View headerSpaceLay;

  private CategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView categoryItemCard, @NonNull ImageView categoryItemImage,
      @NonNull LinearLayout categoryItemImageContainer,
      @NonNull RelativeLayout categoryItemImageLay, @NonNull TextView categoryItemTitle,
      @NonNull View headerSpaceLay) {
    this.rootView = rootView;
    this.categoryItemCard = categoryItemCard;
    this.categoryItemImage = categoryItemImage;
    this.categoryItemImageContainer = categoryItemImageContainer;
    this.categoryItemImageLay = categoryItemImageLay;
    this.categoryItemTitle = categoryItemTitle;
    this.headerSpaceLay = headerSpaceLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root receive layout parameters from
    // that parent. Attaching is left to the explicit addView so that it happens once.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If both categoryItemImage and
      // categoryItemTitle are absent, the image lookup breaks first, so the message names
      // categoryItemImage.
      id = R.id.categoryItemCard;
      CardView categoryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemCard == null) {
        break missingId;
      }

      id = R.id.categoryItemImage;
      ImageView categoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImage == null) {
        break missingId;
      }

      id = R.id.categoryItemImageContainer;
      LinearLayout categoryItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImageContainer == null) {
        break missingId;
      }

      id = R.id.categoryItemImageLay;
      RelativeLayout categoryItemImageLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImageLay == null) {
        break missingId;
      }

      id = R.id.categoryItemTitle;
      TextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemTitle == null) {
        break missingId;
      }

      id = R.id.headerSpaceLay;
      View headerSpaceLay = ViewBindings.findChildViewById(rootView, id);
      if (headerSpaceLay == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type shows up as
      // ClassCastException and only once no child is missing.
      return new CategoryListItemBinding((ConstraintLayout) rootView, categoryItemCard,
          categoryItemImage, categoryItemImageContainer, categoryItemImageLay, categoryItemTitle,
          headerSpaceLay);
    }
    // getResourceName turns the failing int id back into its package:id/entry string, for example
    // the categoryItemImageLay entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
