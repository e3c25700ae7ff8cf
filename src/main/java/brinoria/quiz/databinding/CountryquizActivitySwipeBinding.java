/*
 * Binds an inflated swipe screen with a RelativeLayout root to typed final fields: a ViewPager, a
 * FloatingActionButton, two ImageButtons, a TextView and several layouts. inflate loads
 * countryquiz_activity_swipe and passes the view to bind. bind checks each required child by id in
 * a fixed order and throws NullPointerException naming the first one that is absent. The root
 * serves both as getRoot's result and as mainContent.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brinoria.quiz.R;

public final class CountryquizActivitySwipeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores the same object in mainContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final RelativeLayout ba1;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton imgNext;

  @NonNull
  public final ImageButton imgPre;

  /**
   * Filled with the root view, not with a child found by id.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView pno;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CountryquizActivitySwipeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLay, @NonNull RelativeLayout ba1, @NonNull ViewPager container,
      @NonNull FloatingActionButton fab, @NonNull ImageButton imgNext, @NonNull ImageButton imgPre,
      @NonNull RelativeLayout mainContent, @NonNull TextView pno, @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.ba1 = ba1;
    this.container = container;
    this.fab = fab;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.mainContent = mainContent;
    this.pno = pno;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static CountryquizActivitySwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizActivitySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root, so bind receives
    // the RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.countryquiz_activity_swipe, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryquizActivitySwipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so when one returns null the break leaves the block with
      // that view's id; a child of the wrong class throws ClassCastException instead.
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

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageButton imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageButton imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      // The root is cast directly, so a non-RelativeLayout root throws ClassCastException here,
      // after the first six lookups have passed.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.pno;
      TextView pno = ViewBindings.findChildViewById(rootView, id);
      if (pno == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The root fills both rootView and mainContent.
      return new CountryquizActivitySwipeBinding((RelativeLayout) rootView, adsLay, ba1, container,
          fab, imgNext, imgPre, (RelativeLayout) rootView, pno, rel);
    }
    // Only a break reaches here, so id is the missing view's id, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
