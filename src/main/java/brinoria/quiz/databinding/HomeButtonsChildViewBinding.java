/*
 * Binds the home_buttons_child_view layout. inflate produces the tree, and bind looks up the icon
 * and text views by ID before building the binding. homeButtonLay is not looked up: it is the root
 * view itself cast to ConstraintLayout, so getRoot and homeButtonLay return the same object. A
 * missing icon or text view makes bind throw a NullPointerException naming that ID.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class HomeButtonsChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  /**
   * Same object as rootView, so changing its padding, listeners or visibility through either
   * reference affects the whole inflated view.
   */
  @NonNull
  public final ConstraintLayout homeButtonLay;

  private HomeButtonsChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonText,
      @NonNull ConstraintLayout homeButtonLay) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.homeButtonLay = homeButtonLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeButtonsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeButtonsChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_buttons_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeButtonsChildViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonIcon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The root view itself is the home button layout
      ConstraintLayout homeButtonLay = (ConstraintLayout) rootView;

      // The root is cast here and in the line above. If it is not a ConstraintLayout, a
      // ClassCastException is raised before the constructor runs, outside the missing-ID path.
      return new HomeButtonsChildViewBinding((ConstraintLayout) rootView, buttonIcon, buttonText,
          homeButtonLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
