/*
 * Wraps the dynamic_ads_child_view layout, a ConstraintLayout root with one required ImageView.
 * bind checks that single child directly without a labeled block, and the dynamicAdLay field is
 * the root view itself rather than a looked-up child.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class DynamicAdsChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dynamicAdImage;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout dynamicAdLay;

  private DynamicAdsChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dynamicAdImage, @NonNull ConstraintLayout dynamicAdLay) {
    this.rootView = rootView;
    this.dynamicAdImage = dynamicAdImage;
    this.dynamicAdLay = dynamicAdLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAdsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAdsChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_ads_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAdsChildViewBinding bind(@NonNull View rootView) {
    // The image is searched only among the root's descendants. If it is missing, or the root is
    // not a ViewGroup, the message names dynamicAdImage.
    ImageView dynamicAdImage = ViewBindings.findChildViewById(rootView, R.id.dynamicAdImage);
    if (dynamicAdImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dynamicAdImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is taken as dynamicAdLay directly, since findChildViewById never matches the root
    // view itself. A root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout dynamicAdLay = (ConstraintLayout) rootView;

    return new DynamicAdsChildViewBinding((ConstraintLayout) rootView, dynamicAdImage,
        dynamicAdLay);
  }
}
