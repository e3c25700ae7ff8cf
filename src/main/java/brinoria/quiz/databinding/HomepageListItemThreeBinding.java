/*
 * Wraps the homepage_list_item_three layout in typed view fields. Each inflate overload builds the
 * view tree and ends in bind. bind finds the card, image and text children by id and passes them
 * to the private constructor, so an instance only exists once all three views were found. bind can
 * also be called on a root that was inflated elsewhere.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class HomepageListItemThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView listItemOneCard;

  @NonNull
  public final ImageView listItemOneImage;

  @NonNull
  public final TextView listItemOneText;

  private HomepageListItemThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView listItemOneCard, @NonNull ImageView listItemOneImage,
      @NonNull TextView listItemOneText) {
    this.rootView = rootView;
    this.listItemOneCard = listItemOneCard;
    this.listItemOneImage = listItemOneImage;
    this.listItemOneText = listItemOneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageListItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageListItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while attachToParent is false lets the parent supply layout params
    // for the root without adding it yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.homepage_list_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageListItemThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is left either by returning a complete binding or by a break, and id still
    // holds the id whose lookup failed. For example, if the card exists but no listItemOneImage
    // child does, the block exits with id equal to R.id.listItemOneImage.
    missingId: {
      id = R.id.listItemOneCard;
      CardView listItemOneCard = ViewBindings.findChildViewById(rootView, id);
      if (listItemOneCard == null) {
        break missingId;
      }

      id = R.id.listItemOneImage;
      ImageView listItemOneImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemOneImage == null) {
        break missingId;
      }

      id = R.id.listItemOneText;
      TextView listItemOneText = ViewBindings.findChildViewById(rootView, id);
      if (listItemOneText == null) {
        break missingId;
      }

      return new HomepageListItemThreeBinding((ConstraintLayout) rootView, listItemOneCard,
          listItemOneImage, listItemOneText);
    }
    // getResourceName returns the full name, of the form package:id/entry, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
