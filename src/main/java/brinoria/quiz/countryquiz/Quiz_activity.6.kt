package brinoria.quiz.countryquiz

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.utils.PercentFormatter
import java.util.ArrayList
import brinoria.quiz.R

class Quiz_activity : AppCompatActivity(), View.OnClickListener {
    private var id = 0
    private var wright = 0
    private var wrong = 0
    private var skip = 0
    private var notattent = 0
    private var timer: Chronometer? = null
    private var secondTimer: Chronometer? = null
    private var database: SQLiteDatabase? = null
    private var ans1: TextView? = null
    private var ans2: TextView? = null
    private var ans3: TextView? = null
    private var ans4: TextView? = null
    private var cAns: String? = null
    private var ads_lay: LinearLayout? = null
    private var timeWhenStopped: Long = 0
    private var init = 0

    private fun hilightAnswer() {
        when (cAns) {
            ans1!!.text.toString() -> {
                ans1!!.setBackgroundResource(R.drawable.select_ok)
                ans1!!.setTextColor(
                    ContextCompat.getColor(
                        this@Quiz_activity,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            }
            ans2!!.text.toString() -> {
                ans2!!.setBackgroundResource(R.drawable.select_ok)
                ans2!!.setTextColor(
                    ContextCompat.getColor(
                        this@Quiz_activity,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            }
            ans3!!.text.toString() -> {
                ans3!!.setBackgroundResource(R.drawable.select_ok)
                ans3!!.setTextColor(
                    ContextCompat.getColor(
                        this@Quiz_activity,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            }
            ans4!!.text.toString() -> {
                ans4!!.setBackgroundResource(R.drawable.select_ok)
                ans4!!.setTextColor(
                    ContextCompat.getColor(
                        this@Quiz_activity,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            }
        }
    }

    private fun scoreboard() {
        // Full-screen light dialog without a title bar. Every count it shows is read at the moment
        // it opens.
        val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar)
        dialog.setContentView(R.layout.countryquiz_scoreboard)

        val img = dialog.findViewById(R.id.score_back) as ImageView
        val textView1 = dialog.findViewById(R.id.wright) as TextView
        val textView2 = dialog.findViewById(R.id.wrong) as TextView
        val textView3 = dialog.findViewById(R.id.skip) as TextView
        val textView4 = dialog.findViewById(R.id.notattend) as TextView
        val textView5 = dialog.findViewById(R.id.total) as TextView

        // Rows with isclick=0 count as not attended and rows with isclick=5 count as skipped. A
        // count is written only when it is non-zero, so a zero result leaves the previous field
        // value in place.
        var myCursor = database!!.rawQuery("select * from quiz where isclick=0", null)
        if (myCursor.count != 0) {
            notattent = myCursor.count
        }
        myCursor = database!!.rawQuery("select * from quiz where isclick=5", null)
        if (myCursor.count != 0) {
            skip = myCursor.count
        }

        textView5.text = id.toString() + ""
        textView1.text = wright.toString() + ""
        textView2.text = wrong.toString() + ""
        textView3.text = skip.toString() + ""
        textView4.text = notattent.toString() + ""

        ads_lay = dialog.findViewById(R.id.ads_lay)
        ads_lay!!.visibility = View.GONE

        secondTimer = dialog.findViewById(R.id.timer)
        // timeWhenStopped is captured as base minus now, so it is negative. Adding it to now shows
        // the time used so far. For example, 90 s in gives -90000 ms, and the new base is now -
        // 90000, which displays 01:30.
        secondTimer!!.base = SystemClock.elapsedRealtime() + timeWhenStopped

        // Exit clears every row of the quiz table before closing.
        dialog.findViewById<Button>(R.id.exit).setOnClickListener {
            applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                .execSQL("delete from quiz")
            finish()
        }

        // Returning true consumes every key, not only Back, while the scoreboard is shown.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                    .execSQL("delete from quiz")

                finish()
                dialog.dismiss()
                ads_lay = findViewById(R.id.ads_lay)
            }
            true
        }
        // Retry restarts the main timer from zero and resets all counters except id. It then marks
        // every row isclick=0 so all questions count as unanswered again.
        dialog.findViewById<Button>(R.id.retry).setOnClickListener {
            timer!!.base = SystemClock.elapsedRealtime()
            timer!!.start()
            dialog.dismiss()
            ads_lay = findViewById(R.id.ads_lay)
            init = 0
            skip = 0
            wright = 0
            wrong = 0
            notattent = 0
            database = applicationContext.openOrCreateDatabase("countryquiz.db",
                Context.MODE_PRIVATE, null)
            val cv = ContentValues()
            cv.put("isclick", 0)
            database!!.update("quiz", cv, null, null)
            show()
        }
        // score_details, colors and labels are built with the same non-zero checks in the same
        // order. Index i in each therefore refers to the same category, so any change must keep
        // all three in step. For example, with right=3, wrong=0, skipped=1 and not attended=6, you
        // get values [3, 1, 6], colors green, blue and purple, and labels Right, Skipped and Not
        // Attended.
        val score_details: MutableList<Float> = ArrayList()
        if (wright != 0)
            score_details.add(wright.toFloat())
        if (wrong != 0)
            score_details.add(wrong.toFloat())
        if (skip != 0)
            score_details.add(skip.toFloat())
        if (notattent != 0)
            score_details.add(notattent.toFloat())

        val colors = java.util.ArrayList<Int>()

        if (wright != 0)
            colors.add(Color.rgb(113, 183, 61))
        if (wrong != 0)
            colors.add(Color.rgb(237, 50, 55))
        if (skip != 0)
            colors.add(Color.rgb(49, 181, 229))

        if (notattent != 0)
            colors.add(Color.rgb(120, 61, 230))

        val mChart = dialog.findViewById(R.id.pi_chart) as PieChart
        val entries: MutableList<Entry> = ArrayList()
        for (i in score_details.indices) {
            val yE1 = score_details[i]
            // The x-index i ties each slice to labels[i].
            entries.add(Entry(yE1, i))
        }
        val dataset = PieDataSet(entries, "Results")
        val labels: MutableList<String> = ArrayList()

        if (wright != 0)
            labels.add("Right")
        if (wrong != 0)
            labels.add("Wrong")
        if (skip != 0)
            labels.add("Skipped")

        if (notattent != 0)
            labels.add("Not Attended")
        val data: PieData = PieData(labels, dataset)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.WHITE)
        dataset.colors = colors
        mChart.data = data
        mChart.animateXY(2000, 2000)
        // With percent values on, the example slices show as 30 %, 10 % and 60 % of the total of
        // 10.
        mChart.setUsePercentValues(true)
        mChart.isDrawHoleEnabled = true
        mChart.setDescription("")
        // The hole's center shows the total from textView5.
        mChart.setCenterText("" + textView5.text)
        mChart.setCenterTextColor(Color.WHITE)
        mChart.isDrawHoleEnabled = true
        mChart.setHoleColor(Color.parseColor("#0085C8"))
        mChart.holeRadius = 50f
        mChart.transparentCircleRadius = 53f
        mChart.setDrawCenterText(true)
        mChart.rotationAngle = 100F
        mChart.isRotationEnabled = true
        mChart.setCenterTextSize(16f)
        mChart.setDrawSliceText(true)
        val l = mChart.legend
        l.isEnabled = false
        img.setOnClickListener {
            finish()
        }
        dialog.show()
    }

    /**
     * The timer is stopped only for Home. The elapsed offset is still captured and the confirm
     * dialog still shown for any item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            timer!!.stop()
        }

        timeWhenStopped = timer!!.base - SystemClock.elapsedRealtime()
        dialog_show()

        return super.onOptionsItemSelected(item)
    }

    fun dialog_show() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.countryquiz_onetime)
        // The dialog is not cancelable, so the user must choose. Yes opens the scoreboard and No
        // resumes the timer.
        dialog.setCancelable(false)
        val y = dialog.findViewById<View>(R.id.btnYES) as Button
        val n = dialog.findViewById<View>(R.id.btnNO) as Button
        y.setOnClickListener {
            dialog.dismiss()
            scoreboard()
        }
        n.setOnClickListener {
            timer!!.start()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the options menu show even though no items are inflated here.
        return true
    }

    companion object {
        var list: List<Flagdetails>? = null
        var button: ImageButton? = null
        var button1: ImageButton? = null
        var textView: TextView? = null
        var imageView: ImageView? = null
    }

}
