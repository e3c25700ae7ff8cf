/*
 * Binds the notification_list_item layout, a card-based row with a checkbox, title, text, date and
 * time, and several nested ConstraintLayouts. Both inflate overloads pass the new root to bind.
 * bind resolves eleven children by id in field order and builds the binding only if every lookup
 * succeeds. On the first miss it reports that view's resource name in a NullPointerException.
 * Callers get a binding whose twelve view fields, root included, are all non-null.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class NotificationListItemBinding implements ViewBinding {
  /**
   * The root view. Unlike notificationListItemLay and the other ConstraintLayout fields, it is not
   * looked up by id; bind casts it from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLay;

  @NonNull
  public final ConstraintLayout dateTimeLay;

  @NonNull
  public final AppCompatCheckBox notificationListCheckbox;

  @NonNull
  public final TextView notificationListDate;

  @NonNull
  public final ConstraintLayout notificationListItemLay;

  @NonNull
  public final CardView notificationListParentCard;

  @NonNull
  public final TextView notificationListText;

  @NonNull
  public final CardView notificationListTextCard;

  @NonNull
  public final TextView notificationListTime;

  @NonNull
  public final TextView notificationListTitle;

  @NonNull
  public final ConstraintLayout unreadLay;

  /**
   * Private, so instances come only from bind, after each of the eleven child lookups has returned
   * a view.
   */
  private NotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLay, @NonNull ConstraintLayout dateTimeLay,
      @NonNull AppCompatCheckBox notificationListCheckbox, @NonNull TextView notificationListDate,
      @NonNull ConstraintLayout notificationListItemLay,
      @NonNull CardView notificationListParentCard, @NonNull TextView notificationListText,
      @NonNull CardView notificationListTextCard, @NonNull TextView notificationListTime,
      @NonNull TextView notificationListTitle, @NonNull ConstraintLayout unreadLay) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.dateTimeLay = dateTimeLay;
    this.notificationListCheckbox = notificationListCheckbox;
    this.notificationListDate = notificationListDate;
    this.notificationListItemLay = notificationListItemLay;
    this.notificationListParentCard = notificationListParentCard;
    this.notificationListText = notificationListText;
    this.notificationListTextCard = notificationListTextCard;
    this.notificationListTime = notificationListTime;
    this.notificationListTitle = notificationListTitle;
    this.unreadLay = unreadLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but attachToParent is always false
    // here. The branch below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // findChildViewById searches the root's children and their descendants, not the root itself,
    // so nested views such as the date and time texts inside other layouts are found at any depth.
    // If the root is not a ViewGroup, every lookup returns null and the first id, contentLay, is
    // reported.
    missingId: {
      id = R.id.contentLay;
      ConstraintLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.dateTimeLay;
      ConstraintLayout dateTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLay == null) {
        break missingId;
      }

      id = R.id.notificationListCheckbox;
      // The found view is cast to the declared type by generic inference. A view with this id that
      // is not an AppCompatCheckBox raises ClassCastException here rather than the missing-view
      // error.
      AppCompatCheckBox notificationListCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationListCheckbox == null) {
        break missingId;
      }

      id = R.id.notificationListDate;
      TextView notificationListDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationListDate == null) {
        break missingId;
      }

      id = R.id.notificationListItemLay;
      ConstraintLayout notificationListItemLay = ViewBindings.findChildViewById(rootView, id);
      if (notificationListItemLay == null) {
        break missingId;
      }

      id = R.id.notificationListParentCard;
      CardView notificationListParentCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationListParentCard == null) {
        break missingId;
      }

      id = R.id.notificationListText;
      TextView notificationListText = ViewBindings.findChildViewById(rootView, id);
      if (notificationListText == null) {
        break missingId;
      }

      id = R.id.notificationListTextCard;
      CardView notificationListTextCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationListTextCard == null) {
        break missingId;
      }

      id = R.id.notificationListTime;
      TextView notificationListTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationListTime == null) {
        break missingId;
      }

      id = R.id.notificationListTitle;
      TextView notificationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationListTitle == null) {
        break missingId;
      }

      // Last of the eleven lookups. If the ten before it succeed and this one fails, the block
      // exits with id equal to R.id.unreadLay, and that is the only name in the message.
      id = R.id.unreadLay;
      ConstraintLayout unreadLay = ViewBindings.findChildViewById(rootView, id);
      if (unreadLay == null) {
        break missingId;
      }

      // Runs only when all eleven locals are non-null. The root cast requires a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new NotificationListItemBinding((ConstraintLayout) rootView, contentLay, dateTimeLay,
          notificationListCheckbox, notificationListDate, notificationListItemLay,
          notificationListParentCard, notificationListText, notificationListTextCard,
          notificationListTime, notificationListTitle, unreadLay);
    }
    // id is whichever lookup broke out first, so later absent views go unreported until this one
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
