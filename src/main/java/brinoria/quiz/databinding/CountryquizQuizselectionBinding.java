/*
 * Wraps the countryquiz_quizselection layout: a RelativeLayout root holding eleven check boxes
 * including selectAll, a SeekBar, a button, an image, two text views and nested layouts. Each
 * required view is a public final field that is non-null once an instance exists, because bind
 * refuses to build one otherwise. Both inflate overloads funnel into bind, so the same checks
 * apply to fresh inflation and to an existing view hierarchy.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brinoria.quiz.R;

public final class CountryquizQuizselectionBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. It holds the view passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLay;

  @NonNull
  public final CheckBox animal;

  @NonNull
  public final RelativeLayout ba1;

  @NonNull
  public final CheckBox bird;

  @NonNull
  public final CheckBox capital;

  @NonNull
  public final Button checkSelection;

  @NonNull
  public final CheckBox continent;

  @NonNull
  public final CheckBox currency;

  @NonNull
  public final CheckBox flag;

  @NonNull
  public final CheckBox flower;

  @NonNull
  public final CheckBox government;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final RelativeLayout home1;

  @NonNull
  public final RelativeLayout home11;

  @NonNull
  public final CheckBox isdcode;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final ImageView scoreBack;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final CheckBox sports;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView txt2;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It stores the references without further checks.
   */
  private CountryquizQuizselectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLay, @NonNull CheckBox animal, @NonNull RelativeLayout ba1,
      @NonNull CheckBox bird, @NonNull CheckBox capital, @NonNull Button checkSelection,
      @NonNull CheckBox continent, @NonNull CheckBox currency, @NonNull CheckBox flag,
      @NonNull CheckBox flower, @NonNull CheckBox government, @NonNull RelativeLayout home,
      @NonNull RelativeLayout home1, @NonNull RelativeLayout home11, @NonNull CheckBox isdcode,
      @NonNull RelativeLayout rel, @NonNull SeekBar sb, @NonNull ImageView scoreBack,
      @NonNull CheckBox selectAll, @NonNull CheckBox sports, @NonNull TextView titles,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.adsLay = adsLay;
    this.animal = animal;
    this.ba1 = ba1;
    this.bird = bird;
    this.capital = capital;
    this.checkSelection = checkSelection;
    this.continent = continent;
    this.currency = currency;
    this.flag = flag;
    this.flower = flower;
    this.government = government;
    this.home = home;
    this.home1 = home1;
    this.home11 = home11;
    this.isdcode = isdcode;
    this.rel = rel;
    this.sb = sb;
    this.scoreBack = scoreBack;
    this.selectAll = selectAll;
    this.sports = sports;
    this.titles = titles;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout parameters are not resolved against any container,
   * and the view stays detached.
   */
  @NonNull
  public static CountryquizQuizselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters, since the inflater always gets
   * attachToRoot false. Attaching is done by the explicit addView. A true flag with a null parent
   * fails at addView with NullPointerException.
   */
  @NonNull
  public static CountryquizQuizselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countryquiz_quizselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the view has already been added
    // to parent, and the view stays attached.
    return bind(root);
  }

  @NonNull
  public static CountryquizQuizselectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks straight to the error path. Reaching the return means all
    // twenty-two lookups succeeded.
    missingId: {
      // id is assigned before each lookup rather than passed inline so that its value survives the
      // break and can be named in the exception.
      id = R.id.ads_lay;
      // findChildViewById searches the descendants of rootView, not rootView itself. If rootView
      // is not a ViewGroup, every lookup returns null and this first id, ads_lay, is the one
      // reported. A view with the right id but another class fails with ClassCastException instead
      // of being reported as missing.
      LinearLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.animal;
      CheckBox animal = ViewBindings.findChildViewById(rootView, id);
      if (animal == null) {
        break missingId;
      }

      id = R.id.ba1;
      RelativeLayout ba1 = ViewBindings.findChildViewById(rootView, id);
      if (ba1 == null) {
        break missingId;
      }

      id = R.id.bird;
      CheckBox bird = ViewBindings.findChildViewById(rootView, id);
      if (bird == null) {
        break missingId;
      }

      id = R.id.capital;
      CheckBox capital = ViewBindings.findChildViewById(rootView, id);
      if (capital == null) {
        break missingId;
      }

      id = R.id.check_selection;
      Button checkSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkSelection == null) {
        break missingId;
      }

      id = R.id.continent;
      CheckBox continent = ViewBindings.findChildViewById(rootView, id);
      if (continent == null) {
        break missingId;
      }

      id = R.id.currency;
      CheckBox currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.flag;
      CheckBox flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flower;
      CheckBox flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.government;
      CheckBox government = ViewBindings.findChildViewById(rootView, id);
      if (government == null) {
        break missingId;
      }

      id = R.id.home;
      RelativeLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // home11 is looked up before home1, the reverse of the field and constructor order. If both
      // are missing, the exception names home11.
      id = R.id.home11;
      RelativeLayout home11 = ViewBindings.findChildViewById(rootView, id);
      if (home11 == null) {
        break missingId;
      }

      id = R.id.home1;
      RelativeLayout home1 = ViewBindings.findChildViewById(rootView, id);
      if (home1 == null) {
        break missingId;
      }

      id = R.id.isdcode;
      CheckBox isdcode = ViewBindings.findChildViewById(rootView, id);
      if (isdcode == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.score_back;
      ImageView scoreBack = ViewBindings.findChildViewById(rootView, id);
      if (scoreBack == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.sports;
      CheckBox sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass. A root that contains every id but is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new CountryquizQuizselectionBinding((RelativeLayout) rootView, adsLay, animal, ba1,
          bird, capital, checkSelection, continent, currency, flag, flower, government, home, home1,
          home11, isdcode, rel, sb, scoreBack, selectAll, sports, titles, txt2);
    }
    // getResourceName turns the numeric id into a readable name such as brinoria.quiz:id/ads_lay. It
    // throws Resources.NotFoundException itself for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If ba1 and sb are both absent, the message names ba1
    // alone, because ba1 is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
