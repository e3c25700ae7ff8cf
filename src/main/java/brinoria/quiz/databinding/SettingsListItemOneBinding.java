/*
 * Wraps one inflated settings list row of the first kind: a ConstraintLayout root holding a check
 * box, an inner ConstraintLayout and two text views. inflate inflates the layout and hands the
 * root to bind, and bind alone binds an existing view. bind looks up the four children by id in a
 * fixed order, throwing NullPointerException with the first missing id's resource name, and calls
 * the private constructor only when all are present.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class SettingsListItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox settingsItemOneCheckBox;

  /**
   * This is a separate view from rootView even though both are ConstraintLayouts; it is found
   * among the root's descendants, never the root itself.
   */
  @NonNull
  public final ConstraintLayout settingsItemOneLay;

  @NonNull
  public final TextView settingsItemOneText;

  @NonNull
  public final TextView settingsItemOneTitle;

  private SettingsListItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox settingsItemOneCheckBox,
      @NonNull ConstraintLayout settingsItemOneLay, @NonNull TextView settingsItemOneText,
      @NonNull TextView settingsItemOneTitle) {
    this.rootView = rootView;
    this.settingsItemOneCheckBox = settingsItemOneCheckBox;
    this.settingsItemOneLay = settingsItemOneLay;
    this.settingsItemOneText = settingsItemOneText;
    this.settingsItemOneTitle = settingsItemOneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached regardless of attachToParent. parent, if any, only supplies
    // layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.settings_list_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListItemOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // findChildViewById returns null if rootView is not a ViewGroup, so binding a leaf view
      // fails on this first id.
      id = R.id.settingsItemOneCheckBox;
      AppCompatCheckBox settingsItemOneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemOneCheckBox == null) {
        break missingId;
      }

      id = R.id.settingsItemOneLay;
      ConstraintLayout settingsItemOneLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemOneLay == null) {
        break missingId;
      }

      id = R.id.settingsItemOneText;
      TextView settingsItemOneText = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemOneText == null) {
        break missingId;
      }

      id = R.id.settingsItemOneTitle;
      TextView settingsItemOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemOneTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout. The argument order must
      // follow the constructor, where two TextViews sit side by side and a swap would still
      // compile.
      return new SettingsListItemOneBinding((ConstraintLayout) rootView, settingsItemOneCheckBox,
          settingsItemOneLay, settingsItemOneText, settingsItemOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
