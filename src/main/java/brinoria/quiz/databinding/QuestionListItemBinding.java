/*
 * Wraps one inflated question list item, holding its LinearLayout root, the question and answer
 * text views and a card. Callers use inflate to create and bind in one step, or bind on an
 * existing view. bind checks all three children before the private constructor runs, so the public
 * fields are never null on an instance.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class QuestionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  @NonNull
  public final CardView questionItemCard;

  private QuestionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView question, @NonNull CardView questionItemCard) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
    this.questionItemCard = questionItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is created detached and added
    // below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // Lookup order decides the reported id: if answer and question are both missing, the message
      // names answer.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionItemCard;
      CardView questionItemCard = ViewBindings.findChildViewById(rootView, id);
      if (questionItemCard == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new QuestionListItemBinding((LinearLayout) rootView, answer, question,
          questionItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
