/*
 * Binds the fragment_test_view layout to typed view references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up thirty required child views by ID and
 * passes them, with the root cast to RelativeLayout, to the private constructor. The resulting
 * object keeps the root and every found view in final fields, so callers reach the question,
 * option, navigation, share and counter views without calling findViewById again. bind is the one
 * place an instance is built, and it throws rather than return a partly filled binding when any ID
 * is absent.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * Instances are immutable holders of one inflated tree. The constructor is private, so the static
 * inflate and bind methods are the only ways to get one.
 */
public final class FragmentTestViewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of another type fails there with a ClassCastException, never here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and marked non-null because bind reaches the constructor only
   * after every lookup has returned a view. Nothing reassigns them after construction.
   */
  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final AppCompatImageView fragmentTestViewBookmark;

  @NonNull
  public final RelativeLayout fragmentTestViewBookmarkLay;

  @NonNull
  public final CardView fragmentTestViewCard;

  @NonNull
  public final AppCompatImageView fragmentTestViewGotoBtn;

  @NonNull
  public final RelativeLayout fragmentTestViewGotoLay;

  @NonNull
  public final RelativeLayout fragmentTestViewHeaderLay;

  @NonNull
  public final TextView fragmentTestViewHint;

  @NonNull
  public final LinearLayout fragmentTestViewHintLay;

  @NonNull
  public final AppCompatImageView fragmentTestViewNextBtn;

  /**
   * The plain and the Text-suffixed option fields are separate TextViews with separate IDs, and
   * this pairing repeats for One, Two and Three. Setting text on one view of a pair leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView fragmentTestViewOptionFour;

  @NonNull
  public final TextView fragmentTestViewOptionFourText;

  @NonNull
  public final LinearLayout fragmentTestViewOptionLayFour;

  @NonNull
  public final LinearLayout fragmentTestViewOptionLayOne;

  @NonNull
  public final LinearLayout fragmentTestViewOptionLayThree;

  @NonNull
  public final LinearLayout fragmentTestViewOptionLayTwo;

  @NonNull
  public final TextView fragmentTestViewOptionOne;

  @NonNull
  public final TextView fragmentTestViewOptionOneText;

  @NonNull
  public final TextView fragmentTestViewOptionThree;

  @NonNull
  public final TextView fragmentTestViewOptionThreeText;

  @NonNull
  public final TextView fragmentTestViewOptionTwo;

  @NonNull
  public final TextView fragmentTestViewOptionTwoText;

  @NonNull
  public final AppCompatImageView fragmentTestViewPreBtn;

  @NonNull
  public final TextView fragmentTestViewQuestion;

  /**
   * Separate TextView from fragmentTestViewTotalQuestionsCount, so each of the two counters has to
   * be updated on its own.
   */
  @NonNull
  public final TextView fragmentTestViewQuestionsCount;

  @NonNull
  public final LinearLayout fragmentTestViewScrollLay;

  @NonNull
  public final AppCompatImageView fragmentTestViewShareBtn;

  @NonNull
  public final RelativeLayout fragmentTestViewShareLay;

  @NonNull
  public final TextView fragmentTestViewTotalQuestionsCount;

  @NonNull
  public final TextView testCategoryTitle;

  /**
   * The constructor only stores its arguments and does no checks of its own. Thirteen parameters
   * are TextViews and several others share a type, so swapping two same-typed arguments in the
   * call inside bind would still compile and would wire the wrong views to the fields.
   */
  private FragmentTestViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull AppCompatImageView fragmentTestViewBookmark,
      @NonNull RelativeLayout fragmentTestViewBookmarkLay, @NonNull CardView fragmentTestViewCard,
      @NonNull AppCompatImageView fragmentTestViewGotoBtn,
      @NonNull RelativeLayout fragmentTestViewGotoLay,
      @NonNull RelativeLayout fragmentTestViewHeaderLay, @NonNull TextView fragmentTestViewHint,
      @NonNull LinearLayout fragmentTestViewHintLay,
      @NonNull AppCompatImageView fragmentTestViewNextBtn,
      @NonNull TextView fragmentTestViewOptionFour, @NonNull TextView fragmentTestViewOptionFourText,
      @NonNull LinearLayout fragmentTestViewOptionLayFour,
      @NonNull LinearLayout fragmentTestViewOptionLayOne,
      @NonNull LinearLayout fragmentTestViewOptionLayThree,
      @NonNull LinearLayout fragmentTestViewOptionLayTwo,
      @NonNull TextView fragmentTestViewOptionOne, @NonNull TextView fragmentTestViewOptionOneText,
      @NonNull TextView fragmentTestViewOptionThree,
      @NonNull TextView fragmentTestViewOptionThreeText,
      @NonNull TextView fragmentTestViewOptionTwo, @NonNull TextView fragmentTestViewOptionTwoText,
      @NonNull AppCompatImageView fragmentTestViewPreBtn,
      @NonNull TextView fragmentTestViewQuestion,
      @NonNull TextView fragmentTestViewQuestionsCount,
      @NonNull LinearLayout fragmentTestViewScrollLay,
      @NonNull AppCompatImageView fragmentTestViewShareBtn,
      @NonNull RelativeLayout fragmentTestViewShareLay,
      @NonNull TextView fragmentTestViewTotalQuestionsCount, @NonNull TextView testCategoryTitle) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.fragmentTestViewBookmark = fragmentTestViewBookmark;
    this.fragmentTestViewBookmarkLay = fragmentTestViewBookmarkLay;
    this.fragmentTestViewCard = fragmentTestViewCard;
    this.fragmentTestViewGotoBtn = fragmentTestViewGotoBtn;
    this.fragmentTestViewGotoLay = fragmentTestViewGotoLay;
    this.fragmentTestViewHeaderLay = fragmentTestViewHeaderLay;
    this.fragmentTestViewHint = fragmentTestViewHint;
    this.fragmentTestViewHintLay = fragmentTestViewHintLay;
    this.fragmentTestViewNextBtn = fragmentTestViewNextBtn;
    this.fragmentTestViewOptionFour = fragmentTestViewOptionFour;
    this.fragmentTestViewOptionFourText = fragmentTestViewOptionFourText;
    this.fragmentTestViewOptionLayFour = fragmentTestViewOptionLayFour;
    this.fragmentTestViewOptionLayOne = fragmentTestViewOptionLayOne;
    this.fragmentTestViewOptionLayThree = fragmentTestViewOptionLayThree;
    this.fragmentTestViewOptionLayTwo = fragmentTestViewOptionLayTwo;
    this.fragmentTestViewOptionOne = fragmentTestViewOptionOne;
    this.fragmentTestViewOptionOneText = fragmentTestViewOptionOneText;
    this.fragmentTestViewOptionThree = fragmentTestViewOptionThree;
    this.fragmentTestViewOptionThreeText = fragmentTestViewOptionThreeText;
    this.fragmentTestViewOptionTwo = fragmentTestViewOptionTwo;
    this.fragmentTestViewOptionTwoText = fragmentTestViewOptionTwoText;
    this.fragmentTestViewPreBtn = fragmentTestViewPreBtn;
    this.fragmentTestViewQuestion = fragmentTestViewQuestion;
    this.fragmentTestViewQuestionsCount = fragmentTestViewQuestionsCount;
    this.fragmentTestViewScrollLay = fragmentTestViewScrollLay;
    this.fragmentTestViewShareBtn = fragmentTestViewShareBtn;
    this.fragmentTestViewShareLay = fragmentTestViewShareLay;
    this.fragmentTestViewTotalQuestionsCount = fragmentTestViewTotalQuestionsCount;
    this.testCategoryTitle = testCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater returns the layout's
    // own root rather than the parent. The parent, if given, only supplies layout params.
    // Attaching is done by hand below, so bind always receives the layout's root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_view, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a view inflated from fragment_test_view by other means, as long as the view
   * has the same IDs and root type.
   */
  @NonNull
  public static FragmentTestViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. When a lookup fails and
    // breaks out, id still holds the ID that was not found, so the error message can name it.
    int id;
    // The labeled block acts as a shared failure exit: every null check breaks to the code after
    // the block. The only normal way out is the return of a complete binding. Lookups run in the
    // order written, so only the first missing view is reported; for example, with both bottomLay
    // and testCategoryTitle absent, the exception names bottomLay.
    missingId: {
      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewBookmark;
      AppCompatImageView fragmentTestViewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewBookmark == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewBookmarkLay;
      RelativeLayout fragmentTestViewBookmarkLay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewBookmarkLay == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewCard;
      CardView fragmentTestViewCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewCard == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewGotoBtn;
      AppCompatImageView fragmentTestViewGotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewGotoBtn == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewGotoLay;
      RelativeLayout fragmentTestViewGotoLay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewGotoLay == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewHeaderLay;
      RelativeLayout fragmentTestViewHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewHeaderLay == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewHint;
      TextView fragmentTestViewHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewHint == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewHintLay;
      LinearLayout fragmentTestViewHintLay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewHintLay == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewNextBtn;
      AppCompatImageView fragmentTestViewNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewNextBtn == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionFour;
      TextView fragmentTestViewOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionFour == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionFourText;
      TextView fragmentTestViewOptionFourText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionFourText == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionLayFour;
      LinearLayout fragmentTestViewOptionLayFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionLayFour == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionLayOne;
      LinearLayout fragmentTestViewOptionLayOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionLayOne == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionLayThree;
      LinearLayout fragmentTestViewOptionLayThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionLayThree == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionLayTwo;
      LinearLayout fragmentTestViewOptionLayTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionLayTwo == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionOne;
      TextView fragmentTestViewOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionOne == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionOneText;
      TextView fragmentTestViewOptionOneText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionOneText == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionThree;
      TextView fragmentTestViewOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionThree == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionThreeText;
      TextView fragmentTestViewOptionThreeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionThreeText == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionTwo;
      TextView fragmentTestViewOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionTwo == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewOptionTwoText;
      TextView fragmentTestViewOptionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewOptionTwoText == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewPreBtn;
      AppCompatImageView fragmentTestViewPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewPreBtn == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewQuestion;
      TextView fragmentTestViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewQuestion == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewQuestionsCount;
      TextView fragmentTestViewQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewQuestionsCount == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewScrollLay;
      LinearLayout fragmentTestViewScrollLay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewScrollLay == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewShareBtn;
      AppCompatImageView fragmentTestViewShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewShareBtn == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewShareLay;
      RelativeLayout fragmentTestViewShareLay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewShareLay == null) {
        break missingId;
      }

      id = R.id.fragmentTestViewTotalQuestionsCount;
      TextView fragmentTestViewTotalQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTestViewTotalQuestionsCount == null) {
        break missingId;
      }

      id = R.id.testCategoryTitle;
      TextView testCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (testCategoryTitle == null) {
        break missingId;
      }

      // Reached only after all thirty lookups have succeeded. The cast requires the root to be a
      // RelativeLayout, and the arguments must follow the constructor's parameter order exactly.
      return new FragmentTestViewBinding((RelativeLayout) rootView, bottomLay,
          fragmentTestViewBookmark, fragmentTestViewBookmarkLay, fragmentTestViewCard,
          fragmentTestViewGotoBtn, fragmentTestViewGotoLay, fragmentTestViewHeaderLay,
          fragmentTestViewHint, fragmentTestViewHintLay, fragmentTestViewNextBtn,
          fragmentTestViewOptionFour, fragmentTestViewOptionFourText, fragmentTestViewOptionLayFour,
          fragmentTestViewOptionLayOne, fragmentTestViewOptionLayThree,
          fragmentTestViewOptionLayTwo, fragmentTestViewOptionOne, fragmentTestViewOptionOneText,
          fragmentTestViewOptionThree, fragmentTestViewOptionThreeText, fragmentTestViewOptionTwo,
          fragmentTestViewOptionTwoText, fragmentTestViewPreBtn, fragmentTestViewQuestion,
          fragmentTestViewQuestionsCount, fragmentTestViewScrollLay, fragmentTestViewShareBtn,
          fragmentTestViewShareLay, fragmentTestViewTotalQuestionsCount, testCategoryTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null return, so callers never get a binding with unfilled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
