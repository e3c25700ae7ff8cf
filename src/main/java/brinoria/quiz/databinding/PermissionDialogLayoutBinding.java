/*
 * Wraps the inflated permission dialog layout and keeps direct references to its root and three
 * text views, so callers skip repeated id lookups. Either inflate overload inflates the layout
 * resource and passes the root to bind, and bind can also be called alone on a view inflated
 * elsewhere. bind checks every required child before the private constructor runs, so an instance
 * exists only when all three views were found.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class PermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionOk;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtfd;

  private PermissionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionOk, @NonNull TextView txt, @NonNull TextView txtfd) {
    this.rootView = rootView;
    this.permissionOk = permissionOk;
    this.txt = txt;
    this.txtfd = txtfd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. Attaching
    // is done just below, and asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.permission_ok;
      TextView permissionOk = ViewBindings.findChildViewById(rootView, id);
      if (permissionOk == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtfd;
      TextView txtfd = ViewBindings.findChildViewById(rootView, id);
      if (txtfd == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PermissionDialogLayoutBinding((RelativeLayout) rootView, permissionOk, txt, txtfd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
