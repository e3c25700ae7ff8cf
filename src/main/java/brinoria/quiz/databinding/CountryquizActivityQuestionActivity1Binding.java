/*
 * Binds one inflated question screen to typed final fields, so callers reach its text views,
 * buttons, images, Chronometer and Toolbar without their own id lookups. Either inflate method
 * loads the countryquiz_activity_question_activity1 layout and hands the result to bind. bind
 * looks up every required child by id in a fixed order and builds an instance only when all of
 * them are present. The root must be a CoordinatorLayout; getRoot returns it and mainContent
 * exposes it too. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class CountryquizActivityQuestionActivity1Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; it is the same object as
   * mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final TextView b;

  @NonNull
  public final RelativeLayout ba1;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnRes;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final Button fifty;

  @NonNull
  public final ImageView imgR1;

  @NonNull
  public final ImageView imgR2;

  @NonNull
  public final ImageView imgR3;

  @NonNull
  public final ImageView imgR4;

  @NonNull
  public final ImageView imgView1;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot always
   * refer to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtAns1;

  @NonNull
  public final TextView txtAns2;

  @NonNull
  public final TextView txtAns3;

  @NonNull
  public final TextView txtAns4;

  @NonNull
  public final TextView txtPart;

  @NonNull
  public final TextView txtQno;

  @NonNull
  public final TextView txtQus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private CountryquizActivityQuestionActivity1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView a, @NonNull LinearLayout adsLay, @NonNull TextView b,
      @NonNull RelativeLayout ba1, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull Button btnRes, @NonNull TextView c, @NonNull TextView d, @NonNull Button fifty,
      @NonNull ImageView imgR1, @NonNull ImageView imgR2, @NonNull ImageView imgR3,
      @NonNull ImageView imgR4, @NonNull ImageView imgView1, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout rl1, @NonNull Chronometer timer, @NonNull Toolbar toolbar,
      @NonNull TextView txt, @NonNull TextView txtAns1, @NonNull TextView txtAns2,
      @NonNull TextView txtAns3, @NonNull TextView txtAns4, @NonNull TextView txtPart,
      @NonNull TextView txtQno, @NonNull TextView txtQus) {
    this.rootView = rootView;
    this.a = a;
    this.adsLay = adsLay;
    this.b = b;
    this.ba1 = ba1;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnRes = btnRes;
    this.c = c;
    this.d = d;
    this.fifty = fifty;
    this.imgR1 = imgR1;
    this.imgR2 = imgR2;
    this.imgR3 = imgR3;
    this.imgR4 = imgR4;
    this.imgView1 = imgView1;
    this.mainContent = mainContent;
    this.rl1 = rl1;
    this.timer = timer;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtAns1 = txtAns1;
    this.txtAns2 = txtAns2;
    this.txtAns3 = txtAns3;
    this.txtAns4 = txtAns4;
    this.txtPart = txtPart;
    this.txtQno = txtQno;
    this.txtQus = txtQus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static CountryquizActivityQuestionActivity1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; if a child is missing, bind throws after an
   * attached root has already been added to parent.
   */
  @NonNull
  public static CountryquizActivityQuestionActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout parameters during
    // inflation, while the returned view is still the layout's own root, which bind needs in order
    // to cast it.
    View root = inflater.inflate(R.layout.countryquiz_activity_question_activity1, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate; each field is filled from a
   * child with the matching id.
   */
  @NonNull
  public static CountryquizActivityQuestionActivity1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one, so on failure it
      // still holds the id whose lookup returned null. For example, if the views for a and ads_lay
      // are found but none has the id b, the exception names b's resource. A view with the right
      // id but the wrong class fails with ClassCastException instead.
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.ads_lay;
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.ba1;
      RelativeLayout ba1 = ViewBindings.findChildViewById(rootView, id);
      if (ba1 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_res;
      Button btnRes = ViewBindings.findChildViewById(rootView, id);
      if (btnRes == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.fifty;
      Button fifty = ViewBindings.findChildViewById(rootView, id);
      if (fifty == null) {
        break missingId;
      }

      id = R.id.img_r1;
      ImageView imgR1 = ViewBindings.findChildViewById(rootView, id);
      if (imgR1 == null) {
        break missingId;
      }

      id = R.id.img_r2;
      ImageView imgR2 = ViewBindings.findChildViewById(rootView, id);
      if (imgR2 == null) {
        break missingId;
      }

      id = R.id.img_r3;
      ImageView imgR3 = ViewBindings.findChildViewById(rootView, id);
      if (imgR3 == null) {
        break missingId;
      }

      id = R.id.img_r4;
      ImageView imgR4 = ViewBindings.findChildViewById(rootView, id);
      if (imgR4 == null) {
        break missingId;
      }

      id = R.id.img_view1;
      ImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      // Uses the root itself rather than a child lookup, so this cast throws ClassCastException,
      // not the missing-view error, when the layout root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The expected class is the androidx appcompat Toolbar, so a view of another Toolbar class
      // under this id fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_ans1;
      TextView txtAns1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAns1 == null) {
        break missingId;
      }

      id = R.id.txt_ans2;
      TextView txtAns2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAns2 == null) {
        break missingId;
      }

      id = R.id.txt_ans3;
      TextView txtAns3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAns3 == null) {
        break missingId;
      }

      id = R.id.txt_ans4;
      TextView txtAns4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAns4 == null) {
        break missingId;
      }

      id = R.id.txt_part;
      TextView txtPart = ViewBindings.findChildViewById(rootView, id);
      if (txtPart == null) {
        break missingId;
      }

      id = R.id.txt_qno;
      TextView txtQno = ViewBindings.findChildViewById(rootView, id);
      if (txtQno == null) {
        break missingId;
      }

      id = R.id.txt_qus;
      TextView txtQus = ViewBindings.findChildViewById(rootView, id);
      if (txtQus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainContent, following the
      // constructor's parameter order.
      return new CountryquizActivityQuestionActivity1Binding((CoordinatorLayout) rootView, a,
          adsLay, b, ba1, btnNext, btnPre, btnRes, c, d, fifty, imgR1, imgR2, imgR3, imgR4, imgView1,
          (CoordinatorLayout) rootView, rl1, timer, toolbar, txt, txtAns1, txtAns2, txtAns3, txtAns4,
          txtPart, txtQno, txtQus);
    }
    // The labeled block is left only through a break, so id always names a view that was not
    // found; getResourceName turns the number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
