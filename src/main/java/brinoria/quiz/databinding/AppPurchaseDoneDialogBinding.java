/*
 * Gives typed access to the three required children of the app_purchase_done_dialog layout. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each child by id and
 * stops at the first one it cannot find; when all are present it wraps the root and the children
 * in one instance whose fields never change.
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

public final class AppPurchaseDoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView alertDialogCard;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView yesBtn;

  private AppPurchaseDoneDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView alertDialogCard, @NonNull TextView alertMessage,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.alertDialogCard = alertDialogCard;
    this.alertMessage = alertMessage;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPurchaseDoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPurchaseDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters for the root, but the
    // attach flag is forced to false and the view is added by hand below; a true flag therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_purchase_done_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPurchaseDoneDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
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

      id = R.id.yesBtn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new AppPurchaseDoneDialogBinding((RelativeLayout) rootView, alertDialogCard,
          alertMessage, yesBtn);
    }
    // id still holds the value assigned just before the failed lookup. So if only yesBtn is
    // absent, the message ends with the name of R.id.yesBtn in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
