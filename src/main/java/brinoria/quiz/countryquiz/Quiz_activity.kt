/*
 * Runs a timed multiple-choice country quiz. onCreate loads country rows from table details, and
 * showRecords turns id random rows into questions, each with the right value and three distinct
 * wrong values, inserted into table quiz with q_id 0 to id-1. show and show1 display the row at
 * position init, and onClick writes the tapped option (1 to 4) or a skip mark (5) into that row's
 * isclick before moving init. When init passes the last row, or the user asks to stop, scoreboard
 * counts the isclick values and draws right, wrong, skipped and not-attended totals in a pie
 * chart, with a retry that replays the same rows. The cursor c, the field init and the quiz table
 * are shared state, so showRecords must finish before the first show call.
 */
package brinoria.quiz.countryquiz

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import brinoria.quiz.R
import android.content.ContentValues
import java.util.Collections
import java.util.Random
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import java.io.IOException
import java.io.InputStream
import brinoria.quiz.supports.Utility
import android.os.Handler
import android.app.Dialog
import android.graphics.Color
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.utils.PercentFormatter
import java.util.ArrayList

/**
 * Activity that builds multiple-choice quiz rows from the country rows in cursor c and writes them
 * into the "quiz" table of countryquiz.db. It also acts as the click listener for its own views.
 *
 * Quiz screen that steps through the rows of the quiz table one at a time. init is the zero-based
 * index of the current row and id is the number of questions.
 *
 * Shows one quiz question at a time from the quiz table. Navigation, scoring and the timer state
 * are driven by the init index and the per-row isclick value.
 *
 * Quiz screen that handles every button tap itself. It records each choice in the "isclick" column
 * of table "quiz", keyed by the current question id.
 */
class Quiz_activity : AppCompatActivity(), View.OnClickListener {

    /*-----database for storing the quiz-----*/
    lateinit var database: SQLiteDatabase
    var ma: MainActivity? = null
    /**
     * Question texts for the row that showRecords is building. Some types add two templates for
     * one direction; a shuffle then keeps one at random as element 0, the only element stored. The
     * list is cleared after each insert, so it holds only the templates of the current row.
     */
    var question = ArrayList<String>()
    /**
     * Options for the row being built. Element 0 is always the right answer until the shuffle just
     * before the insert. The distractor loop appends values only while the size is below four and
     * only when they differ from every element already held, so the stored four choices are
     * distinct strings.
     */
    var choice = ArrayList<String>()
    /**
     * Category label of the row being built, such as Capital or Flag. Only element 0 goes into the
     * part column, and show puts that value in partset above the question.
     */
    var part = ArrayList<String>()
    var click = ArrayList<Int>()
    /**
     * Question type codes from the countryquiz intent extra. Each row draws one entry at random,
     * so a code listed twice is drawn twice as often. showRecords builds questions for codes 1 to
     * 10.
     */
    var countryquiz = ArrayList<Int>()
    var sb: ImageView? = null
    /**
     * Chronometer that starts in onCreate. Whenever it is stopped, timeWhenStopped is taken from
     * its base, and scoreboard turns that value into the time shown on the dialog's own
     * chronometer.
     */
    lateinit var timer: Chronometer
    /**
     * Chronometer inside the scoreboard dialog. Its base is set once from timeWhenStopped and it
     * is never started, so it shows the elapsed time at the moment the quiz was stopped.
     */
    var secondTimer: Chronometer? = null
    lateinit var pre: Button
    lateinit var next: Button
    lateinit var score: Button
    /**
     * Right answer of the displayed row, read from the answer column. The highlight code in show
     * and show1, hilightAnswer, the fifty button and each option tap find the right option by
     * comparing option text with this string.
     */
    var cAns: String? = null
    /**
     * Right value of the row being built in showRecords, taken from the country row at q_id and
     * written to the answer column. It must be set before the distractor loop, which compares
     * drawn values against choice[0], the copy of it.
     */
    lateinit var answer: String
    /**
     * Texts of choice1 to choice4 of the displayed row. show and show1 bind them to ans1 to ans4
     * in that order, so ansA always belongs to the first option view.
     */
    var ansA: String? = null
    var ansB: String? = null
    var ansC: String? = null
    var ansD: String? = null
    lateinit var labelA: TextView
    lateinit var labelB: TextView
    lateinit var labelC: TextView
    lateinit var labelD: TextView
    var qus: String? = null
    /**
     * Next q_id to insert. It starts at 0 and grows by one per inserted row, so q_id equals the
     * row's position in table quiz. That is what lets show read by cursor position init while
     * onClick updates with the condition q_id=init.
     */
    var qussisze :Int = 0
    /**
     * Index of the current row; equal to id once the last question has been passed.
     *
     * Current question; used directly as q_id in every update. Next and each answer tap raise it
     * by one, pre lowers it by one.
     */
    var init: Int = 0
    /**
     * showRecords declares its own local count, so this field is not changed by it.
     *
     * Questions answered; skipped questions are not counted.
     */
    var count: Int = 0
    /**
     * Number of rows with isclick 5, which next and score write for a question left unanswered.
     * scoreboard sets it from a query, and retry resets it to 0.
     */
    var skip = 0
    /**
     * Number of rows still at isclick 0 when scoreboard runs. These are questions the user never
     * reached or never left through next or score.
     */
    var notattent = 0
    lateinit var questionno: TextView
    lateinit var partset: TextView
    /**
     * Number of questions, from the progress extra with a default of 1. showRecords inserts
     * exactly this many rows, and show treats init reaching id as the end of the quiz.
     */
    var id: Int = 0
    var subid: Int = 0
    var qNo: String? = null
    var summary = ""
    /**
     * question column of the displayed row. For flag rows it holds the fullflag value, which show
     * uses as a file name under the countryquiz asset folder.
     */
    var questions1: String? = null
    var context: Context = this
    lateinit var fifty: Button
    var childID = 0
    var sp: SharedPreference? = null
    var partrece: String? = null
    var tit: String? = null
    lateinit var img1: ImageView
    /**
     * Cursor position of the country row used for the question being built, drawn in the range 0
     * to c.count - 1. The distractor loop compares each draw against it to skip the question's own
     * row.
     */
    var q_id: Int = 0
    /**
     * Country rows from details, filtered in onCreate. showRecords moves it freely with
     * moveToPosition, and sameValue moves it too, so its position only means something within a
     * single step.
     */
    var c: Cursor? = null
    lateinit var ans1: TextView
    lateinit var ans2: TextView
    lateinit var ans3: TextView
    lateinit var ans4: TextView
    lateinit var txt1: TextView

    /**
     * Right answers tapped since the start or the last retry. It is raised once per tap on the
     * right option and is never read back from the table, so it reflects taps, not isclick values.
     */
    var wright: Int = 0
    /**
     * Wrong answers tapped since the start or the last retry, raised once per tap on a wrong
     * option.
     */
    var wrong: Int = 0
    /**
     * Negative elapsed time captured when the timer is stopped, equal to the timer base minus the
     * current clock.
     *
     * Chronometer base minus the current time, so it is negative. Example: base 10000 and now
     * 25000 give -15000, meaning 15 s have elapsed.
     */
    var timeWhenStopped: Long = 0
    /**
     * isclick of the displayed row: 0 not answered, 1 to 4 the option tapped, 5 passed over with
     * next or score. Values 1 to 4 make show and show1 repaint the result and lock the options; 0
     * and 5 leave them open.
     */
    var isclicked: Int = 0
    /**
     * Row count of the filtered details cursor, set once in onCreate.
     */
    var totalQuestion: Int = 0
    var anim = ""
    var ads_lay:LinearLayout ? = null
    var cap = ""
    /**
     * Images beside the four options; show and show1 hide all four on every call.
     */
    lateinit var img_r1: ImageView
    lateinit var img_r2: ImageView
    lateinit var img_r3: ImageView
    lateinit var img_r4: ImageView
    /**
     * Cursor field. Inside the loop of showRecords a local Int also named cc hides it.
     */
    var cc : Cursor? = null

    /**
     * Sets up the views, starts the timer, builds the questions and shows the first one. The
     * extras are read before showRecords because its loop count comes from id and its type codes
     * from countryquiz.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = this@Quiz_activity.window
        // Clears the fullscreen window flag so the status bar stays visible on this screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.countryquiz_activity_question_activity1)

        // Back presses go to onBackPressedCallback, which pauses the timer and asks before
        // leaving, instead of finishing the activity at once. The callback is created enabled, so
        // it is active as soon as it is added.
        onBackPressedDispatcher.addCallback(this@Quiz_activity, onBackPressedCallback)

        // App-private database holding table quiz, created if missing. The table itself must
        // already exist, because the delete below and the inserts in showRecords assume it.
        database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)

        val bundle = intent
        if (bundle != null) {
            // A missing progress extra gives id 1, so the quiz then has a single question.
            id = bundle.getIntExtra("progress", 1)
            // The extra is read with !!, so starting this screen without a countryquiz list throws
            // a NullPointerException before any view is set up.
            this.countryquiz.addAll(bundle.getIntegerArrayListExtra("countryquiz")!!)
        }

        ads_lay = findViewById(R.id.ads_lay)
        // The ad area of the question layout is hidden for the whole quiz.
        ads_lay!!.visibility = View.GONE

        timer = findViewById<View>(R.id.timer) as Chronometer
        // The base is set to now before showRecords runs, so the measured time includes building
        // the questions as well as answering them.
        timer!!.base = SystemClock.elapsedRealtime()
        timer!!.start()

        // A row is dropped when any of these six columns equals '-', so questions on sports,
        // animal, continent, bird and flower always have a value to ask about. Under SQL rules a
        // NULL in any of these columns also drops the row, because NOT IN then yields NULL rather
        // than true.
        val query = "SELECT * FROM details where '-' not in(sports,animal,continent,bird,flower,internet) "
        c = DataBaseHelper1(this).getQry(query)


        System.out.println("ccc count $c")


        // Number of usable country rows; showRecords draws positions from this range.
        totalQuestion = c!!.count
        c!!.moveToFirst()

        //Quiz details

        questionno = findViewById(R.id.txt_qno)
        txt1 = findViewById(R.id.txt_qus)
        partset = findViewById(R.id.txt_part)

        img1 = findViewById<View>(R.id.img_view1) as ImageView


        ans1 = findViewById<View>(R.id.txt_ans1) as TextView;
        // All option, navigation and fifty buttons share this activity as listener, so onClick
        // tells them apart by comparing the view with these fields.
        ans1!!.setOnClickListener(this)
        ans2 = findViewById<View>(R.id.txt_ans2) as TextView;
        ans2!!.setOnClickListener(this )
        ans3 = findViewById<View>(R.id.txt_ans3) as TextView;
        ans3!!.setOnClickListener(this )
        ans4 = findViewById<View>(R.id.txt_ans4) as TextView;
        ans4!!.setOnClickListener(this )
        next = findViewById<View>(R.id.btn_next) as Button;
        next!!.setOnClickListener(this);
        pre = findViewById<View>(R.id.btn_pre) as Button;
        pre!!.setOnClickListener(this);
        score = findViewById<View>(R.id.btn_res) as Button;
        score!!.setOnClickListener(this);
        fifty = findViewById<View>(R.id.fifty) as Button;
        fifty!!.setOnClickListener(this);

        labelA = findViewById(R.id.a)
        labelB = findViewById(R.id.b)
        labelC = findViewById(R.id.c)
        labelD = findViewById(R.id.d)

        img_r1 = findViewById(R.id.img_r1)
        img_r2 = findViewById(R.id.img_r2)
        img_r3 = findViewById(R.id.img_r3)
        img_r4 = findViewById(R.id.img_r4)

        // These run last so that every view field above is already assigned. Rows of a quiz
        // that was left without Exit are cleared first, as show() reads the table by position.
        database.execSQL("delete from quiz")
        showRecords()
        show()
    }

    // Pauses the timer and asks the user before leaving the quiz
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Stops the timer, then takes base minus now, which is the negative elapsed time at the
        // press. dialog_show then either shows the score with that value or restarts the timer on
        // No.
        override fun handleOnBackPressed() {

            timer!!.stop()
            timeWhenStopped = timer!!.base - SystemClock.elapsedRealtime()
            dialog_show()
        }
    }

    /**
     * Builds id quiz rows, each from a random country row and a random type code, and inserts them
     * with q_id 0, 1, 2 and so on. Draws can repeat, so two questions may come from the same
     * country row. The method needs a non-empty cursor c and a non-empty countryquiz list, since
     * nextInt throws IllegalArgumentException for a bound of 0.
     */
    private fun showRecords() {

        for (i in 0 until id) {

            val rand = Random()

            /* ---- for generate the random question id ---- */

            q_id = rand.nextInt(c!!.count)

            val rd = Random()

            /*------picks a random question type from countryquiz-----*/
            val rnd = rd.nextInt(countryquiz.size)

            // Local code for this row, hiding the cc cursor field for the rest of the iteration.
            // Example: a list [2, 10] gives a capital or a flag question with equal chance.
            val cc = countryquiz[rnd]

            // Positions the cursor on the chosen country row; every getString in the branches
            // below reads from it, so no move may happen before the answer is taken.
            c!!.moveToPosition(q_id)

            /*------0 or 1: which column is asked and which is the answer-----*/
            var swap2 = 0

            /*------ for swaping and finding the question and question id to the correct answer-----*/

            if (cc == 1) {
                // swap2 0 names a country and asks for its attribute; swap2 1 names the attribute
                // and asks for the country. The distractor loop reads swap2 again to pick the
                // column its wrong options come from, so both must agree.
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))
                    choice.add(answer)
                    part.add("Government")
                    // Type 1, swap2 0: the answer is a typeofgovt value, and the wrong options
                    // will be other typeofgovt values.
                    question.add("$capital is a ---- type of government.")
                } else {

                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Government")
                    // Two templates are added for this direction; the shuffle after the branches
                    // keeps one of them at random as question[0].
                    question.add("$capital government is belongs to the following country ? ")
                    question.add("Which of the following country adapts  $capital  type of government ?")
                }

            }
            /*------ for swaping and finding the question and question id to the correct answer-----*/

            if (cc == 2) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {

                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("capital"))
                    choice.add(answer)
                    part.add("Capital")
                    // Type 2, swap2 0: the answer is a capital, and two templates compete for
                    // question[0] after the shuffle.
                    question.add("Which is the capital of $capital  ?")

                    question.add("The capital of  $capital is ----------")

                } else {

                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("capital"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Capital")
                    // Type 2, swap2 1: the answer is the country, and the wrong options will be
                    // other country names.
                    question.add("$capital  is the capital of ----------")
                }
            }

            if (cc == 3) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("continent"))
                    choice.add(answer)
                    part.add("Continent")
                    // Type 3, swap2 0: the answer is a continent, and the wrong options will be
                    // other continent values.
                    question.add("$capital is a country in ------- continent ?")

                    println("cc ans $answer")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("continent"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Continent")
                    question.add("$capital  is the continent of ----------")
                    println("cc ans $answer")
                }
            }

            if (cc == 4) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    // Type 4: the currency column gives the answer when swap2 is 0, the country
                    // column when it is 1.
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("currency"))
                    choice.add(answer)
                    part.add("Currency")
                    question.add("Choose the name of the currency used in $capital ?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("currency"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Currency")
                    question.add("$capital  is the currency  of ------- ?")
                }
            }
            if (cc == 5) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    // Type 5: the isdcode column gives the answer when swap2 is 0, the country
                    // column when it is 1.
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))
                    choice.add(answer)
                    part.add("ISD code")
                    question.add("Select ISD code of  $capital  ?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("ISD code")
                    question.add("$capital  is the ISD code of -------?")
                }
            }
            if (cc == 6) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    // Type 6: the sports column gives the answer when swap2 is 0, the country
                    // column when it is 1. The query in onCreate has already dropped rows whose
                    // sports value is '-'.
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("sports"))
                    choice.add(answer)
                    part.add("Sports")
                    question.add("$capital 's national game is -------")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("sports"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Sports")
                    question.add("$capital is the national game of  --------")
                }
            }

            if (cc == 7) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    // Type 7: the bird column gives the answer when swap2 is 0, the country column
                    // when it is 1.
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("bird"))
                    choice.add(answer)
                    part.add("Bird")
                    question.add("$capital ’s national bird is ----------?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("bird"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Bird")
                    question.add("$capital  is the national bird of --------?")
                }
            }
            if (cc == 8) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("flower"))
                    choice.add(answer)
                    part.add("Flower")
                    // Type 8, swap2 0: two templates are added, and the shuffle keeps one at
                    // random.
                    question.add("The national flower of $capital  is ?")
                    question.add(" ------  is the National flower of $capital  ?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("flower"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Flower")
                    question.add("$capital  is the National flower of ------- ")
                }
            }
            if (cc == 9) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    // Type 9: the animal column gives the answer when swap2 is 0, the country
                    // column when it is 1.
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("animal"))
                    choice.add(answer)
                    part.add("Animal")
                    question.add("$capital ’s national animal is --------")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("animal"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Animal")
                    question.add("$capital is the national animal of -------")
                }
            }
            if (cc == 10) {
                swap2 = rd.nextInt(2)
                if (swap2 == 0) {
                    // Type 10 stores the fullflag value itself as the question. show opens it as
                    // an asset under countryquiz/ and, when it decodes to a bitmap, replaces the
                    // text with a fixed flag question. Both swap2 branches build the same row,
                    // asking for the country.
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("fullflag"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Flag")
                    question.add(capital)

                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("fullflag"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Flag")
                    question.add(capital)

                }
            }

            // Chooses among the templates just added; with a single template the list is
            // unchanged.
            Collections.shuffle(question)

            /*------- Choice method--------*/

            val rnd2 = Random()
            val count = c!!.count
            /*----for guessing the wrong answers----*/
            for (j in 0 until c!!.count) {
                // Each draw is independent, so the same row can come up several times and simply
                // fails the distinct test again.
                val rand2 = rnd2.nextInt(count)
                /*------fetching the wrong answer for number 1-----*/

                if (cc == 1) {

                    // In every type block below the shape is the same: skip the question's own
                    // row, then add the drawn value only if it differs from every option already
                    // held.
                    if (swap2 == 0) {
                        // The size test runs at the top of each draw, so the loop breaks on the
                        // draw after the fourth option was added, not on the same draw.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            // The nesting tests only as many earlier options as exist. Example:
                            // with [A] a drawn B is added after one test; with [A, B] a drawn C
                            // passes two tests and, since the size is not 3, is added; with [A, B,
                            // C] a value needs three tests before it becomes the fourth option.
                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("typeofgovt")
                                                    )
                                                )

                                            }
                                        } else {

                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("typeofgovt")
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("typeofgovt")
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // swap2 1, so the answer is a country name and the wrong options must be
                        // country names as well, of countries with another type of government.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "typeofgovt")) {
                            // sameValue has already left the cursor on rand2, so the reads below
                            // take the drawn row's country.
                            c!!.moveToPosition(rand2)

                            // The same distinct tests as above apply to country names, so one
                            // country is never offered twice as an option.
                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {

                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("country")
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("country")
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 2-----*/
                if (cc == 2) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Only the question's own position is excluded here; the wrong options are
                        // capitals of other rows whose text differs from the answer and from each
                        // other.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("capital"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("capital"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("capital"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "capital"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "capital"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "capital"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        if (choice.size >= 4) {
                            break
                        }
                        // Here the drawn row is checked by position only, and its country name
                        // must differ from the options already held.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "country"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("country")
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 3-----*/
                if (cc == 3) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Wrong options are continent values of other rows. Since these values
                        // repeat across countries, many draws fail the distinct test, and four
                        // different continent values must exist among the rows for choice to fill.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("continent"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("continent"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("continent"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("continent")
                                                    )
                                                )

                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("continent")
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("continent")
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 3, continent given. The wrong options are countries of another continent.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "continent")) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )

                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 4-----*/
                if (cc == 4) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Wrong options are currency values of other rows that differ from the
                        // answer and from each other as text.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("currency"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("currency"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("currency"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("currency")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "currency"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "currency"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 4, currency given. The wrong options are countries with another currency.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "currency")) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 5-----*/
                if (cc == 5) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Wrong options are isdcode values of other rows, compared as text.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "isdcode"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "isdcode"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "isdcode"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 5, ISD code given. The wrong options are countries with another ISD code.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "isdcode")) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "country"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 6-----*/
                if (cc == 6) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Wrong options are sports values of other rows, compared as text.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("sports"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("sports"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("sports"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("sports")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "sports"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "sports"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 6, sports value given. The wrong options are countries with another national game.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "sports")) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }

                }

                /*------fetching the wrong answer for number 7-----*/
                if (cc == 7) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Wrong options are bird values of other rows, compared as text.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("bird"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("bird"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("bird"))) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("bird")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "bird"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "bird"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 7, bird given. The wrong options are countries with another national bird.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "bird")) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 8-----*/
                if (cc == 8) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Wrong options are flower values of other rows, compared as text.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("flower"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("flower"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("flower"))) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("flower")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("flower")
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("flower")
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 8, flower given. The wrong options are countries with another national flower.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "flower")) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 9-----*/
                if (cc == 9) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Wrong options are animal values of other rows, compared as text.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("animal"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("animal"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("animal"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("animal")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "animal"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "animal"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 9, animal given. The wrong options are countries with another national animal.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id && !sameValue(q_id, rand2, "animal")) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }


                /*------fetching the wrong answer for number 10-----*/
                if (cc == 10) {
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        // Flag rows use country names as options in both directions, so the right
                        // answer is always the country of row q_id and the others are countries of
                        // different rows.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        if (choice.size >= 4) {
                            break
                        }
                        // Same distractor rule as the swap2 0 flag branch, since both directions
                        // of type 10 ask for the country.
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)
                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                if (choice.size >= 2) {


                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            ) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "country"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }


            println("cc ans c $choice")
            // Moves the right answer away from position 0, so its slot among the four options is
            // random; show later finds it by text through the answer column.
            Collections.shuffle(choice)

            // A local handle, hiding the database field inside this loop, used only for the insert
            // below.
            val database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)

            val values = ContentValues()
            // q_id equals the number of rows inserted before this one, so the first row gets 0 and
            // the last id-1.
            values.put("q_id", qussisze)
            values.put("question", question[0])
            values.put("choice1", choice[0])
            values.put("choice2", choice[1])
            values.put("choice3", choice[2])
            values.put("choice4", choice[3])
            values.put("answer", answer)
            values.put("part", part[0])
            // Every row starts unanswered, which scoreboard counts as not attended unless next,
            // score or an option tap changes it.
            values.put("isclick", 0)
            // SQLiteDatabase.insert reports a failed write by returning -1 instead of throwing.
            database.insert("quiz", null, values)

            // The lists must be empty at the start of each iteration, because the distractor tests
            // treat choice[0] as the answer and only element 0 of question and part is stored.
            question.clear()
            choice.clear()
            part.clear()
            qussisze++
        }
    }

    // Binds the current question, its choices and flag to the views and restores the
    // answer styling of a question that was already answered.
    /**
     * True when the rows at [asked] and [other] hold the same value in [column], so the country of
     * [other] would be a second right answer to a question that gives that value. Leaves the
     * cursor on [other].
     */
    private fun sameValue(asked: Int, other: Int, column: String): Boolean {
        // The value of the asked row is read first, because the cursor is shared and is moved to
        // the other row on the next step. Example: two rows with the same continent value return
        // true, so the second row's country is rejected as an option.
        c!!.moveToPosition(asked)
        val value = c!!.getString(c!!.getColumnIndexOrThrow(column))
        c!!.moveToPosition(other)
        return value == c!!.getString(c!!.getColumnIndexOrThrow(column))
    }

    /**
     * Called at start, after next, after retry and 1.5 s after an option tap; pre calls show1
     * instead. When init has reached id it ends the quiz instead of binding a row.
     */
    fun show() {
        val cursor: Cursor
        val ctx: Context = this
        score!!.visibility = View.INVISIBLE

        // init equals id only after the last question has been answered or passed with next, and
        // that branch stops the timer and opens the scoreboard.
        if (init < id) {

            // The cursor is opened again on each call, so it sees isclick values that onClick has
            // just written.
            cursor = database!!.rawQuery("select * from quiz", null)
            cursor.moveToPosition(init)

            // Example: init 0 and id 10 give 1/10; init 9 gives 10/10.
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

            var `is`: InputStream? = null

            try {
                // For text questions the open normally throws IOException, leaving is null;
                // BitmapFactory.decodeStream returns null for a null stream, so the else branch
                // below keeps the text and hides the image.
                `is` = assets.open("countryquiz/" + questions1!!)

            } catch (e: IOException) {
                e.printStackTrace()
            }

            val bitmap = BitmapFactory.decodeStream(`is`)
            // A successful decode marks a flag question: the stored file name is replaced on
            // screen by a fixed prompt and the bitmap is shown.
            if (bitmap != null) {
                txt1!!.text = "This FLAG belongs to which country ?"
                img1!!.visibility = View.VISIBLE
                img1!!.setImageBitmap(bitmap)
            } else {
                txt1!!.visibility = View.VISIBLE
                img1!!.visibility = View.GONE
            }
            // Option text passes through Utility.htmlToString, while the highlight checks below
            // and the taps in onClick compare the displayed text with cAns, so a match needs the
            // converted text to equal the stored answer.
            ans1!!.text = Utility.htmlToString(ansA!!)
            ans2!!.text = Utility.htmlToString(ansB!!)
            ans3!!.text = Utility.htmlToString(ansC!!)
            ans4!!.text = Utility.htmlToString(ansD!!)

            //////// Next & pre button ///////////
            if (init == id - 1) {
                // Last question: next is hidden and score shown. With id 1, init 0 reaches this
                // branch first, so the single question shows pre and score.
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
            // An option tap makes score unclickable during its 1.5 s pause; this brings it back
            // for the new question.
            score!!.isClickable = true

        } else {
            // Base minus now gives the negative elapsed time at the end, read before scoreboard
            // uses it.
            timeWhenStopped = this.timer!!.base - SystemClock.elapsedRealtime()
            this.timer!!.stop()
            scoreboard()
        }

        // Every call first resets the four options to the neutral, clickable state, so colours and
        // locks from the previous question never carry over; the isclicked blocks then repaint an
        // answered question.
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

        ans1!!.isClickable = true
        ans2!!.isClickable = true
        ans3!!.isClickable = true
        ans4!!.isClickable = true
        fifty!!.isClickable = true

        ans1!!.visibility = View.VISIBLE
        ans2!!.visibility = View.VISIBLE
        ans3!!.visibility = View.VISIBLE
        ans4!!.visibility = View.VISIBLE
        labelA!!.visibility = View.VISIBLE
        labelB!!.visibility = View.VISIBLE
        labelC!!.visibility = View.VISIBLE
        labelD!!.visibility = View.VISIBLE

        // isclick 1 means option 1 was tapped. If it was right it turns green; otherwise it turns
        // red and whichever other option equals cAns turns green. The options and fifty are then
        // locked, so a question reached again through pre or next cannot be scored twice.
        if (isclicked == 1) {

            if (ans1!!.text.toString() == cAns) {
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
                ans1!!.setBackgroundResource(R.drawable.select_false)
                if (ans2!!.text.toString() == cAns) {
                    ans2!!.setBackgroundResource(R.drawable.select_ok)
                    ans2!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans3!!.text.toString() == cAns) {
                    ans3!!.setBackgroundResource(R.drawable.select_ok)
                    ans3!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans4!!.text.toString() == cAns) {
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

        // isclick 2: option 2 was tapped; same repaint and lock as for option 1.
        if (isclicked == 2) {

            if (ans2!!.text.toString() == cAns) {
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
                if (ans1!!.text.toString() == cAns) {
                    ans1!!.setBackgroundResource(R.drawable.select_ok)
                    ans1!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans3!!.text.toString() == cAns) {
                    ans3!!.setBackgroundResource(R.drawable.select_ok)
                    ans3!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans4!!.text.toString() == cAns) {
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

        // isclick 3: option 3 was tapped. Rows at 0 or 5 match none of these four blocks and stay
        // open, so a question passed with next can still be answered on a later visit.
        if (isclicked == 3) {

            if (ans3!!.text.toString() == cAns) {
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
                if (ans1!!.text.toString() == cAns) {
                    ans1!!.setBackgroundResource(R.drawable.select_ok)
                    ans1!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans2!!.text.toString() == cAns) {
                    ans2!!.setBackgroundResource(R.drawable.select_ok)
                    ans2!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans4!!.text.toString() == cAns) {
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

        // isclick 4: option 4 was tapped; same repaint and lock as the other blocks.
        if (isclicked == 4) {

            if (ans4!!.text.toString() == cAns) {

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
                if (ans1!!.text.toString() == cAns) {
                    ans1!!.setBackgroundResource(R.drawable.select_ok)
                    ans1!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans2!!.text.toString() == cAns) {
                    ans2!!.setBackgroundResource(R.drawable.select_ok)
                    ans2!!.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            com.google.android.material.R.color.cardview_light_background
                        )
                    )
                }
                if (ans3!!.text.toString() == cAns) {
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

    /**
     * Same binding and repaint as show, used only after pre. Options are set from the raw column
     * text without htmlToString, and the clickable state of score is left as it was.
     */
    fun show1() {
        score.visibility = View.INVISIBLE
        if (init < id) {
            // apply moves the fresh cursor to init, and run then reads the row through it as
            // receiver, so the getString calls below refer to this cursor.
            database.rawQuery("select * from quiz", null).apply {
                moveToPosition(init)
            }.run {
                questionno.text = (init + 1).toString() + "/" + id
                questions1 = getString(getColumnIndexOrThrow("question"))
                ansA = getString(getColumnIndexOrThrow("choice1"))
                ansB = getString(getColumnIndexOrThrow("choice2"))
                ansC = getString(getColumnIndexOrThrow("choice3"))
                ansD = getString(getColumnIndexOrThrow("choice4"))
                cAns = getString(getColumnIndexOrThrow("answer"))
                partrece = getString(getColumnIndexOrThrow("part"))
                isclicked = getInt(getColumnIndexOrThrow("isclick"))
                partset.text = partrece
                txt1.text = questions1
                img1.visibility = View.VISIBLE
                var `is`: InputStream? = null
                val assets = assets
                try {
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


                // Raw strings are bound here, so the comparisons further down test the stored
                // choice text directly against cAns.
                ans1.text = ansA
                ans2.text = ansB
                ans3.text = ansC
                ans4.text = ansD

                // Same rule as in show: the last question hides next and shows score, the first
                // hides pre.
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
            // Reached only if init has run past the last row when pre is tapped.
            timeWhenStopped = timer.base - SystemClock.elapsedRealtime()
            timer.stop()
            scoreboard()
        }

        // Same reset of images, backgrounds, colours, locks and visibility as show, so fifty's
        // hidden options come back.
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
            // Same repaint as in show: tapped option green if right, otherwise red with the right
            // one green, then all options and fifty locked.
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
            fifty.isClickable = false

        }



        // Option 2 was tapped on this question.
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



        // Option 3 was tapped on this question.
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
        // Option 4 was tapped on this question.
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
    /**
     * Dispatches by identity against the view fields; each view equals at most one field, so only
     * one block runs per tap. Option taps write isclick before scoring, which is what later makes
     * show lock an answered question.
     */
    override fun onClick(view: View) {
        // Hides two wrong options with their labels, keeping the right one and one wrong one.
        // Example: answer in ans3 hides ans1 and ans2, leaving ans3 and ans4. If no option text
        // equals cAns nothing is hidden. show or show1 makes all four visible again for the next
        // question.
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
        // Ends the quiz early. The timer is stopped before timeWhenStopped is read, so the value
        // is the elapsed time at this tap.
        if ((view === score)) {
            timer!!.stop()
            timeWhenStopped = timer!!.base - SystemClock.elapsedRealtime()
            val null1 = database!!.rawQuery("select isclick from quiz where q_id=$init", null)
            if (null1.count != 0) {
                null1.moveToFirst()
                val Q = null1.getInt(null1.getColumnIndexOrThrow("isclick"))
                // Only a row still at 0 becomes 5, so an answered question keeps its 1 to 4 and
                // the current question counts as skipped rather than not attended.
                if (Q == 0) {
                    val cv = ContentValues()
                    cv.put("isclick", 5)
                    database!!.update("quiz", cv, "q_id=$init", null)
                }
            }
            scoreboard()
        }
        // pre is invisible on the first question, so through the screen init does not drop below
        // 0.
        if ((view === pre)) {
            init--
            show1()
        }
        if ((view === next)) {
            database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
            // Same rule as score: leaving an unanswered question through next marks it 5, which
            // scoreboard counts as skipped. An answered row keeps its value.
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
            // Moving past the last question makes init equal id, and show then opens the
            // scoreboard.
            init++
            show()
        }

        // Records option 1 in isclick, paints the right option green through hilightAnswer, then
        // scores the tap and paints option 1 red when it was wrong.
        if ((view === ans1)) {
            database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
            val cv = ContentValues()
            cv.put("isclick", 1)
            database!!.update("quiz", cv, "q_id=$init", null)
            hilightAnswer()
            // The tapped text is compared with cAns; wright and count rise for a right tap, wrong
            // and count for a wrong one.
            if (cAns == ans1!!.text.toString()) {
                wright++
                count++
                ans1!!.setBackgroundResource(R.drawable.select_ok)
                ans1!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))
                // All options, next, pre, score and fifty are disabled during the 1.5 s pause.
                // This stops a second tap from counting twice or moving init during the pause.
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                score!!.isClickable = false
                next!!.isClickable = false
                pre!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                // After 1500 ms it re-enables the controls and moves to the next question, whose
                // show() locks the options again if it was answered already.
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

                }, 1500)
            } else {
                // Wrong tap: hilightAnswer has already painted the right option green, and option
                // 1 is now painted red beside it for the 1.5 s pause.
                count++
                wrong++
                ans1!!.isClickable = false
                ans2!!.isClickable = false
                ans3!!.isClickable = false
                ans4!!.isClickable = false
                ans1!!.setTextColor(ContextCompat.getColor(this@Quiz_activity, com.google.android.material.R.color.cardview_light_background))
                ans1!!.setBackgroundResource(R.drawable.select_false)
                next!!.isClickable = false
                pre!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

                }, 1500)

            }

        }


        // Records option 2 in isclick for row q_id=init before scoring, with the same highlight,
        // locking and 1.5 s advance as option 1.
        if ((view === ans2)) {
            val cv = ContentValues()
            cv.put("isclick", 2)
            database!!.update("quiz", cv, "q_id=$init", null)
            val null1 = database!!.rawQuery("select * from quiz", null)
            null1.moveToPosition(init)
            hilightAnswer()

            // Right tap on option 2 raises count and wright; a wrong tap below paints option 2 red
            // beside the green right option.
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
                pre!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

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
                pre!!.isClickable = false
                fifty!!.isClickable = false

                val handler = Handler()
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

                }, 1500)

            }
        }
        // Records option 3 in isclick for row q_id=init, then scores it the same way as the other
        // options.
        if (view === ans3) {
            val cv = ContentValues()
            cv.put("isclick", 3)
            val null1 = database!!.rawQuery("select * from quiz", null)
            null1.moveToPosition(init)
            database!!.update("quiz", cv, "q_id=$init", null)
            null1.getInt(null1.getColumnIndexOrThrow("isclick"))
            hilightAnswer()

            // Right tap on option 3 raises count and wright; the else branch raises count and
            // wrong and paints option 3 red.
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
                pre!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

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
                pre!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

                }, 1500)

            }

        }


        // Records option 4 in isclick, highlights the right option and scores the tap with the
        // same lock and delayed advance.
        if (view === ans4) {
            val cv = ContentValues()
            cv.put("isclick", 4)
            database!!.update("quiz", cv, "q_id=$init", null)
            hilightAnswer()
            // Right tap on option 4 raises count and wright; the else branch raises count and
            // wrong and paints option 4 red.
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
                pre!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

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
                pre!!.isClickable = false
                score!!.isClickable = false
                fifty!!.isClickable = false
                val handler = Handler()
                handler.postDelayed({
                    init++
                    next!!.isClickable = true
                    pre!!.isClickable = true
                    ans2!!.isClickable= true
                    ans3!!.isClickable = true
                    ans4!!.isClickable = true
                    ans1!!.isClickable = true
                    fifty!!.isClickable = true
                    show()

                }, 1500)

            }

        }

    }
    /**
     * Paints the option whose text equals cAns green. when takes the first matching branch, so
     * only one option is painted even if two texts were equal, and no match paints nothing.
     */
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

    /**
     * Builds the result dialog from the counters and table quiz. It reads the table after score or
     * next have written their 5 marks, and it may run more than once, for example after retry.
     */
    private fun scoreboard() {
        // Theme_Light_NoTitleBar makes the dialog fill the window without a title bar.
        val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar)
        dialog.setContentView(R.layout.countryquiz_scoreboard)

        val img = dialog.findViewById(R.id.score_back) as ImageView
        val textView1 = dialog.findViewById(R.id.wright) as TextView
        val textView2 = dialog.findViewById(R.id.wrong) as TextView
        val textView3 = dialog.findViewById(R.id.skip) as TextView
        val textView4 = dialog.findViewById(R.id.notattend) as TextView
        val textView5 = dialog.findViewById(R.id.total) as TextView

        // Counting in SQL covers every row, so questions never reached count as not attended. A
        // zero count leaves the field as it was; retry sets both fields back to 0.
        var myCursor = database!!.rawQuery("select * from quiz where isclick=0", null)
        if (myCursor.count != 0) {
            notattent = myCursor.count
        }
        myCursor = database!!.rawQuery("select * from quiz where isclick=5", null)
        if (myCursor.count != 0) {
            skip = myCursor.count
        }

        // Total is id, the number of rows built, not the sum of the other four figures.
        textView5.text = id.toString() + ""
        textView1.text = wright.toString() + ""
        textView2.text = wrong.toString() + ""
        textView3.text = skip.toString() + ""
        textView4.text = notattent.toString() + ""

        ads_lay = dialog.findViewById(R.id.ads_lay)
        ads_lay!!.visibility = View.GONE

        secondTimer = dialog.findViewById(R.id.timer)
        // timeWhenStopped is negative, so the base lands in the past by the elapsed time. Example:
        // stopped after 42 s gives -42000 and a base 42000 ms before now, so the chronometer shows
        // 00:42; it is not started, so the value stays put.
        secondTimer!!.base = SystemClock.elapsedRealtime() + timeWhenStopped

        // Exit empties table quiz before finishing, so no rows remain for the next launch.
        dialog.findViewById<Button>(R.id.exit).setOnClickListener {
            applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)
                .execSQL("delete from quiz")
            finish()
        }

        // The listener returns true for every key, so the dialog consumes all key events; only
        // back acts, clearing the table and finishing the activity.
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
        // Retry replays the same questions: the timer restarts from zero, init and the counters go
        // back to 0, every row's isclick becomes 0, and show binds the first row again.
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
            // A null where clause updates every row of table quiz.
            database!!.update("quiz", cv, null, null)
            show()
        }
        // score_details, colors and labels are filled under the same four non-zero tests in the
        // same order, which keeps value i, colour i and label i together. Example: right 6, wrong
        // 0, skip 2, not attended 2 give values [6, 2, 2], labels Right, Skipped, Not Attended,
        // and no wrong slice.
        val score_details: MutableList<Float> = ArrayList()
        if (wright != 0)
            score_details.add(wright.toFloat())
        if (wrong != 0)
            score_details.add(wrong.toFloat())
        if (skip != 0)
            score_details.add(skip.toFloat())
        if (notattent != 0)
            score_details.add(notattent.toFloat())

        // Slice colours in the order right, wrong, skipped, not attended, each added only when its
        // count is not zero.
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
        // Each Entry takes the value and its index as x position, which PieData pairs with the
        // label at the same index.
        for (i in score_details.indices) {
            val yE1 = score_details[i]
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
        // Together with setUsePercentValues the slices show shares of the total. Example: 6 right
        // out of 10 counted rows shows 60 %.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.WHITE)
        dataset.colors = colors
        mChart.data = data
        mChart.animateXY(2000, 2000)
        mChart.setUsePercentValues(true)
        mChart.isDrawHoleEnabled = true
        mChart.setDescription("")
        // The centre of the ring shows the total number of questions, copied from the total text
        // view.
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
        // The back image finishes without clearing table quiz; onCreate empties it at the next
        // start.
        img.setOnClickListener {
            finish()
        }
        dialog.show()
    }

    /**
     * Every menu item captures timeWhenStopped and opens the confirm dialog, but only home stops
     * the timer first. For other items the timer keeps counting, and the captured value is the
     * elapsed time at the tap.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            timer!!.stop()
        }

        timeWhenStopped = timer!!.base - SystemClock.elapsedRealtime()
        dialog_show()

        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks whether to end the quiz. setCancelable(false) leaves the two buttons as the only way to
     * close it. Yes shows the score using the timeWhenStopped the caller captured; No resumes the
     * timer.
     */
    fun dialog_show() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.countryquiz_onetime)
        dialog.setCancelable(false)
        val y = dialog.findViewById<View>(R.id.btnYES) as Button
        val n = dialog.findViewById<View>(R.id.btnNO) as Button
        y.setOnClickListener {
            dialog.dismiss()
            scoreboard()
        }
        n.setOnClickListener {
            // Chronometer.start keeps the old base, so the paused interval is counted. Example:
            // paused at 30 s for 10 s, the display resumes at 40 s.
            timer!!.start()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returning true lets the options menu be shown without inflating any items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Companion members belong to the class, not to one activity instance, so values stored in
     * them outlive this screen.
     */
    companion object {

        var list: List<Flagdetails>? = null
        var button: ImageButton? = null
        var button1: ImageButton? = null
        var textView: TextView? = null
        var imageView: ImageView? = null

    }
}
