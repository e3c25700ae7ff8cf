/*
 * Binds the homepage_list_item_one layout. inflate creates the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds the card, image and text views by ID and stores
 * them, with the root cast to ConstraintLayout. Each call to inflate returns a separate binding
 * over a separate tree, so several copies of the layout each need their own instance.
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

public final class HomepageListItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView listItemOneCard;

  @NonNull
  public final ImageView listItemOneImage;

  @NonNull
  public final TextView listItemOneText;

  private HomepageListItemOneBinding(@NonNull ConstraintLayout rootView,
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
  public static HomepageListItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageListItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the parent only shapes the root's layout
    // params. The root is returned unattached, ready for a caller that attaches the view itself.
    View root = inflater.inflate(R.layout.homepage_list_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageListItemOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id then still holds that ID, which getResourceName below
    // turns into a readable name for the exception message.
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

      return new HomepageListItemOneBinding((ConstraintLayout) rootView, listItemOneCard,
          listItemOneImage, listItemOneText);
    }
    // Runs only on the failure path, after a break has left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
