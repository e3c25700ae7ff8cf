/*
 * Wraps the countryquiz_scoreboard layout: a RelativeLayout root with buttons, text views, a
 * Chronometer, an image, nested layouts and a PieChart from the MPAndroidChart library. Either
 * inflate overload ends in bind, which resolves fourteen child views by id in a fixed order and
 * builds the binding only when all of them are present. The fields are final and set once in the
 * private constructor, so a binding always refers to the views of the one hierarchy it was bound
 * to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import brinoria.quiz.R;

public final class CountryquizScoreboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final RelativeLayout ba1;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView notattend;

  /**
   * This is a charting library view type. The view found for pi_chart must be a PieChart or a
   * subclass, or bind fails at its lookup with ClassCastException.
   */
  @NonNull
  public final PieChart piChart;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final Button retry;

  @NonNull
  public final ImageView scoreBack;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView wright;

  @NonNull
  public final TextView wrong;

  /**
   * The constructor is reachable only from bind, and only after every lookup has returned a view,
   * which is what makes the NonNull annotations hold.
   */
  private CountryquizScoreboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLay, @NonNull RelativeLayout ba1, @NonNull Button exit,
      @NonNull TextView notattend, @NonNull PieChart piChart, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rela, @NonNull Button retry, @NonNull ImageView scoreBack,
      @NonNull TextView skip, @NonNull Chronometer timer, @NonNull TextView total,
      @NonNull TextView wright, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.ba1 = ba1;
    this.exit = exit;
    this.notattend = notattend;
    this.piChart = piChart;
    this.rel = rel;
    this.rela = rela;
    this.retry = retry;
    this.scoreBack = scoreBack;
    this.skip = skip;
    this.timer = timer;
    this.total = total;
    this.wright = wright;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryquizScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating and attaching are split. The inflater gets the parent only for layout parameters,
   * and addView follows when attachToParent is true. With a null parent, that throws
   * NullPointerException.
   */
  @NonNull
  public static CountryquizScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countryquiz_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing view still leaves the inflated tree attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CountryquizScoreboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup that returns null breaks out with id holding the failed id. Only a complete set
    // of fourteen views reaches the constructor call.
    missingId: {
      // The lookup only searches children of rootView. A root that is not a ViewGroup yields null
      // here, and ads_lay is reported.
      id = R.id.ads_lay;
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.ba1;
      RelativeLayout ba1 = ViewBindings.findChildViewById(rootView, id);
      if (ba1 == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.notattend;
      TextView notattend = ViewBindings.findChildViewById(rootView, id);
      if (notattend == null) {
        break missingId;
      }

      id = R.id.pi_chart;
      PieChart piChart = ViewBindings.findChildViewById(rootView, id);
      if (piChart == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rela;
      RelativeLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.score_back;
      ImageView scoreBack = ViewBindings.findChildViewById(rootView, id);
      if (scoreBack == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.wright;
      TextView wright = ViewBindings.findChildViewById(rootView, id);
      if (wright == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all lookups
      // have already passed.
      return new CountryquizScoreboardBinding((RelativeLayout) rootView, adsLay, ba1, exit, notattend,
          piChart, rel, rela, retry, scoreBack, skip, timer, total, wright, wrong);
    }
    // The message carries the id's full resource name, for example brinoria.quiz:id/pi_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported. With exit and timer both missing, the message names exit, the
    // earlier of the two checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
