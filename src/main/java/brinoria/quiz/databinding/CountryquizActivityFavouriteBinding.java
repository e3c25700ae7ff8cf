/*
 * Gives typed access to the views of the countryquiz_activity_favourite layout, including a
 * ListView and several text and layout children. inflate creates the tree and passes it to bind.
 * bind checks seven ids in order and throws on the first one it cannot find. The RelativeLayout
 * root is stored twice: once privately for getRoot and once as the public mainContent field, so
 * both refer to the same object.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class CountryquizActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final RelativeLayout ba1;

  @NonNull
  public final TextView back;

  @NonNull
  public final ListView listview;

  /**
   * Same object as the value getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tittxt;

  @NonNull
  public final TextView txtFav;

  private CountryquizActivityFavouriteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLay, @NonNull RelativeLayout ba1, @NonNull TextView back,
      @NonNull ListView listview, @NonNull RelativeLayout mainContent, @NonNull RelativeLayout rel,
      @NonNull TextView tittxt, @NonNull TextView txtFav) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.ba1 = ba1;
    this.back = back;
    this.listview = listview;
    this.mainContent = mainContent;
    this.rel = rel;
    this.tittxt = tittxt;
    this.txtFav = txtFav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent is applied afterwards through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.countryquiz_activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizActivityFavouriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Layout ids use underscores and fields use camel case, so R.id.ads_lay fills adsLay and
      // R.id.txt_fav fills txtFav.
      id = R.id.ads_lay;
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.ba1;
      RelativeLayout ba1 = ViewBindings.findChildViewById(rootView, id);
      if (ba1 == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // No lookup is made here. findChildViewById searches only below the root, so the root's own
      // id would never match, and the root is taken by cast instead; id keeps R.id.listview but is
      // not used unless a later lookup fails.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tittxt;
      TextView tittxt = ViewBindings.findChildViewById(rootView, id);
      if (tittxt == null) {
        break missingId;
      }

      id = R.id.txt_fav;
      TextView txtFav = ViewBindings.findChildViewById(rootView, id);
      if (txtFav == null) {
        break missingId;
      }

      // rootView and mainContent receive the same object, cast twice from the same argument.
      return new CountryquizActivityFavouriteBinding((RelativeLayout) rootView, adsLay, ba1, back,
          listview, mainContent, rel, tittxt, txtFav);
    }
    // Example: with rel missing, id was reset to R.id.rel before its lookup, so the message names
    // rel even though the mainContent step came between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
