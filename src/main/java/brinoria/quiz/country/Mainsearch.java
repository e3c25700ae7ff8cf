/*
 * Shows the rows of the SQLite details table whose isfinished is '1' as swipeable pages in a
 * ViewPager, with an "n / total" counter and previous/next buttons that are hidden at either end.
 * onCreate reads the rows into a static list of CountryInfo. CountryPagerAdapter turns list entry
 * i into a CountryFragment and copies every field of that entry into a Bundle under string keys.
 * CountryFragment reads those values back by the same keys, fills a detail layout, loads the flag
 * and currency images from assets, and paints a light or dark scheme chosen by the stored
 * "mode_set" value. The list, pager, adapter, buttons and current page are static fields that
 * onCreate fills before the adapter or the page callback reads them. HomeScreen.loadAds is called
 * on adsLayout in onCreate and onResume unless the "purchase" flag is set.
 */
package brinoria.quiz.country;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.GRAY;
import static android.graphics.Color.WHITE;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.b.c.j_2;
import b.n.a.i_2;
import b.n.a.o;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quiz.common.country.ShareImageListener;
import quiz.common.country.ShareContentListener;
import quiz.common.country.MapListener;
import quiz.common.country.CapitalMapListener;
import quiz.common.country.DatabaseHelper;
import quiz.common.country.CountryInfo;
import quiz.common.country.FabListener;
import quiz.common.country.FavoriteListener;
import quiz.common.country.HolidaysListener;
import quiz.common.country.ModeListener;
import quiz.common.country.NextListener;
import quiz.common.country.PreviousListener;
import quiz.common.country.PrefsStore;
import quiz.common.country.WebLinkListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;

/**
 * The static members below are assigned by onCreate and then read by the adapter, the page
 * callback and the listeners wired here. Code that touches them must therefore run after onCreate
 * has completed.
 */
public class Mainsearch extends j_2 {

    /**
     * These fields are static, so every Mainsearch instance shares them, and each onCreate
     * overwrites what an earlier instance stored. Code that reaches them through the class name
     * sees whichever instance ran onCreate last.
     */
    public static CountryPagerAdapter adapter;
    public static ViewPager viewPager;
    /**
     * Looked up in onCreate and reused by onResume, which also hands it to HomeScreen.loadAds.
     */
    public LinearLayout adsLayout;

    /**
     * The two buttons are shown or hidden as a pair by onCreate and the page callback. For
     * example, on index 0 previous is hidden and next is shown.
     */
    public static ImageButton previousButton, nextButton;
    /**
     * Holds only the rows with isfinished = '1', in cursor order. getCount and getItem index
     * straight into this list, so pager position i is entry i here.
     */
    public static List<CountryInfo> countries;

    /**
     * Zero-based page index. It is first set from startPage in onCreate and is then reset to arg0
     * on each call of c.
     */
    public static int currentPage;
    /**
     * Created when the class loads, so the fragment can read "mode_set" from it before any
     * Mainsearch instance has run onCreate.
     */
    public static PrefsStore settings = new PrefsStore();
    /**
     * Comes from the "id" intent extra but is used as a zero-based page index, not as a row id. It
     * is 1 when the extra is absent and stays 0 if getIntent returns null.
     */
    public int startPage;

    @Override
    public void onBackPressed() {
        // When the stored "purchase" flag is false the activity finishes. In both cases f.a() is
        // called afterwards.
        if (!HomeScreen.preferences.getBoolean(Mainsearch.this, "purchase")) {
            finish();
        }
        f.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; until then those lookups find
        // nothing.
        setContentView(R.layout.activity_swipe_);
        Intent i = getIntent();
        if (i != null) {
            startPage = i.getIntExtra("id", 1);
        }
        ArrayList<CountryInfo> list = new ArrayList<>();
        // Only rows marked isfinished = '1' are read, so a row without that mark never becomes a
        // page.
        Cursor cursor = new DatabaseHelper(Mainsearch.this).runQuery("SELECT * FROM details where isfinished = '1'");
        // moveToFirst returns false on an empty result. The loop is then skipped, the list stays
        // empty and the pager gets zero pages.
        if (cursor.moveToFirst()) {
            do {
                // The column names must match the table exactly as written, including
                // "constituion" and "longtitude". The values must also follow the CountryInfo
                // constructor's parameter order: nearly all of them are Strings, so a swapped pair
                // still compiles but puts data in the wrong field.
                list.add(new CountryInfo(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("country")), cursor.getString(cursor.getColumnIndex("image")), cursor.getString(cursor.getColumnIndex("location")), cursor.getString(cursor
                                .getColumnIndex("capital")),
                        cursor.getString(cursor.getColumnIndex("area")), cursor.getString(cursor.getColumnIndex("languages")), cursor.getString(cursor.getColumnIndex("mainreligion")), cursor.getString(cursor.getColumnIndex("currency")), cursor.getString(cursor
                                .getColumnIndex("literacyrate")),
                        cursor.getString(cursor.getColumnIndex("lifeexpectancy")), cursor.getString(cursor.getColumnIndex("timezone")), cursor.getString(cursor.getColumnIndex("typeofgovt")), cursor.getString(cursor.getColumnIndex("headstate")), cursor
                                .getString(cursor.getColumnIndex("gdp")),
                        cursor.getString(cursor.getColumnIndex("population")), cursor.getString(cursor.getColumnIndex("isdcode")), cursor.getString(cursor.getColumnIndex("internet")), cursor.getString(cursor.getColumnIndex("definition")), cursor
                                .getString(cursor.getColumnIndex("continent")),
                        cursor.getString(cursor.getColumnIndex("animal")), cursor.getString(cursor.getColumnIndex("flower")), cursor.getString(cursor.getColumnIndex("bird")), cursor.getString(cursor.getColumnIndex("sports")), cursor
                                .getString(cursor.getColumnIndex("climate")),
                        cursor.getString(cursor.getColumnIndex("motto")), cursor.getString(cursor.getColumnIndex("constituion")), cursor.getString(cursor.getColumnIndex("impcities")), cursor.getString(cursor.getColumnIndex("holidays")), cursor
                                .getString(cursor.getColumnIndex("touristplace")),
                        cursor.getString(cursor.getColumnIndex("webcontent")), cursor.getString(cursor.getColumnIndex("weblink")), cursor.getString(cursor.getColumnIndex("anthem")), cursor.getString(cursor.getColumnIndex("currencyicon")), cursor
                                .getString(cursor.getColumnIndex("fullflag")),
                        cursor.getInt(cursor.getColumnIndex("isfinished")), cursor.getString(cursor.getColumnIndex("latitude")), cursor.getString(cursor.getColumnIndex("longtitude"))));
            } while (cursor.moveToNext());
        }
        // Closed only after every row has been copied into a CountryInfo, so nothing later depends
        // on the cursor.
        cursor.close();
        // Writes the list's toString form to standard output.
        System.out.println("getinfo : " + list);
        // Published to the static field only after the list is complete and before the adapter is
        // created, because getCount and getItem read countries.
        countries = list;
        // Must be looked up before the ad call below, which receives this layout.
        adsLayout = findViewById(R.id.ads_lay);
        // HomeScreen.loadAds is called only when "purchase" is false; onResume repeats the same
        // check each time the activity resumes.
        if ((!HomeScreen.preferences.getBoolean(Mainsearch.this, "purchase"))) {
            HomeScreen.loadAds(adsLayout);
        }
        // Set up the adapter
        adapter = new CountryPagerAdapter(l());
        // The adapter above is attached before setCurrentItem, so the pager already knows its page
        // count when the start index is applied.
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(adapter);
        previousButton = findViewById(R.id.img_pre);
        nextButton = findViewById(R.id.img_next);
        // With the default startPage of 1, the pager opens on the second entry, shown as "2 / 10"
        // when there are ten countries.
        currentPage = startPage;
        // ViewPager limits the index to 0..count-1, so the label below is built from
        // getCurrentItem rather than startPage. With 5 countries and startPage 9, the current item
        // becomes 4 and the label reads "5 / 5".
        viewPager.setCurrentItem(currentPage);
        ((TextView) findViewById(R.id.pno)).setText(viewPager.getCurrentItem() + 1 + " / " + countries.size());
        // The same three-way rule as in c applies. Index 0 hides previous, index size-1 hides
        // next, and any index between them shows both. For example, with 10 countries index 9
        // hides next. The index-0 test runs first, so it takes precedence.
        if (viewPager.getCurrentItem() == 0) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (countries.size() == viewPager.getCurrentItem() + 1) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
        // Only c changes state. a only prints, and b does nothing.
        viewPager.setOnPageChangeListener(new ViewPager.i_2() {

            @Override
            public void a(int arg0, float arg1, int arg2) {
                System.out.println("onPageScrolled");
            }

            // Keeps currentPage, the counter text and the button visibility in step with the index
            // it receives.
            @Override
            public void c(int arg0) {
                // arg0 sets both currentPage and the label, while the button checks below read
                // getCurrentItem. For arg0 = 3 with 10 countries, the label is "4 / 10" and both
                // buttons show.
                currentPage = arg0;
                ((TextView) findViewById(R.id.pno)).setText(arg0 + 1 + " / " + countries.size());
                if (viewPager.getCurrentItem() == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                } else if (countries.size() == viewPager.getCurrentItem() + 1) {
                    nextButton.setVisibility(View.INVISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
            }

            // Intentionally empty; nothing depends on this callback.
            @Override
            public void b(int arg0) {
            }
        });

        // Shared LISTENER instances are attached to the static buttons only after the pager and
        // adapter exist.
        previousButton.setOnClickListener(PreviousListener.LISTENER);
        nextButton.setOnClickListener(NextListener.LISTENER);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(FabListener.LISTENER);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item gets extra handling: the activity finishes unless "purchase" is set.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (!HomeScreen.preferences.getBoolean(Mainsearch.this, "purchase")) {
                finish();
            }
        }
        // Every item, home included, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any menu items from this class.
        return true;
    }

    /**
     * One country page, built entirely in onCreateView. The key strings passed to g here are the
     * same strings getItem puts into its Bundle, so renaming a key means changing both places.
     * Mismatched keys include "mainreligen", "defintion" and "constituion".
     */
    public static class CountryFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            // Inflated with attachToRoot false; the view is returned at the end and attached by
            // the fragment machinery.
            View rootView = inflater.inflate(R.layout.collabse_view, container, false);
            ImageView shareImg = rootView.findViewById(R.id.shareimg);
            shareImg.setVisibility(View.VISIBLE);
            // Click handling is delegated to listener objects built with this fragment; this class
            // only wires them up.
            shareImg.setOnClickListener(new ShareImageListener(this));
            CollapsingToolbarLayout toolbar = rootView.findViewById(R.id.main_collapsing);
            toolbar.setTitle(g.getString("country"));
            ((TextView) rootView.findViewById(R.id.countryname)).setText(g.getString("country"));
            rootView.findViewById(R.id.share_content).setOnClickListener(new ShareContentListener(this));
            // country and capital are read once and passed to the two map listeners, one for each
            // icon.
            final String country = g.getString("country");
            final String capital = g.getString("capital");
            // Kept in public fields rather than locals, so the fragment still holds these views
            // after onCreateView returns.
            mapIcon = rootView.findViewById(R.id.map);
            mapIcon.setOnClickListener(new MapListener(this, country));
            mapIconAlt = rootView.findViewById(R.id.map1);
            mapIconAlt.setOnClickListener(new CapitalMapListener(this, capital));
            ImageView favicon = rootView.findViewById(R.id.fav);
            // Opens "countryquiz.db" through the object returned by i(), apart from the
            // DatabaseHelper the activity uses. It is closed again as soon as the count is read.
            SQLiteDatabase mydatabase = i().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE,
                    null);
            // The id is inserted into the SQL text. A row matches only if it has that id and
            // isfinished = '1', so the count is 0 or 1 for a unique id.
            String query = "select isfinished from details where isfinished='1' and id='" + g.getInt("id") + "'";
            Cursor cursor1 = mydatabase.rawQuery(query, null);

            // Only the row count is needed, so the cursor and the database are closed right away.
            int cont = cursor1.getCount();
            cursor1.close();
            mydatabase.close();
            // A count of 1 shows the filled heart and 0 shows the outline. Any other count leaves
            // the image untouched.
            if (cont == 1) {
                favicon.setImageResource(R.drawable.heart);
            } else if (cont == 0) {
                favicon.setImageResource(R.drawable.heart_outline);
            }
            // The listener gets the icon itself together with the fragment, and it is attached
            // after the icon reflects the database state.
            favicon.setOnClickListener(new FavoriteListener(this, favicon));
            ImageView flagicon = rootView.findViewById(R.id.img);
            AssetManager assetManager = u().getAssets();
            InputStream inputStream = null;
            try {
                // The asset path is the "fullflag" value. If opening fails, the stack trace is
                // printed and inputStream stays null.
                inputStream = assetManager.open(g.getString("fullflag"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // BitmapFactory.decodeStream returns null for a null or undecodable stream. A missing
            // asset therefore leaves the ImageView with a null bitmap instead of throwing.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // The stream is closed right after decoding, whether or not a bitmap came out;
            // closeStream skips null.
            closeStream(inputStream);
            flagicon.setImageBitmap(bitmap);

            ImageView cur = rootView.findViewById(R.id.img_currency);

            // Same open, decode and close sequence as the flag, keyed by "currencyicon".
            AssetManager assetManager1 = u().getAssets();
            InputStream inputStream1 = null;
            try {
                inputStream1 = assetManager1.open(g.getString("currencyicon"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap1 = BitmapFactory.decodeStream(inputStream1);
            closeStream(inputStream1);
            cur.setImageBitmap(bitmap1);
            RelativeLayout rose = rootView.findViewById(R.id.rose);
            // Both typefaces are created from asset font files on every call. one is used for the
            // value texts, and two only for the definition.
            Typeface one = Typeface.createFromAsset(u().getAssets(), "Cardo_Bold.ttf");
            Typeface two = Typeface.createFromAsset(u().getAssets(), "Rancho_Regular.ttf");
            // Each value view gets its text from the key of the same field and the typeface one,
            // except where noted below.
            TextView loc = rootView.findViewById(R.id.location);
            loc.setText(g.getString("location"));
            loc.setTypeface(one);
            TextView cap = rootView.findViewById(R.id.capital);
            cap.setText(g.getString("capital"));
            cap.setTypeface(one);
            TextView area = rootView.findViewById(R.id.area);
            area.setText(g.getString("area"));
            area.setTypeface(one);
            TextView lang = rootView.findViewById(R.id.languages);
            lang.setText(g.getString("languages"));
            lang.setTypeface(one);
            TextView mreligen = rootView.findViewById(R.id.mainreliegin);
            // "mainreligen" is the Bundle key; the database column is "mainreligion", and getItem
            // maps one to the other.
            mreligen.setText(g.getString("mainreligen"));
            mreligen.setTypeface(one);
            TextView curr = rootView.findViewById(R.id.currency);
            curr.setText(g.getString("currency"));
            curr.setTypeface(one);
            TextView literacyrate = rootView.findViewById(R.id.literacyrate);
            literacyrate.setText(g.getString("literacyrate"));
            literacyrate.setTypeface(one);
            TextView lifeexpat = rootView.findViewById(R.id.lifeexpectancy);
            lifeexpat.setText(g.getString("lifeexpectancy"));
            lifeexpat.setTypeface(one);
            TextView timezo = rootView.findViewById(R.id.timezone);
            timezo.setText(g.getString("timezone"));
            timezo.setTypeface(one);
            TextView typeofgovt = rootView.findViewById(R.id.typeofgovt);
            typeofgovt.setText(g.getString("typeofgovt"));
            typeofgovt.setTypeface(one);
            TextView head = rootView.findViewById(R.id.headstate);
            head.setText(g.getString("headstate"));
            head.setTypeface(one);
            TextView gdp = rootView.findViewById(R.id.gdp);
            gdp.setText(g.getString("gdp"));
            gdp.setTypeface(one);
            TextView population = rootView.findViewById(R.id.population);
            population.setText(g.getString("population"));
            population.setTypeface(one);
            TextView def = rootView.findViewById(R.id.defn);
            // "defintion" is the exact key getItem uses for the definition column.
            def.setText(g.getString("defintion"));
            def.setTypeface(two);
            TextView code = rootView.findViewById(R.id.isdcode);
            code.setText(g.getString("isdcode"));
            code.setTypeface(one);
            TextView intt = rootView.findViewById(R.id.internet);
            intt.setText(g.getString("internet"));
            intt.setTypeface(one);
            TextView continentt = rootView.findViewById(R.id.continent);
            continentt.setText(g.getString("continent"));
            continentt.setTypeface(one);
            TextView aniii = rootView.findViewById(R.id.animal);
            aniii.setText(g.getString("animal"));
            aniii.setTypeface(one);
            TextView flowerr = rootView.findViewById(R.id.flower);
            flowerr.setText(g.getString("flower"));
            flowerr.setTypeface(one);
            TextView birdd = rootView.findViewById(R.id.bird);
            birdd.setText(g.getString("bird"));
            birdd.setTypeface(one);
            TextView sportss = rootView.findViewById(R.id.sports);
            sportss.setText(g.getString("sports"));
            sportss.setTypeface(one);
            TextView climatee = rootView.findViewById(R.id.climate);
            climatee.setText(g.getString("climate"));
            climatee.setTypeface(one);
            TextView mottoo = rootView.findViewById(R.id.motto);
            mottoo.setText(g.getString("motto"));
            mottoo.setTypeface(one);
            TextView consti = rootView.findViewById(R.id.constitution);
            // "constituion" is spelled the same as the database column and the Bundle key.
            consti.setText(g.getString("constituion"));
            consti.setTypeface(one);
            TextView impcitiess = rootView.findViewById(R.id.important_cities);
            impcitiess.setText(g.getString("impcities"));
            impcitiess.setTypeface(one);
            TextView holidayss = rootView.findViewById(R.id.national_holidays);
            // ORing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags. This view gets
            // no text from the Bundle here, and its click goes to HolidaysListener.
            holidayss.setPaintFlags(holidayss.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holidayss.setTypeface(one);
            holidayss.setOnClickListener(new HolidaysListener(this));

            TextView toursito = rootView.findViewById(R.id.tourist_place);
            toursito.setText(g.getString("touristplace"));
            toursito.setTypeface(one);

            // Unlike the other values, the web link keeps the default typeface; its click goes to
            // WebLinkListener.
            TextView webb = rootView.findViewById(R.id.weplink);
            webb.setText(g.getString("weblink"));
            webb.setOnClickListener(new WebLinkListener(this));
            TextView anth = rootView.findViewById(R.id.national_anthem);
            anth.setText(g.getString("anthem"));
            anth.setTypeface(one);
            // Kept in a field so the fragment still holds the mode icon after onCreateView
            // returns.
            modeIcon = rootView.findViewById(R.id.mode);
            // A "mode_set" value of exactly 1 selects the dark scheme, and every other value
            // selects the light one.
            int color = settings.getInt(m(), "mode_set");
            if (color != 1) {
                // Light scheme: the sunny icon, a white background on mode_background_color and
                // each of the r-series containers, black value text and gray labels.
                modeIcon.setImageResource(R.drawable.white_balance_sunny);
                (rootView.findViewById(R.id.mode_background_color)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.r)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr)).setBackgroundColor(WHITE);
                // Each value view gets black text, and its label (same id with a 1 suffix) is set
                // to gray.
                cap.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.capital1))).setTextColor(GRAY);
                // The capital map icon uses google_maps here and google_maps_white in the dark
                // branch; the country map icon is not changed in either branch.
                mapIconAlt.setImageResource(R.drawable.google_maps);
                loc.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.location1))).setTextColor(GRAY);
                population.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.population1))).setTextColor(GRAY);
                gdp.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.gdp1))).setTextColor(GRAY);
                area.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.area1))).setTextColor(GRAY);
                code.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.isdcode1))).setTextColor(GRAY);
                lifeexpat.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.lifeexpectancy1))).setTextColor(GRAY);
                literacyrate.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.literacyrate1))).setTextColor(GRAY);
                curr.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.currency1))).setTextColor(GRAY);
                timezo.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.timezone1))).setTextColor(GRAY);
                intt.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.internet1))).setTextColor(GRAY);
                mreligen.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.mainreliegin1))).setTextColor(GRAY);
                lang.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.languages1))).setTextColor(GRAY);
                typeofgovt.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.typeofgovt1))).setTextColor(GRAY);
                head.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.headstate1))).setTextColor(GRAY);
                continentt.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.continent1))).setTextColor(GRAY);
                aniii.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.animal1))).setTextColor(GRAY);
                flowerr.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.flower1))).setTextColor(GRAY);
                birdd.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.bird1))).setTextColor(GRAY);
                sportss.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.sports1))).setTextColor(GRAY);
                mottoo.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.motto1))).setTextColor(GRAY);
                consti.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.constitution1))).setTextColor(GRAY);
                impcitiess.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.important_cities1))).setTextColor(GRAY);
                toursito.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.tourist_place1))).setTextColor(GRAY);
                webb.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.weplink1))).setTextColor(GRAY);
                // Holidays has no matching gray label, so only its own text color changes.
                holidayss.setTextColor(BLACK);
                anth.setTextColor(BLACK);
                ((TextView) (rootView.findViewById(R.id.national_anthem1))).setTextColor(GRAY);

            } else {
                // The dark scheme mirrors the light branch with black backgrounds and white text.
                // These views are cast to RelativeLayout, so each of those ids must be a
                // RelativeLayout or the cast throws.
                modeIcon.setImageResource(R.drawable.weather_night);
                ((RelativeLayout) (rootView.findViewById(R.id.mode_background_color))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.r))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                ((RelativeLayout) (rootView.findViewById(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr))).setBackgroundColor(BLACK);
                // Labels are gray in both schemes, so only the value colors, backgrounds and the
                // capital map icon differ between them.
                cap.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.capital1))).setTextColor(GRAY);
                mapIconAlt.setImageResource(R.drawable.google_maps_white);
                loc.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.location1))).setTextColor(GRAY);
                population.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.population1))).setTextColor(GRAY);
                gdp.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.gdp1))).setTextColor(GRAY);
                area.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.area1))).setTextColor(GRAY);
                code.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.isdcode1))).setTextColor(GRAY);
                lifeexpat.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.lifeexpectancy1))).setTextColor(GRAY);
                literacyrate.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.literacyrate1))).setTextColor(GRAY);
                curr.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.currency1))).setTextColor(GRAY);
                timezo.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.timezone1))).setTextColor(GRAY);
                intt.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.internet1))).setTextColor(GRAY);
                mreligen.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.mainreliegin1))).setTextColor(GRAY);
                lang.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.languages1))).setTextColor(GRAY);
                typeofgovt.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.typeofgovt1))).setTextColor(GRAY);
                head.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.headstate1))).setTextColor(GRAY);
                continentt.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.continent1))).setTextColor(GRAY);
                aniii.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.animal1))).setTextColor(GRAY);
                flowerr.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.flower1))).setTextColor(GRAY);
                birdd.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.bird1))).setTextColor(GRAY);
                sportss.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.sports1))).setTextColor(GRAY);
                mottoo.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.motto1))).setTextColor(GRAY);
                consti.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.constitution1))).setTextColor(GRAY);
                impcitiess.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.important_cities1))).setTextColor(GRAY);
                toursito.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.tourist_place1))).setTextColor(GRAY);
                webb.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.weplink1))).setTextColor(GRAY);
                // As in the light branch, holidays changes only its own text color.
                holidayss.setTextColor(WHITE);
                anth.setTextColor(WHITE);
                ((TextView) (rootView.findViewById(R.id.national_anthem1))).setTextColor(GRAY);

            }

            // ModeListener receives the root view and every value view in a fixed order. A new
            // field painted above must also be passed here, in the position its constructor
            // expects.
            modeIcon.setOnClickListener(new ModeListener(this, rootView, cap, loc, population, gdp, area, code, lifeexpat, literacyrate, curr, timezo, intt, mreligen, lang, typeofgovt, head, continentt, aniii, flowerr, birdd, sportss, mottoo, consti, impcitiess, toursito, webb, holidayss, anth));

            // Returned unattached, as inflated with attachToRoot false.
            return rootView;
        }

        /**
         * Public instance fields filled by onCreateView; they stay null until that method has run.
         */
        public ImageView modeIcon, mapIcon, mapIconAlt;

        /**
         * Closes a stream opened from assets. It returns at once for null and prints an
         * IOException instead of throwing, so a failed close does not break view creation.
         */
        private static void closeStream(InputStream in) {
            if (in == null) {
                return;
            }
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class CountryPagerAdapter extends o {
        /**
         * Passes its argument straight to the superclass constructor; onCreate supplies it from
         * l().
         */
        public CountryPagerAdapter(i_2 fm) {
            super(fm);
        }

        /**
         * Reads entry i of the static list; positions follow getCount, so i runs from 0 to
         * countries.size()-1.
         */
        @Override
        public Fragment getItem(int i) {

            int id = countries.get(i).id;
            String country = countries.get(i).country;
            String image = countries.get(i).image;
            String location = countries.get(i).location;
            String capital = countries.get(i).capital;
            String area = countries.get(i).area;
            String languages = countries.get(i).languages;
            String mainReligion = countries.get(i).mainReligion;
            String currency = countries.get(i).currency;
            String literacyRate = countries.get(i).literacyRate;
            String lifeExpectancy = countries.get(i).lifeExpectancy;
            String timezone = countries.get(i).timezone;
            String typeOfGovt = countries.get(i).typeOfGovt;
            String headState = countries.get(i).headState;
            String gdp = countries.get(i).gdp;
            String population = countries.get(i).population;
            String isdCode = countries.get(i).isdCode;
            String internet = countries.get(i).internet;
            String definition = countries.get(i).definition;
            String continent = countries.get(i).continent;
            String animal = countries.get(i).animal;
            String flower = countries.get(i).flower;
            String bird = countries.get(i).bird;
            String sports = countries.get(i).sports;
            String climate = countries.get(i).climate;
            String motto = countries.get(i).motto;
            String constitution = countries.get(i).constitution;
            String importantCities = countries.get(i).importantCities;
            String holidays = countries.get(i).holidays;
            String touristPlace = countries.get(i).touristPlace;
            String webLink = countries.get(i).webLink;
            String anthem = countries.get(i).anthem;
            String currencyIcon = countries.get(i).currencyIcon;
            String fullFlag = countries.get(i).fullFlag;
            String latitude = countries.get(i).latitude;
            String longitude = countries.get(i).longitude;


            // A new fragment is created on every call; this adapter keeps no instances of its own.
            Fragment fragment = new CountryFragment();

            Bundle args = new Bundle();
            // The id is stored as an int and read back with getInt in the fragment's favorite
            // query. Everything else is stored as a String.
            args.putInt("id", id);
            args.putString("country", country);
            args.putString("image", image);
            args.putString("location", location);
            args.putString("capital", capital);
            args.putString("area", area);
            args.putString("languages", languages);
            // This key must stay "mainreligen", because the fragment reads that spelling.
            args.putString("mainreligen", mainReligion);
            args.putString("currency", currency);
            args.putString("literacyrate", literacyRate);
            args.putString("lifeexpectancy", lifeExpectancy);
            args.putString("timezone", timezone);
            args.putString("typeofgovt", typeOfGovt);
            args.putString("headstate", headState);
            args.putString("gdp", gdp);
            args.putString("population", population);
            // This key must stay "defintion", because the fragment reads that spelling.
            args.putString("defintion", definition);
            args.putString("isdcode", isdCode);
            args.putString("internet", internet);
            args.putString("continent", continent);
            args.putString("animal", animal);
            args.putString("flower", flower);
            args.putString("bird", bird);
            args.putString("sports", sports);
            args.putString("climate", climate);
            args.putString("motto", motto);
            // "constituion" matches the column name and the key the fragment reads.
            args.putString("constituion", constitution);
            args.putString("impcities", importantCities);
            args.putString("holidays", holidays);
            args.putString("touristplace", touristPlace);
            args.putString("weblink", webLink);
            args.putString("anthem", anthem);
            args.putString("currencyicon", currencyIcon);
            args.putString("fullflag", fullFlag);
            args.putString("latitude", latitude);
            // The key keeps the column's "longtitude" spelling.
            args.putString("longtitude", longitude);
            // All keys are put before the Bundle is passed to c0.
            fragment.c0(args);


            return fragment;
        }

        /**
         * With 12 finished rows, this returns 12 and the pager has pages 0 to 11.
         */
        @Override
        public int getCount() {
            // Reads the static list, which onCreate assigns before setting the adapter on the
            // pager.
            return countries.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles are given; the "n / total" TextView shows the position instead.
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate runs before onResume and assigns adsLayout first, so it is set by the time
        // HomeScreen.loadAds receives it here.
        if ((!HomeScreen.preferences.getBoolean(Mainsearch.this, "purchase"))) {
            HomeScreen.loadAds(adsLayout);
        }
    }
}
