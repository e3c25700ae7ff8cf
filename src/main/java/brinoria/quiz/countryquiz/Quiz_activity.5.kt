package brinoria.quiz.countryquiz

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import brinoria.quiz.R

/**
 * Quiz screen that handles every button tap itself. It records each choice in the "isclick" column
 * of table "quiz", keyed by the current question id.
 */
class Quiz_activity : AppCompatActivity(), View.OnClickListener {

    /**
     * Correct answers this session. Each answer tap raises either this or "wrong", and "count"
     * with it.
     */
    var wright: Int = 0

    var wrong: Int = 0

    /**
     * Current question; used directly as q_id in every update. Next and each answer tap raise it
     * by one, pre lowers it by one.
     */
    private var init: Int = 0

    private var score: Button? = null

    private var pre: Button? = null

    private var next: Button? = null

    private var ans1: TextView? = null

    private var ans2: TextView? = null

    private var ans3: TextView? = null

    private var ans4: TextView? = null

    private var labelA: TextView? = null

    private var labelB: TextView? = null

    private var labelD: TextView? = null

    private var labelC: TextView? = null

    private var timer: Chronometer? = null

    /**
     * Chronometer base minus the current time, so it is negative. Example: base 10000 and now
     * 25000 give -15000, meaning 15 s have elapsed.
     */
    private var timeWhenStopped: Long = 0

    /**
     * Questions answered; skipped questions are not counted.
     */
    var count: Int = 0

    /**
     * Correct option text. Options are judged by comparing against the shown text, so two options
     * with the same text both match.
     */
    private var cAns: String? = null
    private var fifty: Button? = null

    private var database: SQLiteDatabase? = null

    override fun onClick(view: View) {
        // Fifty-fifty hides two options and keeps the correct one plus one other. If cAns matches
        // none of the four, nothing is hidden.
        if ((view === fifty)) {
            if (cAns == ans1!!.text.toString()) {
                ans3!!.visibility = View.INVISIBLE
                ans4!!.visibility = View.INVISIBLE
                labelC!!.visibility = View.INVISIBLE
                labelD!!.visibility = View.INVISIBLE
            } else if (cAns == ans2!!.text.toString()) {
                ans1!!.visibility = View.INVISIBLE
                ans4!!.visibility = View.INVISIBLE
                labelA!!.visibility = View.INVISIBLE
                labelD!!.visibility = View.INVISIBLE
            } else if (cAns == ans3!!.text.toString()) {
                ans1!!.visibility = View.INVISIBLE
                ans2!!.visibility = View.INVISIBLE
                labelA!!.visibility = View.INVISIBLE
                labelB!!.visibility = View.INVISIBLE
            } else if (cAns == ans4!!.text.toString()) {
                ans1!!.visibility = View.INVISIBLE
                ans2!!.visibility = View.INVISIBLE
                labelA!!.visibility = View.INVISIBLE
                labelB!!.visibility = View.INVISIBLE
            }
        }
        // Leaving for the scoreboard first freezes the clock and marks the current question as
        // skipped.
        if ((view === score)) {
            timer!!.stop()
            // Stored as an offset rather than a time, so adding it to elapsedRealtime later gives
            // a base that continues from the same elapsed time.
            timeWhenStopped = timer!!.base - SystemClock.elapsedRealtime()
            val null1 = database!!.rawQuery("select isclick from quiz where q_id=$init", null)
            if (null1.count != 0) {
                null1.moveToFirst()
                val Q = null1.getInt(null1.getColumnIndexOrThrow("isclick"))
                // 5 is written only when the value is 0 (unanswered), so an option already chosen
                // (1 to 4) is never overwritten.
                if (Q == 0) {
                    val cv = ContentValues()
                    cv.put("isclick", 5)
                    database!!.update("quiz", cv, "q_id=$init", null)
                }
            }
            scoreboard()
        }
        if ((view === pre)) {
            init--
            show1()
        }
        // Moving on without answering records 5 for this q_id before init advances. Otherwise the
        // value stays 0.
        if ((view === next)) {
            database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
            val null1 = database!!.rawQuery("select isclick from quiz where q_id=$init", null)
            if (null1.count != 0) {
                null1.moveToFirst()
                val Q = null1.getInt(null1.getColumnIndexOrThrow("isclick"))
                if (Q == 0) {
                    val cv = ContentValues()
                    cv.put("isclick", 5)
                    database!!.update("quiz", cv, "q_id=$init", null)
                }
            }
            init++
            show()
        }

        // isclick stores the chosen option as 1 to 4, matching ans1 to ans4. This is written
        // before checking whether the choice is correct.
        if ((view === ans1)) {
            database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
            val cv = ContentValues()
            cv.put("isclick", 1)
            database!!.update("quiz", cv, "q_id=$init", null)
            hilightAnswer()
            if (cAns == ans1!!.text.toString()) {
                wright++
                count++
                ans1!!.setBackgroundResource(R.drawable.select_ok)
                ans1!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))
                // All options, next, score and fifty are disabled during the 1.5 s pause. This
                // stops a second tap from counting twice or advancing init twice.
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                score!!.isClickable = false
                next!!.isClickable = false
                fifty!!.isClickable = false
                // Handler() with no looper is bound to the thread making the call, so the delayed
                // block runs on the UI thread that handled the click.
                val handler = Handler()
                // After 1500 ms it moves to the next question and re-enables the six controls.
                // Score is not re-enabled here.
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)
            } else {
                count++
                wrong++
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                ans1!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))
                ans1!!.setBackgroundResource(R.drawable.select_false)
                next!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)

            }

        }


        if ((view === ans2)) {
            val cv = ContentValues()
            cv.put("isclick", 2)
            database!!.update("quiz", cv, "q_id=$init", null)
            val null1 = database!!.rawQuery("select * from quiz", null)
            // This reads by row position rather than by q_id. It lands on the same question only
            // when row order matches q_id.
            null1.moveToPosition(init)
            hilightAnswer()

            if (cAns == ans2!!.text.toString()) {
                count++
                wright++
                ans2!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))
                ans2!!.setBackgroundResource(R.drawable.select_ok)
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                next!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)
            } else {
                count++
                wrong++
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                ans2!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))

                ans2!!.setBackgroundResource(R.drawable.select_false)
                score!!.isClickable = false
                next!!.isClickable = false
                fifty!!.isClickable = false

                val handler = Handler()
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)

            }
        }
        if (view === ans3) {
            val cv = ContentValues()
            cv.put("isclick", 3)
            val null1 = database!!.rawQuery("select * from quiz", null)
            null1.moveToPosition(init)
            // Here the update runs after the cursor is opened, unlike the other options, which
            // update first.
            database!!.update("quiz", cv, "q_id=$init", null)
            null1.getInt(null1.getColumnIndexOrThrow("isclick"))
            hilightAnswer()

            if (cAns == ans3!!.text.toString()) {
                count++
                wright++


                ans3!!.setBackgroundResource(R.drawable.select_ok)
                ans3!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                next!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)
            } else {
                count++
                wrong++
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false

                ans3!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))

                ans3!!.setBackgroundResource(R.drawable.select_false)
                next!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)

            }

        }


        if (view === ans4) {
            val cv = ContentValues()
            cv.put("isclick", 4)
            database!!.update("quiz", cv, "q_id=$init", null)
            hilightAnswer()
            if (cAns == ans4!!.text.toString()) {
                count++
                wright++

                ans4!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))

                ans4!!.setBackgroundResource(R.drawable.select_ok)
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                next!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)
            } else {
                count++
                wrong++
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false

                ans4!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))

                ans4!!.setBackgroundResource(R.drawable.select_false)
                next!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    show()
                    next!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true

                }, 1500)

            }

        }

    }
}
