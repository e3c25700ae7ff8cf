/*
 * Binds the permission_dialog_layout_2 layout: a LinearLayout root holding a button row, a text
 * and a button with similar ids, and three more text views. inflate creates the tree and delegates
 * to bind. bind finds the six children by id in order and constructs the binding only when every
 * one is found. It throws on the first that is missing.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class PermissionDialogLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout butLay;

  /**
   * permissionOk is typed as a TextView while permissionOk1 is a Button, so the two are handled as
   * different widget types even though their ids differ only by a digit.
   */
  @NonNull
  public final TextView permissionOk;

  @NonNull
  public final Button permissionOk1;

  @NonNull
  public final TextView starTxt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtfd;

  private PermissionDialogLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout butLay, @NonNull TextView permissionOk, @NonNull Button permissionOk1,
      @NonNull TextView starTxt, @NonNull TextView txt, @NonNull TextView txtfd) {
    this.rootView = rootView;
    this.butLay = butLay;
    this.permissionOk = permissionOk;
    this.permissionOk1 = permissionOk1;
    this.starTxt = starTxt;
    this.txt = txt;
    this.txtfd = txtfd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here; attaching happens in the branch
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogLayout2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Resource ids use underscores, such as but_lay, while the fields use camel case, such as
    // butLay. The error message shows the resource form.
    missingId: {
      id = R.id.but_lay;
      LinearLayout butLay = ViewBindings.findChildViewById(rootView, id);
      if (butLay == null) {
        break missingId;
      }

      id = R.id.permission_ok;
      TextView permissionOk = ViewBindings.findChildViewById(rootView, id);
      if (permissionOk == null) {
        break missingId;
      }

      id = R.id.permission_ok1;
      // The generic lookup casts to Button at this assignment. A permission_ok1 view of another
      // type throws ClassCastException instead of being reported as missing.
      Button permissionOk1 = ViewBindings.findChildViewById(rootView, id);
      if (permissionOk1 == null) {
        break missingId;
      }

      id = R.id.star_txt;
      TextView starTxt = ViewBindings.findChildViewById(rootView, id);
      if (starTxt == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // If every lookup before this succeeds but txtfd is absent, id is R.id.txtfd when the block
      // exits, and the message names txtfd.
      id = R.id.txtfd;
      TextView txtfd = ViewBindings.findChildViewById(rootView, id);
      if (txtfd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new PermissionDialogLayout2Binding((LinearLayout) rootView, butLay, permissionOk,
          permissionOk1, starTxt, txt, txtfd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
