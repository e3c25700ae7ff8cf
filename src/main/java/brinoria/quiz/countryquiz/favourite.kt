/*
 * Lists the countries whose database row has isfinished = '1', showing each one's flag image from
 * assets and its name, and opens Mainsearch when a row is tapped. fav() reads those rows through
 * DataBaseHelper1 into Flagdetails objects and stores them in the companion-held list.
 * fav_show_adapter reads that same list by index, so the list must be filled before the adapter is
 * built or asked for its count. Both onCreate and onResume reload the list and rebuild the
 * adapter. An empty result shows the txt_fav view instead of rows.
 */
package brinoria.quiz.countryquiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

import brinoria.quiz.R

class favourite : Activity() {
    var sp: SharedPreference? = null
    var textView: TextView? = null
    var listView: ListView? = null

    var listAdapter: ListAdapter? = null
    /**
     * Container for ads, which this screen keeps hidden in both onCreate and onResume.
     */
    var ads_lay: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the status bar for this screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.countryquiz_activity_favourite)

        ads_lay = findViewById(R.id.ads_lay)
        ads_lay!!.visibility = View.GONE

        // Must run before fav_show_adapter is created, because getCount dereferences list with !!
        // and would throw if it were still null.
        list = fav()

        listView = findViewById(R.id.listview)
        textView = findViewById(R.id.txt_fav)
        val back = findViewById<TextView>(R.id.back)
        back.setOnClickListener { onBackPressed() }

        listAdapter = fav_show_adapter()
        // With zero matching rows the adapter is not attached here and the txt_fav message is
        // shown instead.
        if (listAdapter!!.count != 0)
            listView!!.adapter = listAdapter
        else textView!!.visibility = View.VISIBLE

        ads_lay!!.visibility = View.GONE
        // pos is the row's index in the list, not the database id column, so tapping the third row
        // sends 2 as the "id" extra.
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { listView, view, pos, l ->
            val intent = Intent(applicationContext, Mainsearch::class.java)
            intent.putExtra("id", pos)
            startActivity(intent)
        }


    }

    /**
     * The home item closes this screen, and the call still falls through to the superclass
     * handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home
            -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onCreate on first launch as well, so the query runs twice then. On later returns
     * it picks up rows whose isfinished changed while this screen was covered. textView is not
     * looked up again here, so it relies on onCreate having set it.
     */
    override fun onResume() {
        ads_lay = findViewById(R.id.ads_lay)

        list = fav()
        listView = findViewById(R.id.listview)

        listAdapter = fav_show_adapter()
        // The adapter is attached unconditionally, so the count check below only decides whether
        // the empty-state text is shown.
        listView!!.adapter = listAdapter

        if (listAdapter!!.count != 0) {
            listView!!.adapter = listAdapter
            textView!!.visibility = View.GONE
        } else {
            textView!!.visibility = View.VISIBLE
            ads_lay!!.visibility = View.GONE
        }
        super.onResume()
    }

    /**
     * Adds no items, so only what the base activity supplies can appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        return true
    }

    /**
     * Reads rows straight from the companion list. getItem and getItemId both just return the
     * position.
     */
    inner class fav_show_adapter : BaseAdapter() {
        lateinit var gridview_img: ImageView
        lateinit var textView: TextView
        var right_ans_img: ImageView? = null


        /**
         * Throws if list has not been set by fav() yet.
         */
        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Inflates a new row view on every call and ignores the recycled view passed in. It also
         * opens the flag asset and loads the font again for each row.
         */
        override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
            val mInflater = this@favourite.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            var view = mInflater.inflate(R.layout.countryquiz_grid_image, null)

            this.gridview_img = view.findViewById(R.id.grid_image)
            this.textView = view.findViewById(R.id.grid_text)

            val assetManager = this@favourite.assets
            var istr: InputStream? = null
            try {
                // The asset path is "countryquiz/" plus the row's fullflag value, e.g. "a.png"
                // gives "countryquiz/a.png". If opening fails, istr stays null and the row gets no
                // image.
                istr = assetManager.open("countryquiz/" + list!![position].fullflag)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val bitmap = BitmapFactory.decodeStream(istr)
            try {
                // Closed only after decodeStream has read it; the safe-call skips this when the
                // open failed.
                istr?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Created from the bundled font file each time a row is drawn.
            val myfont = Typeface.createFromAsset(resources.assets, "countryquiz/Cardo_Bold.ttf")

            gridview_img.setImageBitmap(bitmap)
            textView.text = list!![position].country
            textView.typeface = myfont

            return view
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Applies the slide-out animation to the transition that finishing this screen starts.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    /**
     * Returns one Flagdetails per matching row, in cursor order, or an empty list when nothing
     * matches. Each column is looked up by name, so getColumnIndexOrThrow throws
     * IllegalArgumentException if the table lacks one. The values are passed to the constructor
     * positionally, so their order here must match its parameter order.
     */
    fun fav(): List<Flagdetails> {
        val geinfo = ArrayList<Flagdetails>()
        val db = DataBaseHelper1(this)
        // The !! throws if getQry returns null instead of a cursor.
        val cursor = db.getQry("SELECT * FROM details where isfinished = '1'")!!
        // moveToFirst is false for an empty result, which skips the loop and leaves geinfo empty.
        if (cursor.moveToFirst()) {
            do {

                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val country = cursor.getString(cursor.getColumnIndexOrThrow("country"))

                val image = cursor.getString(cursor.getColumnIndexOrThrow("image"))
                val location = cursor.getString(cursor.getColumnIndexOrThrow("location"))
                val capital = cursor.getString(cursor.getColumnIndexOrThrow("capital"))
                val area = cursor.getString(cursor.getColumnIndexOrThrow("area"))
                val languages = cursor.getString(cursor.getColumnIndexOrThrow("languages"))
                val mainreligion = cursor.getString(cursor.getColumnIndexOrThrow("mainreligion"))
                val currency = cursor.getString(cursor.getColumnIndexOrThrow("currency"))
                val literacyrate = cursor.getString(cursor.getColumnIndexOrThrow("literacyrate"))
                val lifeexpectancy = cursor.getString(cursor.getColumnIndexOrThrow("lifeexpectancy"))
                val timezone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"))
                val typeofgovt = cursor.getString(cursor.getColumnIndexOrThrow("typeofgovt"))

                val headstate = cursor.getString(cursor.getColumnIndexOrThrow("headstate"))
                val gdp = cursor.getString(cursor.getColumnIndexOrThrow("gdp"))
                val population = cursor.getString(cursor.getColumnIndexOrThrow("population"))
                val isdcode = cursor.getString(cursor.getColumnIndexOrThrow("isdcode"))
                val internet = cursor.getString(cursor.getColumnIndexOrThrow("internet"))
                val definition = cursor.getString(cursor.getColumnIndexOrThrow("definition"))

                val continent = cursor.getString(cursor.getColumnIndexOrThrow("continent"))
                val animal = cursor.getString(cursor.getColumnIndexOrThrow("animal"))
                val flower = cursor.getString(cursor.getColumnIndexOrThrow("flower"))
                val bird = cursor.getString(cursor.getColumnIndexOrThrow("bird"))
                val sports = cursor.getString(cursor.getColumnIndexOrThrow("sports"))
                val climate = cursor.getString(cursor.getColumnIndexOrThrow("climate"))

                val motto = cursor.getString(cursor.getColumnIndexOrThrow("motto"))
                // The lookup uses this exact spelling, so it must match the column name in the
                // details table.
                val constitution = cursor.getString(cursor.getColumnIndexOrThrow("constituion"))
                val impcities = cursor.getString(cursor.getColumnIndexOrThrow("impcities"))
                val holidays = cursor.getString(cursor.getColumnIndexOrThrow("holidays"))
                val touristplace = cursor.getString(cursor.getColumnIndexOrThrow("touristplace"))
                val webcontent = cursor.getString(cursor.getColumnIndexOrThrow("webcontent"))

                val weblink = cursor.getString(cursor.getColumnIndexOrThrow("weblink"))
                val anthem = cursor.getString(cursor.getColumnIndexOrThrow("anthem"))
                val curnncyicon = cursor.getString(cursor.getColumnIndexOrThrow("currencyicon"))
                val fullflag = cursor.getString(cursor.getColumnIndexOrThrow("fullflag"))
                // Read as an int, unlike the neighbouring columns, which are read as strings.
                val isfinished = cursor.getInt(cursor.getColumnIndexOrThrow("isfinished"))
                val latitude = cursor.getString(cursor.getColumnIndexOrThrow("latitude"))
                val longtitude = cursor.getString(cursor.getColumnIndexOrThrow("longtitude"))

                geinfo.add(
                    Flagdetails(
                        id,
                        country,
                        image,
                        location,
                        capital,
                        area,
                        languages,
                        mainreligion,
                        currency,
                        literacyrate,
                        lifeexpectancy,
                        timezone,
                        typeofgovt,
                        headstate,
                        gdp,
                        population,
                        isdcode,
                        internet,
                        definition,
                        continent,
                        animal,
                        flower,
                        bird,
                        sports,
                        climate,
                        motto,
                        constitution,
                        impcities,
                        holidays,
                        touristplace,
                        webcontent,
                        weblink,
                        anthem,
                        curnncyicon,
                        fullflag,
                        isfinished,
                        latitude,
                        longtitude
                    )
                )


            } while (cursor.moveToNext())

        }
        // The Flagdetails objects hold the copied values, so the cursor can be closed once all
        // rows are read.
        cursor.close()
        println("getinfo : $geinfo")

        return geinfo
    }

    companion object {
        /**
         * Shared by every instance of this activity and reassigned by each fav() call. The adapter
         * indexes into it, so it must match what the list view shows.
         */
        var list: List<Flagdetails>? = null
    }
}
