/*
 * Binds an inflated countryquiz_holidays layout with a RelativeLayout root to an ImageView and a
 * WebView found by id. inflate loads the layout and passes it to bind. bind checks closebtn and
 * then holidays and returns the binding only when both exist. Otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class CountryquizHolidaysBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closebtn;

  /**
   * A WebView found by the id holidays; bind fails if the layout has no such child.
   */
  @NonNull
  public final WebView holidays;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private CountryquizHolidaysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closebtn,
      @NonNull WebView holidays) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.holidays = holidays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that the returned view is the layout root that bind casts; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.countryquiz_holidays, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizHolidaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // closebtn is looked up before holidays, so when both are missing the error names closebtn.
      id = R.id.closebtn;
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.holidays;
      WebView holidays = ViewBindings.findChildViewById(rootView, id);
      if (holidays == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      return new CountryquizHolidaysBinding((RelativeLayout) rootView, closebtn, holidays);
    }
    // Only a break reaches here, so id is that of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
