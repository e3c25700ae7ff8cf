/*
 * Binds the activity_billing layout, whose root is a RelativeLayout holding three TextViews, and
 * exposes those views as final fields. Calls flow from inflate to bind to the private constructor,
 * so a returned binding always has all three views set.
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

public final class ActivityBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionOk;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtfd;

  private ActivityBillingBinding(@NonNull RelativeLayout rootView, @NonNull TextView permissionOk,
      @NonNull TextView txt, @NonNull TextView txtfd) {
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
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the id order permission_ok, txt, txtfd. If both txt and txtfd are missing,
      // the message names only txt, the first one reached.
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

      return new ActivityBillingBinding((RelativeLayout) rootView, permissionOk, txt, txtfd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/txt rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
