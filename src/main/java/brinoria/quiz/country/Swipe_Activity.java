/*
 * Shows one country per page in a swipeable pager. onCreate reads every row of the details table
 * into a static list, and the adapter turns each row into a page fragment through a Bundle of
 * named arguments. The pager, adapter, arrow buttons, current index, country list and interstitial
 * ad live in static fields, which onCreate fills and onDestroy clears. Page changes refresh a
 * "position / total" label and the arrows, and settled scrolls advance a stored counter that
 * starts an interstitial load on every third count after a reset. Each fragment fills its views
 * from its arguments, the assets folder and the database, then paints light or dark colours from a
 * stored mode setting.
 */
package brinoria.quiz.country;

import android.app.Dialog;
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
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.support.country.AdLoadListener;
import app.support.country.AppHelper;
import app.support.country.CapitalMapClickListener;
import app.support.country.CountryInfo;
import app.support.country.CountryMapClickListener;
import app.support.country.DatabaseHelper;
import app.support.country.ExitNoListener;
import app.support.country.ExitYesListener;
import app.support.country.FabClickListener;
import app.support.country.FavoriteClickListener;
import app.support.country.HolidaysClickListener;
import app.support.country.ModeClickListener;
import app.support.country.NextClickListener;
import app.support.country.PrefsStore;
import app.support.country.PrevClickListener;
import app.support.country.ShareClickListener;
import app.support.country.ShareContentClickListener;
import app.support.country.WebLinkClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;

/**
 * Activity hosting the pager. Its static fields hold one shared set of navigation state, so a
 * second instance of this activity overwrites what the first stored until onDestroy clears it.
 */
public class Swipe_Activity extends AppCompatActivity {
    /**
     * Set in onCreate to this activity's pager view. onDestroy compares it against its own view
     * before clearing it, so an older instance being destroyed leaves a newer instance's pager in
     * place.
     */
    public static ViewPager pager;
    /**
     * Page index to open first, taken from the "id" intent extra. It is passed straight to the
     * pager as a zero-based index, so an extra of 5 opens the sixth page, and the default of 1
     * opens the second.
     */
    public int startPosition;
    /**
     * Single preference store shared by the activity and every fragment; it holds the interstitial
     * counter "c_intertial_show" and the colour mode "mode_set".
     */
    public static PrefsStore prefs = new PrefsStore();
    public LinearLayout adsLayout;
    /**
     * Static so they outlive one onCreate pass; onCreate and onPageSelected toggle their
     * visibility, and onDestroy nulls them together with the pager.
     */
    public static ImageButton nextButton, prevButton;
    /**
     * Index of the page last selected, written in onCreate and again in onPageSelected; onCreate
     * stores startPosition here as given, before the pager has settled on a page.
     */
    public static int currentPosition;
    /**
     * Every row of the details table in cursor order. Both the adapter's page count and each
     * fragment's arguments are read from this list, so it must be assigned before the adapter is
     * attached.
     */
    public static List<CountryInfo> countries;


    /**
     * Replaced with a fresh instance each time the scroll counter fires; onBackPressed only offers
     * its exit dialog once this instance reports a loaded ad.
     */
    public static InterstitialAd interstitialAd;

    public Swipe_Activity() {
        // The created fragment is not kept
        new CountryDetailFragment();
    }

    @Override
    public void onBackPressed() {
        // Purchase state is checked first; with the "purchase" item owned, the back key finishes
        // at once and never looks at the interstitial.
        if (!HomeScreen.billing.isPurchased(Swipe_Activity.this, "purchase")) {
            // Both null and not-yet-loaded interstitials fall through to a plain finish, so the
            // dialog is shown only after a load triggered from onPageScrolled has completed.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                final Dialog dialog = new Dialog(Swipe_Activity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_exit_confirm);
                // Outside touches cannot dismiss the dialog; the Yes and No listeners receive it
                // so they can close it themselves.
                dialog.setCanceledOnTouchOutside(false);
                Button yes = (Button) dialog.findViewById(R.id.btn_yes);
                Button no = (Button) dialog.findViewById(R.id.btn_no);
                final AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.editText1);
                yes.setText("Yes");
                no.setText("No");
                // Listeners are attached right after show(); both run on the main thread, so no
                // click can be handled before they are set.
                dialog.show();
                // The Yes handler is given both the activity and the dialog, while the No handler
                // gets only the dialog.
                yes.setOnClickListener(new ExitYesListener(this, dialog));
                no.setOnClickListener(new ExitNoListener(dialog));
            } else {
                // No loaded ad means no confirmation step; the activity closes directly.
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Captured when the instance is built and used later where the page listener and onResume need
     * a Context for the purchase check.
     */
    public Context context = Swipe_Activity.this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base call must run before setContentView so the AppCompat window is set up.
        super.onCreate(savedInstanceState);

        // The layout supplies the pager, arrows, page label, ad strip and floating button looked
        // up below; each lookup assumes its id exists in it.
        setContentView(R.layout.activity_swipe_);
        Intent intent = getIntent();
        // With no "id" extra, getIntExtra returns the default 1; a null intent leaves
        // startPosition at its field default of 0.
        if (intent != null)
            startPosition = intent.getIntExtra("id", 1);
        List<CountryInfo> getinfo = new ArrayList<>();

        // Every row and every column of the details table is loaded up front, so the whole table
        // is held in memory while this screen is open.
        DatabaseHelper dbs = new DatabaseHelper(Swipe_Activity.this);
        Cursor cursor = dbs.query("SELECT * FROM details");

        // moveToFirst returns false on an empty table, leaving getinfo empty; the pager then has
        // zero pages.
        if (cursor.moveToFirst()) {
            do {
                // Columns are looked up by name on each row. Every name here, including spellings
                // such as "constituion" and "longtitude", must match the table exactly, or the
                // index lookup returns -1 and the read fails.
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String country_name = cursor.getString(cursor.getColumnIndex("country"));
                String image_name = cursor.getString(cursor.getColumnIndex("image"));
                String location = cursor.getString(cursor.getColumnIndex("location"));
                String capital = cursor.getString(cursor.getColumnIndex("capital"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                String language = cursor.getString(cursor.getColumnIndex("languages"));
                String main_religion = cursor.getString(cursor.getColumnIndex("mainreligion"));
                String currency = cursor.getString(cursor.getColumnIndex("currency"));
                String literacy_rate = cursor.getString(cursor.getColumnIndex("literacyrate"));
                String life_expectancy = cursor.getString(cursor.getColumnIndex("lifeexpectancy"));
                String timezone = cursor.getString(cursor.getColumnIndex("timezone"));
                String type_of_govt = cursor.getString(cursor.getColumnIndex("typeofgovt"));
                String head_of_state = cursor.getString(cursor.getColumnIndex("headstate"));
                String gdp = cursor.getString(cursor.getColumnIndex("gdp"));
                String population = cursor.getString(cursor.getColumnIndex("population"));
                String isd_code = cursor.getString(cursor.getColumnIndex("isdcode"));
                String internet = cursor.getString(cursor.getColumnIndex("internet"));
                String definition = cursor.getString(cursor.getColumnIndex("definition"));
                String continent = cursor.getString(cursor.getColumnIndex("continent"));
                String animal = cursor.getString(cursor.getColumnIndex("animal"));
                String flower = cursor.getString(cursor.getColumnIndex("flower"));
                String bird = cursor.getString(cursor.getColumnIndex("bird"));
                String sports = cursor.getString(cursor.getColumnIndex("sports"));
                String climate = cursor.getString(cursor.getColumnIndex("climate"));
                String motto = cursor.getString(cursor.getColumnIndex("motto"));
                String constituion = cursor.getString(cursor.getColumnIndex("constituion"));
                String impcities = cursor.getString(cursor.getColumnIndex("impcities"));
                String holidays = cursor.getString(cursor.getColumnIndex("holidays"));
                String tourist_place = cursor.getString(cursor.getColumnIndex("touristplace"));
                String webcontentimage_name = cursor.getString(cursor.getColumnIndex("webcontent"));
                String weblink = cursor.getString(cursor.getColumnIndex("weblink"));
                String anthem = cursor.getString(cursor.getColumnIndex("anthem"));
                String currencyicon = cursor.getString(cursor.getColumnIndex("currencyicon"));
                String fullflag = cursor.getString(cursor.getColumnIndex("fullflag"));
                // The only integer column besides id; the fragment's favorite query checks this
                // same column for the value '1'.
                int isfnish = cursor.getInt(cursor.getColumnIndex("isfinished"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String longtitude = cursor.getString(cursor.getColumnIndex("longtitude"));

                // CountryInfo takes its values by position, so this argument order must track the
                // constructor's parameter order; two swapped strings would compile and silently
                // show the wrong field.
                getinfo.add(new CountryInfo(id, country_name,
                        image_name, location, capital,
                        area, language, main_religion,
                        currency, literacy_rate, life_expectancy,
                        timezone, type_of_govt, head_of_state,
                        gdp, population, isd_code,
                        internet, definition, continent,
                        animal, flower, bird, sports, climate,
                        motto, constituion, impcities, holidays,
                        tourist_place, webcontentimage_name,
                        weblink, anthem,
                        currencyicon, fullflag, isfnish,latitude,longtitude));
            } while (cursor.moveToNext());
        }
        // The cursor is closed once all rows are copied into plain objects; nothing reads it after
        // the loop.
        cursor.close();
        // Prints the list to standard output, which on Android goes to the log.
        System.out.println("getinfo : "+getinfo);

        // Publishing the list here, before the adapter is built, matters because getCount and
        // getItem read this static field, not the local list.
        countries = getinfo;
        adsLayout = (LinearLayout) findViewById(R.id.ads_lay);
        // Banner ads load into the ad strip only when the purchase is absent; onResume and onPause
        // repeat this call.
        if (!HomeScreen.billing.isPurchased(Swipe_Activity.this, "purchase")) {
            HomeScreen.loadAds(adsLayout);
        }

        // The adapter is built from the support fragment manager, which owns the page fragments
        // and recreates them from their saved argument Bundles.
        adapter = new Swipe_Activity.SwipePagerAdapter(getSupportFragmentManager());

        pager = (ViewPager) findViewById(R.id.container);
        // The adapter is set before setCurrentItem so the pager knows its page count when asked to
        // jump.
        pager.setAdapter(adapter);
        prevButton = (ImageButton) findViewById(R.id.img_pre);
        nextButton = (ImageButton) findViewById(R.id.img_next);
        // currentPosition takes the raw start index; onPageSelected later overwrites it with the
        // pager's actual position.
        currentPosition = startPosition;
        // Jumps to the requested page. The label and arrows below read getCurrentItem() back, so
        // they reflect the page the pager actually settled on.
        pager.setCurrentItem(startPosition);
        TextView pno = (TextView) findViewById(R.id.pno);
        // Java evaluates this left to right: the int addition happens before string joining, so
        // current item 4 with 195 countries gives "5 / 195", not "41 / 195".
        pno.setText(pager.getCurrentItem() + 1 + " / " + countries.size());
        // Arrow rule: first page hides previous, last page hides next, any middle page shows both.
        // The first-page test runs first, so with a single country index 0 takes that branch.
        if (pager.getCurrentItem() == 0) {
            prevButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);

        } else if (countries.size() == pager.getCurrentItem() + 1) {
            nextButton.setVisibility(View.INVISIBLE);
            prevButton.setVisibility(View.VISIBLE);

        } else {
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);

        }
        // Listener kept for the pager's lifetime; it reads the static countries list and arrow
        // buttons, so both must already be set, as they are above.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {
                // Kept in sync on every selection so other readers of the static index see the
                // page now in view.
                currentPosition = position;

                // Opens the bundled database by file name and closes it again within this
                // callback, so no handle stays open between page changes.
                SQLiteDatabase db = getApplicationContext().openOrCreateDatabase("countryquiz.db", 0, null);
                // Same favorite query the fragment runs, built for the country id at the newly
                // selected position.
                final Cursor cursor2 = db.rawQuery(("select isfinished from details where isfinished='1' and id='") + (countries.get(position).id) + ("'"), null);
                cursor2.close();
                db.close();

                // The label is looked up again on each selection; the same "position + 1 / total"
                // arithmetic as onCreate applies, so position 0 of 195 shows "1 / 195".
                TextView pno = (TextView) findViewById(R.id.pno);
                pno.setText(position + 1 + " / " + countries.size());
                // Same three-way arrow rule as in onCreate, reapplied after every selection so a
                // swipe to either end hides the matching arrow.
                if (pager.getCurrentItem() == 0) {
                    prevButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                } else if (countries.size() == pager.getCurrentItem() + 1) {
                    nextButton.setVisibility(View.INVISIBLE);
                    prevButton.setVisibility(View.VISIBLE);
                } else {
                    prevButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
            }

            // This method will be invoked when the current page is scrolled
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Zero offset pixels means the current page sits exactly in place, as when a swipe
                // or arrow jump settles; partial-scroll frames are ignored.
                if (positionOffsetPixels == 0) {
                    // Purchasers skip the whole counter, so their stored count stays where it was.
                    if (!HomeScreen.billing.isPurchased(context, "purchase")) {
                        // Counter trace from 0: the first settled scroll stores 1, the second
                        // stores 2, the third finds 2, resets to 0 and starts a load. Every third
                        // settled scroll therefore begins an ad load.
                        if (prefs.getInt(Swipe_Activity.this, "c_intertial_show") == 2) {
                            prefs.putInt(Swipe_Activity.this, "c_intertial_show", 0);
                            System.out.println("======bbb showAdWithDelay -call ");
                            // A fresh ad object replaces any previous one in the static field, so
                            // onBackPressed always checks the most recently started load.
                            interstitialAd = new InterstitialAd(Swipe_Activity.this, getResources().getString(R.string.interstitial_test));
                            // The load listener is given the activity so it can act on load
                            // events.
                            AdLoadListener adLoadListener = new AdLoadListener(Swipe_Activity.this);
                            // A newly built ad has not loaded yet, so this check passes and the
                            // load is requested with the listener attached.
                            if (!interstitialAd.isAdLoaded()) {
                                InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(adLoadListener).build();
                                interstitialAd.loadAd(interstitialLoadAdConfig);
                            }
                        } else {
                            // Counts one more settled scroll; the value persists in preferences,
                            // so the count carries across separate visits to this screen.
                            prefs.putInt(Swipe_Activity.this, "c_intertial_show", prefs.getInt(Swipe_Activity.this, "c_intertial_show") + 1);
                        }
                    }
                }
                // Logs every scroll callback, including the many partial-offset frames during a
                // swipe.
                System.out.println("onPageScrolled");

            }

            // Called when the scroll state changes:
            // SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Arrow and floating button listeners are built without arguments, so they get no
        // reference to this activity.
        prevButton.setOnClickListener(new PrevClickListener());
        nextButton.setOnClickListener(new NextClickListener());

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener());
    }

    /**
     * Static reference to the live adapter, set in onCreate and nulled in onDestroy along with the
     * pager.
     */
    public static SwipePagerAdapter adapter;

    /**
     * Inner class whose page count and contents come from the static countries list; replacing
     * that list without notifying the adapter would leave the pager's count stale.
     */
    public class SwipePagerAdapter extends FragmentStatePagerAdapter {

        public SwipePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count equals the number of loaded rows; an empty table gives zero pages.
            return countries.size();
        }

        @Override
        public Fragment getItem(int position) {

            // Each field is read from the row at this position, which must lie within the list;
            // the pager only asks for indices below getCount.
            int id = countries.get(position).id;
            String country = (countries.get(position).country);
            String image = (countries.get(position).image);
            String location = (countries.get(position).location);
            String capital = (countries.get(position).capital);
            String area = (countries.get(position).area);
            String languages = (countries.get(position).languages);
            String mainreligen = (countries.get(position).mainReligion);
            String currency = (countries.get(position).currency);
            String literacy_rate = (countries.get(position).literacyRate);
            String life_expectancy = (countries.get(position).lifeExpectancy);
            String timezone = (countries.get(position).timeZone);
            String typeofgovt = (countries.get(position).typeOfGovt);
            String headstate = (countries.get(position).headState);
            String gdp = (countries.get(position).gdp);
            String population = (countries.get(position).population);
            String isdcode = (countries.get(position).isdCode);
            String internet = (countries.get(position).internet);
            String definition = (countries.get(position).definition);
            String continent = (countries.get(position).continent);
            String animal = (countries.get(position).animal);
            String flower = (countries.get(position).flower);
            String bird = (countries.get(position).bird);
            String sports = (countries.get(position).sports);
            String climate = (countries.get(position).climate);
            String motto = (countries.get(position).motto);
            String constituion = (countries.get(position).constitution);
            String impcities = (countries.get(position).impCities);
            String holidays = (countries.get(position).holidays);
            String touristplace = (countries.get(position).touristPlace);
            String weblink = (countries.get(position).webLink);
            String anthem = (countries.get(position).anthem);
            String currencyicon = (countries.get(position).currencyIcon);
            String fullflag = (countries.get(position).fullFlag);
            String lat = (countries.get(position).latitude);
            String longt = (countries.get(position).longitude);

            // Created through the public empty constructor and configured only by setArguments,
            // which is what lets the framework recreate it.
            CountryDetailFragment fragment = new CountryDetailFragment();
            // The keys set here form the contract with onCreateView, which reads them back by the
            // same strings; renaming one side alone shows an empty field.
            Bundle args = new Bundle();
            args.putInt("id", id);
            args.putString("country", country);
            args.putString("image", image);
            args.putString("location", location);
            args.putString("capital", capital);
            args.putString("area", area);
            args.putString("languages", languages);
            // Spelled "mainreligen" here and in onCreateView; both sides must stay identical.
            args.putString("mainreligen", mainreligen);
            args.putString("currency", currency);
            args.putString("literacyrate", literacy_rate);
            args.putString("lifeexpectancy", life_expectancy);
            args.putString("timezone", timezone);
            args.putString("typeofgovt", typeofgovt);
            args.putString("headstate", headstate);
            args.putString("gdp", gdp);
            args.putString("population", population);
            args.putString("isdcode", isdcode);
            args.putString("internet", internet);
            args.putString("continent", continent);
            args.putString("animal", animal);
            args.putString("flower", flower);
            args.putString("bird", bird);
            args.putString("sports", sports);
            // The definition travels under the key "defintion", which is the spelling onCreateView
            // reads.
            args.putString("defintion", definition);
            args.putString("climate", climate);
            args.putString("motto", motto);
            // Stored as "constituion", matching the key the fragment reads.
            args.putString("constituion", constituion);
            args.putString("impcities", impcities);
            args.putString("holidays", holidays);
            args.putString("touristplace", touristplace);
            args.putString("weblink", weblink);
            args.putString("anthem", anthem);
            args.putString("currencyicon", currencyicon);
            args.putString("fullflag", fullflag);
            args.putString("latitude", lat);
            // Latitude and longitude travel with the rest of the row under "latitude" and
            // "longtitude".
            args.putString("longtitude", longt);
            // Arguments must be attached before the fragment is added, which the adapter's caller
            // does after getItem returns.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles are provided.
            return null;
        }

    }

    /**
     * Static nested class with a public no-argument constructor, as the fragment framework
     * requires to recreate it; it holds no reference to the enclosing activity.
     */
    public static class CountryDetailFragment extends Fragment {
        public final static int initialValue = 0;

        public CountryDetailFragment() {
        }

        /**
         * Public view references stored during onCreateView, so the click listeners given this
         * fragment can reach the views they change.
         */
        public ImageView modeImage;
        public ImageView shareImage;
        public ImageView mapCountryImage;
        public ImageView mapCapitalImage;
        public TextView webLinkText;
        public ImageView favImage;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle rootView) {

            // Inflated without attaching to the container; the pager adds the returned view
            // itself.
            View view = inflater.inflate(R.layout.collabse_view, container, false);

            // Arguments are present only when the adapter created the fragment; every read below
            // assumes they exist.
            Bundle args = getArguments();

            // A banner is created and asked to load using the fragment's context; it does not come
            // from the inflated layout.
            AdView ad = new AdView(getContext());
            ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            ad.setAdSize(AdSize.SMART_BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad.loadAd(adRequest);

            // Share button made visible and wired to a listener holding this fragment.
            ImageView allcontent = (ImageView) view.findViewById(R.id.shareimg);
            allcontent.setVisibility(View.VISIBLE);
            allcontent.setOnClickListener(new ShareClickListener(this));

            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.main_collapsing);

            // The collapsing toolbar title and the name text both show the same "country"
            // argument.
            collapsingToolbarLayout.setTitle(args.getString("country"));

            TextView countryname = (TextView) view.findViewById(R.id.countryname);
            countryname.setText(args.getString("country"));

            shareImage = (ImageView) view.findViewById(R.id.share_content);
            shareImage.setOnClickListener(new ShareContentClickListener(this));

            // Capital and country names are captured here and handed to the two map listeners
            // below.
            String capital = args.getString("capital");
            String country = args.getString("country");

            mapCountryImage = (ImageView) view.findViewById(R.id.map);
            mapCountryImage.setOnClickListener(new CountryMapClickListener(this, country));

            mapCapitalImage = (ImageView) view.findViewById(R.id.map1);
            mapCapitalImage.setOnClickListener(new CapitalMapClickListener(this, capital));

            favImage = (ImageView) view.findViewById(R.id.fav);
            // Favorite state comes from the database rather than the arguments, so it reflects the
            // latest stored value each time the page view is built.
            SQLiteDatabase db = getActivity().openOrCreateDatabase("countryquiz.db", 0, null);
            // Matches only rows with this id whose isfinished is '1'; the id is an int, so the
            // concatenated query is a plain number between quotes.
            final Cursor cursor2 = db.rawQuery(("select isfinished from details where isfinished='1' and id='") + args.getInt("id") + ("'"), null);

            // A count of 1 shows the filled heart and 0 the outline. Any other count leaves
            // whatever image the layout defines.
            if (cursor2.getCount() == 1) {
                favImage.setImageResource(R.drawable.heart);
            } else if (cursor2.getCount() == 0) {
                favImage.setImageResource(R.drawable.heart_outline);
            }
            // Cursor and database are closed before the listener is attached; the favorite
            // listener works from this fragment and does not reuse them.
            cursor2.close();
            db.close();
            favImage.setOnClickListener(new FavoriteClickListener(this));

            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            // The flag file name from the "fullflag" argument is opened from the APK's assets
            // folder.
            AssetManager am = requireActivity().getAssets();
            InputStream is = null;
            try {
                is = am.open(args.getString("fullflag"));
            } catch (IOException e) {
                // A missing asset is only logged; is stays null and the code continues.
                e.printStackTrace();
            }
            // With a null stream decodeStream yields null, so setImageBitmap below leaves the view
            // empty instead of failing.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // The stream is closed only when it was opened; a close failure is logged and ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            imageView.setImageBitmap(bitmap);

            ImageView currency = (ImageView) view.findViewById(R.id.img_currency);
            AssetManager am1 = requireActivity().getAssets();
            InputStream is1 = null;
            try {
                // Same asset pattern for the currency icon, named by the "currencyicon" argument.
                is1 = am1.open(args.getString("currencyicon"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap1 = BitmapFactory.decodeStream(is1);
            if (is1 != null) {
                try {
                    is1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            currency.setImageBitmap(bitmap1);

            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rose);
            // Two faces are loaded from assets on each view creation: the first for value texts,
            // the second only for the definition text.
            Typeface fonts = Typeface.createFromAsset(requireActivity().getAssets(), "Cardo_Bold.ttf");
            Typeface type = Typeface.createFromAsset(requireActivity().getAssets(), "Rancho_Regular.ttf");

            TextView location_list = (TextView) view.findViewById(R.id.location);
            location_list.setText(args.getString("location"));
            location_list.setTypeface(fonts);

            TextView capital_list = (TextView) view.findViewById(R.id.capital);
            capital_list.setText(args.getString("capital"));
            capital_list.setTypeface(fonts);

            TextView area_list = (TextView) view.findViewById(R.id.area);
            area_list.setText(args.getString("area"));
            area_list.setTypeface(fonts);

            TextView language_list = (TextView) view.findViewById(R.id.languages);
            language_list.setText(args.getString("languages"));
            language_list.setTypeface(fonts);

            TextView mainrelig_list = (TextView) view.findViewById(R.id.mainreliegin);
            mainrelig_list.setText(args.getString("mainreligen"));
            mainrelig_list.setTypeface(fonts);

            TextView currency_list = (TextView) view.findViewById(R.id.currency);
            currency_list.setText(args.getString("currency"));
            currency_list.setTypeface(fonts);

            TextView literacy_rate = (TextView) view.findViewById(R.id.literacyrate);
            literacy_rate.setText(args.getString("literacyrate"));
            literacy_rate.setTypeface(fonts);

            TextView life_expect = (TextView) view.findViewById(R.id.lifeexpectancy);
            life_expect.setText(args.getString("lifeexpectancy"));
            life_expect.setTypeface(fonts);

            TextView time_zone = (TextView) view.findViewById(R.id.timezone);
            time_zone.setText(args.getString("timezone"));
            time_zone.setTypeface(fonts);

            TextView type_of_gov = (TextView) view.findViewById(R.id.typeofgovt);
            type_of_gov.setText(args.getString("typeofgovt"));
            type_of_gov.setTypeface(fonts);

            TextView head_of_state = (TextView) view.findViewById(R.id.headstate);
            head_of_state.setText(args.getString("headstate"));
            head_of_state.setTypeface(fonts);

            TextView gdp_list = (TextView) view.findViewById(R.id.gdp);
            gdp_list.setText(args.getString("gdp"));
            gdp_list.setTypeface(fonts);

            TextView population_list = (TextView) view.findViewById(R.id.population);
            population_list.setText(args.getString("population"));
            population_list.setTypeface(fonts);

            TextView definition_list = (TextView) view.findViewById(R.id.defn);
            definition_list.setText(args.getString("defintion"));
            // The definition is the one value drawn with the second typeface.
            definition_list.setTypeface(type);

            TextView isdcode_list = (TextView) view.findViewById(R.id.isdcode);
            isdcode_list.setText(args.getString("isdcode"));
            isdcode_list.setTypeface(fonts);

            TextView internet_list = (TextView) view.findViewById(R.id.internet);
            internet_list.setText(args.getString("internet"));
            internet_list.setTypeface(fonts);

            TextView continet_list = (TextView) view.findViewById(R.id.continent);
            continet_list.setText(args.getString("continent"));
            continet_list.setTypeface(fonts);

            TextView animal_list = (TextView) view.findViewById(R.id.animal);
            animal_list.setText(args.getString("animal"));
            animal_list.setTypeface(fonts);

            TextView flower_list = (TextView) view.findViewById(R.id.flower);
            flower_list.setText(args.getString("flower"));
            flower_list.setTypeface(fonts);

            TextView bird_list = (TextView) view.findViewById(R.id.bird);
            bird_list.setText(args.getString("bird"));
            bird_list.setTypeface(fonts);

            TextView sports_list = (TextView) view.findViewById(R.id.sports);
            sports_list.setText(args.getString("sports"));
            sports_list.setTypeface(fonts);

            TextView climate_list = (TextView) view.findViewById(R.id.climate);
            climate_list.setText(args.getString("climate"));
            climate_list.setTypeface(fonts);

            TextView motto_list = (TextView) view.findViewById(R.id.motto);
            motto_list.setText(args.getString("motto"));
            motto_list.setTypeface(fonts);

            TextView constitution_list = (TextView) view.findViewById(R.id.constitution);
            constitution_list.setText(args.getString("constituion"));
            constitution_list.setTypeface(fonts);

            TextView important_cities_list = (TextView) view.findViewById(R.id.important_cities);
            important_cities_list.setText(args.getString("impcities"));
            important_cities_list.setTypeface(fonts);

            TextView national_holidays_list = (TextView) view.findViewById(R.id.national_holidays);
            // Adds the underline flag on top of existing paint flags with a bitwise OR, keeping
            // any flags already set. This view gets no text from the arguments; tapping it runs
            // the holidays listener.
            national_holidays_list.setPaintFlags(national_holidays_list.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            national_holidays_list.setTypeface(fonts);
            national_holidays_list.setOnClickListener(new HolidaysClickListener(this));

            TextView india_tourist_place_list = (TextView) view.findViewById(R.id.tourist_place);
            india_tourist_place_list.setText(args.getString("touristplace"));
            india_tourist_place_list.setTypeface(fonts);

            TextView national_anthem_list = (TextView) view.findViewById(R.id.national_anthem);
            national_anthem_list.setText(args.getString("anthem"));
            national_anthem_list.setTypeface(fonts);

            webLinkText = (TextView) view.findViewById(R.id.weplink);
            webLinkText.setText(args.getString("weblink"));
            // The web link text is clickable; its listener receives this fragment and can read the
            // text through webLinkText.
            webLinkText.setOnClickListener(new WebLinkClickListener(this));

            modeImage = (ImageView) view.findViewById(R.id.mode);
            // Mode value 1 selects the dark scheme; any other stored value, including the
            // first-run default, takes the light branch.
            int setTheme = prefs.getInt(getContext(), "mode_set");
            // Dark scheme: the section backgrounds turn black, value texts white and label texts
            // gray; the mode icon and capital map icon switch to their night variants.
            if (setTheme == 1) {
                modeImage.setImageResource(R.drawable.weather_night);
                // Each of these section backgrounds must exist in the layout, since every lookup
                // is used without a null check.
                RelativeLayout refreshangle = (RelativeLayout) view.findViewById(R.id.mode_background_color);
                refreshangle.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle2 = (RelativeLayout) view.findViewById(R.id.r);
                refreshangle2.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle3 = (RelativeLayout) view.findViewById(R.id.rr);
                refreshangle3.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle4 = (RelativeLayout) view.findViewById(R.id.rrr);
                refreshangle4.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle5 = (RelativeLayout) view.findViewById(R.id.rrrr);
                refreshangle5.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle6 = (RelativeLayout) view.findViewById(R.id.rrrrrr);
                refreshangle6.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle7 = (RelativeLayout) view.findViewById(R.id.rrrrrrr);
                refreshangle7.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle8 = (RelativeLayout) view.findViewById(R.id.rrrrrrrr);
                refreshangle8.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle9 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrr);
                refreshangle9.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle10 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrr);
                refreshangle10.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle11 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrr);
                refreshangle11.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle12 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrr);
                refreshangle12.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle13 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrr);
                refreshangle13.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle14 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrr);
                refreshangle14.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle15 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrr);
                refreshangle15.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle16 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrr);
                refreshangle16.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle17 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrr);
                refreshangle17.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle18 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrr);
                refreshangle18.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle19 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrr);
                refreshangle19.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle20 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr);
                refreshangle20.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle21 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr);
                refreshangle21.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle22 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr);
                refreshangle22.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle23 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle23.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle24 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle24.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle25 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle25.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle26 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle26.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle27 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle27.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle28 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle28.setBackgroundColor(Color.BLACK);
                RelativeLayout refreshangle29 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle29.setBackgroundColor(Color.BLACK);
                // Value texts switch to white while their paired label views, found by the same id
                // with a trailing 1, stay gray in both schemes.
                capital_list.setTextColor(Color.WHITE);
                TextView capitalLabel = (TextView) view.findViewById(R.id.capital1);
                capitalLabel.setTextColor(Color.GRAY);
                // The capital map icon swaps to its light-coloured version so it stays visible on
                // black.
                mapCapitalImage.setImageResource(R.drawable.google_maps_white);
                location_list.setTextColor(Color.WHITE);
                TextView location = (TextView) view.findViewById(R.id.location1);
                location.setTextColor(Color.GRAY);
                population_list.setTextColor(Color.WHITE);
                TextView population = (TextView) view.findViewById(R.id.population1);
                population.setTextColor(Color.GRAY);
                gdp_list.setTextColor(Color.WHITE);
                TextView gdp = (TextView) view.findViewById(R.id.gdp1);
                gdp.setTextColor(Color.GRAY);
                area_list.setTextColor(Color.WHITE);
                TextView area = (TextView) view.findViewById(R.id.area1);
                area.setTextColor(Color.GRAY);
                isdcode_list.setTextColor(Color.WHITE);
                TextView isdcode = (TextView) view.findViewById(R.id.isdcode1);
                isdcode.setTextColor(Color.GRAY);
                life_expect.setTextColor(Color.WHITE);
                TextView lifeexpect = (TextView) view.findViewById(R.id.lifeexpectancy1);
                lifeexpect.setTextColor(Color.GRAY);
                literacy_rate.setTextColor(Color.WHITE);
                TextView literacyrate = (TextView) view.findViewById(R.id.literacyrate1);
                literacyrate.setTextColor(Color.GRAY);
                currency_list.setTextColor(Color.WHITE);
                TextView currencyLabel = (TextView) view.findViewById(R.id.currency1);
                currencyLabel.setTextColor(Color.GRAY);
                time_zone.setTextColor(Color.WHITE);
                TextView timezone = (TextView) view.findViewById(R.id.timezone1);
                timezone.setTextColor(Color.GRAY);
                internet_list.setTextColor(Color.WHITE);
                TextView internet = (TextView) view.findViewById(R.id.internet1);
                internet.setTextColor(Color.GRAY);
                mainrelig_list.setTextColor(Color.WHITE);
                TextView mainreligion = (TextView) view.findViewById(R.id.mainreliegin1);
                mainreligion.setTextColor(Color.GRAY);
                language_list.setTextColor(Color.WHITE);
                TextView language = (TextView) view.findViewById(R.id.languages1);
                language.setTextColor(Color.GRAY);
                type_of_gov.setTextColor(Color.WHITE);
                TextView typeofgovt = (TextView) view.findViewById(R.id.typeofgovt1);
                typeofgovt.setTextColor(Color.GRAY);
                head_of_state.setTextColor(Color.WHITE);
                TextView headstate = (TextView) view.findViewById(R.id.headstate1);
                headstate.setTextColor(Color.GRAY);
                continet_list.setTextColor(Color.WHITE);
                TextView continent = (TextView) view.findViewById(R.id.continent1);
                continent.setTextColor(Color.GRAY);
                animal_list.setTextColor(Color.WHITE);
                TextView animal = (TextView) view.findViewById(R.id.animal1);
                animal.setTextColor(Color.GRAY);
                flower_list.setTextColor(Color.WHITE);
                TextView flower = (TextView) view.findViewById(R.id.flower1);
                flower.setTextColor(Color.GRAY);
                bird_list.setTextColor(Color.WHITE);
                TextView bird = (TextView) view.findViewById(R.id.bird1);
                bird.setTextColor(Color.GRAY);
                sports_list.setTextColor(Color.WHITE);
                TextView sports = (TextView) view.findViewById(R.id.sports1);
                sports.setTextColor(Color.GRAY);
                motto_list.setTextColor(Color.WHITE);
                TextView motto = (TextView) view.findViewById(R.id.motto1);
                motto.setTextColor(Color.GRAY);
                constitution_list.setTextColor(Color.WHITE);
                TextView constitution = (TextView) view.findViewById(R.id.constitution1);
                constitution.setTextColor(Color.GRAY);
                important_cities_list.setTextColor(Color.WHITE);
                TextView important_cities = (TextView) view.findViewById(R.id.important_cities1);
                important_cities.setTextColor(Color.GRAY);
                india_tourist_place_list.setTextColor(Color.WHITE);
                TextView tourist_place = (TextView) view.findViewById(R.id.tourist_place1);
                tourist_place.setTextColor(Color.GRAY);
                webLinkText.setTextColor(Color.WHITE);
                TextView weblink = (TextView) view.findViewById(R.id.weplink1);
                weblink.setTextColor(Color.GRAY);
                // The holidays text has no paired gray label here, only its own colour change.
                national_holidays_list.setTextColor(Color.WHITE);
                national_anthem_list.setTextColor(Color.WHITE);
                TextView national_anthem = (TextView) view.findViewById(R.id.national_anthem1);
                national_anthem.setTextColor(Color.GRAY);
            } else {
                // Light scheme: the same backgrounds turn white, value texts black and labels
                // gray, with the sunny mode icon and the regular map icon.
                modeImage.setImageResource(R.drawable.white_balance_sunny);
                RelativeLayout refreshangle = (RelativeLayout) view.findViewById(R.id.mode_background_color);
                refreshangle.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle2 = (RelativeLayout) view.findViewById(R.id.r);
                refreshangle2.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle3 = (RelativeLayout) view.findViewById(R.id.rr);
                refreshangle3.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle4 = (RelativeLayout) view.findViewById(R.id.rrr);
                refreshangle4.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle5 = (RelativeLayout) view.findViewById(R.id.rrrr);
                refreshangle5.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle6 = (RelativeLayout) view.findViewById(R.id.rrrrrr);
                refreshangle6.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle7 = (RelativeLayout) view.findViewById(R.id.rrrrrrr);
                refreshangle7.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle8 = (RelativeLayout) view.findViewById(R.id.rrrrrrrr);
                refreshangle8.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle9 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrr);
                refreshangle9.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle10 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrr);
                refreshangle10.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle11 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrr);
                refreshangle11.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle12 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrr);
                refreshangle12.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle13 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrr);
                refreshangle13.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle14 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrr);
                refreshangle14.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle15 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrr);
                refreshangle15.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle16 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrr);
                refreshangle16.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle17 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrr);
                refreshangle17.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle18 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrr);
                refreshangle18.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle19 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrr);
                refreshangle19.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle20 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr);
                refreshangle20.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle21 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr);
                refreshangle21.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle22 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr);
                refreshangle22.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle23 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle23.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle24 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle24.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle25 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle25.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle26 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle26.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle27 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle27.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle28 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle28.setBackgroundColor(Color.WHITE);
                RelativeLayout refreshangle29 = (RelativeLayout) view.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr);
                refreshangle29.setBackgroundColor(Color.WHITE);
                capital_list.setTextColor(Color.BLACK);
                TextView capitalLabel = (TextView) view.findViewById(R.id.capital1);
                capitalLabel.setTextColor(Color.GRAY);
                // The regular map icon is restored, undoing the white variant used in the dark
                // branch.
                mapCapitalImage.setImageResource(R.drawable.google_maps);
                location_list.setTextColor(Color.BLACK);
                TextView location = (TextView) view.findViewById(R.id.location1);
                location.setTextColor(Color.GRAY);
                population_list.setTextColor(Color.BLACK);
                TextView population = (TextView) view.findViewById(R.id.population1);
                population.setTextColor(Color.GRAY);
                gdp_list.setTextColor(Color.BLACK);
                TextView gdp = (TextView) view.findViewById(R.id.gdp1);
                gdp.setTextColor(Color.GRAY);
                area_list.setTextColor(Color.BLACK);
                TextView area = (TextView) view.findViewById(R.id.area1);
                area.setTextColor(Color.GRAY);
                isdcode_list.setTextColor(Color.BLACK);
                TextView isdcode = (TextView) view.findViewById(R.id.isdcode1);
                isdcode.setTextColor(Color.GRAY);
                life_expect.setTextColor(Color.BLACK);
                TextView lifeexpect = (TextView) view.findViewById(R.id.lifeexpectancy1);
                lifeexpect.setTextColor(Color.GRAY);
                literacy_rate.setTextColor(Color.BLACK);
                TextView literacyrate = (TextView) view.findViewById(R.id.literacyrate1);
                literacyrate.setTextColor(Color.GRAY);
                currency_list.setTextColor(Color.BLACK);
                TextView currencyLabel = (TextView) view.findViewById(R.id.currency1);
                currencyLabel.setTextColor(Color.GRAY);
                time_zone.setTextColor(Color.BLACK);
                TextView timezone = (TextView) view.findViewById(R.id.timezone1);
                timezone.setTextColor(Color.GRAY);
                internet_list.setTextColor(Color.BLACK);
                TextView internet = (TextView) view.findViewById(R.id.internet1);
                internet.setTextColor(Color.GRAY);
                mainrelig_list.setTextColor(Color.BLACK);
                TextView mainreligion = (TextView) view.findViewById(R.id.mainreliegin1);
                mainreligion.setTextColor(Color.GRAY);
                language_list.setTextColor(Color.BLACK);
                TextView language = (TextView) view.findViewById(R.id.languages1);
                language.setTextColor(Color.GRAY);
                type_of_gov.setTextColor(Color.BLACK);
                TextView typeofgovt = (TextView) view.findViewById(R.id.typeofgovt1);
                typeofgovt.setTextColor(Color.GRAY);
                head_of_state.setTextColor(Color.BLACK);
                TextView headstate = (TextView) view.findViewById(R.id.headstate1);
                headstate.setTextColor(Color.GRAY);
                continet_list.setTextColor(Color.BLACK);
                TextView continent = (TextView) view.findViewById(R.id.continent1);
                continent.setTextColor(Color.GRAY);
                animal_list.setTextColor(Color.BLACK);
                TextView animal = (TextView) view.findViewById(R.id.animal1);
                animal.setTextColor(Color.GRAY);
                flower_list.setTextColor(Color.BLACK);
                TextView flower = (TextView) view.findViewById(R.id.flower1);
                flower.setTextColor(Color.GRAY);
                bird_list.setTextColor(Color.BLACK);
                TextView bird = (TextView) view.findViewById(R.id.bird1);
                bird.setTextColor(Color.GRAY);
                sports_list.setTextColor(Color.BLACK);
                TextView sports = (TextView) view.findViewById(R.id.sports1);
                sports.setTextColor(Color.GRAY);
                motto_list.setTextColor(Color.BLACK);
                TextView motto = (TextView) view.findViewById(R.id.motto1);
                motto.setTextColor(Color.GRAY);
                constitution_list.setTextColor(Color.BLACK);
                TextView constitution = (TextView) view.findViewById(R.id.constitution1);
                constitution.setTextColor(Color.GRAY);
                important_cities_list.setTextColor(Color.BLACK);
                TextView important_cities = (TextView) view.findViewById(R.id.important_cities1);
                important_cities.setTextColor(Color.GRAY);
                india_tourist_place_list.setTextColor(Color.BLACK);
                TextView tourist_place = (TextView) view.findViewById(R.id.tourist_place1);
                tourist_place.setTextColor(Color.GRAY);
                webLinkText.setTextColor(Color.BLACK);
                TextView weblink = (TextView) view.findViewById(R.id.weplink1);
                weblink.setTextColor(Color.GRAY);
                national_holidays_list.setTextColor(Color.BLACK);
                national_anthem_list.setTextColor(Color.BLACK);
                TextView national_anthem = (TextView) view.findViewById(R.id.national_anthem1);
                national_anthem.setTextColor(Color.GRAY);
            }

            // Passes the root view and value texts positionally. The constructor binds them by
            // order, so this list must match its parameter list exactly or the wrong views get
            // recoloured when the mode is toggled.
            modeImage.setOnClickListener(new ModeClickListener(this, view, capital_list, location_list, population_list, gdp_list, area_list, isdcode_list, life_expect, literacy_rate, currency_list, time_zone, internet_list, mainrelig_list, language_list, type_of_gov, head_of_state, continet_list, animal_list, flower_list, bird_list, sports_list, motto_list, constitution_list, important_cities_list, india_tourist_place_list, national_holidays_list, national_anthem_list));

            NestedScrollView nestedScrollView = (NestedScrollView)
                    view.findViewById(R.id.scroll);

            // The scroll view lookup has no effect on the returned layout.
            return view;

        }

    }

    @Override
    public void onPause() {

        super.onPause();
        // The ad strip is looked up again and, without a purchase, asked to load even as the
        // activity leaves the foreground.
        adsLayout = (LinearLayout) findViewById(R.id.ads_lay);
        if (!HomeScreen.billing.isPurchased(Swipe_Activity.this, "purchase")) {
            HomeScreen.loadAds(adsLayout);
        }
        // The shared progress dialog is dismissed only when the pause is not part of finishing; a
        // null dialog is skipped.
        if (!(Swipe_Activity.this).isFinishing()) {
            if (AppHelper.progressDialog != null) {
                AppHelper.progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static state only when pager is this activity's own view, so destroying an
        // older instance leaves state set by a newer one intact.
        if (pager != null && pager == findViewById(R.id.container)) {
            pager = null;
            adapter = null;
            prevButton = null;
            nextButton = null;
        }
        // Base cleanup runs after the static references are released.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reloads the banner on each return to the foreground unless purchased, using the context
        // captured at construction.
        super.onResume();
        adsLayout = (LinearLayout) findViewById(R.id.ads_lay);
        if (!HomeScreen.billing.isPurchased(context, "purchase")) {
            HomeScreen.loadAds(adsLayout);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen; the event is still passed to the base class
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything keeps the options menu enabled but empty.
        return true;
    }
}
