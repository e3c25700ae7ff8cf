/*
 * Gives typed access to the fifteen views in the activity_test_view layout. Callers reach the
 * toolbar, the empty and main areas, the share and notes controls, the Chronometer, the SeekBar
 * and the ViewPager2 as fields. Both inflate overloads turn the layout into a view tree and hand
 * its root to bind. bind looks up each id in field order and either returns a complete instance or
 * throws, naming the first id it could not find. No field can be reassigned, and only bind can
 * create an instance, through the private constructor.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import brinoria.quiz.R;

public final class ActivityTestViewBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, kept private and exposed by getRoot with its
   * concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adsLay, notesLay and shareLay are LinearLayouts, while notesBtn and shareBtn are plain
   * ImageViews. Each id must resolve to exactly that class, or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RelativeLayout emptyLay;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView notesBtn;

  @NonNull
  public final LinearLayout notesLay;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout shareLay;

  /**
   * Only a reference is held. The binding neither configures the Chronometer nor starts or stops
   * it.
   */
  @NonNull
  public final Chronometer testCountDownTimer;

  @NonNull
  public final AppCompatSeekBar testSeekbar;

  /**
   * ViewPager2 from androidx. The binding stores the pager but sets no adapter, so it shows no
   * pages until a caller gives it one.
   */
  @NonNull
  public final ViewPager2 testViewpager;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the already-verified views. Nothing here checks for null, because bind has found every
   * argument before calling.
   */
  private ActivityTestViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsLay,
      @NonNull AppCompatImageView backArrow, @NonNull RelativeLayout emptyLay,
      @NonNull TextView emptyText, @NonNull RelativeLayout mainLayout, @NonNull ImageView notesBtn,
      @NonNull LinearLayout notesLay, @NonNull ImageView shareBtn, @NonNull LinearLayout shareLay,
      @NonNull Chronometer testCountDownTimer, @NonNull AppCompatSeekBar testSeekbar,
      @NonNull ViewPager2 testViewpager, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarSubTitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.backArrow = backArrow;
    this.emptyLay = emptyLay;
    this.emptyText = emptyText;
    this.mainLayout = mainLayout;
    this.notesBtn = notesBtn;
    this.notesLay = notesLay;
    this.shareBtn = shareBtn;
    this.shareLay = shareLay;
    this.testCountDownTimer = testCountDownTimer;
    this.testSeekbar = testSeekbar;
    this.testViewpager = testViewpager;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. This is the form that suits creating the root view
    // for an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so bind receives the layout's
    // own root. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_test_view, parent, false);
    // Attaches by hand after inflation. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also works on a root obtained elsewhere, as long as it came from this layout.
    return bind(root);
  }

  @NonNull
  public static ActivityTestViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as an early exit. Each failed lookup breaks out with id set to the id
    // that failed. Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.adsLay;
      // findChildViewById searches the descendants of rootView. A null result means the layout has
      // no view with this id.
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.emptyLay;
      RelativeLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.notesBtn;
      ImageView notesBtn = ViewBindings.findChildViewById(rootView, id);
      if (notesBtn == null) {
        break missingId;
      }

      id = R.id.notesLay;
      LinearLayout notesLay = ViewBindings.findChildViewById(rootView, id);
      if (notesLay == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareLay;
      LinearLayout shareLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLay == null) {
        break missingId;
      }

      id = R.id.testCountDownTimer;
      // The result is assigned as a Chronometer. A view with this id of another class throws
      // ClassCastException, not the NullPointerException below.
      Chronometer testCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (testCountDownTimer == null) {
        break missingId;
      }

      id = R.id.testSeekbar;
      AppCompatSeekBar testSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (testSeekbar == null) {
        break missingId;
      }

      id = R.id.testViewpager;
      ViewPager2 testViewpager = ViewBindings.findChildViewById(rootView, id);
      if (testViewpager == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitle;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. Any other root type fails here
      // after all the child lookups have passed.
      return new ActivityTestViewBinding((ConstraintLayout) rootView, adsLay, backArrow, emptyLay,
          emptyText, mainLayout, notesBtn, notesLay, shareBtn, shareLay, testCountDownTimer,
          testSeekbar, testViewpager, toolbarLayout, toolbarSubTitle, toolbarTitle);
    }
    // Builds a readable message from the id. If testSeekbar is absent, for example, the text ends
    // with the package, then ":id/testSeekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
