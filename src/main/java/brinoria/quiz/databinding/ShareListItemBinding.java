/*
 * Holds the ConstraintLayout root of the share_list_item layout and four named children: an image
 * view, an inner ConstraintLayout, a CardView and a title TextView. inflate builds the tree
 * detached, adds it to the parent only on request, and passes the root to bind. bind resolves the
 * four ids in order and constructs the holder only when all of them resolve. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * {@link ViewBinding} for {@code share_list_item.xml}
 */
public final class ShareListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView shareListImage;

  @NonNull
  public final ConstraintLayout shareListItemLay;

  @NonNull
  public final CardView shareListParentCard;

  @NonNull
  public final TextView shareListTitle;

  private ShareListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView shareListImage, @NonNull ConstraintLayout shareListItemLay,
      @NonNull CardView shareListParentCard, @NonNull TextView shareListTitle) {
    this.rootView = rootView;
    this.shareListImage = shareListImage;
    this.shareListItemLay = shareListItemLay;
    this.shareListParentCard = shareListParentCard;
    this.shareListTitle = shareListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout's own root and the
    // attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.share_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup skips every later one. For example, if shareListImage is missing,
    // shareListTitle is never searched for.
    missingId: {
      id = R.id.shareListImage;
      AppCompatImageView shareListImage = ViewBindings.findChildViewById(rootView, id);
      if (shareListImage == null) {
        break missingId;
      }

      // This inner ConstraintLayout is found by lookup, so it is a descendant and never the root.
      // The root is reachable only through getRoot.
      id = R.id.shareListItemLay;
      ConstraintLayout shareListItemLay = ViewBindings.findChildViewById(rootView, id);
      if (shareListItemLay == null) {
        break missingId;
      }

      id = R.id.shareListParentCard;
      CardView shareListParentCard = ViewBindings.findChildViewById(rootView, id);
      if (shareListParentCard == null) {
        break missingId;
      }

      id = R.id.shareListTitle;
      TextView shareListTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareListTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShareListItemBinding((ConstraintLayout) rootView, shareListImage, shareListItemLay,
          shareListParentCard, shareListTitle);
    }
    // The exception message carries the resource name of the failing id rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
