/*
 * Wraps the inflated sample layout, holding its RelativeLayout root and four TextView children.
 * Both inflate overloads route through bind, which can also bind a view inflated elsewhere. bind
 * resolves the four children in order and only then constructs the binding, throwing
 * NullPointerException with the resource name of the first missing id.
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

public final class SampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final TextView btnok;

  @NonNull
  public final TextView editText1;

  @NonNull
  public final TextView privacy;

  private SampleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSet,
      @NonNull TextView btnok, @NonNull TextView editText1, @NonNull TextView privacy) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.btnok = btnok;
    this.editText1 = editText1;
    this.privacy = privacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not applied, since the inflater
    // has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a missing child leaves it attached and the binding
      // unbuilt.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.btnSet;
      // Each result is assigned to a TextView, so a view at one of these ids that is not a
      // TextView throws ClassCastException at assignment. With btnSet and privacy both missing,
      // btnSet is the one reported.
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnok;
      TextView btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.editText1;
      TextView editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SampleBinding((RelativeLayout) rootView, btnSet, btnok, editText1, privacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
