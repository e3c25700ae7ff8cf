/*
 * Shows the rows of the details table as swipeable pages, one per country, and lets the user
 * share, map, favourite and recolour each page. onCreate loads every row through getinfo1 into the
 * shared list and hands it to SectionsPagerAdapter. It then opens the page whose index came in the
 * intent's id extra, and the arrow buttons and the page-change listener keep the "n / total" label
 * and the button visibility in step. Each page is a PlaceholderFragment built by newInstance from
 * one list entry: it reads its data back from its arguments bundle, reads and writes the favourite
 * flag directly in countryquiz.db, and takes its colours from the mode_set preference. The pager,
 * adapter, list, pos and preference wrapper live in the companion object, so getinfo1 must run
 * before the adapter is attached, and mode_click works only while an activity's pager is alive.
 */
package brinoria.quiz.countryquiz

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

import java.io.IOException
import java.io.InputStream

import brinoria.quiz.R

class Swipe_Activity : AppCompatActivity() {
    /**
     * onCreate hides this container right after looking it up, and nothing in this class makes it
     * visible again.
     */
    lateinit var ads_lay: LinearLayout
    /**
     * Zero-based page index to open. It indexes the list built by getinfo1 and is not a database
     * id, so 0 opens the first row the query returned and 3 opens the fourth.
     */
    var id = 0
    var subid = 0
    var hai = PlaceholderFragment()
    /**
     * Refers to this activity itself. The initialiser runs at construction, so the reference
     * exists from the start, but it is only usable as a Context once the framework has attached
     * the activity, which happens before onCreate.
     */
    var context: Context = this@Swipe_Activity
    var counter = 10

    /**
     * Returns true without inflating any menu resource, so the options menu is enabled but gets no
     * items from this class; the home/up item is still handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.countryquiz_activity_swipe)

        // When the extra is absent, the default of 1 makes the pager open on the second entry
        // rather than the first.
        val intent = intent
        if (intent != null) {
            id = intent.getIntExtra("id", 1)
        }

        // The list must be filled before the adapter is created and attached, because getCount and
        // getItem read the shared list with !! and would throw on null. Every page is built from
        // this one snapshot, so database changes made later are not reflected in the list.
        list = getinfo1()

        ads_lay = findViewById(R.id.ads_lay)
        ads_lay.visibility = View.GONE

        // Stored in the companion rather than in a local, so that mode_click can re-attach this
        // same adapter later without holding a reference to the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Also kept in the companion. onDestroy clears it, and mode_click and every listener below
        // dereference it with !!.
        mViewPager = findViewById(R.id.container)
        mViewPager!!.adapter = mSectionsPagerAdapter

        // Both arrow buttons go into companion fields. onDestroy later compares the stored
        // previous-button with this activity's own view to decide whether this instance still owns
        // the shared fields.
        button = findViewById(R.id.img_pre)
        button1 = findViewById(R.id.img_next)

        // pos is seeded here because the listener that normally keeps it current is added only
        // further down. Since currentItem is set before that listener exists, onPageSelected does
        // not fire for the opening page, so the label and buttons are set by hand just below.
        pos = id
        mViewPager!!.currentItem = id

        val pno = findViewById<TextView>(R.id.pno)
        // Shows a one-based position over the total. For example, with 10 entries and an id of 4,
        // the label reads "5 / 10".
        pno.text = "${(mViewPager!!.currentItem + 1)} / ${list!!.size}"

        // The first page hides the previous button, the last page hides the next button, and any
        // middle page shows both. The first-page test is checked first. With 10 entries, index 9
        // makes 10 == 9 + 1 true, so only the previous button stays visible.
        if (mViewPager!!.currentItem == 0) {
            button!!.visibility = View.INVISIBLE
            button1!!.visibility = View.VISIBLE
        } else if (list!!.size == mViewPager!!.currentItem + 1) {
            button1!!.visibility = View.INVISIBLE
            button!!.visibility = View.VISIBLE
        } else {
            button!!.visibility = View.VISIBLE
            button1!!.visibility = View.VISIBLE
        }

        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Called repeatedly while a swipe is in progress, so this log line prints many times
            // for a single page change.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                println("onPageScrolled")
            }

            // Runs whenever a different page becomes selected, whether from a swipe, from an arrow
            // button or from mode_click's setCurrentItem. It records pos for mode_click and
            // repeats onCreate's label and button logic for the new index.
            override fun onPageSelected(position: Int) {
                pos = position
                val db = applicationContext.openOrCreateDatabase("countryquiz.db", MODE_PRIVATE, null)
                val cursor = db.rawQuery("select isfinished from details where isfinished='1' and id='" + list!![position].id + "'", null)
                cursor.close()
                db.close()

                val pno = findViewById<TextView>(R.id.pno)
                // Same one-based format as in onCreate, built from the newly selected position, so
                // moving from index 4 to 5 on a 10-entry list changes "5 / 10" to "6 / 10".
                pno.text = "${position + 1} / ${list!!.size}"

                if (mViewPager!!.currentItem == 0) {
                    button!!.visibility = View.INVISIBLE
                    button1!!.visibility = View.VISIBLE
                } else if (list!!.size == mViewPager!!.currentItem + 1) {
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
        // Each tap steps currentItem by one. Through the listener above, that also updates pos,
        // the label and the arrow visibility.
        button!!.setOnClickListener { mViewPager!!.currentItem = mViewPager!!.currentItem - 1 }

        button1!!.setOnClickListener { mViewPager!!.currentItem = mViewPager!!.currentItem + 1 }

        val fab = findViewById<FloatingActionButton>(R.id.fab)
        fab.setOnClickListener { view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).show() }

    }

    /**
     * The up/home item ends the activity. The call still falls through to super, whose result is
     * returned for every item, including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The progress dialog kept in Utils is dismissed only when the activity is pausing without
        // finishing.
        if (!isFinishing && Utils.mProgress != null) {
            Utils.mProgress!!.dismiss()
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onDestroy() {
        // Reference equality (===) against this activity's own previous-button view tells whether
        // the companion fields still belong to this instance. If a newer Swipe_Activity has
        // already replaced them, the check fails, so destroying the older instance leaves the
        // newer one's pager and adapter in place.
        if (button === findViewById<ImageButton>(R.id.img_pre)) {
            button = null
            button1 = null
            mViewPager = null
            mSectionsPagerAdapter = null
        }
        super.onDestroy()
    }

    /**
     * Builds pages from the shared list by index. FragmentPagerAdapter keeps the fragments it
     * creates in the FragmentManager and reattaches them by tag, so getItem normally runs only
     * once per position. fm!! means a null manager throws at construction.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            // Arguments are passed by position and must stay in the exact order of newInstance's
            // parameters. Nearly all of them are String?, so swapping two would still compile but
            // would show values under the wrong fields. The row's webcontent and isfinished values
            // are not passed on.
            return PlaceholderFragment.newInstance(list!![position].id, list!![position].country, list!![position].image, list!![position].location, list!![position].capital, list!![position].area, list!![position].languages, list!![position].mainreliegen, list!![position].currency, list!![position].literacyrate, list!![position].lifeexpectancy, list!![position].timezone, list!![position].typeofgovt, list!![position].headstate, list!![position].gdp, list!![position].population, list!![position].isdcode, list!![position].internet, list!![position].definition, list!![position].continent, list!![position].animal, list!![position].flower, list!![position].bird, list!![position].sports, list!![position].climate, list!![position].motto, list!![position].constituion, list!![position].impcities, list!![position].holidays, list!![position].touristplace, list!![position].weblink, list!![position].anthem, list!![position].currencyicon, list!![position].fullflag, list!![position].latitude, list!![position].longtitude)

        }

        override fun getCount(): Int {
            // Page count follows the shared list, so each position from 0 to size − 1 maps to
            // exactly one Flagdetails entry.
            return list!!.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // No page titles are provided; the activity draws its own "n / total" label instead.
            return null
        }
    }

    /**
     * One country page. Everything it shows comes from its arguments bundle rather than
     * constructor fields, so the framework can recreate it with the same data. Only the favourite
     * flag is read live from countryquiz.db. As a nested (not inner) class it reaches the
     * activity's companion members, such as sp and mode_click, but no activity instance.
     */
    class PlaceholderFragment : Fragment() {
        /**
         * Map buttons for the country (maps) and for its capital (maps1). Only maps1 changes its
         * icon with the colour mode.
         */
        var maps: ImageView? = null
        var maps1: ImageView? = null
        var fav: ImageView? = null
        var control = 0
        var scrollView: NestedScrollView? = null
        var sc: ImageView? = null
        var mode: ImageView? = null
        var weblink: TextView? = null

        /**
         * On API 24 (N) and above, the overload that takes flags is used in compact mode; older
         * releases only have the single-argument form. The result goes straight into setText, so
         * HTML markup stored in the database values renders as styled text.
         */
        fun html_string(string: String?): Spanned {
            val spanned: Spanned
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
            } else {
                spanned = Html.fromHtml(string)
            }
            return spanned
        }


        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Inflated with attachToRoot set to false, because the pager adds the returned view to
            // its container itself.
            val rootView = inflater.inflate(R.layout.countryquiz_collabse_view, container, false)

            val sharefull = rootView.findViewById<ImageView>(R.id.shareimg)
            sharefull.visibility = View.VISIBLE


            // Although it is looked up as the share image and forced visible, tapping it finishes
            // the whole hosting activity, not just this page.
            sharefull.setOnClickListener { view -> requireActivity().finish() }

            (rootView.findViewById<View>(R.id.main_collapsing) as CollapsingToolbarLayout).title = requireArguments().getString(ARG_SECTION_NUMBER)
            val name = rootView.findViewById<TextView>(R.id.countryname)
            name.text = requireArguments().getString(ARG_SECTION_NUMBER)

            sc = rootView.findViewById(R.id.share_content)
            // Builds one HTML block from this page's arguments and shares it as plain text.
            // Climate and holidays are left out, and the definition text is appended at the end
            // without a label.
            sc!!.setOnClickListener {
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    System.out.println("======bbb time")
                }
                // Values are read with untyped get and joined by string concatenation, so a
                // missing argument appears in the shared text as the word "null".
                val country =  requireArguments().get(ARG_SECTION_NUMBER)
                val location =  requireArguments().get(ARG_SECTION_NUMBER2)
                val capital =  requireArguments().get(ARG_SECTION_NUMBER3)
                val area =  requireArguments().get(ARG_SECTION_NUMBER4)
                val languages =  requireArguments().get(ARG_SECTION_NUMBER5)
                val main_religion =  requireArguments().get(ARG_SECTION_NUMBER6)
                val currency =  requireArguments().get(ARG_SECTION_NUMBER7)
                val literacy_rate =  requireArguments().get(ARG_SECTION_NUMBER8)
                val life_expectency =  requireArguments().get(ARG_SECTION_NUMBER9)
                val timezone =  requireArguments().get(ARG_SECTION_NUMBER10)
                val typeofgovernment =  requireArguments().get(ARG_SECTION_NUMBER11)
                val head_of_state =  requireArguments().get(ARG_SECTION_NUMBER12)
                val gdp =  requireArguments().get(ARG_SECTION_NUMBER13)
                val population =  requireArguments().get(ARG_SECTION_NUMBER14)
                val isdcode =  requireArguments().get(ARG_SECTION_NUMBER15)
                val internet =  requireArguments().get(ARG_SECTION_NUMBER16)
                val continent =  requireArguments().get(ARG_SECTION_NUMBER18)
                val animal =  requireArguments().get(ARG_SECTION_NUMBER19)
                val flower =  requireArguments().get(ARG_SECTION_NUMBER20)
                val bird =  requireArguments().get(ARG_SECTION_NUMBER21)
                val sports =  requireArguments().get(ARG_SECTION_NUMBER22)
                val motto =  requireArguments().get(ARG_SECTION_NUMBER24)
                val constitution =  requireArguments().get(ARG_SECTION_NUMBER25)
                val ImportantCities =  requireArguments().get(ARG_SECTION_NUMBER26)
                val tourist_place =  requireArguments().get(ARG_SECTION_NUMBER28)
                val weblink =  requireArguments().get(ARG_SECTION_NUMBER29)
                val national_anthem =  requireArguments().get(ARG_SECTION_NUMBER30)
                val definition =  requireArguments().get(ARG_SECTION_NUMBER17)

                // Each "<br><br>" becomes a blank line once the block passes through Html.fromHtml
                // and toString below. For example, "Country :  X<br><br>Capital :  Y" comes out as
                // two lines with an empty line between them.
                val details = "<!DOCTYPE html> <html>  <body>" + "Country :  " + country + "<br><br>" + "Location :  " + location + "<br><br>" + "Capital :  " + capital + "<br><br>" + "Area :  " + area + "<br><br>" + "Languages :  " + languages + "<br><br>" + "Main religion :  " + main_religion + "<br><br>" + "Currency :  " + currency + "<br><br>" + "Literacy rate :  " + literacy_rate + "<br><br>" + "Life expectancy :  " + life_expectency + "<br><br>" + "Time zone :  " + timezone + "<br><br>" + "Type of govt :  " + typeofgovernment + "<br><br>" + "Head of state :  " + head_of_state + "<br><br>" + "GDP per capita :  " + gdp + "<br><br>" + "Population :  " + population + "<br><br>" + "ISD code :  " + isdcode + "<br><br>" + "Internet TLD :  " + internet + "<br><br>" + "Continent :  " + continent + "<br><br>" + "Animal :  " + animal + "<br><br>" + "Flower :  " + flower + "<br><br>" + "Bird :  " + bird + "<br><br>" + "Sports :  " + sports + "<br><br>" + "Motto :  " + motto + "<br><br>" + "Constitution :  " + constitution + "<br><br>" + "Important cities :  " + ImportantCities + "<br><br>" + "Tourist Place :  " + tourist_place + "<br><br>" + "WebLink:  " + weblink + "<br><br>" + "Anthem :  " + national_anthem + "<br><br>" + definition + "<br><br><br></body>"
                val share = Intent(Intent.ACTION_SEND)
                // Parses the markup into a Spanned and then drops all styling, leaving plain text
                // that fits the text/plain share intent set below.
                val web = android.text.Html.fromHtml(details).toString()
                share.putExtra(Intent.EXTRA_SUBJECT, "GK Quiz")
                // The subject is fixed. The body is the plain-text details followed by a fixed
                // promotional line.
                share.putExtra(Intent.EXTRA_TEXT, web + " \n To know the interesting facts and to enhance your knowledge across the universe, try this  General Knowledge Quiz App: Learn and Practice \n https://quizapp.example/get")
                share.type = "text/plain"
                // createChooser shows the app picker on every share instead of letting a default
                // app take the intent.
                startActivity(Intent.createChooser(share, "Share via"))
            }
            // Read once, when the view is built, and captured by the two map listeners below.
            // Their later taps use these values, not a fresh read of the arguments.
            val capitalName = requireArguments().getString(ARG_SECTION_NUMBER3)
            val country = requireArguments().getString(ARG_SECTION_NUMBER)

            maps = rootView.findViewById(R.id.map)
            // Flow on tap: with no network, a toast; with network but no maps package reported by
            // Utils.appInstalledOrNot, a dialog whose positive button opens the store listing;
            // otherwise, a maps query URL for the country name. Any exception, such as no activity
            // being able to handle the intent, is printed and swallowed.
            maps!!.setOnClickListener {maps ->
                try {
                    if (Utils.isNetworkAvailable(requireContext())) {
                        if (!Utils.appInstalledOrNot(requireActivity(), "com.google.android.apps.maps")) {
                            // Built from the fragment's host activity. The negative button only
                            // closes the dialog, and the positive button closes it before
                            // launching the store page.
                            var alertDialog = AlertDialog.Builder(activity).create()
                            alertDialog.setMessage("Install Google Play Map app to play Game.")
                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES ") { dialog, which ->
                                dialog.dismiss()
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps&hl=en")))
                            }
                            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "NO ") { dialog, which -> dialog.dismiss() }
                            alertDialog.show()
                        } else {
                            // This connectivity check repeats the outer one, so its else branch
                            // runs only if the network drops between the two calls.
                            if (Utils.isNetworkAvailable(requireContext())) {
                                val location = "http://maps.google.com/maps?q=" +country
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(location))
                                // setPackage ties the intent to the maps app, so the system opens
                                // that app directly instead of offering other handlers. The
                                // country name is appended to the query as it is, without URL
                                // encoding.
                                intent.setPackage("com.google.android.apps.maps")
                                startActivity(intent)
                            } else {
                                Toast.makeText(context, "Please connect to your internet  ", Toast.LENGTH_SHORT).show()
                            }

                        }
                    } else {
                        Toast.makeText(context, "Check your internet connection...", Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            maps1 = rootView.findViewById(R.id.map1)
            // Same flow as the country map button, but the query uses the capital name captured
            // above. A lost connection at the inner check shows the same toast as the outer one.
            maps1!!.setOnClickListener {maps1 ->
                try {

                    if (Utils.isNetworkAvailable(requireContext())) {
                        if (!Utils.appInstalledOrNot(requireActivity(), "com.google.android.apps.maps")) {
                            var alertDialog = AlertDialog.Builder(activity).create()
                            alertDialog.setMessage("Install Google Play Map app to play Game.")
                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES ") { dialog, which ->
                                dialog.dismiss()
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps&hl=en")))
                            }
                            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "NO ") { dialog, which -> dialog.dismiss() }
                            alertDialog.show()
                        } else {
                            if (Utils.isNetworkAvailable(requireContext())) {
                                val location = "http://maps.google.com/maps?q=" + capitalName
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(location))
                                intent.setPackage("com.google.android.apps.maps")
                                startActivity(intent)
                            } else {
                                Toast.makeText(context, "Check your internet connection...", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(context, "Check your internet connection...", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("dragon_test", "")
                }
            }


            // A country counts as a favourite while its isfinished column is '1'
            fav = rootView.findViewById(R.id.fav)
            // Opened directly by file name in app-private storage. The query matches rows that
            // have this page's id and isfinished '1'; for example, id 7 produces "... and id='7'".
            // Exactly one match shows the filled heart and none shows the outline. If more than
            // one row matches, neither branch runs and the layout's own image stays.
            val db = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
            val c = db.rawQuery("select isfinished from details where isfinished='1' and id='" +requireArguments().get(ARG_SECTION_ID) + "'", null)

            if (c.count == 1) {
                fav!!.setImageResource(R.drawable.heart)
            } else if (c.count == 0) {
                fav!!.setImageResource(R.drawable.heart_outline)
            }
            c.close()
            db.close()

            // The state is queried again on every tap instead of being kept in a field, so the
            // toggle always starts from what the database holds. No match writes '1' to isfinished
            // for this id; one match writes '0'. In both cases the icon is swapped and a toast
            // confirms the change.
            fav!!.setOnClickListener {
                val db = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                val c = db.rawQuery("select isfinished from details where isfinished='1' and id='" + requireArguments().get(ARG_SECTION_ID) + "'", null)

                if (c.count == 0) {

                    // This inner handle shadows the outer one and is closed right after its
                    // update. The outer handle stays open while its cursor is checked and is
                    // closed only after that cursor, at the end of the listener.
                    val db = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                    val values = ContentValues()
                    values.put("isfinished", "1")
                    db.update("details", values, "id='" + requireArguments().get(ARG_SECTION_ID) + "'", null)
                    db.close()

                    fav!!.setImageResource(R.drawable.heart)

                    Toast.makeText(context, "Added To Favourites", Toast.LENGTH_SHORT).show()

                } else if (c.count == 1) {
                    val db = requireActivity().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                    val values = ContentValues()
                    values.put("isfinished", "0")
                    db.update("details", values, "id='" + requireArguments().get(ARG_SECTION_ID) + "'", null)
                    db.close()

                    fav!!.setImageResource(R.drawable.heart_outline)

                    Toast.makeText(context, "Removed From Favourites", Toast.LENGTH_SHORT).show()
                }
                c.close()
                db.close()
            }

            // The flag file name comes from the fullflag argument, under the countryquiz asset
            // folder. A missing argument throws at !! even though it sits inside the try, because
            // only IOException is caught. A missing file leaves stream null; decodeStream then
            // returns null and the image stays empty.
            val imageView = rootView.findViewById<ImageView>(R.id.img)
            var stream: InputStream? = null
            val assetManager = resources.assets
            try {
                stream = assetManager.open("countryquiz/" + requireArguments().getString(ARG_SECTION_NUMBER32)!!)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val d = BitmapFactory.decodeStream(stream)
            stream?.close()
            // Resetting the variable matters because it is reused for the currency icon. If that
            // open fails, decodeStream receives null instead of the already-closed flag stream.
            stream = null
            imageView.setImageBitmap(d)

            // Same loading steps as the flag, using the currencyicon argument. Again, a missing
            // file leaves the image empty and a missing argument throws.
            val img_currency = rootView.findViewById<ImageView>(R.id.img_currency)
            val assetManager_currency = resources.assets
            try {
                stream = assetManager_currency.open("countryquiz/" + requireArguments().getString(ARG_SECTION_NUMBER31)!!)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val d_currency = BitmapFactory.decodeStream(stream)
            stream?.close()
            img_currency.setImageBitmap(d_currency)


            val r = rootView.findViewById<RelativeLayout>(R.id.rose)
            // Both faces are loaded from assets each time the view is created. The first is set on
            // every value text and the second only on the definition text.
            val typeface = Typeface.createFromAsset(getResources().getAssets(), "countryquiz/Cardo_Bold.ttf")
            val type = Typeface.createFromAsset(getResources().getAssets(), "countryquiz/Rancho_Regular.ttf")

            val location = rootView.findViewById<TextView>(R.id.location)
            // Each value field goes through html_string, so any markup in its column renders
            // instead of showing as raw tags. The key used for each field must match the one
            // newInstance stored.
            location.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER2)))
            location.typeface = typeface
            val capital = rootView.findViewById<TextView>(R.id.capital)
            capital.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER3)))
            capital.typeface = typeface
            val area = rootView.findViewById<TextView>(R.id.area)
            area.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER4)))
            area.typeface = typeface
            val languages = rootView.findViewById<TextView>(R.id.languages)
            languages.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER5)))
            languages.typeface = typeface
            val mainreliegin = rootView.findViewById<TextView>(R.id.mainreliegin)
            mainreliegin.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER6)))
            mainreliegin.typeface = typeface
            val currency = rootView.findViewById<TextView>(R.id.currency)
            currency.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER7)))
            currency.typeface = typeface
            val literacyrate = rootView.findViewById<TextView>(R.id.literacyrate)
            literacyrate.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER8)))
            literacyrate.typeface = typeface
            val lifeexpentancy = rootView.findViewById<TextView>(R.id.lifeexpectancy)
            lifeexpentancy.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER9)))
            lifeexpentancy.typeface = typeface
            val timezone = rootView.findViewById<TextView>(R.id.timezone)
            timezone.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER10)))
            timezone.typeface = typeface
            val typeofgovt = rootView.findViewById<TextView>(R.id.typeofgovt)
            typeofgovt.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER11)))
            typeofgovt.typeface = typeface
            val headstate = rootView.findViewById<TextView>(R.id.headstate)
            headstate.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER12)))
            headstate.typeface = typeface
            val gdp = rootView.findViewById<TextView>(R.id.gdp)
            gdp.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER13)))
            gdp.typeface = typeface
            val population = rootView.findViewById<TextView>(R.id.population)
            population.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER14)))
            population.typeface = typeface
            val defintion = rootView.findViewById<TextView>(R.id.defn)
            defintion.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER17)))
            // The definition is the only value shown in the second typeface.
            defintion.typeface = type
            val isdcode = rootView.findViewById<TextView>(R.id.isdcode)
            isdcode.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER15)))
            isdcode.typeface = typeface
            val internet = rootView.findViewById<TextView>(R.id.internet)
            internet.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER16)))
            internet.typeface = typeface
            val continent = rootView.findViewById<TextView>(R.id.continent)
            continent.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER18)))
            continent.typeface = typeface
            val animal = rootView.findViewById<TextView>(R.id.animal)
            animal.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER19)))
            animal.typeface = typeface
            val flower = rootView.findViewById<TextView>(R.id.flower)
            flower.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER20)))
            flower.typeface = typeface
            val bird = rootView.findViewById<TextView>(R.id.bird)
            bird.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER21)))
            bird.typeface = typeface
            val sports = rootView.findViewById<TextView>(R.id.sports)
            sports.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER22)))
            sports.typeface = typeface
            val climate = rootView.findViewById<TextView>(R.id.climate)
            climate.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER23)))
            climate.typeface = typeface
            val motto = rootView.findViewById<TextView>(R.id.motto)
            motto.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER24)))
            motto.typeface = typeface
            val constitution = rootView.findViewById<TextView>(R.id.constitution)
            constitution.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER25)))
            constitution.typeface = typeface
            val impcities = rootView.findViewById<TextView>(R.id.important_cities)
            impcities.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER26)))
            impcities.typeface = typeface
            val holidays = rootView.findViewById<TextView>(R.id.national_holidays)
            // The holidays label gets no text from the arguments; it keeps whatever text the
            // layout gives it and is underlined. A tap opens a dialog whose WebView renders the
            // holidays HTML.
            holidays.paintFlags = holidays.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holidays.typeface = typeface
            holidays.setOnClickListener {
                val dialog = Dialog(requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.countryquiz_holidays)
                val holidays_dialog: WebView = dialog.findViewById(R.id.holidays)
                val close: ImageView = dialog.findViewById(R.id.closebtn)
                close.setOnClickListener {
                    dialog.dismiss()
                }
                // !! throws if the holidays argument is null. The HTML is loaded with an empty
                // base URL and a UTF-8 charset, so it is rendered from the string as given.
                val html_content = requireArguments().getString(ARG_SECTION_NUMBER27)!!
                holidays_dialog.loadDataWithBaseURL("", html_content, "text/html; charset=utf-8", "utf-8", null)
                // The long click is consumed and long-clicking is then disabled, so the WebView's
                // own long-press handling, such as text selection, does not start.
                holidays_dialog.setOnLongClickListener {
                    true
                }
                holidays_dialog.setLongClickable(false)
                dialog.show()
            }
            val tourist_place = rootView.findViewById<TextView>(R.id.tourist_place)
            tourist_place.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER28)))
            tourist_place.typeface = typeface
            val national_anthem = rootView.findViewById<TextView>(R.id.national_anthem)
            national_anthem.setText(html_string(requireArguments().getString(ARG_SECTION_NUMBER30)))
            national_anthem.typeface = typeface
            weblink = rootView.findViewById(R.id.weplink)
            // Shown as plain text, without html_string. A tap opens the same argument as a Uri in
            // a Custom Tab coloured with the app's primary colours; without network, a toast
            // appears instead.
            weblink!!.setText(requireArguments().getString(ARG_SECTION_NUMBER29))
            weblink!!.setOnClickListener {
                if (Utils.isNetworkAvailable(requireContext())) {
                    val wiki = Uri.parse(requireArguments().getString(ARG_SECTION_NUMBER29))
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    builder.setSecondaryToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                    // The platform's slide animations play when the user leaves the tab and
                    // returns to the app.
                    builder.setExitAnimations(requireContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    val customTabsIntent = builder.build()

                    customTabsIntent.launchUrl(requireContext(), wiki)
                } else {
                    Toast.makeText(context, "Hey buddy, connect to the network", Toast.LENGTH_SHORT).show()
                }
            }

            mode = rootView.findViewById(R.id.mode)
            // A mode_set value of 1 selects the dark look: black container backgrounds, white
            // value text, grey companion views and the white icon for the capital map button. Any
            // other value selects the light look. These two colour sets are written out again in
            // the toggle listener below, so a colour change must be made in all four places.
            if (sp.getInt(requireContext(),"mode_set" )==1) {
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
                // Views whose ids end in 1 stay grey in both modes; only the matching value views
                // switch between white and black.
                capital.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                // Only maps1 changes its icon with the mode; the country map button keeps its
                // image in both looks.
                maps1!!.setImageResource(R.drawable.google_maps_white)
                location.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                population.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                gdp.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                area.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                isdcode.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                lifeexpentancy.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                literacyrate.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                currency.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                timezone.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                internet.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                mainreliegin.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                languages.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                typeofgovt.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                headstate.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                continent.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                animal.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                flower.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                bird.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                sports.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                motto.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                constitution.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                impcities.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                tourist_place.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                weblink!!.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                // Unlike the other fields, holidays has no grey companion view set here.
                holidays.setTextColor(Color.WHITE)
                national_anthem.setTextColor(Color.WHITE)
                rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)
            } else {
                // Light look, which is also used for any stored value other than 1.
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
                capital.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                maps1!!.setImageResource(R.drawable.google_maps)
                location.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                population.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                gdp.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                area.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                isdcode.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                lifeexpentancy.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                literacyrate.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                currency.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                timezone.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                internet.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                mainreliegin.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                languages.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                typeofgovt.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                headstate.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                continent.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                animal.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                flower.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                bird.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                sports.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                motto.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                constitution.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                impcities.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                tourist_place.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                weblink!!.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                holidays.setTextColor(Color.BLACK)
                national_anthem.setTextColor(Color.BLACK)
                rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)
            }

            // A tap flips mode_set between 0 and 1, recolours this page at once, and then calls
            // mode_click so the pager rebuilds its other live pages; without that, they would keep
            // the old colours until recreated. A stored value that is neither 0 nor 1 matches no
            // branch, and the tap does nothing.
            mode!!.setOnClickListener {
                if (sp.getInt(requireContext(),"mode_set") == 0) {
                    // The new value is written before mode_click, because the rebuilt pages read
                    // mode_set again in onCreateView.
                    sp.putInt(requireContext(),"mode_set",1)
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
                    capital.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                    maps1!!.setImageResource(R.drawable.google_maps_white)
                    location.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                    population.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                    gdp.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                    area.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                    isdcode.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                    lifeexpentancy.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                    literacyrate.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                    currency.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                    timezone.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                    internet.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                    mainreliegin.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                    languages.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                    typeofgovt.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                    headstate.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                    continent.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                    animal.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                    flower.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                    bird.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                    sports.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                    motto.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                    constitution.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                    impcities.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                    tourist_place.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                    weblink!!.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                    holidays.setTextColor(Color.WHITE)
                    national_anthem.setTextColor(Color.WHITE)
                    rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)
                    // mode_click rebuilds every live page, this one included, so this fragment's
                    // view is replaced shortly after the recolouring above.
                    mode_click()

                } else if( sp.getInt(requireContext(),"mode_set") == 1) {
                    // Switching back to light also writes the preference first, for the same
                    // reason as the dark branch.
                    sp.putInt(requireContext(),"mode_set",0)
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
                    capital.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.capital1).setTextColor(Color.GRAY)
                    maps1!!.setImageResource(R.drawable.google_maps)
                    location.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.location1).setTextColor(Color.GRAY)
                    population.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.population1).setTextColor(Color.GRAY)
                    gdp.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.gdp1).setTextColor(Color.GRAY)
                    area.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.area1).setTextColor(Color.GRAY)
                    isdcode.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.isdcode1).setTextColor(Color.GRAY)
                    lifeexpentancy.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.lifeexpectancy1).setTextColor(Color.GRAY)
                    literacyrate.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.literacyrate1).setTextColor(Color.GRAY)
                    currency.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.currency1).setTextColor(Color.GRAY)
                    timezone.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.timezone1).setTextColor(Color.GRAY)
                    internet.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.internet1).setTextColor(Color.GRAY)
                    mainreliegin.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.mainreliegin1).setTextColor(Color.GRAY)
                    languages.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.languages1).setTextColor(Color.GRAY)
                    typeofgovt.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.typeofgovt1).setTextColor(Color.GRAY)
                    headstate.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.headstate1).setTextColor(Color.GRAY)
                    continent.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.continent1).setTextColor(Color.GRAY)
                    animal.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.animal1).setTextColor(Color.GRAY)
                    flower.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.flower1).setTextColor(Color.GRAY)
                    bird.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.bird1).setTextColor(Color.GRAY)
                    sports.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.sports1).setTextColor(Color.GRAY)
                    motto.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.motto1).setTextColor(Color.GRAY)
                    constitution.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.constitution1).setTextColor(Color.GRAY)
                    impcities.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.important_cities1).setTextColor(Color.GRAY)
                    tourist_place.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.tourist_place1).setTextColor(Color.GRAY)
                    weblink!!.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.weplink1).setTextColor(Color.GRAY)
                    holidays.setTextColor(Color.BLACK)
                    national_anthem.setTextColor(Color.BLACK)
                    rootView.findViewById<TextView>(R.id.national_anthem1).setTextColor(Color.GRAY)
                    mode_click()

                }
            }
            scrollView = rootView.findViewById(R.id.scroll)

            return rootView
        }

        companion object {

            /**
             * Bundle keys shared by newInstance and onCreateView; both sides must use the same
             * constant. The key strings need not match the column names read in getinfo1. For
             * example, the definition column travels under the key held in ARG_SECTION_NUMBER17,
             * and onCreateView looks it up through that same constant.
             */
            private val ARG_SECTION_ID = "id"
            private val ARG_SECTION_NUMBER = "country"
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
             * Parameter order matches the call in SectionsPagerAdapter.getItem. The id is stored
             * as an Int and later read back with untyped get and concatenated into the SQL text,
             * so 7 becomes "7"; every other value is stored as a String. Keeping the data in the
             * arguments bundle lets the framework restore the page with the same values when it
             * recreates the fragment.
             */
            fun newInstance(id: Int, country: String?, image: String?, location: String?, capital: String?, area: String?, languages: String?, mainreligen: String?, currency: String?, literacyrate: String?, lifeexpectancy: String?, timezone: String?, typeofgovt: String?, headstate: String?, gdp: String?, population: String?, isdcode: String?, internet: String?, defintion: String?, continent: String?, animal: String?, flower: String?, bird: String?, sports: String?, climate: String?, motto: String?, constituion: String?, impcities: String?, holidays: String?, touristplace: String?, weblink: String?, anthem: String?, currencyicon: String?, fullflag: String?, latitude: String?, longtitude: String?): PlaceholderFragment {
                val fragment = PlaceholderFragment()
                val args = Bundle()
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
                args.putString(ARG_SECTION_NUMBER18, continent)
                args.putString(ARG_SECTION_NUMBER19, animal)
                args.putString(ARG_SECTION_NUMBER20, flower)
                args.putString(ARG_SECTION_NUMBER21, bird)
                args.putString(ARG_SECTION_NUMBER22, sports)
                args.putString(ARG_SECTION_NUMBER17, defintion)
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
                // Arguments are set before the fragment is handed to the pager, which is when the
                // framework allows them to be set.
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * Reads every row of details in the order the query returns them (there is no ORDER BY); list
     * positions, not the id column, are what the intent extra and the pager refer to. An empty
     * table gives an empty list. A missing column makes getColumnIndexOrThrow throw, and any value
     * declared as String throws when its column is NULL.
     */
    fun getinfo1(): List<Flagdetails> {
        val flagdetails = java.util.ArrayList<Flagdetails>()
        val qry1 = "SELECT * FROM details"
        val dbhelper = DataBaseHelper1(this)
        // The helper is created on each call. A null cursor from getQry throws at !!.
        val c = dbhelper.getQry(qry1)!!
        // moveToFirst returns false on an empty result, so the loop body never runs and the empty
        // list is returned.
        if (c.moveToFirst()) {
            do {
                val id = c.getInt(c.getColumnIndexOrThrow("id"))
                val country: String = c.getString(c.getColumnIndexOrThrow("country"))
                val image: String = c.getString(c.getColumnIndexOrThrow("image"))
                val location: String = c.getString(c.getColumnIndexOrThrow("location"))
                val capital: String = c.getString(c.getColumnIndexOrThrow("capital"))
                val area: String = c.getString(c.getColumnIndexOrThrow("area"))
                val languages: String = c.getString(c.getColumnIndexOrThrow("languages"))
                val mainreliegen: String = c.getString(c.getColumnIndexOrThrow("mainreligion"))
                val currency: String = c.getString(c.getColumnIndexOrThrow("currency"))
                val literacyrate: String = c.getString(c.getColumnIndexOrThrow("literacyrate"))
                val lifeexpectancy: String = c.getString(c.getColumnIndexOrThrow("lifeexpectancy"))
                val timezone: String = c.getString(c.getColumnIndexOrThrow("timezone"))
                val typeofgovt: String = c.getString(c.getColumnIndexOrThrow("typeofgovt"))
                val headstate: String = c.getString(c.getColumnIndexOrThrow("headstate"))
                val gdp: String = c.getString(c.getColumnIndexOrThrow("gdp"))
                val population: String = c.getString(c.getColumnIndexOrThrow("population"))
                val isdcode: String = c.getString(c.getColumnIndexOrThrow("isdcode"))
                val internet: String = c.getString(c.getColumnIndexOrThrow("internet"))
                val defintion: String = c.getString(c.getColumnIndexOrThrow("definition"))
                val continent: String = c.getString(c.getColumnIndexOrThrow("continent"))
                val animal: String = c.getString(c.getColumnIndexOrThrow("animal"))
                // flower has no declared type, so a NULL in that column is not checked at this
                // point, unlike the other text columns.
                val flower = c.getString(c.getColumnIndexOrThrow("flower"))
                val bird: String = c.getString(c.getColumnIndexOrThrow("bird"))
                val sports: String = c.getString(c.getColumnIndexOrThrow("sports"))
                val climate: String = c.getString(c.getColumnIndexOrThrow("climate"))
                val motto: String = c.getString(c.getColumnIndexOrThrow("motto"))
                val constituion: String = c.getString(c.getColumnIndexOrThrow("constituion"))
                val impcities: String = c.getString(c.getColumnIndexOrThrow("impcities"))
                val holidays: String = c.getString(c.getColumnIndexOrThrow("holidays"))
                val touristplace: String = c.getString(c.getColumnIndexOrThrow("touristplace"))
                val webcontent: String = c.getString(c.getColumnIndexOrThrow("webcontent"))
                val weblink: String = c.getString(c.getColumnIndexOrThrow("weblink"))
                val anthem: String = c.getString(c.getColumnIndexOrThrow("anthem"))
                val currencyicon: String = c.getString(c.getColumnIndexOrThrow("currencyicon"))
                val fullflag: String = c.getString(c.getColumnIndexOrThrow("fullflag"))
                // Read as an Int from the same column the pages use as the favourite flag. This
                // value is captured only at load time, so later taps on the heart do not change it
                // in the list.
                val isfinished = c.getInt(c.getColumnIndexOrThrow("isfinished"))
                val latitude: String = c.getString(c.getColumnIndexOrThrow("latitude"))
                val longtitude: String = c.getString(c.getColumnIndexOrThrow("longtitude"))
                // Constructor arguments are positional, as in newInstance. This call also carries
                // webcontent and isfinished, which the pager leaves out when it builds pages.
                flagdetails.add(Flagdetails(id, country, image, location, capital, area, languages, mainreliegen, currency, literacyrate, lifeexpectancy, timezone, typeofgovt, headstate, gdp, population, isdcode, internet, defintion, continent, animal, flower, bird, sports, climate, motto, constituion, impcities, holidays, touristplace, webcontent, weblink, anthem, currencyicon, fullflag, isfinished, latitude, longtitude))
            } while (c.moveToNext())
        }
        // The cursor is closed once every row has been copied into Flagdetails objects, so the
        // returned list does not depend on it.
        c.close()
        println("getinfo : $flagdetails")
        return flagdetails
    }





    /**
     * Shared by every instance. They hold the pager, adapter and list of the most recently created
     * activity, and the views and adapter are cleared when that activity is destroyed. The
     * fragments reach the pager only through mode_click.
     */
    companion object {
        var textView: TextView? = null
        /**
         * Set in onCreate and cleared by the owning instance's onDestroy. button also serves as
         * the ownership marker that onDestroy compares against.
         */
        var button: ImageButton? = null
        var button1: ImageButton? = null
        /**
         * Null after the owning activity is destroyed. mode_click dereferences it with !!, so
         * calling mode_click after that throws.
         */
        private var mViewPager: ViewPager? = null
        private var mSectionsPagerAdapter: SectionsPagerAdapter? = null
        /**
         * Filled by getinfo1 in onCreate; onDestroy does not clear it. Adapters read it only when
         * building a page, so they see whatever list the most recent onCreate stored.
         */
        var list: List<Flagdetails>? = null
        /**
         * Last selected page index. It is written in onCreate and onPageSelected and read by
         * mode_click to return to the same page.
         */
        private var pos:Int = 0
        var i = 1
        /**
         * One preference wrapper shared by the activity and all its pages; in this class, mode_set
         * is read and written only through it.
         */
        var sp = SharedPreference()

        // Re-attaches the adapter so every page is rebuilt with the current colour mode
        fun mode_click(){
            // Setting the adapter again makes the pager detach its fragments and reset its current
            // item to 0. It then reattaches them, their views are recreated, and mode_set is read
            // again. setCurrentItem returns to pos, so a user on index 12 lands back on 12. When
            // pos is not 0, that move also fires onPageSelected, which refreshes the label and
            // buttons.
            mViewPager!!.adapter = mSectionsPagerAdapter
            mViewPager!!.setCurrentItem(pos)
        }
        private val isloading = true
        private val countDownTimer: CountDownTimer? = null
    }

}
