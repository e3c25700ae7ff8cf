/*
 * Shows either an online quiz page or a notification's content in a WebView, and the "via" extra
 * read in onCreate decides which. An empty via loads the quiz page for the given test name. Any
 * other via marks the notification as clicked in the Room database, loads the message either as a
 * URL or wrapped in a small HTML page, shows a banner and may preload an interstitial ad. Both
 * WebView clients take over link taps and open them outside the page. Sharing runs through
 * linkData, onItemClick and share, and leaving runs through onBackPressed, the optional
 * interstitial and onActivityFinish.
 */
package brinoria.quiz.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import brinoria.pdf.store.library.Utils
import brinoria.pdf.store.library.WebDetailsSingle
import brinoria.quiz.R
import brinoria.quiz.databinding.ActivityWebViewBinding
import brinoria.quiz.interfaces.ListItemOnClickListener
import brinoria.quiz.room.database.AppInternalDatabase
import brinoria.quiz.room.entity.NotificationEntity
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.CustomDialog
import brinoria.quiz.supports.Utility
import brinoria.quiz.supports.ViewTypes

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements ListItemOnClickListener so that rows of the share list report the chosen app back
 * through onItemClick.
 */
class WebViewActivity : AppCompatActivity(), ListItemOnClickListener {

    /**
     * Non-null view of _binding that throws once onDestroy has cleared it, so it may only be read
     * between onCreate and onDestroy.
     */
    private val binding get() = _binding!!
    private var _binding : ActivityWebViewBinding? = null

    /**
     * Notification row passed as the "data" parcelable; setUpNotificationView dereferences it with
     * !!, so it must be present whenever via is non-empty.
     */
    private var data: NotificationEntity? = null
    /**
     * Holds a loaded interstitial until it is dismissed or fails to show; whether it is null
     * decides if a back press asks for confirmation.
     */
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Must already be assigned when onItemClick handles "share_list", because that method
     * dismisses it with !!.
     */
    internal var shareDialog : Dialog? = null
    /**
     * Created on first access and then reused; setUpViews and linkData show it, page finish and
     * the offline paths dismiss it, and onPause cancels it.
     */
    internal val loadingDialog by lazy { CustomDialog.loadingDialog(this) }

    private var title = ""
    private var testName = ""
    /**
     * An empty value selects quiz mode; "notification" and "activity" also choose which id is
     * updated and where the activity goes on exit.
     */
    private var via = ""

    private var notificationTitle = ""
    private var notificationMessage = ""
    /**
     * Page text fetched by linkData, used as the share text when the message is a link.
     */
    private var notificationshareMessage = ""

    private val appInternalDatabase by lazy { AppInternalDatabase.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras all three strings stay empty and data stays null, which leads to quiz
        // mode.
        val extras = intent.extras
        extras?.let { bundle ->
            title = bundle.getString("title") ?: ""
            testName = bundle.getString("testName") ?: ""
            via = bundle.getString("via") ?: ""
            data = bundle.getParcelable("data")
        }

        setUpViews()
    }

    private fun setUpViews() {

        // The isFinishing check keeps the dialog from being shown on an activity that is already
        // closing.
        if (!isFinishing && !loadingDialog.isShowing)
            loadingDialog.show()

        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

        // Any non-empty via takes the notification path, not only "notification" and "activity".
        if (via.isEmpty()) // quiz via
            setUpQuestionsView()
        else { // link via
            binding.backArrow.setImageResource(R.drawable.close_icon)
            setUpNotificationView()
        }

    }

    /**
     * Loads the quiz page with JavaScript on, or shows the offline layout, and routes every link
     * tap away from the WebView.
     */
    private fun setUpQuestionsView() {
        binding.toolbarSubTitle.text = title
        binding.adsLay.visibility = View.GONE

        binding.webView.settings.javaScriptEnabled = true

        if (Utility.isNetworkAvailable(this))
            // The test name is URI-encoded so that spaces and symbols stay inside the parameter;
            // for example "GK Test 1" is sent as GK%20Test%201.
            binding.webView.loadUrl("https://quizapp.example/quiz/showquiz.php?email=${Utility.getAndroidId(this)}&tname=${Uri.encode(testName)}")
        else {
            binding.webView.visibility = View.GONE
            binding.emptyLay.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyText.text = "Please check your internet connection"
            loadingDialog.dismiss()
        }
        binding.webView.setBackgroundColor(0) // transparent
        binding.webView.setOnLongClickListener { true } // webview do not long press

        binding.webView.webViewClient = object : WebViewClient() {

            // Returning true on both paths means the WebView never navigates by itself: links open
            // through Utility.customTabs, or are dropped with a toast when offline.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (!Utility.isNetworkAvailable(this@WebViewActivity)) {
                    Utility.normalToast(this@WebViewActivity, "Please check your internet connection")
                    return true
                }
                Utility.customTabs(this@WebViewActivity, url)
                return true
            }

            // The first finished page closes the loading dialog that setUpViews opened.
            override fun onPageFinished(view: WebView?, url: String?) {
                if(!isFinishing && loadingDialog.isShowing)
                    loadingDialog.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            // Replaces the page with the empty-state layout and also hides the ad row, which quiz
            // mode has already hidden.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                binding.webView.visibility = View.GONE
                binding.emptyLay.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.VISIBLE
                binding.adsLay.visibility = View.GONE
                binding.emptyText.text = "Something went wrong\n Please try again..."
            }

        }

    }

    /**
     * Marks the notification as clicked, sets up ads and the share button, and loads the message
     * as a URL or as inline HTML.
     */
    private fun setUpNotificationView() {
        notificationTitle = data!!.bm.toString()
        notificationMessage = data!!.message.toString()

        binding.toolbarSubTitle.text = notificationTitle

        // The database write runs on the IO dispatcher: via "notification" updates by
        // notificationId, and any other via updates by row id; both pass 1.
        lifecycleScope.launch(Dispatchers.IO) { // update click in notification table
            data?.let {
                Log.i("shadow_clone","hello update : ${it.id}")
                if (via == "notification")
                    appInternalDatabase.appInternalDao().updateNotification(it.notificationId!!,1)
                else appInternalDatabase.appInternalDao().updateNotificationWithId(it.id,1)
            }
        }
        banner_ad_load(binding.adsLay)

        // The interstitial uses the same Utility.isAdRemoves check as the banner, so both load or
        // neither does.
        if (Utility.isAdRemoves(this))
            loadInterstitialAd()

        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(0) // transparent

        binding.shareLay.visibility = View.VISIBLE

        // Wraps the message body in a minimal HTML document with a 20px font; this wrapper is used
        // whenever the message is not loaded as a URL.
        val htmlPart1 = "" + "<!DOCTYPE html>" + " <html>" + "<head>" + "<style>"
        val htmlPart2 = " body { font-size:20px; } table { font-size:20px; <font face='bamini' > }"
        val htmlPart3 = "</style>" + " </head>" + " <body >" + "<br>"
        val htmlPart4 = "</body></html>"
        val html = htmlPart1 + htmlPart2 + htmlPart3 + notificationMessage + htmlPart4

        // Blank messages, messages of four characters or fewer, and messages that do not start
        // with "http" all load the wrapped HTML.
        if(notificationMessage.isNotBlank()) { // blank message is loaded as html

            // The check is strictly greater than 4, so a message of exactly "http" is loaded as
            // HTML.
            if(notificationMessage.length > 4) {

                val urlProtocol = ""+"*http"

                val urlRegex = ""+(notificationMessage.subSequence(0,4))

                if(urlRegex == urlProtocol.substring(1, urlProtocol.length)) { // message with url

                    if (Utility.isNetworkAvailable(this))
                        // Loads the raw message text, which is the same value as
                        // notificationMessage whenever data.message is non-null.
                        binding.webView.loadUrl(""+data!!.message)
                    else {
                        binding.webView.visibility = View.GONE
                        binding.emptyLay.visibility = View.VISIBLE
                        binding.emptyImage.visibility = View.VISIBLE
                        binding.emptyText.text = "Please check your internet connection"
                        loadingDialog.dismiss()
                    }
                } else {
                    binding.webView.loadDataWithBaseURL("", """$html""", "text/html", "utf-8", null)
                }
            } else {
                binding.webView.loadDataWithBaseURL("", """$html""", "text/html", "utf-8", null)
            }
        } else {
            binding.webView.loadDataWithBaseURL("", """$html""", "text/html", "utf-8", null)
        }

        binding.webView.setOnLongClickListener { //webview do not long press
            true
        }

        binding.webView.webViewClient = object : WebViewClient() {

            // As in quiz mode this always returns true; pdf_store links open inside the app and
            // every other link goes to Utility.customTabs.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {

                if (!Utility.isNetworkAvailable(this@WebViewActivity)) {
                    Utility.normalToast(this@WebViewActivity, "Please check your internet connection")
                    return true
                }

                // Before WebDetailsSingle opens with the tapped url, the Utils setters store a
                // colour, campaign, locale, an activity class name and an empty category.
                if(url.contains("books.example/pdf_store")) {
                    Utils.set_color_code(this@WebViewActivity, "#7480FF")
                    Utils.set_campaign(this@WebViewActivity, "GKQUIZ")
                    Utils.setLocale(this@WebViewActivity, "en")
                    Utils.app_name_string(this@WebViewActivity, "brinoria.quiz.activity.SplashScreenActivity")
                    Utils.set_category(this@WebViewActivity, "")
                    val intent = Intent(this@WebViewActivity, WebDetailsSingle::class.java)
                    intent.putExtra("url",url)
                    startActivity(intent)
                }
                else
                    Utility.customTabs(this@WebViewActivity, url)

                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if(!isFinishing && loadingDialog.isShowing)
                    loadingDialog.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                binding.webView.visibility = View.GONE
                binding.emptyLay.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.VISIBLE
                binding.emptyText.text = "Something went wrong\n Please try again..."
            }
        }
        // take(4) needs no length check: "abc" gives "abc", which is not "http", so the paragraph
        // is shared; a link is fetched first by linkData.
        binding.shareLay.setOnClickListener{  // share link

            val urlProtocol = ""+"*http"

            val urlRegex = ""+(notificationMessage.take(4))

            if(urlRegex == urlProtocol.substring(1, urlProtocol.length)) { // link share
                this.linkData(notificationMessage)
            } else { // para share
                lifecycleScope.launch { shareNotification(this@WebViewActivity) }
            }
        }
    }

    /**
     * Adds a banner to adsLay only after the ad has loaded; otherwise the row is hidden.
     */
    private fun banner_ad_load(adsLay: LinearLayout) {
        if (Utility.isAdRemoves(this)) {
            val adReq = AdRequest.Builder().build()
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = "ca-app-pub-0000000000000000/1111111111"
            adView.loadAd(adReq)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Clearing the row first keeps only one banner in it.
                    adsLay.removeAllViews()
                    adsLay.addView(adView)
                }
            }
        } else adsLay.visibility = View.GONE
    }

    /**
     * Downloads the text at s2 on a worker thread and hands it to the main thread through a
     * Handler, then shares it through linkDataResult.
     */
    private fun linkData(s2: String) {

        loadingDialog.show()

        // The Handler is bound to the calling thread's looper; linkData is called from a click
        // listener, so handleMessage runs on the main thread.
        val handler: Handler = object : Handler(Looper.myLooper()!!) {

            override fun handleMessage(msg: Message) {

                runOnUiThread {

                    try {
                        if (msg.obj.toString() != null) {
                            // Stores the fetched text for onItemClick before linkDataResult is
                            // launched.
                            notificationshareMessage = msg.obj.toString()
                            lifecycleScope.launch { linkDataResult(this@WebViewActivity) }
                        }
                    } catch (e: Exception) {
                        Log.i("dragon_test", "Handler linkData exception : " + e.message)
                        runOnUiThread {
                            Utility.centerToast(this@WebViewActivity, "Try again...")
                        }
                    }
                    // The loading dialog is dismissed whether or not the handler threw.
                    loadingDialog.dismiss()
                }
            }
        }

        // The network read runs on a plain Thread because opening a URL stream on the main thread
        // is not allowed on Android.
        object : Thread() {
                override fun run() {
                    var result = ""
                    val url: URL

                    try {
                        url = URL(s2)
                        BufferedReader(InputStreamReader(url.openStream())).use { bufferedReader ->
                            var line: String?
                            while (bufferedReader.readLine().also { line = it } != null) {
                                // Non-blank lines are joined with no separator; for example
                                // "<p>a</p>" and "<p>b</p>" become "<p>a</p><p>b</p>".
                                if (line!!.trim().isNotEmpty()) {
                                    result += line
                                }
                                Log.i("dragon_test", "Thread linkData result : $result")
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.i("dragon_test", "Thread linkData exception : " + e.message)
                    }

                    // The message is still sent after an IOException, carrying whatever was read,
                    // which may be empty.
                    val msg = Message()
                    msg.obj = result
                    handler.sendMessage(msg)
                }
            }.start()
    }

    /**
     * Shares to the app chosen in the share list: for a link message the fetched page text,
     * otherwise the message itself, both passed through Utility.htmlToString.
     */
    override fun onItemClick(itemName: String, value: Any) {
        if (itemName == "share_list") {// share button click list item
            val cut_message = ""+(notificationMessage.take(4))

            if(cut_message == "http") {
                share(
                    this,
                    value as ResolveInfo,
                    notificationTitle,
                    "" + Utility.htmlToString(notificationshareMessage),
                    resources.getString(R.string.share_front),
                    resources.getString(R.string.share_back)
                )
            } else {
                share(
                    this,
                    value as ResolveInfo,
                    notificationTitle,
                    ""+ Utility.htmlToString(notificationMessage),
                    resources.getString(R.string.share_front),
                    resources.getString(R.string.share_back)
                )
            }
            shareDialog!!.dismiss()
        }
    }

    /**
     * Builds a share text of start content, app label, title, message and end content separated by
     * blank lines, then sends it to the chosen app.
     */
    private fun share(
        context: Context,
        appInfo: ResolveInfo,
        notificationTitle: String,
        notificationMessage: String,
        shareStartContent: String,
        shareEndContent: String
    ) {
        var shareBody: Uri
        // The com.whatsapp package is reached through its send URI instead of the component chosen
        // in the list.
        if (appInfo.activityInfo.packageName == "com.whatsapp") {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/*"
            share.putExtra(Intent.EXTRA_SUBJECT, "GK Quiz")
            // The whole text is URI-encoded into the text parameter, so line breaks and symbols
            // survive the query string.
            shareBody = Uri.parse(
                "whatsapp://send?text=" + Uri.encode(shareStartContent
                        + "\n\nGK Quiz \n\n" + notificationTitle
                        + "\n\n" + notificationMessage
                        + "\n\n" + shareEndContent)
            )
            // The action is switched to ACTION_VIEW so that the URI is opened; the type and
            // subject set above stay on the intent.
            share.action = Intent.ACTION_VIEW
            share.data = shareBody
            share.setPackage("com.whatsapp")
            context.startActivity(share)
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "GK Quiz")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                shareStartContent
                        + "\n\nGK Quiz \n\n" + notificationTitle
                        + "\n\n" + notificationMessage
                        + "\n\n" + shareEndContent
            )
            // An explicit component sends the text straight to the activity that was picked,
            // without a system chooser.
            intent.component = ComponentName(
                appInfo.activityInfo.packageName,
                appInfo.activityInfo.name
            )
            // A missing target activity is only logged.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.i("dragon_test", "share exception : " + e.message)
            }
        }
    }

    /**
     * Lists every activity that accepts ACTION_SEND text/plain, each wrapped in a map whose "data"
     * is the ResolveInfo that onItemClick later casts.
     */
    fun getShareList(context: Context): ArrayList<HashMap<String, Any>> {
        val list: List<*> = ArrayList<Any?>()
        val modelArrayList = ArrayList<HashMap<String, Any>>()
        val iShare = Intent(Intent.ACTION_SEND, null)
        iShare.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        iShare.type = "text/plain"

        val activitiesShare =
            context.packageManager.queryIntentActivities(iShare, 0)
        for (app in activitiesShare) {
            val x: HashMap<String, Any> = HashMap()

            x["data"] = app
            x["viewType"] = ViewTypes.ShareListItem

            modelArrayList.add(x)
        }
        return modelArrayList
    }

    /**
     * Counts entries to the notification view and loads an interstitial when the stored count is
     * 3, setting it back to 1; from 1 the sequence is 2, 3, then load and reset.
     */
    private fun loadInterstitialAd() {
        Log.i("AdListener", "WVA setUpNotificationView ad count : " + SharedPreference.getIntAds(this, "Noti_ads_shown_Change"))
        if (SharedPreference.getIntAds(this, "Noti_ads_shown_Change") == 3) {
            SharedPreference.putInt(this, "Noti_ads_shown_Change", 1)

            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(this, "ca-app-pub-0000000000000000/2222222222", adRequest, object : InterstitialAdLoadCallback() {

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@WebViewActivity.interstitialAd = interstitialAd
                    Log.i(TAG, "onAdLoaded")

                    // The callback is set as soon as the ad loads, before it can be shown, so that
                    // dismissal is always seen.
                    this@WebViewActivity.interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {

                        override fun onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.")
                            this@WebViewActivity.interstitialAd = null
                            // Closing the ad completes the exit that the back press started.
                            onActivityFinish()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            // Called when fullscreen content failed to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.")
                            // With the reference cleared, a later back press goes straight to
                            // onActivityFinish.
                            this@WebViewActivity.interstitialAd = null
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d(TAG, "Ad showed fullscreen content.")
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.")
                        }

                        override fun onAdClicked() {
                            // Called when ad is clicked.
                            Log.d(TAG, "Ad was clicked.")
                        }
                    }
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    Log.d(TAG, p0.toString())
                    this@WebViewActivity.interstitialAd = null
                }
            })
        } else
            SharedPreference.putInt(this, "Noti_ads_shown_Change", SharedPreference.getIntAds(this, "Noti_ads_shown_Change") + 1)
    }

    /**
     * Only the "activity" and "notification" modes go through the ad path; quiz mode and any other
     * via just finish.
     */
    override fun onBackPressed() {
        if (via == "activity" || via == "notification")
            showInterstitialAdDialog()
        else
            finish()
    }

    internal fun showInterstitialAd() {
        // If no ad is loaded the activity exits at once; otherwise the exit happens in
        // onAdDismissedFullScreenContent.
        interstitialAd?.show(this) ?: onActivityFinish()
    }

    /**
     * The confirmation dialog is only shown when an ad is ready, and confirming it calls
     * showInterstitialAd.
     */
    private fun showInterstitialAdDialog() {
        if (interstitialAd != null)
            CustomDialog.alertDialog(this, "Are you sure want to exit?", ::showInterstitialAd)
        else
            onActivityFinish()
    }

    /**
     * "activity" returns RESULT_OK to the caller, "notification" opens SplashScreenActivity before
     * finishing, and any other via leaves the activity open.
     */
    internal fun onActivityFinish() {
        if (via == "activity") {
            setResult(RESULT_OK)
            finish()
        } else if (via == "notification") {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        }
    }

    /**
     * Cancels the dialog so that it does not stay attached while the activity is paused.
     */
    override fun onPause() {
        if (loadingDialog.isShowing)
            loadingDialog.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing the binding here makes any later read of binding throw.
        _binding?.let {
            _binding = null
        }
        super.onDestroy()
    }

}
