/*
 * Binds the activity_main_home layout, a RelativeLayout root with 20 required children. They
 * include an AdvanceDrawerLayout, a NavigationView, a homepage RecyclerView, toolbar and
 * notification controls, several LinearLayout rows such as settings, privacy and rate-us, and
 * version texts. inflate creates the view tree, and bind resolves every child by id in a fixed
 * order before calling the private constructor. A missing id stops the lookup and throws a
 * NullPointerException naming that id. The binding only holds the references; it sets no listeners
 * or text.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import brinoria.quiz.R;
import brinoria.quiz.custom_views.AdvanceDrawerLayout;

public final class ActivityMainHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a RelativeLayout, so the drawer is a child found
   * by id, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final LinearLayout appShareLay;

  /**
   * AdvanceDrawerLayout is a custom view from brinoria.quiz.custom_views; the lookup requires the
   * view with this id to be that class or a subclass.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout favouriteLay;

  @NonNull
  public final LinearLayout feedbackLay;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final RecyclerView homepageList;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout navNotificationLay;

  /**
   * Typed as the Material NavigationView, so the layout must declare that class or a subclass.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatImageView notificationBut;

  @NonNull
  public final RelativeLayout notificationLay;

  /**
   * Typed as Button, which extends TextView, so text methods work on it too.
   */
  @NonNull
  public final Button notificationText;

  @NonNull
  public final LinearLayout privacyLay;

  @NonNull
  public final LinearLayout rateUsLay;

  @NonNull
  public final LinearLayout settingsLay;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView versionCodeText;

  @NonNull
  public final LinearLayout versionLay;

  @NonNull
  public final TextView versionNameText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; parameters
   * follow the alphabetical id order used in bind.
   */
  private ActivityMainHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsLay,
      @NonNull LinearLayout appShareLay, @NonNull AdvanceDrawerLayout drawerLayout,
      @NonNull LinearLayout favouriteLay, @NonNull LinearLayout feedbackLay,
      @NonNull AppCompatImageView homeIcon, @NonNull RecyclerView homepageList,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout navNotificationLay,
      @NonNull NavigationView navigationView, @NonNull AppCompatImageView notificationBut,
      @NonNull RelativeLayout notificationLay, @NonNull Button notificationText,
      @NonNull LinearLayout privacyLay, @NonNull LinearLayout rateUsLay,
      @NonNull LinearLayout settingsLay, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView versionCodeText, @NonNull LinearLayout versionLay,
      @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.appShareLay = appShareLay;
    this.drawerLayout = drawerLayout;
    this.favouriteLay = favouriteLay;
    this.feedbackLay = feedbackLay;
    this.homeIcon = homeIcon;
    this.homepageList = homepageList;
    this.mainLayout = mainLayout;
    this.navNotificationLay = navNotificationLay;
    this.navigationView = navigationView;
    this.notificationBut = notificationBut;
    this.notificationLay = notificationLay;
    this.notificationText = notificationText;
    this.privacyLay = privacyLay;
    this.rateUsLay = rateUsLay;
    this.settingsLay = settingsLay;
    this.toolbarLayout = toolbarLayout;
    this.versionCodeText = versionCodeText;
    this.versionLay = versionLay;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller decides where it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so the returned binding's
    // root is the layout root either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are looked up alphabetically, adsLay first and versionNameText last. If homeIcon and
      // privacyLay are both missing, the exception names homeIcon.
      id = R.id.adsLay;
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.appShareLay;
      LinearLayout appShareLay = ViewBindings.findChildViewById(rootView, id);
      if (appShareLay == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      // findChildViewById skips rootView itself and searches its descendants, so views nested
      // inside the drawer are still found from the root.
      AdvanceDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.favouriteLay;
      LinearLayout favouriteLay = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLay == null) {
        break missingId;
      }

      id = R.id.feedbackLay;
      LinearLayout feedbackLay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLay == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      AppCompatImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homepageList;
      RecyclerView homepageList = ViewBindings.findChildViewById(rootView, id);
      if (homepageList == null) {
        break missingId;
      }

      // R.id.mainLayout is the same constant used by other layouts' bindings; here it resolves
      // only within this root's tree.
      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navNotificationLay;
      LinearLayout navNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (navNotificationLay == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notificationBut;
      AppCompatImageView notificationBut = ViewBindings.findChildViewById(rootView, id);
      if (notificationBut == null) {
        break missingId;
      }

      id = R.id.notificationLay;
      RelativeLayout notificationLay = ViewBindings.findChildViewById(rootView, id);
      if (notificationLay == null) {
        break missingId;
      }

      id = R.id.notificationText;
      // The generic lookup is cast to Button on assignment. A view with this id but another class
      // throws ClassCastException rather than the missing-view exception.
      Button notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.privacyLay;
      LinearLayout privacyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.rateUsLay;
      LinearLayout rateUsLay = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLay == null) {
        break missingId;
      }

      id = R.id.settingsLay;
      LinearLayout settingsLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsLay == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // versionCodeText and versionNameText are separate ids and both are required; this binding
      // only references them without filling them.
      id = R.id.versionCodeText;
      TextView versionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeText == null) {
        break missingId;
      }

      id = R.id.versionLay;
      LinearLayout versionLay = ViewBindings.findChildViewById(rootView, id);
      if (versionLay == null) {
        break missingId;
      }

      id = R.id.versionNameText;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The root cast needs the layout's root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ActivityMainHomeBinding((RelativeLayout) rootView, adsLay, appShareLay,
          drawerLayout, favouriteLay, feedbackLay, homeIcon, homepageList, mainLayout,
          navNotificationLay, navigationView, notificationBut, notificationLay, notificationText,
          privacyLay, rateUsLay, settingsLay, toolbarLayout, versionCodeText, versionLay,
          versionNameText);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // that view in package:type/entry form. For example, it ends in id/navigationView when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
