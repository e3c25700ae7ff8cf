/*
 * Gives typed access to the views of the countryquiz_activity_main layout: three buttons, a search
 * EditText, a ListView, a text view and several nested layouts, including a CoordinatorLayout.
 * inflate builds the tree from the layout and calls bind. bind resolves eleven child ids in order
 * and throws on the first miss. The RelativeLayout root is reached both through getRoot and
 * through the public drawerLayout field.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class CountryquizActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final RelativeLayout adsLayRl;

  /**
   * Not a child lookup: this is the root view itself, stored under a second name.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final Button favouritBtn;

  @NonNull
  public final EditText homesearch;

  /**
   * A CoordinatorLayout inside the RelativeLayout root, found by id like the other children.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final Button learnBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout listviewLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Button quizBtn;

  @NonNull
  public final TextView txtNo;

  private CountryquizActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLay, @NonNull RelativeLayout adsLayRl,
      @NonNull RelativeLayout drawerLayout, @NonNull Button favouritBtn,
      @NonNull EditText homesearch, @NonNull CoordinatorLayout htabMaincontent,
      @NonNull Button learnBtn, @NonNull ListView listview,
      @NonNull RelativeLayout listviewLayout, @NonNull RelativeLayout parentLayout,
      @NonNull Button quizBtn, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.adsLayRl = adsLayRl;
    this.drawerLayout = drawerLayout;
    this.favouritBtn = favouritBtn;
    this.homesearch = homesearch;
    this.htabMaincontent = htabMaincontent;
    this.learnBtn = learnBtn;
    this.listview = listview;
    this.listviewLayout = listviewLayout;
    this.parentLayout = parentLayout;
    this.quizBtn = quizBtn;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. Attaching happens afterwards through
    // addView, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.countryquiz_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported. If ads_lay and quiz_btn are both
      // missing, only ads_lay is named.
      id = R.id.ads_lay;
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.ads_lay_rl;
      RelativeLayout adsLayRl = ViewBindings.findChildViewById(rootView, id);
      if (adsLayRl == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById looks only below the root. Here id
      // still equals R.id.ads_lay_rl, which matters only if a later step breaks, and the next step
      // first reassigns it.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.favourit_btn;
      Button favouritBtn = ViewBindings.findChildViewById(rootView, id);
      if (favouritBtn == null) {
        break missingId;
      }

      id = R.id.homesearch;
      EditText homesearch = ViewBindings.findChildViewById(rootView, id);
      if (homesearch == null) {
        break missingId;
      }

      id = R.id.htab_maincontent;
      CoordinatorLayout htabMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (htabMaincontent == null) {
        break missingId;
      }

      id = R.id.learn_btn;
      Button learnBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnBtn == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.listview_layout;
      RelativeLayout listviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (listviewLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.quiz_btn;
      Button quizBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizBtn == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // drawerLayout and the private root hold the same object, so changing one through its field
      // is visible through getRoot.
      return new CountryquizActivityMainBinding((RelativeLayout) rootView, adsLay, adsLayRl,
          drawerLayout, favouritBtn, homesearch, htabMaincontent, learnBtn, listview,
          listviewLayout, parentLayout, quizBtn, txtNo);
    }
    // Example: with htab_maincontent missing, favouritBtn and homesearch have already been found,
    // id equals R.id.htab_maincontent, and the message names that entry in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
