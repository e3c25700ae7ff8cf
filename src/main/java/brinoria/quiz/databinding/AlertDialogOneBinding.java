/*
 * Binds the alert_dialog_one layout to typed fields for its card, message and two button texts,
 * looking them up by the same ids that AlertDialogBinding uses. inflate builds the layout and
 * passes its root to bind, and bind can also be called on an existing view. bind is the only way
 * to reach the private constructor, so an instance never exists with a child missing.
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

public final class AlertDialogOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView alertDialogCard;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView yesBtn;

  private AlertDialogOneBinding(@NonNull RelativeLayout rootView, @NonNull CardView alertDialogCard,
      @NonNull TextView alertMessage, @NonNull TextView noBtn, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.alertDialogCard = alertDialogCard;
    this.alertMessage = alertMessage;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_one, parent, false);
    // attachToParent true needs a non-null parent; the inflater call above never attaches, so the
    // view joins the parent only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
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

      id = R.id.noBtn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new AlertDialogOneBinding((RelativeLayout) rootView, alertDialogCard, alertMessage,
          noBtn, yesBtn);
    }
    // getResourceName turns the numeric id left by the failing lookup into its resource name for
    // the message, so a view absent from the layout fails here on the first bind, not later when a
    // field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
