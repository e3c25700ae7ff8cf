/*
 * Binds the fragment_result_view layout into one holder with seventeen required child views under
 * a RelativeLayout root. The children are header images and a title, several count texts, nested
 * layouts, and two CardViews, each paired with a text. Both inflate overloads create the tree and
 * route it through bind, so every instance has passed the same checks. bind searches the children
 * one by one and either returns a fully populated holder or throws, so callers never see a partly
 * bound screen.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class FragmentResultViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the specific RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTitle;

  /**
   * Separate from rootView: this is a child RelativeLayout found by ID, while getRoot returns the
   * outer root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView notAttemptText;

  @NonNull
  public final LinearLayout resultLay;

  /**
   * CardView comes from the AndroidX cardview library, so that dependency must be present for this
   * class to load.
   */
  @NonNull
  public final CardView retryCard;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final CardView reviewCard;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView skippedText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RelativeLayout trophyLay;

  @NonNull
  public final TextView wrongText;

  /**
   * Takes eighteen views in field order. It is private, so only bind can create an instance, and
   * only after every lookup has succeeded.
   */
  private FragmentResultViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull TextView completedText,
      @NonNull TextView correctText, @NonNull ImageView headerBack,
      @NonNull ImageView headerImage, @NonNull TextView headerTitle,
      @NonNull RelativeLayout mainLayout, @NonNull TextView notAttemptText,
      @NonNull LinearLayout resultLay, @NonNull CardView retryCard, @NonNull TextView retryText,
      @NonNull CardView reviewCard, @NonNull TextView reviewText, @NonNull TextView skippedText,
      @NonNull TextView totalText, @NonNull RelativeLayout trophyLay, @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.completedText = completedText;
    this.correctText = correctText;
    this.headerBack = headerBack;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.mainLayout = mainLayout;
    this.notAttemptText = notAttemptText;
    this.resultLay = resultLay;
    this.retryCard = retryCard;
    this.retryText = retryText;
    this.reviewCard = reviewCard;
    this.reviewText = reviewText;
    this.skippedText = skippedText;
    this.totalText = totalText;
    this.trophyLay = trophyLay;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container. The result stays detached until the caller adds getRoot to
   * a view.
   */
  @NonNull
  public static FragmentResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the return value as the
    // layout root, so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error, because the first null in field order sets the reported
    // ID. For example, if retryCard and wrongText are both absent, the message names retryCard and
    // wrongText is never searched.
    missingId: {
      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.completedText;
      TextView completedText = ViewBindings.findChildViewById(rootView, id);
      if (completedText == null) {
        break missingId;
      }

      id = R.id.correctText;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.headerBack;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // FeedbackDialogBinding binds the same R.id.mainLayout as a LinearLayout. The ID is shared,
      // but each binding uses the type its own layout declares.
      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.notAttemptText;
      TextView notAttemptText = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptText == null) {
        break missingId;
      }

      id = R.id.resultLay;
      LinearLayout resultLay = ViewBindings.findChildViewById(rootView, id);
      if (resultLay == null) {
        break missingId;
      }

      id = R.id.retryCard;
      CardView retryCard = ViewBindings.findChildViewById(rootView, id);
      if (retryCard == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.reviewCard;
      CardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.skippedText;
      TextView skippedText = ViewBindings.findChildViewById(rootView, id);
      if (skippedText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.trophyLay;
      RelativeLayout trophyLay = ViewBindings.findChildViewById(rootView, id);
      if (trophyLay == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FragmentResultViewBinding((RelativeLayout) rootView, bottomLay, completedText,
          correctText, headerBack, headerImage, headerTitle, mainLayout, notAttemptText, resultLay,
          retryCard, retryText, reviewCard, reviewText, skippedText, totalText, trophyLay,
          wrongText);
    }
    // The message reports the resource name of id, which at this point is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
