/*
 * Shows the favourited countries one per page in a swipeable pager, each page a full fact sheet.
 * onCreate loads every details row whose isfinished column is '1' into the shared list. The pager
 * adapter turns each list entry into a PlaceholderFragment through newInstance, and the fragment
 * reads everything it shows back out of its argument Bundle. The pager, adapter, list, nav buttons
 * and current page live in the companion object, where the nested fragment class can reach them;
 * mode_click uses them to rebuild the pages after the black-or-white scheme held under mode_set
 * flips. The fragment's heart button writes isfinished straight to countryquiz.db, the same column
 * that decides which rows fav() returns the next time the activity is created.
 */
package brinoria.quiz.countryquiz

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

import brinoria.quiz.R

class Mainsearch : AppCompatActivity() {

    var grid: GridView? = null
    var subid: Int = 0
    /**
     * Index of the page to open first, taken from the launching Intent's "id" extra. It is a
     * position in list, not a database id. A present Intent without the extra gives 1, the second
     * page; if no Intent is present it stays at its initial 0.
     */
    var id: Int = 0
    var childID: Int = 0
    var tit: String? = null
    var summary = ""
    /**
     * Ad container from the layout; onCreate sets it to GONE, so it takes no space and nothing in
     * this class makes it visible again.
     */
    var ads_lay: LinearLayout? = null
    private var context: Context? = null

    /**
     * Order matters here. list must be filled by fav() before setAdapter, because the pager asks
     * the adapter for getCount as soon as it is attached, and getCount and getItem both
     * dereference list with !!. The two image buttons must be looked up before the first
     * visibility check and before the listeners that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide every id looked up below (ads_lay, container, img_pre, img_next,
        // pno, fab); each lookup is cast without a null check.
        setContentView(R.layout.countryquiz_activity_swipe)
        val i1 = intent
        if (i1 != null) {
            id = i1.getIntExtra("id", 1)
        }

        // Loaded once per onCreate. Favourites toggled inside a fragment change the database but
        // not this list, so a page does not appear or disappear until the activity is created
        // again.
        list = fav()
        ads_lay = findViewById<View>(R.id.ads_lay) as LinearLayout
        ads_lay!!.visibility = View.GONE

        // Create the adapter that will return a fragment for each country in the list.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById<View>(R.id.container) as ViewPager
        mViewPager!!.setAdapter(mSectionsPagerAdapter)
        // button steps back one page and button1 steps forward one page; both are stored in the
        // companion so the page listener below can change their visibility.
        button = findViewById<View>(R.id.img_pre) as ImageButton
        button1 = findViewById<View>(R.id.img_next) as ImageButton
        // pos mirrors the selected page so that mode_click can return to it after resetting the
        // adapter.
        pos = id
        // ViewPager clamps an out-of-range position to the nearest valid page. For example, id 7
        // with five favourites lands on index 4, and a negative value would land on 0.
        mViewPager!!.setCurrentItem(id)
        val itemview: TextView = findViewById<View>(R.id.pno) as TextView
        // The counter is one-based: page index 2 of a five-entry list reads "3 / 5".
        itemview.setText((mViewPager!!.currentItem + 1).toString() + " / " + list!!.size)
        // The cases are checked first-page-first. Index 0 hides previous. An index equal to size
        // minus one hides next, e.g. index 4 of 5. Anything in between shows both buttons.
        // onPageSelected repeats the same three cases so the buttons track swipes as well as taps.
        if (mViewPager!!.currentItem == 0) {
            button!!.visibility = View.INVISIBLE
            button1!!.visibility = View.VISIBLE
        } else if ((list!!.size == mViewPager!!.currentItem + 1)) {
            button1!!.visibility = View.INVISIBLE
            button!!.visibility = View.VISIBLE
        } else {
            button!!.visibility = View.VISIBLE
            button1!!.visibility = View.VISIBLE
        }
        // The listener keeps pos, the counter and the buttons in step with whichever page becomes
        // selected, whether it was reached by a swipe or by the two buttons below.
        mViewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                println("onPageScrolled")
            }

            override fun onPageSelected(position: Int) {
                // pos must be updated on every selection; otherwise a mode switch from a later
                // page would send the user back to the page that was open at launch.
                pos = position
                val itemview: TextView = findViewById<View>(R.id.pno) as TextView
                itemview.setText((position + 1).toString() + " / " + list!!.size)
                if (mViewPager!!.currentItem == 0) {
                    button!!.visibility = View.INVISIBLE
                    button1!!.visibility = View.VISIBLE
                } else if ((list!!.size == mViewPager!!.currentItem + 1)) {
                    button1!!.visibility = View.INVISIBLE
                    button!!.visibility = View.VISIBLE
                } else {
                    button!!.visibility = View.VISIBLE
                    button1!!.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Each tap moves one page relative to the current one. Because the button for an end is
        // hidden there, taps stay within 0 to size minus one, and onPageSelected then refreshes
        // the counter and the buttons.
        button!!.setOnClickListener {
            mViewPager!!.setCurrentItem(mViewPager!!.currentItem - 1)
        }
        button1!!.setOnClickListener {
            mViewPager!!.setCurrentItem(mViewPager!!.currentItem + 1)
        }
        val fab = findViewById<View>(R.id.fab) as FloatingActionButton
        fab.setOnClickListener { view ->
            Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show()
        }
    }

    /**
     * Returns true without inflating anything, so the menu has no items of its own; the only item
     * onOptionsItemSelected compares against is android.R.id.home.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * When the home item is picked and sp.getBoolean for "purchase" yields false, the activity
     * finishes. The item is passed to super in every case, and super's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && !sp.getBoolean(this, "purchase")) {
            finish()
        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * finish() runs first only when the "purchase" value is false. super.onBackPressed still runs
     * afterwards, so when the value is true, back is handled by the default behaviour alone.
     */
    override fun onBackPressed() {
        if (!sp.getBoolean(this, "purchase")) {
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Builds the page list from every details row whose isfinished column is the text '1', keeping
     * cursor order. Columns are located by name with getColumnIndex on each row, so their order in
     * the table does not matter, but each name must exist: a missing one yields -1 and the getter
     * fails. The constructor call below matches Flagdetails's parameters purely by position, and
     * most neighbours are Strings, so a swapped pair still compiles and silently shuffles fields.
     */
    fun fav(): List<Flagdetails> {
        val data = ArrayList<Flagdetails>()
        // A new helper is created on every call; the query result is asserted non-null with !!.
        val helper = DataBaseHelper1(this@Mainsearch)
        val c = helper.getQry("SELECT * FROM details where isfinished = '1'")!!
        // moveToFirst returns false on an empty result, which skips the do-while entirely and
        // returns an empty list. The pager then has no pages.
        if (c.moveToFirst()) {
            do {
                // This local id is the table's id column and shadows the activity's id field only
                // inside the loop; the page index field is untouched.
                val id = c.getInt(c.getColumnIndex("id"))
                val country = c.getString(c.getColumnIndex("country"))
                val image = c.getString(c.getColumnIndex("image"))
                val location = c.getString(c.getColumnIndex("location"))
                val capitcal = c.getString(c.getColumnIndex("capital"))
                val area = c.getString(c.getColumnIndex("area"))
                val languages = c.getString(c.getColumnIndex("languages"))
                val mainreliegen = c.getString(c.getColumnIndex("mainreligion"))
                val currency = c.getString(c.getColumnIndex("currency"))
                val literacyrate = c.getString(c.getColumnIndex("literacyrate"))
                val lifeexpectancy = c.getString(c.getColumnIndex("lifeexpectancy"))
                val timezone = c.getString(c.getColumnIndex("timezone"))
                val typeofgovt = c.getString(c.getColumnIndex("typeofgovt"))
                val headstate = c.getString(c.getColumnIndex("headstate"))
                val gdp = c.getString(c.getColumnIndex("gdp"))
                val population = c.getString(c.getColumnIndex("population"))
                val isdcode = c.getString(c.getColumnIndex("isdcode"))
                val internet = c.getString(c.getColumnIndex("internet"))
                val defintion = c.getString(c.getColumnIndex("definition"))
                val continent = c.getString(c.getColumnIndex("continent"))
                val animal = c.getString(c.getColumnIndex("animal"))
                val flower = c.getString(c.getColumnIndex("flower"))
                val bird = c.getString(c.getColumnIndex("bird"))
                val sports = c.getString(c.getColumnIndex("sports"))
                val climate = c.getString(c.getColumnIndex("climate"))
                val motto = c.getString(c.getColumnIndex("motto"))
                val constituion = c.getString(c.getColumnIndex("constituion"))
                val impcities = c.getString(c.getColumnIndex("impcities"))
                val holidays = c.getString(c.getColumnIndex("holidays"))
                val touristplace = c.getString(c.getColumnIndex("touristplace"))
                val webcontent = c.getString(c.getColumnIndex("webcontent"))
                val weblink = c.getString(c.getColumnIndex("weblink"))
                val anthem = c.getString(c.getColumnIndex("anthem"))
                val currencyicon = c.getString(c.getColumnIndex("currencyicon"))
                val fullflag = c.getString(c.getColumnIndex("fullflag"))
                // Read as an int. With the WHERE clause above it is 1 for every row returned here.
                val isfinished = c.getInt(c.getColumnIndex("isfinished"))
                val latitude = c.getString(c.getColumnIndex("latitude"))
                val longtitude = c.getString(c.getColumnIndex("longtitude"))
                // Argument order: id, the 34 text columns from country to fullflag in the order
                // read above, then isfinished, latitude and longtitude.
                data.add(Flagdetails(id, country, image, location, capitcal, area, languages, mainreliegen, currency, literacyrate, lifeexpectancy, timezone, typeofgovt, headstate, gdp, population, isdcode, internet, defintion, continent, animal, flower, bird, sports, climate, motto, constituion, impcities, holidays, touristplace, webcontent, weblink, anthem, currencyicon, fullflag, isfinished, latitude, longtitude))

            } while (c.moveToNext())
        }
        // The cursor is closed only after the last row has been copied; the list holds plain
        // values, so nothing refers to the cursor afterwards.
        c.close()
        println("getinfo : $data")
        return data
    }

    /**
     * This is state shared by every Mainsearch instance and by PlaceholderFragment. As a nested,
     * not inner, class, PlaceholderFragment has no outer instance and can reach the host's pager
     * only through here. Each onCreate overwrites these values, so the most recently created
     * Mainsearch owns them.
     */
    companion object {

        /**
         * The adapter is kept so that mode_click can hand the same instance back to the pager.
         */
        private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

        /**
         * The [ViewPager] that will host the section contents.
         */
        private var mViewPager: ViewPager? = null
        /**
         * The pages, indexed by pager position. onCreate sets it from fav(), and the adapter and
         * the page counter read it.
         */
        var list: List<Flagdetails>? = null
        var button: ImageButton? = null
        var button1: ImageButton? = null
        var textView: TextView? = null
        var imageView: ImageView? = null
        /**
         * The last selected page. onCreate and onPageSelected write it, and mode_click reads it.
         */
        private var pos = 0
        /**
         * The host reads the "purchase" boolean through it, and each fragment reads and writes the
         * "mode_set" int through it.
         */
        var sp = SharedPreference()

        /**
         * Re-attaching the same adapter makes the ViewPager drop the pages it holds and populate
         * them again, so each shown page runs onCreateView again and picks up the current mode_set
         * value. setAdapter moves the pager back to the first page, which is why currentItem is
         * set to pos afterwards. Callers must store the new mode before calling, as the mode
         * button does.
         */
        fun mode_click() {
            mViewPager!!.adapter = mSectionsPagerAdapter
            mViewPager!!.currentItem = pos
        }
    }

    /**
     * Supplies one PlaceholderFragment per list entry. FragmentPagerAdapter keeps the fragments it
     * creates in the FragmentManager and calls getItem only for a position it has no fragment for
     * yet.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        /**
         * Copies list[position] into a fresh fragment's arguments. The call is positional, and
         * newInstance has many adjacent String? parameters, so the order here must match
         * newInstance exactly. The webcontent and isfinished values of the entry are not passed
         * on.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(list!![position].id, list!![position].country, list!![position].image, list!![position].location, list!![position].capital, list!![position].area, list!![position].languages, list!![position].mainreliegen, list!![position].currency, list!![position].literacyrate, list!![position].lifeexpectancy, list!![position].timezone, list!![position].typeofgovt, list!![position].headstate, list!![position].gdp, list!![position].population, list!![position].isdcode, list!![position].internet, list!![position].definition, list!![position].continent, list!![position].animal, list!![position].flower, list!![position].bird, list!![position].sports, list!![position].climate, list!![position].motto, list!![position].constituion, list!![position].impcities, list!![position].holidays, list!![position].touristplace, list!![position].weblink, list!![position].anthem, list!![position].currencyicon, list!![position].fullflag, list!![position].latitude, list!![position].longtitude)
        }

        /**
         * The same size drives the "n / size" counter, so page count and counter always agree
         * after onCreate.
         */
        override fun getCount(): Int {
            return list!!.size
        }

        /**
         * Every page reports a null title; the activity's pno counter shows the position instead.
         */
        override fun getPageTitle(position: Int): CharSequence? {

            return null
        }
    }

    /**
     * One country's fact sheet. Everything it displays comes from its arguments Bundle, which
     * newInstance fills, so a fragment recreated by the system shows the same country. Only the
     * favourite state and the colour scheme are read live: the favourite state from countryquiz.db
     * and the scheme from mode_set.
     */
    class PlaceholderFragment : androidx.fragment.app.Fragment() {
        var fav: ImageView? = null
        var maps: ImageView? = null
        var maps1: ImageView? = null
        /**
         * The mode toggle icon. It is held as a field so the click listener at the end of
         * onCreateView can swap its image.
         */
        var mode: ImageView? = null




        /**
         * Builds the page in this order: header and share, the two map buttons, the favourite
         * heart from the database, flag and currency images from assets, the text rows, the
         * holidays dialog and web link, then the colour scheme chosen by mode_set and the toggle
         * that flips it. Listeners read their values from requireArguments at click time, except
         * the two map queries, which are captured once while the view is built.
         */
        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.countryquiz_collabse_view, container, false)

            val back = rootView.findViewById<ImageView>(R.id.shareimg) as ImageView
            back.setVisibility(View.VISIBLE)
            // Closes the whole host activity, not just this page. The cast requires the fragment
            // to be attached to an Activity when the icon is clicked.
            back.setOnClickListener { (context as Activity).finish() }
            val toolbar = rootView.findViewById<CollapsingToolbarLayout>(R.id.main_collapsing)

            // The country name, stored under key "country" in ARG_SECTION_NUMBER, feeds both the
            // collapsing toolbar title and the countryname text.
            toolbar.title = requireArguments().getString(ARG_SECTION_NUMBER)
            val country_name = rootView.findViewById<TextView>(R.id.countryname)
            country_name.text = requireArguments().getString(ARG_SECTION_NUMBER)
            val share = rootView.findViewById<ImageView>(R.id.share_content)
            // Gathers the sheet's values with Bundle.get, builds an HTML list with <br><br>
            // between entries, and sends it as plain text through the system chooser. Bundle.get
            // returns Any?, and Kotlin's string templates turn a missing value into the text null.
            // Climate and holidays are not part of the shared text, and the definition closes the
            // list without a label.
            share.setOnClickListener(View.OnClickListener {
                val country = requireArguments().get(ARG_SECTION_NUMBER)
                val location = requireArguments().get(ARG_SECTION_NUMBER2)
                val capitcal = requireArguments().get(ARG_SECTION_NUMBER3)
                val area = requireArguments().get(ARG_SECTION_NUMBER4)
                val languages = requireArguments().get(ARG_SECTION_NUMBER5)
                val mainrel = requireArguments().get(ARG_SECTION_NUMBER6)
                val currency = requireArguments().get(ARG_SECTION_NUMBER7)
                val literacy_rate = requireArguments().get(ARG_SECTION_NUMBER8)
                val life_expect = requireArguments().get(ARG_SECTION_NUMBER9)
                val time_zone = requireArguments().get(ARG_SECTION_NUMBER10)
                val typ_govt = requireArguments().get(ARG_SECTION_NUMBER11)
                val head_state = requireArguments().get(ARG_SECTION_NUMBER12)
                val gb_pro = requireArguments().get(ARG_SECTION_NUMBER13)
                val popu = requireArguments().get(ARG_SECTION_NUMBER14)
                val isd_code = requireArguments().get(ARG_SECTION_NUMBER15)
                val internet_tld = requireArguments().get(ARG_SECTION_NUMBER16)
                val continent = requireArguments().get(ARG_SECTION_NUMBER18)
                val animal = requireArguments().get(ARG_SECTION_NUMBER19)
                val flower = requireArguments().get(ARG_SECTION_NUMBER20)
                val bird = requireArguments().get(ARG_SECTION_NUMBER21)
                val sports = requireArguments().get(ARG_SECTION_NUMBER22)
                val motto = requireArguments().get(ARG_SECTION_NUMBER24)
                val constitution = requireArguments().get(ARG_SECTION_NUMBER25)
                val impcities = requireArguments().get(ARG_SECTION_NUMBER26)
                val tour_place = requireArguments().get(ARG_SECTION_NUMBER28)
                val web_link = requireArguments().get(ARG_SECTION_NUMBER29)
                val na_anthem = requireArguments().get(ARG_SECTION_NUMBER30)
                val defintion = requireArguments().get(ARG_SECTION_NUMBER17)
                val b = "<!DOCTYPE html> <html>  <body>Country :  $country<br><br>Location :  $location" +
                        "<br><br>Capital :  $capitcal<br><br>Area :  $area<br><br>Languages :  $languages" +
                        "<br><br>Main religion :  $mainrel<br><br>Currency :  $currency<br><br>Literacy rate :  $literacy_rate" +
                        "<br><br>Life expectancy :  $life_expect<br><br>Time zone :  $time_zone<br><br>Type of govt :  $typ_govt" +
                        "<br><br>Head of state :  $head_state<br><br>GDP per capita :  $gb_pro<br><br>Population :  $popu" +
                        "<br><br>ISD code :  $isd_code<br><br>Internet TLD :  $internet_tld<br><br>Continent :  $continent" +
                        "<br><br>Animal :  $animal<br><br>Flower :  $flower<br><br>Bird :  $bird<br><br>Sports :  $sports" +
                        "<br><br>Motto :  $motto<br><br>Constitution :  $constitution<br><br>Important cities :  $impcities" +
                        "<br><br>Tourist Place :  $tour_place<br><br>WebLink:  $web_link<br><br>Anthem :  $na_anthem" +
                        "<br><br>$defintion<br><br><br></body>"
                val sharingIntent = Intent(Intent.ACTION_SEND)
                // Html.fromHtml parses the markup and toString drops the styling, so each <br>
                // ends up as a line break in the shared text.
                val yourmessage = Html.fromHtml(b).toString()
                // text/plain matches the flattened string, so receiving apps are offered text
                // rather than HTML.
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "GK Quiz")
                // The body is the flattened sheet followed by a fixed invitation line with a link;
                // the subject is a fixed string.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, yourmessage + " \n To know the interesting facts and to enhance your knowledge across the universe, try this  General Knowledge Quiz App: Learn and Practice \n https://quizapp.example/share")
                // createChooser always shows the picker instead of going straight to a default
                // sharing app.
                startActivity(Intent.createChooser(sharingIntent, "Share via"))
            })

            // Captured once when the view is built. The two map listeners below build their
            // queries from these names.
            val cy_name = requireArguments().getString(ARG_SECTION_NUMBER)
            val capi_name = requireArguments().getString(ARG_SECTION_NUMBER3)

            maps = rootView.findViewById<View>(R.id.map) as ImageView
            // Searches Google Maps for the country name, but only when Utils.isNetworkAvailable
            // returns true; otherwise a short toast asks for a connection.
            maps!!.setOnClickListener {
                if (Utils.isNetworkAvailable(requireContext())) {
                    val strUri = "http://maps.google.com/maps?q=$cy_name"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
                    // setPackage limits the VIEW intent to the Google Maps app, so the system
                    // offers no other handler such as a browser.
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                } else {
                    Toast.makeText(context, "Please connect to your internet  ", Toast.LENGTH_SHORT).show()
                }
            }
            maps1 = rootView.findViewById<View>(R.id.map1) as ImageView
            // Same as the country map, except the query is the capital name from key "capital".
            maps1!!.setOnClickListener {
                if (Utils.isNetworkAvailable(requireContext())) {
                    val strUri = "http://maps.google.com/maps?q=$capi_name"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)

                } else {
                    Toast.makeText(context, "Please connect to your internet  ", Toast.LENGTH_SHORT).show()
                }
            }

            // The heart's state comes straight from countryquiz.db. A row with this id and
            // isfinished '1' gives a count of 1 and the filled heart; a count of 0 gives the
            // outline. Any other count leaves the layout's own image. The cursor and the handle
            // are closed before the listener is set, so nothing is held open while the page is
            // idle.
            val fav = rootView.findViewById<View>(R.id.fav) as ImageView
            val myDatabase = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
            // ARG_SECTION_ID was stored with putInt, so get returns an Int, which is concatenated
            // into the quoted id literal; id 12, for example, gives id='12'.
            val c = myDatabase.rawQuery("select isfinished from details where isfinished='1' and id='" + requireArguments().get(ARG_SECTION_ID) + "'", null)
            if (c.count == 1) {
                fav.setImageResource(R.drawable.heart)
            } else if (c.count == 0) {
                fav.setImageResource(R.drawable.heart_outline)
            }
            c.close()
            myDatabase.close()
            // Each click re-reads the stored state instead of trusting the icon, so it still
            // toggles correctly if the row changed after the page was built. Zero matches sets
            // isfinished to '1' and fills the heart; one match sets it to '0' and empties it. Only
            // the database changes: the activity's list is not rebuilt.
            fav.setOnClickListener(View.OnClickListener {
                val fugh = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                val fnn = fugh.rawQuery("select isfinished from details where isfinished='1' and id='" + requireArguments().get(ARG_SECTION_ID) + "'", null)
                if (fnn.count == 0) {
                    // The update goes through a second handle to the same file, opened and closed
                    // around the single update call.
                    val myDatabase = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                    val cv = ContentValues()
                    cv.put("isfinished", "1")
                    // The WHERE clause matches on the same id literal the query used, so exactly
                    // the row the heart reflects is changed.
                    myDatabase.update("details", cv, "id='" + requireArguments().get(ARG_SECTION_ID) + "'", null)
                    myDatabase.close()
                    fav.setImageResource(R.drawable.heart)
                    // The toast is shown only after the update call returns, together with the
                    // icon change.
                    Toast.makeText(context, "Added To Favourites", Toast.LENGTH_SHORT).show()
                } else if (fnn.count == 1) {
                    val myDatabase = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                    val cv = ContentValues()
                    cv.put("isfinished", "0")
                    myDatabase.update("details", cv, "id='" + requireArguments().get(ARG_SECTION_ID) + "'", null)
                    myDatabase.close()
                    fav.setImageResource(R.drawable.heart_outline)
                    Toast.makeText(context, "Removed From Favourites", Toast.LENGTH_SHORT).show()
                }
                // The read cursor and its handle are closed last, after whichever branch ran.
                fnn.close()
                fugh.close()
            })

            // The flag image named by key "fullflag" is read from assets/countryquiz/. If open
            // throws IOException, the stream stays null, BitmapFactory.decodeStream(null) returns
            // null, and the ImageView is left without an image instead of the page failing. The !!
            // on the argument throws a NullPointerException, which this catch does not cover.
            var ims: InputStream? = null
            val imc = rootView.findViewById<View>(R.id.img) as ImageView
            val assetManager = resources.assets
            try {
                ims = assetManager!!.open("countryquiz/" + requireArguments().getString(ARG_SECTION_NUMBER32)!!)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val bmp = BitmapFactory.decodeStream(ims)
            // The stream is closed once decoding has consumed it; the ?. skips the close when open
            // failed.
            ims?.close()
            imc.setImageBitmap(bmp)

            // Same pattern for the currency icon named by key "currencyicon": a failed open leaves
            // img_currency empty.
            var imss: InputStream? = null
            val imcc = rootView.findViewById<View>(R.id.img_currency) as ImageView
            val assetManagerr = resources.assets

            try {
                imss = assetManagerr!!.open("countryquiz/" + requireArguments().getString(ARG_SECTION_NUMBER31)!!)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val bmpp = BitmapFactory.decodeStream(imss)
            imss?.close()
            imcc.setImageBitmap(bmpp)

            val rose = rootView.findViewById<View>(R.id.rose) as RelativeLayout

            // Two fonts loaded from the same asset folder: cr goes on every value row below, and
            // kt only on the definition text.
            val cr = Typeface.createFromAsset(resources.assets,  "countryquiz/Cardo_Bold.ttf")
            val kt = Typeface.createFromAsset(resources.assets, "countryquiz/Rancho_Regular.ttf")
            val locatio = rootView.findViewById<TextView>(R.id.location)
            // Each row below copies one argument into its value TextView. The key constants decide
            // which field goes where, so a changed key must change in newInstance as well.
            locatio.text = requireArguments().getString(ARG_SECTION_NUMBER2)
            locatio.typeface = cr
            val captail = rootView.findViewById<TextView>(R.id.capital)
            captail.text = requireArguments().getString(ARG_SECTION_NUMBER3)
            captail.typeface = cr
            val areaa = rootView.findViewById<TextView>(R.id.area)
            areaa.text = requireArguments().getString(ARG_SECTION_NUMBER4)
            areaa.typeface = cr
            val languages1 = rootView.findViewById<TextView>(R.id.languages)
            languages1.text = requireArguments().getString(ARG_SECTION_NUMBER5)
            languages1.typeface = cr
            val mainrelegin = rootView.findViewById<TextView>(R.id.mainreliegin)
            mainrelegin.text = requireArguments().getString(ARG_SECTION_NUMBER6)
            mainrelegin.typeface = cr
            val currncy = rootView.findViewById<TextView>(R.id.currency)
            currncy.text = requireArguments().getString(ARG_SECTION_NUMBER7)
            currncy.typeface = cr
            val literacyrate = rootView.findViewById<TextView>(R.id.literacyrate)
            literacyrate.text = requireArguments().getString(ARG_SECTION_NUMBER8)
            literacyrate.typeface = cr
            val lifeexpectancy = rootView.findViewById<TextView>(R.id.lifeexpectancy)
            lifeexpectancy.text = requireArguments().getString(ARG_SECTION_NUMBER9)
            lifeexpectancy.typeface = cr
            val timezone = rootView.findViewById<TextView>(R.id.timezone)
            timezone.text = requireArguments().getString(ARG_SECTION_NUMBER10)
            timezone.typeface = cr
            val typeofgovt = rootView.findViewById<TextView>(R.id.typeofgovt)
            typeofgovt.text = requireArguments().getString(ARG_SECTION_NUMBER11)
            typeofgovt.typeface = cr
            val headstate = rootView.findViewById<TextView>(R.id.headstate)
            headstate.text = requireArguments().getString(ARG_SECTION_NUMBER12)
            headstate.typeface = cr
            val gdp = rootView.findViewById<TextView>(R.id.gdp)
            gdp.text = requireArguments().getString(ARG_SECTION_NUMBER13)
            gdp.typeface = cr

            val popultn = rootView.findViewById<TextView>(R.id.population)
            popultn.text = requireArguments().getString(ARG_SECTION_NUMBER14)
            popultn.typeface = cr

            val defnition = rootView.findViewById<TextView>(R.id.defn)
            // This reads key "defintion", spelled as in ARG_SECTION_NUMBER17. newInstance writes
            // through the same constant, so the two sides always agree.
            defnition.text = requireArguments().getString(ARG_SECTION_NUMBER17)
            defnition.typeface = kt
            val isdcode = rootView.findViewById<TextView>(R.id.isdcode)
            isdcode.text = requireArguments().getString(ARG_SECTION_NUMBER15)
            isdcode.typeface = cr
            val interntld = rootView.findViewById<TextView>(R.id.internet)
            interntld.text = requireArguments().getString(ARG_SECTION_NUMBER16)
            interntld.typeface = cr
            val ocean = rootView.findViewById<TextView>(R.id.continent)
            ocean.text = requireArguments().getString(ARG_SECTION_NUMBER18)
            ocean.typeface = cr
            val animal = rootView.findViewById<TextView>(R.id.animal)
            animal.text = requireArguments().getString(ARG_SECTION_NUMBER19)
            animal.typeface = cr
            val flowe = rootView.findViewById<TextView>(R.id.flower)
            flowe.text = requireArguments().getString(ARG_SECTION_NUMBER20)
            flowe.typeface = cr
            val bird = rootView.findViewById<TextView>(R.id.bird)
            bird.text = requireArguments().getString(ARG_SECTION_NUMBER21)
            bird.typeface = cr
            val sports = rootView.findViewById<TextView>(R.id.sports)
            sports.text = requireArguments().getString(ARG_SECTION_NUMBER22)
            sports.typeface = cr
            val climate = rootView.findViewById<TextView>(R.id.climate)
            // Climate is shown on the page even though the share text leaves it out.
            climate.text = requireArguments().getString(ARG_SECTION_NUMBER23)
            climate.typeface = cr
            val motto = rootView.findViewById<TextView>(R.id.motto)
            motto.text = requireArguments().getString(ARG_SECTION_NUMBER24)
            motto.typeface = cr
            val constitution = rootView.findViewById<TextView>(R.id.constitution)
            constitution.text = requireArguments().getString(ARG_SECTION_NUMBER25)
            constitution.typeface = cr
            val impportntcty = rootView.findViewById<TextView>(R.id.important_cities)
            impportntcty.text = requireArguments().getString(ARG_SECTION_NUMBER26)
            impportntcty.typeface = cr

            // The holidays row is underlined like a link, and its text is not set in this method;
            // the holidays value is HTML, shown in a WebView dialog rather than inline.
            val nholidays = rootView.findViewById<TextView>(R.id.national_holidays)
            nholidays.paintFlags = nholidays.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            nholidays.typeface = cr
            // Each tap builds a new title-less Dialog, loads the holidays HTML with an empty base
            // URL as UTF-8 text/html, and wires the close image to dismiss it. The !! means a
            // fragment whose arguments lack "holidays" throws on tap instead of opening an empty
            // dialog.
            nholidays.setOnClickListener {
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.countryquiz_holidays)
                val hol_wb = dialog.findViewById<WebView>(R.id.holidays)
                val close = dialog.findViewById<ImageView>(R.id.closebtn)
                close.setOnClickListener {
                    dialog.dismiss()
                }
                val sumary = requireArguments().getString(ARG_SECTION_NUMBER27)!!
                hol_wb.loadDataWithBaseURL("", sumary, "text/html;" + " charset=utf-8", "utf-8", null)
                dialog.show()
            }

            val tourplace = rootView.findViewById<TextView>(R.id.tourist_place)
            tourplace.text = requireArguments().getString(ARG_SECTION_NUMBER28)
            tourplace.typeface = cr
            val weblnk = rootView.findViewById<TextView>(R.id.weplink)
            weblnk.text = requireArguments().getString(ARG_SECTION_NUMBER29)
            // Opens the stored link in a Custom Tab whose toolbars use the app's primary and dark
            // primary colours, when Utils.isNetworkAvailable returns true; otherwise a short
            // toast. launchUrl takes an Activity, hence the cast of context.
            weblnk.setOnClickListener(View.OnClickListener {
                if (Utils.isNetworkAvailable(requireContext())) {
                    val link = requireArguments().getString(ARG_SECTION_NUMBER29)
                    val uri = Uri.parse(link)
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    builder.setSecondaryToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                    // The exit animation is used when the user leaves the tab: it slides in from
                    // the left and out to the right.
                    builder.setExitAnimations(requireContext(), android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right)
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl((context as Activity?)!!, uri)
                } else {

                    Toast.makeText(context, "Hey buddy, connect to the network", Toast.LENGTH_SHORT).show()
                }
            })
            val nanthem = rootView.findViewById<TextView>(R.id.national_anthem)
            nanthem.text = requireArguments().getString(ARG_SECTION_NUMBER30)
            nanthem.typeface = cr

            mode = rootView.findViewById<View>(R.id.mode) as ImageView

            // A mode_set value of 1 paints this page black, with white values, gray captions (the
            // ids ending in 1) and the white maps icon. Any other value gives the white scheme
            // below.
            if (sp.getInt(requireContext(), "mode_set") == 1) {
                mode!!.setImageResource(R.drawable.weather_night)
                // These RelativeLayout ids are coloured one by one. A new section in the layout
                // needs its id added here and in the three other colour blocks below; otherwise it
                // keeps its old background when the mode changes.
                rootView.findViewById<RelativeLayout>(R.id.mode_background_color).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.r).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)

                // Value text goes white and each caption TextView, which shares the value's id
                // with a 1 suffix, goes gray; the holidays row has no caption here.
                captail.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                // The maps icon swaps to its white drawable so it stays visible on black.
                maps1!!.setImageResource(R.drawable.google_maps_white)
                locatio.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                popultn.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                gdp.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                areaa.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                isdcode.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                lifeexpectancy.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                literacyrate.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                currncy.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                timezone.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                interntld.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                mainrelegin.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                languages1.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                typeofgovt.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                headstate.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                ocean.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                animal.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                flowe.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                bird.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                sports.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                motto.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                constitution.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                impportntcty.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                tourplace.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                weblnk.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                nholidays.setTextColor(Color.WHITE)
                nanthem.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)

            } else {
                // The white scheme touches the same views as the dark block, with white
                // backgrounds, black values, gray captions and the standard maps icon. Keep the
                // two lists identical so that switching back resets every view the dark block
                // changed.
                mode!!.setImageResource(R.drawable.white_balance_sunny)
                rootView.findViewById<RelativeLayout>(R.id.mode_background_color).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.r).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)

                captail.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                maps1!!.setImageResource(R.drawable.google_maps)
                locatio.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                popultn.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                gdp.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                areaa.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                isdcode.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                lifeexpectancy.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                literacyrate.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                currncy.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                timezone.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                interntld.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                mainrelegin.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                languages1.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                typeofgovt.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                headstate.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                ocean.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                animal.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                flowe.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                bird.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                sports.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                motto.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                constitution.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                impportntcty.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                tourplace.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                weblnk.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                nholidays.setTextColor(Color.BLACK)
                nanthem.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)

            }


            // Flips mode_set between 0 and 1, restyles this page at once, then calls mode_click so
            // that the pager rebuilds its pages with the new value. The putInt must come before
            // mode_click, because the rebuilt pages read mode_set in onCreateView. A stored value
            // other than 0 or 1 matches neither branch, so the click does nothing.
            mode!!.setOnClickListener {

                if (sp.getInt(requireContext(), "mode_set") == 0) {

                    // Stored first so that both this page's styling and every page rebuilt by
                    // mode_click agree on 1.
                    sp.putInt(requireContext(), "mode_set", 1)
                    mode!!.setImageResource(R.drawable.weather_night)
                    rootView.findViewById<RelativeLayout>(R.id.mode_background_color).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.r).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.BLACK)

                    captail.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                    // The dark branch of the click repeats the startup dark block view for view,
                    // so that a toggled page looks the same as a page built in dark mode.
                    maps1!!.setImageResource(R.drawable.google_maps_white)
                    locatio.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                    popultn.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                    gdp.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                    areaa.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                    isdcode.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                    lifeexpectancy.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                    literacyrate.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                    currncy.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                    timezone.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                    interntld.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                    mainrelegin.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                    languages1.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                    typeofgovt.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                    headstate.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                    ocean.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                    animal.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                    flowe.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                    bird.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                    sports.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                    motto.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                    constitution.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                    impportntcty.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                    tourplace.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                    weblnk.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                    nholidays.setTextColor(Color.WHITE)
                    nanthem.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)

                    // Rebuilds the pages through the host's shared pager and returns to the saved
                    // pos, so the user stays on the same country.
                    mode_click()
                } else if (sp.getInt(requireContext(), "mode_set") == 1) {

                    // Stored as 0 before the rebuild, mirroring the branch above.
                    sp.putInt(requireContext(), "mode_set", 0)
                    mode!!.setImageResource(R.drawable.white_balance_sunny)
                    rootView.findViewById<RelativeLayout>(R.id.mode_background_color).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.r).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)
                    rootView.findViewById<RelativeLayout>(R.id.rrrrrrrrrrrrrrrrrrrrrrrrrrrrr).setBackgroundColor(Color.WHITE)

                    captail.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                    // The standard maps icon goes back for the white background.
                    maps1!!.setImageResource(R.drawable.google_maps)
                    locatio.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                    popultn.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                    gdp.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                    areaa.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                    isdcode.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                    lifeexpectancy.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                    literacyrate.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                    currncy.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                    timezone.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                    interntld.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                    mainrelegin.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                    languages1.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                    typeofgovt.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                    headstate.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                    ocean.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                    animal.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                    flowe.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                    bird.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                    sports.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                    motto.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                    constitution.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                    impportntcty.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                    tourplace.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                    weblnk.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                    nholidays.setTextColor(Color.BLACK)
                    nanthem.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)

                    mode_click()
                }
            }

            // The view is returned with every listener attached; the database handles opened above
            // are already closed.
            return rootView
        }

        /**
         * Bundle keys shared by newInstance and onCreateView. ARG_SECTION_NUMBER, without a
         * suffix, is the country name key. ARG_SECTION_ID holds the Int id used in the database
         * queries, and the numbered keys hold the text fields.
         */
        companion object {
            /**
             * Argument keys for the country details held by the fragment.
             */
            private val ARG_SECTION_ID = "id"
            private val ARG_SECTION_NUMBER1 = "image"
            private val ARG_SECTION_NUMBER2 = "location"
            private val ARG_SECTION_NUMBER3 = "capital"
            private val ARG_SECTION_NUMBER4 = "area"
            private val ARG_SECTION_NUMBER5 = "languages"
            private val ARG_SECTION_NUMBER6 = "mainreligen"
            private val ARG_SECTION_NUMBER7 = "currency"
            private val ARG_SECTION_NUMBER8 = "literacyrate"
            private val ARG_SECTION_NUMBER9 = "lifeexpectancy"
            private val ARG_SECTION_NUMBER10 = "timezone"
            private val ARG_SECTION_NUMBER11 = "typeofgovt"
            private val ARG_SECTION_NUMBER12 = "headstate"
            private val ARG_SECTION_NUMBER13 = "gdp"
            private val ARG_SECTION_NUMBER14 = "population"
            private val ARG_SECTION_NUMBER15 = "isdcode"
            private val ARG_SECTION_NUMBER16 = "internet"
            private val ARG_SECTION_NUMBER17 = "defintion"
            private val ARG_SECTION_NUMBER18 = "continent"
            private val ARG_SECTION_NUMBER19 = "animal"
            private val ARG_SECTION_NUMBER20 = "flower"
            private val ARG_SECTION_NUMBER21 = "bird"
            private val ARG_SECTION_NUMBER22 = "sports"
            private val ARG_SECTION_NUMBER23 = "climate"
            private val ARG_SECTION_NUMBER24 = "motto"
            private val ARG_SECTION_NUMBER25 = "constituion"
            private val ARG_SECTION_NUMBER26 = "impcities"
            private val ARG_SECTION_NUMBER27 = "holidays"
            private val ARG_SECTION_NUMBER28 = "touristplace"
            private val ARG_SECTION_NUMBER29 = "weblink"
            private val ARG_SECTION_NUMBER30 = "anthem"
            private val ARG_SECTION_NUMBER31 = "currencyicon"
            private val ARG_SECTION_NUMBER32 = "fullflag"
            private val ARG_SECTION_NUMBER33 = "latitude"
            private val ARG_SECTION_NUMBER34 = "longtitude"
            /**
             * Declared last but used most: the toolbar title, the country text, the share text and
             * the country map query all read this key.
             */
            private val ARG_SECTION_NUMBER = "country"


            /**
             * Returns a new instance of this fragment holding the given
             * country details.
             */
            fun newInstance(id: Int, country: String?, image: String?, location: String?, capital: String?, area: String?, languages: String?, mainreligen: String?, currency: String?, literacyrate: String?, lifeexpectancy: String?, timezone: String?, typeofgovt: String?, headstate: String?, gdp: String?, population: String?, isdcode: String?, internet: String?, defintion: String?, continent: String?, animal: String?, flower: String?, bird: String?, sports: String?, climate: String?, motto: String?, constituion: String?, impcities: String?, holidays: String?, touristplace: String?, weblink: String?, anthem: String?, currencyicon: String?, fullflag: String?, latitude: String?, longtitude: String?): PlaceholderFragment {

                // The fragment is created with the no-argument constructor and every value goes
                // into its arguments Bundle. The FragmentManager keeps that Bundle and gives it
                // back when it recreates the fragment, so the page rebuilds with the same country.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                // id is the only Int; every other value is stored as a possibly null String, which
                // getString later returns as null.
                args.putInt(ARG_SECTION_ID, id)
                args.putString(ARG_SECTION_NUMBER, country)
                args.putString(ARG_SECTION_NUMBER1, image)
                args.putString(ARG_SECTION_NUMBER2, location)
                args.putString(ARG_SECTION_NUMBER3, capital)
                args.putString(ARG_SECTION_NUMBER4, area)
                args.putString(ARG_SECTION_NUMBER5, languages)
                args.putString(ARG_SECTION_NUMBER6, mainreligen)
                args.putString(ARG_SECTION_NUMBER7, currency)
                args.putString(ARG_SECTION_NUMBER8, literacyrate)
                args.putString(ARG_SECTION_NUMBER9, lifeexpectancy)
                args.putString(ARG_SECTION_NUMBER10, timezone)
                args.putString(ARG_SECTION_NUMBER11, typeofgovt)
                args.putString(ARG_SECTION_NUMBER12, headstate)
                args.putString(ARG_SECTION_NUMBER13, gdp)
                args.putString(ARG_SECTION_NUMBER14, population)
                args.putString(ARG_SECTION_NUMBER15, isdcode)
                args.putString(ARG_SECTION_NUMBER16, internet)
                args.putString(ARG_SECTION_NUMBER17, defintion)
                args.putString(ARG_SECTION_NUMBER18, continent)
                args.putString(ARG_SECTION_NUMBER19, animal)
                args.putString(ARG_SECTION_NUMBER20, flower)
                args.putString(ARG_SECTION_NUMBER21, bird)
                args.putString(ARG_SECTION_NUMBER22, sports)
                args.putString(ARG_SECTION_NUMBER23, climate)
                args.putString(ARG_SECTION_NUMBER24, motto)
                args.putString(ARG_SECTION_NUMBER25, constituion)
                args.putString(ARG_SECTION_NUMBER26, impcities)
                args.putString(ARG_SECTION_NUMBER27, holidays)
                args.putString(ARG_SECTION_NUMBER28, touristplace)
                args.putString(ARG_SECTION_NUMBER29, weblink)
                args.putString(ARG_SECTION_NUMBER30, anthem)
                args.putString(ARG_SECTION_NUMBER31, currencyicon)
                args.putString(ARG_SECTION_NUMBER32, fullflag)
                args.putString(ARG_SECTION_NUMBER33, latitude)
                args.putString(ARG_SECTION_NUMBER34, longtitude)
                // Arguments are attached here, before the adapter adds the fragment; the fragment
                // library rejects setting them once the fragment's state has been saved.
                fragment.arguments = args
                return fragment
            }
        }
    }

}
