/*
 * Builds and shows the app's dialogs from one object with no fields: each function creates a new
 * Dialog with a platform theme, inflates a view-binding layout into it, connects buttons to the
 * caller's lambdas, and usually shows it. State lives only in each function's locals and listener
 * closures, so separate calls never interfere. Some flows chain into each other: the rate-us
 * dialog opens feedbackDialog, and the feedback and terms dialogs open privacyPolicyDialog.
 * sendFeedback posts to a server asynchronously and reports back with a toast. Dialogs meant to
 * block the user turn off both back-press and outside-touch cancelling.
 */
package brinoria.quiz.supports

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import brinoria.quiz.adapter.MainListAdapter
import brinoria.quiz.databinding.AlertDialogBinding
import brinoria.quiz.databinding.AlertDialogOneBinding
import brinoria.quiz.databinding.AppEnterExitSplashScreenDialogBinding
import brinoria.quiz.databinding.AppPurchaseDoneDialogBinding
import brinoria.quiz.databinding.FeedbackDialogBinding
import brinoria.quiz.databinding.FirstTimeRateUsDialogBinding
import brinoria.quiz.databinding.LoadingDialogLayBinding
import brinoria.quiz.databinding.PermissionDialogLayoutBinding
import brinoria.quiz.databinding.PracticeAlertDialogBinding
import brinoria.quiz.databinding.PrivacyPolicyDialogBinding
import brinoria.quiz.databinding.ShareDialogBinding
import brinoria.quiz.databinding.TermsConditionsDialogBinding
import brinoria.quiz.databinding.TestInerstitialAdDialogBinding
import brinoria.quiz.databinding.TestRateUsDialogBinding
import brinoria.quiz.retrofit.RetrofitClient
import brinoria.quiz.sharedpreference.SharedPreference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object CustomDialog {

    /**
     * Returns the dialog without showing it, so the caller owns both show and dismiss. Neither
     * back nor an outside tap can close it, so only code can. The transparent window background
     * leaves just the inflated layout visible, without the theme's frame.
     */
    fun loadingDialog(context: Context): Dialog {
        return Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(LoadingDialogLayBinding.inflate(layoutInflater).root)
        }
    }

    fun privacyPolicyDialog(context: Context) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogBinding = PrivacyPolicyDialogBinding.inflate(_dialog.layoutInflater)
        // Lazy, so onPageFinished and the show call at the end both use the same instance. That
        // spinner covers the policy page until the first page load finishes.
        val loadingDialog by lazy { CustomDialog.loadingDialog(context) }

        _dialog.setContentView(dialogBinding.root)

        // Clearing cache and history makes every opening fetch the policy page again rather than
        // reuse earlier content.
        dialogBinding.webView.apply {
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    loadingDialog.dismiss()
                }
            }
            val url = SecureConstants.getPrivacyPolicyUrl()
            loadUrl(url)
            // Returning true consumes every long press, so the WebView's default long-press
            // handling, such as text selection, never runs.
            setOnLongClickListener { true }
        }

        _dialog.show()
        // Shown after the policy dialog so the spinner sits on top of it.
        loadingDialog.show()
    }

    /**
     * appExitMethod defaults to a no-op. It runs only after a non-empty feedback has been
     * submitted, not when the dialog is closed any other way.
     */
    fun feedbackDialog(context: Context, appExitMethod: () -> Unit = {}) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogBinding = FeedbackDialogBinding.inflate(_dialog.layoutInflater)
        _dialog.setContentView(dialogBinding.root)
        dialogBinding.sendFeedbackBtn.setOnClickListener {
            if (Utility.isNetworkAvailable(context)) {
                var usrFeeds: String = java.lang.String.valueOf(dialogBinding.feedbackText.text).trim()
                val usrEmail: String = java.lang.String.valueOf(dialogBinding.emailText.text).trim()
                val versionCode = Utility.getVersionCode(context)
                val deviceName = Utility.getDeviceName()
                // Encoding happens before the emptiness check. An empty string encodes to empty,
                // so the check still works, and "great app" becomes "great+app". If UTF-8 is
                // unsupported, the raw text is kept. The email is sent unencoded.
                usrFeeds =
                    try {
                        URLEncoder.encode(usrFeeds, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        usrFeeds
                    }
                if (usrFeeds.isEmpty()) {
                    Utility.centerToast(context, "Enter your feedback...")
                } else {
                    // The request is asynchronous, so the dialog closes and appExitMethod runs at
                    // once. The thank-you toast, if any, arrives later from the callback.
                    Utility.hideSoftKeyBoard(context, dialogBinding.feedbackText)
                    sendFeedback(context, usrFeeds, usrEmail, versionCode.toString(), deviceName)
                    _dialog.dismiss()
                    appExitMethod()
                }
            } else {
                Utility.centerToast(context, "Please check your internet connection")
            }
        }

        dialogBinding.privacyPolicyText.setOnClickListener {
            if (Utility.isNetworkAvailable(context)) {
                privacyPolicyDialog(context)
            } else {
                Utility.centerToast(context, "Please check your internet connection")
            }
        }

        _dialog.show()
    }

    /**
     * Sends the five fields as a string map with the fixed type "QUIZ". Only a first response
     * element whose "status" is "success" gives the user feedback. A failure or any other status
     * is only logged.
     */
    private fun sendFeedback(context: Context, feedback: String, email: String, versionCode: String, model: String) {
        val hashMap = HashMap<String,String>().apply {
            this["type"] = "QUIZ"
            this["feedback"] = feedback
            this["email"] = email
            this["vcode"] = versionCode
            this["model"] = model
        }

        val call = RetrofitClient.myApi.sendFeedback(hashMap)
        call.enqueue(object : Callback<List<HashMap<String, Any>>> {
            override fun onResponse(call: Call<List<HashMap<String, Any>>>, response: Response<List<HashMap<String, Any>>>) {
                // Gson turns the body into JSON just for the log line, so a null body logs as
                // "null".
                Log.i("serverResponse", "sendFeedback success : ${Gson().toJson(response.body())}")
                if (response.body() != null) {
                    val result = response.body() as List<HashMap<String, Any>>
                    if (result[0]["status"].toString() == "success") {
                        Utility.centerToast(context, "Thank you for your feedback")
                    }
                }
            }

            override fun onFailure(call: Call<List<HashMap<String, Any>>>, t: Throwable) {
                Log.i("serverResponse", "sendFeedback failed : ${t.message}")
            }
        })
    }

    /**
     * Cannot be cancelled, so agreeBtn is the only way out. It records firstTermsCondition = 1
     * before closing. The privacy button opens the policy dialog above this one, which stays open.
     * The shown dialog is returned so the caller can keep a reference.
     */
    fun firstTermsConditionDialog(context: Context): Dialog {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        val dialogBinding = TermsConditionsDialogBinding.inflate(_dialog.layoutInflater)
        _dialog.setContentView(dialogBinding.root)

        dialogBinding.apply {
            messageText.text = "Thanks for downloading or updating GK Quiz \n\nBy clicking privacy tab you can read our privacy policy and agree to the terms of privacy policy to continue using GK Quiz."
            privacyBtn.text = "*Privacy Policy"
            agreeBtn.text = "Agree & Continue"

            privacyBtn.setOnClickListener {
                if (Utility.isNetworkAvailable(context)) {
                    privacyPolicyDialog(context)
                } else {
                    Utility.centerToast(context, "Please check your internet connection")
                }
            }
            agreeBtn.setOnClickListener {
                SharedPreference.putInt(context, "firstTermsCondition", 1)
                _dialog.dismiss()
            }
        }
        _dialog.show()

        return _dialog
    }

    /**
     * Returns the dialog unshown, so the caller must call show. A GridLayoutManager with one span
     * lays the items out as a single column.
     */
    fun shareDialog(context: Context, list: ArrayList<HashMap<String, Any>>): Dialog {
        val _dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val dialogBinding = ShareDialogBinding.inflate(_dialog.layoutInflater)
        val mainListAdapter by lazy { MainListAdapter(context) }

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.shareList.apply {
            layoutManager = GridLayoutManager(context, 1)
            setHasFixedSize(true)
            adapter = mainListAdapter
        }

        // The adapter is attached before the list is set, so the RecyclerView shows the data as
        // soon as the adapter has it.
        mainListAdapter.setMainList(list)

        return _dialog
    }

    /**
     * Each button runs its callback and then dismisses. A back press or outside tap closes the
     * dialog without running either callback.
     */
    fun alertDialog(context: Context, message: String, yesMethod: () -> Unit, noMethod: () -> Unit = {}) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogBinding = AlertDialogBinding.inflate(_dialog.layoutInflater)

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.alertMessage.text = message

        dialogBinding.yesBtn.setOnClickListener {
            yesMethod()
            _dialog.dismiss()
        }
        dialogBinding.noBtn.setOnClickListener {
            noMethod()
            _dialog.dismiss()
        }

        _dialog.show()
    }

    /**
     * Single-button variant: noBtn is hidden and yesBtn only dismisses, so the caller gets no
     * callback.
     */
    fun alertDialogAnother(context: Context, message: String) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogBinding = AlertDialogOneBinding.inflate(_dialog.layoutInflater)

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.alertMessage.text = message

        dialogBinding.noBtn.isVisible = false

        dialogBinding.yesBtn.setOnClickListener {
            _dialog.dismiss()
        }

        _dialog.show()
    }

    /**
     * Cannot be cancelled, so closing always goes through yesBtn, and yesMethod always runs before
     * the dismiss.
     */
    fun appPurchaseDoneDialog(context: Context, yesMethod: () -> Unit) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        val dialogBinding = AppPurchaseDoneDialogBinding.inflate(_dialog.layoutInflater)

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.yesBtn.setOnClickListener {
            yesMethod()
            _dialog.dismiss()
        }

        _dialog.show()
    }

    /**
     * lastAttended is a zero-based index: the label adds one, while the callback gets the raw
     * value. For example, 4 shows "Go back to ques 5" and calls goBackMethod(4). gotoBtn only
     * closes the dialog.
     */
    fun practiceAlertDialog(context: Context, lastAttended: Int, goBackMethod: (Int) -> Unit) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogBinding = PracticeAlertDialogBinding.inflate(_dialog.layoutInflater)

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.gotoBtn.setOnClickListener {
            _dialog.dismiss()
        }

        dialogBinding.goBackBtn.apply {
            text = "Go back to ques ${lastAttended + 1}"
            setOnClickListener {
                goBackMethod(lastAttended)
                _dialog.dismiss()
            }
        }

        _dialog.show()
    }


    /**
     * Connectivity is checked before anything is built, so when offline only a toast appears.
     * Outside taps are blocked, but back still cancels, which skips yesMethod.
     */
    fun purchaseDialog(context: Context, yesMethod: () -> Unit) {
        if (Utility.isNetworkAvailable(context)) {
            val _dialog =
                Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
            _dialog.setCanceledOnTouchOutside(false)
            val dialogBinding = PermissionDialogLayoutBinding.inflate(_dialog.layoutInflater)

            _dialog.setContentView(dialogBinding.root)

            dialogBinding.txt.text = "Purchase once to enjoy ad-free service for life time!!"

            dialogBinding.permissionOk.apply {
                text = "Purchase Now"
                setOnClickListener {
                    yesMethod()
                    _dialog.dismiss()
                }
            }

            _dialog.show()
        } else {
            Utility.centerToast(context, "Please check your internet connection")
        }
    }

    /**
     * The outcome is decided in the dismiss listener rather than in the buttons. Each button sets
     * like before dismissing, so the listener sees the choice that was made.
     */
    fun firstTimeRateUsDialog(context: Context, appExitMethod: () -> Unit) {
        // 0: closed without choosing, 1: chose to rate, 2: chose to give feedback
        var like = 0
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogBinding = FirstTimeRateUsDialogBinding.inflate(_dialog.layoutInflater)

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.yesBtn.setOnClickListener {
            like = 1
            Utility.appRateUs(context)
            _dialog.dismiss()
        }
        dialogBinding.noBtn.setOnClickListener {
            like = 2
            // On this path, appExitMethod is handed to the feedback dialog, so it runs only if
            // feedback is actually sent.
            feedbackDialog(context, appExitMethod)
            _dialog.dismiss()
        }

        // Runs for every way the dialog can close: back, outside tap or either button. For
        // example, a back press leaves like at 0 and exits the app, while either button stores
        // likeApp = 1 instead.
        _dialog.setOnDismissListener {
            if (like == 0) {
                appExitMethod()
            } else {
                SharedPreference.putInt(context, "likeApp", 1)
            }
        }

        _dialog.show()
    }

    /**
     * Unlike firstTimeRateUsDialog, this version stores no preference and calls no exit callback.
     */
    fun testRateUsDialog(context: Context) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogBinding = TestRateUsDialogBinding.inflate(_dialog.layoutInflater)

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.yesBtn.setOnClickListener {
            Utility.appRateUs(context)
            _dialog.dismiss()
        }
        dialogBinding.noBtn.setOnClickListener {
            _dialog.dismiss()
        }

        _dialog.show()
    }

    /**
     * getResult is called once, when the dialog is built. Later changes to the map are not shown.
     */
    fun testInterstitialAdDialog(context: Context, getResult: () -> HashMap<String, Any>, showAd: () -> Unit) {
        val _dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        val dialogBinding = TestInerstitialAdDialogBinding.inflate(_dialog.layoutInflater)
        val map : HashMap<String, Any> = getResult()

        _dialog.setContentView(dialogBinding.root)

        // Each count goes through toString().toInt(), which accepts an Int or a numeric string.
        // For example, Integer 10 becomes "10" and then 10.
        dialogBinding.questionCount.text = "Total Questions: ${(map["total"].toString()).toInt()}"
        dialogBinding.correctText.text = "Correct: ${(map["correct"].toString()).toInt()}"
        dialogBinding.wrongText.text = "Wrong: ${(map["wrong"].toString()).toInt()}"
        dialogBinding.skippedText.text = "Skipped: ${(map["skipped"].toString()).toInt()}"
        dialogBinding.notAttemptText.text = "Not Attempt: ${(map["not_attempt"].toString()).toInt()}"

        // The dialog cannot be cancelled, so this button is the only exit, and showAd always runs
        // before it closes.
        dialogBinding.continueBtn.setOnClickListener {
            showAd()
            _dialog.dismiss()
        }

        _dialog.show()
    }

    /**
     * The exit splash stays for 1500 ms and the entry splash for 2500 ms.
     */
    fun appEnterExitSplashScreenDialog(activity: Activity, isExit: Boolean = false) {
        val delay : Long = if (isExit) 1500 else 2500
        val splashScreenText : String = if (isExit) "Thank you for using\n General Knowledge Quiz" else "Loading..."
        val _dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        val dialogBinding = AppEnterExitSplashScreenDialogBinding.inflate(_dialog.layoutInflater)

        _dialog.setContentView(dialogBinding.root)

        dialogBinding.splashScreenText.text = splashScreenText

        // The Handler uses the calling thread's Looper, which the !! requires to exist; on the
        // main thread it always does. When exiting, finishAffinity finishes this activity and the
        // ones below it in the same task before the dialog is dismissed.
        Handler(Looper.myLooper()!!).postDelayed({
            if (isExit){
                activity.finishAffinity()
            }
            _dialog.dismiss()
        }, delay)
        // Showing is skipped for an activity that is already finishing, but the delayed task above
        // has already been posted and still runs.
        if (!activity.isFinishing) {
            _dialog.show()
        }
    }
}
