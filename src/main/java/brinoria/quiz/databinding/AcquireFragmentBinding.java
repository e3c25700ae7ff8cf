/*
 * Binds the acquire_fragment layout: it inflates the layout or accepts an already inflated root,
 * finds its error text view, list and progress bar by id, and keeps them in final fields beside
 * the FrameLayout root. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so a binding exists only when every required view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class AcquireFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar screenWait;

  private AcquireFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView errorTextview,
      @NonNull RecyclerView list, @NonNull ProgressBar screenWait) {
    this.rootView = rootView;
    this.errorTextview = errorTextview;
    this.list = list;
    this.screenWait = screenWait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcquireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcquireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while the inflater's attach flag is false lets the parent supply only
    // layout parameters. Attaching happens separately below, so the returned root is always the
    // layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.acquire_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcquireFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AcquireFragmentBinding((FrameLayout) rootView, errorTextview, list, screenWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
