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

class Quiz_activity : AppCompatActivity(), View.OnClickListener {

    var database: SQLiteDatabase? = null
    var ma: MainActivity? = null
    var question = ArrayList<String>()
    var choice = ArrayList<String>()
    var part = ArrayList<String>()
    var click = ArrayList<Int>()
    var countryquiz = ArrayList<Int>()
    var sb: ImageView? = null
    var cm: Chronometer? = null
    var cm2: Chronometer? = null
    var pre: Button? = null
    var next: Button? = null
    var score: Button? = null
    var cAns: String? = null
    var answer: String? = null
    var ansA: String? = null
    var ansB: String? = null
    var ansC: String? = null
    var ansD: String? = null
    var a: TextView? = null
    var b: TextView? = null
    var ccc: TextView? = null
    var d: TextView? = null
    var qus: String? = null
    var qussisze :Int = 0
    var init: Int = 0
    var count: Int = 0
    var skip = 0
    var notattent = 0
    var questionno : TextView? = null
    var partset: TextView? = null
    var id: Int = 0
    var subid: Int = 0
    var qNo: String? = null
    var summary = ""
    var questions1: String? = null
    var context: Context = this
    var fifty: Button? = null
    var childID = 0
    var sp: SharedPreference? = null
    var partrece: String? = null
    var tit: String? = null
    var img1: ImageView? = null
    var q_id: Int = 0
    var c: Cursor? = null
    var ans1: TextView? = null
    var ans2: TextView? = null
    var ans3: TextView? = null
    var ans4: TextView? = null
    var txt1: TextView? = null

    var wright: Int = 0
    var wrong: Int = 0
    var timeWhenStopped: Long = 0
    var isclicked: Int = 0
    var totalQuestion: Int = 0
    var anim = ""
    var ads_lay:LinearLayout ? = null
    var cap = ""
    var img_r1:ImageView? = null
    var img_r2:ImageView? = null
    var img_r3:ImageView? = null
    var img_r4:ImageView? = null
    var cc : Cursor? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = this@Quiz_activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.countryquiz_activity_question_activity1)

        // The callback property is declared below but is set at construction, so it is already
        // non-null when onCreate runs.
        onBackPressedDispatcher.addCallback(this@Quiz_activity, onBackPressedCallback)

        // Opens the app-private database file, creating it if it does not exist yet.
        database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)

        val bundle = intent
        if (bundle != null) {
            // Defaults to 1 when "progress" is not supplied.
            id = bundle.getIntExtra("progress", 1)
            // Throws if the "countryquiz" extra is missing.
            this.countryquiz.addAll(bundle.getIntegerArrayListExtra("countryquiz")!!)
        }

        ads_lay = findViewById(R.id.ads_lay)
        ads_lay!!.visibility = View.GONE

        cm = findViewById<View>(R.id.timer) as Chronometer
        // Setting the base to now makes the timer start at 00:00.
        cm!!.base = SystemClock.elapsedRealtime()
        cm!!.start()

        // Keeps only rows where none of the six columns is '-'. By SQL rules, a NULL in any of
        // them also drops the row, because NOT IN then yields NULL.
        val query = "SELECT * FROM details where '-' not in(sports,animal,continent,bird,flower,internet) "
        c = DataBaseHelper1(this).getQry(query)


        System.out.println("ccc count $c")


        // The count is read before moving. It is zero when no row matches, and then moveToFirst
        // returns false.
        totalQuestion = c!!.count
        c!!.moveToFirst()

        //Quiz details

        questionno = findViewById(R.id.txt_qno)
        txt1 = findViewById(R.id.txt_qus)
        partset = findViewById(R.id.txt_part)

        img1 = findViewById<View>(R.id.img_view1) as ImageView


        ans1 = findViewById<View>(R.id.txt_ans1) as TextView;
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

        a = findViewById(R.id.a)
        b = findViewById(R.id.b)
        ccc = findViewById(R.id.c)
        d = findViewById(R.id.d)

        img_r1 = findViewById(R.id.img_r1)
        img_r2 = findViewById(R.id.img_r2)
        img_r3 = findViewById(R.id.img_r3)
        img_r4 = findViewById(R.id.img_r4)

        // These run last so that every view field above is already assigned.
        showRecords()
        show()
    }

    // Pauses the timer and asks the user before leaving the quiz
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            cm!!.stop()
            // Stores the negative elapsed time. For example, base 1000 and now 6000 gives -5000.
            // Adding it to a later elapsedRealtime() gives a base that continues from 5 seconds.
            timeWhenStopped = cm!!.base - SystemClock.elapsedRealtime()
            dialog_show()
        }
    }
    companion object {

        var list: List<Flagdetails>? = null
        var button: ImageButton? = null
        var button1: ImageButton? = null
        var textView: TextView? = null
        var imageView: ImageView? = null

    }
}
