/*
 * Binds the goto_dialog_lay layout. inflate creates the view tree and passes its root to bind,
 * which looks up the button, card and number field by ID and builds the binding with the root cast
 * to RelativeLayout. If any lookup returns null, bind throws a NullPointerException naming the
 * missing ID instead of returning.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class GotoDialogLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoDiaBtn;

  @NonNull
  public final CardView gotoDiaCard;

  @NonNull
  public final EditText gotoDiaNumber;

  private GotoDialogLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView gotoDiaBtn,
      @NonNull CardView gotoDiaCard, @NonNull EditText gotoDiaNumber) {
    this.rootView = rootView;
    this.gotoDiaBtn = gotoDiaBtn;
    this.gotoDiaCard = gotoDiaCard;
    this.gotoDiaNumber = gotoDiaNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GotoDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotoDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root comes back, and attaching is done by
    // hand. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.goto_dialog_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GotoDialogLayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, card, number, and id keeps the last attempted ID. The
    // failure path therefore reports the first view missing; for example, it names gotoDiaCard
    // when both the card and the number field are absent.
    missingId: {
      id = R.id.gotoDiaBtn;
      TextView gotoDiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoDiaBtn == null) {
        break missingId;
      }

      id = R.id.gotoDiaCard;
      CardView gotoDiaCard = ViewBindings.findChildViewById(rootView, id);
      if (gotoDiaCard == null) {
        break missingId;
      }

      id = R.id.gotoDiaNumber;
      EditText gotoDiaNumber = ViewBindings.findChildViewById(rootView, id);
      if (gotoDiaNumber == null) {
        break missingId;
      }

      return new GotoDialogLayBinding((RelativeLayout) rootView, gotoDiaBtn, gotoDiaCard,
          gotoDiaNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
