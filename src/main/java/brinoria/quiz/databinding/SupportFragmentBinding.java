/*
 * Binds support_fragment: a FrameLayout root holding a TextView, a RecyclerView, a ProgressBar and
 * an androidx Toolbar. inflate builds the tree detached, adds it to the parent only when asked,
 * and passes the root to bind. bind finds the four children by id in order and either returns a
 * holder for them or throws a NullPointerException naming the first one missing.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

/**
 * {@link ViewBinding} for {@code support_fragment.xml}
 */
public final class SupportFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar screenWait;

  @NonNull
  public final Toolbar toolbar;

  private SupportFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView errorTextview,
      @NonNull RecyclerView list, @NonNull ProgressBar screenWait, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorTextview = errorTextview;
    this.list = list;
    this.screenWait = screenWait;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids use snake case in the layout and camel case in fields, so error_textview becomes
      // errorTextview and screen_wait becomes screenWait.
      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.screen_wait;
      ProgressBar screenWait = ViewBindings.findChildViewById(rootView, id);
      if (screenWait == null) {
        break missingId;
      }

      // The field is typed as the androidx Toolbar, which does not extend the platform
      // android.widget.Toolbar. A platform toolbar under this id throws ClassCastException at this
      // assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new SupportFragmentBinding((FrameLayout) rootView, errorTextview, list, screenWait,
          toolbar);
    }
    // The message names the missing view's resource id, the first of the four lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
