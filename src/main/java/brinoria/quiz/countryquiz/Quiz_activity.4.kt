package brinoria.quiz.countryquiz

import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.io.IOException
import java.io.InputStream
import brinoria.quiz.R

/**
 * Shows one quiz question at a time from the quiz table. Navigation, scoring and the timer state
 * are driven by the init index and the per-row isclick value.
 */
class Quiz_activity : AppCompatActivity(), View.OnClickListener {

    private lateinit var next: Button
    private lateinit var pre: Button
    private lateinit var score: Button
    private lateinit var database: SQLiteDatabase
    private lateinit var txt1: TextView
    private var questions1: String? = null
    private var ansA: String? = null
    private var ansB: String? = null
    private var ansC: String? = null
    private var ansD: String? = null

    private var init = 0
    private var id: Int = 0

    private var timeWhenStopped: Long = 0

    private var cAns: String? = null

    private var partrece: String? = null

    private var isclicked: Int = 0

    private lateinit var timer: Chronometer
    private lateinit var labelA: TextView
    private lateinit var labelB: TextView
    private lateinit var labelC: TextView
    private lateinit var labelD: TextView
    private lateinit var questionno: TextView
    private lateinit var ans1: TextView
    private lateinit var ans2: TextView
    private lateinit var ans3: TextView
    private lateinit var ans4: TextView
    private lateinit var img_r1: ImageView
    private lateinit var img_r2: ImageView
    private lateinit var img_r3: ImageView
    private lateinit var img_r4: ImageView
    private lateinit var fifty: Button
    private lateinit var partset: TextView
    private lateinit var img1: ImageView

    fun show1() {
        score.visibility = View.INVISIBLE
        // init is the zero-based question index and id the question count. Any index at or past
        // the count ends the quiz instead of reading a row.
        if (init < id) {
            // The query is rerun on every call and the row is picked by position, so question
            // order follows the row order this query returns.
            database.rawQuery("select * from quiz", null).apply {
                moveToPosition(init)
            }.run {
                // Progress is one-based. For example, init 0 with id 10 shows "1/10".
                questionno.text = (init + 1).toString() + "/" + id
                questions1 = getString(getColumnIndexOrThrow("question"))
                ansA = getString(getColumnIndexOrThrow("choice1"))
                ansB = getString(getColumnIndexOrThrow("choice2"))
                ansC = getString(getColumnIndexOrThrow("choice3"))
                ansD = getString(getColumnIndexOrThrow("choice4"))
                cAns = getString(getColumnIndexOrThrow("answer"))
                partrece = getString(getColumnIndexOrThrow("part"))
                // isclicked is 0 while unanswered, or 1–4 for the option chosen. Only 1–4 are
                // acted on below; any other value leaves the question open.
                isclicked = getInt(getColumnIndexOrThrow("isclick"))
                partset.text = partrece
                txt1.text = questions1
                img1.visibility = View.VISIBLE
                var `is`: InputStream? = null
                val assets = assets
                try {
                    // The question text doubles as an asset file name. When no such file exists
                    // the exception is swallowed and `is` stays null, so decoding yields no bitmap
                    // and the plain text is kept.
                    `is` = assets.open("countryquiz/" + questions1!!)
                } catch (e: IOException) {
                    e.printStackTrace()
                }


                // A question that names a flag image asset is shown as that image
                val bitmap = BitmapFactory.decodeStream(`is`)
                if (bitmap != null) {
                    txt1.text = "This FLAG belongs to which country ?"
                    img1.visibility = View.VISIBLE
                    img1.setImageBitmap(bitmap)
                } else {
                    txt1.visibility = View.VISIBLE
                    img1.visibility = View.GONE
                }


                ans1.text = ansA
                ans2.text = ansB
                ans3.text = ansC
                ans4.text = ansD

                // The last-question check comes first, so with a single question the score button
                // is shown even though init is also 0.
                if (init == id - 1) {
                    pre.visibility = View.VISIBLE
                    next.visibility = View.INVISIBLE
                    score.visibility = View.VISIBLE
                } else if (init == 0) {
                    pre.visibility = View.INVISIBLE
                    next.visibility = View.VISIBLE
                } else {
                    pre.visibility = View.VISIBLE
                    next.visibility = View.VISIBLE
                }
            }
        } else {
            // Stores the elapsed time as a negative offset from the current clock. For example,
            // base 10000 ms and now 25000 ms gives -15000. Adding that to a later elapsedRealtime
            // yields a base that shows 15 s again. This also runs when id is 0, so an empty quiz
            // goes straight to the scoreboard.
            timeWhenStopped = timer.base - SystemClock.elapsedRealtime()
            timer.stop()
            scoreboard()
        }

        // Every call first resets all four options to the unanswered look and makes them clickable
        // again. The isclicked blocks below must run after this reset, or their colours and locks
        // would be overwritten.
        img_r1.visibility = View.INVISIBLE
        img_r2.visibility = View.INVISIBLE
        img_r3.visibility = View.INVISIBLE
        img_r4.visibility = View.INVISIBLE

        ans1.setBackgroundResource(R.drawable.share_selection)
        ans2.setBackgroundResource(R.drawable.share_selection)
        ans3.setBackgroundResource(R.drawable.share_selection)
        ans4.setBackgroundResource(R.drawable.share_selection)
        ans1.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_dark_background))
        ans2.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_dark_background))
        ans3.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_dark_background))
        ans4.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_dark_background))

        ans1.isClickable = true
        ans2.isClickable = true
        ans3.isClickable = true
        ans4.isClickable = true
        fifty.isClickable = true

        // All options and labels are made visible on every question, whatever an earlier one left
        // hidden.
        ans1.visibility = View.VISIBLE
        ans2.visibility = View.VISIBLE
        ans3.visibility = View.VISIBLE
        ans4.visibility = View.VISIBLE

        labelA.visibility = View.VISIBLE
        labelB.visibility = View.VISIBLE
        labelC.visibility = View.VISIBLE
        labelD.visibility = View.VISIBLE


        // An already answered question shows the chosen and the correct answer, and stays locked
        if (isclicked == 1) {
            // The correct option is found by matching its text against the answer column. If two
            // choices share that text, both are marked correct.
            if (ans1.text == cAns) {
                ans1.setBackgroundResource(R.drawable.select_ok)
                ans1.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
            } else {
                ans1.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                ans1.setBackgroundResource(R.drawable.select_false)
                if (ans2.text == cAns) {
                    ans2.setBackgroundResource(R.drawable.select_ok)
                    ans2.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans3.text == cAns) {
                    ans3.setBackgroundResource(R.drawable.select_ok)
                    ans3.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans4.text == cAns) {
                    ans4.setBackgroundResource(R.drawable.select_ok)
                    ans4.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
            }
            ans1.isClickable = false
            ans2.isClickable = false
            ans3.isClickable = false
            ans4.isClickable = false
            // Disabling fifty here keeps the fifty-fifty button unusable on a question that is
            // already answered.
            fifty.isClickable = false

        }



        if (isclicked == 2) {
            if (ans2.text == cAns) {
                ans2.setBackgroundResource(R.drawable.select_ok)
                ans2.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
            } else {
                ans2.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                ans2.setBackgroundResource(R.drawable.select_false)
                if (ans1.text == cAns) {
                    ans1.setBackgroundResource(R.drawable.select_ok)
                    ans1.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans3.text == cAns) {
                    ans3.setBackgroundResource(R.drawable.select_ok)
                    ans3.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans4.text == cAns) {
                    ans4.setBackgroundResource(R.drawable.select_ok)
                    ans4.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
            }
            ans1.isClickable = false
            ans2.isClickable = false
            ans3.isClickable = false
            ans4.isClickable = false
            fifty.isClickable = false

        }



        if (isclicked == 3) {
            if (ans3.text == cAns) {
                ans3.setBackgroundResource(R.drawable.select_ok)
                ans3.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
            } else {
                ans3.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                ans3.setBackgroundResource(R.drawable.select_false)
                if (ans1.text == cAns) {
                    ans1.setBackgroundResource(R.drawable.select_ok)
                    ans1.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans2.text == cAns) {
                    ans2.setBackgroundResource(R.drawable.select_ok)
                    ans2.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans4.text == cAns) {
                    ans4.setBackgroundResource(R.drawable.select_ok)
                    ans4.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
            }
            ans1.isClickable = false
            ans2.isClickable = false
            ans3.isClickable = false
            ans4.isClickable = false
            fifty.isClickable = false

        }
        if (isclicked == 4) {
            if (ans4.text == cAns) {
                ans4.setBackgroundResource(R.drawable.select_ok)
                ans4.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
            } else {
                ans4.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                ans4.setBackgroundResource(R.drawable.select_false)
                if (ans1.text == cAns) {
                    ans1.setBackgroundResource(R.drawable.select_ok)
                    ans1.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans2.text == cAns) {
                    ans2.setBackgroundResource(R.drawable.select_ok)
                    ans2.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
                if (ans3.text == cAns) {
                    ans3.setBackgroundResource(R.drawable.select_ok)
                    ans3.setTextColor(ContextCompat.getColor(this, com.google.android.material.R.color.cardview_light_background))
                }
            }
            ans1.isClickable = false
            ans2.isClickable = false
            ans3.isClickable = false
            ans4.isClickable = false
            fifty.isClickable = false

        }


    }
}
