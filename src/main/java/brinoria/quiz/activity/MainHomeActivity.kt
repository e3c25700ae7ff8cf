/*
 * Home screen of the quiz app: it shows a drawer layout around a two-column grid of homepage
 * tiles, and it sends tile and drawer taps to other screens. onCreate inflates the binding.
 * setUpAppProcess then asks for notification permission, records screen metrics, reads the install
 * referrer and posts it to a server, checks Play for an update or a review prompt, refreshes the
 * FCM registration and schedules the daily test alarms. The homepage is a list of hash maps whose
 * "viewType" entry picks the row layout in MainListAdapter. The list is rebuilt when billing
 * returns with ads removed. Counters and flags in SharedPreference decide which startup steps run
 * again on later launches.
 */
package brinoria.quiz.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import brinoria.pdf.store.library.MainProductView
import brinoria.pdf.store.library.Utils
import brinoria.pdf.store.library.Utils.app_name_string
import brinoria.pdf.store.library.Utils.setLocale
import brinoria.pdf.store.library.Utils.set_campaign
import brinoria.pdf.store.library.Utils.set_color_code
import brinoria.quiz.R
import brinoria.quiz.adapter.MainListAdapter
import brinoria.quiz.biling_code.Billing_Activity
import brinoria.quiz.broadcast_receiver.EveningDailyTestAlarm
import brinoria.quiz.broadcast_receiver.MorningDailyTestAlarm
import brinoria.quiz.countryquiz.MainActivity
import brinoria.quiz.databinding.ActivityMainHomeBinding
import brinoria.quiz.interfaces.ListItemOnClickListener
import brinoria.quiz.retrofit.RetrofitClient
import brinoria.quiz.room.database.AppInternalDatabase
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.CustomDialog
import brinoria.quiz.supports.ServerUtils
import brinoria.quiz.supports.Utility
import brinoria.quiz.supports.Utility.appRateUs
import brinoria.quiz.supports.Utility.centerToast
import brinoria.quiz.supports.Utility.customTabs
import brinoria.quiz.supports.Utility.getVersionCode
import brinoria.quiz.supports.Utility.isNetworkAvailable
import brinoria.quiz.supports.Utility.normalToast
import brinoria.quiz.supports.ViewTypes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.min

class MainHomeActivity : AppCompatActivity(), InstallReferrerStateListener,
    ListItemOnClickListener {
    /**
     * Backing field for the view binding; onDestroy sets it back to null.
     */
    private var _binding: ActivityMainHomeBinding? = null
    /**
     * Uses !!, so reading binding after onDestroy throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use in setUpRecyclerView and given this activity; the same instance is
     * refilled by the billing callback.
     */
    private val mainListAdapter by lazy { MainListAdapter(this@MainHomeActivity) }
    /**
     * Room database instance from getInstance; only its DAO's unread-notification LiveData is used
     * here.
     */
    private val appInternalDatabase by lazy { AppInternalDatabase.getInstance(this@MainHomeActivity) }

    /**
     * Assigned in inAppUpdateDialog; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Drawer row tapped last; navigationClick clears its background before it highlights the new
     * row.
     */
    private var menuSelectionView: View? = null

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started. The callback ignores the result code and acts only on the stored
     * "adRemoves" flag. When that flag is true, the list is rebuilt so the "Remove Ads" tile
     * becomes "Bookmarks".
     */
    var billingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Log.i(
            "dragon_test", "Hello Billing out"
        )
        if (SharedPreference.getBoolean(
                this@MainHomeActivity, "adRemoves"
            )
        ) {
            Log.i(
                "dragon_test", "Hello Billing in"
            )
            // The flag was just read as true, so the list is built with isAdPurchased = true.
            setUpHomepageListItems(SharedPreference.getBoolean(this@MainHomeActivity, "adRemoves"))
            // Hands the newly built list to the adapter, because setUpHomepageListItems replaces
            // the list reference.
            mainListAdapter.setMainList(mainHomepageList)
        }
    }

    /**
     * One lazily built dialog, shown by linkData and dismissed by its handler, so a show is always
     * paired with the same instance's dismiss.
     */
    private val loadingDialog by lazy { CustomDialog.loadingDialog(this) }

    /**
     * Assigned only by setUpHomepageListItems, which must run before the first setMainList call.
     */
    private lateinit var mainHomepageList: ArrayList<HashMap<String, Any>>

    /**
     * Holds the "isFrom" extra, or an empty string when there are no extras or the key is missing.
     */
    private var isFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMainHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.i("android_id", "Android Id : " + Utility.getAndroidId(this@MainHomeActivity))

        // A missing extras bundle or a missing key both leave isFrom empty.
        intent.extras?.let { isFrom = it.getString("isFrom") ?: "" }

        // Starts the Mobile Ads SDK with an empty completion callback, so nothing here waits for
        // it to finish.
        MobileAds.initialize(
            this@MainHomeActivity
        ) { }

        // The startup checks run before the toolbar and list are set up; none of them reads the
        // binding.
        setUpAppProcess()
        setUpToolbarViews()
        setUpRecyclerView()
    }

    private fun setUpAppProcess() {
        // A stored value of 0, which includes a value never written, shows the terms dialog. The
        // notification permission request waits until that dialog is dismissed, so the two prompts
        // do not overlap.
        if (SharedPreference.getInt(
                this@MainHomeActivity, "firstTermsCondition"
            ) == 0
        ) {
            CustomDialog.firstTermsConditionDialog(this@MainHomeActivity)
                .setOnDismissListener { di: DialogInterface? ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The counter is set to 1 before the request, so a later dismissal or
                        // launch does not ask again through this branch.
                        if (SharedPreference.getInt(this@MainHomeActivity, "permission") == 0) {
                            SharedPreference.putInt(this@MainHomeActivity, "permission", 1)
                            requestPermissions(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS), 115
                            )
                        }
                    }
                }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (SharedPreference.getInt(
                this@MainHomeActivity, "permission"
            ) == 0 || SharedPreference.getInt(this@MainHomeActivity, "permission") == 10)
        ) {
            // Terms already seen on API 33 or later: a counter of 0 or 10 triggers the request and
            // resets the counter to 1.
            SharedPreference.putInt(this@MainHomeActivity, "permission", 1)
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS), 115
            )
        } else {
            // Every other launch adds one. On API 33 or later the counter goes 1, 2, …, 10, and
            // the launch that reads 10 asks again, so the prompt repeats about every tenth launch.
            // Below API 33 the counter only grows.
            SharedPreference.putInt(
                this@MainHomeActivity,
                "permission",
                SharedPreference.getInt(this@MainHomeActivity, "permission") + 1
            )
        }

        // Runs after the permission decision on every launch; each of these calls checks its own
        // stored flags.
        smallestWidth(this@MainHomeActivity)
        checkInstallReferrer()
        inAppUpdateDialog()
        fcmTokenGeneration()
        setDailyTest()
    }

    /**
     * Request code 115 matches both requestPermissions calls above.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 115) {
            println("hello notification start")
            // Granted and denied both store 1, so the answer only resets the launch counter. An
            // empty grantResults, for example a cancelled prompt, leaves the 1 that was written
            // before the request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedPreference.putInt(applicationContext, "permission", 1)
                println("hello notification access")
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                SharedPreference.putInt(applicationContext, "permission", 1)
                println("hello notification denied")
            }
        }
    }

    private fun setUpToolbarViews() {
        // Fills the drawer's version labels from the installed package's version code and name.
        binding.versionCodeText.text = "V.Code: ${Utility.getVersionCode(this)}"
        binding.versionNameText.text = "V.Name: ${Utility.getVersionName(this)}"

        binding.drawerLayout.setViewScale(GravityCompat.START, 1f)
        binding.drawerLayout.setViewElevation(GravityCompat.START, 0f)
        binding.drawerLayout.useCustomBehavior(GravityCompat.START)

        // The home icon toggles the start drawer open or closed.
        binding.homeIcon.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        // The LiveData observer is tied to this activity's lifecycle. The badge is capped: 3
        // unread shows "3", 12 unread shows "9+", and an empty list hides the badge.
        appInternalDatabase.appInternalDao().getAllUnreadNotifications().observe(this) { item ->
            if (item.isNotEmpty()) {
                binding.notificationText.visibility = View.VISIBLE
                binding.notificationText.text = if (item.size > 9) "9+" else item.size.toString()
            } else {
                binding.notificationText.visibility = View.GONE
            }
        }

        // Opens the same notification list screen as the drawer's notification row.
        binding.notificationLay.setOnClickListener {
            startActivity(
                Intent(
                    this@MainHomeActivity, CategoryListActivity::class.java
                ).apply {
                    putExtra("title", "Notifications")
                    putExtra("category", "notification_list")
                })
        }
    }

    private fun setUpRecyclerView() {
        // A two-span grid. Positions 2 and 3 ("Take a Test" and "Country Quiz") take one span each
        // and sit side by side. Every other row spans the full width.
        val gridLayoutManager = GridLayoutManager(this@MainHomeActivity, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 2 || position == 3) 1 else 2
            }
        }

        binding.homepageList.apply {
            layoutManager = gridLayoutManager
            // Adapter updates are not expected to change the RecyclerView's own size.
            setHasFixedSize(true)
            adapter = mainListAdapter
        }

        // Builds the list for the current purchase state before the adapter first receives it.
        setUpHomepageListItems(SharedPreference.getBoolean(this@MainHomeActivity, "adRemoves"))
        mainListAdapter.setMainList(mainHomepageList)

        // The ads layout is hidden whatever the purchase state.
        binding.adsLay.visibility = View.GONE
    }

    /**
     * Builds five rows: two full-width tiles, two half-width tiles, and one row of three buttons.
     * With network it also inserts a dynamic-link row at index 4, which pushes the button row to
     * index 5. The "image" strings equal the item names that onItemClick switches on.
     */
    private fun setUpHomepageListItems(isAdPurchased: Boolean) {
        // Empties the previous list object before the reference is replaced by a new one.
        if (::mainHomepageList.isInitialized) mainHomepageList.clear()

        // Each map's "viewType" selects the row layout; the nested maps under "multipleBtn" are
        // keyed by button.
        mainHomepageList = arrayListOf(

            hashMapOf(
                "name" to "Lesson to Study",
                "image" to "learn_to_study",
                "viewType" to ViewTypes.HomepageListItemOne
            ),

            hashMapOf(
                "name" to "Practice",
                "image" to "practice_one",
                "viewType" to ViewTypes.HomepageListItemOne
            ),

            hashMapOf(
                "name" to "Take a Test",
                "image" to "take_test",
                "viewType" to ViewTypes.HomepageListItemThree
            ),

            hashMapOf(
                "name" to "Country Quiz",
                "image" to "country_quiz",
                "viewType" to ViewTypes.HomepageListItemThree
            ),

            hashMapOf(
                "multipleBtn" to hashMapOf(

                    "PDF Store" to hashMapOf(
                        "name" to "PDF Book \nStore",
                        "image" to "pdf_store"
                    ),

                    "BookOrAd" to if (isAdPurchased) hashMapOf(
                        "name" to "Bookmarks",
                        "image" to "bookmark_icon"
                    ) else hashMapOf(
                        "name" to "Remove Ads",
                        "image" to "ads_remove_icon"
                    ),

                    "Share App" to hashMapOf(
                        "name" to "Share App",
                        "image" to "share_app"
                    )
                ),
                "viewType" to ViewTypes.HomepageListItemTwo
            )
        )

        // Network is checked only when the list is built, so the dynamic row does not appear later
        // in the session until the list is rebuilt.
        if (isNetworkAvailable(
                this@MainHomeActivity
            )
        ) {
            // Index 4 is valid because the list already holds five rows, so the row lands just
            // before the button row.
            mainHomepageList.add(
                4, hashMapOf(
                    "dynamicAds" to hashMapOf(
                        "dynamicBtnOne" to hashMapOf(
                            "link" to "https://cdn.quiz-app.example/Quiz/qz_dynamic_url1.html",
                            "imageLink" to "https://cdn.quiz-app.example/Quiz/qz_dynamic_label1.webp"
                        ), "dynamicBtnTwo" to hashMapOf(
                            "link" to "https://cdn.quiz-app.example/Quiz/qz_dynamic_url2.html",
                            "imageLink" to "https://cdn.quiz-app.example/Quiz/qz_dynamic_label2.webp"
                        ), "dynamicBtnThree" to hashMapOf(
                            "link" to "https://cdn.quiz-app.example/Quiz/qz_dynamic_url3.html",
                            "imageLink" to "https://cdn.quiz-app.example/Quiz/qz_dynamic_label3.webp"
                        )
                    ),
                    "viewType" to ViewTypes.HomepageDynamicAd
                )
            )
        }
    }

    /**
     * Dispatches on the item name; names not listed here do nothing.
     */
    override fun onItemClick(itemName: String, value: Any) {
        when (itemName) {
            "learn_to_study", "practice_one", "take_test" -> {
                // The tile's value becomes the screen title and its item name, for example
                // "take_test", becomes the category.
                startActivity(Intent(this@MainHomeActivity, CategoryListActivity::class.java).apply {
                    putExtra("title", value.toString())
                    putExtra("category", itemName)
                })
            }

            "country_quiz" -> {
                // The country quiz has its own activity in another package.
                startActivity(Intent(this@MainHomeActivity, MainActivity::class.java))
            }

            "bookmark_icon" -> {
                // Shares the "bookmark_icon" category with the drawer's favourites row.
                startActivity(Intent(this@MainHomeActivity, TestViewActivity::class.java).apply {
                    putExtra("title", value.toString())
                    putExtra("category", itemName)
                })
            }

            "ads_remove_icon" -> {
                if (isNetworkAvailable(
                        this@MainHomeActivity
                    )
                ) {
                    // Launched through billingLauncher so that its result callback can refresh the
                    // tiles after a purchase.
                    billingLauncher.launch(Intent(this@MainHomeActivity, Billing_Activity::class.java))
                } else {
                    normalToast(
                        this@MainHomeActivity, "Please check your internet connection"
                    )
                }
            }

            "pdf_store" -> {
                if (isNetworkAvailable(
                        this@MainHomeActivity
                    )
                ) {
                    // The store library's colour, campaign, locale, app name and category are
                    // written before MainProductView starts.
                    set_color_code(this@MainHomeActivity, "#7480FF")
                    set_campaign(this@MainHomeActivity, "GKQUIZ")
                    setLocale(this@MainHomeActivity, "en")
                    app_name_string(
                        this@MainHomeActivity, "brinoria.quiz.activity.SplashScreenActivity"
                    )
                    Utils.set_category(
                        this@MainHomeActivity, ""
                    )
                    startActivity(
                        Intent(
                            this@MainHomeActivity, MainProductView::class.java
                        )
                    )
                } else {
                    normalToast(
                        this@MainHomeActivity, "Please check your internet connection"
                    )
                }
            }

            "share_app" -> {
                // Plain text share with a fixed subject and the share_front string;
                // navigationClick builds the same intent.
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.setType("text/*")
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT, "GK Quiz"
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT, resources.getString(R.string.share_front)
                )
                startActivity(Intent.createChooser(sharingIntent, "Share using"))
            }

            "dynamicBtnOne", "dynamicBtnTwo", "dynamicBtnThree" -> {
                // For these names the value is the link URL, which linkData fetches.
                if (isNetworkAvailable(this@MainHomeActivity)) {
                    linkData(value.toString())
                } else {
                    normalToast(this@MainHomeActivity, "Please check your internet connection")
                }
            }
        }
    }

    /**
     * Unlike the "ads_remove_icon" path, this uses startActivity, so billingLauncher's callback
     * does not run afterwards.
     */
    private fun makeAdPurchase() {
        Log.i("shadow_clone", "Purchase button click")
        startActivity(Intent(this@MainHomeActivity, Billing_Activity::class.java))
    }

    /**
     * Shows the loading dialog, fetches baseUrl on a background thread, then opens the fetched
     * text in a custom tab on the main thread. The dialog is dismissed whether the tab opens or an
     * exception is caught.
     */
    private fun linkData(baseUrl: String) {
        loadingDialog.show()

        val handler1 = @SuppressLint("HandlerLeak")
        // Looper.myLooper() is the main looper here because linkData is called from a click
        // handler; on a thread without a looper the !! would throw.
        object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                // handleMessage already runs on the main looper, so this runnable executes at
                // once.
                runOnUiThread(Runnable {
                    try {
                        if (msg.obj.toString() != null) {
                            // "" + msg.obj turns the fetched line into the URL string passed to
                            // customTabs.
                            customTabs(this@MainHomeActivity, "" + msg.obj)
                        }
                    } catch (ex: Exception) {
                        // Any exception from customTabs becomes a "Try again..." toast instead of
                        // a crash.
                        Log.i("dragon_test", "Handler linkData exception : " + ex.message)
                        runOnUiThread(Runnable {
                            centerToast(
                                this@MainHomeActivity, "Try again..."
                            )
                        })
                    }
                    // Placed after the try/catch so the dialog closes on both outcomes.
                    loadingDialog.dismiss()
                })
            }
        }

        // Reads the page at baseUrl and hands its last non-blank line to the handler
        object : Thread() {
            override fun run() {
                // Stays empty when the fetch throws an IOException or every line is blank.
                var str = ""
                try {
                    val url = URL(baseUrl)
                    val reader = BufferedReader(
                        InputStreamReader(url.openStream())
                    )

                    // use closes the reader even when readLine throws.
                    reader.use {
                        while (true) {
                            val line = reader.readLine() ?: break
                            // Keeps the latest non-blank line: for the lines "a", "", "b" and " ",
                            // str ends as "b".
                            if (line.trim().isNotEmpty()) str = line

                            Log.i("dragon_test", "Thread linkData result : $str")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.i("dragon_test", "Thread linkData exception : " + e.message)
                }

                // The message is sent even after a failure, so the handler always runs and
                // dismisses the dialog.
                val message = Message()
                message.obj = str

                handler1.sendMessage(message)
            }
        }.start()
    }

    /**
     * Clears the old highlight, highlights the tapped row (the notification row is not
     * highlighted), runs that row's action, remembers the row and closes the drawer. A view that
     * matches no branch is still remembered.
     */
    fun navigationClick(view: View) {
        menuSelectionView?.setBackgroundResource(0)

        if (view == binding.favouriteLay) {
            view.setBackgroundResource(R.drawable.nav_back)

            startActivity(Intent(this@MainHomeActivity, TestViewActivity::class.java).apply {
                putExtra("title", "Bookmarks")
                putExtra("category", "bookmark_icon")
            })
        } else if (view == binding.navNotificationLay) {
            startActivity(
                Intent(
                    this@MainHomeActivity, CategoryListActivity::class.java
                ).apply {
                    putExtra("title", "Notifications")
                    putExtra("category", "notification_list")
                })
        } else if (view == binding.settingsLay) {
            view.setBackgroundResource(R.drawable.nav_back)

            startActivity(
                Intent(
                    this@MainHomeActivity, CategoryListActivity::class.java
                ).apply {
                    putExtra("title", "Settings")
                    putExtra("category", "settings_list")
                })
        } else if (view == binding.rateUsLay) {
            view.setBackgroundResource(R.drawable.nav_back)

            appRateUs(this@MainHomeActivity)
        } else if (view == binding.feedbackLay) {
            view.setBackgroundResource(R.drawable.nav_back)

            CustomDialog.feedbackDialog(this@MainHomeActivity)
        } else if (view == binding.privacyLay) {
            view.setBackgroundResource(R.drawable.nav_back)

            // The privacy dialog opens only with network; otherwise a centred toast is shown.
            if (isNetworkAvailable(
                    this@MainHomeActivity
                )
            ) {
                CustomDialog.privacyPolicyDialog(this@MainHomeActivity)
            } else {
                centerToast(
                    this@MainHomeActivity, "Please check your internet connection"
                )
            }
        } else if (view == binding.appShareLay) {
            view.setBackgroundResource(R.drawable.nav_back)

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.setType("text/*")
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT, "GK Quiz"
            )
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT, resources.getString(R.string.share_front)
            )
            startActivity(Intent.createChooser(sharingIntent, "Share using"))
        }

        // Saved after the branches so the next tap can clear this row's background.
        menuSelectionView = view
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Asks Play for update info. If an immediate update is available and allowed, the flow starts
     * with request code 200. Otherwise the code considers a review prompt.
     */
    private fun inAppUpdateDialog() {
        appUpdateManager = AppUpdateManagerFactory.create(this@MainHomeActivity)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainHomeActivity, 200
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else if (SharedPreference.getString(
                    this@MainHomeActivity, "review_complete"
                ).isEmpty() && SharedPreference.getString(this@MainHomeActivity, "review_time")
                    .isNotEmpty()
            ) {
                // The stored value must be epoch milliseconds in digits, because toLong parses it
                // directly.
                val myTime = SharedPreference.getString(this@MainHomeActivity, "review_time")
                val prevTime = myTime.toLong()
                val curTime = Calendar.getInstance().timeInMillis
                // Stays 0 when parsing fails, which keeps the review prompt from showing.
                var i: Long = 0

                // Formatting both times to dd/MM/yyyy and parsing them back drops the time of day.
                // A stored time of day 1 at 23:00 and a current time of day 11 at 01:00 therefore
                // count as 10 days, not 9.
                val sdf = SimpleDateFormat(
                    "dd/MM/yyyy"
                )
                val c_date = sdf.format(curTime)
                val c_old_date = sdf.format(prevTime)

                // Whole days between the stored review time and today
                try {
                    // DAYS.convert truncates toward zero, so only whole-day differences count.
                    i = TimeUnit.DAYS.convert(
                        sdf.parse(c_date)!!.time - sdf.parse(c_old_date)!!.time,
                        TimeUnit.MILLISECONDS
                    )
                    println("new Version $i")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // Ten or more calendar days since the stored time, plus network, opens the review
                // flow.
                if (i.toInt() >= 10) {
                    println("new Version 1 $i")

                    if (isNetworkAvailable(
                            this@MainHomeActivity
                        )
                    ) inAppReviewDialog()
                }
            }
        }
    }

    /**
     * Requests review info and then launches the review flow. Completion of that flow carries no
     * result about whether a review was left, so "review_complete" is written after any finished
     * flow. That stops inAppUpdateDialog from prompting again.
     */
    private fun inAppReviewDialog() {
        val manager = ReviewManagerFactory.create(this@MainHomeActivity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@MainHomeActivity, reviewInfo)
                flow.addOnCompleteListener {
                    SharedPreference.putString(
                        this@MainHomeActivity, "review_complete", "review_completed"
                    )
                }
            }
        }
    }

    /**
     * Runs only while the stored "vcode" is below the installed version code; "vcode" is not
     * written here. A failed token task returns without storing anything.
     */
    private fun fcmTokenGeneration() {
        if (SharedPreference.getInt(
                this@MainHomeActivity, "vcode"
            ) < getVersionCode(this@MainHomeActivity)
        ) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    println("======FCM FCM() task.isSuccessful() faild:")
                    return@addOnCompleteListener
                }
                val mToken = task.result!!
                println("======FCM FCM() mToken:$mToken")
                // The token is saved under "regId" before either server call, and ServerUtils
                // receives only the activity and the mode.
                SharedPreference.putString(
                    this@MainHomeActivity, "regId", mToken
                )
                // An "isvalid" of 0 sends "register" when the saved token is non-empty. Otherwise
                // "update" is sent only while "fcm_update" is below the current version code.
                if (SharedPreference.getInt(
                        this@MainHomeActivity, "isvalid"
                    ) == 0
                ) {
                    if (SharedPreference.getString(this@MainHomeActivity, "regId").isNotEmpty()) ServerUtils.fcmRegisterOrUpdate(
                        this@MainHomeActivity, "register"
                    )
                } else {
                    if (SharedPreference.getInt(
                            this@MainHomeActivity, "fcm_update"
                        ) < getVersionCode(this@MainHomeActivity)
                    ) {
                        ServerUtils.fcmRegisterOrUpdate(this@MainHomeActivity, "update")
                    }
                }
            }
        }
    }

    /**
     * Stores screen metrics as strings. Width and height are converted to dp by dividing by the
     * density scale. For example, 1080×2340 px at density 2.75 gives 392.7 and 850.9 dp, so the
     * smallest width is 392.7. The "density" key receives densityDpi, not the scale factor.
     */
    private fun smallestWidth(context: Context) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val dpi = displayMetrics.densityDpi
        val density = displayMetrics.density
        val smallestwidth = min(width / density, height / density)
        println("___Width Pixels : $width")
        println("___Height Pixels : $height")
        println("___Dots per inch : $dpi")
        println("___Scale Factor : $density")
        println("___Smallest Width : $smallestwidth")
        SharedPreference.putString(context, "smallestWidth", "" + smallestwidth)
        SharedPreference.putString(context, "widthPixels", "" + width)
        SharedPreference.putString(context, "heightPixels", "" + height)
        SharedPreference.putString(context, "density", "" + dpi)
    }

    /**
     * The client is kept in a field so that the listener callbacks below can read and close it.
     */
    var mReferrerClient: InstallReferrerClient? = null
    /**
     * Source, medium and campaign parsed from the referrer. They start empty, and a part missing
     * from the referrer leaves its field unchanged.
     */
    var source = ""
    var medium = ""
    var comp = ""

    /**
     * Runs only with network while "referrerCheck" is 0. The flag is set only when the server call
     * gets a response, so a failed upload is retried on a later launch.
     */
    private fun checkInstallReferrer() {
        if (isNetworkAvailable(
                this@MainHomeActivity
            )
        ) {
            if (SharedPreference.getInt(
                    this@MainHomeActivity, "referrerCheck"
                ) == 0
            ) {
                mReferrerClient = InstallReferrerClient.newBuilder(this@MainHomeActivity).build()

                // isReady is logged before and after startConnection; the connection is
                // asynchronous and its result arrives in onInstallReferrerSetupFinished.
                Log.i("installReferrer", "Referrer check" + mReferrerClient!!.isReady)
                mReferrerClient!!.startConnection(this@MainHomeActivity)

                Log.i("installReferrer", "Referrer check" + mReferrerClient!!.isReady)
            } else {
                Log.i("installReferrer", "=== ReferrerDetails Referrer Already Detected")
            }
        }
    }

    /**
     * Builds the form map for the referrer upload. At the call site the "email" field carries the
     * Android ID, not an email address.
     */
    private fun sendInstallReferrer(ref: String, mm: String, cn: String, email: String) {
        val projection = HashMap<String, String>()

        projection["app"] = "QUIZ"
        projection["ref"] = ref
        projection["mm"] = mm
        projection["cn"] = cn
        projection["email"] = email

        RetrofitClient.myApi.sendInstallReferrer(projection)
            .enqueue(object : Callback<List<HashMap<String, Any>>> {
                // Retrofit calls onResponse for any HTTP reply, including error statuses, so the
                // flag is set in those cases too.
                override fun onResponse(call: Call<List<HashMap<String, Any>>>, response: Response<List<HashMap<String, Any>>>) {
                    Log.i(
                        "serverResponse",
                        "sendInstallReferrer success : " + Gson().toJson(response.body())
                    )

                    SharedPreference.putInt(
                        this@MainHomeActivity, "referrerCheck", 1
                    )
                }

                // Network or conversion failures only log, which leaves "referrerCheck" at 0 for a
                // retry.
                override fun onFailure(call: Call<List<HashMap<String, Any>>>, t: Throwable) {
                    Log.i("serverResponse", "sendInstallReferrer failed : " + t.message)
                }
            })
    }

    /**
     * Only the OK code reads the referrer details; the other codes only log. The connection is
     * ended after every code.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Log.i("installReferrer", "InstallReferrerClient responseCode $responseCode")
        when (responseCode) {
            InstallReferrerResponse.SERVICE_UNAVAILABLE -> Log.i(
                "installReferrer", "SERVICE_UNAVAILABLE"
            )

            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> Log.i(
                "installReferrer", "FEATURE_NOT_SUPPORTED"
            )

            InstallReferrerResponse.SERVICE_DISCONNECTED -> Log.i(
                "installReferrer", "SERVICE_DISCONNECTED"
            )

            InstallReferrerResponse.OK -> {
                Log.i("installReferrer", "Install Referrer connected... Successfully")
                Log.i("installReferrer", "Install Referrer connected..." + mReferrerClient!!.isReady)
                try {
                    // Reading the details can throw RemoteException, which is logged; the
                    // connection is still ended below.
                    val response = mReferrerClient!!.installReferrer
                    if (response != null) {
                        val referrerUrl = response.installReferrer
                        val referrerClickTime = response.referrerClickTimestampSeconds
                        val appInstallTime = response.installBeginTimestampSeconds
                        val instantExperienceLaunched = response.googlePlayInstantParam

                        Log.i(
                            "installReferrer", "=== ReferrerDetails $referrerUrl"
                        )

                        Log.i("installReferrer", "=== ReferrerDetails $referrerClickTime")

                        Log.i(
                            "installReferrer", "=== ReferrerDetails $appInstallTime"
                        )

                        Log.i(
                            "installReferrer", "=== ReferrerDetails $instantExperienceLaunched"
                        )

                        if (referrerUrl != null) {
                            if (referrerUrl.isNotEmpty()) {
                                // The first three "key=value" parts are source, medium and campaign
                                val par = referrerUrl.split("&".toRegex()).toTypedArray()
                                // For "a=1&b=2&c=3&d=4", source becomes "1", medium "2" and comp
                                // "3", and "d=4" is ignored. A part without "=" is kept whole,
                                // because indexOf returns -1 and substring(0) is the full text.
                                for (i in par.indices) {
                                    when (i) {
                                        0 -> {
                                            val kp = par[i]
                                            val vals = kp.substring(kp.indexOf("=") + 1)
                                            source = vals
                                            Log.i(
                                                "installReferrer", "Referrer===source:" + vals
                                            )
                                        }

                                        1 -> {
                                            val kp = par[i]
                                            val vals = kp.substring(kp.indexOf("=") + 1)
                                            medium = vals
                                            Log.i(
                                                "installReferrer", "Referrer===medium:" + vals
                                            )
                                        }

                                        2 -> {
                                            val kp = par[i]
                                            val vals = kp.substring(kp.indexOf("=") + 1)
                                            comp = vals
                                            Log.i(
                                                "installReferrer", "Referrer===comp:" + vals
                                            )
                                        }
                                    }
                                }
                            }
                            // Also sent when the referrer is empty, with whatever source, medium
                            // and comp hold, which is empty strings on a first run.
                            sendInstallReferrer(
                                source, medium, comp, Utility.getAndroidId(
                                    this@MainHomeActivity
                                )
                            )
                        } else {
                            Log.i("installReferrer", "=== Referrer URL NULL")
                        }
                    } else {
                        Log.i("installReferrer", "=== Referrer Details NULL")
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    Log.i("installReferrer", "=== error " + e.message)
                }
            }

            InstallReferrerResponse.DEVELOPER_ERROR -> Log.i(
                "installReferrer", "DEVELOPER_ERROR"
            )

            else -> Log.i("installReferrer", "RESPONSE CODE NOT FOUND")
        }

        // mReferrerClient is non-null here because checkInstallReferrer sets it before it
        // connects.
        mReferrerClient!!.endConnection()
    }

    /**
     * Reconnects when the referrer service drops, which leads to another
     * onInstallReferrerSetupFinished.
     */
    override fun onInstallReferrerServiceDisconnected() {
        mReferrerClient!!.startConnection(this@MainHomeActivity)
    }

    /**
     * Schedules each daily test alarm only once, guarded by its own first-time flag. Cancelling
     * before setting keeps a second alarm from stacking on an existing one.
     */
    private fun setDailyTest() {
        if (SharedPreference.getInt(
                this@MainHomeActivity, "daily_morning_test_first_time_setup"
            ) == 0
        ) {
            val morningDailyTestAlarm = MorningDailyTestAlarm()
            morningDailyTestAlarm.cancelMorningAlarm(this@MainHomeActivity)
            // alarmTomorrowOrToday receives the stored hour and minute strings; its result is
            // handed to setMorningAlarm.
            morningDailyTestAlarm.setMorningAlarm(
                this@MainHomeActivity, Utility.alarmTomorrowOrToday(
                    SharedPreference.getStringMorningTestHour(
                        this@MainHomeActivity, "daily_morning_test_hour"
                    ), SharedPreference.getStringEveningTestMinutes(
                        this@MainHomeActivity, "daily_morning_test_minutes"
                    )
                )
            )

            // Marked done after scheduling, so later launches skip the morning setup.
            SharedPreference.putInt(
                this@MainHomeActivity, "daily_morning_test_first_time_setup", 1
            )
        }

        if (SharedPreference.getInt(
                this@MainHomeActivity, "daily_evening_test_first_time_setup"
            ) == 0
        ) {
            val eveningDailyTestAlarm = EveningDailyTestAlarm()
            eveningDailyTestAlarm.cancelEveningAlarm(this@MainHomeActivity)
            eveningDailyTestAlarm.setEveningAlarm(
                this@MainHomeActivity, Utility.alarmTomorrowOrToday(
                    SharedPreference.getStringEveningTestHour(
                        this@MainHomeActivity, "daily_evening_test_hour"
                    ), SharedPreference.getStringEveningTestMinutes(
                        this@MainHomeActivity, "daily_evening_test_minutes"
                    )
                )
            )

            // Marked done after scheduling, so later launches skip the evening setup.
            SharedPreference.putInt(
                this@MainHomeActivity, "daily_evening_test_first_time_setup", 1
            )
        }
    }

    /**
     * Counts back presses. It is only incremented, so once the toast has been shown, any later
     * back press with the drawer closed exits.
     */
    var backFlag = 0
    override fun onBackPressed() {
        // An open drawer takes the back press first and only closes.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (backFlag != 0) {
                exitApp()
            } else {
                backFlag++
                normalToast(
                    this@MainHomeActivity, "Press one more time to exit"
                )
            }
        }
    }

    /**
     * Starts SplashScreenActivity with "isFrom" set to "mainHome" and then finishes this screen.
     */
    private fun exitApp() {
        startActivity(Intent(this@MainHomeActivity, SplashScreenActivity::class.java).apply {
            putExtra("isFrom", "mainHome")
        })
        finish()
    }

    override fun onDestroy() {
        // Drops the binding before super.onDestroy, so the binding getter throws if anything reads
        // it afterwards.
        if (_binding != null) _binding = null
        super.onDestroy()
    }
}
