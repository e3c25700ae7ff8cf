/*
 * Binds the online_test_list_item layout: a ConstraintLayout root with an image, a title and a
 * text, set inside two cards and an inner layout. Both inflate overloads pass the new root to
 * bind. bind looks up the six named children in field order and builds the binding only when all
 * six are present. Otherwise it throws a NullPointerException naming the first one that is
 * missing.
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

public final class OnlineTestListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. onlineTestListItemLay is a different ConstraintLayout, found under this
   * root by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onlineTestListImage;

  @NonNull
  public final ConstraintLayout onlineTestListItemLay;

  @NonNull
  public final CardView onlineTestListParentCard;

  @NonNull
  public final TextView onlineTestListText;

  @NonNull
  public final CardView onlineTestListTextCard;

  @NonNull
  public final TextView onlineTestListTitle;

  /**
   * Private, so every instance comes from bind with all six children already resolved.
   */
  private OnlineTestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onlineTestListImage,
      @NonNull ConstraintLayout onlineTestListItemLay,
      @NonNull CardView onlineTestListParentCard, @NonNull TextView onlineTestListText,
      @NonNull CardView onlineTestListTextCard, @NonNull TextView onlineTestListTitle) {
    this.rootView = rootView;
    this.onlineTestListImage = onlineTestListImage;
    this.onlineTestListItemLay = onlineTestListItemLay;
    this.onlineTestListParentCard = onlineTestListParentCard;
    this.onlineTestListText = onlineTestListText;
    this.onlineTestListTextCard = onlineTestListTextCard;
    this.onlineTestListTitle = onlineTestListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the branch below adds the root to the parent, and a true
    // attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.online_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTestListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup searches the root's descendants, but not the root itself. A view with the right
    // id but the wrong type fails by ClassCastException at its assignment, not through this block.
    missingId: {
      id = R.id.onlineTestListImage;
      AppCompatImageView onlineTestListImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineTestListImage == null) {
        break missingId;
      }

      id = R.id.onlineTestListItemLay;
      ConstraintLayout onlineTestListItemLay = ViewBindings.findChildViewById(rootView, id);
      if (onlineTestListItemLay == null) {
        break missingId;
      }

      id = R.id.onlineTestListParentCard;
      CardView onlineTestListParentCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineTestListParentCard == null) {
        break missingId;
      }

      id = R.id.onlineTestListText;
      TextView onlineTestListText = ViewBindings.findChildViewById(rootView, id);
      if (onlineTestListText == null) {
        break missingId;
      }

      id = R.id.onlineTestListTextCard;
      CardView onlineTestListTextCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineTestListTextCard == null) {
        break missingId;
      }

      // Last lookup. If only the title is absent, the five earlier views are found and discarded,
      // and the message names onlineTestListTitle.
      id = R.id.onlineTestListTitle;
      TextView onlineTestListTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineTestListTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new OnlineTestListItemBinding((ConstraintLayout) rootView, onlineTestListImage,
          onlineTestListItemLay, onlineTestListParentCard, onlineTestListText,
          onlineTestListTextCard, onlineTestListTitle);
    }
    // Only reached by a break, so id holds a view id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
