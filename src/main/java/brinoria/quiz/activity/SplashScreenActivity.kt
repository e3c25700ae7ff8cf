/*
 * Shows a splash screen that either opens MainHomeActivity after a delay or, when started with an
 * "isFrom" extra, shows a thank-you text and closes the task. On a normal launch it fades in three
 * views and updates some shared-preference flags. While "db_move" reads 0, it first copies rows
 * from a legacy SQLite table into the Room database before opening the home screen. Every exit is
 * a Runnable posted on a Handler and kept in a field, so onDestroy can cancel whichever one is
 * pending.
 */
package brinoria.quiz.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brinoria.quiz.R
import brinoria.quiz.billing.BillingManager
import brinoria.quiz.billing.SplashScreenActivityController
import brinoria.quiz.databinding.ActivitySplashScreenBinding
import brinoria.quiz.room.database.AppInternalDatabase
import brinoria.quiz.room.entity.NotificationEntity
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.Utility

/**
 * [SplashScreenActivity] is used to show the entry screen for [MainHomeActivity].
 */
class SplashScreenActivity : AppCompatActivity() {
    /**
     * Throws a NullPointerException if used before onCreate inflates the layout or after onDestroy
     * clears the backing field.
     */
    private val binding: ActivitySplashScreenBinding
        get() = _binding!!

    private var _binding: ActivitySplashScreenBinding? = null
    /**
     * The looper is taken from the thread that first touches this Handler, and myLooper()!! throws
     * on a thread without one; in the shown code that first use is always on the main thread.
     */
    private val appHandler: Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    private val appInternalDatabase: AppInternalDatabase by lazy {
        AppInternalDatabase.getInstance(this)
    }
    /**
     * Chooses the exit path in setUpViews instead of the navigation path.
     */
    private var isFromActivity = false

    /**
     * [viewController] is used to hold events from UI
     */
    private val viewController: SplashScreenActivityController by lazy {
        SplashScreenActivityController(this)
    }

    private val mBillingManager: BillingManager by lazy {
        BillingManager(
            this, viewController.updateListener
        )
    }
    private var runnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        // Any non-null "isFrom" string, even an empty one, sets the flag; a missing extra leaves
        // it false.
        bundle?.let { bundle.getString("isFrom")?.let { isFromActivity = true } }
        BillingManager(this, viewController.updateListener)
        setUpViews()
    }

    private fun setUpViews() {
        //UI initialization
        val splashScreenBinding = binding
        if (!isFromActivity) {
            // Load the animation using Android's built in AnimationUtils
            val fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in)

            // Apply the animation to the views
            splashScreenBinding.splashScreenLogo.startAnimation(fadeInAnim)
            splashScreenBinding.splashScreenText.startAnimation(fadeInAnim)
            splashScreenBinding.brinoriaLogo.startAnimation(fadeInAnim)

            setUpSharedPreference()
            // A value of 0 means the legacy notifications have not been moved yet; otherwise the
            // screen only waits and navigates.
            if (SharedPreference.getInt(
                    this@SplashScreenActivity,
                    "db_move"
                ) == 0
            ) { //move the old notifications into the app database
                setUpOldNotification()
            } else {
                runnable = Runnable {
                    val i = Intent(
                        this@SplashScreenActivity,
                        MainHomeActivity::class.java
                    )
                    i.putExtra("isFrom", "splash")
                    startActivity(i)
                    finish()
                }
                // The delay is 2000 + 500 = 2500 ms.
                appHandler.postDelayed(
                    runnable!!,
                    2000 + 500.toLong()
                )
            }
        } else {
            splashScreenBinding.splashScreenText.text = "Thank you for using\n General Knowledge Quiz"
            runnable =
                Runnable { this@SplashScreenActivity.finishAffinity() }
            // Waits 2000 - 500 = 1500 ms, then finishAffinity closes this activity and the ones
            // below it in the same task.
            appHandler.postDelayed(
                runnable!!,
                2000 - 500.toLong()
            )
        }
    }

    /**
     * Runs its body only when "firstSharedPreference" reads 0 and the version code is at least 62.
     * It then copies the "purchase" flag into "adRemoves", and sets "firstTermsCondition" to 1
     * only when "privacy" equals "aggreed".
     */
    private fun setUpSharedPreference() {
        //set in shared preference for ads and terms.
        if (SharedPreference.getInt(
                this@SplashScreenActivity,
                "firstSharedPreference"
            ) == 0 && Utility.getVersionCode(this@SplashScreenActivity) >= 62
        ) {
            SharedPreference.putBoolean(
                this@SplashScreenActivity,
                "adRemoves",
                SharedPreference.getBoolean(this@SplashScreenActivity, "purchase")
            )
            if (SharedPreference.getString(this@SplashScreenActivity, "privacy") == "aggreed") {
                SharedPreference.putInt(
                    this@SplashScreenActivity,
                    "firstTermsCondition",
                    1
                )
            }
        }
    }

    private fun setUpOldNotification() {
        //copy the notifications of the old database into the app database
        val db = openOrCreateDatabase("mydb", MODE_PRIVATE, null)
        // Creating the table when it is absent keeps the select below from failing on a device
        // that never had the old table; the cursor is then empty and no rows are copied.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR," +
                    "message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR," +
                    "bm VARCHAR,ntype VARCHAR,url VARCHAR);"
        )
        // The cursor is opened on the main thread but read on the IO thread, so it must stay open
        // until the copy job completes.
        val noticursor = db.rawQuery("select * from noti_cal", null)
        Log.i("shadow_clone", "cursor : " + noticursor.count)

        lifecycleScope.launch(Dispatchers.IO) {
            if (noticursor.count != 0) {
                // Each legacy row becomes one NotificationEntity, with "type" mapped to
                // messageType, "ntype" to notificationType and "isclose" to isRead.
                for (i in 0 until noticursor.count) {
                    noticursor.moveToPosition(i)
                    // The old row id is used for both id and notificationId.
                    appInternalDatabase.appInternalDao().insertNotification(
                        NotificationEntity(
                            id = noticursor.getInt(noticursor.getColumnIndexOrThrow("id")),
                            notificationId = noticursor.getInt(noticursor.getColumnIndexOrThrow("id")),
                            title = noticursor.getString(noticursor.getColumnIndexOrThrow("title")),
                            message = noticursor.getString(noticursor.getColumnIndexOrThrow("message")),
                            bm = noticursor.getString(noticursor.getColumnIndexOrThrow("bm")),
                            date = noticursor.getString(noticursor.getColumnIndexOrThrow("date")),
                            time = noticursor.getString(noticursor.getColumnIndexOrThrow("time")),
                            messageType = noticursor.getString(noticursor.getColumnIndexOrThrow("type")),
                            notificationType = noticursor.getString(noticursor.getColumnIndexOrThrow("ntype")),
                            url = noticursor.getString(noticursor.getColumnIndexOrThrow("url")),
                            isRead = noticursor.getInt(noticursor.getColumnIndexOrThrow("isclose"))
                        )
                    )
                }
            }
            // Switching back to the main thread keeps the Handler post and startActivity off the
            // IO thread; navigation happens 1000 ms after the copy loop ends.
            withContext(Dispatchers.Main) {
                runnable = Runnable {
                    val i = Intent(
                        this@SplashScreenActivity,
                        MainHomeActivity::class.java
                    )
                    i.putExtra("isFrom", "splash")
                    startActivity(i)
                    finish()
                }
                appHandler.postDelayed(
                    runnable!!,
                    1000L
                )
            }
        }.invokeOnCompletion {
            // The cursor and database are closed once the copy job ends, whether it finished,
            // failed or was cancelled.
            noticursor.close()
            db.close()
        }
        // The flag is written right after the job is launched, not when it finishes, so it reads 1
        // even if the copy later fails or is cancelled, and the next launch takes the plain
        // delayed path.
        SharedPreference.putInt(this@SplashScreenActivity, "db_move", 1)
    }

    /**
     * Display an alert message; must be called on a thread with a looper
     *
     * @param messageId     resource id of the message
     * @param optionalParam optional format argument of the message
     */
    fun alert(messageId: Int, optionalParam: Any?) {
        // On a thread with no looper, myLooper()!! throws a NullPointerException before this check
        // can run.
        if (Looper.myLooper()!! !== Looper.getMainLooper()) {
            throw RuntimeException("Dialog could be shown only from the main thread")
        }
        val canvas = this@SplashScreenActivity
        val dialogBuilder = AlertDialog.Builder(canvas)
        dialogBuilder.setNeutralButton("OK", null)
        // Without a parameter the raw string resource is shown; with one, the resource is
        // formatted using that single argument.
        if (optionalParam == null) {
            dialogBuilder.setMessage(messageId)
        } else {
            dialogBuilder.setMessage(resources.getString(messageId, optionalParam))
        }
        // A dialog needs a live window, so a finishing activity falls back to a centred toast.
        if (!this.isFinishing) {
            val dialog = dialogBuilder.create()
            dialog.show()
        } else {
            Utility.centerToast(canvas, getString(R.string.alert_error_consuming))
        }
    }

    /**
     * Refresh the UI
     */
    fun showRefreshedUi() {
        // Delegates to updateUi, whose body is empty, so the call has no visible effect.
        this.updateUi()
    }

    fun updateUi() {

    }

    override fun onDestroy() {
        _binding?.let {
            _binding = null
        }
        // Removing the pending Runnable stops a delayed navigation or finishAffinity from running
        // after this activity is destroyed.
        runnable?.let { appHandler.removeCallbacks(it) }

        super.onDestroy()
    }
}
