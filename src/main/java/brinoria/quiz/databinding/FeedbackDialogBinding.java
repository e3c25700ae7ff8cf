/*
 * Wraps the feedback_dialog layout under a RelativeLayout root: an email field with its input
 * layout, a feedback field, a header, privacy text and a send button. inflate builds the tree, and
 * bind resolves all seven children by ID in declaration order. The constructor runs only after
 * every lookup has succeeded, so each public field is non-null.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brinoria.quiz.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout emailLay;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final TextInputEditText feedbackText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final Button sendFeedbackBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FeedbackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout emailLay, @NonNull TextInputEditText emailText,
      @NonNull TextView feedbackHeader, @NonNull TextInputEditText feedbackText,
      @NonNull LinearLayout mainLayout, @NonNull TextView privacyPolicyText,
      @NonNull Button sendFeedbackBtn) {
    this.rootView = rootView;
    this.emailLay = emailLay;
    this.emailText = emailText;
    this.feedbackHeader = feedbackHeader;
    this.feedbackText = feedbackText;
    this.mainLayout = mainLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.sendFeedbackBtn = sendFeedbackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it still supplies the layout params. Attaching happens through
    // addView, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block exits at the first null. If both emailText and
    // feedbackText are missing, only emailText appears in the exception.
    missingId: {
      id = R.id.emailLay;
      TextInputLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextInputEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.feedbackHeader;
      TextView feedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeader == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextInputEditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // This mainLayout is a LinearLayout child, distinct from the RelativeLayout root returned by
      // getRoot.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.sendFeedbackBtn;
      Button sendFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackBtn == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((RelativeLayout) rootView, emailLay, emailText,
          feedbackHeader, feedbackText, mainLayout, privacyPolicyText, sendFeedbackBtn);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
