/*
 * Binds the notification_shown_st layout: a RelativeLayout root holding an app logo and two text
 * views. It has the same structure as the notification_shown_bi binding but without the big image
 * and the inner layout. bind resolves the three children by id, takes layout from the root itself,
 * and throws if any child is missing.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class NotificationShownStBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * Refers to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView text;

  private NotificationShownStBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull RelativeLayout layout, @NonNull TextView message, @NonNull TextView text) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.layout = layout;
    this.message = message;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationShownStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationShownStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.notification_shown_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationShownStBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run appLogo, message, text. The first one that returns null ends the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root. This
      // step cannot break out, but a root of another type throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field of the new binding is
      // non-null.
      return new NotificationShownStBinding((RelativeLayout) rootView, appLogo, layout, message,
          text);
    }
    // Turns the failed id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
