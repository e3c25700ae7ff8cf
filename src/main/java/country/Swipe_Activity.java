/*
 * Shows the country records as swipeable detail pages. onCreate loads the whole list from
 * Dbcontroller.getinfo1() into the static list, and SectionsPagerAdapter turns each entry into a
 * PlaceholderFragment whose arguments Bundle carries that entry's fields. The pager opens on the
 * index passed as the "id" extra, and the page counter and previous/next buttons are refreshed at
 * start and again on each page selection. Each fragment renders its Bundle, toggles a favourite
 * flag in the details table of countryquiz.db, and offers maps, a web link, a share sheet, a
 * holidays dialog and a dark or light scheme kept in the "mode_set" preference. Changing the
 * scheme calls the static mode_click(), which reaches the pager through static fields, so onCreate
 * must have run before any fragment can toggle the mode.
 */
package country;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;

/**
 * Activity that owns the pager. Its static fields are the bridge to the static nested fragment
 * class: the fragments cannot hold a reference to this instance, so they read list, interstitialAd
 * and sharedPreference and call mode_click through the class instead.
 */
public class Swipe_Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate before the adapter is created, and read by SectionsPagerAdapter.getItem
     * and getCount on every call. The ViewPager expects notifyDataSetChanged whenever the count
     * changes, so the list should not be replaced or resized while the pager shows it. Because the
     * field is static, each new instance of this activity overwrites it.
     */
    public static List<Flagdetails> list;
    ListAdapter listAdapter;
    GridView grid;
    ArrayList<String> logoname = new ArrayList<>();
    /**
     * Only id is assigned in this class. onCreate reads it from the "id" extra and uses it
     * directly as a zero-based pager index, not as the database id of a row.
     */
    int id, subid, childID;
    LinearLayout ads_lay;
    Intent intent;
    String summary = "";
    Context context = this;
    Dbcontroller dbcontroller;

    private static SectionsPagerAdapter secondaryPagerAdapter;
    PlaceholderFragment placeholderFragment = new PlaceholderFragment();
    /**
     * mViewPager and mSectionsPagerAdapter are static so that the static mode_click can reach them
     * from fragment click listeners. They always point at the views of whichever instance last ran
     * onCreate.
     */
    private static ViewPager mViewPager;
    private static SectionsPagerAdapter mSectionsPagerAdapter;
    Toolbar toolbar;
    String tit;
    private ProgressDialog progressBar;
    static int pageIndex = 1;
    public static ImageButton button;
    public static ImageButton button1;
    /**
     * Created and loaded in onCreate. Both onBackPressed and the back image inside each fragment
     * show it, but only once isLoaded() reports true.
     */
    static InterstitialAd interstitialAd;
    /**
     * One shared instance serves the activity and every fragment. Its integer "mode_set" entry
     * selects the colour scheme: 1 means dark, and any other value is drawn as light.
     */
    static SharedPreference sharedPreference = new SharedPreference();

    private static boolean isloading = true;
    public static TextView textView;
    public static ImageView imageView;

    /**
     * Page that mode_click returns to after it resets the adapter. It starts at id and is updated
     * in onPageSelected, so it follows swipes and the previous/next buttons.
     */
    private static int pos;

    /**
     * Setup order matters here. The list must be loaded before setAdapter, because the pager asks
     * getCount as soon as an adapter is set. The adapter must be set before setCurrentItem, and
     * the first counter and button state are computed by hand before the page listener is
     * registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_);
        Intent ig = getIntent();
        if (ig != null) {

            // A missing extra falls back to 1, which opens the second entry because the value is
            // used as a zero-based index. When the Intent itself is null, id keeps its field
            // default of 0.
            id = ig.getIntExtra("id", 1);

        }

        dbcontroller = new Dbcontroller(Swipe_Activity.this);
        list = dbcontroller.getinfo1();

        interstitialAd = new InterstitialAd(Swipe_Activity.this);

        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        final AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. A back press that comes before the ad finishes loading simply
        // skips it, because every show() call is guarded by isLoaded().
        interstitialAd.loadAd(adRequest);

        ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
        // Hands the banner container to HomeScreen.load_addFromMain. onPause and onResume pass the
        // same layout to the same call again.
        HomeScreen.load_addFromMain(ads_lay);


        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());


        mViewPager = (ViewPager) findViewById(R.id.container);
        // The adapter has to be set before setCurrentItem. On a pager with no adapter, or with
        // zero pages, the requested index is not applied.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        button = (ImageButton) findViewById(R.id.img_pre);
        button1 = (ImageButton) findViewById(R.id.img_next);


        // Seeds the restore position, so that a mode toggle made before any swipe still comes back
        // to the page that was opened.
        pos = id;
        // ViewPager clamps the index into the range 0 to count-1. For example, id 12 with 10
        // entries shows index 9. The counter below then reads getCurrentItem() rather than id, so
        // it shows "10 / 10".
        mViewPager.setCurrentItem(id);
        ((TextView) findViewById(R.id.pno)).setText("" + (mViewPager.getCurrentItem() + 1) + " / " + list.size());
        // On the first page the previous button is hidden; on the last page (size equals index +
        // 1) the next button is hidden; both show in between. The first test wins, so a
        // single-entry list hides previous and still shows next, and pressing next stays on index
        // 0 because the pager clamps it.
        if (mViewPager.getCurrentItem() == 0) {
            button.setVisibility(View.INVISIBLE);
            button1.setVisibility(View.VISIBLE);
        } else if ((list.size()) == mViewPager.getCurrentItem() + 1) {

            button1.setVisibility(View.INVISIBLE);
            button.setVisibility(View.VISIBLE);

        } else {
            button.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
        }


        // Registered after the initial setCurrentItem, so it does not fire for the opening page.
        // That is why the counter and buttons are also set by hand above.
        mViewPager.setOnPageChangeListener
                (new ViewPager.OnPageChangeListener() {

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        System.out.println("onPageScrolled");
                    }

                    public void onPageSelected(int position) {
                        // Keeps the restore position current so that mode_click, called from a
                        // fragment, lands back on this page.
                        pos = position;
                        SQLiteDatabase myDB = (getApplicationContext()).openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
                        Cursor res2 = myDB.rawQuery("select isfinished from details where isfinished='1' and id='" + list.get(position).getId() + "'", null);
                        res2.close();
                        myDB.close();

                        ((TextView) findViewById(R.id.pno)).setText("" + (position + 1) + " / " + list.size());

                        // Same three-way rule as in onCreate. By the time onPageSelected runs,
                        // getCurrentItem() already equals position, so the two values are
                        // interchangeable here.
                        if (mViewPager.getCurrentItem() == 0) {
                            button.setVisibility(View.INVISIBLE);
                            button1.setVisibility(View.VISIBLE);
                        } else if ((list.size()) == mViewPager.getCurrentItem() + 1) {
                            button1.setVisibility(View.INVISIBLE);
                            button.setVisibility(View.VISIBLE);

                        } else {
                            button.setVisibility(View.VISIBLE);
                            button1.setVisibility(View.VISIBLE);
                        }

                    }

                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // The previous button only steps the pager back one page. The page-change listener then
        // updates the counter, the buttons and pos.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // At index 0 this asks for -1, which ViewPager clamps to 0. The button is hidden
                // there anyway.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On the last page this asks for count, which ViewPager clamps to count-1. The
                // next button is normally hidden in that state.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
        });


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        return true;
    }

    /**
     * The toolbar's home/up item closes this screen. The item is still passed to super, so the
     * framework's default handling runs afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from a fragment right after it writes a new "mode_set" value. Setting the same
     * adapter again makes the pager detach and re-attach its pages, so the neighbouring fragments
     * rebuild their views in onCreateView and read the new scheme. A fresh setAdapter starts at
     * page 0, so setCurrentItem(pos) then returns to the page the user was on.
     */
    public static void mode_click() {
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(pos);

    }

    /**
     * Inner adapter that reads the outer static list. FragmentPagerAdapter keeps every fragment it
     * creates in the FragmentManager and only detaches pages that go off screen, so getItem runs
     * once per position. Later edits to a list entry do not reach a page that already exists.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Passes the entry's getters positionally, in exactly the order of newInstance's
            // parameters. Since nearly all of them are Strings, a mismatch compiles cleanly and
            // just shows one field in another field's slot.
            return PlaceholderFragment.newInstance(list.get(position).getId(), list.get(position).getCountry(), list.get(position).getImage(), list.get(position).getLocation(), list.get(position).getCapital(), list.get(position).getArea(), list.get(position).getLanguages(), list.get(position).getMainreliegen(), list.get(position).getCurrency(), list.get(position).getLiteracyrate(), list.get(position).getLifeexpectancy(), list.get(position).getTimezone(), list.get(position).getTypeofgovt(), list.get(position).getHeadstate(), list.get(position).getGdp(), list.get(position).getPopulation(), list.get(position).getIsdcode(), list.get(position).getInternet(), list.get(position).getDefinition(), list.get(position).getContinent(), list.get(position).getAnimal(), list.get(position).getFlower(), list.get(position).getBird(), list.get(position).getSports(), list.get(position).getClimate(), list.get(position).getMotto(), list.get(position).getConstituion(), list.get(position).getImpcities(), list.get(position).getHolidays(), list.get(position).getTouristplace(), list.get(position).getWeblink(), list.get(position).getAnthem(), list.get(position).getCurrencyicon(), list.get(position).getFullflag(), list.get(position).getLatitude(), list.get(position).getLongtitude());
        }

        @Override
        public int getCount() {

            // Page count equals the number of loaded entries. The counter text and the last-page
            // test in onCreate use the same value.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles are supplied, since no tab strip reads them here.
            return null;

        }
    }

    /**
     * Refreshes the banner container before the activity pauses by passing it to
     * HomeScreen.load_addFromMain again.
     */
    @Override
    public void onPause() {

        ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
        HomeScreen.load_addFromMain(ads_lay);
        super.onPause();
    }

    @Override
    public void onResume() {


        ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
        HomeScreen.load_addFromMain(ads_lay);

        super.onResume();

    }

    /**
     * Shows the interstitial only if it is non-null and fully loaded. super.onBackPressed() then
     * finishes the activity whether or not an ad was shown.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAd != null) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }
        }
        super.onBackPressed();

    }

    /**
     * Static nested class, so the framework can recreate it through its no-argument constructor.
     * Every value it displays therefore comes from getArguments(), which survives recreation, and
     * none comes from constructor fields.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Bundle keys. Several of them are also read elsewhere as literal strings ("id",
         * "country", "capital", and all the keys in the share handler), so renaming a constant's
         * value requires changing those literals too.
         */
        private static final String ARG_SECTION_ID = "id";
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
        /**
         * The key text is used as it stands. The share handler reads the same spelling through
         * get("defintion"), so the two must stay identical.
         */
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
         * Views kept as fields so the anonymous click listeners created in onCreateView can refer
         * to them. maps1 also has its icon swapped by the scheme code.
         */
        ImageView mode, maps, maps1;
        TextView weblink;
        ImageView fav, shareContentView;
        NestedScrollView scrollView;
        int control = 0;

        /**
         * Closes a possibly null stream. Null returns at once, which covers an asset that failed
         * to open, and an IOException from close is printed and not rethrown, so image loading
         * never aborts onCreateView.
         */
        private static void closeQuietly(InputStream in) {
            if (in == null) {
                return;
            }
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Packs one record into the fragment's arguments. The id goes in as an int and everything
         * else as Strings under the ARG keys, and getItem is the only caller shown.
         */
        public static PlaceholderFragment newInstance(int id, String country, String image, String location, String capital, String area, String languages, String mainreligen, String currency, String literacyrate,
                                                      String lifeexpectancy, String timezone, String typeofgovt, String headstate, String gdp, String population, String isdcode, String internet, String defintion, String continent, String animal, String flower,
                                                      String bird, String sports, String climate, String motto, String constituion, String impcities, String holidays, String touristplace, String weblink, String anthem, String currencyicon, String fullflag, String latitude, String longtitude) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_ID, id);
            args.putString(ARG_SECTION_NUMBER, country);
            args.putString(ARG_SECTION_NUMBER1, image);
            args.putString(ARG_SECTION_NUMBER2, location);
            args.putString(ARG_SECTION_NUMBER3, capital);
            args.putString(ARG_SECTION_NUMBER4, area);
            args.putString(ARG_SECTION_NUMBER5, languages);
            args.putString(ARG_SECTION_NUMBER6, mainreligen);
            args.putString(ARG_SECTION_NUMBER7, currency);
            args.putString(ARG_SECTION_NUMBER8, literacyrate);
            args.putString(ARG_SECTION_NUMBER9, lifeexpectancy);
            args.putString(ARG_SECTION_NUMBER10, timezone);
            args.putString(ARG_SECTION_NUMBER11, typeofgovt);
            args.putString(ARG_SECTION_NUMBER12, headstate);
            args.putString(ARG_SECTION_NUMBER13, gdp);
            args.putString(ARG_SECTION_NUMBER14, population);
            args.putString(ARG_SECTION_NUMBER15, isdcode);
            args.putString(ARG_SECTION_NUMBER16, internet);
            args.putString(ARG_SECTION_NUMBER18, continent);
            args.putString(ARG_SECTION_NUMBER19, animal);
            args.putString(ARG_SECTION_NUMBER20, flower);
            args.putString(ARG_SECTION_NUMBER21, bird);
            args.putString(ARG_SECTION_NUMBER22, sports);
            // The put order inside the Bundle does not matter because values are stored by key.
            // Only the parameter order of this method has to match the call in getItem.
            args.putString(ARG_SECTION_NUMBER17, defintion);
            args.putString(ARG_SECTION_NUMBER23, climate);
            args.putString(ARG_SECTION_NUMBER24, motto);
            args.putString(ARG_SECTION_NUMBER25, constituion);
            args.putString(ARG_SECTION_NUMBER26, impcities);
            args.putString(ARG_SECTION_NUMBER27, holidays);
            args.putString(ARG_SECTION_NUMBER28, touristplace);
            args.putString(ARG_SECTION_NUMBER29, weblink);
            args.putString(ARG_SECTION_NUMBER30, anthem);
            args.putString(ARG_SECTION_NUMBER31, currencyicon);
            args.putString(ARG_SECTION_NUMBER32, fullflag);
            args.putString(ARG_SECTION_NUMBER33, latitude);
            args.putString(ARG_SECTION_NUMBER34, longtitude);
            // Arguments are attached before the fragment is returned and added, which is when
            // setArguments is allowed.
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds the whole page from the arguments Bundle: titles, share, maps, favourite toggle,
         * images, text fields, holidays dialog, web link and colour scheme. Most listeners read
         * getArguments() again when clicked rather than capturing values, so they always see this
         * fragment's own record.
         */
        public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.collabse_view, container, false);

            AdView mAdView;

            mAdView = new AdView(getContext());

            mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            mAdView.setAdSize(AdSize.SMART_BANNER);

            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);

            // The shareimg view is used here as a close control. Its click finishes the hosting
            // activity and then shows the interstitial if one has loaded.
            ImageView mback = (ImageView) rootView.findViewById(R.id.shareimg);
            mback.setVisibility(View.VISIBLE);

            mback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((Activity) getContext()).finish();

                    // getContext() is cast to Activity above, which relies on the fragment being
                    // hosted by an Activity, as it is inside Swipe_Activity.
                    if (interstitialAd != null) {

                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                        }
                    }

                }
            });

            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.main_collapsing);
            // The country name is used twice: as the collapsing toolbar title and in the
            // countryname text view.
            collapsingToolbarLayout.setTitle(getArguments().getString(ARG_SECTION_NUMBER));
            ((TextView) rootView.findViewById(R.id.countryname)).setText(getArguments().getString(ARG_SECTION_NUMBER));
            shareContentView = (ImageView) rootView.findViewById(R.id.share_content);
            shareContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the share body as HTML, with "Label :  value" pairs separated by
                    // <br><br>, reading each value by its literal key. Climate and holidays are
                    // not part of it, and the definition text is appended last without a label. A
                    // missing key is inserted as the text "null" by string concatenation.
                    String html = "<!DOCTYPE html> <html>  <body>" + "Country :  " + getArguments().get("country") + "<br><br>Location :  " + getArguments().get("location") + "<br><br>Capital :  " + getArguments().get("capital") + "<br><br>Area :  " + getArguments().get("area")+ "<br><br>Languages :  " + getArguments().get("languages")+ "<br><br>Main religion :  " + getArguments().get("mainreligen") + "<br><br>Currency :  " + getArguments().get("currency") + "<br><br>Literacy rate :  " + getArguments().get("literacyrate") + "<br><br>Life expectancy :  " + getArguments().get("lifeexpectancy") + "<br><br>Time zone :  " + getArguments().get("timezone") + "<br><br>Type of govt :  " + getArguments().get("typeofgovt") + "<br><br>Head of state :  " + getArguments().get("headstate") + "<br><br>GDP per capita :  " + getArguments().get("gdp") + "<br><br>Population :  " + getArguments().get("population") + "<br><br>ISD code :  " + getArguments().get("isdcode") + "<br><br>Internet TLD :  " + getArguments().get("internet") + "<br><br>Continent :  " + getArguments().get("continent") + "<br><br>Animal :  " + getArguments().get("animal") + "<br><br>Flower :  " + getArguments().get("flower") + "<br><br>Bird :  " + getArguments().get("bird") + "<br><br>Sports :  " + getArguments().get("sports") + "<br><br>Motto :  " + getArguments().get("motto") + "<br><br>Constitution :  " + getArguments().get("constituion") + "<br><br>Important cities :  " + getArguments().get("impcities") + "<br><br>Tourist Place :  " + getArguments().get("touristplace") + "<br><br>WebLink:  " + getArguments().get("weblink") + "<br><br>Anthem :  " + getArguments().get("anthem") + "<br><br>" + getArguments().get("defintion") + "<br><br><br>" + "</body>";

                    // Html.fromHtml turns the markup into plain text, with each <br> becoming a
                    // line break, because the intent below is sent as text/plain.
                    String normalhtml = Html.fromHtml(html).toString();

                    // ACTION_SEND wrapped in createChooser always shows the app picker titled
                    // "Share via", even when the user has set a default share target.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);

                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GK Quiz");

                    sendIntent.putExtra(Intent.EXTRA_TEXT, normalhtml + " \n To know the interesting facts and to enhance your knowledge across the universe, try this  General Knowledge Quiz App: Learn and Practice \n https://share.example/quiz");

                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share via"));

                }
            });
            // Despite the names, latitude holds the capital and longitude holds the country name.
            // The latitude and longtitude arguments are never read in this method.
            final String latitude = getArguments().getString("capital");
            final String longitude = getArguments().getString("country");

            maps = (ImageView) rootView.findViewById(R.id.map);
            // Opens the map for the country name. It is gated on Utils.isNetworkAvailable, and a
            // toast is shown instead when that call returns false.
            maps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvailable(getContext())) {
                        // The country name is appended as the q parameter of the maps URL. For
                        // example, a country of "Chile" gives maps?q=Chile.
                        String uri = "http://maps.google.com/maps?q=" + longitude;
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // setPackage restricts the intent to the Maps app package, so the intent
                        // only resolves when that app is installed.
                        intent1.setPackage("com.google.android.apps.maps");
                        startActivity(intent1);

                    } else {
                        Toast.makeText(getContext(), "Please connect to your internet  ", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            maps1 = (ImageView) rootView.findViewById(R.id.map1);
            // Same flow as the map button above, but the query is the capital taken from the
            // "capital" argument. maps1 is also the icon the scheme code switches between its
            // white and normal drawables.
            maps1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvailable(getContext())) {
                        String uri = "http://maps.google.com/maps?q=" + latitude;
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent1.setPackage("com.google.android.apps.maps");
                        startActivity(intent1);

                    } else {
                        Toast.makeText(getContext(), "Please connect to your internet  ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            fav = (ImageView) rootView.findViewById(R.id.fav);
            // The favourite state lives in the isfinished column of the details table: '1' means
            // favourite. The query looks for that row only when the flag is set.
            SQLiteDatabase myDB = (getActivity()).openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);

            Cursor res2 = myDB.rawQuery("select isfinished from details where isfinished='1' and id='" + getArguments().get("id") + "'", null);

            // A count of 1 shows the filled heart and 0 shows the outline. Any other count leaves
            // whatever icon the layout provides, which only happens if several rows share the same
            // id.
            if (res2.getCount() == 1) {
                fav.setImageResource(R.drawable.heart);

            } else if (res2.getCount() == 0) {
                fav.setImageResource(R.drawable.heart_outline);
            }
            res2.close();
            myDB.close();

            // Toggles the flag by re-querying at click time rather than trusting the icon. For
            // example, with id 7 and no matching row, the update writes isfinished '1' where
            // id='7' and switches to the filled heart; a second click finds the row and writes
            // '0'.
            fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SQLiteDatabase myDB = (getActivity()).openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
                    Cursor res2 = myDB.rawQuery("select isfinished from details where isfinished='1' and id='" + getArguments().get("id") + "'", null);
                    if (res2.getCount() == 0) {
                        SQLiteDatabase myDB1 = (getActivity()).openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
                        ContentValues values1 = new ContentValues();
                        values1.put("isfinished", "1");
                        // The update goes through a second handle opened on the same database
                        // file, while the cursor from myDB is still open. Both are closed before
                        // the listener returns.
                        myDB1.update("details", values1, "id='" + getArguments().get("id") + "'", null);
                        myDB1.close();
                        fav.setImageResource(R.drawable.heart);
                        Toast.makeText(getContext(), "Added To Favourites", Toast.LENGTH_SHORT).show();
                    } else if (res2.getCount() == 1) {
                        SQLiteDatabase myDB1 = (getActivity()).openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
                        ContentValues values1 = new ContentValues();
                        values1.put("isfinished", "0");
                        myDB1.update("details", values1, "id='" + getArguments().get("id") + "'", null);
                        myDB1.close();
                        fav.setImageResource(R.drawable.heart_outline);
                        Toast.makeText(getContext(), "Removed From Favourites", Toast.LENGTH_SHORT).show();
                    }
                    res2.close();
                    myDB.close();
                }
            });

            ImageView imageView = (ImageView) rootView.findViewById(R.id.img);
            AssetManager assetManager = getResources().getAssets();
            InputStream istr = null;
            try {
                // Loads the flag image from the assets path stored in the fullflag argument. If
                // open throws, the trace is printed and istr stays null, which closeQuietly
                // tolerates.
                istr = assetManager.open(getArguments().getString(ARG_SECTION_NUMBER32));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            closeQuietly(istr);
            // Resetting istr to null here matters for the second load. If opening the currency
            // icon fails, istr is still null instead of pointing at the flag stream that was just
            // closed.
            istr = null;
            imageView.setImageBitmap(bitmap);

            ImageView imageView1 = (ImageView) rootView.findViewById(R.id.img_currency);

            assetManager = getResources().getAssets();
            try {
                // The currency icon comes from the assets path in currencyicon. The same failure
                // handling applies as for the flag.
                istr = assetManager.open(getArguments().getString(ARG_SECTION_NUMBER31));
            } catch (IOException e) {
                e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(istr);
            closeQuietly(istr);
            imageView1.setImageBitmap(bitmap);

            final RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rose);
            // Both font files must exist in the assets folder. Cardo_Bold is used for the data
            // fields and Rancho_Regular only for the definition text.
            Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "Cardo_Bold.ttf");
            Typeface typeface1 = Typeface.createFromAsset(getResources().getAssets(), "Rancho_Regular.ttf");

            // Each value view takes its text from the matching ARG key and gets the Cardo
            // typeface. txtDynamic and the txtN references are reused by the mode listener to
            // recolour the same views without looking them up again.
            TextView txtDynamic = (TextView) rootView.findViewById(R.id.location);
            txtDynamic.setText(getArguments().getString(ARG_SECTION_NUMBER2));
            txtDynamic.setTypeface(typeface);

            TextView txt1 = (TextView) rootView.findViewById(R.id.capital);
            txt1.setText(getArguments().getString(ARG_SECTION_NUMBER3));
            txt1.setTypeface(typeface);

            TextView txt2 = (TextView) rootView.findViewById(R.id.area);
            txt2.setText(getArguments().getString(ARG_SECTION_NUMBER4));
            txt2.setTypeface(typeface);

            TextView txt3 = (TextView) rootView.findViewById(R.id.languages);
            txt3.setText(getArguments().getString(ARG_SECTION_NUMBER5));
            txt3.setTypeface(typeface);

            TextView txt4 = (TextView) rootView.findViewById(R.id.mainreliegin);
            txt4.setText(getArguments().getString(ARG_SECTION_NUMBER6));
            txt4.setTypeface(typeface);

            TextView txt5 = (TextView) rootView.findViewById(R.id.currency);
            txt5.setText(getArguments().getString(ARG_SECTION_NUMBER7));
            txt5.setTypeface(typeface);

            TextView txt6 = (TextView) rootView.findViewById(R.id.literacyrate);
            txt6.setText(getArguments().getString(ARG_SECTION_NUMBER8));
            txt6.setTypeface(typeface);

            TextView txt7 = (TextView) rootView.findViewById(R.id.lifeexpectancy);
            txt7.setText(getArguments().getString(ARG_SECTION_NUMBER9));
            txt7.setTypeface(typeface);

            TextView txt8 = (TextView) rootView.findViewById(R.id.timezone);
            txt8.setText(getArguments().getString(ARG_SECTION_NUMBER10));
            txt8.setTypeface(typeface);

            TextView txt9 = (TextView) rootView.findViewById(R.id.typeofgovt);
            txt9.setText(getArguments().getString(ARG_SECTION_NUMBER11));
            txt9.setTypeface(typeface);

            TextView txt10 = (TextView) rootView.findViewById(R.id.headstate);
            txt10.setText(getArguments().getString(ARG_SECTION_NUMBER12));
            txt10.setTypeface(typeface);

            TextView txt11 = (TextView) rootView.findViewById(R.id.gdp);
            txt11.setText(getArguments().getString(ARG_SECTION_NUMBER13));
            txt11.setTypeface(typeface);

            TextView txt12 = (TextView) rootView.findViewById(R.id.population);
            txt12.setText(getArguments().getString(ARG_SECTION_NUMBER14));
            txt12.setTypeface(typeface);

            TextView txt13 = (TextView) rootView.findViewById(R.id.defn);
            // The definition text is the only field drawn with the second typeface.
            txt13.setText(getArguments().getString(ARG_SECTION_NUMBER17));
            txt13.setTypeface(typeface1);

            TextView txt14 = (TextView) rootView.findViewById(R.id.isdcode);
            txt14.setText(getArguments().getString(ARG_SECTION_NUMBER15));
            txt14.setTypeface(typeface);

            TextView txt15 = (TextView) rootView.findViewById(R.id.internet);
            txt15.setText(getArguments().getString(ARG_SECTION_NUMBER16));
            txt15.setTypeface(typeface);

            TextView txt16 = (TextView) rootView.findViewById(R.id.continent);
            txt16.setText(getArguments().getString(ARG_SECTION_NUMBER18));
            txt16.setTypeface(typeface);

            TextView txt17 = (TextView) rootView.findViewById(R.id.animal);
            txt17.setText(getArguments().getString(ARG_SECTION_NUMBER19));
            txt17.setTypeface(typeface);

            TextView txt18 = (TextView) rootView.findViewById(R.id.flower);
            txt18.setText(getArguments().getString(ARG_SECTION_NUMBER20));
            txt18.setTypeface(typeface);

            TextView txt19 = (TextView) rootView.findViewById(R.id.bird);
            txt19.setText(getArguments().getString(ARG_SECTION_NUMBER21));
            txt19.setTypeface(typeface);

            TextView txt20 = (TextView) rootView.findViewById(R.id.sports);
            txt20.setText(getArguments().getString(ARG_SECTION_NUMBER22));
            txt20.setTypeface(typeface);

            TextView txt21 = (TextView) rootView.findViewById(R.id.climate);
            txt21.setText(getArguments().getString(ARG_SECTION_NUMBER23));
            txt21.setTypeface(typeface);

            TextView txt22 = (TextView) rootView.findViewById(R.id.motto);
            txt22.setText(getArguments().getString(ARG_SECTION_NUMBER24));
            txt22.setTypeface(typeface);

            TextView txt23 = (TextView) rootView.findViewById(R.id.constitution);
            txt23.setText(getArguments().getString(ARG_SECTION_NUMBER25));
            txt23.setTypeface(typeface);

            TextView txt24 = (TextView) rootView.findViewById(R.id.important_cities);
            txt24.setText(getArguments().getString(ARG_SECTION_NUMBER26));
            txt24.setTypeface(typeface);

            final TextView holidays = (TextView) rootView.findViewById(R.id.national_holidays);
            // The holidays label gets no text from the arguments; its text comes from the layout,
            // and the underline flag is added to the existing paint flags so the label reads as a
            // link. The holidays HTML itself is shown only in the dialog.
            holidays.setPaintFlags(holidays.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holidays.setTypeface(typeface);
            holidays.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog dialog = new Dialog(getContext());
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.holidays);
                    // Each click builds a new Dialog from the holidays layout. Its close image
                    // dismisses that particular dialog instance.
                    WebView webView = (WebView) dialog.findViewById(R.id.holidays);
                    ImageView closebtn = (ImageView) dialog.findViewById(R.id.closebtn);
                    closebtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // The holidays argument is rendered as HTML with an explicit UTF-8 charset, so
                    // non-ASCII characters display correctly.
                    webView.loadData(getArguments().getString(ARG_SECTION_NUMBER27), "text/html; charset=utf-8", "utf-8");
                    // Consuming the long click and also disabling long-clickable keeps the WebView
                    // from starting text selection inside the dialog.
                    webView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                    webView.setLongClickable(false);
                    dialog.show();
                }
            });
            final TextView txt26 = (TextView) rootView.findViewById(R.id.tourist_place);
            txt26.setText(getArguments().getString(ARG_SECTION_NUMBER28));
            txt26.setTypeface(typeface);

            final TextView txt27 = (TextView) rootView.findViewById(R.id.national_anthem);
            txt27.setText(getArguments().getString(ARG_SECTION_NUMBER30));
            txt27.setTypeface(typeface);

            weblink = (TextView) rootView.findViewById(R.id.weplink);
            // Shows the raw link text, and the click below parses the same argument as the URI to
            // open.
            weblink.setText(getArguments().getString(ARG_SECTION_NUMBER29));

            weblink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNetworkAvailable(getContext())) {
                        // The link opens in a Custom Tab tinted with the app's primary colours.
                        // When Utils.isNetworkAvailable returns false, a toast is shown and
                        // nothing opens.
                        Uri uri = Uri.parse(getArguments().getString(ARG_SECTION_NUMBER29));
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                        builder.setSecondaryToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                        builder.setExitAnimations(getContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        CustomTabsIntent customTabsIntent = builder.build();
                        // launchUrl needs an Activity, so this also relies on the fragment being
                        // hosted by one.
                        customTabsIntent.launchUrl((Activity) getContext(), uri);
                    } else {
                        Toast.makeText(getContext(), "Hey buddy, connect to the network", Toast.LENGTH_SHORT).show();
                    }

                }
            });


            mode = (ImageView) rootView.findViewById(R.id.mode);
            // Applies the stored scheme when the page is built: mode_set 1 gives black
            // backgrounds, white values, gray captions (the ids ending in 1), the night icon and
            // the white maps icon. Any other value, including a missing one if getInt returns 0,
            // takes the light branch below.
            if(sharedPreference.getInt(getContext(),"mode_set")==1) {
                mode.setImageResource(R.drawable.weather_night);
                ((RelativeLayout) rootView.findViewById(R.id.mode_background_color)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.r)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                ((TextView) rootView.findViewById(R.id.capital)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.capital1)).setTextColor(Color.GRAY);
                // The capital's map icon is swapped for its white drawable so it stays visible on
                // the black background.
                maps1.setImageResource(R.drawable.google_maps_white);
                ((TextView)rootView.findViewById(R.id.location)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.location1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.population)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.population1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.gdp)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.gdp1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.area)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.area1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.isdcode)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.isdcode1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.lifeexpectancy)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.lifeexpectancy1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.literacyrate)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.literacyrate1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.currency)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.currency1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.timezone)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.timezone1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.internet)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.internet1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.mainreliegin)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.mainreliegin1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.languages)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.languages1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.typeofgovt)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.typeofgovt1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.headstate)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.headstate1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.continent)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.continent1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.animal)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.animal1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.flower)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.flower1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.bird)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.bird1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.sports)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.sports1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.motto)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.motto1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.constitution)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.constitution1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.important_cities)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.important_cities1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.tourist_place)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.tourist_place1)).setTextColor(Color.GRAY);
               ((TextView)rootView.findViewById(R.id.weplink)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.weplink1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.national_holidays)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.national_anthem)).setTextColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.national_anthem1)).setTextColor(Color.GRAY);

            }
            else{
                // Light scheme: white backgrounds, black values, the same gray captions and the
                // sunny icon. These lookups must cover the same views as the dark branch, or a
                // view keeps the colours of the previous scheme.
                mode.setImageResource(R.drawable.white_balance_sunny);
                ((RelativeLayout) rootView.findViewById(R.id.mode_background_color)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.r)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                ((TextView)rootView.findViewById(R.id.capital)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.capital1)).setTextColor(Color.GRAY);
                // Restores the normal maps icon that matches the white background.
                maps1.setImageResource(R.drawable.google_maps);
                ((TextView)rootView.findViewById(R.id.location)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.location1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.population)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.population1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.gdp)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.gdp1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.area)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.area1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.isdcode)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.isdcode1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.lifeexpectancy)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.lifeexpectancy1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.literacyrate)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.literacyrate1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.currency)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.currency1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.timezone)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.timezone1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.internet)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.internet1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.mainreliegin)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.mainreliegin1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.languages)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.languages1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.typeofgovt)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.typeofgovt1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.headstate)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.headstate1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.continent)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.continent1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.animal)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.animal1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.flower)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.flower1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.bird)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.bird1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.sports)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.sports1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.motto)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.motto1)).setTextColor(Color.GRAY);
                ((TextView)rootView. findViewById(R.id.constitution)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.constitution1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.important_cities)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.important_cities1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.tourist_place)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.tourist_place1)).setTextColor(Color.GRAY);
               ((TextView)rootView.findViewById(R.id.weplink)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.weplink1)).setTextColor(Color.GRAY);
                ((TextView)rootView.findViewById(R.id.national_holidays)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.national_anthem)).setTextColor(Color.BLACK);
                ((TextView)rootView.findViewById(R.id.national_anthem1)).setTextColor(Color.GRAY);

            }
            // Toggles the stored scheme and recolours this page at once, then calls mode_click so
            // the other pages pick it up. A stored value other than 0 or 1 matches neither branch,
            // so the click does nothing, although the page was drawn in the light scheme.
            mode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preference is written before the views are recoloured and before
                    // mode_click runs, so the pages rebuilt by mode_click read the new value in
                    // their own onCreateView.
                    if(sharedPreference.getInt(getContext(),"mode_set")==0) {
                        sharedPreference.putInt(getContext(), "mode_set", 1);
                        mode.setImageResource(R.drawable.weather_night);
                        ((RelativeLayout) rootView.findViewById(R.id.mode_background_color)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.r)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.BLACK);
                        ((TextView) rootView.findViewById(R.id.capital)).setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.capital1)).setTextColor(Color.GRAY);
                        maps1.setImageResource(R.drawable.google_maps_white);
                        // This listener recolours the held references (txtDynamic, txt2 to txt27,
                        // weblink, holidays) instead of looking them up by id. Adding a field to
                        // the page therefore means updating both initial branches and both toggle
                        // branches.
                        txtDynamic.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.location1)).setTextColor(Color.GRAY);
                        txt12.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.population1)).setTextColor(Color.GRAY);
                        txt11.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.gdp1)).setTextColor(Color.GRAY);
                        txt2.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.area1)).setTextColor(Color.GRAY);
                        txt14.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.isdcode1)).setTextColor(Color.GRAY);
                        txt7.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.lifeexpectancy1)).setTextColor(Color.GRAY);
                        txt6.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.literacyrate1)).setTextColor(Color.GRAY);
                        txt5.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.currency1)).setTextColor(Color.GRAY);
                        txt8.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.timezone1)).setTextColor(Color.GRAY);
                        txt15.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.internet1)).setTextColor(Color.GRAY);
                        txt4.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.mainreliegin1)).setTextColor(Color.GRAY);
                        txt3.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.languages1)).setTextColor(Color.GRAY);
                        txt9.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.typeofgovt1)).setTextColor(Color.GRAY);
                        txt10.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.headstate1)).setTextColor(Color.GRAY);
                        txt16.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.continent1)).setTextColor(Color.GRAY);
                        txt17.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.animal1)).setTextColor(Color.GRAY);
                        txt18.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.flower1)).setTextColor(Color.GRAY);
                        txt19.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.bird1)).setTextColor(Color.GRAY);
                        txt20.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.sports1)).setTextColor(Color.GRAY);
                        txt22.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.motto1)).setTextColor(Color.GRAY);
                        txt23.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.constitution1)).setTextColor(Color.GRAY);
                        txt24.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.important_cities1)).setTextColor(Color.GRAY);
                        txt26.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.tourist_place1)).setTextColor(Color.GRAY);
                       weblink.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.weplink1)).setTextColor(Color.GRAY);
                        holidays.setTextColor(Color.WHITE);
                        txt27.setTextColor(Color.WHITE);
                        ((TextView)rootView.findViewById(R.id.national_anthem1)).setTextColor(Color.GRAY);
                        // Resets the activity's pager and returns to pos, so neighbouring
                        // fragments that were already created rebuild their views in the new
                        // scheme.
                        mode_click();

                    }
                    else if(sharedPreference.getInt(getContext(),"mode_set")==1){
                        // The light branch mirrors the dark one: it stores 0, recolours to white
                        // and black, and then also calls mode_click.
                        sharedPreference.putInt(getContext(), "mode_set", 0);
                        mode.setImageResource(R.drawable.white_balance_sunny);
                        ((RelativeLayout) rootView.findViewById(R.id.mode_background_color)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.r)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((RelativeLayout) rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(Color.WHITE);
                        ((TextView) rootView.findViewById(R.id.capital)).setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.capital1)).setTextColor(Color.GRAY);
                        maps1.setImageResource(R.drawable.google_maps);
                        txtDynamic.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.location1)).setTextColor(Color.GRAY);
                        txt12.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.population1)).setTextColor(Color.GRAY);
                        txt11.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.gdp1)).setTextColor(Color.GRAY);
                        txt2.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.area1)).setTextColor(Color.GRAY);
                        txt14.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.isdcode1)).setTextColor(Color.GRAY);
                        txt7.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.lifeexpectancy1)).setTextColor(Color.GRAY);
                        txt6.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.literacyrate1)).setTextColor(Color.GRAY);
                        txt5.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.currency1)).setTextColor(Color.GRAY);
                        txt8.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.timezone1)).setTextColor(Color.GRAY);
                        txt15.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.internet1)).setTextColor(Color.GRAY);
                        txt4.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.mainreliegin1)).setTextColor(Color.GRAY);
                        txt3.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.languages1)).setTextColor(Color.GRAY);
                        txt9.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.typeofgovt1)).setTextColor(Color.GRAY);
                        txt10.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.headstate1)).setTextColor(Color.GRAY);
                        txt16.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.continent1)).setTextColor(Color.GRAY);
                        txt17.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.animal1)).setTextColor(Color.GRAY);
                        txt18.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.flower1)).setTextColor(Color.GRAY);
                        txt19.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.bird1)).setTextColor(Color.GRAY);
                        txt20.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.sports1)).setTextColor(Color.GRAY);
                        txt22.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.motto1)).setTextColor(Color.GRAY);
                        txt23.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.constitution1)).setTextColor(Color.GRAY);
                        txt24.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.important_cities1)).setTextColor(Color.GRAY);
                        txt26.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.tourist_place1)).setTextColor(Color.GRAY);
                        weblink.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.weplink1)).setTextColor(Color.GRAY);
                        holidays.setTextColor(Color.BLACK);
                        txt27.setTextColor(Color.BLACK);
                        ((TextView)rootView.findViewById(R.id.national_anthem1)).setTextColor(Color.GRAY);
                        // Same pager reset as in the dark branch. Because it always follows the
                        // preference write, the recreated pages see mode_set 0.
                        mode_click();

                    }

                }
            });
            // Keeps the page's NestedScrollView in a field before the view is handed back.
            scrollView = (NestedScrollView) rootView.findViewById(R.id.scroll);

            // Returns the inflated view with every listener attached. FragmentPagerAdapter calls
            // onCreateView again whenever it re-attaches this page, so all of the setup above,
            // including the database read for the favourite icon, runs again each time.
            return rootView;
        }

    }

}
