/*
 * Wraps the countryquiz_onetime layout, a RelativeLayout root holding two buttons, btnNO and
 * btnYES. Both inflate overloads end in bind, which looks up each button by id and builds the
 * binding only when both are present.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class CountryquizOnetimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNO;

  @NonNull
  public final Button btnYES;

  private CountryquizOnetimeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNO,
      @NonNull Button btnYES) {
    this.rootView = rootView;
    this.btnNO = btnNO;
    this.btnYES = btnYES;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizOnetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, because it is always called with attachToRoot
   * false. The parent only supplies layout parameters, and addView follows when attachToParent is
   * true. Passing true with a null parent therefore throws NullPointerException.
   */
  @NonNull
  public static CountryquizOnetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countryquiz_onetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizOnetimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnNO;
      Button btnNO = ViewBindings.findChildViewById(rootView, id);
      if (btnNO == null) {
        break missingId;
      }

      id = R.id.btnYES;
      Button btnYES = ViewBindings.findChildViewById(rootView, id);
      if (btnYES == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails here with ClassCastException,
      // even when both buttons were found.
      return new CountryquizOnetimeBinding((RelativeLayout) rootView, btnNO, btnYES);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
