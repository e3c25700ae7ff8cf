/*
 * Shows country flags and names loaded from the details table of a local database, and narrows
 * them as the user types or as a voice recognition result with request code 100 arrives. onCreate
 * loads every row into the static countries list and attaches a CountryGridAdapter. On each edit,
 * the text watcher reruns a LIKE query, replaces that list and builds a new adapter, which reads
 * the list at call time. Back and menu actions clear the box, and the watcher then restores the
 * full list. Ads are loaded in onCreate and onResume unless the "adRemoves" preference is true,
 * and a text-to-speech engine exists only from onResume to onPause.
 */
package brinoria.quiz.countryquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.common.country.CountryItemClickListener;
import app.common.country.CountryNameFilter;
import app.common.country.MicTouchListener;
import app.common.country.SearchClickListener;
import app.common.country.SearchTouchListener;
import app.common.country.TtsInitListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;

/**
 * Searchable list of countries read from the details table, with voice input, ads and
 * text-to-speech.
 */
public class Learn_activity extends Activity {

    /**
     * Container handed to HomeScreen.loadAds. It is looked up again in onResume before ads are
     * requested there.
     */
    public LinearLayout adLayout;
    /**
     * Static and reassigned on every search. Each CountryGridAdapter reads it at call time, so all
     * adapters see the latest list.
     */
    public static List<Flagdetails> countries;
    /**
     * These two swap visibility: any edit hides the mic and shows the search button, and clearing
     * through back shows the mic again.
     */
    public ImageView micButton, searchButton;
    public EditText searchBox;
    public ListView listView;
    /**
     * Holds the newest adapter. After a zero-match search, this is not the adapter attached to
     * listView.
     */
    public ListAdapter adapter;
    /**
     * Made visible only when a non-empty search returns no rows. Back hides it again.
     */
    public TextView noResultText;
    /**
     * Null until the first onResume. It is rebuilt on every resume and shut down on every pause.
     */
    public TextToSpeech textToSpeech;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView so the first layout pass already uses
        // the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.countryquiz_activity_gridsinglepage);
        // countries must be filled before the adapter is attached, because getCount calls
        // countries.size() directly and a null list would throw.
        countries = getInfo();
        micButton = findViewById(R.id.mic);
        listView = findViewById(R.id.grid);
        // The context argument is ignored by the adapter's constructor.
        adapter = new CountryGridAdapter(Learn_activity.this);
        listView.setAdapter(adapter);
        // Asks the window to keep the soft keyboard hidden when the activity first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Mic touches go to MicTouchListener, which receives the activity itself and so can reach
        // its public fields.
        micButton.setOnTouchListener(new MicTouchListener(this));
        adLayout = findViewById(R.id.ads_lay);
        // The ad check reads a boolean preference. When the key is true, no ad request is made and
        // adLayout stays as inflated.
        if (!brinoria.quiz.sharedpreference.SharedPreference.INSTANCE.getBoolean(this, "adRemoves")) {
            HomeScreen.loadAds(adLayout);
        }
        noResultText = findViewById(R.id.txt_no);
        searchBox = findViewById(R.id.edittxt);
        // Every typed or pasted character passes through CountryNameFilter first, so the search
        // query only ever sees text that filter lets through.
        searchBox.setFilters(new InputFilter[]{CountryNameFilter.INSTANCE});
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);
        searchButton = findViewById(R.id.search);
        // The search button and touches on the box are handled by separate listener classes, each
        // holding the activity.
        searchButton.setOnClickListener(new SearchClickListener(this));
        // The cursor starts hidden. onResume shows it again only when the box already holds text.
        searchBox.setCursorVisible(false);
        searchBox.setOnTouchListener(new SearchTouchListener(this));
        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including deletions down to an empty box, so the search
                // button stays visible until back is pressed.
                micButton.setVisibility(View.INVISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                // An empty box reloads the full list.
                if (s.length() == 0) {
                    // Re-queries the database instead of keeping a cached copy, so each clearing
                    // of the box costs one full table read.
                    countries = getInfo();
                    adapter = new CountryGridAdapter(Learn_activity.this);
                    listView.setAdapter(adapter);
                } else {
                    // Every keystroke runs a new query. Typing "ind" runs three queries: for "i",
                    // "in" and "ind", each replacing countries.
                    countries = getSearchlearnInfo(s.toString());
                    // The new adapter's getCount reads the countries list just assigned, so the
                    // zero-match test below checks this search's rows before anything is attached.
                    adapter = new CountryGridAdapter(Learn_activity.this);
                    // With zero matches, the list is hidden and the no-result text shown. The
                    // previous adapter stays attached.
                    if (adapter.getCount() != 0) {
                        listView.setAdapter(adapter);
                        noResultText.setVisibility(View.INVISIBLE);
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        noResultText.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.INVISIBLE);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Every adapter reads the same static list, so a tapped position is an index into the
        // current countries list.
        listView.setOnItemClickListener(new CountryItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled. Any other code passes through with no effect beyond
        // the super call.
        switch (requestCode) {
            // Only RESULT_OK with data is read. The first recognizer hypothesis is the best-ranked
            // one. Setting it as text fires onTextChanged, which runs the search.
            case 100:
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    searchBox.setText(result.get(0));
                    // Puts the cursor after the inserted text.
                    searchBox.setSelection(searchBox.getText().length());
                }
                break;
        }
    }

    @Override

    public void onBackPressed() {
        // Back clears a non-empty search first and finishes only when the box is empty. Clearing
        // fires onTextChanged with count 0, which reloads the full list.
        if (searchBox.length() == 0) {
            // finish runs only once the box is already empty, so clearing a search needs one back
            // press and leaving needs a second.
            finish();
        } else {
            searchBox.setText("");
            // Restores the idle state: mic shown, search button hidden, list visible and no-result
            // text hidden.
            micButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.INVISIBLE);
            noResultText.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated here. Returning true still lets the menu be shown.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is read before the box is cleared, though clearing does not change it.
        int id = item.getItemId();
        // Every menu selection clears the search. Only the home item also finishes.
        searchBox.setText("");
        if (id == android.R.id.home) {
            finish();
        }
        // The keyboard is hidden through the window token of the focused view. When no view has
        // focus, there is nothing to hide.
        View view = Learn_activity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The result is whatever the base Activity returns for this item, since this method marks
        // no item as handled itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The engine is stopped and shut down on every pause and recreated in onResume. textToSpeech
     * is usable only between onResume and onPause.
     */
    public void onPause() {
        if (textToSpeech != null) {
            // stop halts any speech in progress, then shutdown releases the engine. The field
            // keeps a reference to the shut-down engine until onResume replaces it.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // Purchase state is checked again on each resume. Ads are only added here, never removed.
        adLayout = findViewById(R.id.ads_lay);
        // Runs on every resume, so returning from another screen can trigger a further ad load
        // into the same layout.
        if (!brinoria.quiz.sharedpreference.SharedPreference.INSTANCE.getBoolean(this, "adRemoves")) {
            HomeScreen.loadAds(adLayout);
        }
        // The cursor shows only while the box holds text.
        searchBox.setCursorVisible(searchBox.length() != 0);
        // A fresh engine is built on each resume, so TtsInitListener gets a new initialization
        // callback after every return to this screen.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(this));
    }

    /**
     * Loads every row of details. getColumnIndex returns -1 for an unknown name, and reading
     * column -1 throws, so each column name here must match the table exactly.
     */
    public List<Flagdetails> getInfo() {
        // This local list hides the static field of the same name. The caller decides whether to
        // assign the result to countries.
        List<Flagdetails> countries = new ArrayList<>();
        // A new helper is created on every call, both here and in getSearchlearnInfo.
        DataBaseHelper1 myDbHelper = new DataBaseHelper1(this);
        String query = "SELECT * FROM details";
        Cursor cursor = myDbHelper.getQry(query);
        // Debug output to standard output, repeated on every full reload.
        System.out.println("data    -------- " + cursor.getCount());
        // moveToFirst is false on an empty result, giving an empty list.
        if (cursor.moveToFirst()) {
            do {
                // The arguments follow the Flagdetails constructor's order: id and isfinished are
                // read as ints, and every other column is read as a string. The names
                // "constituion" and "longtitude" are used as they stand and must match the table.
                countries.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("country")),
                        cursor.getString(cursor.getColumnIndex("image")), cursor.getString(cursor.getColumnIndex("location")),
                        cursor.getString(cursor.getColumnIndex("capital")), cursor.getString(cursor.getColumnIndex("area")),
                        cursor.getString(cursor.getColumnIndex("languages")), cursor.getString(cursor.getColumnIndex("mainreligion")),
                        cursor.getString(cursor.getColumnIndex("currency")), cursor.getString(cursor.getColumnIndex("literacyrate")),
                        cursor.getString(cursor.getColumnIndex("lifeexpectancy")), cursor.getString(cursor.getColumnIndex("timezone")),
                        cursor.getString(cursor.getColumnIndex("typeofgovt")), cursor.getString(cursor.getColumnIndex("headstate")),
                        cursor.getString(cursor.getColumnIndex("gdp")), cursor.getString(cursor.getColumnIndex("population")),
                        cursor.getString(cursor.getColumnIndex("isdcode")), cursor.getString(cursor.getColumnIndex("internet")),
                        cursor.getString(cursor.getColumnIndex("definition")), cursor.getString(cursor.getColumnIndex("continent")),
                        cursor.getString(cursor.getColumnIndex("animal")), cursor.getString(cursor.getColumnIndex("flower")),
                        cursor.getString(cursor.getColumnIndex("bird")), cursor.getString(cursor.getColumnIndex("sports")),
                        cursor.getString(cursor.getColumnIndex("climate")), cursor.getString(cursor.getColumnIndex("motto")),
                        cursor.getString(cursor.getColumnIndex("constituion")), cursor.getString(cursor.getColumnIndex("impcities")),
                        cursor.getString(cursor.getColumnIndex("holidays")), cursor.getString(cursor.getColumnIndex("touristplace")),
                        cursor.getString(cursor.getColumnIndex("webcontent")), cursor.getString(cursor.getColumnIndex("weblink")),
                        cursor.getString(cursor.getColumnIndex("anthem")), cursor.getString(cursor.getColumnIndex("currencyicon")),
                        cursor.getString(cursor.getColumnIndex("fullflag")), cursor.getInt(cursor.getColumnIndex("isfinished")),
                        cursor.getString(cursor.getColumnIndex("latitude")), cursor.getString(cursor.getColumnIndex("longtitude"))));
            } while (cursor.moveToNext());
        }
        // The list holds values already read from the cursor, so it stays valid after the cursor
        // is closed.
        cursor.close();

        System.out.println("getinfo : " + countries);
        return countries;
    }

    /**
     * Ignores its constructor argument and reads the static countries list on each call.
     */
    public class CountryGridAdapter extends BaseAdapter {

        /**
         * No state is kept, so all adapter instances behave the same for a given countries list.
         */
        public CountryGridAdapter(Context applicationContext) {
        }

        @Override
        public int getCount() {
            System.out.println("hello:" + countries.size());
            // Recomputed on each call, so the count follows whatever list countries currently
            // refers to.
            return countries.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the Flagdetails. Callers must index countries
            // themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            // Row ids are list positions, not the id column, and they change whenever a search
            // reorders or narrows the list.
            return i;
        }

        /**
         * Overwritten by every getView call, so they refer to the views of the most recently built
         * row only.
         */
        public ImageView flagImage;
        public TextView nameLabel;

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View grid;
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            InputStream istr = null;
            // A fresh row and typeface are built on every call. convertView is never reused.
            grid = inflater.inflate(R.layout.countryquiz_grid_image, null);
            // createFromAsset throws a RuntimeException when the font path is missing from the
            // assets, which would fail every row.
            Typeface type = Typeface.createFromAsset(getAssets(), "countryquiz/Cardo_Bold.ttf");
            flagImage = (ImageView) grid.findViewById(R.id.grid_image);

            nameLabel = (TextView) grid.findViewById(R.id.grid_text);
            nameLabel.setTypeface(type);
            AssetManager assetManager = getAssets();
            String imageLabel = "" + countries.get(i) + "11";
            try {
                // image is an asset path. If opening fails, istr stays null, decodeStream(null)
                // returns null, and the flag view is left blank.
                istr = assetManager.open("countryquiz/" + countries.get(i).getImage());
            } catch (IOException e) {
                // The failure is only printed. The row is still returned with its name and without
                // a flag.
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            if (istr != null) {
                try {
                    // The stream is closed only when it was opened. The bitmap is already decoded
                    // by then, so closing does not affect it.
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            flagImage.setImageBitmap(bitmap);
            // The label shows the country column of the same row used for the image.
            nameLabel.setText(countries.get(i).getCountry());
            return grid;
        }
    }

    /**
     * Substring match: '%' on both sides makes "ind" match both "India" and "Indonesia". SQLite
     * LIKE ignores case for ASCII letters by default.
     */
    public List<Flagdetails> getSearchlearnInfo(String s) {
        // Also a local list, returned to the text watcher, which assigns it to the static
        // countries field.
        List<Flagdetails> countries = new ArrayList<>();
        DataBaseHelper1 myDbHelper = new DataBaseHelper1(this);
        // Quotes are doubled so the typed text stays inside the SQL string literal
        String query = "SELECT * FROM details  where  country  like '%" + s.replace("'", "''") + "%'";
        // For input d'I, the pattern becomes '%d''I%', which SQLite reads back as the literal d'I
        // inside the wildcards.
        Cursor cursor = myDbHelper.getQry(query);
        // An empty match gives an empty list, which the text watcher turns into the no-result
        // state.
        if (cursor.moveToFirst()) {
            do {

                // The same column mapping as in getInfo. A schema change has to be made in both
                // places to keep full and filtered lists alike.
                countries.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("country")),
                        cursor.getString(cursor.getColumnIndex("image")), cursor.getString(cursor.getColumnIndex("location")),
                        cursor.getString(cursor.getColumnIndex("capital")), cursor.getString(cursor.getColumnIndex("area")),
                        cursor.getString(cursor.getColumnIndex("languages")), cursor.getString(cursor.getColumnIndex("mainreligion")),
                        cursor.getString(cursor.getColumnIndex("currency")), cursor.getString(cursor.getColumnIndex("literacyrate")),
                        cursor.getString(cursor.getColumnIndex("lifeexpectancy")), cursor.getString(cursor.getColumnIndex("timezone")),
                        cursor.getString(cursor.getColumnIndex("typeofgovt")), cursor.getString(cursor.getColumnIndex("headstate")),
                        cursor.getString(cursor.getColumnIndex("gdp")), cursor.getString(cursor.getColumnIndex("population")),
                        cursor.getString(cursor.getColumnIndex("isdcode")), cursor.getString(cursor.getColumnIndex("internet")),
                        cursor.getString(cursor.getColumnIndex("definition")), cursor.getString(cursor.getColumnIndex("continent")),
                        cursor.getString(cursor.getColumnIndex("animal")), cursor.getString(cursor.getColumnIndex("flower")),
                        cursor.getString(cursor.getColumnIndex("bird")), cursor.getString(cursor.getColumnIndex("sports")),
                        cursor.getString(cursor.getColumnIndex("climate")), cursor.getString(cursor.getColumnIndex("motto")),
                        cursor.getString(cursor.getColumnIndex("constituion")), cursor.getString(cursor.getColumnIndex("impcities")),
                        cursor.getString(cursor.getColumnIndex("holidays")), cursor.getString(cursor.getColumnIndex("touristplace")),
                        cursor.getString(cursor.getColumnIndex("webcontent")), cursor.getString(cursor.getColumnIndex("weblink")),
                        cursor.getString(cursor.getColumnIndex("anthem")), cursor.getString(cursor.getColumnIndex("currencyicon")),
                        cursor.getString(cursor.getColumnIndex("fullflag")), cursor.getInt(cursor.getColumnIndex("isfinished")),
                        cursor.getString(cursor.getColumnIndex("latitude")), cursor.getString(cursor.getColumnIndex("longtitude"))));

            } while (cursor.moveToNext());
        }
        // Closed on both the empty and non-empty paths, because closing comes after the if block.
        cursor.close();
        // Prints every matched row on each keystroke, using Flagdetails' toString.
        System.out.println("getinfo : " + countries);
        return countries;
    }

}
