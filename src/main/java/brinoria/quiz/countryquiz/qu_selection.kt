/*
 * Lets the user pick quiz categories and a question count before starting the quiz. Ten category
 * checkboxes and a select-all box keep each other in step through cheched_count. Each category
 * listener adjusts that count as its box changes, and select_all's listener cascades into those
 * category listeners. A SeekBar from 0 to 100 sets the question count, shown live in txt2. On the
 * start button, the checked categories become numeric codes in countryquiz and both values go to
 * Quiz_activity as intent extras; otherwise a centered toast explains what is missing.
 */
package brinoria.quiz.countryquiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import java.io.Serializable
import brinoria.quiz.R

class qu_selection : Activity() {
    /**
     * Category codes, rebuilt on each start press, hold values 1 to 10 in the fixed order of the
     * click handler, not the order of the boxes on screen.
     */
    var countryquiz = ArrayList<Int>()
    /**
     * Number of category boxes currently checked, from 0 to 10. Only the category listeners change
     * it, and select_all's listener reads it to tell a full clear from a cascade.
     */
    var cheched_count = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fullscreen is requested before the layout is set on the window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.countryquiz_quizselection)
        val government = findViewById<View>(R.id.government) as CheckBox
        val animal = findViewById<View>(R.id.animal) as CheckBox
        val sports = findViewById<View>(R.id.sports) as CheckBox
        val capital = findViewById<View>(R.id.capital) as CheckBox
        val flower = findViewById<View>(R.id.flower) as CheckBox
        val continent = findViewById<View>(R.id.continent) as CheckBox
        val currency = findViewById<View>(R.id.currency) as CheckBox
        val bird = findViewById<View>(R.id.bird) as CheckBox
        val isd = findViewById<View>(R.id.isdcode) as CheckBox
        val select_all = findViewById<View>(R.id.select_all) as CheckBox
        val flag_category = findViewById<View>(R.id.flag) as CheckBox
        val check_selection = findViewById<View>(R.id.check_selection) as Button
        ads_lay = findViewById<View>(R.id.ads_lay) as LinearLayout
        // Kept in the companion so it outlives this instance; it is hidden here and released in
        // onDestroy.
        ads_lay!!.visibility = View.GONE
        val score_back = findViewById<View>(R.id.score_back) as ImageView
        score_back.setOnClickListener { finish() }
        val txt2 = findViewById<View>(R.id.txt2) as TextView
        val sb = findViewById<View>(R.id.sb) as SeekBar
        sb.max = 100
        // The default of 10 already meets the minimum the start button requires. It is set before
        // the listener is attached, so onProgressChanged does not echo this value into txt2.
        sb.progress = 10
        sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                txt2.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Clearing "select all" only unchecks every category when all of them were checked,
        // so unchecking a single category does not clear the others.
        select_all.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Android fires a box's listener only when its state actually changes, so each box
                // that was unchecked increments cheched_count. The box that brings the count to 10
                // sets select_all, which is already checked and so does not run its listener
                // again.
                government.isChecked = true
                animal.isChecked = true
                sports.isChecked = true
                capital.isChecked = true
                flower.isChecked = true
                continent.isChecked = true
                currency.isChecked = true
                bird.isChecked = true
                isd.isChecked = true
                flag_category.isChecked = true
            } else if (cheched_count == 10) {
                // Each box going false runs its own listener, which decrements the count, so after
                // this block cheched_count is 0.
                government.isChecked = false
                animal.isChecked = false
                sports.isChecked = false
                capital.isChecked = false
                flower.isChecked = false
                continent.isChecked = false
                currency.isChecked = false
                bird.isChecked = false
                isd.isChecked = false
                flag_category.isChecked = false
            }
        }
        // The same pattern repeats for all ten boxes. With nine boxes checked, checking the tenth
        // makes the count 10 and checks select_all, whose cascade finds every box already checked.
        // Unchecking one box drops the count to 9 before select_all is cleared, so the full clear
        // in select_all's listener is skipped.
        government.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        animal.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        sports.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        capital.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        flower.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        continent.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        currency.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        bird.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        isd.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }
        flag_category.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (cheched_count != 10) {
                    cheched_count++
                    if (cheched_count == 10) {
                        select_all.isChecked = true
                    }
                }
            } else {
                cheched_count--
                select_all.isChecked = false
            }
        }

        // The list is rebuilt from scratch so that repeated presses do not pile up duplicate
        // codes.
        check_selection.setOnClickListener {
            countryquiz.clear()
            if (government.isChecked) {
                // For example, with government and flag checked the list becomes [1, 10].
                countryquiz.add(1)
            }
            if (capital.isChecked) {
                countryquiz.add(2)
            }
            if (continent.isChecked) {
                countryquiz.add(3)
            }
            if (currency.isChecked) {
                countryquiz.add(4)
            }
            if (isd.isChecked) {
                countryquiz.add(5)
            }
            if (sports.isChecked) {
                countryquiz.add(6)
            }
            if (bird.isChecked) {
                countryquiz.add(7)
            }
            if (flower.isChecked) {
                countryquiz.add(8)
            }
            if (animal.isChecked) {
                countryquiz.add(9)
            }
            if (flag_category.isChecked) {
                countryquiz.add(10)
            }
            // Categories are checked first, so with nothing checked and the bar under 10 only the
            // category toast appears.
            if (countryquiz.size != 0) {
                val progress = sb.progress
                // Progress runs from 0 to 100, and any value from 0 to 9 is refused.
                if (progress >= 10) {
                    val intent = Intent(applicationContext, Quiz_activity::class.java)
                    intent.putExtra("progress", progress)
                    // The ArrayList goes in as a Serializable extra under the key countryquiz,
                    // next to the count under progress. This activity is not finished, so pressing
                    // back returns here with the selection intact.
                    intent.putExtra("countryquiz", countryquiz as Serializable)
                    startActivity(intent)
                } else {
                    val toast = Toast.makeText(
                        applicationContext,
                        "Select at least 10 Questions",
                        Toast.LENGTH_SHORT
                    )
                    // The toast is centered on screen instead of appearing at its default bottom
                    // position.
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            } else {
                val toast = Toast.makeText(
                    applicationContext,
                    "Select Atleast One Category",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    override fun onDestroy() {
        // The companion field is static and its view holds this activity as its context, so the
        // reference is dropped on destroy. The identity check leaves the field alone if another
        // instance has since stored its own view there.
        if (ads_lay?.context === this) {
            ads_lay = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by all instances of this screen; it is set in onCreate and cleared in onDestroy.
         */
        var ads_lay: LinearLayout? = null
        var add: LinearLayout? = null
    }
}
