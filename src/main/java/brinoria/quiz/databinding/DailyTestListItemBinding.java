/*
 * Wraps the daily_test_list_item layout, a ConstraintLayout root holding text views, two CardView
 * containers, images and nested layouts. The inflate overloads and bind form one path: inflation
 * builds the view tree, optional attachment adds it to a parent, and bind resolves thirteen
 * children by id into final fields. A binding object exists only if every child was found, so
 * callers can read the fields without null checks.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class DailyTestListItemBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, narrowing the View return type declared
   * by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final ImageView dashLine;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout dateTextLay;

  @NonNull
  public final TextView notAttemptText;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final CardView retryCard;

  @NonNull
  public final CardView reviewCard;

  @NonNull
  public final TextView skippedText;

  @NonNull
  public final TextView testHeaderText;

  /**
   * The view inflated for testIcon must be an AppCompatImageView or a subclass. Otherwise the
   * lookup in bind fails with ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final AppCompatImageView testIcon;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView wrongText;

  private DailyTestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctText, @NonNull ImageView dashLine, @NonNull TextView dateText,
      @NonNull LinearLayout dateTextLay, @NonNull TextView notAttemptText,
      @NonNull TextView questionCount, @NonNull CardView retryCard, @NonNull CardView reviewCard,
      @NonNull TextView skippedText, @NonNull TextView testHeaderText,
      @NonNull AppCompatImageView testIcon, @NonNull RelativeLayout topLay,
      @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.correctText = correctText;
    this.dashLine = dashLine;
    this.dateText = dateText;
    this.dateTextLay = dateTextLay;
    this.notAttemptText = notAttemptText;
    this.questionCount = questionCount;
    this.retryCard = retryCard;
    this.reviewCard = reviewCard;
    this.skippedText = skippedText;
    this.testHeaderText = testHeaderText;
    this.testIcon = testIcon;
    this.topLay = topLay;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout parameters are not resolved against any container, and
   * the returned view is not attached anywhere.
   */
  @NonNull
  public static DailyTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only, because the inflater is always called with
   * attachToRoot false. Attaching happens through addView when attachToParent is true. A true flag
   * with a null parent throws NullPointerException there.
   */
  @NonNull
  public static DailyTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception is thrown while the view is
    // already inside parent.
    return bind(root);
  }

  /**
   * bind also accepts a view that was inflated elsewhere. If rootView is not a ViewGroup,
   * findChildViewById returns null for every id, and the exception names correctText, the first id
   * checked.
   */
  @NonNull
  public static DailyTestListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the error message.
    // Falling through to the return means all thirteen views were found.
    missingId: {
      id = R.id.correctText;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.dashLine;
      ImageView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTextLay;
      LinearLayout dateTextLay = ViewBindings.findChildViewById(rootView, id);
      if (dateTextLay == null) {
        break missingId;
      }

      id = R.id.notAttemptText;
      TextView notAttemptText = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptText == null) {
        break missingId;
      }

      id = R.id.questionCount;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.retryCard;
      CardView retryCard = ViewBindings.findChildViewById(rootView, id);
      if (retryCard == null) {
        break missingId;
      }

      id = R.id.reviewCard;
      CardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.skippedText;
      TextView skippedText = ViewBindings.findChildViewById(rootView, id);
      if (skippedText == null) {
        break missingId;
      }

      id = R.id.testHeaderText;
      TextView testHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (testHeaderText == null) {
        break missingId;
      }

      id = R.id.testIcon;
      AppCompatImageView testIcon = ViewBindings.findChildViewById(rootView, id);
      if (testIcon == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed. A different root
      // type fails here with ClassCastException.
      return new DailyTestListItemBinding((ConstraintLayout) rootView, correctText, dashLine, dateText,
          dateTextLay, notAttemptText, questionCount, retryCard, reviewCard, skippedText,
          testHeaderText, testIcon, topLay, wrongText);
    }
    // The reported name is the full resource name, for example brinoria.quiz:id/wrongText.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. With dateText and topLay both absent, the message names
    // dateText, which is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
