/*
 * Runs one quiz session in a ViewPager2. Questions are read from Room through a Cursor, chosen by
 * the category and test type in the launching Intent, and each row becomes a HashMap in testList.
 * Outside review, a trailing empty map stands for the result page. Page callbacks mark visited
 * questions as attended, rebuild the result map when the last question is reached, and stop the
 * chronometer on the result page. Fragments reach back through TestListInterface to read or
 * replace items, move pages, start or stop the timer and choose retry or review. On leaving,
 * practice and daily sessions write their tallies to the database before the activity finishes.
 */
package brinoria.quiz.activity

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brinoria.quiz.adapter.TestFragmentAdapter
import brinoria.quiz.custom_listener.swipe_controller.SwipeControlTouchListener
import brinoria.quiz.custom_listener.swipe_controller.SwipeDirection
import brinoria.quiz.databinding.ActivityTestViewBinding
import brinoria.quiz.interfaces.FragmentInterface
import brinoria.quiz.interfaces.SingleOnClickListener
import brinoria.quiz.interfaces.TestListInterface
import brinoria.quiz.interfaces.ZoomOutPageTransformer
import brinoria.quiz.room.database.AppDatabase
import brinoria.quiz.room.database.AppInternalDatabase
import brinoria.quiz.room.entity.DailyTestEntity
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.CustomDialog
import brinoria.quiz.supports.TestTypes
import brinoria.quiz.supports.Utility

/**
 * Fragments depend on the index layout kept here: questions come first, and outside review one
 * extra result item sits at the end.
 */
class TestViewActivity : AppCompatActivity(),  TestListInterface {
    private var _binding: ActivityTestViewBinding? = null
    /**
     * Throws once onDestroy has cleared _binding, so it may only be read between onCreate and
     * onDestroy.
     */
    internal val binding get() = _binding!!
    private val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(this) }
    private val appInternalDatabase: AppInternalDatabase by lazy { AppInternalDatabase.getInstance(this) }
    /**
     * Each map holds one question's columns plus session keys such as is_attended, user_click and
     * result_click. Outside review the last map is the result page, so questions occupy indices 0
     * until lastIndex.
     */
    internal var testList = arrayListOf<HashMap<String, Any>>()
    private var id = 0
    /**
     * Set together with userClicks only for a daily_test launch without via. They are read by the
     * daily query and by the review-mode answer lookup, where both lists must line up index by
     * index.
     */
    private lateinit var questionIds: List<Int>
    private lateinit var userClicks: List<Int>
    private var questionCount = ""
    private var topics: List<String>? = null
    private var title = ""
    private var practiceTitle = ""
    private var testType = TestTypes.DummyTest
    internal var category = ""
    private var via = ""
    internal var isFromReview = false
    internal var emptyContent = ""
    /**
     * Starts at -1 so the first selected page, position 0, still counts as a change for adCount.
     */
    internal var prePosition = -1
    /**
     * Page index recorded on back press for practice tests and written along with the practice
     * result.
     */
    internal var lastAttended = -1
    internal var adCount = 0
    internal var testFragmentAdapter: TestFragmentAdapter? = null
    /**
     * Milliseconds the chronometer has run, kept across pauses so startCountDown can continue from
     * it.
     */
    internal var countDownTimerValue: Long = 0

    internal val swipeControlTouchListener: SwipeControlTouchListener by lazy { SwipeControlTouchListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTestViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.apply {
            // The nested "bundle" wins whenever it exists: its getInt returns 0 for a missing key,
            // so the top-level id is read only when there is no nested bundle.
            id = getBundle("bundle")?.getInt("id") ?: getInt("id")
            // getString gives null for a missing key, so here the top-level title is a real
            // fallback even when the nested bundle exists.
            title = getBundle("bundle")?.getString("title") ?: getString("title").orEmpty()
            practiceTitle = getBundle("bundle")?.getString("practiceTitle").orEmpty()
            category = getString("category").orEmpty()
            via = getString("via").orEmpty()
            lastAttended = getBundle("bundle")?.getInt("last_attended") ?: 0

            // Checks the top-level extra first, then the nested bundle, and otherwise defaults to
            // DummyTest.
            testType = if (getSerializable("testType") != null) getSerializable("testType") as TestTypes
            else if (getBundle("bundle")?.getSerializable("testType") != null) getBundle("bundle")?.getSerializable("testType") as TestTypes
            else TestTypes.DummyTest

            // Take-test sessions need the topics and question count for the query in the final
            // else branch of setUpViewpager.
            if (category == "sub_take_test") {
                questionCount = getBundle("bundle")?.getString("question_count").orEmpty()
                println("myerror")
                topics = getBundle("bundle")?.getStringArrayList("topicsList")!!.toList()
            }

            // This is the only launch path that sets the review flag and fills questionIds and
            // userClicks.
            if (via.isEmpty() && category == "daily_test") {
                isFromReview = getBoolean("from_review")
                questionIds = getBundle("bundle")?.getIntegerArrayList("questionIds")?.toList()!!
                userClicks = getBundle("bundle")?.getIntegerArrayList("userClicks")?.toList()!!
            }
        }



        binding.backArrow.setOnClickListener(object : SingleOnClickListener() {
            override fun singleOnClick(v: View?) {
                onBackPressed()
            }
        })

        // Passes the text of the question on the current page to NotesActivity.
        binding.notesLay.setOnClickListener {
            startActivity(Intent(this, NotesActivity::class.java).apply {
                putExtra("question", testList[binding.testViewpager.currentItem]["question"].toString())
            })
        }

        binding.toolbarSubTitle.text = title
        // Disabled and with every touch consumed, the seekbar only displays progress, which
        // onPageSelected moves.
        binding.testSeekbar.isEnabled = false
        binding.testSeekbar.setOnTouchListener { _, _ -> true }
        binding.testSeekbar.max = 0

        // The chronometer shows only for timed categories, and not while reviewing answers.
        if (!isFromReview && (category == "sub_take_test" || category == "daily_test")) {
            binding.testCountDownTimer.visibility = View.VISIBLE
        }

        setUpViewpager()
    }

    lateinit var fragmentInterface: FragmentInterface
    lateinit var click: () -> Unit

    /**
     * Keeps the callback in click and runs it at once through getHintfun.
     */
    override fun showRewarded(clickFunction: () -> Unit) {
        click = clickFunction
        getHintfun()
    }

    private fun getHintfun() {
        click()
    }

    private fun setUpViewpager() {
        binding.testViewpager.setPageTransformer(ZoomOutPageTransformer())

        binding.testViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                (binding.testViewpager[0] as RecyclerView?)?.run {
                    addOnItemTouchListener(swipeControlTouchListener)
                }

                // With 10 questions plus a result page, position 9 is the last question and limits
                // swiping to LEFT. Position 10 is the result page and turns off swiping and the
                // timer. Any other position allows ALL.
                when (position) {
                    getLastPosition() -> swipeControlTouchListener.setSwipeDirection(SwipeDirection.LEFT)

                    getTotalQuestions() -> {
                        binding.testViewpager.isUserInputEnabled = false
                        if (category == "sub_take_test" || category == "daily_test") stopCountDown()
                    }

                    else -> swipeControlTouchListener.setSwipeDirection(SwipeDirection.ALL)
                }
            }

            override fun onPageSelected(position: Int) {
                // Progress is 1-based, so the first question shows as 1.
                binding.testSeekbar.progress = position + 1
                // Marking on selection means a question that was only viewed, never answered,
                // counts as skipped in getResultValues.
                testList[position]["is_attended"] = 1

                if (!isFromReview) {
                    // On the result page both notes and seekbar are hidden.
                    binding.notesLay.visibility = if (testList.lastIndex == position) View.GONE else View.VISIBLE
                    binding.testSeekbar.visibility = if (testList.lastIndex == position) View.GONE else View.VISIBLE

                    // Landing on the last question rebuilds the result page, so a forward swipe
                    // shows current tallies.
                    if (getLastPosition() == position) testList[testList.lastIndex] = getResultValues()
                }

                // adCount counts changes of page, not repeated callbacks for the same page.
                if (prePosition != position) {
                    adCount += 1
                    prePosition = position
                }

                // The rate dialog appears on the tenth page change, and the stored flag of 1 keeps
                // it from showing again.
                if (SharedPreference.getInt(this@TestViewActivity, "first_time_test_rate_us") == 0) {
                    if (adCount == 10) {
                        CustomDialog.testRateUsDialog(this@TestViewActivity)
                        SharedPreference.putInt(this@TestViewActivity, "first_time_test_rate_us", 1)
                    }
                }

                Log.i("shadow_clone", "adCount : $adCount")
            }
        })


        // The query runs on the IO dispatcher; the pager UI is built only after testList has been
        // replaced, back on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            testList = when (category) {
                "bookmark_icon" -> {
                    emptyContent = "No Bookmarks"
                    getDataFromCursor(appDatabase.appDao().getBookmarkQuestions(), category)
                }

                "daily_test" -> when (testType) {
                    // Regular daily tests fetch exactly the stored questionIds.
                    TestTypes.MorningDailyTest, TestTypes.EveningDailyTest -> getDataFromCursor(
                        appDatabase.appDao().getDailyTest(questionIds), "daily_test"
                    )

                    // Notification daily tests pass the stored morning count, as a string, to the
                    // query. Every type other than the three named here falls to the evening
                    // count.
                    TestTypes.NotificationMorningDailyTest -> getDataFromCursor(
                        appDatabase.appDao()
                            .getNotificationDailyTest("" + SharedPreference.getDailyTestCount(this@TestViewActivity, "daily_morning_test_count")),
                        "daily_test"
                    )

                    else -> getDataFromCursor(
                        appDatabase.appDao()
                            .getNotificationDailyTest("" + SharedPreference.getDailyTestCount(this@TestViewActivity, "daily_evening_test_count")),
                        "daily_test"
                    )
                }

                "practice_list" -> {
                    getDataFromCursor(appDatabase.appDao().getPracticeQuestions(practiceTitle), category)
                }

                else -> getDataFromCursor(appDatabase.appDao().getTestQuestions(topics!!, questionCount), category)
            }

            withContext(Dispatchers.Main) {
                setUpViewpagerUi(this@TestViewActivity, binding)
            }
        }
    }

    /**
     * Integer columns are stored as Int, and every other type is stored as String, with null
     * becoming an empty string. Columns such as ques_id and answer_pos must therefore be
     * integer-typed for the Int casts used elsewhere.
     */
    private fun getDataFromCursor(cursor: Cursor, from: String): ArrayList<HashMap<String, Any>> {
        val listOfCursor = arrayListOf<HashMap<String, Any>>()

        Log.i("shadow_clone", "Cursor count : ${cursor.count}")

        if (cursor.count != 0) {

            for (count in 0 until cursor.count) {
                cursor.moveToPosition(count)

                Log.i("dragon_test", "***************************************")

                val map = hashMapOf<String, Any>()

                cursor.columnNames.forEachIndexed { index, columnName ->
                    Log.i("dragon_test", "column name : $columnName")
                    Log.i("dragon_test", "column index : $index")

                    if (cursor.getType(index) == Cursor.FIELD_TYPE_INTEGER) map[columnName] = cursor.getInt(index)
                    else {
                        val value = cursor.getString(index) ?: ""
                        map[columnName] = value
                    }
                }

                // Tags each item with the category it was loaded for.
                map["from"] = from

                if (isFromReview) {
                    map["result_click"] = "review"
                    // The cursor rows need not come back in questionIds order, so each row takes
                    // the answer stored at its own question id's position.
                    map["user_click"] = userClicks[questionIds.indexOf(map["ques_id"] as Int)]
                }

                // Practice questions start with hints hidden and unused.
                if (from == "practice_list") {
                    map["show_hint"] = 0
                    map["hint_click"] = 0
                }

                listOfCursor.add(map)

                Log.i("dragon_test", "***************************************")
            }

            // Trailing empty item is the result page
            if (!isFromReview) {
                // Added only when rows were found, so an empty query leaves testList empty and
                // onBackPressed simply finishes. For example, 10 rows give 11 items.
                listOfCursor.add(hashMapOf())
                Log.i("shadow_clone", "In side")
            }
        }
        // Closed whether or not any rows were read.
        cursor.close()
        return listOfCursor
    }

    /**
     * Attended with user_click equal to answer_pos counts as correct, and attended with another
     * user_click as wrong. Attended without user_click is skipped, and no is_attended key means
     * not attempted. An is_attended value other than 1 counts nowhere.
     */
    internal fun getResultValues(): HashMap<String, Any> {
        val resultMap = hashMapOf<String, Any>()
        var correct = 0
        var wrong = 0
        var skipped = 0
        var not_attend = 0

        testList.forEachIndexed { index, hashMap ->
            if (index == getTotalQuestions()) return@forEachIndexed

            if (hashMap.containsKey("is_attended")) {
                if (hashMap["is_attended"] as Int == 1) {
                    if (hashMap.containsKey("user_click")) {
                        if (hashMap["user_click"] as Int == hashMap["answer_pos"] as Int) correct += 1
                        else wrong += 1
                    } else {
                        Log.i("shadow_clone", "skipped $index")
                        skipped += 1
                    }
                }
            } else not_attend += 1
        }

        resultMap.apply {
            put("total", getTotalQuestions())
            // Completed counts answered questions only: correct plus wrong.
            put("completed", correct + wrong)
            put("correct", correct)
            put("wrong", wrong)
            put("skipped", skipped)
            put("not_attempt", not_attend)
            put("from", category)
        }

        return resultMap
    }

    override fun resultOnClick(click: String) {
        // Runs on Main because setResult changes testList and the UI step follows straight after.
        lifecycleScope.launch(Dispatchers.Main) {
            setResult(click)
            resultOnClickUi(this@TestViewActivity)
        }
    }

    /**
     * Ten questions plus a result page give size 11, lastIndex 10, last question 9 and total 10.
     * In review there is no result page, so 10 questions give 9 and 10.
     */
    override fun getLastPosition() = if (isFromReview) testList.lastIndex else testList.lastIndex - 1

    override fun getTotalQuestions() = if (isFromReview) testList.size else testList.lastIndex

    /**
     * Replaces the whole map, so the caller must carry over any session keys it wants to keep.
     */
    override fun setListItem(position: Int, value: HashMap<String, Any>) {
        testList[position] = value
    }

    override fun getListItem(position: Int): HashMap<String, Any> {
        return testList[position]
    }



    override fun previousPage() {
        binding.testViewpager.apply {
            setCurrentItem(currentItem - 1, true)
        }
    }

    override fun nextPage() {
        binding.testViewpager.apply {

            // Button navigation off the last question refreshes the result map, the same way
            // onPageSelected does for swipes.
            if (getLastPosition() == currentItem) testList[testList.lastIndex] = getResultValues()
            setCurrentItem(currentItem + 1, true)
        }
    }

    override fun gotoPage(position: Int) {
        binding.testViewpager.apply {
            // Jumps without smooth scrolling.
            setCurrentItem(position, false)
        }
    }

    override fun startCountDown() {
        if (!isFromReview) {
            binding.testCountDownTimer.run {
                start()
                // Setting base to now minus the stored time makes the chronometer resume where it
                // stopped; 30000 ms stored shows 0:30 again.
                base = SystemClock.elapsedRealtime() - countDownTimerValue
            }
        }
    }

    override fun stopCountDown() {
        if (!isFromReview) {
            binding.testCountDownTimer.run {
                stop()
                // Stores how long the chronometer ran, for startCountDown to restore.
                countDownTimerValue = SystemClock.elapsedRealtime() - base
            }
        }
    }

    override fun updateBookmark(questionId: Int, isBookmark: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            appDatabase.appDao().updateBookmark(questionId, isBookmark)
        }
    }

    /**
     * On retry, strips answers, review marks and attended flags from every question so tallies
     * restart, and leaves review mode. Any other value is stamped on each question as result_click
     * and switches to review. Both paths reset the page-change count used by the rate dialog.
     */
    private fun setResult(click: String) {
        (0 until getTotalQuestions()).onEach {
            if (click == "retry") {
                if (testList[it].containsKey("result_click")) testList[it].remove("result_click")
                if (testList[it].containsKey("user_click")) testList[it].remove("user_click")
                if (testList[it].containsKey("is_attended")) testList[it].remove("is_attended")
            } else testList[it]["result_click"] = click
        }

        adCount = 0
        prePosition = -1
        isFromReview = click != "retry"
    }

    override fun isReview() = isFromReview

    override fun setResultPage() {
        testList[testList.lastIndex] = getResultValues()
    }

    /**
     * Outside review and off the result page, asks for confirmation; on the result page or in
     * review, saves results directly. For practice, the current page becomes lastAttended unless
     * it is the first page or the result page, which both give 0.
     */
    override fun onBackPressed() {
        if (testList.isNotEmpty()) {
            if (binding.testViewpager.currentItem != getTotalQuestions() && !isFromReview) {
                CustomDialog.alertDialog(
                    this,
                    "Are you sure want to finish?",
                    backPressedDialogAction(this)
                )

                if (category == "practice_list") binding.testViewpager.currentItem.run {
                    lastAttended = if (this == getTotalQuestions() || this == 0) 0 else this
                }
            } else updateFinalResults()
        } else {
            finish()
        }
    }

    private fun updateFinalResults() {
        // Only non-review practice and daily sessions are written; all others finish at once
        // through onActivityFinish.
        if (!isFromReview && (category == "practice_list" || category == "daily_test")) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (category == "practice_list") updateFinalPracticeTestResult()
                else updateFinalDailyTestResult(testType)

                withContext(Dispatchers.Main) {
                    updateFinalResultsUi(this@TestViewActivity)
                }
            }
        } else onActivityFinish()
    }

    private fun updateFinalPracticeTestResult() {
        // Reads the tallies from the result map; the casts need keys set by getResultValues, and
        // is_attended set when onPageSelected lands on the result page.
        appDatabase.appDao().updatePractice(
            id,
            testList[testList.lastIndex]["correct"] as Int,
            testList[testList.lastIndex]["wrong"] as Int,
            testList[testList.lastIndex]["skipped"] as Int,
            testList[testList.lastIndex]["not_attempt"] as Int,
            testList[testList.lastIndex]["is_attended"] as Int,
            lastAttended
        )
    }

    private fun updateFinalDailyTestResult(testType: TestTypes) {
        // Regular daily tests update their existing row by id. Notification daily tests insert a
        // new row for the current day with the joined answers and question ids, and 1 or 0 for
        // morning. Other types write nothing.
        if (testType == TestTypes.MorningDailyTest || testType == TestTypes.EveningDailyTest) {
            appInternalDatabase.appInternalDao().updateDailyTest(
                id,
                testList[testList.lastIndex]["correct"] as Int,
                testList[testList.lastIndex]["wrong"] as Int,
                testList[testList.lastIndex]["skipped"] as Int,
                testList[testList.lastIndex]["not_attempt"] as Int,
                testList[testList.lastIndex]["is_attended"] as Int,
            )
        } else if (testType == TestTypes.NotificationMorningDailyTest || testType == TestTypes.NotificationEveningDailyTest) {
            val list = getFillerValues()

            appInternalDatabase.appInternalDao().insertDailyTest(
                DailyTestEntity(
                    null, Utility.getCurrentDay(), getTotalQuestions(), list[1], list[0],
                    testList[testList.lastIndex]["correct"] as Int,
                    testList[testList.lastIndex]["wrong"] as Int,
                    testList[testList.lastIndex]["skipped"] as Int,
                    testList[testList.lastIndex]["not_attempt"] as Int,
                    testList[testList.lastIndex]["is_attended"] as Int,
                    if (testType == TestTypes.NotificationMorningDailyTest) 1 else 0
                )
            )
        }
    }

    /**
     * Builds two comma-separated strings over all questions, user clicks at index 0 and question
     * ids at index 1, with 0 for a missing key. For example, clicks 2, none and 1 give "2,0,1".
     */
    private fun getFillerValues(): ArrayList<String> {
        val list = arrayListOf<String>()
        var clickIds = ""
        var qIds = ""

        (0 until getTotalQuestions()).onEach {
            if (it == 0) {
                clickIds += if (testList[it].containsKey("user_click")) testList[it]["user_click"].toString() else 0
                qIds += if (testList[it].containsKey("ques_id")) testList[it]["ques_id"].toString() else 0
            } else {
                clickIds += if (testList[it].containsKey("user_click")) "," + testList[it]["user_click"].toString() else ",0"
                qIds += if (testList[it].containsKey("ques_id")) "," + testList[it]["ques_id"].toString() else ",0"
            }
        }

        list.apply {
            add(clickIds)
            add(qIds)
        }

        return list
    }

    internal fun onActivityFinish() {
        // Launches from a notification or another activity return to the category list for the
        // matching regular daily test type.
        if (via == "notification" || via == "activity") when (testType) {
            TestTypes.NotificationMorningDailyTest -> startActivity(Intent(this, CategoryListActivity::class.java).apply {
                putExtra("title", "Morning Daily Test")
                putExtra("category", "daily_test")
                putExtra("testType", TestTypes.MorningDailyTest)
                putExtra("via", via)
            })

            TestTypes.NotificationEveningDailyTest -> startActivity(Intent(this, CategoryListActivity::class.java).apply {
                putExtra("title", "Evening Daily Test")
                putExtra("category", "daily_test")
                putExtra("testType", TestTypes.EveningDailyTest)
                putExtra("via", via)
            })

            else -> {}
        }

        if (via == "notification" || via == "activity") finish()
        else {
            // This is Activity.setResult with RESULT_OK, not the private setResult(String) above.
            setResult(RESULT_OK)
            finish()
        }
    }

    internal fun getFinalResult() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Recomputes the result map on the IO dispatcher before getFinalResultUi runs on the
            // main thread.
            testList[testList.lastIndex] = getResultValues()
            withContext(Dispatchers.Main) {
                getFinalResultUi(this@TestViewActivity)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super drops the view and fragment state it wrote, so a
        // recreated activity does not restore them.
        outState.clear()
    }

    override fun onResume() {
        super.onResume()
        // The timer resumes only for timed categories and only when the result page is not
        // showing.
        if ((category == "sub_take_test" || category == "daily_test") && getTotalQuestions() != binding.testViewpager.currentItem) startCountDown()
    }

    override fun onPause() {
        super.onPause()
        if (category == "sub_take_test" || category == "daily_test") stopCountDown()
    }

    override fun onDestroy() {
        // After this, reading binding throws.
        if (_binding != null) _binding = null
        super.onDestroy()
    }
}
