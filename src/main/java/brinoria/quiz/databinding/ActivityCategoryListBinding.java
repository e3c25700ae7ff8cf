/*
 * Binds the activity_category_list layout, a ConstraintLayout root holding 23 required child
 * views. These include toolbar texts, a category RecyclerView, a seek bar, empty-state views and
 * share, delete, save and start controls. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order and passes all of them to the private constructor, or throws naming
 * the first missing id. The resulting object holds direct references to these views for as long as
 * it stays reachable.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class ActivityCategoryListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public and final, assigned once in the constructor. Each is non-null
   * because bind constructs the object only after all lookups succeed.
   */
  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final RelativeLayout bottomLayOne;

  @NonNull
  public final RelativeLayout bottomLayTwo;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLay;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as the AppCompat seek bar, so callers get its progress and listener methods without
   * casting.
   */
  @NonNull
  public final AppCompatSeekBar questionSeekbar;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final CardView saveButtonCard;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout shareLay;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalQuestionText;

  @NonNull
  public final TextView userQuestions;

  /**
   * Private so that bind is the only way to build a binding; the argument order matches the field
   * order and the alphabetical lookup order in bind.
   */
  private ActivityCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsLay, @NonNull AppCompatImageView backArrow,
      @NonNull RelativeLayout bottomLay, @NonNull RelativeLayout bottomLayOne,
      @NonNull RelativeLayout bottomLayTwo, @NonNull RecyclerView categoryList,
      @NonNull ImageView deleteBtn, @NonNull LinearLayout deleteLay,
      @NonNull AppCompatImageView emptyImage, @NonNull RelativeLayout emptyLay,
      @NonNull TextView emptyText, @NonNull RelativeLayout mainLayout,
      @NonNull AppCompatSeekBar questionSeekbar, @NonNull TextView saveButton,
      @NonNull CardView saveButtonCard, @NonNull ImageView shareBtn,
      @NonNull LinearLayout shareLay, @NonNull TextView startButton,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarSubTitle,
      @NonNull TextView toolbarTitle, @NonNull TextView totalQuestionText,
      @NonNull TextView userQuestions) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.backArrow = backArrow;
    this.bottomLay = bottomLay;
    this.bottomLayOne = bottomLayOne;
    this.bottomLayTwo = bottomLayTwo;
    this.categoryList = categoryList;
    this.deleteBtn = deleteBtn;
    this.deleteLay = deleteLay;
    this.emptyImage = emptyImage;
    this.emptyLay = emptyLay;
    this.emptyText = emptyText;
    this.mainLayout = mainLayout;
    this.questionSeekbar = questionSeekbar;
    this.saveButton = saveButton;
    this.saveButtonCard = saveButtonCard;
    this.shareBtn = shareBtn;
    this.shareLay = shareLay;
    this.startButton = startButton;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.totalQuestionText = totalQuestionText;
    this.userQuestions = userQuestions;
  }

  /**
   * Returns the same root instance on every call: the view inflate created, or the one passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the method always
    // returns the layout root itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked alphabetically from adsLay to userQuestions. When several views are
      // missing, only the first in that order appears in the exception message, so bottomLay would
      // be named before emptyText.
      id = R.id.adsLay;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with this id but another class raises ClassCastException instead of the missing-view
      // exception.
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // bottomLayOne is a separate id from bottomLay. It sorts after bottomLay because the shorter
      // name is its prefix.
      id = R.id.bottomLayOne;
      RelativeLayout bottomLayOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayOne == null) {
        break missingId;
      }

      id = R.id.bottomLayTwo;
      RelativeLayout bottomLayTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayTwo == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deleteLay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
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

      // R.id.mainLayout is one constant shared across layouts. The lookup searches only this
      // rootView's tree, so another layout using the same id does not interfere.
      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The lookup must find an AppCompatSeekBar or a subclass; a plain platform SeekBar with this
      // id fails the cast.
      id = R.id.questionSeekbar;
      AppCompatSeekBar questionSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (questionSeekbar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // CardView comes from the androidx cardview library; the layout must declare that class or a
      // subclass for this cast to succeed.
      id = R.id.saveButtonCard;
      CardView saveButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCard == null) {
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

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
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

      id = R.id.totalQuestionText;
      TextView totalQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionText == null) {
        break missingId;
      }

      id = R.id.userQuestions;
      TextView userQuestions = ViewBindings.findChildViewById(rootView, id);
      if (userQuestions == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root cast requires the layout's
      // root to be a ConstraintLayout; otherwise ClassCastException is thrown here.
      return new ActivityCategoryListBinding((ConstraintLayout) rootView, adsLay, backArrow,
          bottomLay, bottomLayOne, bottomLayTwo, categoryList, deleteBtn, deleteLay, emptyImage,
          emptyLay, emptyText, mainLayout, questionSeekbar, saveButton, saveButtonCard, shareBtn,
          shareLay, startButton, toolbarLayout, toolbarSubTitle, toolbarTitle, totalQuestionText,
          userQuestions);
    }
    // Runs only after a break. id still holds the constant of the view that was not found, and
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
