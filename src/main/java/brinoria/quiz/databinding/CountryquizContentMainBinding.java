/*
 * Binds a layout whose only exposed view is its RelativeLayout root, so binding does no child
 * lookups and never fails for a missing id. inflate loads countryquiz_content_main and calls bind,
 * which reuses the root as contentMain.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import brinoria.quiz.R;

public final class CountryquizContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout contentMain;

  private CountryquizContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countryquiz_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizContentMainBinding bind(@NonNull View rootView) {
    // Stands in for the per-child checks other bindings do; without it a null root would pass the
    // cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any RelativeLayout root binds; a root of another class throws ClassCastException.
    RelativeLayout contentMain = (RelativeLayout) rootView;

    return new CountryquizContentMainBinding((RelativeLayout) rootView, contentMain);
  }
}
