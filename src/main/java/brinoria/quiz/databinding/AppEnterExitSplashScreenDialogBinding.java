/*
 * Exposes the views of the app_enter_exit_splash_screen_dialog layout as typed fields: eight
 * Guidelines in two sets of four edges, two ImageViews and a TextView, under a ConstraintLayout
 * root. inflate creates the layout detached and passes its root to bind, which is also the entry
 * point for a view inflated elsewhere. bind resolves each child by id and stops at the first one
 * it cannot find. Otherwise it passes all eleven to the private constructor, so every field of a
 * returned instance is set.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class AppEnterExitSplashScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The contentGuideline and guideline fields come in sets of four named by edge; the constructor
   * and bind both take them in bottom, left, right, top order, so a new Guideline has to go into
   * the same slot in all three places.
   */
  @NonNull
  public final Guideline contentGuidelineBottom;

  @NonNull
  public final Guideline contentGuidelineLeft;

  @NonNull
  public final Guideline contentGuidelineRight;

  @NonNull
  public final Guideline contentGuidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView brinoriaLogo;

  @NonNull
  public final ImageView splashScreenLogo;

  @NonNull
  public final TextView splashScreenText;

  /**
   * Each parameter is stored in the field of the same name, and bind supplies the arguments by
   * position. Neighbouring parameters share a type, so swapping two Guidelines in the call would
   * still compile and bind the wrong views.
   */
  private AppEnterExitSplashScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentGuidelineBottom, @NonNull Guideline contentGuidelineLeft,
      @NonNull Guideline contentGuidelineRight, @NonNull Guideline contentGuidelineTop,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView brinoriaLogo, @NonNull ImageView splashScreenLogo,
      @NonNull TextView splashScreenText) {
    this.rootView = rootView;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.contentGuidelineLeft = contentGuidelineLeft;
    this.contentGuidelineRight = contentGuidelineRight;
    this.contentGuidelineTop = contentGuidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.brinoriaLogo = brinoriaLogo;
    this.splashScreenLogo = splashScreenLogo;
    this.splashScreenText = splashScreenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEnterExitSplashScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEnterExitSplashScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the view is added to
    // parent below, which then must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_enter_exit_splash_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEnterExitSplashScreenDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Checks run in declaration order, guidelines first, then the two logos and the text; e.g. if
    // guidelineTop and splashScreenText are both missing, the error names guidelineTop.
    missingId: {
      id = R.id.contentGuidelineBottom;
      Guideline contentGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.contentGuidelineLeft;
      Guideline contentGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.contentGuidelineRight;
      Guideline contentGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineRight == null) {
        break missingId;
      }

      id = R.id.contentGuidelineTop;
      Guideline contentGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // From here the lookups are typed as ImageView and TextView; findChildViewById is generic
      // and the cast happens at this assignment, so a view with this id but an incompatible class
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.brinoriaLogo;
      ImageView brinoriaLogo = ViewBindings.findChildViewById(rootView, id);
      if (brinoriaLogo == null) {
        break missingId;
      }

      id = R.id.splashScreenLogo;
      ImageView splashScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.splashScreenText;
      TextView splashScreenText = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new AppEnterExitSplashScreenDialogBinding((ConstraintLayout) rootView,
          contentGuidelineBottom, contentGuidelineLeft, contentGuidelineRight, contentGuidelineTop,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, brinoriaLogo, splashScreenLogo,
          splashScreenText);
    }
    // Only an id whose lookup failed reaches here; converting it to its resource name puts the
    // readable id name in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
