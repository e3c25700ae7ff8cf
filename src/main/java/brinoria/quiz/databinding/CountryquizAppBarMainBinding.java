/*
 * Binds an inflated app bar layout with a CoordinatorLayout root to typed final fields for a
 * search EditText, four ImageViews and an androidx Toolbar. inflate loads countryquiz_app_bar_main
 * and calls bind. bind finds each child by id in order and throws NullPointerException naming the
 * first missing one. getRoot returns the CoordinatorLayout root.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class CountryquizAppBarMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; no field other than this one refers to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText homesearch;

  @NonNull
  public final ImageView imageViewBackground1;

  @NonNull
  public final ImageView imageViewBackground2;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path to an instance, and every argument has passed its null check
   * first.
   */
  private CountryquizAppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText homesearch, @NonNull ImageView imageViewBackground1,
      @NonNull ImageView imageViewBackground2, @NonNull ImageView mic, @NonNull ImageView search,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.homesearch = homesearch;
    this.imageViewBackground1 = imageViewBackground1;
    this.imageViewBackground2 = imageViewBackground2;
    this.mic = mic;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so that the view returned is the layout root; when asked, it is
    // attached below with addView.
    View root = inflater.inflate(R.layout.countryquiz_app_bar_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizAppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a null result exits with that id; a child whose class
      // does not match throws ClassCastException instead.
      id = R.id.homesearch;
      EditText homesearch = ViewBindings.findChildViewById(rootView, id);
      if (homesearch == null) {
        break missingId;
      }

      id = R.id.imageView_background1;
      ImageView imageViewBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground1 == null) {
        break missingId;
      }

      id = R.id.imageView_background2;
      ImageView imageViewBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground2 == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Must be the androidx appcompat Toolbar class to pass this lookup's cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a root that is not a
      // CoordinatorLayout fails last, with ClassCastException.
      return new CountryquizAppBarMainBinding((CoordinatorLayout) rootView, homesearch,
          imageViewBackground1, imageViewBackground2, mic, search, toolbar);
    }
    // Reached only by a break, so id belongs to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
