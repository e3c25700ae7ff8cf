/*
 * Gives typed access to the ten views of the countryquiz_activity_gridsinglepage layout, whose
 * root is a CoordinatorLayout. The children include an AppBarLayout, a Toolbar, an EditText, two
 * ImageViews and a ListView. inflate creates the tree and calls bind, which checks nine ids in a
 * fixed order and throws on the first one missing. The root is also exposed as mainContent, so
 * that field and getRoot return the same instance.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.quiz.R;

public final class CountryquizActivityGridsinglepageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout ba1;

  @NonNull
  public final EditText edittxt;

  @NonNull
  public final ListView grid;

  /**
   * Alias of the root view, set by casting rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNo;

  private CountryquizActivityGridsinglepageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adsLay, @NonNull AppBarLayout appbar, @NonNull RelativeLayout ba1,
      @NonNull EditText edittxt, @NonNull ListView grid, @NonNull CoordinatorLayout mainContent,
      @NonNull ImageView mic, @NonNull ImageView search, @NonNull Toolbar toolbar,
      @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.appbar = appbar;
    this.ba1 = ba1;
    this.edittxt = edittxt;
    this.grid = grid;
    this.mainContent = mainContent;
    this.mic = mic;
    this.search = search;
    this.toolbar = toolbar;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizActivityGridsinglepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizActivityGridsinglepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call so the root is added to the parent only once,
    // through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.countryquiz_activity_gridsinglepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizActivityGridsinglepageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ads_lay;
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ba1;
      RelativeLayout ba1 = ViewBindings.findChildViewById(rootView, id);
      if (ba1 == null) {
        break missingId;
      }

      id = R.id.edittxt;
      EditText edittxt = ViewBindings.findChildViewById(rootView, id);
      if (edittxt == null) {
        break missingId;
      }

      // Declared as ListView, so bind accepts only a view that can be assigned to that type at
      // this id.
      id = R.id.grid;
      ListView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which searches descendants only, so it
      // is cast directly. A non-CoordinatorLayout root throws ClassCastException here, before the
      // remaining ids are checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      // The Toolbar type is the AppCompat class, so a platform android.widget.Toolbar at this id
      // fails the assignment instead of binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // The same rootView argument fills both the private root and mainContent.
      return new CountryquizActivityGridsinglepageBinding((CoordinatorLayout) rootView, adsLay,
          appbar, ba1, edittxt, grid, mainContent, mic, search, toolbar, txtNo);
    }
    // Example: if mic is absent but search, toolbar and txt_no exist, id stays R.id.mic, and the
    // later three are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
