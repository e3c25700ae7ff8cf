/*
 * Shows one scrollable list screen whose content depends on the "category" extra it is started
 * with: home menu entries, topics, practice sets, questions, online and daily tests, notifications
 * or settings. onCreate reads the extras, and setUpViews picks the grid width, the extra controls
 * and the loader for that category. Each loader fills the shared categoryList, mostly from Room
 * cursors read on the IO dispatcher, and hands it to MainListAdapter on the main thread. The
 * adapter reports taps back through onItemClick, which opens the next screen or updates the
 * selection, question-count and settings state. onBackPressed and saveSettings then use that state
 * to leave selection mode, persist preferences or reschedule the daily-test alarms.
 */
package brinoria.quiz.activity

import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brinoria.quiz.R
import brinoria.quiz.adapter.MainListAdapter
import brinoria.quiz.broadcast_receiver.EveningDailyTestAlarm
import brinoria.quiz.broadcast_receiver.MorningDailyTestAlarm
import brinoria.quiz.databinding.ActivityCategoryListBinding
import brinoria.quiz.interfaces.ListItemOnClickListener
import brinoria.quiz.interfaces.ThemeInterface
import brinoria.quiz.retrofit.RetrofitClient
import brinoria.quiz.room.database.AppDatabase
import brinoria.quiz.room.database.AppInternalDatabase
import brinoria.quiz.room.entity.NotificationEntity
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.CustomDialog
import brinoria.quiz.supports.TestTypes
import brinoria.quiz.supports.Utility
import brinoria.quiz.supports.ViewTypes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryListActivity : AppCompatActivity(), ListItemOnClickListener, ThemeInterface {

    /**
     * Holds the view binding from onCreate until onDestroy; binding throws if it is read before
     * inflation or after the reference is cleared.
     */
    private var _binding: ActivityCategoryListBinding? = null
    val binding get() = _binding!!

    /**
     * The activity is passed in as the adapter's click listener, so every row event comes back
     * through onItemClick.
     */
    internal val mainListAdapter: MainListAdapter by lazy { MainListAdapter(this) }

    /**
     * Read from the "title" extra or from the nested "bundle"; it also serves as the topic key for
     * the question query and is forwarded to the screens opened from here.
     */
    private var title: String = ""
    private var category: String = ""
    /**
     * Only set from the nested "bundle" and defaults to 0.
     */
    private var id: Int = 0
    /**
     * Sum of question_count over the topics currently ticked on the sub_take_test screen; it
     * becomes the maximum of the question seek bar.
     */
    private var totalQuestionCount: Int = 0
    private var shareText: String = ""
    /**
     * True while the notification list is in selection mode; onBackPressed uses it to leave that
     * mode instead of closing the screen.
     */
    var isChecked = false

    /**
     * These three flags are set by the settings rows; they decide whether Back asks to save and
     * which alarms saveSettings reschedules.
     */
    private var isSettingsChanged: Boolean = false
    private var isMorningDailyTestAlarmChanged: Boolean = false
    private var isEveningDailyTestAlarmChanged: Boolean = false

    /**
     * Rows shown by the adapter, each a map of column or key names to values plus a "viewType"
     * entry; it is reassigned by every loader, so it is uninitialised until the first load has
     * run.
     */
    internal lateinit var categoryList: ArrayList<HashMap<String, Any>>
    /**
     * Names of the ticked topics, sent to TestViewActivity as "topicsList" when a custom test
     * starts.
     */
    private val checkedTopicsList = arrayListOf<String>()
    /**
     * Ids of the notifications ticked in selection mode, which deleteNotification removes in one
     * call.
     */
    val checkedNotificationIdList = arrayListOf<Int>()

    /**
     * Chooses morning or evening rows in the daily-test queries and the "name" value
     * getDataFromCursor gives those rows.
     */
    private var testType: TestTypes = TestTypes.DummyTest
    /**
     * When this is "notification", Back reopens SplashScreenActivity instead of returning to a
     * previous screen.
     */
    private var via: String = ""

    /**
     * Two databases are used: AppDatabase for topics, practice, take-test and question rows, and
     * AppInternalDatabase for notifications, online tests and daily tests.
     */
    private val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(this) }
    internal val appInternalDatabase: AppInternalDatabase by lazy { AppInternalDatabase.getInstance(this) }

    /**
     * Built on first use and shown while the online test list is fetched from the server.
     */
    internal val loadingDialog: Dialog by lazy { CustomDialog.loadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras Bundle is used here, not the Intent; with no extras the fields keep their
        // defaults and category stays empty, so setUpViews matches no branch.
        val intent = intent?.extras

        intent?.let {
            // Screens opened from this activity put "title" at the top level, while callers that
            // pass a nested "bundle" are covered by the fallback; orEmpty turns a missing title
            // into "".
            title = (it.getString("title") ?: it.getBundle("bundle")?.getString("title"))
                .orEmpty()

            id = it.getBundle("bundle")?.getInt("id") ?: 0
            // The non-null assertion throws when the extras exist but carry no "category".
            category = (it.getString("category"))!!
            via = it.getString("via") ?: ""

            // An absent "testType" leaves DummyTest, which getDailyTest and getDataFromCursor
            // treat as the evening case.
            testType = if (it.getSerializable("testType") != null) {
                it.getSerializable("testType") as TestTypes
            } else {
                TestTypes.DummyTest
            }
        }
        // The category is passed in explicitly, but the branches also read the title and testType
        // fields set above.
        setUpViews(category)
    }

    private fun setUpViews(category: String) {
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
        // Each branch sets the toolbar text, the grid column count (1 for list rows, 2 for tiles)
        // and any extra controls, then starts its loader; an unknown category gets no loader and
        // shows an empty list.
        when (category) {
            "take_test" -> {
                binding.toolbarSubTitle.text = title
                binding.categoryList.layoutManager = GridLayoutManager(this, 1)
                getTakeTestList()
            }
            "learn_to_study" -> {
                binding.toolbarSubTitle.text = title
                binding.categoryList.layoutManager = GridLayoutManager(this, 2)
                getTopics()
            }

            "practice_one" -> {
                binding.toolbarSubTitle.text = title
                binding.categoryList.layoutManager = GridLayoutManager(this, 2)
                getPractice()
            }

            "online_test" -> {
                binding.toolbarSubTitle.text = title
                binding.categoryList.layoutManager = GridLayoutManager(this, 1)
                getOnlineTest()
            }

            "settings_list" -> {
                binding.toolbarSubTitle.text = title
                binding.categoryList.layoutManager = GridLayoutManager(this, 1)
                // The settings screen shows the bottom save bar; saving writes the rows' values
                // through saveSettings and then closes the screen.
                binding.bottomLay.visibility = View.VISIBLE
                binding.bottomLayTwo.visibility = View.VISIBLE
                binding.saveButtonCard.setOnClickListener {
                    saveSettings()
                }
                getSettingsList()
            }

            "daily_test" -> {
                binding.toolbarSubTitle.text = title
                binding.categoryList.layoutManager = GridLayoutManager(this, 1)
                getDailyTest(testType)
            }

            "question_list" -> {
                // The question list is the only branch that builds its own subtitle, and only it
                // shows the share button.
                binding.toolbarSubTitle.text = "Learn about $title"
                binding.categoryList.layoutManager = GridLayoutManager(this, 1)
                binding.shareLay.visibility = View.VISIBLE
                binding.shareLay.setOnClickListener { shareQuestions() }
                getQuestions()
            }

            "notification_list" -> {
                binding.toolbarSubTitle.text = title
                binding.deleteLay.visibility = View.VISIBLE
                binding.categoryList.layoutManager = GridLayoutManager(this, 1)
                // The delete button works in two steps: with nothing ticked and no selection mode,
                // the first tap makes the adapter show its checkboxes and sets isChecked; a tap
                // while ids are ticked asks for confirmation and then deletes them. A tap in
                // selection mode with no ids ticked does nothing.
                binding.deleteLay.setOnClickListener {
                    if (categoryList.isNotEmpty()) {
                        if (checkedNotificationIdList.isNotEmpty()) {
                            CustomDialog.alertDialog(
                                this,
                                "Are you sure want to delete?",
                                { deleteNotification() }
                            )
                        } else if (!isChecked) {
                            mainListAdapter.setNotificationSelection(-1)
                            isChecked = true
                        }
                    }
                }
                getNotifications()
            }

            "sub_take_test" -> {
                binding.toolbarSubTitle.text = title
                binding.categoryList.layoutManager = GridLayoutManager(this, 1)
                binding.bottomLay.visibility = View.VISIBLE
                binding.bottomLayOne.visibility = View.VISIBLE
                // The seek bar starts with a maximum of 0, so nothing can be chosen until topics
                // are ticked and onItemClick raises the maximum.
                binding.questionSeekbar.max = 0
                binding.questionSeekbar.progress = 0
                binding.totalQuestionText.text = totalQuestionCount.toString()
                binding.userQuestions.text = "0"
                binding.questionSeekbar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    // The count label follows the bar both for user drags and for the progress set
                    // in code when topics are ticked.
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        binding.userQuestions.text = progress.toString()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })

                binding.startButton.setOnClickListener {
                    // At least 10 questions are required; for example with 35 available the user
                    // may pick anything from 10 to 35, while a bar left at 8 shows the toast
                    // instead of starting the test.
                    if (binding.questionSeekbar.progress >= 10) {
                        val b = Bundle()
                        b.putString("title", title)
                        // The count is taken from the label text, which the listener keeps equal
                        // to the bar's progress.
                        b.putString("question_count", binding.userQuestions.text.toString())
                        b.putStringArrayList("topicsList", checkedTopicsList)
                        val intent = Intent(this, TestViewActivity::class.java)
                        intent.putExtra("bundle", b)
                        intent.putExtra("category", category)
                        startActivity(intent)
                    } else {
                        Utility.normalToast(this, "Select minimum 10 questions")
                    }
                }
                getSubTakeTestList()
            }
        }
        // The adapter is attached after the branch runs, so the loaders that finish later on the
        // main thread fill an adapter that is already in place.
        binding.categoryList.setHasFixedSize(true)
        binding.categoryList.adapter = mainListAdapter
    }

    /**
     * Builds one plain-text message from the header string, the topic and up to five questions
     * with their answers, then offers it through the system share chooser.
     */
    private fun shareQuestions() {
        shareText =
            resources.getString(R.string.share_front) + "\n\nTopic : $title" + "\n\n"
        // Shares at most the first five questions of the topic
        for (i in 0 until minOf(5, categoryList.size)) {
            // answer_pos picks the matching option column; any value other than 1, 2 or 3,
            // including a missing one, falls through to option4.
            val opt = when (categoryList[i]["answer_pos"]) {
                1 -> {
                    categoryList[i]["option1"].toString()
                }
                2 -> {
                    categoryList[i]["option2"].toString()
                }
                3 -> {
                    categoryList[i]["option3"].toString()
                }
                else -> {
                    categoryList[i]["option4"].toString()
                }
            }
            // Questions and answers are passed through Utility.htmlToString before going into the
            // text; numbering starts at 1, so a list of 8 questions yields items 1 to 5 and a list
            // of 3 yields items 1 to 3.
            shareText += (i + 1).toString() + ". " + Utility.htmlToString(categoryList[i]["question"].toString()) + " \n\nAnswer = " + Utility.htmlToString(
                opt
            ) + "\n\n"
        }
        shareText += resources.getString(R.string.share_back)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * These launchers are created as property initialisers, so they are registered before the
     * activity starts, which the Activity Result API needs; each reloads its list only when the
     * opened screen returns RESULT_OK.
     */
    private val practiceTestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getUpdatedPractice()
                Log.i("dragon_test", "getUpdatedPractice() called")
            }
        }

    private val notificationListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getUpdatedNotifications()
                Log.i("dragon_test", "getUpdatedNotifications() called")
            }
        }

    private val dailyTestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getUpdatedDailyTest(testType)
                Log.i("dragon_test", "getUpdatedDailyTest() called")
            }
        }

    private fun getPractice() {
        // The Room query and the cursor read run on the IO dispatcher, and only the list handoff
        // to the views moves back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            categoryList =
                getDataFromCursor(appDatabase.appDao().getPractice(), ViewTypes.PracticeList)
            withContext(Dispatchers.Main) {
                showPractice()
            }
        }
    }

    private fun getTakeTestList() {
        // The home test menu is a fixed list; each "image" value is also the key onItemClick
        // receives when that row is tapped.
        categoryList = arrayListOf(
            hashMapOf(
                "name" to "Take a Test",
                "image" to "learn_to_study",
                "viewType" to ViewTypes.HomepageListItemOne,
            ),
            hashMapOf(
                "name" to "Old Online Test",
                "image" to "practice_one",
                "viewType" to ViewTypes.HomepageListItemOne,
            ),
            hashMapOf(
                "name" to "Morning Daily Test",
                "image" to "morning_test_icon",
                "viewType" to ViewTypes.HomepageListItemOne,
            ),
            hashMapOf(
                "name" to "Evening Daily Test",
                "image" to "evening_test_icon",
                "viewType" to ViewTypes.HomepageListItemOne,
            )
        )
        binding.adsLay.visibility = View.VISIBLE
        banner_ad_load(binding.adsLay)
        mainListAdapter.setMainList(categoryList)
    }

    /**
     * When Utility.isAdRemoves returns true a banner AdView is built and loaded, and
     * BannerAdListener is given the container and the view; otherwise the container is hidden.
     * Both paths assert that adsLay is not null.
     */
    internal fun banner_ad_load(adsLay: LinearLayout?) {
        if (Utility.isAdRemoves(this)) {
            val adRequest = AdRequest.Builder().build()
            val adView = AdView(this)
            adView.adSize = AdSize.BANNER
            adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            adView.loadAd(adRequest)
            adView.adListener = BannerAdListener(adsLay!!, adView)
        }else{
            adsLay!!.visibility=View.GONE;
        }
    }

    private fun getSubTakeTestList() {
        lifecycleScope.launch(Dispatchers.IO) {
            categoryList =
                getDataFromCursor(appDatabase.appDao().getTakeTest(), ViewTypes.TakeTestList)
            withContext(Dispatchers.Main) {
                showSubTakeTestList()
            }
        }
    }

    private fun getUpdatedPractice() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Before the first load the lateinit list is still unset, so clear is only called once
            // it exists; the list is then replaced by a new one.
            if (::categoryList.isInitialized) {
                categoryList.clear()
            }
            categoryList =
                getDataFromCursor(appDatabase.appDao().getPractice(), ViewTypes.PracticeList)
            withContext(Dispatchers.Main) {
                showUpdatedPractice()
            }
        }
    }

    private fun getQuestions() {
        lifecycleScope.launch(Dispatchers.IO) {
            categoryList =
                getDataFromCursor(appDatabase.appDao().getQuestions(title), ViewTypes.QuestionList)
            withContext(Dispatchers.Main) {
                showQuestions()
            }
        }
    }

    private fun getTopics() {
        lifecycleScope.launch(Dispatchers.IO) {
            categoryList =
                getDataFromCursor(appDatabase.appDao().getTopics(), ViewTypes.CategoryList)
            withContext(Dispatchers.Main) {
                showTopics()
            }
        }
    }

    private fun getNotifications() {
        lifecycleScope.launch(Dispatchers.IO) {
            categoryList = getDataFromCursor(
                appInternalDatabase.appInternalDao().getAllNotifications(),
                ViewTypes.NotificationList
            )
            withContext(Dispatchers.Main) {
                showNotifications()
            }
        }
    }

    /**
     * Called from the result launcher and from deleteNotification after rows are removed.
     */
    internal fun getUpdatedNotifications() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (::categoryList.isInitialized) {
                categoryList.clear()
            }
            categoryList = getDataFromCursor(
                appInternalDatabase.appInternalDao().getAllNotifications(),
                ViewTypes.NotificationList
            )
            withContext(Dispatchers.Main) {
                showUpdatedNotifications()
            }
        }
    }

    /**
     * All ticked ids are deleted in a single DAO call; afterwards the selection state is reset on
     * the main thread and the list is read again so the removed rows disappear.
     */
    internal fun deleteNotification() {
        lifecycleScope.launch(Dispatchers.IO) {
            appInternalDatabase.appInternalDao().deleteNotification(checkedNotificationIdList)
            withContext(Dispatchers.Main) {
                checkedNotificationIdList.clear()
                isChecked = false
                getUpdatedNotifications()
            }
        }
    }

    private fun getSettingsList() {
        // Settings rows are built in memory; the adapter fills in their values, and saveSettings
        // later reads the keys it finds in these maps.
        categoryList = arrayListOf(
            hashMapOf(
                "title" to "Notification Settings",
                "viewType" to ViewTypes.SettingsListItemOne,
            ),
            hashMapOf(
                "title" to "Morning",
                "type" to "morning_test",
                "viewType" to ViewTypes.SettingsListItemTwo,
            ),
            hashMapOf(
                "title" to "Evening",
                "type" to "evening_test",
                "viewType" to ViewTypes.SettingsListItemTwo,
            ),
            hashMapOf(
                "title" to "Font Settings",
                "type" to "evening_test",
                "viewType" to ViewTypes.SettingsListItemThree,
            )
        )
        mainListAdapter.setMainList(categoryList)
    }

    private fun getOnlineTest() {
        // Utility.getDataFromServer decides whether the list comes from the server or from the
        // copy kept in the internal database.
        if (Utility.getDataFromServer(this)) {
            getOnlineTestFromRemote()
        } else {
            getOnlineTestFromDatabase()
        }
    }

    private fun getOnlineTestFromRemote() {
        loadingDialog.show()
        // The request body is the single pair "type" to "q".
        val postMap = hashMapOf("type" to "q")
        RetrofitClient.myApi.getOnlineTest(postMap).enqueue(object : Callback<List<HashMap<String, Any>>> {
            override fun onResponse(call: Call<List<HashMap<String, Any>>>, response: Response<List<HashMap<String, Any>>>) {
                // The tests in the reply are stored off the main thread, then shown by
                // showOnlineTestUi, which also dismisses the dialog.
                lifecycleScope.launch(Dispatchers.IO) {
                    handleOnlineTestResponse(response)
                }
            }

            // On a network failure the empty-state views show a retry message and the loading
            // dialog is closed, so the screen is not left blocked.
            override fun onFailure(call: Call<List<HashMap<String, Any>>>, t: Throwable) {
                Log.i("serverResponse", "getOnlineTest failed : " + t.message)
                binding.emptyLay.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.VISIBLE
                binding.emptyText.text = "Something went wrong\n Please try again..."
                loadingDialog.dismiss()
            }
        })
    }

    /**
     * The UI step of handleOnlineTestResponse: the loading dialog is closed and the stored tests
     * are listed.
     */
    internal fun showOnlineTestUi() {
        loadingDialog.dismiss()
        mainListAdapter.setMainList(categoryList)
    }

    private fun getOnlineTestFromDatabase() {
        // Shows the stored online tests without a network call; no loading dialog is used on this
        // path.
        lifecycleScope.launch(Dispatchers.IO) {
            categoryList = getDataFromCursor(
                appInternalDatabase.appInternalDao().getOnlineTest(),
                ViewTypes.OnlineTestList
            )
            withContext(Dispatchers.Main) {
                mainListAdapter.setMainList(categoryList)
            }
        }
    }

    private fun getDailyTest(testTypes: TestTypes) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Daily tests are stored with a type flag: 1 for morning and 0 for every other
            // TestTypes value.
            categoryList = if (testTypes == TestTypes.MorningDailyTest) {
                getDataFromCursor(
                    appInternalDatabase.appInternalDao().getDailyTests(1),
                    ViewTypes.DailyTestItem
                )
            } else {
                getDataFromCursor(
                    appInternalDatabase.appInternalDao().getDailyTests(0),
                    ViewTypes.DailyTestItem
                )
            }
            withContext(Dispatchers.Main) {
                showDailyTest()
            }
        }
    }

    /**
     * Same query as getDailyTest, but it runs after a test screen returns RESULT_OK and hands the
     * result to showUpdatedDailyTest.
     */
    private fun getUpdatedDailyTest(testTypes: TestTypes) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (::categoryList.isInitialized) {
                categoryList.clear()
            }
            categoryList = if (testTypes == TestTypes.MorningDailyTest) {
                getDataFromCursor(
                    appInternalDatabase.appInternalDao().getDailyTests(1),
                    ViewTypes.DailyTestItem
                )
            } else {
                getDataFromCursor(
                    appInternalDatabase.appInternalDao().getDailyTests(0),
                    ViewTypes.DailyTestItem
                )
            }
            withContext(Dispatchers.Main) {
                showUpdatedDailyTest()
            }
        }
    }

    /**
     * Turns every cursor row into a map keyed by column name, then adds the view type and any
     * flags the adapter needs for that type; an empty cursor yields an empty list. The cursor is
     * closed before returning.
     */
    private fun getDataFromCursor(
        cursor: Cursor,
        viewTypes: ViewTypes
    ): ArrayList<HashMap<String, Any>> {
        val orderedList: ArrayList<HashMap<String, Any>> = arrayListOf()
        if (cursor.count != 0) {
            for (j in 0 until cursor.count) {
                cursor.moveToPosition(j)
                Log.i("dragon_test", "***************************************")
                val map: HashMap<String, Any> = hashMapOf()
                val columnNames = cursor.columnNames
                for (i in columnNames.indices) {
                    val columnName = columnNames[i]
                    Log.i("dragon_test", "cloumn name : $columnName")
                    Log.i("dragon_test", "cloumn index : $i")
                    // Integer columns are read with getInt; every other column type is read as a
                    // string, and a null value is stored as "".
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        map[columnName] = cursor.getInt(i)
                        Log.i("shadow_clone", "field_type $columnName: int")
                    } else {
                        map[columnName] = cursor.getString(i) ?: ""
                        Log.i("shadow_clone", "field_type $columnName: String")
                    }
                }
                // Every row carries its ViewTypes so the adapter can choose a layout per row.
                map["viewType"] = viewTypes

                // Take-test rows start unticked, and notification rows start with hidden, unticked
                // checkboxes; the adapter changes these keys and returns the map through
                // onItemClick.
                if (viewTypes == ViewTypes.TakeTestList) {
                    map["is_checked"] = false
                }
                if (viewTypes == ViewTypes.NotificationList) {
                    map["is_checkbox_show"] = false
                    map["is_checked"] = false
                }

                if (viewTypes == ViewTypes.DailyTestItem) {
                    // The label comes from the activity's testType field, not from the viewTypes
                    // argument, so every daily-test row gets "Morning" only when the screen was
                    // opened for MorningDailyTest.
                    if (testType == TestTypes.MorningDailyTest) {
                        map["name"] = "Morning"
                    } else {
                        map["name"] = "Evening"
                    }
                }

                orderedList.add(map)
                Log.i("dragon_test", "***************************************")
            }
        }
        cursor.close()
        return orderedList
    }


    /**
     * Handles every event from the adapter, keyed by itemName; the type of value depends on the
     * key: a String title for navigation, a Bundle for test launches, a Boolean for settings, and
     * a Pair for checkbox events.
     */
    override fun onItemClick(itemName: String, value: Any) {
        when (itemName) {
            "learn_to_study" -> {
                // A topic tile opens this same activity again in sub_take_test mode, with the
                // tile's text as title.
                val intent = Intent(this, CategoryListActivity::class.java)
                intent.putExtra("title", value.toString())
                intent.putExtra("category", "sub_take_test")
                startActivity(intent)
            }

            "practice_one" -> {
                if (Utility.isNetworkAvailable(this)) {
                    val intent = Intent(this, CategoryListActivity::class.java)
                    intent.putExtra("title", value.toString())
                    intent.putExtra("category", "online_test")
                    startActivity(intent)
                } else {
                    Utility.normalToast(this, "Please check your internet connection")
                }
            }

            "sub_online_test" -> {
                if (Utility.isNetworkAvailable(this)) {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("title", value.toString())
                    intent.putExtra("category", itemName)
                    intent.putExtra("testName", value.toString())
                    startActivity(intent)
                } else {
                    Utility.normalToast(this, "Please check your internet connection")
                }
            }

            "practice_list" -> {
                // Opened through a launcher so that a RESULT_OK from the practice screen reloads
                // the practice list.
                val intent = Intent(this, TestViewActivity::class.java)
                intent.putExtra("bundle", value as Bundle)
                intent.putExtra("title", title)
                intent.putExtra("category", itemName)
                practiceTestLauncher.launch(intent)
            }

            "question_list" -> {
                val intent = Intent(this, CategoryListActivity::class.java)
                intent.putExtra("title", value.toString())
                intent.putExtra("category", itemName)
                startActivity(intent)
            }

            "daily_test" -> {
                val intent = Intent(this, TestViewActivity::class.java)
                intent.putExtra("bundle", value as Bundle)
                intent.putExtra("category", "daily_test")
                dailyTestLauncher.launch(intent)
            }

            "notification_list" -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("via", "activity")
                intent.putExtra("title", title)
                // The row map is turned into a NotificationEntity before it is put in the Intent.
                intent.putExtra("data", getNotificationEntity(value as HashMap<String, Any>))
                notificationListLauncher.launch(intent)
            }

            "daily_test_review" -> {
                val intent = Intent(this, TestViewActivity::class.java)
                intent.putExtra("bundle", value as Bundle)
                intent.putExtra("category", "daily_test")
                intent.putExtra("from_review", true)
                dailyTestLauncher.launch(intent)
            }
            "take_test_checkbox" -> {
                // value is a Pair of the row position and the updated row map; the map replaces
                // the stored row so that categoryList keeps the new is_checked state.
                val pair = (value as Pair<*, *>)
                val position = (pair.first as Number).toInt()
                categoryList[position] = (pair.second as HashMap<String, Any>)

                val isChecked = categoryList[position]["is_checked"] as Boolean

                // Ticking adds the topic's question_count and unticking subtracts it. For example,
                // ticking topics with 20 and 15 questions gives 35, and unticking the first leaves
                // 15; the bar's maximum and progress are both set to the new total.
                if (isChecked) {
                    totalQuestionCount += categoryList[position]["question_count"] as Int
                    checkedTopicsList.add(categoryList[position]["name"].toString())
                } else {
                    totalQuestionCount -= categoryList[position]["question_count"] as Int
                    checkedTopicsList.remove(categoryList[position]["name"].toString())
                }
                binding.totalQuestionText.text = totalQuestionCount.toString()
                binding.questionSeekbar.max = totalQuestionCount
                binding.questionSeekbar.progress = totalQuestionCount
                Log.i(
                    "shadow_clone",
                    "take_test_checkbox called : position ${pair.first} is_checked = ${categoryList[position]["is_checked"]}"
                )
            }
            "morning_test_icon" -> {
                // The database check runs on the IO dispatcher; if today's morning test is already
                // stored, its results list is opened, otherwise the alarm is reset, today's date
                // is saved under "morning_daily_test_via_list" and a new test is started.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (isDailyTestAttended(1)) {
                        val intent =
                            Intent(this@CategoryListActivity, CategoryListActivity::class.java)
                        intent.putExtra("title", value.toString())
                        intent.putExtra("category", "daily_test")
                        intent.putExtra("testType", TestTypes.MorningDailyTest)
                        startActivity(intent)
                    } else {
                        setDailyTestAlarm(1)
                        SharedPreference.putString(
                            this@CategoryListActivity,
                            "morning_daily_test_via_list",
                            Utility.getCurrentDay()
                        )
                        val intent = Intent(this@CategoryListActivity, TestViewActivity::class.java)
                        intent.putExtra("testType", TestTypes.NotificationMorningDailyTest)
                        intent.putExtra("via", "activity")
                        intent.putExtra("title", "Morning Daily Test")
                        intent.putExtra("category", "daily_test")
                        startActivity(intent)
                    }
                }
            }
            "evening_test_icon" -> {
                // Same flow as the morning case with type 0, the evening alarm and the
                // "evening_daily_test_via_list" key.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (isDailyTestAttended(0)) {
                        val intent =
                            Intent(this@CategoryListActivity, CategoryListActivity::class.java)
                        intent.putExtra("title", value.toString())
                        intent.putExtra("category", "daily_test")
                        intent.putExtra("testType", TestTypes.EveningDailyTest)
                        startActivity(intent)
                    } else {
                        setDailyTestAlarm(0)
                        SharedPreference.putString(
                            this@CategoryListActivity,
                            "evening_daily_test_via_list",
                            Utility.getCurrentDay()
                        )
                        val intent = Intent(this@CategoryListActivity, TestViewActivity::class.java)
                        intent.putExtra("via", "activity")
                        intent.putExtra("testType", TestTypes.NotificationEveningDailyTest)
                        intent.putExtra("title", "Evening Daily Test")
                        intent.putExtra("category", "daily_test")
                        startActivity(intent)
                    }
                }
            }
            "settings_list_one" -> {
                // The three settings flags only mark that something changed; they make Back ask to
                // save and tell saveSettings which alarms to reschedule.
                isSettingsChanged = value as Boolean
            }
            "settings_list_two" -> {
                isMorningDailyTestAlarmChanged = value as Boolean
            }
            "settings_list_three" -> {
                isEveningDailyTestAlarmChanged = value as Boolean
            }

            "notification_list_selection" -> {
                // Any checkbox event turns on selection mode; value is a Pair of notification id
                // and the new checked state, and unticking removes the id.
                isChecked = true
                val pair = (value as Pair<*, *>)
                if (pair.second as Boolean) {
                    checkedNotificationIdList.add(pair.first as Int)
                } else {
                    checkedNotificationIdList.remove(pair.first as Int)
                }
            }

        }
    }

    /**
     * Copies the row map into a NotificationEntity; a missing text key becomes the string "null",
     * and toInt throws NumberFormatException when "id" or "isRead" is not a whole number.
     */
    private fun getNotificationEntity(data: HashMap<String, Any>): NotificationEntity {
        val notificationData = NotificationEntity()
        notificationData.id = data["id"].toString().toInt()
        notificationData.title = data["title"].toString()
        notificationData.message = data["message"].toString()
        notificationData.bm = data["bm"].toString()
        notificationData.date = data["date"].toString()
        notificationData.time = data["time"].toString()
        notificationData.messageType = data["message_type"].toString()
        notificationData.notificationType = data["notification_type"].toString()
        notificationData.url = data["url"].toString()
        notificationData.isRead = data["isRead"].toString().toInt()
        return notificationData
    }

    /**
     * The checks run in order: screens opened from a notification go back to the splash screen,
     * then selection mode is left, then unsaved settings raise a save-or-discard dialog, and only
     * otherwise is the activity finished.
     */
    override fun onBackPressed() {
        if (via == "notification") {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else if (isChecked) {
            // Leaving selection mode hides the checkboxes and drops every ticked id without
            // deleting anything.
            mainListAdapter.setNotificationSelection(-1, false)
            checkedNotificationIdList.clear()
            isChecked = false
        } else if ((isSettingsChanged ||
                    isMorningDailyTestAlarmChanged ||
                    isEveningDailyTestAlarmChanged) && category == "settings_list"
        ) {
            CustomDialog.alertDialog(
                this, "Do you want to save changes?",
                { saveSettingsOnBack() },
                { finishOnBack() }
            )
        } else {
            finish()
        }
    }

    /**
     * Reads the adapter's current rows, which hold the user's edits, and writes to
     * SharedPreference only the keys that are present in each row, so untouched values are kept;
     * then only the changed alarms are rescheduled and the screen closes.
     */
    internal fun saveSettings() {
        for (value in mainListAdapter.getMainList()) {
            val viewTypes = value["viewType"] as ViewTypes
            if (viewTypes == ViewTypes.SettingsListItemOne) {
                if (value.containsKey("isChecked")) {
                    SharedPreference.putInt(
                        this@CategoryListActivity,
                        "show_notification_flag",
                        (value["isChecked"] as Int)
                    )
                }
            } else if (viewTypes == ViewTypes.SettingsListItemTwo) {
                // Each time row is told apart by its "type"; any value other than "morning_test"
                // is saved under the evening keys.
                if (value["type"].toString() == "morning_test") {
                    if (value.containsKey("isChecked")) {
                        SharedPreference.putInt(
                            this@CategoryListActivity,
                            "daily_morning_test_flag",
                            (value["isChecked"] as Int)
                        )
                    }
                    if (value.containsKey("test_hour")) {
                        SharedPreference.putString(
                            this@CategoryListActivity,
                            "daily_morning_test_hour",
                            value["test_hour"].toString()
                        )
                    }
                    if (value.containsKey("test_minute")) {
                        SharedPreference.putString(
                            this@CategoryListActivity,
                            "daily_morning_test_minutes",
                            value["test_minute"].toString()
                        )
                    }
                    if (value.containsKey("test_count")) {
                        SharedPreference.putInt(
                            this@CategoryListActivity,
                            "daily_morning_test_count",
                            value["test_count"] as Int
                        )
                    }
                } else {
                    if (value.containsKey("isChecked")) {
                        SharedPreference.putInt(
                            this@CategoryListActivity,
                            "daily_evening_test_flag",
                            (value["isChecked"] as Int)
                        )
                    }
                    if (value.containsKey("test_hour")) {
                        SharedPreference.putString(
                            this@CategoryListActivity,
                            "daily_evening_test_hour",
                            value["test_hour"].toString()
                        )
                    }
                    if (value.containsKey("test_minute")) {
                        SharedPreference.putString(
                            this@CategoryListActivity,
                            "daily_evening_test_minutes",
                            value["test_minute"].toString()
                        )
                    }
                    if (value.containsKey("test_count")) {
                        SharedPreference.putInt(
                            this@CategoryListActivity,
                            "daily_evening_test_count",
                            value["test_count"] as Int
                        )
                    }
                }
            } else if (viewTypes == ViewTypes.SettingsListItemThree) {
                if (value.containsKey("font_size")) {
                    SharedPreference.putInt(
                        this@CategoryListActivity,
                        "test_font_size",
                        value["font_size"] as Int
                    )
                }
            }
        }
        // This runs after the loop, so the rescheduled alarms read the hour and minute values that
        // were just saved.
        if (isMorningDailyTestAlarmChanged || isEveningDailyTestAlarmChanged) {
            setDailyTestAlarm()
        }
        Utility.normalToast(this, " Settings successfully saved")
        finish()
    }

    /**
     * Each changed alarm is cancelled before it is set again, so at most one alarm per slot stays
     * pending; the trigger time comes from Utility.alarmTomorrowOrToday with the stored hour and
     * minute.
     */
    private fun setDailyTestAlarm() {
        if (isMorningDailyTestAlarmChanged) {
            val alarm = MorningDailyTestAlarm()
            alarm.cancelMorningAlarm(this@CategoryListActivity)
            alarm.setMorningAlarm(
                this@CategoryListActivity,
                Utility.alarmTomorrowOrToday(
                    SharedPreference.getStringMorningTestHour(
                        this@CategoryListActivity,
                        "daily_morning_test_hour"
                    ),
                    SharedPreference.getStringEveningTestMinutes(
                        this@CategoryListActivity,
                        "daily_morning_test_minutes"
                    )
                )
            )
        }
        if (isEveningDailyTestAlarmChanged) {
            val alarm = EveningDailyTestAlarm()
            alarm.cancelEveningAlarm(this@CategoryListActivity)
            alarm.setEveningAlarm(
                this@CategoryListActivity,
                Utility.alarmTomorrowOrToday(
                    SharedPreference.getStringEveningTestHour(
                        this@CategoryListActivity,
                        "daily_evening_test_hour"
                    ),
                    SharedPreference.getStringEveningTestMinutes(
                        this@CategoryListActivity,
                        "daily_evening_test_minutes"
                    )
                )
            )
        }
    }

    /**
     * Reschedules a single alarm when a daily test is started from the menu: 1 selects the morning
     * alarm and every other value the evening one.
     */
    private fun setDailyTestAlarm(i: Int) {
        if (i == 1) {
            val alarm = MorningDailyTestAlarm()
            alarm.cancelMorningAlarm(this@CategoryListActivity)
            alarm.setMorningAlarm(
                this@CategoryListActivity,
                Utility.alarmTomorrowOrToday(
                    SharedPreference.getStringMorningTestHour(
                        this@CategoryListActivity,
                        "daily_morning_test_hour"
                    ),
                    SharedPreference.getStringEveningTestMinutes(
                        this@CategoryListActivity,
                        "daily_morning_test_minutes"
                    )
                )
            )
        } else {
            val alarm = EveningDailyTestAlarm()
            alarm.cancelEveningAlarm(this@CategoryListActivity)
            alarm.setEveningAlarm(
                this@CategoryListActivity,
                Utility.alarmTomorrowOrToday(
                    SharedPreference.getStringEveningTestHour(
                        this@CategoryListActivity,
                        "daily_evening_test_hour"
                    ),
                    SharedPreference.getStringEveningTestMinutes(
                        this@CategoryListActivity,
                        "daily_evening_test_minutes"
                    )
                )
            )
        }
    }

    /**
     * Returns true when any daily test of the given type (1 morning, 0 evening) is stored for
     * Utility.getCurrentDay(); use closes the cursor once its count is read.
     */
    private suspend fun isDailyTestAttended(testType: Int): Boolean {
        return withContext(Dispatchers.IO) {
            appInternalDatabase.appInternalDao()
                .getDailyTests(Utility.getCurrentDay(), testType).use { it.count } != 0
        }
    }

    /**
     * Dropping the binding reference lets the view tree be collected; lifecycleScope coroutines
     * are cancelled once the activity is destroyed.
     */
    override fun onDestroy() {
        if (_binding != null) {
            _binding = null
        }
        super.onDestroy()
    }

    /**
     * Supplies the style for time picker dialogs through ThemeInterface.
     */
    override fun getTimePickerTheme(): Int {
        return R.style.TimePickerDialogTheme
    }

}
