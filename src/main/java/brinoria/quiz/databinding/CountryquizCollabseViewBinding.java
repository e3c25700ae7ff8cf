/*
 * Gives typed access to the views of the countryquiz_collabse_view layout by holding one final
 * field per view id. A caller either inflates the layout with one of the two inflate overloads,
 * which both end in bind, or passes a tree it already inflated straight to bind. bind looks up the
 * ids in a fixed order and stops at the first one that finds no view, throwing a
 * NullPointerException that names that id. If every lookup succeeds, bind passes all the views to
 * the private constructor, which only stores them. The root must be a CoordinatorLayout, which
 * getRoot returns; there are no static fields, so bindings share no state.
 */
package brinoria.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brinoria.quiz.R;

/**
 * Instances come only from bind, because the constructor is private, so every binding was built
 * from a tree in which each required id was found.
 */
public final class CountryquizCollabseViewBinding implements ViewBinding {
  /**
   * Holds the layout root after bind casts it to CoordinatorLayout. Unlike the other fields it is
   * private and is reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Many TextView fields come in pairs such as animal and animal1, and each member of a pair is
   * looked up from its own id in bind. The binding itself does not relate the two, so which one
   * gets which text is decided by the layout and the calling code.
   */
  @NonNull
  public final TextView animal;

  @NonNull
  public final TextView animal1;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView area1;

  @NonNull
  public final TextView bird;

  @NonNull
  public final TextView bird1;

  @NonNull
  public final TextView capital;

  @NonNull
  public final TextView capital1;

  @NonNull
  public final TextView climate;

  @NonNull
  public final TextView climate1;

  @NonNull
  public final TextView constitution;

  @NonNull
  public final TextView constitution1;

  @NonNull
  public final TextView continent;

  @NonNull
  public final TextView continent1;

  /**
   * Has no partner ending in 1, unlike most TextView fields here, because the layout supplies only
   * the countryname id.
   */
  @NonNull
  public final TextView countryname;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currency1;

  /**
   * Like countryname, this TextView has no partner ending in 1; bind looks up only the defn id.
   */
  @NonNull
  public final TextView defn;

  /**
   * An ImageView, so the view with id fav in the layout must be an ImageView or one of its
   * subclasses, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView flower;

  @NonNull
  public final TextView flower1;

  @NonNull
  public final TextView gdp;

  @NonNull
  public final TextView gdp1;

  @NonNull
  public final TextView headstate;

  @NonNull
  public final TextView headstate1;

  /**
   * Bound from R.id.img; as with every field, the reference points into the tree bind was given
   * and is not a copy.
   */
  @NonNull
  public final ImageView img;

  /**
   * Field names are the camelCase form of the layout ids: img_currency becomes imgCurrency.
   * Renaming an id in the layout renames the field that callers use.
   */
  @NonNull
  public final ImageView imgCurrency;

  /**
   * Comes from the id important_cities, and its partner below comes from important_cities1,
   * following the same snake_case to camelCase rule.
   */
  @NonNull
  public final TextView importantCities;

  @NonNull
  public final TextView importantCities1;

  @NonNull
  public final TextView internet;

  @NonNull
  public final TextView internet1;

  @NonNull
  public final TextView isdcode;

  @NonNull
  public final TextView isdcode1;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TextView languages1;

  @NonNull
  public final TextView lifeexpectancy;

  @NonNull
  public final TextView lifeexpectancy1;

  @NonNull
  public final TextView literacyrate;

  @NonNull
  public final TextView literacyrate1;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView location1;

  /**
   * The app bar from the main_appbar id; bind requires it like every other view, so a layout
   * variant without an app bar cannot be bound by this class.
   */
  @NonNull
  public final AppBarLayout mainAppbar;

  /**
   * Bound from main_collapsing and typed as the Material CollapsingToolbarLayout, so the layout
   * element with that id must be that class.
   */
  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * Written with its full name because there is no import for it. It is the appcompat Toolbar, not
   * android.widget.Toolbar, so the main_toolbar view must be the appcompat class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar mainToolbar;

  @NonNull
  public final TextView mainreliegin;

  @NonNull
  public final TextView mainreliegin1;

  /**
   * map and map1 are ImageViews, not TextViews, unlike most other pairs ending in 1.
   */
  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView map1;

  /**
   * An ImageView from the mode id; the RelativeLayout below comes from the separate id
   * mode_background_color.
   */
  @NonNull
  public final ImageView mode;

  /**
   * A RelativeLayout, so code that uses it can call the layout and background methods that
   * RelativeLayout inherits from View and ViewGroup.
   */
  @NonNull
  public final RelativeLayout modeBackgroundColor;

  @NonNull
  public final TextView motto;

  @NonNull
  public final TextView motto1;

  @NonNull
  public final TextView nationalAnthem;

  @NonNull
  public final TextView nationalAnthem1;

  /**
   * Another TextView without a partner ending in 1, looked up from national_holidays.
   */
  @NonNull
  public final TextView nationalHolidays;

  @NonNull
  public final TextView population;

  @NonNull
  public final TextView population1;

  /**
   * The RelativeLayout fields from here through the longest run of r letters are each looked up
   * from the id of the same name. bind checks them in this order, so when several are absent only
   * the first one is named in the exception.
   */
  @NonNull
  public final RelativeLayout r;

  /**
   * Bound from R.id.rose; it sits among the run of r-named layouts and is checked right after r.
   */
  @NonNull
  public final RelativeLayout rose;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RelativeLayout rrr;

  @NonNull
  public final RelativeLayout rrrr;

  @NonNull
  public final RelativeLayout rrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrrr;

  @NonNull
  public final RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrrrr;

  /**
   * The NestedScrollView from the scroll id; bind finds it like any other child and gives it no
   * special treatment.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * A Material FloatingActionButton from share_content; the camelCase rule turns the id into
   * shareContent.
   */
  @NonNull
  public final FloatingActionButton shareContent;

  /**
   * An ImageView, separate from the shareContent button; both ids must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView sports;

  @NonNull
  public final TextView sports1;

  @NonNull
  public final TextView timezone;

  @NonNull
  public final TextView timezone1;

  @NonNull
  public final TextView touristPlace;

  @NonNull
  public final TextView touristPlace1;

  @NonNull
  public final TextView typeofgovt;

  @NonNull
  public final TextView typeofgovt1;

  /**
   * weplink and weplink1 are the last pair that bind looks up, so if both are absent the exception
   * names weplink.
   */
  @NonNull
  public final TextView weplink;

  @NonNull
  public final TextView weplink1;

  /**
   * Private, so only bind calls it. The NonNull annotations are not enforced at runtime; the null
   * checks in bind are what make every argument non-null. The order of the parameters must match
   * the call at the end of bind, because many of them share a type and a swapped pair would still
   * compile.
   */
  private CountryquizCollabseViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView animal, @NonNull TextView animal1, @NonNull TextView area,
      @NonNull TextView area1, @NonNull TextView bird, @NonNull TextView bird1,
      @NonNull TextView capital, @NonNull TextView capital1, @NonNull TextView climate,
      @NonNull TextView climate1, @NonNull TextView constitution, @NonNull TextView constitution1,
      @NonNull TextView continent, @NonNull TextView continent1, @NonNull TextView countryname,
      @NonNull TextView currency, @NonNull TextView currency1, @NonNull TextView defn,
      @NonNull ImageView fav, @NonNull TextView flower, @NonNull TextView flower1,
      @NonNull TextView gdp, @NonNull TextView gdp1, @NonNull TextView headstate,
      @NonNull TextView headstate1, @NonNull ImageView img, @NonNull ImageView imgCurrency,
      @NonNull TextView importantCities, @NonNull TextView importantCities1,
      @NonNull TextView internet, @NonNull TextView internet1, @NonNull TextView isdcode,
      @NonNull TextView isdcode1, @NonNull TextView languages, @NonNull TextView languages1,
      @NonNull TextView lifeexpectancy, @NonNull TextView lifeexpectancy1,
      @NonNull TextView literacyrate, @NonNull TextView literacyrate1, @NonNull TextView location,
      @NonNull TextView location1, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull androidx.appcompat.widget.Toolbar mainToolbar, @NonNull TextView mainreliegin,
      @NonNull TextView mainreliegin1, @NonNull ImageView map, @NonNull ImageView map1,
      @NonNull ImageView mode, @NonNull RelativeLayout modeBackgroundColor, @NonNull TextView motto,
      @NonNull TextView motto1, @NonNull TextView nationalAnthem,
      @NonNull TextView nationalAnthem1, @NonNull TextView nationalHolidays,
      @NonNull TextView population, @NonNull TextView population1, @NonNull RelativeLayout r,
      @NonNull RelativeLayout rose, @NonNull RelativeLayout rr, @NonNull RelativeLayout rrr,
      @NonNull RelativeLayout rrrr, @NonNull RelativeLayout rrrrrr,
      @NonNull RelativeLayout rrrrrrr, @NonNull RelativeLayout rrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrr, @NonNull RelativeLayout rrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrr, @NonNull RelativeLayout rrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrr, @NonNull RelativeLayout rrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrr, @NonNull RelativeLayout rrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrr, @NonNull RelativeLayout rrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrrr,
      @NonNull RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrrrr, @NonNull NestedScrollView scroll,
      @NonNull FloatingActionButton shareContent, @NonNull ImageView shareimg,
      @NonNull TextView sports, @NonNull TextView sports1, @NonNull TextView timezone,
      @NonNull TextView timezone1, @NonNull TextView touristPlace, @NonNull TextView touristPlace1,
      @NonNull TextView typeofgovt, @NonNull TextView typeofgovt1, @NonNull TextView weplink,
      @NonNull TextView weplink1) {
    // Every field is final, so a binding keeps pointing at the same views for its whole life;
    // inflating the layout again produces a new binding with new views.
    this.rootView = rootView;
    this.animal = animal;
    this.animal1 = animal1;
    this.area = area;
    this.area1 = area1;
    this.bird = bird;
    this.bird1 = bird1;
    this.capital = capital;
    this.capital1 = capital1;
    this.climate = climate;
    this.climate1 = climate1;
    this.constitution = constitution;
    this.constitution1 = constitution1;
    this.continent = continent;
    this.continent1 = continent1;
    this.countryname = countryname;
    this.currency = currency;
    this.currency1 = currency1;
    this.defn = defn;
    this.fav = fav;
    this.flower = flower;
    this.flower1 = flower1;
    this.gdp = gdp;
    this.gdp1 = gdp1;
    this.headstate = headstate;
    this.headstate1 = headstate1;
    this.img = img;
    this.imgCurrency = imgCurrency;
    this.importantCities = importantCities;
    this.importantCities1 = importantCities1;
    this.internet = internet;
    this.internet1 = internet1;
    this.isdcode = isdcode;
    this.isdcode1 = isdcode1;
    this.languages = languages;
    this.languages1 = languages1;
    this.lifeexpectancy = lifeexpectancy;
    this.lifeexpectancy1 = lifeexpectancy1;
    this.literacyrate = literacyrate;
    this.literacyrate1 = literacyrate1;
    this.location = location;
    this.location1 = location1;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainToolbar = mainToolbar;
    this.mainreliegin = mainreliegin;
    this.mainreliegin1 = mainreliegin1;
    this.map = map;
    this.map1 = map1;
    this.mode = mode;
    this.modeBackgroundColor = modeBackgroundColor;
    this.motto = motto;
    this.motto1 = motto1;
    this.nationalAnthem = nationalAnthem;
    this.nationalAnthem1 = nationalAnthem1;
    this.nationalHolidays = nationalHolidays;
    this.population = population;
    this.population1 = population1;
    this.r = r;
    this.rose = rose;
    this.rr = rr;
    this.rrr = rrr;
    this.rrrr = rrrr;
    this.rrrrrr = rrrrrr;
    this.rrrrrrr = rrrrrrr;
    this.rrrrrrrr = rrrrrrrr;
    this.rrrrrrrrr = rrrrrrrrr;
    this.rrrrrrrrrr = rrrrrrrrrr;
    this.rrrrrrrrrrr = rrrrrrrrrrr;
    this.rrrrrrrrrrrr = rrrrrrrrrrrr;
    this.rrrrrrrrrrrrr = rrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrr = rrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrr = rrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrrrrrrrr;
    this.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr = rrrrrrrrrrrrrrrrrrrrrrrrrrrrr;
    this.scroll = scroll;
    this.shareContent = shareContent;
    this.shareimg = shareimg;
    this.sports = sports;
    this.sports1 = sports1;
    this.timezone = timezone;
    this.timezone1 = timezone1;
    this.touristPlace = touristPlace;
    this.touristPlace1 = touristPlace1;
    this.typeofgovt = typeofgovt;
    this.typeofgovt1 = typeofgovt1;
    this.weplink = weplink;
    this.weplink1 = weplink1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers get
   * the layout root without casting it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object that bind received; no new view is created here.
    return rootView;
  }

  /**
   * Inflates the layout with no parent, so the result is attached nowhere and the caller must add
   * the root to a window or a parent itself.
   */
  @NonNull
  public static CountryquizCollabseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no parent from which to build layout params, so the
    // layout_* attributes on the root element are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryquizCollabseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for it. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would search and
    // cast the wrong view. Passing the parent still lets LayoutInflater build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.countryquiz_collabse_view, parent, false);
    // Attaching is done by hand, after inflation, so that root remains the inflated layout root
    // rather than the parent.
    if (attachToParent) {
      // addView with no layout params argument reuses the params that inflate already set on root
      // from the parent, so the root keeps its layout_* sizes.
      parent.addView(root);
    }
    // bind runs after addView, so when the parent is attached the lookups search a tree that is
    // already in the parent; bind only searches below root and never looks at the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree that holds every id listed below and must itself be a
   * CoordinatorLayout. A tree from another layout that has the same ids with the same view types
   * would also bind. If two views share an id, the field gets whichever one the search reaches
   * first.
   */
  @NonNull
  public static CountryquizCollabseViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Start of the fixed lookup order; the order of these blocks decides which id is reported
      // when more than one view is missing.
      id = R.id.animal;
      // findChildViewById returns a generic type inferred from the variable, so the cast happens
      // at this assignment: a view with this id that is not a TextView throws ClassCastException
      // here instead of the missing-view exception.
      TextView animal = ViewBindings.findChildViewById(rootView, id);
      // Null means no view below rootView has this id. Leaving the block at the first null means
      // the views after it are not looked up at all.
      if (animal == null) {
        break missingId;
      }

      // Each later lookup repeats the same three steps as animal: set id, find the view, break on
      // null. Adding a view to the binding means adding such a block, a field, a constructor
      // parameter and a constructor argument, all in matching order.
      id = R.id.animal1;
      TextView animal1 = ViewBindings.findChildViewById(rootView, id);
      if (animal1 == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area1;
      TextView area1 = ViewBindings.findChildViewById(rootView, id);
      if (area1 == null) {
        break missingId;
      }

      id = R.id.bird;
      TextView bird = ViewBindings.findChildViewById(rootView, id);
      if (bird == null) {
        break missingId;
      }

      id = R.id.bird1;
      TextView bird1 = ViewBindings.findChildViewById(rootView, id);
      if (bird1 == null) {
        break missingId;
      }

      id = R.id.capital;
      TextView capital = ViewBindings.findChildViewById(rootView, id);
      if (capital == null) {
        break missingId;
      }

      id = R.id.capital1;
      TextView capital1 = ViewBindings.findChildViewById(rootView, id);
      if (capital1 == null) {
        break missingId;
      }

      id = R.id.climate;
      TextView climate = ViewBindings.findChildViewById(rootView, id);
      if (climate == null) {
        break missingId;
      }

      id = R.id.climate1;
      TextView climate1 = ViewBindings.findChildViewById(rootView, id);
      if (climate1 == null) {
        break missingId;
      }

      id = R.id.constitution;
      TextView constitution = ViewBindings.findChildViewById(rootView, id);
      if (constitution == null) {
        break missingId;
      }

      id = R.id.constitution1;
      TextView constitution1 = ViewBindings.findChildViewById(rootView, id);
      if (constitution1 == null) {
        break missingId;
      }

      id = R.id.continent;
      TextView continent = ViewBindings.findChildViewById(rootView, id);
      if (continent == null) {
        break missingId;
      }

      id = R.id.continent1;
      TextView continent1 = ViewBindings.findChildViewById(rootView, id);
      if (continent1 == null) {
        break missingId;
      }

      id = R.id.countryname;
      TextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency1;
      TextView currency1 = ViewBindings.findChildViewById(rootView, id);
      if (currency1 == null) {
        break missingId;
      }

      id = R.id.defn;
      TextView defn = ViewBindings.findChildViewById(rootView, id);
      if (defn == null) {
        break missingId;
      }

      // The first ImageView lookup; the inferred cast means a TextView placed at id fav would fail
      // here with ClassCastException, not with the missing-view message.
      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.flower;
      TextView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.flower1;
      TextView flower1 = ViewBindings.findChildViewById(rootView, id);
      if (flower1 == null) {
        break missingId;
      }

      id = R.id.gdp;
      TextView gdp = ViewBindings.findChildViewById(rootView, id);
      if (gdp == null) {
        break missingId;
      }

      id = R.id.gdp1;
      TextView gdp1 = ViewBindings.findChildViewById(rootView, id);
      if (gdp1 == null) {
        break missingId;
      }

      id = R.id.headstate;
      TextView headstate = ViewBindings.findChildViewById(rootView, id);
      if (headstate == null) {
        break missingId;
      }

      id = R.id.headstate1;
      TextView headstate1 = ViewBindings.findChildViewById(rootView, id);
      if (headstate1 == null) {
        break missingId;
      }

      // img and img_currency are separate ids, so finding one says nothing about the other; each
      // gets its own null check.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The id here keeps its underscore while the local variable and field are imgCurrency; the
      // exception message at the end uses the id form, img_currency.
      id = R.id.img_currency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.important_cities;
      TextView importantCities = ViewBindings.findChildViewById(rootView, id);
      if (importantCities == null) {
        break missingId;
      }

      id = R.id.important_cities1;
      TextView importantCities1 = ViewBindings.findChildViewById(rootView, id);
      if (importantCities1 == null) {
        break missingId;
      }

      id = R.id.internet;
      TextView internet = ViewBindings.findChildViewById(rootView, id);
      if (internet == null) {
        break missingId;
      }

      id = R.id.internet1;
      TextView internet1 = ViewBindings.findChildViewById(rootView, id);
      if (internet1 == null) {
        break missingId;
      }

      id = R.id.isdcode;
      TextView isdcode = ViewBindings.findChildViewById(rootView, id);
      if (isdcode == null) {
        break missingId;
      }

      id = R.id.isdcode1;
      TextView isdcode1 = ViewBindings.findChildViewById(rootView, id);
      if (isdcode1 == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languages1;
      TextView languages1 = ViewBindings.findChildViewById(rootView, id);
      if (languages1 == null) {
        break missingId;
      }

      id = R.id.lifeexpectancy;
      TextView lifeexpectancy = ViewBindings.findChildViewById(rootView, id);
      if (lifeexpectancy == null) {
        break missingId;
      }

      id = R.id.lifeexpectancy1;
      TextView lifeexpectancy1 = ViewBindings.findChildViewById(rootView, id);
      if (lifeexpectancy1 == null) {
        break missingId;
      }

      id = R.id.literacyrate;
      TextView literacyrate = ViewBindings.findChildViewById(rootView, id);
      if (literacyrate == null) {
        break missingId;
      }

      id = R.id.literacyrate1;
      TextView literacyrate1 = ViewBindings.findChildViewById(rootView, id);
      if (literacyrate1 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location1;
      TextView location1 = ViewBindings.findChildViewById(rootView, id);
      if (location1 == null) {
        break missingId;
      }

      // From here the lookups switch to Material and AndroidX types; the same rule applies that
      // the declared type, here AppBarLayout, must match the class in the layout.
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      // CollapsingToolbarLayout is looked up by id like any other child; nothing here checks that
      // it sits inside the app bar.
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // The variable type is the appcompat Toolbar, so a framework android.widget.Toolbar with
      // this id would throw ClassCastException at this assignment.
      androidx.appcompat.widget.Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.mainreliegin;
      TextView mainreliegin = ViewBindings.findChildViewById(rootView, id);
      if (mainreliegin == null) {
        break missingId;
      }

      id = R.id.mainreliegin1;
      TextView mainreliegin1 = ViewBindings.findChildViewById(rootView, id);
      if (mainreliegin1 == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map1;
      ImageView map1 = ViewBindings.findChildViewById(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.mode;
      ImageView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      // Shows that the lookup type is independent of the id's name: mode_background_color is
      // required to be a RelativeLayout.
      id = R.id.mode_background_color;
      RelativeLayout modeBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (modeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.motto;
      TextView motto = ViewBindings.findChildViewById(rootView, id);
      if (motto == null) {
        break missingId;
      }

      id = R.id.motto1;
      TextView motto1 = ViewBindings.findChildViewById(rootView, id);
      if (motto1 == null) {
        break missingId;
      }

      id = R.id.national_anthem;
      TextView nationalAnthem = ViewBindings.findChildViewById(rootView, id);
      if (nationalAnthem == null) {
        break missingId;
      }

      id = R.id.national_anthem1;
      TextView nationalAnthem1 = ViewBindings.findChildViewById(rootView, id);
      if (nationalAnthem1 == null) {
        break missingId;
      }

      id = R.id.national_holidays;
      TextView nationalHolidays = ViewBindings.findChildViewById(rootView, id);
      if (nationalHolidays == null) {
        break missingId;
      }

      id = R.id.population;
      TextView population = ViewBindings.findChildViewById(rootView, id);
      if (population == null) {
        break missingId;
      }

      id = R.id.population1;
      TextView population1 = ViewBindings.findChildViewById(rootView, id);
      if (population1 == null) {
        break missingId;
      }

      // The run of RelativeLayout lookups begins here and follows the same order as the fields,
      // from r through rose and the longer r-named ids.
      id = R.id.r;
      RelativeLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.rose;
      RelativeLayout rose = ViewBindings.findChildViewById(rootView, id);
      if (rose == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.rrr;
      RelativeLayout rrr = ViewBindings.findChildViewById(rootView, id);
      if (rrr == null) {
        break missingId;
      }

      id = R.id.rrrr;
      RelativeLayout rrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrr;
      RelativeLayout rrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrr;
      RelativeLayout rrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrr;
      RelativeLayout rrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrr;
      RelativeLayout rrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrr;
      RelativeLayout rrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      id = R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr;
      RelativeLayout rrrrrrrrrrrrrrrrrrrrrrrrrrrrr = ViewBindings.findChildViewById(rootView, id);
      if (rrrrrrrrrrrrrrrrrrrrrrrrrrrrr == null) {
        break missingId;
      }

      // scroll is looked up only after the whole run of RelativeLayouts succeeded; if any of those
      // is missing, this lookup is never reached.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The lookup type is FloatingActionButton, so a plain ImageButton at share_content would
      // throw ClassCastException here.
      id = R.id.share_content;
      FloatingActionButton shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.sports;
      TextView sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
        break missingId;
      }

      id = R.id.sports1;
      TextView sports1 = ViewBindings.findChildViewById(rootView, id);
      if (sports1 == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.timezone1;
      TextView timezone1 = ViewBindings.findChildViewById(rootView, id);
      if (timezone1 == null) {
        break missingId;
      }

      id = R.id.tourist_place;
      TextView touristPlace = ViewBindings.findChildViewById(rootView, id);
      if (touristPlace == null) {
        break missingId;
      }

      id = R.id.tourist_place1;
      TextView touristPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (touristPlace1 == null) {
        break missingId;
      }

      id = R.id.typeofgovt;
      TextView typeofgovt = ViewBindings.findChildViewById(rootView, id);
      if (typeofgovt == null) {
        break missingId;
      }

      id = R.id.typeofgovt1;
      TextView typeofgovt1 = ViewBindings.findChildViewById(rootView, id);
      if (typeofgovt1 == null) {
        break missingId;
      }

      id = R.id.weplink;
      TextView weplink = ViewBindings.findChildViewById(rootView, id);
      if (weplink == null) {
        break missingId;
      }

      id = R.id.weplink1;
      TextView weplink1 = ViewBindings.findChildViewById(rootView, id);
      if (weplink1 == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups passed. A root that is not a
      // CoordinatorLayout but holds every id throws ClassCastException here rather than the
      // missing-view exception.
      return new CountryquizCollabseViewBinding((CoordinatorLayout) rootView, animal, animal1,
          area, area1, bird, bird1, capital, capital1, climate, climate1, constitution,
          constitution1, continent, continent1, countryname, currency, currency1, defn, fav, flower,
          flower1, gdp, gdp1, headstate, headstate1, img, imgCurrency, importantCities,
          importantCities1, internet, internet1, isdcode, isdcode1, languages, languages1,
          lifeexpectancy, lifeexpectancy1, literacyrate, literacyrate1, location, location1,
          mainAppbar, mainCollapsing, mainToolbar, mainreliegin, mainreliegin1, map, map1, mode,
          modeBackgroundColor, motto, motto1, nationalAnthem, nationalAnthem1, nationalHolidays,
          population, population1, r, rose, rr, rrr, rrrr, rrrrrr, rrrrrrr, rrrrrrrr, rrrrrrrrr,
          rrrrrrrrrr, rrrrrrrrrrr, rrrrrrrrrrrr, rrrrrrrrrrrrr, rrrrrrrrrrrrrr, rrrrrrrrrrrrrrr,
          rrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrrr,
          rrrrrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrrrrrr,
          rrrrrrrrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrrrrrrrrr,
          rrrrrrrrrrrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrrrrrrrrrrr, rrrrrrrrrrrrrrrrrrrrrrrrrrrr,
          rrrrrrrrrrrrrrrrrrrrrrrrrrrrr, scroll, shareContent, shareimg, sports, sports1, timezone,
          timezone1, touristPlace, touristPlace1, typeofgovt, typeofgovt1, weplink, weplink1);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if every view up to sports exists but sports1 does not, id is R.id.sports1 and
    // getResourceName gives brinoria.quiz:id/sports1, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding; with
    // the example above, the message reads Missing required view with ID:
    // brinoria.quiz:id/sports1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
