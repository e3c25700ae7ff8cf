/*
 * Holds direct references to the sixteen named child views of the settings_list_item_two layout,
 * plus its ConstraintLayout root, so callers can reach them without repeated findViewById calls.
 * Either inflate overload builds the view tree from the layout resource and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * lookup succeeds. If any lookup fails, it throws a NullPointerException that names the first
 * missing id. All fields are final and set once, and every child field points into the same tree
 * that getRoot returns.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * {@link ViewBinding} for {@code settings_list_item_two.xml}
 */
public final class SettingsListItemTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot, and it is always the
   * same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maximumText;

  @NonNull
  public final TextView minimumText;

  @NonNull
  public final AppCompatCheckBox settingsCheckBox;

  @NonNull
  public final ConstraintLayout settingsHeaderLay;

  @NonNull
  public final TextView settingsQuestion;

  @NonNull
  public final CardView settingsQuestionCard;

  @NonNull
  public final ConstraintLayout settingsQuestionLay;

  @NonNull
  public final TextView settingsQuestionText;

  @NonNull
  public final SeekBar settingsSeekBar;

  @NonNull
  public final ConstraintLayout settingsSeekBarLay;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView settingsTime;

  @NonNull
  public final CardView settingsTimeCard;

  @NonNull
  public final ConstraintLayout settingsTimeLay;

  @NonNull
  public final TextView settingsTimeText;

  @NonNull
  public final TextView settingsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private SettingsListItemTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maximumText, @NonNull TextView minimumText,
      @NonNull AppCompatCheckBox settingsCheckBox, @NonNull ConstraintLayout settingsHeaderLay,
      @NonNull TextView settingsQuestion, @NonNull CardView settingsQuestionCard,
      @NonNull ConstraintLayout settingsQuestionLay, @NonNull TextView settingsQuestionText,
      @NonNull SeekBar settingsSeekBar, @NonNull ConstraintLayout settingsSeekBarLay,
      @NonNull TextView settingsText, @NonNull TextView settingsTime,
      @NonNull CardView settingsTimeCard, @NonNull ConstraintLayout settingsTimeLay,
      @NonNull TextView settingsTimeText, @NonNull TextView settingsTitle) {
    // Plain field assignment with no copying or checks. The holder keeps references into the live
    // view tree and does not own or release those views.
    this.rootView = rootView;
    this.maximumText = maximumText;
    this.minimumText = minimumText;
    this.settingsCheckBox = settingsCheckBox;
    this.settingsHeaderLay = settingsHeaderLay;
    this.settingsQuestion = settingsQuestion;
    this.settingsQuestionCard = settingsQuestionCard;
    this.settingsQuestionLay = settingsQuestionLay;
    this.settingsQuestionText = settingsQuestionText;
    this.settingsSeekBar = settingsSeekBar;
    this.settingsSeekBarLay = settingsSeekBarLay;
    this.settingsText = settingsText;
    this.settingsTime = settingsTime;
    this.settingsTimeCard = settingsTimeCard;
    this.settingsTimeLay = settingsTimeLay;
    this.settingsTimeText = settingsTimeText;
    this.settingsTitle = settingsTitle;
  }

  /**
   * The child fields are all descendants of this view, so adding it to the screen brings every
   * bound view with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element have nothing to resolve against, and
   * the root is left detached.
   */
  @NonNull
  public static SettingsListItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root even if attachToParent is false.
   */
  @NonNull
  public static SettingsListItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches on its own. With attach set to true, the
    // inflater would return the parent instead of the layout's root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.settings_list_item_two, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The single-argument overload passes false to avoid this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListItemTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every null lookup breaks out of this block to the throw below, and the return inside runs
    // only when all sixteen lookups succeed. Because the order is fixed, the earliest absent id is
    // the one reported. For example, if both maximumText and settingsTitle are missing, only
    // maximumText is named.
    missingId: {
      // The id is assigned before each lookup so the error path can name it. findChildViewById
      // searches below rootView and returns null when no descendant carries the id.
      id = R.id.maximumText;
      TextView maximumText = ViewBindings.findChildViewById(rootView, id);
      if (maximumText == null) {
        break missingId;
      }

      id = R.id.minimumText;
      TextView minimumText = ViewBindings.findChildViewById(rootView, id);
      if (minimumText == null) {
        break missingId;
      }

      id = R.id.settingsCheckBox;
      AppCompatCheckBox settingsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckBox == null) {
        break missingId;
      }

      id = R.id.settingsHeaderLay;
      ConstraintLayout settingsHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderLay == null) {
        break missingId;
      }

      id = R.id.settingsQuestion;
      TextView settingsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (settingsQuestion == null) {
        break missingId;
      }

      id = R.id.settingsQuestionCard;
      CardView settingsQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsQuestionCard == null) {
        break missingId;
      }

      id = R.id.settingsQuestionLay;
      ConstraintLayout settingsQuestionLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsQuestionLay == null) {
        break missingId;
      }

      id = R.id.settingsQuestionText;
      TextView settingsQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (settingsQuestionText == null) {
        break missingId;
      }

      // A view of a different class under this id does not return null. The unchecked cast in
      // findChildViewById throws ClassCastException at this assignment instead.
      id = R.id.settingsSeekBar;
      SeekBar settingsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeekBar == null) {
        break missingId;
      }

      id = R.id.settingsSeekBarLay;
      ConstraintLayout settingsSeekBarLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeekBarLay == null) {
        break missingId;
      }

      id = R.id.settingsText;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.settingsTime;
      TextView settingsTime = ViewBindings.findChildViewById(rootView, id);
      if (settingsTime == null) {
        break missingId;
      }

      id = R.id.settingsTimeCard;
      CardView settingsTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsTimeCard == null) {
        break missingId;
      }

      id = R.id.settingsTimeLay;
      ConstraintLayout settingsTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsTimeLay == null) {
        break missingId;
      }

      id = R.id.settingsTimeText;
      TextView settingsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (settingsTimeText == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // This cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every lookup passed.
      return new SettingsListItemTwoBinding((ConstraintLayout) rootView, maximumText, minimumText,
          settingsCheckBox, settingsHeaderLay, settingsQuestion, settingsQuestionCard,
          settingsQuestionLay, settingsQuestionText, settingsSeekBar, settingsSeekBarLay,
          settingsText, settingsTime, settingsTimeCard, settingsTimeLay, settingsTimeText,
          settingsTitle);
    }
    // Turns the numeric id into its name, such as "brinoria.quiz:id/settingsSeekBar", so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first missing one. Throwing instead of returning
    // null keeps the @NonNull contract that callers of bind rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
