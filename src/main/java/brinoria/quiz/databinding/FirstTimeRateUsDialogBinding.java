/*
 * Wraps the first_time_rate_us_dialog layout under a LinearLayout root: a star image, heading,
 * content and rate texts, and yes and no controls. inflate creates the tree and delegates to bind,
 * which requires all six children. A partial layout is rejected with an exception naming the first
 * missing ID.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class FirstTimeRateUsDialogBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns. It is the same view that was passed to bind, not
   * one of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView yesBtn;

  private FirstTimeRateUsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStar, @NonNull TextView noBtn, @NonNull TextView textContent,
      @NonNull TextView textHead, @NonNull TextView textRate, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.imageStar = imageStar;
    this.noBtn = noBtn;
    this.textContent = textContent;
    this.textHead = textHead;
    this.textRate = textRate;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's own XML layout attributes
   * are not applied, and nothing is attached.
   */
  @NonNull
  public static FirstTimeRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_time_rate_us_dialog, parent, false);
    // Attaching requires a non-null parent. The Nullable parent is optional only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeRateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: textHead is absent but imageStar, noBtn and textContent exist. Then id ends as
    // R.id.textHead, the block exits, and textRate and yesBtn are never searched.
    missingId: {
      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.noBtn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new FirstTimeRateUsDialogBinding((LinearLayout) rootView, imageStar, noBtn,
          textContent, textHead, textRate, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
