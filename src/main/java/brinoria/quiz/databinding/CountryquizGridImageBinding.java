/*
 * Binds an inflated countryquiz_grid_image layout with a LinearLayout root to two ImageViews and a
 * TextView. inflate loads the layout and passes it to bind. bind looks up grid_image, grid_image1
 * and grid_text in that order and builds the binding only when all three are found. Otherwise it
 * throws NullPointerException naming the first missing id.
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

public final class CountryquizGridImageBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  /**
   * A separate ImageView with its own id, grid_image1, required in the same way as gridImage.
   */
  @NonNull
  public final ImageView gridImage1;

  @NonNull
  public final TextView gridText;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private CountryquizGridImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImage,
      @NonNull ImageView gridImage1, @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridImage1 = gridImage1;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the layout root as the returned view, so bind gets the
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.countryquiz_grid_image, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizGridImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup; for example, if grid_image is found but grid_image1 is not,
      // the exception names grid_image1 and grid_text is never checked.
      id = R.id.grid_image;
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.grid_image1;
      ImageView gridImage1 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage1 == null) {
        break missingId;
      }

      id = R.id.grid_text;
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class surfaces as ClassCastException only after
      // every child is found.
      return new CountryquizGridImageBinding((LinearLayout) rootView, gridImage, gridImage1,
          gridText);
    }
    // Only a break exits the block, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
