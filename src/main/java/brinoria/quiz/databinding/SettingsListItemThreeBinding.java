/*
 * Wraps one inflated settings list row of the third kind: a ConstraintLayout root with a SeekBar,
 * two inner ConstraintLayouts and three text views. Both inflate overloads inflate the layout and
 * pass the root to bind, which may also be called on a view inflated elsewhere. bind resolves the
 * six children in field order and builds the binding only if every one is present; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class SettingsListItemThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maximumText;

  @NonNull
  public final TextView minimumText;

  @NonNull
  public final ConstraintLayout settingsHeaderLay;

  /**
   * Exposed directly, so listeners and progress are set on this field by the caller; the binding
   * itself attaches none.
   */
  @NonNull
  public final SeekBar settingsSeekBar;

  @NonNull
  public final ConstraintLayout settingsSeekBarLay;

  @NonNull
  public final TextView settingsTitle;

  private SettingsListItemThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maximumText, @NonNull TextView minimumText,
      @NonNull ConstraintLayout settingsHeaderLay, @NonNull SeekBar settingsSeekBar,
      @NonNull ConstraintLayout settingsSeekBarLay, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.maximumText = maximumText;
    this.minimumText = minimumText;
    this.settingsHeaderLay = settingsHeaderLay;
    this.settingsSeekBar = settingsSeekBar;
    this.settingsSeekBarLay = settingsSeekBarLay;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams, so the root's XML layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_list_item_three, parent, false);
    // Attaching happens before bind, so a layout missing one of the ids is still added to parent
    // before the exception. attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListItemThreeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // The search covers the root's descendants only, so the root cannot satisfy any of these
      // ids. If maximumText and settingsTitle are both missing, maximumText is reported.
      id = R.id.maximumText;
      TextView maximumText = ViewBindings.findChildViewById(rootView, id);
      if (maximumText == null) {
        break missingId;
      }

      id = R.id.minimumText;
      TextView minimumText = ViewBindings.findChildViewById(rootView, id);
      if (minimumText == null) {
        break missingId;
      }

      id = R.id.settingsHeaderLay;
      ConstraintLayout settingsHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderLay == null) {
        break missingId;
      }

      id = R.id.settingsSeekBar;
      SeekBar settingsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeekBar == null) {
        break missingId;
      }

      id = R.id.settingsSeekBarLay;
      ConstraintLayout settingsSeekBarLay = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeekBarLay == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout. With two ConstraintLayout
      // and three TextView parameters, a reordered argument would still compile.
      return new SettingsListItemThreeBinding((ConstraintLayout) rootView, maximumText, minimumText,
          settingsHeaderLay, settingsSeekBar, settingsSeekBarLay, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
