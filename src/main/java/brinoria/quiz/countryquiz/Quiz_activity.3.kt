package brinoria.quiz.countryquiz

import android.content.Context
import android.database.Cursor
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
import brinoria.quiz.supports.Utility

/**
 * Quiz screen that steps through the rows of the quiz table one at a time. init is the zero-based
 * index of the current row and id is the number of questions.
 */
class Quiz_activity : AppCompatActivity(), View.OnClickListener {

    /**
     * Index of the current row; equal to id once the last question has been passed.
     */
    private var init: Int = 0
    private var id: Int = 0
    private var next: Button? = null
    private var pre: Button? = null
    private var fifty: Button? = null
    private var score: Button? = null
    private var timer: Chronometer? = null
    private var questionno: TextView? = null
    private var ans1: TextView? = null
    private var ans2: TextView? = null
    private var ans3: TextView? = null
    private var ans4: TextView? = null
    private var img_r1: ImageView? = null
    private var img_r2: ImageView? = null
    private var img_r3: ImageView? = null
    private var img_r4: ImageView? = null
    private var labelA: TextView? = null
    private var labelB: TextView? = null
    private var labelC: TextView? = null
    private var labelD: TextView? = null
    private var txt1: TextView? = null
    private var img1: ImageView? = null
    private var questions1: String? = null
    private var ansA: String? = null
    private var ansB: String? = null
    private var ansC: String? = null
    private var ansD: String? = null
    private var cAns: String? = null
    private var partset: TextView? = null
    private var partrece: String? = null

    private var database: SQLiteDatabase? = null

    /**
     * Stored answer state of the current row: 0 means unanswered, and 1 to 4 is the index of the
     * choice that was picked.
     */
    private var isclicked: Int = 0
    /**
     * Negative elapsed time captured when the timer is stopped, equal to the timer base minus the
     * current clock.
     */
    private var timeWhenStopped: Long = 0

    // Binds the current question, its choices and flag to the views and restores the
    // answer styling of a question that was already answered.
    fun show() {
        val cursor: Cursor
        val ctx: Context = this
        // Hidden first so that the score button only appears when the last question's branch below
        // shows it again.
        score!!.visibility = View.INVISIBLE

        // Once init has moved past the last row, the quiz ends and the scoreboard is shown instead
        // of a question.
        if (init < id) {

            cursor = database!!.rawQuery("select * from quiz", null)
            // Depends on the query returning rows in the same order every time, because init
            // addresses a row by position.
            cursor.moveToPosition(init)

            // Shows a one-based counter, e.g. init 0 with id 20 gives "1/20".
            questionno!!.text = (init + 1).toString() + "/" + id
            questions1 = cursor.getString(cursor.getColumnIndexOrThrow("question"))
            ansA = cursor.getString(cursor.getColumnIndexOrThrow("choice1"))
            ansB = cursor.getString(cursor.getColumnIndexOrThrow("choice2"))
            ansC = cursor.getString(cursor.getColumnIndexOrThrow("choice3"))
            ansD = cursor.getString(cursor.getColumnIndexOrThrow("choice4"))
            cAns = cursor.getString(cursor.getColumnIndexOrThrow("answer"))
            partrece = cursor.getString(cursor.getColumnIndexOrThrow("part"))
            isclicked = cursor.getInt(cursor.getColumnIndexOrThrow("isclick"))
            partset!!.text = partrece
            txt1!!.text = questions1
            img1!!.visibility = View.VISIBLE

            // Stays null if the asset cannot be opened; the exception is only logged.
            var `is`: InputStream? = null

            try {
                // The question column is used as a file name under the countryquiz asset folder.
                `is` = assets.open("countryquiz/" + questions1!!)

            } catch (e: IOException) {
                e.printStackTrace()
            }

            val bitmap = BitmapFactory.decodeStream(`is`)
            // With a decoded flag, a fixed prompt replaces the question text. Without one, the
            // question text is shown and the image is hidden.
            if (bitmap != null) {
                txt1!!.text = "This FLAG belongs to which country ?"
                img1!!.visibility = View.VISIBLE
                img1!!.setImageBitmap(bitmap)
            } else {
                txt1!!.visibility = View.VISIBLE
                img1!!.visibility = View.GONE
            }
            ans1!!.text = Utility.htmlToString(ansA!!)
            ans2!!.text = Utility.htmlToString(ansB!!)
            ans3!!.text = Utility.htmlToString(ansC!!)
            ans4!!.text = Utility.htmlToString(ansD!!)

            //////// Next & pre button ///////////
            if (init == id - 1) {
                pre!!.visibility = View.VISIBLE
                next!!.visibility = View.INVISIBLE
                score!!.visibility = View.VISIBLE
            } else if (init == 0) {
                pre!!.visibility = View.INVISIBLE
                next!!.visibility = View.VISIBLE
            } else {
                pre!!.visibility = View.VISIBLE
                next!!.visibility = View.VISIBLE
            }
            score!!.isClickable = true

        } else {
            // Example: a base of 10,000 ms and a clock of 25,000 ms store -15,000, which is 15
            // seconds spent.
            timeWhenStopped = this.timer!!.base - SystemClock.elapsedRealtime()
            this.timer!!.stop()
            // The reset below still runs after the scoreboard, because only the question binding
            // is inside the if.
            scoreboard()
        }

        // Every call first resets all four choices to the unanswered look, so styling from the
        // previously shown question does not carry over.
        img_r1!!.visibility = View.INVISIBLE
        img_r2!!.visibility = View.INVISIBLE
        img_r3!!.visibility = View.INVISIBLE
        img_r4!!.visibility = View.INVISIBLE

        ans1!!.setBackgroundResource(R.drawable.share_selection)
        ans2!!.setBackgroundResource(R.drawable.share_selection)
        ans3!!.setBackgroundResource(R.drawable.share_selection)
        ans4!!.setBackgroundResource(R.drawable.share_selection)

        ans1!!.setTextColor(ContextCompat.getColor(ctx, com.google.android.material.R.color.cardview_dark_background))
        ans2!!.setTextColor(ContextCompat.getColor(ctx, com.google.android.material.R.color.cardview_dark_background))
        ans3!!.setTextColor(ContextCompat.getColor(ctx, com.google.android.material.R.color.cardview_dark_background))
        ans4!!.setTextColor(ContextCompat.getColor(ctx, com.google.android.material.R.color.cardview_dark_background))

        // The choices and the fifty button are re-enabled here and disabled again below only if
        // this row was already answered.
        ans1!!.isClickable = true
        ans2!!.isClickable = true
        ans3!!.isClickable = true
        ans4!!.isClickable = true
        fifty!!.isClickable = true

        // Shows all four choices and labels again, in case an earlier step hid some of them.
        ans1!!.visibility = View.VISIBLE
        ans2!!.visibility = View.VISIBLE
        ans3!!.visibility = View.VISIBLE
        ans4!!.visibility = View.VISIBLE
        labelA!!.visibility = View.VISIBLE
        labelB!!.visibility = View.VISIBLE
        labelC!!.visibility = View.VISIBLE
        labelD!!.visibility = View.VISIBLE

        // Each of the four blocks below handles one stored choice index. Any value outside 1 to 4,
        // including 0, leaves the row answerable.
        if (isclicked == 1) {

            // The correct choice is found by comparing the displayed text with the answer column.
            // A picked choice that matches is only marked correct.
            if (ans1!!.text == cAns) {
                ans1!!.setBackgroundResource(R.drawable.select_ok)
                ans1!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            } else {
                ans1!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
                // A wrong pick is marked false, and whichever other choice equals the answer is
                // marked correct.
                ans1!!.setBackgroundResource(R.drawable.select_false)
                if (ans2!!.text == cAns) {
                    ans2!!.setBackgroundResource(R.drawable.select_ok)
                    ans2!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans3!!.text == cAns) {
                    ans3!!.setBackgroundResource(R.drawable.select_ok)
                    ans3!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans4!!.text == cAns) {
                    ans4!!.setBackgroundResource(R.drawable.select_ok)
                    ans4!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
            }
            // Disabling the choices and the fifty button keeps a stored answer from being changed
            // or narrowed again when the question is revisited.
            ans1!!.isClickable = false
            ans2!!.isClickable = false
            ans3!!.isClickable = false
            ans4!!.isClickable = false
            fifty!!.isClickable = false
        }

        if (isclicked == 2) {

            if (ans2!!.text == cAns) {
                ans2!!.setBackgroundResource(R.drawable.select_ok)
                ans2!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            } else {
                ans2!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
                ans2!!.setBackgroundResource(R.drawable.select_false)
                if (ans1!!.text == cAns) {
                    ans1!!.setBackgroundResource(R.drawable.select_ok)
                    ans1!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans3!!.text == cAns) {
                    ans3!!.setBackgroundResource(R.drawable.select_ok)
                    ans3!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans4!!.text == cAns) {
                    ans4!!.setBackgroundResource(R.drawable.select_ok)
                    ans4!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
            }

            ans1!!.isClickable = false
            ans2!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans3!!.isClickable = false
            ans4!!.isClickable = false
            fifty!!.isClickable = false
        }

        if (isclicked == 3) {

            if (ans3!!.text == cAns) {
                ans3!!.setBackgroundResource(R.drawable.select_ok)
                ans3!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            } else {
                ans3!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
                ans3!!.setBackgroundResource(R.drawable.select_false)
                if (ans1!!.text == cAns) {
                    ans1!!.setBackgroundResource(R.drawable.select_ok)
                    ans1!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans2!!.text == cAns) {
                    ans2!!.setBackgroundResource(R.drawable.select_ok)
                    ans2!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans4!!.text == cAns) {
                    ans4!!.setBackgroundResource(R.drawable.select_ok)
                    ans4!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
            }

            ans1!!.isClickable = false
            ans2!!.isClickable = false
            ans3!!.isClickable = false
            ans4!!.isClickable = false
            fifty!!.isClickable = false
        }

        if (isclicked == 4) {

            if (ans4!!.text == cAns) {

                ans4!!.setBackgroundResource(R.drawable.select_ok)
                ans4!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
            } else {
                ans4!!.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.google.android.material.R.color.cardview_light_background
                    )
                )
                ans4!!.setBackgroundResource(R.drawable.select_false)
                if (ans1!!.text == cAns) {
                    ans1!!.setBackgroundResource(R.drawable.select_ok)
                    ans1!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans2!!.text == cAns) {
                    ans2!!.setBackgroundResource(R.drawable.select_ok)
                    ans2!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans3!!.text == cAns) {
                    ans3!!.setBackgroundResource(R.drawable.select_ok)
                    ans3!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
            }
            ans1!!.isClickable = false
            ans2!!.isClickable = false
            ans3!!.isClickable = false
            ans4!!.isClickable = false
            fifty!!.isClickable = false
        }
    }

}
