/*
 * Gives typed access to the views in the activity_splash_screen layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind requires eleven children, eight Guidelines,
 * two ImageViews and a TextView, and builds an instance only when all are present. If one is
 * absent it throws a NullPointerException naming the first absent id in field order. Every field
 * is final and is set once in the private constructor, which only bind calls.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four content guidelines and the four outer guidelines are layout helpers, yet bind still
   * requires each one. Removing any of them from the layout, or renaming its id, makes bind throw.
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

  /**
   * Each view field must match its declared class. The assignment in bind casts the looked-up
   * view, so a mismatch throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView brinoriaLogo;

  @NonNull
  public final ImageView splashScreenLogo;

  @NonNull
  public final TextView splashScreenText;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentGuidelineBottom, @NonNull Guideline contentGuidelineLeft,
      @NonNull Guideline contentGuidelineRight, @NonNull Guideline contentGuidelineTop,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView brinoriaLogo, @NonNull ImageView splashScreenLogo,
      @NonNull TextView splashScreenText) {
    // The constructor only stores references. It does no checking because bind has already found
    // and typed every view.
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
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params come from the
    // layout file alone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call. The variable id
    // then still holds the id that was not found.
    missingId: {
      id = R.id.contentGuidelineBottom;
      // Searches the views below rootView. A null result means the layout lacks this id and the
      // block is left at once.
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

      // The cast requires the layout root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException here, even when all eleven children were found.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, contentGuidelineBottom,
          contentGuidelineLeft, contentGuidelineRight, contentGuidelineTop, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, brinoriaLogo, splashScreenLogo,
          splashScreenText);
    }
    // Turns the numeric id into its full resource name. If splashScreenText is absent, for
    // example, the message ends with the package, then ":id/splashScreenText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
