/*
 * Gives typed access to the fourteen views in the activity_web_view layout, including the WebView
 * itself, the delete and share controls, and the empty and main areas. inflate creates the view
 * tree from that layout, and bind resolves every id under the root in field order. Either all
 * views are found and an immutable instance is returned, or a NullPointerException names the first
 * absent id. The constructor is private, so bind is the only way to get an instance.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, kept private and exposed through getRoot with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final AppCompatImageView backArrow;

  /**
   * deleteBtn and shareBtn are ImageViews inside the deleteLay and shareLay LinearLayouts, each a
   * separate required id. Renaming either the button or its layout in the layout file makes bind
   * throw.
   */
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout deleteLay;

  /**
   * emptyImage is an AppCompatImageView, not a plain ImageView. A different widget under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLay;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout shareLay;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only a reference to the WebView is held. The binding loads no page and changes no settings.
   */
  @NonNull
  public final WebView webView;

  /**
   * Assigns the references bind has already resolved. The constructor does no checks, so calling
   * it with nulls is prevented only by its being private.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsLay,
      @NonNull AppCompatImageView backArrow, @NonNull ImageView deleteBtn,
      @NonNull LinearLayout deleteLay, @NonNull AppCompatImageView emptyImage,
      @NonNull RelativeLayout emptyLay, @NonNull TextView emptyText,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView shareBtn,
      @NonNull LinearLayout shareLay, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarSubTitle, @NonNull TextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.backArrow = backArrow;
    this.deleteBtn = deleteBtn;
    this.deleteLay = deleteLay;
    this.emptyImage = emptyImage;
    this.emptyLay = emptyLay;
    this.emptyText = emptyText;
    this.mainLayout = mainLayout;
    this.shareBtn = shareBtn;
    this.shareLay = shareLay;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root for bind, not the
    // parent. The parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // Manual attach after inflation. A true flag requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each null lookup breaks straight to the throw below, leaving id set to the
    // id that failed. Falling through to the return means all fourteen views were found.
    missingId: {
      id = R.id.adsLay;
      // Looks the id up below rootView. Null means the inflated layout has no view with this id.
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deleteLay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLay;
      RelativeLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareLay;
      LinearLayout shareLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLay == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitle;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last lookup. Because checks run in field order, an absent webView is reported only
      // when every earlier view exists.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Another root class throws ClassCastException
      // here even after all the lookups succeed.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, adsLay, backArrow, deleteBtn,
          deleteLay, emptyImage, emptyLay, emptyText, mainLayout, shareBtn, shareLay, toolbarLayout,
          toolbarSubTitle, toolbarTitle, webView);
    }
    // Converts the failing id to its resource name for the message. An absent deleteLay, for
    // example, gives text ending with the package, then ":id/deleteLay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
