/*
 * Wraps the inflated practice alert dialog layout, holding its RelativeLayout root, a card and
 * three text views. Both inflate overloads inflate the layout and delegate to bind, which is also
 * usable on a view inflated elsewhere. bind resolves every child before constructing, so each
 * public field is non-null on any instance it returns.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class PracticeAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView alertDialogCard;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView goBackBtn;

  @NonNull
  public final TextView gotoBtn;

  private PracticeAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView alertDialogCard, @NonNull TextView alertMessage,
      @NonNull TextView goBackBtn, @NonNull TextView gotoBtn) {
    this.rootView = rootView;
    this.alertDialogCard = alertDialogCard;
    this.alertMessage = alertMessage;
    this.goBackBtn = goBackBtn;
    this.gotoBtn = gotoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is created detached. When attachToParent is true it
    // is added below before binding, so a failed bind still leaves it in the parent.
    View root = inflater.inflate(R.layout.practice_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing id is named: with both goBackBtn
      // and gotoBtn absent, the exception reports goBackBtn.
      id = R.id.alertDialogCard;
      CardView alertDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogCard == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      TextView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.gotoBtn;
      TextView gotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoBtn == null) {
        break missingId;
      }

      return new PracticeAlertDialogBinding((RelativeLayout) rootView, alertDialogCard,
          alertMessage, goBackBtn, gotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout without these ids must catch
    // NullPointerException, since that is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
