/*
 * Wraps one inflated practice list item, holding its ConstraintLayout root and thirteen child
 * views: a card, an image, five layouts and six text views. Instances come from bind, either
 * directly on an existing view or through an inflate overload that inflates the layout first. bind
 * looks up each child by id in a fixed order and constructs the object only after all thirteen are
 * found, so no public field is null on a returned instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * The private constructor leaves bind as the only way to create an instance, which is what keeps
 * the non-null guarantee on every field.
 */
public final class PracticeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoryItemBottomLay;

  @NonNull
  public final CardView categoryItemCard;

  @NonNull
  public final ImageView categoryItemImage;

  @NonNull
  public final LinearLayout categoryItemImageContainer;

  @NonNull
  public final RelativeLayout categoryItemImageLay;

  @NonNull
  public final TextView categoryItemTitle;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView notAttemptText;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final LinearLayout rightWrongLay;

  @NonNull
  public final LinearLayout skippedNotAttemptLay;

  @NonNull
  public final TextView skippedText;

  @NonNull
  public final TextView wrongText;

  /**
   * Stores the references as given without checking them; all the checks happen in bind before
   * this runs.
   */
  private PracticeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoryItemBottomLay, @NonNull CardView categoryItemCard,
      @NonNull ImageView categoryItemImage, @NonNull LinearLayout categoryItemImageContainer,
      @NonNull RelativeLayout categoryItemImageLay, @NonNull TextView categoryItemTitle,
      @NonNull TextView correctText, @NonNull TextView notAttemptText,
      @NonNull TextView questionCount, @NonNull LinearLayout rightWrongLay,
      @NonNull LinearLayout skippedNotAttemptLay, @NonNull TextView skippedText,
      @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.categoryItemBottomLay = categoryItemBottomLay;
    this.categoryItemCard = categoryItemCard;
    this.categoryItemImage = categoryItemImage;
    this.categoryItemImageContainer = categoryItemImageContainer;
    this.categoryItemImageLay = categoryItemImageLay;
    this.categoryItemTitle = categoryItemTitle;
    this.correctText = correctText;
    this.notAttemptText = notAttemptText;
    this.questionCount = questionCount;
    this.rightWrongLay = rightWrongLay;
    this.skippedNotAttemptLay = skippedNotAttemptLay;
    this.skippedText = skippedText;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to generate LayoutParams from, so the root's
    // layout_ attributes in XML are not applied. The three-argument overload with a parent keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.practice_list_item, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing the exception is thrown with
      // the row already attached to parent. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and if an id appears twice the first child subtree that has it wins. Lookups
      // follow this order, so with categoryItemCard and wrongText both missing, the message names
      // categoryItemCard.
      id = R.id.categoryItemBottomLay;
      LinearLayout categoryItemBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemBottomLay == null) {
        break missingId;
      }

      id = R.id.categoryItemCard;
      CardView categoryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemCard == null) {
        break missingId;
      }

      id = R.id.categoryItemImage;
      ImageView categoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImage == null) {
        break missingId;
      }

      id = R.id.categoryItemImageContainer;
      LinearLayout categoryItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImageContainer == null) {
        break missingId;
      }

      id = R.id.categoryItemImageLay;
      RelativeLayout categoryItemImageLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImageLay == null) {
        break missingId;
      }

      id = R.id.categoryItemTitle;
      TextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemTitle == null) {
        break missingId;
      }

      id = R.id.correctText;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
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

      id = R.id.rightWrongLay;
      LinearLayout rightWrongLay = ViewBindings.findChildViewById(rootView, id);
      if (rightWrongLay == null) {
        break missingId;
      }

      id = R.id.skippedNotAttemptLay;
      LinearLayout skippedNotAttemptLay = ViewBindings.findChildViewById(rootView, id);
      if (skippedNotAttemptLay == null) {
        break missingId;
      }

      id = R.id.skippedText;
      TextView skippedText = ViewBindings.findChildViewById(rootView, id);
      if (skippedText == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown. The argument order must match the constructor's parameters, because several share
      // a type and a swap would still compile.
      return new PracticeListItemBinding((ConstraintLayout) rootView, categoryItemBottomLay,
          categoryItemCard, categoryItemImage, categoryItemImageContainer, categoryItemImageLay,
          categoryItemTitle, correctText, notAttemptText, questionCount, rightWrongLay,
          skippedNotAttemptLay, skippedText, wrongText);
    }
    // getResourceName gives the id's resource name, so the message reads as a name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
