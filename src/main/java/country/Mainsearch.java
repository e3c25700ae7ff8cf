/*
 * Shows a swipeable set of country detail pages, one for each entry of the list that
 * dbcontroller.fav() returns, and opens at the page index passed in the "id" intent extra. The
 * activity connects a ViewPager to SectionsPagerAdapter and keeps a "k / n" counter and the
 * previous/next arrows in step with the selected page. It also shows a preloaded interstitial ad
 * when the user leaves. Each page is a PlaceholderFragment that gets one country's fields through
 * its argument Bundle, renders them, and offers sharing, Google Maps searches, an isfinished
 * toggle in the details table of countryquiz.db, the web link and a holidays dialog. Pages read
 * the day/night choice stored under "mode_set" through the static SharedPreference; toggling it
 * writes the value and calls the static mode_click, which rebuilds the pager at pos, so mode_click
 * and the fragments depend on onCreate having already assigned those statics.
 */
package country;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;

/**
 * Hosts the pager and its controls. Most of its state is static so that the static mode_click and
 * the static nested PlaceholderFragment can reach it without holding an activity reference. When a
 * second instance is created, onCreate overwrites these statics with the new instance's views and
 * list, so they always refer to the instance that was created last.
 */
public class Mainsearch extends AppCompatActivity {

    /**
     * Static so that mode_click, which the fragments call without an activity reference, can reset
     * this pager's adapter; it points at the pager of the most recently created instance.
     */
    private static ViewPager mViewPager;
    /**
     * Kept static so that mode_click can hand the same adapter back to the pager, which makes the
     * pager build every page again.
     */
    private static SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Index of the first page to show, read from the "id" intent extra. When the extra is absent
     * getIntExtra returns 1, so the second entry opens; with a 10-entry list the counter then
     * reads "2 / 10".
     */
    int id;
    int childID;
    LinearLayout ads_lay;
    GridView grid;
    /**
     * Previous-page arrow. The visibility checks in onCreate and onPageSelected hide it on the
     * first page, so it never asks the pager for index -1.
     */
    public static ImageButton button;
    /**
     * Next-page arrow. The same checks hide it on the last page, where index size-1 matches
     * list.size() == current + 1.
     */
    public static ImageButton button1;
    /**
     * Entries behind the pager: getCount returns its size, getItem reads one entry per position,
     * and the counter text divides by its size. It must be loaded before the adapter is attached.
     */
    public static List<Flagdetails> list;
    Dbcontroller dbcontroller;
    private Context context;
    /**
     * Shared preference helper. PlaceholderFragment reads and writes the "mode_set" value through
     * Mainsearch.sp.
     */
    static SharedPreference sp = new SharedPreference();
    /**
     * Created and loaded in onCreate. The back key, the home arrow and each page's shareimg
     * control show it only when isLoaded() is true; otherwise they go on without an ad.
     */
    static InterstitialAd interstitialAd;
    /**
     * Index of the selected page. It is seeded with id in onCreate and updated on every page
     * change, so that mode_click can return to the same page after resetting the adapter.
     */
    private static int pos;
    public static TextView textView;
    public static ImageView imageView;
    Intent intent;
    String tit,summary = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide container, pno, img_pre, img_next, fab and ads_lay, because all
        // of them are looked up and used below without null checks.
        setContentView(R.layout.activity_swipe_);

        Intent intent = getIntent();
        // If the intent is null, id keeps the field default 0 and the first page opens, unlike a
        // missing extra, which gives 1.
        if (intent != null) {
            id = intent.getIntExtra("id", 1);
        }

        // The list is loaded before the adapter is created and before the counter text is built,
        // because both read list.size().
        dbcontroller = new Dbcontroller(this);
        list = dbcontroller.fav();
        // The ad is requested here so that it has time to load while the user reads. Until it
        // finishes loading, leaving the screen skips it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);


        ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
        // Hands the ads_lay container to HomeScreen.load_addFromMain; what goes into it is decided
        // by that method.
        HomeScreen.load_addFromMain(ads_lay);


        // Create the adapter that returns a fragment for each country in the list.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // Attaching the adapter makes the pager call getCount and then getItem for the current
        // page and its neighbours.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        button = (ImageButton) findViewById(R.id.img_pre);
        button1 = (ImageButton) findViewById(R.id.img_next);

        // Seeding pos with the start index means that a mode change before any swipe returns to
        // this same page.
        pos = id;
        // ViewPager clamps the requested index into 0..count-1. An id beyond the last entry
        // therefore opens the last page, and the counter below reads that clamped index through
        // getCurrentItem.
        mViewPager.setCurrentItem(id);
        TextView textView = (TextView) findViewById(R.id.pno);
        // The counter is 1-based: current item 0 of a 12-entry list shows "1 / 12", and item 11
        // shows "12 / 12".
        textView.setText((int) (mViewPager.getCurrentItem() + 1) + " / " + list.size());
        // Index 0 hides the previous arrow and index size-1 hides the next arrow; any page in
        // between shows both. With 5 entries, index 4 satisfies 5 == 4 + 1, so next is hidden and
        // previous is shown.
        if (mViewPager.getCurrentItem() == 0) {
            button.setVisibility(View.INVISIBLE);
            button1.setVisibility(View.VISIBLE);
        } else if (list.size() == (mViewPager.getCurrentItem() + 1)) {
            button1.setVisibility(View.INVISIBLE);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
        }
        // The listener keeps pos, the counter and both arrows in step whenever the selected page
        // changes, whether by a swipe or by an arrow tap, because both paths end in
        // onPageSelected.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Prints on every scroll callback and has no other effect on state.
                System.out.println("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                // Saved so that mode_click can reselect this page after it rebuilds the pager.
                pos = position;
                TextView textView = (TextView) findViewById(R.id.pno);
                // position is 0-based, so 1 is added for display, matching the counter built in
                // onCreate.
                textView.setText((int) (position + 1) + " / " + list.size());

                // Same rule as in onCreate. Change the two copies together so the arrows behave
                // the same on first display and after a page change.
                if (mViewPager.getCurrentItem() == 0) {
                    button.setVisibility(View.INVISIBLE);
                    button1.setVisibility(View.VISIBLE);
                } else if (list.size() == (mViewPager.getCurrentItem() + 1)) {
                    button1.setVisibility(View.INVISIBLE);
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps one page back. The pager animates the change and then fires
                // onPageSelected, which updates pos, the counter and the arrows.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);

            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one page forward. On the last page this button is invisible, so it is not
                // tapped there.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);

            }
        });

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

        // The floating button only shows a long Snackbar with fixed text and an "Action" label
        // whose listener is null, so tapping the label just dismisses it.
        fab.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                                               .setAction("Action", null).show();
                                   }
                               }
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // The home arrow shows the ad and finishes the activity only when the ad is loaded.
            // Otherwise nothing here finishes, and the item is passed on to the superclass either
            // way.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu is enabled but has no
        // items.
        return true;
    }

    // Rebuilds the pages so they pick up the changed day/night mode.
    public static void mode_click() {
        // Setting the adapter again makes the pager drop its current pages and instantiate them
        // anew, so onCreateView runs again with the newly stored mode. Because this also resets
        // the current item, the saved pos is reapplied next.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(pos);
    }
    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            finish();
        } else {
            finish();
        }

    }

    /**
     * Inner class that reads the activity's static list on every call. Its page count therefore
     * follows whatever list the latest onCreate loaded.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {

            return PlaceholderFragment.newInstance(
                    list.get(position).getId(), list.get(position).getCountry(), list.get(position).getImage(),
                    list.get(position).getLocation(), list.get(position).getCapital(), list.get(position).getArea(),
                    list.get(position).getLanguages(), list.get(position).getMainreliegen(), list.get(position).getCurrency(),
                    list.get(position).getLiteracyrate(), list.get(position).getLifeexpectancy(), list.get(position).getTimezone(),
                    list.get(position).getTypeofgovt(), list.get(position).getHeadstate(), list.get(position).getGdp(),
                    list.get(position).getPopulation(), list.get(position).getIsdcode(), list.get(position).getInternet(),
                    list.get(position).getDefinition(), list.get(position).getContinent(), list.get(position).getAnimal(),
                    list.get(position).getFlower(), list.get(position).getBird(), list.get(position).getSports(),
                    list.get(position).getClimate(), list.get(position).getMotto(), list.get(position).getConstituion(),
                    list.get(position).getImpcities(), list.get(position).getHolidays(), list.get(position).getTouristplace(),
                    list.get(position).getWeblink(), list.get(position).getAnthem(), list.get(position).getCurrencyicon(),
                    list.get(position).getFullflag(), list.get(position).getLatitude(), list.get(position).getLongtitude());

        }

        @Override
        public int getCount() {
            // One page per list entry; an empty list gives a pager with no pages.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns no title for any page.
            return null;
        }

    }

    /**
     * Static nested class, so the framework can recreate it through its no-argument constructor.
     * It takes all of its data from the argument Bundle and reaches back to Mainsearch only for
     * the static sp and interstitialAd and for mode_click.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Bundle keys, one for each country field. The constant used in newInstance is the one
         * read back in onCreateView; for example ARG_SECTION_NUMBER3 carries the capital and
         * ARG_SECTION_NUMBER32 the flag asset path. The key text only has to be unique.
         */
        private static final String ARG_SECTION_NUMBER = "country";
        private static final String ARG_SECTION_NUMBER1 = "image";
        private static final String ARG_SECTION_NUMBER2 = "location";
        private static final String ARG_SECTION_NUMBER3 = "capital";
        private static final String ARG_SECTION_NUMBER4 = "area";
        private static final String ARG_SECTION_NUMBER5 = "languages";
        private static final String ARG_SECTION_NUMBER6 = "mainreligen";
        private static final String ARG_SECTION_NUMBER7 = "currency";
        private static final String ARG_SECTION_NUMBER8 = "literacyrate";
        private static final String ARG_SECTION_NUMBER9 = "lifeexpectancy";
        private static final String ARG_SECTION_NUMBER10 = "timezone";
        private static final String ARG_SECTION_NUMBER11 = "typeofgovt";
        private static final String ARG_SECTION_NUMBER12 = "headstate";
        private static final String ARG_SECTION_NUMBER13 = "gdp";
        private static final String ARG_SECTION_NUMBER14 = "population";
        private static final String ARG_SECTION_NUMBER15 = "isdcode";
        private static final String ARG_SECTION_NUMBER16 = "internet";
        private static final String ARG_SECTION_NUMBER17 = "defintion";
        private static final String ARG_SECTION_NUMBER18 = "continent";
        private static final String ARG_SECTION_NUMBER19 = "animal";
        private static final String ARG_SECTION_NUMBER20 = "flower";
        private static final String ARG_SECTION_NUMBER21 = "bird";
        private static final String ARG_SECTION_NUMBER22 = "sports";
        private static final String ARG_SECTION_NUMBER23 = "climate";
        private static final String ARG_SECTION_NUMBER24 = "motto";
        private static final String ARG_SECTION_NUMBER25 = "constituion";
        private static final String ARG_SECTION_NUMBER26 = "impcities";
        private static final String ARG_SECTION_NUMBER27 = "holidays";
        private static final String ARG_SECTION_NUMBER28 = "touristplace";
        private static final String ARG_SECTION_NUMBER29 = "weblink";
        private static final String ARG_SECTION_NUMBER30 = "anthem";
        private static final String ARG_SECTION_NUMBER31 = "currencyicon";
        private static final String ARG_SECTION_NUMBER32 = "fullflag";
        private static final String ARG_SECTION_NUMBER33 = "latitude";
        private static final String ARG_SECTION_NUMBER34 = "longtitude";
        /**
         * The id is stored as an int and later concatenated into the SQL that selects and updates
         * this country's row in details.
         */
        private static final String ARG_SECTION_ID = "id";
        /**
         * mode and maps1 are fields so the mode listener can swap their images. onCreateView
         * declares its own local fav, and the favourite listener captures that local.
         */
        ImageView mode, maps, maps1 ,fav;

        /**
         * Packs 36 values into one Bundle and attaches it to a new fragment. Callers must pass
         * them in this exact order; since every parameter after id is a String, swapping two of
         * them still compiles and simply shows a value under the wrong label.
         */
        public static PlaceholderFragment newInstance(int id, String country, String image, String location, String capitals, String area, String languages, String mainreliegen, String currency, String literacy_rate,
                                                      String lifeexpectancy, String timezone, String typeofgovt, String headofstate, String percapitaincome, String population, String isdcode, String internet, String defintion,
                                                      String continent, String animal, String flower, String bird, String sports, String climate,
                                                      String motto, String constitution, String imp_cities, String holidays, String tourist_place,
                                                      String weblink, String antham, String currency_icon, String fullflag, String latitude, String longtitude) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // The id goes in as an int, so it must be read back as an int or through the untyped
            // get used in the SQL strings.
            args.putInt(ARG_SECTION_ID, id);
            args.putString(ARG_SECTION_NUMBER, country);
            args.putString(ARG_SECTION_NUMBER1, image);
            args.putString(ARG_SECTION_NUMBER2, location);
            args.putString(ARG_SECTION_NUMBER3, capitals);
            args.putString(ARG_SECTION_NUMBER4, area);
            args.putString(ARG_SECTION_NUMBER5, languages);
            args.putString(ARG_SECTION_NUMBER6, mainreliegen);
            args.putString(ARG_SECTION_NUMBER7, currency);
            args.putString(ARG_SECTION_NUMBER8, literacy_rate);
            args.putString(ARG_SECTION_NUMBER9, lifeexpectancy);
            args.putString(ARG_SECTION_NUMBER10, timezone);
            args.putString(ARG_SECTION_NUMBER11, typeofgovt);
            args.putString(ARG_SECTION_NUMBER12, headofstate);
            args.putString(ARG_SECTION_NUMBER13, percapitaincome);
            args.putString(ARG_SECTION_NUMBER14, population);
            args.putString(ARG_SECTION_NUMBER15, isdcode);
            args.putString(ARG_SECTION_NUMBER16, internet);
            args.putString(ARG_SECTION_NUMBER17, defintion);
            args.putString(ARG_SECTION_NUMBER18, continent);
            args.putString(ARG_SECTION_NUMBER19, animal);
            args.putString(ARG_SECTION_NUMBER20, flower);
            args.putString(ARG_SECTION_NUMBER21, bird);
            args.putString(ARG_SECTION_NUMBER22, sports);
            args.putString(ARG_SECTION_NUMBER23, climate);
            args.putString(ARG_SECTION_NUMBER24, motto);
            args.putString(ARG_SECTION_NUMBER25, constitution);
            args.putString(ARG_SECTION_NUMBER26, imp_cities);
            args.putString(ARG_SECTION_NUMBER27, holidays);
            args.putString(ARG_SECTION_NUMBER28, tourist_place);
            args.putString(ARG_SECTION_NUMBER29, weblink);
            args.putString(ARG_SECTION_NUMBER30, antham);
            args.putString(ARG_SECTION_NUMBER31, currency_icon);
            args.putString(ARG_SECTION_NUMBER32, fullflag);
            args.putString(ARG_SECTION_NUMBER33, latitude);
            args.putString(ARG_SECTION_NUMBER34, longtitude);
            // Arguments survive the fragment being destroyed and recreated by the framework,
            // unlike constructor parameters or fields, which are lost.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the returned view to its container
            // itself.
            View rootView = inflater.inflate(R.layout.collabse_view, container, false);

            ImageView shareimg = (ImageView) rootView.findViewById(R.id.shareimg);
            // The shareimg view is made visible here and acts as a close control: a tap finishes
            // the host activity and then shows the interstitial if it is loaded.
            shareimg.setVisibility(View.VISIBLE);
            shareimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).finish();
                    // interstitialAd on the next line resolves to the same static Mainsearch field
                    // tested here.
                    if (Mainsearch.interstitialAd != null && Mainsearch.interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });

            CollapsingToolbarLayout mCollapsingToolbar;
            mCollapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.main_collapsing);
            // The country name becomes both the collapsing toolbar title and the countryname text.
            mCollapsingToolbar.setTitle(getArguments().getString(ARG_SECTION_NUMBER));

            TextView textView = (TextView) rootView.findViewById(R.id.countryname);
            textView.setText(getArguments().getString(ARG_SECTION_NUMBER));

            // Share builds the text at tap time from the arguments, so it always matches the page
            // it is on.
            ImageView share = (ImageView) rootView.findViewById(R.id.share_content);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds HTML so that Html.fromHtml turns each <br> into a line break; the
                    // result is sent as plain text. Each labelled line reads "Label :  value"
                    // followed by a blank line, for example "Capital :  Paris". Image, climate,
                    // holidays, currency icon, flag and coordinates are left out, the definition
                    // comes last without a label, and a missing key prints as "null".
                    String App_Text = "<!DOCTYPE html> <html>  <body>";

                    App_Text += "Country :" +  "  " + getArguments().get(ARG_SECTION_NUMBER)+  "<br>" +  "<br>"
                            +  "Location :"  + "  "+getArguments().get(ARG_SECTION_NUMBER2) +  "<br>" +  "<br>"
                            +  "Capital :"  + "  "+getArguments().get(ARG_SECTION_NUMBER3) +  "<br>" +  "<br>"
                            +  "Area :" + "  "  +getArguments().get(ARG_SECTION_NUMBER4) +  "<br>" +  "<br>"
                            +  "Languages :"  + "  "+getArguments().get(ARG_SECTION_NUMBER5) +  "<br>" +  "<br>"
                            +  "Main religion :"  + "  "+getArguments().get(ARG_SECTION_NUMBER6) +  "<br>" +  "<br>"
                            +  "Currency :"  + "  "+getArguments().get(ARG_SECTION_NUMBER7) +  "<br>" +  "<br>"
                            +  "Literacy rate :"  + "  "+getArguments().get(ARG_SECTION_NUMBER8) +  "<br>" +  "<br>"
                            +  "Life expectancy :"  + "  "+getArguments().get(ARG_SECTION_NUMBER9) +  "<br>" +  "<br>"
                            +  "Time zone :"  + "  "+getArguments().get(ARG_SECTION_NUMBER10) +  "<br>" +  "<br>"
                            +  "Type of govt :"  + "  "+getArguments().get(ARG_SECTION_NUMBER11) +  "<br>" +  "<br>"
                            +  "Head of state :"  + "  "+getArguments().get(ARG_SECTION_NUMBER12) +  "<br>" +  "<br>"
                            +  "GDP per capita :"  + "  "+getArguments().get(ARG_SECTION_NUMBER13) +  "<br>" +  "<br>"
                            +  "Population :" + "  " +getArguments().get(ARG_SECTION_NUMBER14) +  "<br>" +  "<br>"
                            +  "ISD code :"  + "  "+getArguments().get(ARG_SECTION_NUMBER15) +  "<br>" +  "<br>"
                            +  "Internet TLD :"  + "  "+getArguments().get(ARG_SECTION_NUMBER16) +  "<br>" +  "<br>"
                            +  "Continent :" + "  " +getArguments().get(ARG_SECTION_NUMBER18) +  "<br>" +  "<br>"
                            +  "Animal :" + "  " +getArguments().get(ARG_SECTION_NUMBER19) +  "<br>" +  "<br>"
                            +  "Flower :" + "  " +getArguments().get(ARG_SECTION_NUMBER20) +  "<br>" +  "<br>"
                            +  "Bird :" + "  " +getArguments().get(ARG_SECTION_NUMBER21) +  "<br>" +  "<br>"
                            +  "Sports :" + "  " +getArguments().get(ARG_SECTION_NUMBER22) +  "<br>" +  "<br>"
                            +  "Motto :" + "  " +getArguments().get(ARG_SECTION_NUMBER24) +  "<br>" +  "<br>"
                            +  "Constitution :" + "  " +getArguments().get(ARG_SECTION_NUMBER25) +  "<br>" +  "<br>"
                            +  "Important cities :" + "  " +getArguments().get(ARG_SECTION_NUMBER26) +  "<br>" +  "<br>"
                            +  "Tourist Place :" + "  " +getArguments().get(ARG_SECTION_NUMBER28) +  "<br>" +  "<br>"
                            +  "WebLink:" + "  " +getArguments().get(ARG_SECTION_NUMBER29) +  "<br>" +  "<br>"
                            +  "Anthem :" + "  " +getArguments().get(ARG_SECTION_NUMBER30) +  "<br>" +  "<br>"
                            +    getArguments().get(ARG_SECTION_NUMBER17) +  "<br>" +  "<br>"+"<br>"+"</body>";

                    Intent shareIntent = new Intent();
                    // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                    // subject and body.
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "GK Quiz");
                    // A fixed sentence inviting the reader to try the quiz app, with its address,
                    // is appended after the converted country text.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(App_Text).toString() + " \n To know the interesting facts and to enhance your knowledge across the universe, try this  General Knowledge Quiz App: Learn and Practice \n https://quizapp.example/get");
                    // The chooser titled "Share via" asks the user to pick a target app on each
                    // share instead of reusing a default.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));

                }
            });

            // The country name and capital are read once here and captured by the two map
            // listeners. Each is appended unchanged as the q parameter of a Google Maps search
            // URL.
            String geolocation = getArguments().getString(ARG_SECTION_NUMBER);
            String geolocation1 = getArguments().getString(ARG_SECTION_NUMBER3);
            maps = (ImageView) rootView.findViewById(R.id.map);
            maps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Utils.isNetworkAvailable reports no network, a short toast is shown
                    // instead of launching Maps.
                    if (Utils.isNetworkAvailable(getContext())) {
                        String url = "http://maps.google.com/maps?q=" + geolocation;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // setPackage limits the VIEW intent to the Google Maps app rather than
                        // letting the system offer a browser or another handler.
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);
                    }
                    else{
                        Toast.makeText(getContext(), "Please connect to your internet  ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Works like the country map button but searches for the capital. Its icon is swapped
            // between google_maps and google_maps_white by the day/night code below.
            maps1 = (ImageView) rootView.findViewById(R.id.map1);
            maps1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvailable(getContext())) {
                        String url = "http://maps.google.com/maps?q=" + geolocation1;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);
                    }
                    else{
                        Toast.makeText(getContext(), "Please connect to your internet  ", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            ImageView fav = (ImageView) rootView.findViewById(R.id.fav);
            // Opens the app-private countryquiz.db and counts rows whose id matches this country
            // and whose isfinished is '1'. One row shows the filled heart, none shows the outline,
            // and any other count leaves the layout's own image. The cursor and database are
            // closed right after the check.
            SQLiteDatabase sqLiteDatabase = getActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
            Cursor cursor = sqLiteDatabase.rawQuery("select isfinished from details where isfinished='1' and id='" + getArguments().get(ARG_SECTION_ID)+"'", null);
            if(cursor.getCount() ==1){
                fav.setImageResource(R.drawable.heart);
            }
            else if(cursor.getCount() ==0) {
                fav.setImageResource(R.drawable.heart_outline);
            }
            cursor.close();
            sqLiteDatabase.close();
            // Toggle the favourite flag of this country in the database.
            fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read from the database again on each click instead of from the
                    // icon, so the toggle follows what is stored: no matching row writes "1", one
                    // row writes "0". The update touches every row with this id.
                    SQLiteDatabase sqLiteDatabase = getActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
                    Cursor cursor = sqLiteDatabase.rawQuery("select isfinished from details where isfinished='1' and id='" + getArguments().get(ARG_SECTION_ID)+"'", null);

                    if(cursor.getCount() ==0){
                        ContentValues cv = new ContentValues();
                        cv.put("isfinished","1");
                        sqLiteDatabase.update("details", cv, "id='" + getArguments().get(ARG_SECTION_ID) + "'", null);
                        // The icon and the toast change only on the branch that ran the update, so
                        // the heart stays in line with the stored value.
                        fav.setImageResource(R.drawable.heart);
                        Toast.makeText(getContext(), "Added To Favourites", Toast.LENGTH_SHORT).show();
                    }
                    else if(cursor.getCount() ==1){

                        ContentValues cv = new ContentValues();
                        cv.put("isfinished","0");
                        sqLiteDatabase.update("details", cv, "id='" + getArguments().get(ARG_SECTION_ID) + "'", null);
                        fav.setImageResource(R.drawable.heart_outline);
                        Toast.makeText(getContext(), "Removed From Favourites", Toast.LENGTH_SHORT).show();
                    }
                    // Cursor and database are closed after every click, including when the count
                    // is neither 0 nor 1 and nothing was written.
                    cursor.close();
                    sqLiteDatabase.close();
                }
            });

            // The flag is decoded from the asset path stored under the fullflag key. If opening
            // fails, istr stays null, decodeStream returns null, and setImageBitmap(null) leaves
            // the ImageView empty.
            ImageView flag = (ImageView) rootView.findViewById(R.id.img);
            AssetManager assetManager = getResources().getAssets();
            InputStream istr = null;
            try {
                istr = assetManager.open(getArguments().getString(ARG_SECTION_NUMBER32));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            // The stream is closed once decoding is done; a stream that never opened is skipped.
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            flag.setImageBitmap(bitmap);


            // The same decoding is used for the currency icon path under the currencyicon key; it
            // opens through assetManager, which reads the same assets as assetManager1.
            ImageView flag_img = (ImageView) rootView.findViewById(R.id.img_currency);
            AssetManager assetManager1 = getResources().getAssets();
            InputStream istr1 = null;
            try {
                istr1 = assetManager.open(getArguments().getString(ARG_SECTION_NUMBER31));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap1 = BitmapFactory.decodeStream(istr1);
            if (istr1 != null) {
                try {
                    istr1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            flag_img.setImageBitmap(bitmap1);


            final RelativeLayout r_simple = (RelativeLayout) rootView.findViewById(R.id.rose);

            // Both typefaces are loaded from assets each time onCreateView runs. Cardo_Bold is
            // used for the field values and Rancho_Regular only for the definition.
            Typeface custom_font = Typeface.createFromAsset(getResources().getAssets(), "Cardo_Bold.ttf");
            Typeface custom_font2 = Typeface.createFromAsset(getResources().getAssets(), "Rancho_Regular.ttf");

            // Each value TextView gets its argument string and the Cardo typeface. The matching
            // label views, such as capital1 for capital, get no text here and are only recoloured
            // by the mode code below.
            TextView location = (TextView) rootView.findViewById(R.id.location);
            location.setText(getArguments().getString(ARG_SECTION_NUMBER2));
            location.setTypeface(custom_font);

            TextView capital = (TextView) rootView.findViewById(R.id.capital);
            capital.setText(getArguments().getString(ARG_SECTION_NUMBER3));
            capital.setTypeface(custom_font);

            TextView area = (TextView) rootView.findViewById(R.id.area);
            area.setText(getArguments().getString(ARG_SECTION_NUMBER4));
            area.setTypeface(custom_font);

            TextView languages = (TextView) rootView.findViewById(R.id.languages);
            languages.setText(getArguments().getString(ARG_SECTION_NUMBER5));
            languages.setTypeface(custom_font);

            TextView Mainreliegion = (TextView) rootView.findViewById(R.id.mainreliegin);
            Mainreliegion.setText(getArguments().getString(ARG_SECTION_NUMBER6));
            Mainreliegion.setTypeface(custom_font);

            TextView currency = (TextView) rootView.findViewById(R.id.currency);
            currency.setText(getArguments().getString(ARG_SECTION_NUMBER7));
            currency.setTypeface(custom_font);

            TextView literacyrate = (TextView) rootView.findViewById(R.id.literacyrate);
            literacyrate.setText(getArguments().getString(ARG_SECTION_NUMBER8));
            literacyrate.setTypeface(custom_font);

            TextView lifeexpectancy = (TextView) rootView.findViewById(R.id.lifeexpectancy);
            lifeexpectancy.setText(getArguments().getString(ARG_SECTION_NUMBER9));
            lifeexpectancy.setTypeface(custom_font);

            TextView timezone = (TextView) rootView.findViewById(R.id.timezone);
            timezone.setText(getArguments().getString(ARG_SECTION_NUMBER10));
            timezone.setTypeface(custom_font);

            TextView typeofgov = (TextView) rootView.findViewById(R.id.typeofgovt);
            typeofgov.setText(getArguments().getString(ARG_SECTION_NUMBER11));
            typeofgov.setTypeface(custom_font);

            TextView headofstate = (TextView) rootView.findViewById(R.id.headstate);
            headofstate.setText(getArguments().getString(ARG_SECTION_NUMBER12));
            headofstate.setTypeface(custom_font);

            TextView gdp = (TextView) rootView.findViewById(R.id.gdp);
            gdp.setText(getArguments().getString(ARG_SECTION_NUMBER13));
            gdp.setTypeface(custom_font);

            TextView population = (TextView) rootView.findViewById(R.id.population);
            population.setText(getArguments().getString(ARG_SECTION_NUMBER14));
            population.setTypeface(custom_font);

            TextView defn = (TextView) rootView.findViewById(R.id.defn);
            // The definition is the only value shown in the Rancho typeface.
            defn.setText(getArguments().getString(ARG_SECTION_NUMBER17));
            defn.setTypeface(custom_font2);

            TextView isdcode = (TextView) rootView.findViewById(R.id.isdcode);
            isdcode.setText(getArguments().getString(ARG_SECTION_NUMBER15));
            isdcode.setTypeface(custom_font);

            TextView internet = (TextView) rootView.findViewById(R.id.internet);
            internet.setText(getArguments().getString(ARG_SECTION_NUMBER16));
            internet.setTypeface(custom_font);

            TextView continent = (TextView) rootView.findViewById(R.id.continent);
            continent.setText(getArguments().getString(ARG_SECTION_NUMBER18));
            continent.setTypeface(custom_font);

            TextView animal = (TextView) rootView.findViewById(R.id.animal);
            animal.setText(getArguments().getString(ARG_SECTION_NUMBER19));
            animal.setTypeface(custom_font);

            TextView flower = (TextView) rootView.findViewById(R.id.flower);
            flower.setText(getArguments().getString(ARG_SECTION_NUMBER20));
            flower.setTypeface(custom_font);

            TextView bird = (TextView) rootView.findViewById(R.id.bird);
            bird.setText(getArguments().getString(ARG_SECTION_NUMBER21));
            bird.setTypeface(custom_font);

            TextView sports = (TextView) rootView.findViewById(R.id.sports);
            sports.setText(getArguments().getString(ARG_SECTION_NUMBER22));
            sports.setTypeface(custom_font);

            TextView climate = (TextView) rootView.findViewById(R.id.climate);
            climate.setText(getArguments().getString(ARG_SECTION_NUMBER23));
            climate.setTypeface(custom_font);

            TextView motto = (TextView) rootView.findViewById(R.id.motto);
            motto.setText(getArguments().getString(ARG_SECTION_NUMBER24));
            motto.setTypeface(custom_font);

            TextView constitution = (TextView) rootView.findViewById(R.id.constitution);
            constitution.setText(getArguments().getString(ARG_SECTION_NUMBER25));
            constitution.setTypeface(custom_font);

            TextView important_cities = (TextView) rootView.findViewById(R.id.important_cities);
            important_cities.setText(getArguments().getString(ARG_SECTION_NUMBER26));
            important_cities.setTypeface(custom_font);

            TextView holiday = (TextView) rootView.findViewById(R.id.national_holidays);
            // The holidays view takes no text from the arguments. It is underlined to mark it as
            // tappable and opens a dialog that shows the holidays HTML.
            holiday.setPaintFlags(holiday.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holiday.setTypeface(custom_font);
            holiday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(getContext());
                    // requestWindowFeature must come before setContentView, because the window
                    // refuses feature requests once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.holidays);

                    WebView holidays = (WebView) dialog.findViewById(R.id.holidays);
                    ImageView close = (ImageView) dialog.findViewById(R.id.closebtn);
                    // The close image only dismisses the dialog; the back key and outside taps
                    // keep the Dialog's default behaviour.
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {dialog.dismiss();
                        }
                    });
                    // The holidays argument is handed to the WebView as HTML before the dialog is
                    // shown, so the content is already loading when it appears.
                    holidays.loadData(getArguments().getString(ARG_SECTION_NUMBER27), "text/html; charset=utf-8", "utf-8");
                    dialog.show();

                }
            });
            TextView tourist_place = (TextView) rootView.findViewById(R.id.tourist_place);
            tourist_place.setText(getArguments().getString(ARG_SECTION_NUMBER28));
            tourist_place.setTypeface(custom_font);

            final TextView weplink = (TextView) rootView.findViewById(R.id.weplink);
            weplink.setText(getArguments().getString(ARG_SECTION_NUMBER29));
            // The weblink text is shown as is. A tap with a network opens it in a Custom Tab
            // coloured with colorPrimary and colorPrimaryDark, and without a network it shows a
            // toast.
            weplink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isNetworkAvailable(getContext())) {
                        String link = getArguments().getString(ARG_SECTION_NUMBER29);
                        Uri stockUri = Uri.parse(link);
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                        builder.setSecondaryToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                        // The exit animations slide in from the left and out to the right when the
                        // user closes the tab.
                        builder.setExitAnimations(getContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        CustomTabsIntent customTabsIntent = builder.build();
                        // launchUrl needs an Activity, so getContext() is cast, relying on the
                        // fragment being attached to its host activity.
                        customTabsIntent.launchUrl(((Activity) getContext()), stockUri);
                    }
                    else {
                        Toast.makeText(getContext(), "Hey buddy, connect to the network", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            TextView anthem = (TextView) rootView.findViewById(R.id.national_anthem);
            // The anthem value uses Cardo like the other fields and is recoloured with them below.
            anthem.setText(getArguments().getString(ARG_SECTION_NUMBER30));
            anthem.setTypeface(custom_font);

            // Apply the saved day/night colours.
            mode = (ImageView) rootView.findViewById(R.id.mode);
            // A stored 1 selects night colours. Any other value, including whatever getInt returns
            // when nothing is stored yet, selects day colours.
            if (Mainsearch.sp.getInt(getContext(), "mode_set") == 1) {
                mode.setImageResource(R.drawable.weather_night);
                // Night mode turns mode_background_color and the 28 layouts r1 to r28 black. These
                // views are also recoloured in three other places: the day branch below and both
                // branches of the click handler. A view added to the layout must therefore be
                // listed in all four places or it will keep the wrong background.
                final RelativeLayout mode_bg_clr = (RelativeLayout) rootView.findViewById(R.id.mode_background_color);
                mode_bg_clr.setBackgroundColor(Color.BLACK);
                RelativeLayout r1 = (RelativeLayout) rootView.findViewById(R.id.r);
                r1.setBackgroundColor(Color.BLACK);
                RelativeLayout r2 = (RelativeLayout) rootView.findViewById(R.id.rr);
                r2.setBackgroundColor(Color.BLACK);
                RelativeLayout r3 = (RelativeLayout) rootView.findViewById(R.id.rrr);
                r3.setBackgroundColor(Color.BLACK);
                RelativeLayout r4 = (RelativeLayout) rootView.findViewById(R.id.rrrr);
                r4.setBackgroundColor(Color.BLACK);
                RelativeLayout r5 = (RelativeLayout) rootView.findViewById(R.id.rrrrrr);
                r5.setBackgroundColor(Color.BLACK);
                RelativeLayout r6 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrr);
                r6.setBackgroundColor(Color.BLACK);
                RelativeLayout r7 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrr);
                r7.setBackgroundColor(Color.BLACK);
                RelativeLayout r8 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr);
                r8.setBackgroundColor(Color.BLACK);
                RelativeLayout r9 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr);
                r9.setBackgroundColor(Color.BLACK);
                RelativeLayout r10 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr);
                r10.setBackgroundColor(Color.BLACK);
                RelativeLayout r11 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr);
                r11.setBackgroundColor(Color.BLACK);
                RelativeLayout r12 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr);
                r12.setBackgroundColor(Color.BLACK);
                RelativeLayout r13 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr);
                r13.setBackgroundColor(Color.BLACK);
                RelativeLayout r14 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr);
                r14.setBackgroundColor(Color.BLACK);
                RelativeLayout r15 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr);
                r15.setBackgroundColor(Color.BLACK);
                RelativeLayout r16 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr);
                r16.setBackgroundColor(Color.BLACK);
                final RelativeLayout r17 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr);
                r17.setBackgroundColor(Color.BLACK);
                RelativeLayout r18 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr);
                r18.setBackgroundColor(Color.BLACK);
                RelativeLayout r19 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr);
                r19.setBackgroundColor(Color.BLACK);
                RelativeLayout r20 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr);
                r20.setBackgroundColor(Color.BLACK);
                RelativeLayout r21 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr);
                r21.setBackgroundColor(Color.BLACK);
                RelativeLayout r22 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr);
                r22.setBackgroundColor(Color.BLACK);
                RelativeLayout r23 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr);
                r23.setBackgroundColor(Color.BLACK);
                RelativeLayout r24 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr);
                r24.setBackgroundColor(Color.BLACK);
                RelativeLayout r25 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr);
                r25.setBackgroundColor(Color.BLACK);
                RelativeLayout r26 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr);
                r26.setBackgroundColor(Color.BLACK);
                RelativeLayout r27 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                r27.setBackgroundColor(Color.BLACK);
                RelativeLayout r28 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                r28.setBackgroundColor(Color.BLACK);


                // Values turn white and their label views gray, so the values stay readable on
                // black while the labels stay dimmer.
                capital.setTextColor(Color.WHITE);
                TextView capitalsub = (TextView) rootView.findViewById(R.id.capital1);
                capitalsub.setTextColor(Color.GRAY);

                // The capital map icon switches to its white variant so that it shows against the
                // black background.
                maps1.setImageResource(R.drawable.google_maps_white);

                location.setTextColor(Color.WHITE);
                TextView locationsub = (TextView) rootView.findViewById(R.id.location1);
                locationsub.setTextColor(Color.GRAY);

                area.setTextColor(Color.WHITE);
                TextView areasub = (TextView) rootView.findViewById(R.id.area1);
                areasub.setTextColor(Color.GRAY);

                population.setTextColor(Color.WHITE);
                TextView populationsub = (TextView) rootView.findViewById(R.id.population1);
                populationsub.setTextColor(Color.GRAY);

                gdp.setTextColor(Color.WHITE);
                TextView gdpsub = (TextView) rootView.findViewById(R.id.gdp1);
                gdpsub.setTextColor(Color.GRAY);

                isdcode.setTextColor(Color.WHITE);
                TextView isdcodesub = (TextView) rootView.findViewById(R.id.isdcode1);
                isdcodesub.setTextColor(Color.GRAY);

                lifeexpectancy.setTextColor(Color.WHITE);
                TextView lifeexpectancysub = (TextView) rootView.findViewById(R.id.lifeexpectancy1);
                lifeexpectancysub.setTextColor(Color.GRAY);

                literacyrate.setTextColor(Color.WHITE);
                TextView literacyratesub = (TextView) rootView.findViewById(R.id.literacyrate1);
                literacyratesub.setTextColor(Color.GRAY);

                currency.setTextColor(Color.WHITE);
                TextView curresub = (TextView) rootView.findViewById(R.id.currency1);
                curresub.setTextColor(Color.GRAY);

                timezone.setTextColor(Color.WHITE);
                TextView timezonesub = (TextView) rootView.findViewById(R.id.timezone1);
                timezonesub.setTextColor(Color.GRAY);

                internet.setTextColor(Color.WHITE);
                TextView internetsub = (TextView) rootView.findViewById(R.id.internet1);
                internetsub.setTextColor(Color.GRAY);

                Mainreliegion.setTextColor(Color.WHITE);
                TextView mainreliegionsub1 = (TextView) rootView.findViewById(R.id.mainreliegin1);
                mainreliegionsub1.setTextColor(Color.GRAY);

                languages.setTextColor(Color.WHITE);
                TextView languagesub1 = (TextView) rootView.findViewById(R.id.languages1);
                languagesub1.setTextColor(Color.GRAY);

                typeofgov.setTextColor(Color.WHITE);
                TextView typeofgovsub1 = (TextView) rootView.findViewById(R.id.typeofgovt1);
                typeofgovsub1.setTextColor(Color.GRAY);

                headofstate.setTextColor(Color.WHITE);
                TextView headofstatesub1 = (TextView) rootView.findViewById(R.id.headstate1);
                headofstatesub1.setTextColor(Color.GRAY);

                continent.setTextColor(Color.WHITE);
                TextView continentsub = (TextView) rootView.findViewById(R.id.continent1);
                continentsub.setTextColor(Color.GRAY);

                animal.setTextColor(Color.WHITE);
                TextView animalsub = (TextView) rootView.findViewById(R.id.animal1);
                animalsub.setTextColor(Color.GRAY);

                flower.setTextColor(Color.WHITE);
                TextView flowersub = (TextView) rootView.findViewById(R.id.flower1);
                flowersub.setTextColor(Color.GRAY);

                bird.setTextColor(Color.WHITE);
                TextView birdsub = (TextView) rootView.findViewById(R.id.bird1);
                birdsub.setTextColor(Color.GRAY);

                sports.setTextColor(Color.WHITE);
                TextView sportssub = (TextView) rootView.findViewById(R.id.sports1);
                sportssub.setTextColor(Color.GRAY);

                motto.setTextColor(Color.WHITE);
                TextView mottosub = (TextView) rootView.findViewById(R.id.motto1);
                mottosub.setTextColor(Color.GRAY);

                constitution.setTextColor(Color.WHITE);
                TextView constitutionsub = (TextView) rootView.findViewById(R.id.constitution1);
                constitutionsub.setTextColor(Color.GRAY);

                important_cities.setTextColor(Color.WHITE);
                TextView important_cities1 = (TextView) rootView.findViewById(R.id.important_cities1);
                important_cities1.setTextColor(Color.GRAY);

                tourist_place.setTextColor(Color.WHITE);
                TextView tourist_place1 = (TextView) rootView.findViewById(R.id.tourist_place1);
                tourist_place1.setTextColor(Color.GRAY);

                weplink.setTextColor(Color.WHITE);
                TextView weplink1 = (TextView) rootView.findViewById(R.id.weplink1);
                weplink1.setTextColor(Color.GRAY);

                // The holidays view has no separate label view, so only its own colour changes;
                // anthem also has anthem1 as a label, which turns gray below.
                holiday.setTextColor(Color.WHITE);
                anthem.setTextColor(Color.WHITE);

                TextView anthem1 = (TextView) rootView.findViewById(R.id.national_anthem1);
                anthem1.setTextColor(Color.GRAY);
            } else {

                // Day mode mirrors the night branch: the same layouts turn white, values turn
                // black, labels stay gray, and the capital map icon goes back to google_maps.
                mode.setImageResource(R.drawable.white_balance_sunny);
                final RelativeLayout mode_bg_clr = (RelativeLayout) rootView.findViewById(R.id.mode_background_color);
                mode_bg_clr.setBackgroundColor(Color.WHITE);
                RelativeLayout r1 = (RelativeLayout) rootView.findViewById(R.id.r);
                r1.setBackgroundColor(Color.WHITE);
                RelativeLayout r2 = (RelativeLayout) rootView.findViewById(R.id.rr);
                r2.setBackgroundColor(Color.WHITE);
                RelativeLayout r3 = (RelativeLayout) rootView.findViewById(R.id.rrr);
                r3.setBackgroundColor(Color.WHITE);
                RelativeLayout r4 = (RelativeLayout) rootView.findViewById(R.id.rrrr);
                r4.setBackgroundColor(Color.WHITE);
                RelativeLayout r5 = (RelativeLayout) rootView.findViewById(R.id.rrrrrr);
                r5.setBackgroundColor(Color.WHITE);
                RelativeLayout r6 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrr);
                r6.setBackgroundColor(Color.WHITE);
                RelativeLayout r7 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrr);
                r7.setBackgroundColor(Color.WHITE);
                RelativeLayout r8 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr);
                r8.setBackgroundColor(Color.WHITE);
                RelativeLayout r9 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr);
                r9.setBackgroundColor(Color.WHITE);
                RelativeLayout r10 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr);
                r10.setBackgroundColor(Color.WHITE);
                RelativeLayout r11 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr);
                r11.setBackgroundColor(Color.WHITE);
                RelativeLayout r12 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr);
                r12.setBackgroundColor(Color.WHITE);
                RelativeLayout r13 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr);
                r13.setBackgroundColor(Color.WHITE);
                RelativeLayout r14 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr);
                r14.setBackgroundColor(Color.WHITE);
                RelativeLayout r15 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr);
                r15.setBackgroundColor(Color.WHITE);
                RelativeLayout r16 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr);
                r16.setBackgroundColor(Color.WHITE);
                final RelativeLayout r17 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr);
                r17.setBackgroundColor(Color.WHITE);
                RelativeLayout r18 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr);
                r18.setBackgroundColor(Color.WHITE);
                RelativeLayout r19 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr);
                r19.setBackgroundColor(Color.WHITE);
                RelativeLayout r20 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr);
                r20.setBackgroundColor(Color.WHITE);
                RelativeLayout r21 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr);
                r21.setBackgroundColor(Color.WHITE);
                RelativeLayout r22 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr);
                r22.setBackgroundColor(Color.WHITE);
                RelativeLayout r23 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr);
                r23.setBackgroundColor(Color.WHITE);
                RelativeLayout r24 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr);
                r24.setBackgroundColor(Color.WHITE);
                RelativeLayout r25 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr);
                r25.setBackgroundColor(Color.WHITE);
                RelativeLayout r26 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr);
                r26.setBackgroundColor(Color.WHITE);
                RelativeLayout r27 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                r27.setBackgroundColor(Color.WHITE);
                RelativeLayout r28 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                r28.setBackgroundColor(Color.WHITE);


                capital.setTextColor(Color.BLACK);
                TextView capitalsub = (TextView) rootView.findViewById(R.id.capital1);
                capitalsub.setTextColor(Color.GRAY);

                // Restores the normal map icon so the capital button matches the white background.
                maps1.setImageResource(R.drawable.google_maps);

                location.setTextColor(Color.BLACK);
                TextView locationsub = (TextView) rootView.findViewById(R.id.location1);
                locationsub.setTextColor(Color.GRAY);

                area.setTextColor(Color.BLACK);
                TextView areasub = (TextView) rootView.findViewById(R.id.area1);
                areasub.setTextColor(Color.GRAY);

                population.setTextColor(Color.BLACK);
                TextView populationsub = (TextView) rootView.findViewById(R.id.population1);
                populationsub.setTextColor(Color.GRAY);

                gdp.setTextColor(Color.BLACK);
                TextView gdpsub = (TextView) rootView.findViewById(R.id.gdp1);
                gdpsub.setTextColor(Color.GRAY);

                isdcode.setTextColor(Color.BLACK);
                TextView isdcodesub = (TextView) rootView.findViewById(R.id.isdcode1);
                isdcodesub.setTextColor(Color.GRAY);

                lifeexpectancy.setTextColor(Color.BLACK);
                TextView lifeexpectancysub = (TextView) rootView.findViewById(R.id.lifeexpectancy1);
                lifeexpectancysub.setTextColor(Color.GRAY);

                literacyrate.setTextColor(Color.BLACK);
                TextView literacyratesub = (TextView) rootView.findViewById(R.id.literacyrate1);
                literacyratesub.setTextColor(Color.GRAY);

                currency.setTextColor(Color.BLACK);
                TextView curresub = (TextView) rootView.findViewById(R.id.currency1);
                curresub.setTextColor(Color.GRAY);

                timezone.setTextColor(Color.BLACK);
                TextView timezonesub = (TextView) rootView.findViewById(R.id.timezone1);
                timezonesub.setTextColor(Color.GRAY);

                internet.setTextColor(Color.BLACK);
                TextView internetsub = (TextView) rootView.findViewById(R.id.internet1);
                internetsub.setTextColor(Color.GRAY);

                Mainreliegion.setTextColor(Color.BLACK);
                TextView mainreliegionsub1 = (TextView) rootView.findViewById(R.id.mainreliegin1);
                mainreliegionsub1.setTextColor(Color.GRAY);

                languages.setTextColor(Color.BLACK);
                TextView languagesub1 = (TextView) rootView.findViewById(R.id.languages1);
                languagesub1.setTextColor(Color.GRAY);

                typeofgov.setTextColor(Color.BLACK);
                TextView typeofgovsub1 = (TextView) rootView.findViewById(R.id.typeofgovt1);
                typeofgovsub1.setTextColor(Color.GRAY);

                headofstate.setTextColor(Color.BLACK);
                TextView headofstatesub1 = (TextView) rootView.findViewById(R.id.headstate1);
                headofstatesub1.setTextColor(Color.GRAY);

                continent.setTextColor(Color.BLACK);
                TextView continentsub = (TextView) rootView.findViewById(R.id.continent1);
                continentsub.setTextColor(Color.GRAY);

                animal.setTextColor(Color.BLACK);
                TextView animalsub = (TextView) rootView.findViewById(R.id.animal1);
                animalsub.setTextColor(Color.GRAY);

                flower.setTextColor(Color.BLACK);
                TextView flowersub = (TextView) rootView.findViewById(R.id.flower1);
                flowersub.setTextColor(Color.GRAY);

                bird.setTextColor(Color.BLACK);
                TextView birdsub = (TextView) rootView.findViewById(R.id.bird1);
                birdsub.setTextColor(Color.GRAY);

                sports.setTextColor(Color.BLACK);
                TextView sportssub = (TextView) rootView.findViewById(R.id.sports1);
                sportssub.setTextColor(Color.GRAY);

                motto.setTextColor(Color.BLACK);
                TextView mottosub = (TextView) rootView.findViewById(R.id.motto1);
                mottosub.setTextColor(Color.GRAY);

                constitution.setTextColor(Color.BLACK);
                TextView constitutionsub = (TextView) rootView.findViewById(R.id.constitution1);
                constitutionsub.setTextColor(Color.GRAY);

                important_cities.setTextColor(Color.BLACK);
                TextView important_cities1 = (TextView) rootView.findViewById(R.id.important_cities1);
                important_cities1.setTextColor(Color.GRAY);

                tourist_place.setTextColor(Color.BLACK);
                TextView tourist_place1 = (TextView) rootView.findViewById(R.id.tourist_place1);
                tourist_place1.setTextColor(Color.GRAY);

                weplink.setTextColor(Color.BLACK);
                TextView weplink1 = (TextView) rootView.findViewById(R.id.weplink1);
                weplink1.setTextColor(Color.GRAY);

                holiday.setTextColor(Color.BLACK);
                anthem.setTextColor(Color.BLACK);

                TextView anthem1 = (TextView) rootView.findViewById(R.id.national_anthem1);
                anthem1.setTextColor(Color.GRAY);
            }

            // Switch between day and night mode, save the choice and rebuild the pages.
            mode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored value is read at click time. 0 switches to night and stores 1,
                    // and 1 switches to day and stores 0. Any other value matches neither branch,
                    // so the click does nothing until the value is 0 or 1.
                    if (Mainsearch.sp.getInt(getContext(), "mode_set") == 0) {
                        // The new value is written before recolouring and before mode_click,
                        // because the rebuilt pages read it again in onCreateView.
                        Mainsearch.sp.putInt(getContext(), "mode_set", 1);
                        mode.setImageResource(R.drawable.weather_night);
                        // This page is recoloured at once to give immediate feedback. mode_click
                        // then rebuilds every page, so neighbouring pages the pager already
                        // created switch too.
                        final RelativeLayout mode_bg_clr = (RelativeLayout) rootView.findViewById(R.id.mode_background_color);
                        mode_bg_clr.setBackgroundColor(Color.BLACK);
                        RelativeLayout r1 = (RelativeLayout) rootView.findViewById(R.id.r);
                        r1.setBackgroundColor(Color.BLACK);
                        RelativeLayout r2 = (RelativeLayout) rootView.findViewById(R.id.rr);
                        r2.setBackgroundColor(Color.BLACK);
                        RelativeLayout r3 = (RelativeLayout) rootView.findViewById(R.id.rrr);
                        r3.setBackgroundColor(Color.BLACK);
                        RelativeLayout r4 = (RelativeLayout) rootView.findViewById(R.id.rrrr);
                        r4.setBackgroundColor(Color.BLACK);
                        RelativeLayout r5 = (RelativeLayout) rootView.findViewById(R.id.rrrrrr);
                        r5.setBackgroundColor(Color.BLACK);
                        RelativeLayout r6 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrr);
                        r6.setBackgroundColor(Color.BLACK);
                        RelativeLayout r7 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrr);
                        r7.setBackgroundColor(Color.BLACK);
                        RelativeLayout r8 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr);
                        r8.setBackgroundColor(Color.BLACK);
                        RelativeLayout r9 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr);
                        r9.setBackgroundColor(Color.BLACK);
                        RelativeLayout r10 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr);
                        r10.setBackgroundColor(Color.BLACK);
                        RelativeLayout r11 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr);
                        r11.setBackgroundColor(Color.BLACK);
                        RelativeLayout r12 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr);
                        r12.setBackgroundColor(Color.BLACK);
                        RelativeLayout r13 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr);
                        r13.setBackgroundColor(Color.BLACK);
                        RelativeLayout r14 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr);
                        r14.setBackgroundColor(Color.BLACK);
                        RelativeLayout r15 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr);
                        r15.setBackgroundColor(Color.BLACK);
                        RelativeLayout r16 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr);
                        r16.setBackgroundColor(Color.BLACK);
                        final RelativeLayout r17 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr);
                        r17.setBackgroundColor(Color.BLACK);
                        RelativeLayout r18 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr);
                        r18.setBackgroundColor(Color.BLACK);
                        RelativeLayout r19 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr);
                        r19.setBackgroundColor(Color.BLACK);
                        RelativeLayout r20 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr);
                        r20.setBackgroundColor(Color.BLACK);
                        RelativeLayout r21 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr);
                        r21.setBackgroundColor(Color.BLACK);
                        RelativeLayout r22 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr);
                        r22.setBackgroundColor(Color.BLACK);
                        RelativeLayout r23 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr);
                        r23.setBackgroundColor(Color.BLACK);
                        RelativeLayout r24 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr);
                        r24.setBackgroundColor(Color.BLACK);
                        RelativeLayout r25 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r25.setBackgroundColor(Color.BLACK);
                        RelativeLayout r26 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r26.setBackgroundColor(Color.BLACK);
                        RelativeLayout r27 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r27.setBackgroundColor(Color.BLACK);
                        RelativeLayout r28 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r28.setBackgroundColor(Color.BLACK);


                        capital.setTextColor(Color.WHITE);
                        TextView capitalsub = (TextView) rootView.findViewById(R.id.capital1);
                        capitalsub.setTextColor(Color.GRAY);

                        // Swaps the capital map icon to the white variant, matching the night
                        // branch in onCreateView.
                        maps1.setImageResource(R.drawable.google_maps_white);

                        location.setTextColor(Color.WHITE);
                        TextView locationsub = (TextView) rootView.findViewById(R.id.location1);
                        locationsub.setTextColor(Color.GRAY);

                        area.setTextColor(Color.WHITE);
                        TextView areasub = (TextView) rootView.findViewById(R.id.area1);
                        areasub.setTextColor(Color.GRAY);

                        population.setTextColor(Color.WHITE);
                        TextView populationsub = (TextView) rootView.findViewById(R.id.population1);
                        populationsub.setTextColor(Color.GRAY);

                        gdp.setTextColor(Color.WHITE);
                        TextView gdpsub = (TextView) rootView.findViewById(R.id.gdp1);
                        gdpsub.setTextColor(Color.GRAY);

                        isdcode.setTextColor(Color.WHITE);
                        TextView isdcodesub = (TextView) rootView.findViewById(R.id.isdcode1);
                        isdcodesub.setTextColor(Color.GRAY);

                        lifeexpectancy.setTextColor(Color.WHITE);
                        TextView lifeexpectancysub = (TextView) rootView.findViewById(R.id.lifeexpectancy1);
                        lifeexpectancysub.setTextColor(Color.GRAY);

                        literacyrate.setTextColor(Color.WHITE);
                        TextView literacyratesub = (TextView) rootView.findViewById(R.id.literacyrate1);
                        literacyratesub.setTextColor(Color.GRAY);

                        currency.setTextColor(Color.WHITE);
                        TextView curresub = (TextView) rootView.findViewById(R.id.currency1);
                        curresub.setTextColor(Color.GRAY);

                        timezone.setTextColor(Color.WHITE);
                        TextView timezonesub = (TextView) rootView.findViewById(R.id.timezone1);
                        timezonesub.setTextColor(Color.GRAY);

                        internet.setTextColor(Color.WHITE);
                        TextView internetsub = (TextView) rootView.findViewById(R.id.internet1);
                        internetsub.setTextColor(Color.GRAY);

                        Mainreliegion.setTextColor(Color.WHITE);
                        TextView mainreliegionsub1 = (TextView) rootView.findViewById(R.id.mainreliegin1);
                        mainreliegionsub1.setTextColor(Color.GRAY);

                        languages.setTextColor(Color.WHITE);
                        TextView languagesub1 = (TextView) rootView.findViewById(R.id.languages1);
                        languagesub1.setTextColor(Color.GRAY);

                        typeofgov.setTextColor(Color.WHITE);
                        TextView typeofgovsub1 = (TextView) rootView.findViewById(R.id.typeofgovt1);
                        typeofgovsub1.setTextColor(Color.GRAY);

                        headofstate.setTextColor(Color.WHITE);
                        TextView headofstatesub1 = (TextView) rootView.findViewById(R.id.headstate1);
                        headofstatesub1.setTextColor(Color.GRAY);

                        continent.setTextColor(Color.WHITE);
                        TextView continentsub = (TextView) rootView.findViewById(R.id.continent1);
                        continentsub.setTextColor(Color.GRAY);

                        animal.setTextColor(Color.WHITE);
                        TextView animalsub = (TextView) rootView.findViewById(R.id.animal1);
                        animalsub.setTextColor(Color.GRAY);

                        flower.setTextColor(Color.WHITE);
                        TextView flowersub = (TextView) rootView.findViewById(R.id.flower1);
                        flowersub.setTextColor(Color.GRAY);

                        bird.setTextColor(Color.WHITE);
                        TextView birdsub = (TextView) rootView.findViewById(R.id.bird1);
                        birdsub.setTextColor(Color.GRAY);

                        sports.setTextColor(Color.WHITE);
                        TextView sportssub = (TextView) rootView.findViewById(R.id.sports1);
                        sportssub.setTextColor(Color.GRAY);

                        motto.setTextColor(Color.WHITE);
                        TextView mottosub = (TextView) rootView.findViewById(R.id.motto1);
                        mottosub.setTextColor(Color.GRAY);

                        constitution.setTextColor(Color.WHITE);
                        TextView constitutionsub = (TextView) rootView.findViewById(R.id.constitution1);
                        constitutionsub.setTextColor(Color.GRAY);

                        important_cities.setTextColor(Color.WHITE);
                        TextView important_cities1 = (TextView) rootView.findViewById(R.id.important_cities1);
                        important_cities1.setTextColor(Color.GRAY);

                        tourist_place.setTextColor(Color.WHITE);
                        TextView tourist_place1 = (TextView) rootView.findViewById(R.id.tourist_place1);
                        tourist_place1.setTextColor(Color.GRAY);

                        weplink.setTextColor(Color.WHITE);
                        TextView weplink1 = (TextView) rootView.findViewById(R.id.weplink1);
                        weplink1.setTextColor(Color.GRAY);

                        holiday.setTextColor(Color.WHITE);
                        anthem.setTextColor(Color.WHITE);

                        TextView anthem1 = (TextView) rootView.findViewById(R.id.national_anthem1);
                        anthem1.setTextColor(Color.GRAY);
                        // Rebuilds all pages through the activity's static pager and reselects
                        // pos. It relies on Mainsearch.onCreate having assigned mViewPager and
                        // mSectionsPagerAdapter.
                        Mainsearch.mode_click();

                    } else if (Mainsearch.sp.getInt(getContext(), "mode_set") == 1) {
                        // Stores 0 first so that the rebuild triggered by mode_click below renders
                        // every page in day colours.
                        Mainsearch.sp.putInt(getContext(), "mode_set", 0);

                        // The day branch of the click mirrors the day branch in onCreateView; keep
                        // both in step.
                        mode.setImageResource(R.drawable.white_balance_sunny);
                        final RelativeLayout mode_bg_clr = (RelativeLayout) rootView.findViewById(R.id.mode_background_color);
                        mode_bg_clr.setBackgroundColor(Color.WHITE);
                        RelativeLayout r1 = (RelativeLayout) rootView.findViewById(R.id.r);
                        r1.setBackgroundColor(Color.WHITE);
                        RelativeLayout r2 = (RelativeLayout) rootView.findViewById(R.id.rr);
                        r2.setBackgroundColor(Color.WHITE);
                        RelativeLayout r3 = (RelativeLayout) rootView.findViewById(R.id.rrr);
                        r3.setBackgroundColor(Color.WHITE);
                        RelativeLayout r4 = (RelativeLayout) rootView.findViewById(R.id.rrrr);
                        r4.setBackgroundColor(Color.WHITE);
                        RelativeLayout r5 = (RelativeLayout) rootView.findViewById(R.id.rrrrrr);
                        r5.setBackgroundColor(Color.WHITE);
                        RelativeLayout r6 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrr);
                        r6.setBackgroundColor(Color.WHITE);
                        RelativeLayout r7 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrr);
                        r7.setBackgroundColor(Color.WHITE);
                        RelativeLayout r8 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr);
                        r8.setBackgroundColor(Color.WHITE);
                        RelativeLayout r9 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr);
                        r9.setBackgroundColor(Color.WHITE);
                        RelativeLayout r10 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr);
                        r10.setBackgroundColor(Color.WHITE);
                        RelativeLayout r11 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr);
                        r11.setBackgroundColor(Color.WHITE);
                        RelativeLayout r12 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr);
                        r12.setBackgroundColor(Color.WHITE);
                        RelativeLayout r13 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr);
                        r13.setBackgroundColor(Color.WHITE);
                        RelativeLayout r14 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr);
                        r14.setBackgroundColor(Color.WHITE);
                        RelativeLayout r15 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr);
                        r15.setBackgroundColor(Color.WHITE);
                        RelativeLayout r16 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr);
                        r16.setBackgroundColor(Color.WHITE);
                        final RelativeLayout r17 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr);
                        r17.setBackgroundColor(Color.WHITE);
                        RelativeLayout r18 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr);
                        r18.setBackgroundColor(Color.WHITE);
                        RelativeLayout r19 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr);
                        r19.setBackgroundColor(Color.WHITE);
                        RelativeLayout r20 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr);
                        r20.setBackgroundColor(Color.WHITE);
                        RelativeLayout r21 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr);
                        r21.setBackgroundColor(Color.WHITE);
                        RelativeLayout r22 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr);
                        r22.setBackgroundColor(Color.WHITE);
                        RelativeLayout r23 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr);
                        r23.setBackgroundColor(Color.WHITE);
                        RelativeLayout r24 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr);
                        r24.setBackgroundColor(Color.WHITE);
                        RelativeLayout r25 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r25.setBackgroundColor(Color.WHITE);
                        RelativeLayout r26 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r26.setBackgroundColor(Color.WHITE);
                        RelativeLayout r27 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r27.setBackgroundColor(Color.WHITE);
                        RelativeLayout r28 = (RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                        r28.setBackgroundColor(Color.WHITE);

                        capital.setTextColor(Color.BLACK);
                        TextView capitalsub = (TextView) rootView.findViewById(R.id.capital1);
                        capitalsub.setTextColor(Color.GRAY);

                        // Restores the normal map icon, matching the day branch in onCreateView.
                        maps1.setImageResource(R.drawable.google_maps);

                        location.setTextColor(Color.BLACK);
                        TextView locationsub = (TextView) rootView.findViewById(R.id.location1);
                        locationsub.setTextColor(Color.GRAY);

                        area.setTextColor(Color.BLACK);
                        TextView areasub = (TextView) rootView.findViewById(R.id.area1);
                        areasub.setTextColor(Color.GRAY);

                        population.setTextColor(Color.BLACK);
                        TextView populationsub = (TextView) rootView.findViewById(R.id.population1);
                        populationsub.setTextColor(Color.GRAY);

                        gdp.setTextColor(Color.BLACK);
                        TextView gdpsub = (TextView) rootView.findViewById(R.id.gdp1);
                        gdpsub.setTextColor(Color.GRAY);

                        isdcode.setTextColor(Color.BLACK);
                        TextView isdcodesub = (TextView) rootView.findViewById(R.id.isdcode1);
                        isdcodesub.setTextColor(Color.GRAY);

                        lifeexpectancy.setTextColor(Color.BLACK);
                        TextView lifeexpectancysub = (TextView) rootView.findViewById(R.id.lifeexpectancy1);
                        lifeexpectancysub.setTextColor(Color.GRAY);

                        literacyrate.setTextColor(Color.BLACK);
                        TextView literacyratesub = (TextView) rootView.findViewById(R.id.literacyrate1);
                        literacyratesub.setTextColor(Color.GRAY);

                        currency.setTextColor(Color.BLACK);
                        TextView curresub = (TextView) rootView.findViewById(R.id.currency1);
                        curresub.setTextColor(Color.GRAY);

                        timezone.setTextColor(Color.BLACK);
                        TextView timezonesub = (TextView) rootView.findViewById(R.id.timezone1);
                        timezonesub.setTextColor(Color.GRAY);

                        internet.setTextColor(Color.BLACK);
                        TextView internetsub = (TextView) rootView.findViewById(R.id.internet1);
                        internetsub.setTextColor(Color.GRAY);

                        Mainreliegion.setTextColor(Color.BLACK);
                        TextView mainreliegionsub1 = (TextView) rootView.findViewById(R.id.mainreliegin1);
                        mainreliegionsub1.setTextColor(Color.GRAY);

                        languages.setTextColor(Color.BLACK);
                        TextView languagesub1 = (TextView) rootView.findViewById(R.id.languages1);
                        languagesub1.setTextColor(Color.GRAY);

                        typeofgov.setTextColor(Color.BLACK);
                        TextView typeofgovsub1 = (TextView) rootView.findViewById(R.id.typeofgovt1);
                        typeofgovsub1.setTextColor(Color.GRAY);

                        headofstate.setTextColor(Color.BLACK);
                        TextView headofstatesub1 = (TextView) rootView.findViewById(R.id.headstate1);
                        headofstatesub1.setTextColor(Color.GRAY);

                        continent.setTextColor(Color.BLACK);
                        TextView continentsub = (TextView) rootView.findViewById(R.id.continent1);
                        continentsub.setTextColor(Color.GRAY);

                        animal.setTextColor(Color.BLACK);
                        TextView animalsub = (TextView) rootView.findViewById(R.id.animal1);
                        animalsub.setTextColor(Color.GRAY);

                        flower.setTextColor(Color.BLACK);
                        TextView flowersub = (TextView) rootView.findViewById(R.id.flower1);
                        flowersub.setTextColor(Color.GRAY);

                        bird.setTextColor(Color.BLACK);
                        TextView birdsub = (TextView) rootView.findViewById(R.id.bird1);
                        birdsub.setTextColor(Color.GRAY);

                        sports.setTextColor(Color.BLACK);
                        TextView sportssub = (TextView) rootView.findViewById(R.id.sports1);
                        sportssub.setTextColor(Color.GRAY);

                        motto.setTextColor(Color.BLACK);
                        TextView mottosub = (TextView) rootView.findViewById(R.id.motto1);
                        mottosub.setTextColor(Color.GRAY);

                        constitution.setTextColor(Color.BLACK);
                        TextView constitutionsub = (TextView) rootView.findViewById(R.id.constitution1);
                        constitutionsub.setTextColor(Color.GRAY);

                        important_cities.setTextColor(Color.BLACK);
                        TextView important_cities1 = (TextView) rootView.findViewById(R.id.important_cities1);
                        important_cities1.setTextColor(Color.GRAY);

                        tourist_place.setTextColor(Color.BLACK);
                        TextView tourist_place1 = (TextView) rootView.findViewById(R.id.tourist_place1);
                        tourist_place1.setTextColor(Color.GRAY);

                        weplink.setTextColor(Color.BLACK);
                        TextView weplink1 = (TextView) rootView.findViewById(R.id.weplink1);
                        weplink1.setTextColor(Color.GRAY);

                        holiday.setTextColor(Color.BLACK);
                        anthem.setTextColor(Color.BLACK);

                        TextView anthem1 = (TextView) rootView.findViewById(R.id.national_anthem1);
                        anthem1.setTextColor(Color.GRAY);
                        // As in the night branch, the rebuild happens only after the preference is
                        // written, so every recreated page reads the new value.
                        Mainsearch.mode_click();
                    }
                }
            });

            // The returned view is what the pager shows for this position until the page is
            // destroyed or rebuilt by mode_click.
            return rootView;
        }

    }
}
