/*
 * Binds the notification_shown_bi layout: a RelativeLayout root with an app logo, a big image, an
 * inner mainLayout and two text views. inflate passes the new root to bind. bind looks up the five
 * child views in order and fills the layout field with the root itself. It throws on the first
 * missing child.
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

public final class NotificationShownBiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView bigImage;

  /**
   * The same object as the root that getRoot returns, exposed again under this name.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView text;

  private NotificationShownBiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView bigImage, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout mainLayout, @NonNull TextView message, @NonNull TextView text) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bigImage = bigImage;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.message = message;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationShownBiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationShownBiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the branch below rather than by the inflater, so both inflate
    // overloads reach bind in the same way.
    View root = inflater.inflate(R.layout.notification_shown_bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationShownBiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first failure. If bigImage is missing, appLogo has been found but
    // mainLayout, message and text are never searched.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bigImage;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      // Taken by cast, not by search: findChildViewById only looks below the root, so the root
      // could not be found that way. No null check is needed, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.mainLayout;
      // mainLayout is a separate RelativeLayout found under the root, not the root itself.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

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

      // The root is cast a second time for the rootView field, so rootView and layout refer to the
      // same view.
      return new NotificationShownBiBinding((RelativeLayout) rootView, appLogo, bigImage, layout,
          mainLayout, message, text);
    }
    // id is the id of the failed lookup. For example, if only text is absent, the message names
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
