/*
 * Gives typed access to the views in the activity_notes layout, so callers read fields instead of
 * looking up ids. Both inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind checks the eight child ids in field order and builds an instance only when every one
 * is found. Otherwise it throws and names the first id it could not find. Every field is final and
 * is set once in the private constructor, and bind is the only code that calls that constructor.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;
import brinoria.quiz.custom_views.signatureview.SignatureView;

public final class ActivityNotesBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout. It is kept private and returned through getRoot, so
   * callers get the concrete type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView clearBtn;

  @NonNull
  public final CardView questionCard;

  @NonNull
  public final TextView questionText;

  /**
   * The app's own drawing view. findChildViewById's result is cast to this type on assignment, so
   * a view with this id but of another class throws ClassCastException in bind.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityNotesBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backArrow,
      @NonNull AppCompatImageView clearBtn, @NonNull CardView questionCard,
      @NonNull TextView questionText, @NonNull SignatureView signatureView,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarSubTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clearBtn = clearBtn;
    this.questionCard = questionCard;
    this.questionText = questionText;
    this.signatureView = signatureView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no parent-based layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and the returned view is the layout's own root, which bind needs. An
    // attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks to the throw below with id still holding the id that
    // failed. Reaching the return means all eight views exist.
    missingId: {
      id = R.id.backArrow;
      // Looks the id up among rootView's descendants. Null means the layout has no view with that
      // id.
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      AppCompatImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.questionCard;
      CardView questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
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

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityNotesBinding((RelativeLayout) rootView, backArrow, clearBtn, questionCard,
          questionText, signatureView, toolbarLayout, toolbarSubTitle, toolbarTitle);
    }
    // getResourceName gives the full name. If clearBtn is absent, for example, the message ends
    // with the package, then ":id/clearBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
