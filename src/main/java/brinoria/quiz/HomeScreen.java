/*
 * Home activity of the quiz app. On launch it restores preferences, prepares two databases through
 * TestAdapter in a background task when they have never been prepared or were prepared under an
 * older versionCode, and keeps homeLayout hidden until that finishes. It then wires the card grid,
 * toolbar, navigation drawer and dialogs to the practice, test, daily test, bookmark, online test
 * and notification screens. Most state lives in the static SharedPreferences mPreferences, which
 * onCreate assigns and which the static ad helpers read, so those helpers need a HomeScreen to
 * have been created first. Native, banner and interstitial ads are loaded into static fields, and
 * each has an integer "loaded" flag in mPreferences; static fill methods such as home_add, dia_add
 * and load_addFromMain attach a view only while its flag is 1.
 */
package brinoria.quiz;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import brinoria.quiz.countryquiz.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreen extends AppCompatActivity
        implements Animation.AnimationListener, NavigationView.OnNavigationItemSelectedListener {
    public static String GOOGLE_ANALYTICS_ID = "YOUR_ANALYTICS_TRACKING_ID";
    /**
     * Native install-ad views inflated by the install_ads, install_ads1 and install_dance
     * callbacks and attached by home_add, dia_add and dance_add. Each stays null until its first
     * ad loads. native_adView_list_instal is not assigned in this class.
     */
    public static NativeAppInstallAdView native_adView, native_adView_dance;
    public static NativeAppInstallAdView native_adView_dia, native_adView_list_instal;
    /**
     * Content-ad view filled by contentload and placed into a container by list_add.
     */
    public static NativeContentAdView native_adView_list;
    /**
     * Row markers for the online test list built by testload: one index string per test, with ad
     * slots overwritten by "native_ad". It is passed to CustomListonlinetest as checkArray, and
     * testload clears it before each fill.
     */
    static ArrayList<String> one = new ArrayList<>();
    public static String BANNER_AD_ID = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * Banner views, each built by one loader and attached by its static partner: adView1 by
     * load_add and load_addFromMain, adView3 by load_add1 and load_addFromMain1, adView4 by
     * load_add2 and load_addFromMain2, adView2 by load_add3 and load_addFromMain3, adView5 by
     * load_add4 and load_addFromMain4, and adView by load_addam and load_add_am.
     */
    public static AdView adView, adView1, adView2, adView3, adView4, adView5;
    public static String INTERSTITIAL_AD_ID_HOME = "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    public static String INTERSTITIAL_AD_ID_QUESTION_PROGRESS = "YOUR_QUESTION_PROGRESS_INTERSTITIAL_AD_UNIT_ID";
    public static String rect = "YOUR_RECTANGLE_AD_UNIT_ID";
    /**
     * interstitialAd2 is replaced by each call to loadInterstialAdd and interstitialAd3 by each
     * call to loadInterstialAdd1. interstitialAd is read here but never assigned in this class, so
     * alert and rateUs wrap its use in try/catch.
     */
    public static InterstitialAd interstitialAd, interstitialAd2, interstitialAd3;

    /**
     * Assigned at the start of onCreate. Every static helper below (loadInterstialAdd,
     * load_addFromMain*, home_add, dance_add and the rest) dereferences it without a null check.
     */
    public static SharedPreferences mPreferences;
    public static AdRequest adRequestmd, adRequestrec, adRequestban, adRequestban3, adRequestban1, adRequestban2;
    /**
     * Native ad unit ids, one per slot. onCreateFn hands each to its own AdLoader.Builder: home
     * card, exit dialog, list row and the dance logo popup.
     */
    private static final String ADMOB_AD_UNIT_ID = "YOUR_HOME_NATIVE_AD_UNIT_ID";
    private static final String ADMOB_AD_UNIT_ID_DIA = "YOUR_DIALOG_NATIVE_AD_UNIT_ID";
    private static final String ADMOB_AD_UNIT_ID_LIST = "YOUR_LIST_NATIVE_AD_UNIT_ID";
    private static final String ADMOB_AD_UNIT_ID_DANCE = "YOUR_DANCE_NATIVE_AD_UNIT_ID";
    /**
     * Package id that share_body and the rate-us market URI append to their store links.
     */
    public static String app_link = "brinoria.quiz";
    public static String feedback = "https://www.quizapp.example/apps/appfeedback.php";

    public static String gcm_updation_link = "https://www.quizapp.example/appgcm/gcmquiz/update.php";

    public static int isFirst;

    public static int fontSizeDiff = 5;

    public static String appHeading = "General Knowledge Quiz";
    public static String appFullName = "General Knowledge Quiz";
    public static String appShortName = "QUIZ";
    public static String share_subject = "GK Quiz Questions and Answers in your hand";
    /**
     * Referral tags appended after "utm_source%" in store links. They are built from appShortName
     * once, during class initialisation, so changing appShortName later at runtime leaves them
     * unchanged.
     */
    public static String share_ques_what_app_referel = "3DCP" + appShortName + "shareWA";
    public static String share_ques_what_app = "To know the interesting facts and to enhance your knowledge across the universe, try this  General Knowledge Quiz App: Learn and Practice \n https://goo.gl/kYkkA2";

    public static String share_ques_telegram_app_referel = "3DCP" + appShortName + "shareTL";
    public static String referelPopUp = "3DCP" + appShortName + "Pop";
    public static String referelShareButton = "3DCP" + appShortName + "shareButton";
    /**
     * Referral tag used only by scrollButtonOnClick when it builds store links.
     */
    public static String referelScroll = "3DCPSQZNEW";
    public static String referelBack = "3DCPQZ";

    public static String reprot_wrong_ques_link = "https://www.quizapp.example/apps/reportbug.php";
    /**
     * Built once during class initialisation from app_link and referelShareButton. The mail,
     * messaging and about-screen share buttons send it.
     */
    public static String share_body = "Sharpen your IQ and improve your skills with the GK Quiz andriod app : http://play.google.com/store/apps/details?id=" + app_link + "&referrer=utm_source%" + referelShareButton;
    public static String email_subject = "GK Quiz Feedback or Bugs";
    public static String email_feedback = "feedback@quizapp.example";
    /**
     * Limits and defaults for the two daily tests. The unsuffixed set (07:00) feeds
     * startRepeatingTimer2 through selectedHour and selectedMinute. The "1" set (20:00) feeds
     * startRepeatingTimer1 through selectedHour1 and selectedMinute1. alertSettingAvailable shows
     * the range as dailyTestMinQues to dailyTestMaxQues + 5, which is 5 to 50.
     */
    public static int dailyTestMaxQues = 45;
    public static int dailyTestMinQues = 5;
    public static String intialDailyTestQues = "10";
    public static String alarmHour = "7";
    public static String alarmMinute = "00";
    public static int dailyTestMaxQues1 = 45;
    public static int dailyTestMinQues1 = 5;
    public static String intialDailyTestQues1 = "10";
    public static String alarmHour1 = "20";
    public static String alarmMinute1 = "00";
    /**
     * Display labels for the two default alarm times. They are kept apart from the hour and minute
     * strings that actually arm the alarms.
     */
    public static String alarmTimeDefault = " 07.00 AM ";
    public static String alarmTimeDefault1 = " 08.00 PM ";
    /**
     * Dance logo widgets. They are static because the static populateAppInstallAdView_dance writes
     * logo_dance and animates dance_rel. onCreateFn and intializeActivity reassign them from the
     * current layout, so a dance ad that loads after a new layout is set animates that layout's
     * logo.
     */
    public static ImageView re;
    /**
     * The last containers handed to the static load_addFromMain* and load_add_am helpers. Each
     * banner's onAdLoaded reads its container from here, so the banner reaches whichever screen
     * last asked for it.
     */
    static LinearLayout layout, lay, addliner, layout1, layout2, layout3;
    public static int ran;
    public static RelativeLayout dance_rel;
    public static Animation animShake;
    public static Bitmap logo_dance;
    // The settings that Play_Game_Page (prefs) and Multiplayer_load_qus (settings) read, and their
    // banner, which is this screen's home banner.
    public static quiz.support.PrefsStore prefs = new quiz.support.PrefsStore();
    public static quiz.core.SettingsStore settings = new quiz.core.SettingsStore();

    /**
     * Both overloads simply delegate to load_addFromMain and ignore the context. The banner
     * therefore appears only if an earlier load_add has already set addloded to 1.
     */
    public static void loadAds(Context context, LinearLayout layout) {
        load_addFromMain(layout);
    }

    public static void loadAds(LinearLayout layout) {
        load_addFromMain(layout);
    }
    /**
     * Badge that shows the count of open notifications. onCreateFn assigns it as its last step, so
     * onCreate can set its text only after onCreateFn returns.
     */
    TextView mTitleTextView;
    LinearLayout linertop;
    TextView tool_tit, test_dance;
    LinearLayout tool_noti;
    /**
     * Home grid cards. intializeActivity finds them by id and attaches their click handlers.
     */
    CardView txtonlinetest, txtpractice, txttest, txtviewnotification, txtsettings, txtsolvedproblems, newothers, newexams, country;
    CardView btnDailyTest;
    ImageButton btnReport;
    ImageButton btnAbout, btnSettings, btnNotification, btnShare;
    ImageView txtContinue, txtBack;
    TextView tvTitle, txtTopicCommon;
    ActionBar actionBar;
    Dialog settingAvailable;
    Dialog eulaDialog, notifyDialog;
    ProgressDialog dialog;
    RelativeLayout homeLayout;
    SQLiteDatabase indb;
    LayoutInflater inflater;
    DataBaseHelper db;
    SQLiteDatabase myDB;
    JSONArray newArray;
    String[] newstr;
    String[] topicsId;
    String[] notId, notdate, notmsg, notread, notshow, nottitle;
    int[] notnott;
    int clr;
    /**
     * One builder per native slot, created in onCreateFn. install_ads, install_ads1, contentload
     * and install_dance add a listener and options to their builder and build a new AdLoader on
     * every call, including every retry.
     */
    AdLoader.Builder builder, builder_dia, builder_list, builder_dance;
    View popupView1, popupView;
    PopupWindow pw1, pw;
    AdListener listener;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Opened only by the two daily test buttons. Until one of them runs, insertAppOpen finds it
     * null and its inner catch absorbs the failure.
     */
    DataBaseHelper1 db1;
    WebView webHome;
    /**
     * Raw response of the online test list. testload's worker thread writes it and the handler
     * parses it; it is null when the request failed.
     */
    String strnew = null;
    Context context = this;
    /**
     * Full-screen gk_videoad dialog built in onCreateFn. timee shows it when its countdown ends,
     * and onResume reads its showing state, so onCreateFn must run before onResume.
     */
    Dialog diamain;

    int ret = 0;
    String ssss = "";

    View popupView3;
    PopupWindow pw3;

    String bodyFont = "";
    /**
     * Set when the user declines the EULA while a database task is still running. The task's
     * onPostExecute then finishes the activity once the work is done.
     */
    boolean eulaCanceled = false;

    PackageInfo pInfo = null;
    /**
     * versCode forms the key "dbcopied" + versCode, so the first launch of a new versionCode takes
     * the update path in onCreate.
     */
    int versCode = 0;
    /**
     * True from the moment a database task is started until its onPostExecute runs. The EULA
     * cancel button uses it to choose between finishing now and deferring.
     */
    boolean isBacgroundRunning = false;
    /**
     * Counts back presses, including those that only close the drawer. It is only ever
     * incremented.
     */
    int backCount = 0;
    private int lastExpandedPosition = -1;

    ProgressDialog mProgress;
    /**
     * Countdown timer started by timee and cancelled in onPause. t holds the latest value, which
     * is also written to the addtime preference.
     */
    Timer t1;
    int t;

    private final String PENDING_ACTION_BUNDLE_KEY = "com.facebook.samples.hellofacebook:PendingAction";
    private PendingAction pendingAction = PendingAction.NONE;
    Context con = this;
    String btn_str = "";
    String sendIdsCompul = "", sendIdsInvite = "";
    String from1 = "";

    /**
     * Prepares persistent state before building the UI: first-run defaults, the body font CSS, the
     * noti_cal table, screen metrics, FCM token upload when online, today's date and any daily
     * test launched from a notification. It then builds the UI with onCreateFn and checks whether
     * the databases are ready. Never prepared starts BackgroundMoveDbFromAsset. Prepared under an
     * older versionCode saves the bookmarked ids and starts BackgroundMoveDbFromAsset1. Prepared
     * for this version calls postexecute directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mPreferences has to be assigned first, because bodyFont, every sharedPrefAdd call below
        // and all the static ad helpers read it.
        mPreferences = getSharedPreferences("", MODE_PRIVATE);
        // datacleared is a one-time marker. Until it has been written once, dbcopied is reset
        // (forcing database preparation) and the bookmark counter starts at "0".
        if (mPreferences.getString("datacleared", "").equals("")) {
            sharedPrefAdd("dbcopied", "", mPreferences);
            sharedPrefAdd("datacleared", "yes", mPreferences);
            sharedPrefAdd("boookmarkcount", "0", mPreferences);
        }
        // bodyFont parses the fontSize preference with Integer.parseInt, so a non-numeric stored
        // value throws here and aborts onCreate.
        bodyFont();
        myDB = context.openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
        // Local notification store. Rows with isclose 0 are counted below for the toolbar badge.
        // IF NOT EXISTS lets this statement run on every launch.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS " + "noti_cal" + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        // Reads isfirst from a separate "validate" preferences file. This class only reads the
        // flag, so smallestWidth records the display metrics on every launch while it stays 0.
        int isfirst = getSharedPreferences("validate", MODE_PRIVATE).getInt("isfirst", 0);
        System.out.println("---isfirst:" + isfirst);
        if (isfirst == 0) {
            smallestWidth();
        }

        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versCode feeds the per-version dbcopied key used below and the vcode field that
        // send_feedback posts.
        versCode = pInfo.versionCode;
        // Clears the review-mode marker each time home is created, so a later Questions screen
        // does not carry over a retry state.
        sharedPrefAdd("from_retry_reviw_mode", "", mPreferences);

        // Token upload runs only when a network is active. Offline launches skip it and try again
        // on the next launch.
        if (isNetworkAvailable(context)) {
            mRegistrationBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("registrationComplete")) {
                        // subscribe to the `global` topic to receive app wide notifications
                        FirebaseMessaging.getInstance().subscribeToTopic("global");
                    }
                }
            };

            final SharedPreference pref = new SharedPreference();

            // isvalid 0 means the token has never been posted, so gcmpost_update2 sends it with
            // the device id and version. Otherwise gcmpost_update1 sends an update while the
            // stored fcm_update is below 35. Both tasks store the current versionCode into
            // fcm_update afterwards, so once versionCode 35 or higher has been stored the update
            // branch stops firing.
            if (pref.getInt(HomeScreen.this, "isvalid") == 0) {
                String gcm_registrationId = FirebaseInstanceId.getInstance().getToken();
                new gcmpost_update2().execute(gcm_registrationId);
            } else if (pref.getInt(HomeScreen.this, "fcm_update") < 35) {
                String gcm_registrationId = FirebaseInstanceId.getInstance().getToken();
                new gcmpost_update1().execute(gcm_registrationId);
            }
        }
        // Writes today's dd/MM/yyyy into the date preference. The daily test queries and
        // notification launches compare against that value.
        dailyTestDateAssign();
        boolean from_not = false;
        // getStringExtra returns null when the activity was not opened from a notification. The
        // equals call then throws and the catch leaves from_not false.
        try {
            from_not = getIntent().getStringExtra("notificationClicked").equals("yes");
        } catch (Exception ignored) {

        }
        System.out.println("----------dailytest : " + mPreferences.getString("dailytest", ""));
        // Falls back to an empty Bundle, so without extras id is 0 and noti_date is null, and
        // neither notification branch fires.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int id = extras.getInt("notis");
        String noti_date = extras.getString("noti_date");
        // settings_status "yes" means the user has already passed the daily-settings prompt.
        // Notification id 1 or 2 then opens Questions directly with its date and writes the
        // matching daily-test preferences. When the status is "no", only notid is recorded and
        // alertSettingAvailable asks first. Any other id does nothing.
        if (mPreferences.getString("settings_status", "no").contains("yes")) {
            if (from_not) {
                if (id == 1) {
                    Intent intent11 = new Intent(this, Questions.class);
                    intent11.putExtra("noti_date1", noti_date);
                    startActivity(intent11);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    sharedPrefAddInt("notid", 1, mPreferences);
                    sharedPrefAdd("dailytest", "yes", mPreferences);
                    sharedPrefAdd("questionmode", "dailytest", mPreferences);
                    sharedPrefAdd("testtype", "test", mPreferences);
                    sharedPrefAdd("fromAlarmManger", "yes", mPreferences);
                } else if (id == 2) {
                    Intent intent11 = new Intent(this, Questions.class);
                    intent11.putExtra("noti_date1", noti_date);
                    startActivity(intent11);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    sharedPrefAddInt("notid", 2, mPreferences);
                    sharedPrefAdd("dailytest", "yes", mPreferences);
                    sharedPrefAdd("questionmode", "dailytest", mPreferences);
                    sharedPrefAdd("testtype", "test", mPreferences);
                    sharedPrefAdd("fromAlarmManger", "yes", mPreferences);
                }
            }
        } else if (mPreferences.getString("settings_status", "no").equals("no")) {
            if (from_not) {
                int id1 = extras.getInt("notis");
                if (id1 == 1) {
                    sharedPrefAddInt("notid", 1, mPreferences);

                } else if (id1 == 2) {
                    sharedPrefAddInt("notid", 2, mPreferences);

                }


                alertSettingAvailable(noti_date);
            }

        }

        // onCreateFn calls setContentView, so every findViewById below, including homeLayout and
        // the badge, depends on it running here first.
        onCreateFn();
        homeLayout = (RelativeLayout) findViewById(R.id.homeLayout);
        //to check db is copied or not
        if (mPreferences.getString("dbcopied", "").equals("yes")) {
            if (mPreferences.getString("dbcopied" + versCode, "").equals("yes")) {
                postexecute();

            } else {
                // Update path. The ids of bookmarked questions (field='1') are saved into topicsId
                // before BackgroundMoveDbFromAsset1 runs, and postexecute later sets field='1'
                // again for each id. Example: bookmarks on quesid 12 and 40 give topicsId
                // {"12","40"}, which produce two UPDATE statements after the task.
                db = new DataBaseHelper(context);
                Cursor cur = db.getQry("select * from ques where field='1';");
                if (cur.getCount() > 0) {
                    topicsId = new String[cur.getCount()];
                    for (int i = 0; i < cur.getCount(); i++) {
                        cur.moveToPosition(i);
                        topicsId[i] = cur.getString(0);
                        System.out.println("topicid-------" + topicsId[i]);
                        System.out.println("topicid-------" + topicsId.length);
                    }
                    System.out.println("nobook========");
                    // homeLayout stays invisible until the task's onPostExecute shows it.
                    // isBacgroundRunning tells the EULA decline button to defer finishing.
                    homeLayout.setVisibility(View.INVISIBLE);
                    isBacgroundRunning = true;
                    new BackgroundMoveDbFromAsset1().execute();

                } else {

                    homeLayout.setVisibility(View.INVISIBLE);
                    isBacgroundRunning = true;
                    new BackgroundMoveDbFromAsset1().execute();
                }
            }
        } else {

            // First install, or after datacleared reset dbcopied: both databases are prepared and
            // the "First time loading" dialog is shown.
            homeLayout.setVisibility(View.INVISIBLE);
            isBacgroundRunning = true;
            new BackgroundMoveDbFromAsset().execute();

        }
        // Badge from open notifications: 0 hides it, 1 to 9 show the number, and more than 9 shows
        // "9+". Example: 12 open rows display "9+", 4 rows display "4".
        Cursor curm = myDB.rawQuery("select * from noti_cal where isclose='0'", null);
        System.out.println("notifi-----" + curm.getCount());
        if (curm.getCount() != 0) {
            mTitleTextView.setVisibility(View.VISIBLE);
            if (curm.getCount() > 9) {
                mTitleTextView.setText("9+");
            } else {
                mTitleTextView.setText("" + curm.getCount());
            }
        } else {
            mTitleTextView.setVisibility(View.GONE);
            mTitleTextView.setText("0");
        }
        // The EULA dialog reappears on every launch until the agreed value has been stored.
        if (!mPreferences.getString("eula_status", "").equals("aggreed")) {
            eluaAggDialog();
        }


    }

    /**
     * Runs once the databases are ready, either straight from onCreate or from a task's
     * onPostExecute after the per-version flag is set. It restores the bookmarks saved in
     * topicsId. It then branches on the "from" extra: when the extra is absent, getStringExtra
     * returns null and the equals call throws, and the catch loads every native ad and the banner
     * (unless remo is okremove) or offers the internet prompt once the EULA is agreed.
     */
    public void postexecute() {
        try {
            if (mPreferences.getString("dbcopied" + versCode, "").equals("yes")) {
                System.out.println("post--dbmove-----" + topicsId.length);
                db = new DataBaseHelper(context);
                // topicsId is null when onCreate took the path without saving ids. The loop then
                // throws, and the catch below also skips the noti_cal count.
                for (int i = 0; i < topicsId.length; i++) {
                    db.executeSql("UPDATE ques SET field='1' where quesid='" + topicsId[i] + "'");
                    System.out.println("UPDATE ques SET field='1' where quesid='" + topicsId[i] + "'");
                }
            }
            Cursor curm1 = myDB.rawQuery("select * from noti_cal where isclose=0", null);
            curm1.getCount();

        } catch (Exception e) {
            System.out.println("SQLException---------11");
        }
        try {
            if (getIntent().getStringExtra("from").equals("otherscreen")) {
                System.out.println("--otherscreen");
            }
            if (isNetworkAvailable()) {
                mPreferences.getString("remo", "").equals("okremove");
            }

        } catch (Exception e) {
            // Reached on a normal launch without the "from" extra. Ads load only when online and
            // not removed. The offline prompt waits until the EULA is agreed, so it never stacks
            // on top of the EULA dialog.
            if (isNetworkAvailable()) {
                if (!mPreferences.getString("remo", "").equals("okremove")) {
                    install_ads();
                    install_ads1();
                    contentload();
                    install_dance();
                    load_add(layout, HomeScreen.this);
                }
            }


            System.out.println("--not otherscreen");

            if (!isNetworkAvailable(context)) {

                if (mPreferences.getString("eula_status", "").equals("aggreed"))
                    connectInternet();

            }
        }
    }

    /**
     * Offline prompt built on the gk_ques_back layout. The view with id eulacancel dismisses the
     * dialog and opens the system Settings screen with request code 0; eulaok only dismisses it.
     */
    public void connectInternet() {

        final Dialog connet_internet_dialog = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);

        connet_internet_dialog.setContentView(R.layout.gk_ques_back);
        connet_internet_dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        TextView version2 = (TextView) connet_internet_dialog.findViewById(R.id.version2);
        TextView cancel = (TextView) connet_internet_dialog.findViewById(R.id.eulacancel);
        TextView ok = (TextView) connet_internet_dialog.findViewById(R.id.eulaok);
        TextView textView2 = (TextView) connet_internet_dialog.findViewById(R.id.textView2);
        version2.setTextColor(Color.parseColor("#ffffff"));
        version2.setText("Alert");
        textView2.setText("To download questions automatically, enable your internet connection");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connet_internet_dialog.dismiss();

                Intent i = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivityForResult(i, 0);

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connet_internet_dialog.dismiss();

            }
        });
        connet_internet_dialog.show();
    }

    /**
     * Records an app-open row (date, time, your_like) in app_open through db1, but only when the
     * intent has no "from" extra. That absent extra makes equals throw, which is what leads into
     * the insert. The time pattern HH:mm:ss a gives, for example, "14:05:09 PM".
     */
    public void insertAppOpen(int your_like) {

        String fm2 = new SimpleDateFormat("HH:mm:ss a").format(new Date());
        Intent intent = getIntent();
        try {
            if (intent.getStringExtra("from").equals("otherscreen")) {
                System.out.println("--otherscreen");
            }
        } catch (Exception e) {
            try {
                db1.executeSql("insert into app_open values('" + getDate() + "', '" + fm2 + "', '" + your_like + "')");
            } catch (Exception e1) {

            }
        }
    }

    /**
     * Builds the home UI in an order that matters. setContentView comes first. Then the ad loaders
     * start, whose callbacks look up R.id.frame_add. Then come the toolbar, drawer and listeners,
     * the two daily alarms on the very first run, the card grid in intializeActivity, and finally
     * mTitleTextView, which onCreate reads as soon as this returns.
     */
    public void onCreateFn() {
        sharedPrefAdd("savedPosition", "0", mPreferences);
        setContentView(R.layout.gk_activity_main);
        // The Mobile Ads SDK is initialised before any AdLoader or AdView is created below.
        MobileAds.initialize(HomeScreen.this, "YOUR_ADMOB_APP_ID");
        builder = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID);
        builder_dia = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID_DIA);
        builder_list = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID_LIST);
        builder_dance = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID_DANCE);
        // Each native slot reloads only while its flag is 0. A flag stays at 1 after a successful
        // load, so later visits reuse the static view. The exit path resets all five flags to 0
        // after its interstitial closes, which makes the next launch fetch fresh ads.
        if (mPreferences.getInt("home_add", 0) == 0)
            install_ads();
        if (mPreferences.getInt("dia_add", 0) == 0)
            install_ads1();
        if (mPreferences.getInt("list_add", 0) == 0)
            contentload();
        if (mPreferences.getInt("dance_add", 0) == 0)
            install_dance();
        // HomeScreen.layout may still be null on the first call. load_add ignores its layout
        // argument, and load_addFromMain swallows the exception when the banner arrives.
        if (mPreferences.getInt("addloded", 0) == 0)
            load_add(layout, HomeScreen.this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tool_noti = (LinearLayout) findViewById(R.id.noti);
        tool_tit = (TextView) findViewById(R.id.tool_titil);
        tool_noti.setVisibility(View.GONE);
        tool_tit.setVisibility(View.GONE);
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        final AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        // scrollRange is read once, on the first callback. The bar is fully collapsed when
        // verticalOffset equals -scrollRange; the title "Quiz" and the toolbar notification icon
        // then appear. isShow makes the expand branch run only once per transition. Example: range
        // 300 and offset -300 collapse; a later offset of -120 expands again.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("Quiz");
                    tool_noti.setVisibility(View.VISIBLE);
                    tool_tit.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    tool_noti.setVisibility(View.GONE);
                    tool_tit.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
        FloatingActionButton floatButton = (FloatingActionButton) findViewById(R.id.fab);
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens Questions in bookmark mode only when at least one active question has
                // field='1'. Otherwise it shows the blue_toast layout near the bottom of the
                // screen.
                int bookCount = Integer.parseInt(mPreferences.getString("boookmarkcount", "0"));
                db = new DataBaseHelper(context);
                Cursor Qry = db.getQry("select * from ques where isactive='1' and field='1'");
                int qryCount = Qry.getCount();
                Qry.close();

                if (qryCount == 0) {

                    Context context = getApplicationContext();
                    View layout1 = getLayoutInflater().inflate(R.layout.blue_toast, null);
                    Toast toast = new Toast(context);
                    toast.setView(layout1);
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else {
                    sharedPrefAdd("questionmode", "bookmark", mPreferences);
                    Intent intent = new Intent(HomeScreen.this, Questions.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                }

            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.app_name, R.string.app_name);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().findItem(R.id.nav_bookmark).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_notification).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_settings).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_shareapp).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_aboutus).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_fbpage).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_rateus).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_feedback).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_moreapps).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        navigationView.getMenu().findItem(R.id.nav_privacy).getIcon().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        // Finishes this activity before starting Noti_Fragment, so going back from there does not
        // return to this instance.
        tool_noti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeScreen.this, Noti_Fragment.class);
                HomeScreen.this.finish();
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
        // vvv and vvv1 count home openings. Only when a count reaches exactly 1, on the first
        // onCreateFn after install or data clear, are the alarms cancelled and re-armed; later
        // runs leave them scheduled. daily_test1 is set to "yes" alongside the first alarm.
        sharedPrefAddInt("vvv", mPreferences.getInt("vvv", 0) + 1, mPreferences);
        if (mPreferences.getInt("vvv", 0) == 1) {
            cancelRepeatingTimer1();
            startRepeatingTimer1();
            sharedPrefAdd("daily_test1", "yes", mPreferences);
            System.out.println("----------dailytest : 3");

        }
        sharedPrefAddInt("vvv1", mPreferences.getInt("vvv1", 0) + 1, mPreferences);
        if (mPreferences.getInt("vvv1", 0) == 1) {
            cancelRepeatingTimer2();
            startRepeatingTimer2();
        }
        System.out.println("----------dailytest : 1" + mPreferences.getString("daily_test1", ""));
        System.out.println("----------dailytest : 0" + mPreferences.getString("dailytest", ""));

        // Reset on every build: addLoaded and random_array_value1 start again from "0".
        sharedPrefAdd("addLoaded", "0", mPreferences);
        sharedPrefAdd("random_array_value1", "0", mPreferences);
        // addtime is the countdown, in seconds, that timee decrements once per second. 900 ticks
        // of 1000 ms give 15 minutes before the gk_videoad dialog. It is seeded only when unset,
        // so a partly used countdown carries over between launches.
        if (mPreferences.getInt("addtime", 0) == 0) {
            sharedPrefAddInt("addtime", 900, mPreferences);
        }
        intializeActivity();

        PackageManager mpk = getPackageManager();

        try {
            PackageInfo p = mpk.getPackageInfo(getPackageName(), 0);
            String packagename = p.packageName;
            int verscode = p.versionCode;
            String versionname = p.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        View hView = navigationView.getHeaderView(0);
        TextView nav_vercode = (TextView) hView.findViewById(R.id.ver_name_code);
        TextView nav_verName = (TextView) hView.findViewById(R.id.ver_name_code1);
        // The drawer header shows fixed version labels; they are not taken from the PackageInfo
        // read just above.
        nav_vercode.setText("V Code : 35");
        nav_verName.setText("V Name : 3.8");
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_add);
        // home_add attaches native_adView only if home_add is 1, so on first launch the frame
        // stays empty until install_ads' callback fills it.
        if (isNetworkAvailable())
            home_add(frameLayout);
        re = (ImageView) findViewById(R.id.dance_logo);
        dance_rel = (RelativeLayout) findViewById(R.id.dance_relay);
        animShake = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
        if (isNetworkAvailable()) {
            if (logo_dance != null) {
                re.setImageBitmap(logo_dance);
                dance_rel.setVisibility(View.VISIBLE);
                dance_rel.startAnimation(animShake);
            } else dance_rel.setVisibility(View.INVISIBLE);
        } else dance_rel.setVisibility(View.GONE);
        // Created here rather than in timee, so onResume can read its showing state before any
        // countdown has finished.
        diamain = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        diamain.setContentView(R.layout.gk_videoad);
        WindowManager.LayoutParams lp2 = diamain.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup1;

        // Both interstitials start loading now, so they may be ready by the time the exit dialog
        // or the online test dialog asks for them.
        loadInterstialAdd(HomeScreen.this);
        loadInterstialAdd1(HomeScreen.this);
        backStyle();
        // The color preference is forced to #546A79 every time. Many dialogs pass it to
        // Color.parseColor, which needs a valid color string, so it must be written before any of
        // them opens.
        sharedPrefAdd("color", "#546A79", mPreferences);
        mTitleTextView = (TextView) findViewById(R.id.noti2);
    }

    /**
     * timee's dismiss handler also calls this directly as a plain method call, outside the
     * lifecycle. diamain must already exist because of the isShowing read.
     */
    @Override
    protected void onResume() {
        boolean shown = diamain.isShowing();
        super.onResume();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Stops the ad countdown while the screen is hidden. t1 is null unless timee has run, and the
     * catch covers that case. The remaining seconds stay stored in addtime.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            t1.cancel();
        } catch (Exception e) {

        }

    }

    /**
     * Wires the dance logo and every home card to its target screen. It runs inside onCreateFn
     * after setContentView, so all lookups resolve against the gk_activity_main layout.
     */
    public void intializeActivity() {
        re = (ImageView) findViewById(R.id.dance_logo);
        dance_rel = (RelativeLayout) findViewById(R.id.dance_relay);
        animShake = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
        if (isNetworkAvailable()) {
            if (logo_dance != null) {
                re.setImageBitmap(logo_dance);
                dance_rel.setVisibility(View.VISIBLE);
                dance_rel.startAnimation(animShake);
            } else dance_rel.setVisibility(View.INVISIBLE);
        } else dance_rel.setVisibility(View.GONE);
        // Opens a full-screen gk_list_dance dialog and, when online, places the dance native ad in
        // its addview frame. A new dialog is built on every tap.
        re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog diamain = new Dialog(HomeScreen.this, android.R.style.Theme_NoTitleBar_Fullscreen);
                diamain.setContentView(R.layout.gk_list_dance);
                WindowManager.LayoutParams lp2 = diamain.getWindow().getAttributes();
                lp2.windowAnimations = R.style.AnimationPopup1;
                FrameLayout
                        addView = (FrameLayout) diamain.findViewById(R.id.addview);
                if (isNetworkAvailable())
                    dance_add(addView);
                Button notclose = (Button) diamain.findViewById(R.id.not_close);
                notclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diamain.dismiss();
                    }
                });
                diamain.show();

            }
        });
        sharedPrefAdd("addLoaded", "0", mPreferences);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        txtpractice = (CardView) findViewById(R.id.cvp);
        txttest = (CardView) findViewById(R.id.cvt);
        txtonlinetest = (CardView) findViewById(R.id.cvot);
        txtsolvedproblems = (CardView) findViewById(R.id.cvs);
        country = (CardView) findViewById(R.id.country);
        // Starts the country quiz's MainActivity on top of home.
        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeScreen.this, MainActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        // This card opens More_apps.
        txtonlinetest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HomeScreen.this, More_apps.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }

        });
        txtsolvedproblems.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HomeScreen.this, TopicSolved_Problems.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }

        });

        // Sets questionmode to practice before the topic list opens, so the mode is already stored
        // when that screen starts.
        txtpractice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                sharedPrefAdd("questionmode", "practice", mPreferences);
                Intent intent = new Intent(HomeScreen.this, TopicListPractice.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }

        });

        // Opens a chooser with three choices: a topic test (questionmode and testtype both
        // "test"), the online test and the two daily tests.
        txttest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final Dialog taketest = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);
                taketest.setContentView(R.layout.gk_tack_a_test);
                WindowManager.LayoutParams lp2 = taketest.getWindow().getAttributes();
                lp2.windowAnimations = R.style.AnimationPopup1;


                CardView test = (CardView) taketest.findViewById(R.id.cv_test);
                CardView online = (CardView) taketest.findViewById(R.id.cv_online);
                CardView daily = (CardView) taketest.findViewById(R.id.cv_daily);
                test.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        sharedPrefAdd("questionmode", "test", mPreferences);
                        sharedPrefAdd("testtype", "test", mPreferences);
                        Intent intent = new Intent(HomeScreen.this, TopicListTest.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    }
                });
                // The online test needs a network. This activity finishes before online_test
                // starts; offline, connectInternet is shown instead.
                online.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isNetworkAvailable()) {
                            Intent intent = new Intent(HomeScreen.this, online_test.class);
                            HomeScreen.this.finish();
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        } else connectInternet();


                    }
                });


                daily.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Daily test chooser. notone handles test 1 (notid 1, the daily_test
                        // preference) and nottwo handles test 2 (notid 2, the daily_test1
                        // preference).
                        final Dialog diamain = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);
                        diamain.setContentView(R.layout.gk_daily_click);
                        WindowManager.LayoutParams lp2 = diamain.getWindow().getAttributes();
                        lp2.windowAnimations = R.style.AnimationPopup1;
                        TextView not = (TextView) diamain.findViewById(R.id.txtnothead);
                        CardView notone = (CardView) diamain.findViewById(R.id.btn_daily1);
                        CardView nottwo = (CardView) diamain.findViewById(R.id.btn_daily2);

                        notone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                diamain.dismiss();

                                System.out.println("dailytest : " + mPreferences.getString("dailytest", ""));
                                sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                db1 = new DataBaseHelper1(context);
                                // Looks for a daily_test row with today's date and notid 1. No row
                                // means today's test is still open, so dailytest becomes "yes" and
                                // the test preferences are set, unless daily_test contains "no".
                                // Any row means the test was already taken, and dailytest becomes
                                // "no".
                                Cursor curm = db1.getQry("select date from daily_test where date='" + mPreferences.getString("date", "") + "' and notid='1'");
                                System.out.println("----------dailytest : " + "select date from daily_test where date='" + mPreferences.getString("date", "") + "' and notid='1'");

                                if (curm.getCount() == 0) {
                                    if (!mPreferences.getString("daily_test", "").contains("no")) {
                                        sharedPrefAdd("dailytest", "yes", mPreferences);
                                        sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                        sharedPrefAdd("testtype", "test", mPreferences);
                                        sharedPrefAdd("fromAlarmManger", "yes", mPreferences);
                                        sharedPrefAddInt("notid", 1, mPreferences);
                                    }
                                } else {
                                    sharedPrefAdd("dailytest", "no", mPreferences);
                                }
                                System.out.println("----------dailytest : " + "count" + curm.getCount());
                                curm.close();
                                // This button clears notification id 2; the second button clears
                                // id 1.
                                NotificationManager mNotifyMgr =
                                        (NotificationManager) getApplicationContext()
                                                .getSystemService(NOTIFICATION_SERVICE);
                                mNotifyMgr.cancel(2);
                                // Branches in order. Test disabled shows a toast. Test due today
                                // opens Questions if settings were seen, otherwise the settings
                                // prompt. dailytest never written sets the test preferences and
                                // shows the prompt. Anything else, such as "no" after the test was
                                // taken, opens DailyTestReport with notid 1.
                                if (mPreferences.getString("daily_test", "").contains("no"))
                                    toast("You disable the daily test");
                                else if (mPreferences.getString("dailytest", "").equals("yes")) {
                                    if (mPreferences.getString("settings_status", "no").contains("yes")) {
                                        Intent i = new Intent(HomeScreen.this, Questions.class);
                                        i.putExtra("noti_date1", mPreferences.getString("date", ""));
                                        startActivity(i);
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else if (mPreferences.getString("settings_status", "no").equals("no")) {
                                        alertSettingAvailable(mPreferences.getString("date", ""));
                                    }
                                } else if (mPreferences.getString("dailytest", "").equals("")) {
                                    sharedPrefAdd("dailytest", "yes", mPreferences);
                                    sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                    sharedPrefAdd("testtype", "test", mPreferences);
                                    sharedPrefAdd("fromAlarmManger", "yes", mPreferences);
                                    sharedPrefAddInt("notid", 1, mPreferences);
                                    alertSettingAvailable(mPreferences.getString("date", ""));
                                    System.out.println("dailytest : gggg " + mPreferences.getString("dailytest", ""));

                                } else {

                                    sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                    sharedPrefAdd("testtype", "test", mPreferences);
                                    sharedPrefAddInt("notid", 1, mPreferences);

                                    Intent intent = new Intent(HomeScreen.this, DailyTestReport.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        });
                        nottwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                diamain.dismiss();

                                System.out.println("dailytest : " + mPreferences.getString("dailytest", ""));
                                sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                db1 = new DataBaseHelper1(context);
                                // Same check for test 2: a row for today's date with notid '2'
                                // marks it as taken.
                                Cursor curm = db1.getQry("select date from daily_test where date='" + mPreferences.getString("date", "") + "' and notid='2'");
                                if (curm.getCount() == 0) {
                                    if (!mPreferences.getString("daily_test1", "").contains("no")) {
                                        sharedPrefAdd("dailytest", "yes", mPreferences);
                                        sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                        sharedPrefAdd("testtype", "test", mPreferences);
                                        sharedPrefAdd("fromAlarmManger", "yes", mPreferences);
                                        sharedPrefAddInt("notid", 2, mPreferences);
                                    }
                                } else {
                                    sharedPrefAdd("dailytest", "no", mPreferences);
                                }
                                curm.close();
                                NotificationManager mNotifyMgr =
                                        (NotificationManager) getApplicationContext()
                                                .getSystemService(NOTIFICATION_SERVICE);
                                mNotifyMgr.cancel(1);
                                // Same decision chain as test 1, but gated by daily_test1 and
                                // writing notid 2 in every branch that sets it.
                                if (mPreferences.getString("daily_test1", "").contains("no"))
                                    toast("You disable the daily test");
                                else if (mPreferences.getString("dailytest", "").equals("yes")) {
                                    if (mPreferences.getString("settings_status", "no").contains("yes")) {
                                        Intent i = new Intent(HomeScreen.this, Questions.class);
                                        i.putExtra("noti_date1", mPreferences.getString("date", ""));
                                        startActivity(i);
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                    } else if (mPreferences.getString("settings_status", "no").equals("no")) {
                                        alertSettingAvailable(mPreferences.getString("date", ""));
                                    }
                                } else if (mPreferences.getString("dailytest", "").equals("")) {
                                    sharedPrefAdd("dailytest", "yes", mPreferences);
                                    sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                    sharedPrefAdd("testtype", "test", mPreferences);
                                    sharedPrefAdd("fromAlarmManger", "yes", mPreferences);
                                    sharedPrefAddInt("notid", 2, mPreferences);
                                    alertSettingAvailable(mPreferences.getString("date", ""));

                                } else {

                                    sharedPrefAdd("questionmode", "dailytest", mPreferences);
                                    sharedPrefAdd("testtype", "test", mPreferences);
                                    sharedPrefAddInt("notid", 2, mPreferences);

                                    Intent intent = new Intent(HomeScreen.this, DailyTestReport.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                }
                            }
                        });
                        diamain.show();
                    }
                });

                taketest.show();
            }

        });
        // Cross-promotion cards. Each one launches the named package if it is installed, opens its
        // store link when online, or shows a toast when offline.
        CardView appLR = (CardView) findViewById(R.id.cv_lr);
        CardView appApt = (CardView) findViewById(R.id.cv_apt);
        CardView appResume = (CardView) findViewById(R.id.cv_mrb);
        CardView crossApp = (CardView) findViewById(R.id.cross_app);
        appApt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (appInstalledOrNot("brinoria.math.aptitude")) {
                    Intent i = getPackageManager().getLaunchIntentForPackage("brinoria.math.aptitude");
                    startActivity(i);
                } else if (isNetworkAvailable()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/7wnGPR"));
                    startActivity(intent);
                } else
                    Toast.makeText(context, "Please connect your internet", Toast.LENGTH_SHORT).show();

            }
        });
        appLR.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (appInstalledOrNot("brinoria.math.logicalreasoning")) {
                    Intent i = getPackageManager().getLaunchIntentForPackage("brinoria.math.logicalreasoning");
                    startActivity(i);
                } else if (isNetworkAvailable()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/Ty86RV"));
                    startActivity(intent);
                } else
                    Toast.makeText(context, "Please connect your internet", Toast.LENGTH_SHORT).show();

            }
        });
        appResume.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (appInstalledOrNot("com.brinoria.resume")) {
                    Intent i = getPackageManager().getLaunchIntentForPackage("com.brinoria.resume");
                    startActivity(i);
                } else if (isNetworkAvailable()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/kB3WrC"));
                    startActivity(intent);
                } else
                    Toast.makeText(context, "Please connect your internet", Toast.LENGTH_SHORT).show();

            }
        });
        // The label reflects the install state when the screen is built. It is not refreshed if
        // the package is installed while this activity stays alive.
        TextView cross_install = (TextView) findViewById(R.id.cross_install);
        if (appInstalledOrNot("brinoria.hindi.calendar")) {
            cross_install.setText(" Open ");
        } else {
            cross_install.setText(" Install ");
        }
        crossApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (appInstalledOrNot("brinoria.hindi.calendar")) {
                    Intent i = getPackageManager().getLaunchIntentForPackage("brinoria.hindi.calendar");
                    startActivity(i);
                } else if (isNetworkAvailable()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=brinoria.hindi.calendar&referrer=utm_source%3DHOME_QUIZ"));
                    startActivity(intent);
                } else
                    Toast.makeText(context, "Please connect your internet", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The list is fetched on a worker thread and drawn through the handler on the UI thread. On
     * any failure strnew is cleared, and the handler still fires.
     */
    public void testload(final String data) {
        final ProgressDialog progress;
        progress = new ProgressDialog(HomeScreen.this);
        progress.setCancelable(false);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage("Loading please wait...");
        progress.show();

        // The handler is created on the calling UI thread and also posts its work through
        // runOnUiThread, so parsing and drawing the dialog both run on the UI thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                HomeScreen.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("onPostExecute");

                        try {
                            // one is cleared first so repeated loads do not stack rows. If strnew
                            // is null, the JSONArray constructor throws and newArray stays null.
                            // dataview_fun(newArray.length()) then throws, and the fallback calls
                            // it with size 0, which shows the "no data" text.
                            one.clear();
                            newArray = null;
                            newArray = new JSONArray(strnew);
                            System.out.println("result=======////==" + strnew);
                            newstr = new String[newArray.length()];
                            for (int j = 0; j < newArray.length(); j++) {
                                JSONObject json = newArray.getJSONObject(j);
                                newstr[j] = json.getString("testname");
                                one.add("" + j);
                                System.out.println(newstr[j]);
                            }
                            // mark row 3 and every ninth row after it as a native ad slot
                            int native_add = 3;
                            // s rises one at a time, so native_add is always reached before s
                            // passes it. Example: with 25 tests, rows 3, 12 and 21 become
                            // "native_ad" and the other 22 keep their index.
                            for (int s = 0; s < one.size(); s++) {
                                if (native_add == s) {
                                    one.set(native_add, "native_ad");
                                    native_add = native_add + 9;
                                    System.out.println("native_add ");
                                } else if (native_add == s && native_add > 3) {
                                    one.set(native_add, "native_ad");
                                    native_add = native_add + 9;
                                }
                            }
                        } catch (Exception e) {
                            System.out.println("result=======////==" + e);
                        }
                        try {
                            dataview_fun(newArray.length(), data, one);
                        } catch (Exception e) {
                            dataview_fun(0, data, one);
                        }
                        // Dismissed only after dataview_fun has shown the list dialog, so the
                        // spinner covers the whole parse and build.
                        progress.dismiss();
                    }
                });
            }
        };
        new Thread() {
            @Override
            public void run() {

                InputStream is = null;
                try {

                    // Posts the form field type=data to the quiz list endpoint. Any error here
                    // leaves is null.
                    ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                            0);
                    try {
                        HttpClient httpclient = new DefaultHttpClient();
                        nameValuePairs.add(new BasicNameValuePair("type", data));

                        HttpPost httppost = new HttpPost(
                                "https://www.quizapp.example/quiz/getquiz.php");
                        httppost.setEntity(new UrlEncodedFormEntity(
                                nameValuePairs));
                        HttpResponse response = httpclient.execute(httppost);
                        HttpEntity entity = response.getEntity();
                        is = entity.getContent();

                    } catch (Exception e) {

                    }

                    // When the post failed, is is null and the InputStreamReader constructor
                    // throws; the outer catch turns that into strnew null. The first readLine is
                    // appended without a null check, so an empty body becomes "null\n", which
                    // JSONArray then rejects.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is, "iso-8859-1"), 8);
                    StringBuilder sb = new StringBuilder();
                    sb.append(reader.readLine() + "\n");
                    String line1 = null;
                    while ((line1 = reader.readLine()) != null) {
                        sb.append(line1 + "\n");
                    }

                    is.close();
                    strnew = sb.toString();

                } catch (Exception e) {
                    strnew = null;
                }
                // Sent on both success and failure, so the progress dialog is always dismissed.
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Each branch handles one drawer item. Every path then closes the drawer and returns true to
     * mark the item as handled. The bookmark branch repeats the floating button's check, and the
     * notification branch finishes this activity before opening Noti_Fragment.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_bookmark) {
            int bookCount = Integer.parseInt(mPreferences.getString("boookmarkcount", "0"));
            db = new DataBaseHelper(context);
            Cursor Qry = db.getQry("select * from ques where isactive='1' and field='1'");
            if (Qry.getCount() == 0) {
                Context context = getApplicationContext();
                View layout = getLayoutInflater().inflate(R.layout.blue_toast, null);
                Toast toast = new Toast(context);
                toast.setView(layout);
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            } else {
                sharedPrefAdd("questionmode", "bookmark", mPreferences);
                Intent i = new Intent(HomeScreen.this, Questions.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        } else if (id == R.id.nav_notification) {
            Intent intent = new Intent(this, Noti_Fragment.class);
            finish();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        } else if (id == R.id.nav_settings) {
            Intent intsettings = new Intent(HomeScreen.this, Settings.class);
            intsettings.putExtra("from", "homescreen");
            startActivity(intsettings);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (id == R.id.nav_shareapp) {
            if (isNetworkAvailable()) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, share_subject);
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        "To know the interesting facts and to enhance your knowledge across the universe, try this  General Knowledge Quiz App: Learn and Practice\n https://goo.gl/kYkkA2");
                startActivity(Intent.createChooser(share, "Share via"));
            } else {
                Toast.makeText(context, "Please connect your internet", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_aboutus) {

            aboutUsPopup();


        } else if (id == R.id.nav_fbpage) {
            if (isNetworkAvailable(context)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.facebook.com/ExampleQuizPage"));
                startActivity(intent);
            } else {
                toast("Check your internet connection");
            }
        } else if (id == R.id.nav_rateus) {
            // Opens the store through a market URI. Without an app that can handle it,
            // ActivityNotFoundException is caught and nothing opens.
            if (isNetworkAvailable(context)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + app_link)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                toast("Check your internet connection");
            }
        } else if (id == R.id.nav_feedback) {
            reportProblem();
        } else if (id == R.id.nav_moreapps) {
            startActivity(new Intent(this, More_apps.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (id == R.id.nav_privacy) {
            if (isNetworkAvailable(HomeScreen.this)) {

                showPrivacy();

            } else Toast.makeText(con, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the online test list in a full-screen dialog. size only chooses between the list and a
     * message: 0 hides the list and shows "Data not available" when online, or the connect prompt
     * when offline. The adapter gets newstr and checkArray as they are. Tapping a row opens
     * showquiz for that test through notificationsTamil1 with value "0".
     */
    public void dataview_fun(int size, final String datan, final ArrayList<String> checkArray) {
        final Dialog notify_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        notify_dialog.setContentView(R.layout.gk_notify_list1);
        notify_dialog.setCancelable(true);
        notify_dialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp2 = notify_dialog.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup;
        ListView listView = (ListView) notify_dialog.findViewById(R.id.listView1);

        TextView back = (TextView) notify_dialog.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notify_dialog.dismiss();
            }
        });
        final ImageView re = (ImageView) notify_dialog.findViewById(R.id.dance_logo);
        final RelativeLayout dance_rel = (RelativeLayout) notify_dialog.findViewById(R.id.dance_relay);
        final Animation animShake = AnimationUtils.loadAnimation(this, R.anim.dance_animation);

        if (isNetworkAvailable()) {
            if (logo_dance != null) {
                re.setImageBitmap(logo_dance);
                dance_rel.setVisibility(View.VISIBLE);
                dance_rel.startAnimation(animShake);
            } else dance_rel.setVisibility(View.INVISIBLE);
        } else dance_rel.setVisibility(View.GONE);
        re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo stays unclickable while its popup is open, so repeated taps do not
                // stack dialogs. The close button makes it clickable again.
                re.setClickable(false);
                final Dialog diamain = new Dialog(HomeScreen.this, android.R.style.Theme_NoTitleBar_Fullscreen);
                diamain.setContentView(R.layout.gk_list_dance);
                WindowManager.LayoutParams lp2 = diamain.getWindow().getAttributes();
                lp2.windowAnimations = R.style.AnimationPopup1;
                FrameLayout
                        addView = (FrameLayout) diamain.findViewById(R.id.addview);
                if (isNetworkAvailable())
                    dance_add(addView);
                Button notclose = (Button) diamain.findViewById(R.id.not_close);
                notclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        re.setClickable(true);
                        diamain.dismiss();
                    }
                });
                diamain.show();

            }
        });
        final CustomListonlinetest adapter = new CustomListonlinetest(this, newstr, checkArray);
        TextView noti = (TextView) notify_dialog.findViewById(R.id.tittxt);
        TextView notifyNot = (TextView) notify_dialog.findViewById(R.id.txtNoNotification);
        // Reads the color preference that onCreateFn forces to a valid color; parseColor throws on
        // anything else.
        noti.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        LinearLayout addLay = (LinearLayout) notify_dialog.findViewById(R.id.addview);
        if (mPreferences.getString("remo", "").equals("")) {
            isNetworkAvailable();
        }
        noti.setText("Online Test");
        if (size == 0) {
            notifyNot.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            if (isNetworkAvailable(context)) {
                notifyNot.setText("Data not available...");
            } else {
                notifyNot.setText("Please connect your internet and download your data");
            }
        } else {
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, final long id) {

                        String android_id = Utils.android_id1(HomeScreen.this);
                        String sname = (String) adapter.getItem(position);
                        // The test name is encoded for the query string. The device id is put in
                        // as it is.
                        notificationsTamil1("0", "https://www.quizapp.example/quiz/showquiz.php?email=" + android_id + "&tname=" + Uri.encode(sname));

                    }
                });
        notify_dialog.show();

    }

    /**
     * Loads url into a full-screen WebView dialog with JavaScript enabled. value "0" hides the
     * header and loads url unchanged. Any other value becomes the header text and is appended to
     * url; for example, value "7" with a url ending in "?id=" loads "...?id=7".
     */
    public void notificationsTamil1(final String value, String url) {
        final Dialog home_about_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        home_about_dialog.setContentView(R.layout.common_web);
        home_about_dialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp2 = home_about_dialog.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup;
        home_about_dialog.setCancelable(true);
        Button version2 = (Button) home_about_dialog.findViewById(R.id.version2);
        WebView common_web = (WebView) home_about_dialog.findViewById(R.id.common_web);
        Button not_share = (Button) home_about_dialog.findViewById(R.id.not_share);
        Button not_close = (Button) home_about_dialog.findViewById(R.id.not_close);
        LinearLayout not_overall = (LinearLayout) home_about_dialog.findViewById(R.id.not_overall);
        not_share.setVisibility(View.GONE);
        not_close.setVisibility(View.GONE);
        not_overall.setVisibility(View.GONE);
        version2.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        version2.setText(value);
        common_web.getSettings().setJavaScriptEnabled(true);
        if (value.equals("0")) {
            version2.setVisibility(View.GONE);
            common_web.loadUrl(url);
        } else {
            common_web.loadUrl(url + value);
        }
        // When online and interstitialAd2 is loaded, dismissing the page shows the interstitial
        // and immediately requests a new one. Offline, the listener does nothing else.
        home_about_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isNetworkAvailable()) {
                    if (interstitialAd2 != null) {
                        if (interstitialAd2.isLoaded()) {
                            interstitialAd2.show();
                            loadInterstialAdd(context);
                            interstitialAd2.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    home_about_dialog.dismiss();
                                }
                            });
                        } else home_about_dialog.dismiss();
                    } else home_about_dialog.dismiss();
                }
            }
        });
        common_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links tapped inside the page leave the WebView and go to an external ACTION_VIEW
                // handler; returning true stops the WebView from loading them itself.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start creates a new ProgressDialog stored in mProgress, and
                // onPageFinished dismisses whichever one is current.
                mProgress = ProgressDialog.show(HomeScreen.this, null, "Loading Please Wait");
                mProgress.setCancelable(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    mProgress.dismiss();
                } catch (Exception e) {
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        home_about_dialog.show();
    }

    /**
     * Creates a new interstitialAd2 and starts loading it unless offline or ads are removed (remo
     * is okremove). On failure it calls itself, which creates another instance. Retries continue
     * only while a network stays active, because each retry checks connectivity again.
     */
    public static void loadInterstialAdd(final Context context) {
        if (isNetworkAvailable(context)) {
            if (!mPreferences.getString("remo", "").equals("okremove")) {


                interstitialAd2 = new InterstitialAd(context);
                interstitialAd2.setAdUnitId(INTERSTITIAL_AD_ID_HOME);
                AdRequest adRequestnew = new AdRequest.Builder()

                        .build();
                interstitialAd2.loadAd(adRequestnew);
                interstitialAd2.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        loadInterstialAdd(context);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }
                });

            }
        }
    }


    /**
     * Same scheme as loadInterstialAdd, but for interstitialAd3 with its own ad unit id; failures
     * retry while online.
     */
    public static void loadInterstialAdd1(final Context context) {
        if (isNetworkAvailable(context)) {
            if (!mPreferences.getString("remo", "").equals("okremove")) {
                interstitialAd3 = new InterstitialAd(context);
                interstitialAd3.setAdUnitId("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
                AdRequest adRequestnew = new AdRequest.Builder()
                        .build();
                interstitialAd3.loadAd(adRequestnew);
                interstitialAd3.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        loadInterstialAdd1(context);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                    }
                });

            }
        }
    }

    /**
     * popcount values 1 and 2 are reset to 0 on every back press. An open drawer is closed first.
     * Otherwise an exit dialog with the dialog native ad is shown. Its len_1 view exits and its
     * len_2 view stays on home.
     */
    @Override
    public void onBackPressed() {
        if (mPreferences.getInt("popcount", 0) == 1 || mPreferences.getInt("popcount", 0) == 2) {
            sharedPrefAddInt("popcount", 0, mPreferences);
            System.out.println("backpress----" + mPreferences.getInt("popcount", 0));
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else {
            final Dialog exitdia = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);
            exitdia.setContentView(R.layout.gk_ques_back);
            WindowManager.LayoutParams lp2 = exitdia.getWindow().getAttributes();
            lp2.windowAnimations = R.style.AnimationPopup1;
            TextView version2 = (TextView) exitdia.findViewById(R.id.version2);
            RelativeLayout cancel = (RelativeLayout) exitdia.findViewById(R.id.len_1);
            RelativeLayout ok = (RelativeLayout) exitdia.findViewById(R.id.len_2);
            FrameLayout frame_add = (FrameLayout) exitdia.findViewById(R.id.frame_add_dia);
            if (isNetworkAvailable())
                dia_add(frame_add);
            TextView textView2 = (TextView) exitdia.findViewById(R.id.textView2);
            version2.setText("Do you want to exit?");

            textView2.setText("");
            textView2.setVisibility(View.GONE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitdia.cancel();
                    // Exit path. A loaded interstitialAd2 is shown, and when it closes
                    // backpresspop1 finishes after 3 seconds and all five native and banner flags
                    // reset to 0. Without a loaded ad, or offline, the activity finishes at once
                    // and the flags are left as they are.
                    if (isNetworkAvailable()) {
                        if (interstitialAd2 != null) {
                            if (interstitialAd2.isLoaded()) {
                                interstitialAd2.show();
                                interstitialAd2.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();

                                        backpresspop1();
                                        sharedPrefAddInt("home_add", 0, mPreferences);
                                        sharedPrefAddInt("dia_add", 0, mPreferences);
                                        sharedPrefAddInt("dance_add", 0, mPreferences);
                                        sharedPrefAddInt("list_add", 0, mPreferences);
                                        sharedPrefAddInt("addloded", 0, mPreferences);
                                    }
                                });
                            } else finish();
                        } else finish();
                    } else finish();

                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitdia.dismiss();
                }
            });

            exitdia.show();


        }
        backCount++;
    }


    private void backStyle() {
    }



    /**
     * url is a package name. getPackageInfo throws NameNotFoundException when that package is not
     * installed, which is the false case.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * commit writes synchronously, so the value can be read back at once, including from the Timer
     * thread in timee and from ad callbacks. The boolean it returns is ignored.
     */
    public static void sharedPrefAdd(String key, String value, SharedPreferences sharePrefs) {
        SharedPreferences.Editor prefsPrivateEditor = sharePrefs.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.commit();
    }

    public static void sharedPrefAddInt(String key, int value, SharedPreferences sharePrefs) {

        SharedPreferences.Editor prefsPrivateEditor = sharePrefs.edit();
        prefsPrivateEditor.putInt(key, value);
        prefsPrivateEditor.commit();
    }

    /**
     * The "No" button is the positive button and only cancels. "Yes" finishes the activity and
     * then shows interstitialAd if it is loaded.
     */
    public void alert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Choose your option");
        // set dialog message
        alertDialogBuilder
                .setMessage("Do you want to Exit ! ")
                .setCancelable(true)
                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // close the current activity
                        HomeScreen.this.finish();
                        try {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                        } catch (Exception e) {

                            System.out.println("interstitialAd is not initialized");
                        }
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Explains the daily test before its first use. All three buttons set settings_status to
     * "yes", so later notification launches skip this dialog. view opens Settings with the date;
     * dont and remind both open Questions with view_settings "no". Each finishes this activity
     * first.
     */
    public void alertSettingAvailable(final String date) {
        final Dialog settingAvailable = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);
        settingAvailable.setContentView(R.layout.gk_daily_settings);
        TextView version2 = (TextView) settingAvailable.findViewById(R.id.version2);
        TextView view = (TextView) settingAvailable.findViewById(R.id.view);
        TextView remind = (TextView) settingAvailable.findViewById(R.id.remind);
        TextView dont = (TextView) settingAvailable.findViewById(R.id.dont);
        TextView textView2 = (TextView) settingAvailable.findViewById(R.id.textView2);
        version2.setTextColor(Color.parseColor("#ffffff"));
        version2.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        view.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        remind.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        dont.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        // Shows dailyTestMinQues to dailyTestMaxQues + 5, which reads as 5 to 50 with the current
        // values.
        textView2.setText("Using daily test you can attend " + dailyTestMinQues + " to " + (dailyTestMaxQues + 5) + " random questions from all the topics daily.\n\nBy using the settings screen you can enable or disable the daily test and also adjust the number of questions and test time.");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedPrefAdd("settings_status", "yes", mPreferences);
                sharedPrefAdd("view_settings", "yes", mPreferences);
                finish();
                Intent intsettings = new Intent(HomeScreen.this, Settings.class);
                intsettings.putExtra("from", "homescreen");
                intsettings.putExtra("noti_date1", date);
                startActivity(intsettings);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                settingAvailable.dismiss();
            }
        });
        dont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedPrefAdd("settings_status", "yes", mPreferences);
                sharedPrefAdd("view_settings", "no", mPreferences);
                finish();
                Intent i = new Intent(HomeScreen.this, Questions.class);
                i.putExtra("noti_date1", date);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                settingAvailable.dismiss();
            }
        });

        remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedPrefAdd("settings_status", "yes", mPreferences);
                sharedPrefAdd("view_settings", "no", mPreferences);
                finish();
                Intent i = new Intent(HomeScreen.this, Questions.class);
                i.putExtra("noti_date1", date);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                settingAvailable.dismiss();
            }
        });
        settingAvailable.show();
    }


    /**
     * Arms alarm 1 at selectedHour1:selectedMinute1, defaulting to 20:00. armTodayOrTomo1 takes
     * the two strings as stored and may throw ParseException, which is only printed.
     */
    public void startRepeatingTimer1() {
        AlarmManagerBroadcastReceiver1 alarm1 = new AlarmManagerBroadcastReceiver1();
        Context context = getApplicationContext();
        if (alarm1 != null) {
            // first argument is hour and second one is minute
            try {
                alarm1.SetAlarm1(context, AlarmManagerBroadcastReceiver1.armTodayOrTomo1(mPreferences.getString("selectedHour1", alarmHour1), mPreferences.getString("selectedMinute1", alarmMinute1)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Arms alarm 2 at selectedHour:selectedMinute, defaulting to 07:00, in the same way as alarm
     * 1.
     */
    public void startRepeatingTimer2() {
        AlarmManagerBroadcastReceiver2 alarm2 = new AlarmManagerBroadcastReceiver2();
        Context context = getApplicationContext();
        if (alarm2 != null) {
            try {
                alarm2.SetAlarm2(context, AlarmManagerBroadcastReceiver2.armTodayOrTomo2(mPreferences.getString("selectedHour", alarmHour), mPreferences.getString("selectedMinute", alarmMinute)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    // cancel timer
    public void cancelRepeatingTimer1() {
        AlarmManagerBroadcastReceiver1 alarm1 = new AlarmManagerBroadcastReceiver1();
        Context context = this.context;
        if (alarm1 != null) {
            alarm1.CancelAlarm(context);
        }

    }

    public void cancelRepeatingTimer2() {
        AlarmManagerBroadcastReceiver2 alarm2 = new AlarmManagerBroadcastReceiver2();
        Context context = this.context;
        if (alarm2 != null) {
            alarm2.CancelAlarm(context);
        }
    }

    /**
     * Full-screen EULA dialog that neither the back key nor outside touches can close. Agreeing
     * stores "aggreed". Declining stores "disaggreed" and finishes at once unless a database task
     * is running; in that case eulaCanceled defers finishing to the task's onPostExecute so its
     * work completes.
     */
    public void eluaAggDialog() {

        eulaDialog = new Dialog(HomeScreen.this, R.style.Theme_Dialog);
        eulaDialog.setContentView(R.layout.gk_warning_dialogue1);
        eulaDialog.setCanceledOnTouchOutside(false);
        eulaDialog.setCancelable(false);
        Button eulaok = (Button) eulaDialog.findViewById(R.id.eulaok);
        eulaok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                eulaDialog.dismiss();
                sharedPrefAdd("eula_status", "aggreed", mPreferences);
            }
        });
        Button eulacancel = (Button) eulaDialog.findViewById(R.id.eulacancel);
        eulacancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sharedPrefAdd("eula_status", "disaggreed", mPreferences);
                eulaDialog.dismiss();
                if (!isBacgroundRunning)
                    finish();
                else
                    eulaCanceled = true;
            }
        });
        eulaDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        eulaDialog.show();
    }

    /**
     * Builds the CSS header used for HTML content. The font size comes from the fontSize
     * preference, or the body_font resource when unset, and is parsed as an int. Example: "18"
     * gives "font-size:18px" for both body and table.
     */
    public void bodyFont() {
        bodyFont = "<style> body { font-size:"
                + Integer.parseInt(mPreferences.getString("fontSize", getResources().getString(R.string.body_font)))
                + "px; } "
                + "table { font-size:"
                + Integer.parseInt(mPreferences.getString("fontSize", getResources().getString(R.string.body_font)))
                + "px; <font face='Bamini' > }" + "</style>"
                + "<style> @font-face { font-family:'Bamini'; src: url('file:///android_asset/baamini.ttf') }"
                + " </style>"
                + "<link rel='stylesheet' type='text/css' href='screen.css' media='screen' title='screen' />"
                + "<link href=editedcss.css type=text/css rel=stylesheet media=screen />"
                + "<link rel='stylesheet' href='animate.css'> "
                + "<link rel='stylesheet' type='text/css' href='starmovingstyle.css' />";
    }

    /**
     * Keeps link navigation inside the given WebView. Every page load shows a non-cancellable
     * progress dialog until onPageFinished.
     */
    public void webviewLoading(WebView webhome) {
        webhome.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgress = ProgressDialog.show(HomeScreen.this, null, "Loading Please Wait");
                mProgress.setCancelable(false);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgress.dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
    }

    /**
     * Remove-ads dialog. Both buttons only dismiss it.
     */
    public void alertremove() {

        final Dialog diamain = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);
        diamain.setContentView(R.layout.gk_removeads);
        WindowManager.LayoutParams lp2 = diamain.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup1;
        Button head = (Button) diamain.findViewById(R.id.version2);
        head.setText("Do you feel disturbed when ads are shown?");
        head.setTextColor(Color.parseColor("#ffffff"));
        TextView content = (TextView) diamain.findViewById(R.id.common_web);
        content.setText("Pay the amount as applicable and enjoy the app without disturbance of ads.\n\nOn payment of the amount all ads inside the app will be removed. But the ads shown in the online test can\u00ef\u00bf\u00bdt be removed because the details are received from server.\n\nThanks for your support.");
        TextView purches = (TextView) diamain.findViewById(R.id.purches);
        TextView cancel = (TextView) diamain.findViewById(R.id.cancel);
        head.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        purches.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        cancel.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        purches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diamain.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diamain.dismiss();
            }
        });
        diamain.show();
    }

    /**
     * Hides the button of each listed package that is already installed. The remaining buttons,
     * and the developer page button, open their store pages when online.
     */
    public void moreapps() {
        final Dialog diamain = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        diamain.setContentView(R.layout.gk_moreapp);
        WindowManager.LayoutParams lp2 = diamain.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup1;
        Button apt = (Button) diamain.findViewById(R.id.apt);
        Button lr = (Button) diamain.findViewById(R.id.lr);
        Button lw = (Button) diamain.findViewById(R.id.lw);
        Button nr = (Button) diamain.findViewById(R.id.nr);
        Button otherapps = (Button) diamain.findViewById(R.id.otherapps);
        otherapps.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        final boolean apt_ins = appInstalledOrNot("brinoria.math.aptitude");
        final boolean lr_ins = appInstalledOrNot("brinoria.math.logicalreasoning");
        final boolean lw_ins = appInstalledOrNot("com.brinoria.learnwords");
        final boolean nr_ins = appInstalledOrNot("brinoria.numberreasoningpuzzle");
        if (apt_ins)
            apt.setVisibility(View.GONE);
        if (lr_ins)
            lr.setVisibility(View.GONE);
        if (lw_ins)
            lw.setVisibility(View.GONE);
        if (nr_ins)
            nr.setVisibility(View.GONE);

        // install
        apt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diamain.dismiss();
                if (isNetworkAvailable(context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=brinoria.math.aptitude"));
                    startActivity(intent);
                } else
                    toast("Hey buddy, connect to the network");
            }
        });
        lr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diamain.dismiss();
                if (isNetworkAvailable(context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=brinoria.math.logicalreasoning"));
                    startActivity(intent);
                } else
                    toast("Hey buddy, connect to the network");
            }
        });
        lw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diamain.dismiss();
                if (isNetworkAvailable(context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.brinoria.learnwords"));
                    startActivity(intent);
                } else
                    toast("Hey buddy, connect to the network");
            }
        });
        nr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diamain.dismiss();
                if (isNetworkAvailable(context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=brinoria.numberreasoningpuzzle"));
                    startActivity(intent);
                } else
                    toast("Hey buddy, connect to the network");
            }
        });
        otherapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diamain.dismiss();
                if (isNetworkAvailable(context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                    startActivity(intent);
                } else
                    toast("Hey buddy, connect to the network");
            }
        });
        diamain.show();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Counts addtime down once per second on the Timer thread and writes each value back, so the
     * count survives onPause cancelling t1. At 0 it cancels and, on the UI thread, shows diamain
     * if online, resetting to 900 when it closes; offline it resets at once. Example: addtime 3
     * becomes 2, 1 and 0 over three ticks, and the fourth tick opens the dialog.
     */
    public void timee() {
        t1 = new Timer();
        t1.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                t = Integer.parseInt("" + mPreferences.getInt("addtime", 0));
                if (t > 0) {
                    t--;
                    System.out.println("times---" + t);
                    sharedPrefAddInt("addtime", t, mPreferences);
                } else {

                    t1.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isNetworkAvailable(context)) {
                                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "deftonestylus.ttf");
                                TextView txtmsg = (TextView) diamain.findViewById(R.id.common_web1);
                                txtmsg.setTypeface(custom_font);
                                TextView purches = (TextView) diamain.findViewById(R.id.purches);
                                TextView cancel = (TextView) diamain.findViewById(R.id.cancel);
                                purches.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                                cancel.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                                purches.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();
                                        // interstitialAd3 is used if it exists and is loaded.
                                        // interstitialAd2 is tried only when interstitialAd3 is
                                        // null, and the toast appears only when both are null.
                                        if (interstitialAd3 != null) {
                                            if (interstitialAd3.isLoaded()) {
                                                interstitialAd3.show();
                                                loadInterstialAdd1(context);

                                            }
                                        } else if (interstitialAd2 != null) {
                                            if (interstitialAd2.isLoaded()) {
                                                interstitialAd2.show();
                                                loadInterstialAdd(context);

                                            }
                                        } else
                                            Toast.makeText(getBaseContext(), "Sorry Ad Not Load", Toast.LENGTH_SHORT).show();

                                    }
                                });
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();
                                    }
                                });

                                diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {


                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Restores the 15-minute countdown and calls onResume
                                        // directly.
                                        sharedPrefAddInt("addtime", 900, mPreferences);
                                        onResume();
                                    }
                                });
                                diamain.show();
                            } else {
                                sharedPrefAddInt("addtime", 900, mPreferences);
                                onResume();
                            }

                        }
                    });
                }
            }
        }, 1000, 1000);
    }

    /**
     * Creates a new smart banner in adView1 and sets addloded to 0. When the ad loads, the flag
     * becomes 1 and load_addFromMain attaches it to HomeScreen.layout, the container last
     * registered there. A failed load is not retried here, unlike in load_add1 to load_add4.
     */
    public void load_add(LinearLayout layout, Context context) {
        adView1 = new AdView(context);
        adView1.setAdSize(AdSize.SMART_BANNER);
        adView1.setAdUnitId(BANNER_AD_ID);
        adRequestban = new AdRequest.Builder()
                .build();
        sharedPrefAddInt("addloded", 0, mPreferences);
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPrefAddInt("addloded", 1, mPreferences);
                load_addFromMain(HomeScreen.layout);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        adView1.loadAd(adRequestban);


        if (adView1 != null) {
            ViewGroup parent = (ViewGroup) adView1.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }

    /**
     * Remembers layout as the banner target, detaches adView1 from any earlier parent and attaches
     * it only when addloded is 1. removeAllViews clears that earlier parent completely. An AdView
     * can have only one parent, so it must be detached before addView. Any exception, such as a
     * null layout, is swallowed.
     */
    public static void load_addFromMain(LinearLayout layout) {
        HomeScreen.layout = layout;
        try {
            if (adView1 != null) {
                ViewGroup parent = (ViewGroup) adView1.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("addloded", 0) == 1) {
                layout.setVisibility(View.VISIBLE);
                layout.removeAllViews();
                layout.addView(adView1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a medium rectangle in adView3 and resets addloded1. onAdLoaded only sets the flag, so
     * the ad appears only when load_addFromMain1 is called later. A failure calls load_add1 again,
     * which creates a fresh AdView each time.
     */
    public void load_add1(final LinearLayout layout1, final Context context) {
        adView3 = new AdView(context);
        adView3.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView3.setAdUnitId(rect);
        adRequestrec = new AdRequest.Builder()
                .build();
        sharedPrefAddInt("addloded1", 0, mPreferences);
        adView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPrefAddInt("addloded1", 1, mPreferences);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                load_add1(layout1, context);

            }
        });
        adView3.loadAd(adRequestrec);


        if (adView3 != null) {
            ViewGroup parent = (ViewGroup) adView3.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }

    /**
     * Stores layout1 as addliner, detaches adView3 and attaches it to layout1 while addloded1 is
     * 1.
     */
    public static void load_addFromMain1(LinearLayout layout1) {
        HomeScreen.addliner = layout1;
        try {
            if (adView3 != null) {
                ViewGroup parent = (ViewGroup) adView3.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("addloded1", 0) == 1) {
                layout1.setVisibility(View.VISIBLE);
                layout1.removeAllViews();
                layout1.addView(adView3);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Banner adView4 with flag addloded2. On load it attaches through load_addFromMain2 to
     * HomeScreen.layout1; on failure it retries with a new AdView.
     */
    public void load_add2(final LinearLayout layout1, final Context context) {
        adView4 = new AdView(context);
        adView4.setAdSize(AdSize.SMART_BANNER);
        adView4.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
        adRequestban1 = new AdRequest.Builder()
                .build();
        sharedPrefAddInt("addloded2", 0, mPreferences);
        adView4.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPrefAddInt("addloded2", 1, mPreferences);
                load_addFromMain2(HomeScreen.layout1);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                load_add2(layout1, context);
            }
        });
        adView4.loadAd(adRequestban1);


        if (adView4 != null) {
            ViewGroup parent = (ViewGroup) adView4.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }

    /**
     * Records the container in HomeScreen.layout1 so a later load reaches it, then attaches
     * adView4 if addloded2 is 1.
     */
    public static void load_addFromMain2(LinearLayout layout1) {
        HomeScreen.layout1 = layout1;

        try {
            if (adView4 != null) {
                ViewGroup parent = (ViewGroup) adView4.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("addloded2", 0) == 1) {
                layout1.setVisibility(View.VISIBLE);
                layout1.removeAllViews();
                layout1.addView(adView4);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Banner adView2 with flag addloded3. On load it attaches through load_addFromMain3 to
     * HomeScreen.layout2; on failure it retries with a new AdView.
     */
    public void load_add3(final LinearLayout layout1, final Context context) {
        adView2 = new AdView(context);
        adView2.setAdSize(AdSize.SMART_BANNER);
        adView2.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_3");
        adRequestban2 = new AdRequest.Builder()
                .build();
        sharedPrefAddInt("addloded3", 0, mPreferences);
        adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPrefAddInt("addloded3", 1, mPreferences);
                load_addFromMain3(HomeScreen.layout2);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                load_add3(layout1, context);
            }
        });
        adView2.loadAd(adRequestban2);
        if (adView2 != null) {
            ViewGroup parent = (ViewGroup) adView2.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }

    /**
     * Records the container in HomeScreen.layout2, detaches adView2 and attaches it while
     * addloded3 is 1.
     */
    public static void load_addFromMain3(LinearLayout layout1) {
        HomeScreen.layout2 = layout1;
        try {
            if (adView2 != null) {
                ViewGroup parent = (ViewGroup) adView2.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("addloded3", 0) == 1) {
                layout1.setVisibility(View.VISIBLE);
                layout1.removeAllViews();
                layout1.addView(adView2);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Banner adView5 with flag addloded4. On load it attaches through load_addFromMain4 to
     * HomeScreen.layout3; on failure it retries with a new AdView.
     */
    public void load_add4(final LinearLayout layout1, final Context context) {
        adView5 = new AdView(context);
        adView5.setAdSize(AdSize.SMART_BANNER);
        adView5.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_4");
        adRequestban3 = new AdRequest.Builder()
                .build();
        sharedPrefAddInt("addloded4", 0, mPreferences);
        adView5.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPrefAddInt("addloded4", 1, mPreferences);
                load_addFromMain4(HomeScreen.layout3);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                load_add4(layout1, context);
            }
        });
        adView5.loadAd(adRequestban3);
        if (adView5 != null) {
            ViewGroup parent = (ViewGroup) adView5.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }

    /**
     * Records the container in HomeScreen.layout3, detaches adView5 and attaches it while
     * addloded4 is 1.
     */
    public static void load_addFromMain4(LinearLayout layout1) {
        HomeScreen.layout3 = layout1;
        try {
            if (adView5 != null) {

                ViewGroup parent = (ViewGroup) adView5.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("addloded4", 0) == 1) {
                layout1.setVisibility(View.VISIBLE);
                layout1.removeAllViews();
                layout1.addView(adView5);
            }

        } catch (Exception e) {
        }
    }


    /**
     * Returns 0 to max - 1. max must be positive or nextInt throws IllegalArgumentException.
     * Example: max 5 gives 0, 1, 2, 3 or 4.
     */
    public int random(int max) {
        Random random = new Random();
        int random_method = random.nextInt(max - 0) + 0;

        return random_method;
    }

    /**
     * Shows the gk_back_press1 overlay, which the back key cannot close, and finishes the activity
     * 3000 ms later.
     */
    public void backpresspop1() {
        final Dialog orderdia1 = new Dialog(
                HomeScreen.this, android.R.style.Theme_Translucent_NoTitleBar);
        orderdia1
                .setContentView(R.layout.gk_back_press1);
        orderdia1.setCancelable(false);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
        orderdia1.show();
    }


    /**
     * Share dialog. Each button checks that its target package is installed and sends either
     * share_body or a fixed store link to it. The mail, messaging and last buttons also require a
     * network; the first and third do not.
     */
    public void backpresspop() {
        final Dialog code_share = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);
        code_share.setContentView(R.layout.gk_share_app);
        WindowManager.LayoutParams lp2 = code_share.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup1;


        final Button face_share = (Button) code_share.findViewById(R.id.btn_share);
        final Button what_share = (Button) code_share.findViewById(R.id.btn_watsapp);
        final Button tele_share = (Button) code_share.findViewById(R.id.btn_telegram);
        final Button mail_share = (Button) code_share.findViewById(R.id.btnGmail);
        final Button google_share = (Button) code_share.findViewById(R.id.btnGoogle);
        face_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean fb_ins = appInstalledOrNot("com.facebook.katana");
                if (fb_ins) {
                    Intent whatsappIntent = new Intent();
                    whatsappIntent.setAction(Intent.ACTION_SEND);
                    whatsappIntent.setPackage("com.facebook.katana");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, "GK Quiz: https://play.google.com/store/apps/details?id=brinoria.quiz");
                    whatsappIntent.setType("text/plain");
                    startActivity(whatsappIntent);
                } else {
                    toast("Facebook is not installed");
                }
            }
        });
        mail_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean g_mail = appInstalledOrNot("com.google.android.gm");
                if (isNetworkAvailable(context)) {
                    if (g_mail) {
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.setPackage("com.google.android.gm");
                        i.putExtra(Intent.EXTRA_SUBJECT, share_subject);
                        i.putExtra(
                                Intent.EXTRA_TEXT,
                                share_body);
                        startActivity(Intent.createChooser(i, "Share via"));
                    } else {
                        toast("Gmail is not installed");
                    }
                } else toast("Please connect internet");
            }
        });
        tele_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                boolean tele_ins = appInstalledOrNot("org.telegram.messenger");
                if (tele_ins) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.setPackage("org.telegram.messenger");
                    share.putExtra(Intent.EXTRA_SUBJECT, "");
                    share.putExtra(Intent.EXTRA_TEXT, share_body);
                    startActivity(Intent.createChooser(share, "Share via"));
                } else {
                    toast("Telegram is not installed");
                }
            }
        });
        what_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean what_ins = appInstalledOrNot("com.whatsapp");
                if (isNetworkAvailable(context)) {
                    if (what_ins) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp");
                        intent.putExtra(Intent.EXTRA_SUBJECT, share_subject);
                        intent.putExtra(Intent.EXTRA_TEXT,
                                share_body);
                        startActivity(Intent.createChooser(intent, "Share via"));
                    } else {
                        toast("WhatsApp is not installed");
                    }
                } else {
                    toast("Please connect internet");
                }

            }
        });

        google_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                boolean google_ins = appInstalledOrNot("com.twitter.android");
                if (isNetworkAvailable(context)) {
                    if (google_ins) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.setPackage("com.google.android.apps.plus");
                        intent.putExtra(Intent.EXTRA_SUBJECT, share_subject);
                        intent.putExtra(Intent.EXTRA_TEXT,
                                share_body);
                        startActivity(Intent.createChooser(intent, "Share via"));
                    } else {
                        toast("Google plus is not installed");
                    }
                } else {
                    toast("Please connect internet");
                }

            }
        });
        code_share.show();

    }



    /**
     * Builds the invite text from fbSentCntCompul against a target of 10, choosing singular or
     * plural for both counts. Example: 3 sent gives plural wording for the 3 and for the 7
     * remaining; 9 sent gives plural for the 9 and singular for the 1 remaining. 0 shows the
     * introductory text instead.
     */
    public void btnInitialize() {
        String compulTxt = "facebook friend.";
        String ramainCompulTxt = "facebook friend";
        if (mPreferences.getInt("fbSentCntCompul", 0) == 1) {
            compulTxt = " facebook friend.";
        } else {
            compulTxt = " facebook friends.";
        }
        if (10 - mPreferences.getInt("fbSentCntCompul", 0) == 1) {
            ramainCompulTxt = " facebook friend";
        } else {
            ramainCompulTxt = " facebook friends";
        }
        if (mPreferences.getInt("fbSentCntCompul", 0) == 0) {
            txtTopicCommon.setText("\n\nAre you get irritated\n" + "when ads are disturbing" + "\n\nInvite 10 facebook friends" + "\n\nand" + "\n\nRemove ads in practice and test section.\n");
        } else {
            txtTopicCommon.setText("\n\n" + "You have alreadty invited " + mPreferences.getInt("fbSentCntCompul", 0) + compulTxt + " Invite another " + (10 - mPreferences.getInt("fbSentCntCompul", 0)) + ramainCompulTxt + " and remove ads in practice and test section" + "\n\n");
        }
    }

    /**
     * Medium rectangle in adView with flag add_am_1. On load it attaches through load_add_am to
     * lay; on failure it retries with a new AdView. It reuses the adRequestban field that load_add
     * also writes.
     */
    public void load_addam(final LinearLayout layout1, final Context context) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId("YOUR_MAIN_RECTANGLE_AD_UNIT_ID");
        adRequestban = new AdRequest.Builder()
                .build();
        sharedPrefAddInt("add_am_1", 0, mPreferences);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPrefAddInt("add_am_1", 1, mPreferences);
                load_add_am(lay);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                load_addam(layout1, context);
            }
        });
        adView.loadAd(adRequestban);


        if (adView != null) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }

    /**
     * Records inlay as lay, detaches adView and attaches it while add_am_1 is 1. Exceptions are
     * swallowed.
     */
    public static void load_add_am(LinearLayout inlay) {
        lay = inlay;
        System.out.println("Load main rectangular ads");
        try {
            if (adView != null) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("add_am_1", 0) == 1) {
                inlay.setVisibility(View.VISIBLE);
                inlay.removeAllViews();
                inlay.addView(adView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Privacy page in a full-screen WebView dialog. The progress bar hides once loading reports
     * 100.
     */
    private void showPrivacy() {
        final Dialog privacy = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        privacy.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacy.setContentView(R.layout.privacy);
        final ProgressBar progressBar = (ProgressBar) privacy.findViewById(R.id.progressBar);
        final WebView privacy_wv = (WebView) privacy.findViewById(R.id.webView);
        privacy_wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        privacy_wv.loadUrl("https://www.quizapp.example/privacy.php");
        // long press is consumed so the page text cannot be selected
        privacy_wv.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        privacy.show();
    }

    /**
     * Posts the FCM token with the device id and version on a background thread. Afterwards it
     * stores the current versionCode in fcm_update whatever the post returned, which stops
     * onCreate's update branch from firing again for this version.
     */
    private class gcmpost_update2 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            ServerUtilities.gcmpost(params[0], Utils.android_id1(HomeScreen.this), Utils.versionname_get(HomeScreen.this), Utils.versioncode_get(HomeScreen.this), HomeScreen.this);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            SharedPreference preference = new SharedPreference();
            preference.putInt(HomeScreen.this, "fcm_update", Utils.versioncode_get(HomeScreen.this));
        }
    }

    /**
     * Sends a token update with version data on a background thread, then stores versionCode in
     * fcm_update in the same way as gcmpost_update2.
     */
    private class gcmpost_update1 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            ServerUtilities.gcmupdate(HomeScreen.this, Utils.versionname_get(HomeScreen.this), Utils.versioncode_get(HomeScreen.this), params[0]);
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            SharedPreference preference = new SharedPreference();
            preference.putInt(HomeScreen.this, "fcm_update", Utils.versioncode_get(HomeScreen.this));
        }
    }

    /**
     * Resets home_add to 0 and requests a native install ad with muted video. On load it sets the
     * flag to 1, inflates gk_ad_app_install, binds it and attaches it to frame_add when online. On
     * failure it calls itself, adding another listener to the same builder and building a new
     * loader.
     */
    public void install_ads() {
        sharedPrefAddInt("home_add", 0, mPreferences);
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                System.out.println("=============loded native");
                sharedPrefAddInt("home_add", 1, mPreferences);
                native_adView =
                        (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.gk_ad_app_install, null);
                populateAppInstallAdView(appInstallAd, native_adView);
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_add);
                if (isNetworkAvailable())
                    home_add(frameLayout);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                install_ads();

            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers the headline, call-to-action, icon and media views, fills the text, and hides the
     * icon when the ad has none. setNativeAd comes last, after all asset views are registered.
     */
    private void populateAppInstallAdView(NativeAppInstallAd
                                                  nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        vc.hasVideoContent();
        NativeAd.Image icon = nativeAppInstallAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same flow as install_ads for the exit-dialog slot. It only inflates and binds, leaving
     * dia_add to place the view when the exit dialog opens.
     */
    public void install_ads1() {
        sharedPrefAddInt("dia_add", 0, mPreferences);
        builder_dia.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                System.out.println("=============loded native");
                sharedPrefAddInt("dia_add", 1, mPreferences);
                native_adView_dia =
                        (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.gk_ad_dialog_install, null);
                populateAppInstallAdView1(appInstallAd, native_adView_dia);

            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder_dia.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder_dia.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                install_ads1();

            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static binder with the same steps as populateAppInstallAdView, used for the dialog layout.
     */
    public static void populateAppInstallAdView1(NativeAppInstallAd
                                                         nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        vc.hasVideoContent();
        NativeAd.Image icon = nativeAppInstallAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same flow for the dance slot. Binding also updates the home logo through the static re and
     * dance_rel.
     */
    public void install_dance() {
        sharedPrefAddInt("dance_add", 0, mPreferences);
        builder_dance.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                System.out.println("=============loded native");
                sharedPrefAddInt("dance_add", 1, mPreferences);
                native_adView_dance =
                        (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.gk_ad_dance_install, null);
                populateAppInstallAdView_dance(appInstallAd, native_adView_dance);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder_dance.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder_dance.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                install_dance();

            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Also binds the body and star rating, hiding the rating when it is null. dance_rel is hidden
     * first and shown again only when the ad has an icon. The icon is cast to BitmapDrawable to
     * become logo_dance, which every screen's logo then uses. It needs re, dance_rel and animShake
     * assigned, which onCreateFn does before any load starts.
     */
    public static void populateAppInstallAdView_dance(NativeAppInstallAd
                                                              nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));

        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));


        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        vc.hasVideoContent();
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        NativeAd.Image icon = nativeAppInstallAd.getIcon();
        dance_rel.setVisibility(View.GONE);
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
            // the ad icon becomes the animated logo on the home screen
            logo_dance = ((BitmapDrawable) icon.getDrawable()).getBitmap();
            re.setImageBitmap(logo_dance);
            re.setVisibility(View.VISIBLE);
            dance_rel.setVisibility(View.VISIBLE);
            dance_rel.startAnimation(animShake);

        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }


    /**
     * Resets list_add and requests a content ad for the online list. On load it inflates
     * gk_list_ad_lay and binds it. A failure only logs and is not retried.
     */
    private void contentload() {
        sharedPrefAddInt("list_add", 0, mPreferences);
        builder_list.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                System.out.println("=============loded content");
                sharedPrefAddInt("list_add", 1, mPreferences);
                native_adView_list =
                        (NativeContentAdView) getLayoutInflater().inflate(R.layout.gk_list_ad_lay, null);
                populateContentAdView(contentAd, native_adView_list);
                System.out.println("content is loded");

            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder_list.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder_list.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                System.out.println("===========faild content");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Static binder with the same steps as populateAppInstallAdView.
     */
    public static void populate(NativeAppInstallAd
                                        nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        vc.hasVideoContent();
        NativeAd.Image icon = nativeAppInstallAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Binds the headline, image, body and call to action. Only the first image is shown, and only
     * when the list is not empty.
     */
    private void populateContentAdView(NativeContentAd
                                               nativeContentAd, NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        List<NativeAd.Image> images = nativeContentAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        nativeContentAd.getLogo();
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Detaches native_adView_dance from any earlier parent and places it in filladsLay while
     * dance_add is 1. A null view or container is swallowed by the catch.
     */
    public static void dance_add(FrameLayout filladsLay) {
        try {
            if (native_adView_dance != null) {
                ViewGroup parent = (ViewGroup) native_adView_dance.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("dance_add", 0) == 1) {

                filladsLay.setVisibility(View.VISIBLE);
                filladsLay.removeAllViews();
                filladsLay.addView(native_adView_dance
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other fill helpers, it does nothing at all until native_adView_list exists; then
     * it detaches it and places it while list_add is 1.
     */
    public static void list_add(FrameLayout filladsLay) {
        try {
            if (native_adView_list != null) {
                ViewGroup parent = (ViewGroup) native_adView_list.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                if (mPreferences.getInt("list_add", 0) == 1) {
                    filladsLay.setVisibility(View.VISIBLE);
                    filladsLay.removeAllViews();
                    filladsLay.addView(native_adView_list
                    );
                }
            }

        } catch (Exception e) {
        }
    }


    /**
     * Moves native_adView into filladsLay when home_add is 1. install_ads calls it on load, and
     * onCreateFn calls it for an ad loaded earlier.
     */
    public static void home_add(FrameLayout filladsLay) {
        try {


            if (native_adView != null) {
                ViewGroup parent = (ViewGroup) native_adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("home_add", 0) == 1) {
                filladsLay.setVisibility(View.VISIBLE);
                filladsLay.removeAllViews();
                filladsLay.addView(native_adView
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * Moves native_adView_dia into the exit dialog frame when dia_add is 1.
     */
    public static void dia_add(FrameLayout filladsLay) {
        try {
            if (native_adView_dia != null) {
                ViewGroup parent = (ViewGroup) native_adView_dia.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            if (mPreferences.getInt("dia_add", 0) == 1) {
                filladsLay.setVisibility(View.VISIBLE);
                filladsLay.removeAllViews();
                filladsLay.addView(native_adView_dia
                );
            }
        } catch (Exception e) {
        }
    }

    private enum PendingAction {
        NONE, POST_PHOTO, POST_STATUS_UPDATE
    }

    /**
     * Short toast centred on the screen.
     */
    public void toast(String hi) {
        Toast toast = Toast.makeText(this, hi, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Pulses a view between 90% and 83% of its size around its centre, 500 ms each way, reversing
     * forever.
     */
    public ScaleAnimation zoonInOutAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation((float) 0.90, (float) 0.83, (float) 0.90, (float) 0.83, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }

    /**
     * Returns today as dd/MM/yyyy, zero-padded. MONTH is 0-based, so 1 is added; day 5 of the
     * third month becomes "05/03/" plus the year.
     */
    public static String getDate() {
        Calendar c = Calendar.getInstance();
        new SimpleDateFormat("dd:MM:yyyy HH:mm:ss a");
        String date, month, year;
        date = "" + c.get(Calendar.DATE);
        month = "" + (c.get(Calendar.MONTH) + 1);
        year = "" + c.get(Calendar.YEAR);

        if (date.length() == 1) {
            date = "0" + date;
        }
        if (month.length() == 1) {
            month = "0" + month;
        }
        System.out.println("Date : " + date + "/" + month + "/" + year);
        return date + "/" + month + "/" + year;
    }

    /**
     * Same pulse as zoonInOutAnimation, with the duration of each half supplied in ms.
     */
    public ScaleAnimation zoonInOutAnimation1(int time) {
        ScaleAnimation scaleAnimation = new ScaleAnimation((float) 0.90, (float) 0.83, (float) 0.90, (float) 0.83, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(time);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }

    /**
     * Same dd/MM/yyyy value as getDate, stored in the date preference for the daily test checks.
     */
    public void dailyTestDateAssign() {
        Calendar c = Calendar.getInstance();
        new SimpleDateFormat("dd:MM:yyyy HH:mm:ss a");
        String date, month, year;
        date = "" + c.get(Calendar.DATE);
        month = "" + (c.get(Calendar.MONTH) + 1);
        year = "" + c.get(Calendar.YEAR);

        if (date.length() == 1) {
            date = "0" + date;
        }
        if (month.length() == 1) {
            month = "0" + month;
        }
        System.out.println("Date : " + date + "/" + month + "/" + year);
        sharedPrefAdd("date", date + "/" + month + "/" + year, mPreferences);
    }

    /**
     * Opens the store page for urlAdd with the scroll referral tag, or toasts when offline.
     */
    public void scrollButtonOnClick(ImageButton btn, final String urlAdd) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable(context)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + urlAdd + "&referrer=utm_source%" + referelScroll)));
                } else {
                    toast("No internet connection");
                }
            }
        });
    }

    /**
     * Update-path task. It shows the "Updating" dialog, then on a worker thread runs
     * createDatabase, open and close on TestAdapter for aptitudequestiondb and aptitudescoredb.
     */
    public class BackgroundMoveDbFromAsset1 extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            progressDialogInitialize1();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... arg0) {


            TestAdapter mDbHelper;
            mDbHelper = new TestAdapter(context, "aptitudequestiondb");
            mDbHelper.createDatabase();
            mDbHelper.open();
            mDbHelper.close();

            TestAdapter mDbHelper2;
            mDbHelper2 = new TestAdapter(context, "aptitudescoredb");
            mDbHelper2.createDatabase();
            mDbHelper2.open();
            mDbHelper2.close();


            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                isBacgroundRunning = false;

                // Both flags must be written before postexecute, which restores bookmarks only
                // when "dbcopied" + versCode is "yes".
                sharedPrefAdd("dbcopied", "yes", mPreferences);
                sharedPrefAdd("dbcopied" + versCode, "yes", mPreferences);
                postexecute();
                if (eulaCanceled)
                    finish();

                dialog.dismiss();

            } catch (Exception e) {
            }
            // Runs outside the try, so the home layout becomes visible even if an earlier step
            // threw.
            homeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First-install task: the same TestAdapter steps as BackgroundMoveDbFromAsset1, with the
     * "First time loading" dialog.
     */
    public class BackgroundMoveDbFromAsset extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            progressDialogInitialize();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... arg0) {


            TestAdapter mDbHelper;
            mDbHelper = new TestAdapter(context, "aptitudequestiondb");
            mDbHelper.createDatabase();
            mDbHelper.open();
            mDbHelper.close();

            TestAdapter mDbHelper2;
            mDbHelper2 = new TestAdapter(context, "aptitudescoredb");
            mDbHelper2.createDatabase();
            mDbHelper2.open();
            mDbHelper2.close();


            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {

                // Dismisses before writing the flags, unlike the update task, but leads to the
                // same postexecute, deferred EULA finish and visible layout.
                dialog.dismiss();

                isBacgroundRunning = false;
                sharedPrefAdd("dbcopied", "yes", mPreferences);
                sharedPrefAdd("dbcopied" + versCode, "yes", mPreferences);

                postexecute();
                if (eulaCanceled)
                    finish();
            } catch (Exception e) {
            }
            homeLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Configures the shared dialog field for the first-install task. It must run before
     * dialog.show in onPreExecute.
     */
    public void progressDialogInitialize() {
        dialog = new ProgressDialog(this, R.style.TransparentTheme);
        dialog.setIndeterminate(true);
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.anim.progressdialog));
        dialog.setMessage("First time loading...");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    /**
     * Same dialog setup with the update message, for BackgroundMoveDbFromAsset1.
     */
    public void progressDialogInitialize1() {
        dialog = new ProgressDialog(this, R.style.TransparentTheme);
        dialog.setIndeterminate(true);
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.anim.progressdialog));
        dialog.setMessage("Updating please wait....");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    /**
     * True only when there is an active network and it reports connected. The static form serves
     * the static ad loaders, which have only a context.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Opens a mail chooser addressed to email_feedback. The body starts with blank lines followed
     * by the device model, version code, version name and API level.
     */
    protected void sendEmail() {
        String model = Build.MODEL;
        int apiLevel = Build.VERSION.SDK_INT;
        PackageManager mpk = getPackageManager();
        PackageInfo p = null;

        try {
            p = mpk.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int verscode = p.versionCode;
        String versionname = p.versionName;
        String build_number = String.valueOf(verscode);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "" + email_feedback, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                email_subject);
        emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                "\n\n\n\n\n\n\n\n\n\n\n\n" + "Device Name: "
                        + model + "\n" + "Version Code: " + build_number + "\n"
                        + "Version Name: " + versionname + "\n" + "API Level: "
                        + (String.valueOf(apiLevel)));


        startActivity(Intent.createChooser(emailIntent,
                "Choose an Email client :"));

    }

    /**
     * Full-screen about popup that closes on outside touch. It shows the version name and offers
     * sharing, social pages, a feedback mail with device details and More_apps.
     */
    public void aboutUsPopup() {
        LayoutInflater layoutInflater1 = getLayoutInflater();
        PackageInfo p = null;
        View popupView = layoutInflater1.inflate(R.layout.about, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimationPopup);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        Button shareus = (Button) popupView.findViewById(R.id.share1);
        final String model = Build.MODEL;
        final int apiLevel = Build.VERSION.SDK_INT;

        try {
            p = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final int verscode = p.versionCode;
        final String versionname = p.versionName;
        final String build_number = String.valueOf(verscode);
        TextView txtDesc1 = (TextView) popupView.findViewById(R.id.version_name1);
        txtDesc1.setText("Version " + versionname);

        shareus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, share_subject);
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        share_body);
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        Button facebook = (Button) popupView.findViewById(R.id.face);
        Button twitter = (Button) popupView.findViewById(R.id.twit);
        Button google = (Button) popupView.findViewById(R.id.google);
        TextView otherapp1 = (TextView) popupView.findViewById(R.id.otherapp);
        TextView feedback1 = (TextView) popupView.findViewById(R.id.feedback);
        TextView maintext = (TextView) popupView.findViewById(R.id.mainheader);
        maintext.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        facebook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent facebook = new Intent(Intent.ACTION_VIEW);
                facebook.setData(Uri
                        .parse("http://www.facebook.com/ExampleQuizPage"));
                startActivity(facebook);

            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent twitter = new Intent(Intent.ACTION_VIEW);
                twitter.setData(Uri.parse("http://www.twitter.com/ExampleQuizPage"));
                startActivity(twitter);

            }
        });

        google.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent google = new Intent(Intent.ACTION_VIEW);
                google.setData(Uri
                        .parse("https://plus.google.com/u/0/b/000000000000000000000/000000000000000000000/posts"));
                startActivity(google);

            }
        });

        feedback1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent emailIntent = new Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "" + email_feedback, null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        email_subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT,
                        "\n\n\n\n\n\n\n\n\n\n\n\n" + "Device Name: "
                                + model + "\n" + "Version Code: " + build_number + "\n"
                                + "Version Name: " + versionname + "\n" + "API Level: "
                                + (String.valueOf(apiLevel)));

                startActivity(Intent.createChooser(emailIntent,
                        "Choose an Email client :"));
            }
        });

        otherapp1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeScreen.this, More_apps.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Converts pixels to dp by dividing by density and stores the smaller side with the raw
     * metrics. Example: 1080 x 1920 px at density 3.0 gives 360 x 640 dp, so smallestWidth is
     * 360.0.
     */
    public void smallestWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        System.out.println("Width Pixels : " + width);
        System.out.println("Height Pixels : " + height);
        System.out.println("Dots per inch : " + metrics.densityDpi);
        System.out.println("Scale Factor : " + scaleFactor);
        System.out.println("Smallest Width : " + smallestWidth);
        System.out.println("DeviceName : " + getDeviceName());
        sharedPrefAdd("smallestWidth", smallestWidth + "", mPreferences);
        sharedPrefAdd("widthPixels", width + "", mPreferences);
        sharedPrefAdd("heightPixels", height + "", mPreferences);
        sharedPrefAdd("density", metrics.densityDpi + "", mPreferences);
        sharedPrefAdd("DeviceName", getDeviceName() + "", mPreferences);
    }

    /**
     * Joins manufacturer, model, brand and product with hyphens.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String product = Build.PRODUCT;
        return manufacturer + "-" + model + "-" + brand + "-" + product;
    }

    /**
     * The view with id eulacancel is labelled "Yes" and opens rateUs. eulaok is labelled "No",
     * sets ratedOrNot to "1" and opens the feedback dialog.
     */
    public void rateUsDialog() {
        final Dialog rating_dialog = new Dialog(HomeScreen.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        rating_dialog.setContentView(R.layout.gk_ratingpopup);
        rating_dialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp2 = rating_dialog.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup;
        Button btn_ok = (Button) rating_dialog.findViewById(R.id.eulacancel);
        Button btn_cancel = (Button) rating_dialog.findViewById(R.id.eulaok);
        TextView txtContent = (TextView) rating_dialog.findViewById(R.id.txtContent);
        txtContent.setText("Do you like this app?");
        btn_ok.setText("Yes");
        btn_cancel.setText("No");
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rateUs();
                rating_dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sharedPrefAdd("ratedOrNot", "1", mPreferences);
                reportProblem();
                rating_dialog.dismiss();
            }
        });
        rating_dialog.show();

    }

    /**
     * "Yes" records the request source, finishes and opens RateUs when online, or toasts offline.
     * "No" shows interstitialAd if it is loaded and then finishes.
     */
    public void rateUs() {
        final Dialog rating_dialog = new Dialog(HomeScreen.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        rating_dialog.setContentView(R.layout.gk_ratingpopup);
        rating_dialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp2 = rating_dialog.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup;
        Button btn_ok = (Button) rating_dialog.findViewById(R.id.eulacancel);
        Button btn_cancel = (Button) rating_dialog.findViewById(R.id.eulaok);
        TextView txt_content = (TextView) rating_dialog.findViewById(R.id.txtContent);
        ImageView image = (ImageView) rating_dialog.findViewById(R.id.imageView1);
        image.setVisibility(View.VISIBLE);
        txt_content.setText("If you really like this free app rate 5 stars to help us to reach more number of users.");
        btn_ok.setText("Yes");
        btn_cancel.setText("No");
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isNetworkAvailable(context)) {
                    sharedPrefAdd("ratedRequesFrom", "HomeScreen", mPreferences);
                    finish();
                    Intent intent = new Intent(HomeScreen.this, RateUs.class);
                    startActivity(intent);
                } else {
                    toast("Hey buddy, connect to the network");
                }
                rating_dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rating_dialog.dismiss();
                try {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception ee) {

                }
                finish();
            }
        });
        rating_dialog.show();

    }

    /**
     * Posts the feedback form and logs each response line. It does network work on the calling
     * thread, so it runs from reportProblem's worker thread. IOException is rethrown as
     * RuntimeException, which the caller treats as failure.
     */
    public void send_feedback(String message, String useremail) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(feedback);

        try {
            List<NameValuePair> pNVP = new ArrayList<>(6);
            pNVP.add(new BasicNameValuePair("type", appShortName));
            // The message is URL-encoded here and encoded again by UrlEncodedFormEntity. Example:
            // "a b" becomes "a+b", then "a%2Bb" on the wire, so the server receives "a+b".
            String send = URLEncoder.encode(message, "UTF-8");
            System.out.println("Message-----/" + message);
            pNVP.add(new BasicNameValuePair("feedback", send));
            pNVP.add(new BasicNameValuePair("email", useremail));
            pNVP.add(new BasicNameValuePair("model", Build.MODEL));
            pNVP.add(new BasicNameValuePair("vcode", versCode + ""));
            httpPost.setEntity(new UrlEncodedFormEntity(pNVP));
            HttpResponse httpResponse = httpClient.execute(httpPost);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(httpResponse.getEntity().getContent()));
            String line = "";
            while ((line = in.readLine()) != null)
                Log.e("HttpResponse", line);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Feedback dialog. An empty text gets a toast. When online, sending runs on a new thread, and
     * its result comes back through a handler created in the click on the UI thread: what 0 is
     * success and 1 is failure.
     */
    public void reportProblem() {
        final Dialog feedback = new Dialog(HomeScreen.this, R.style.AppCompatAlertDialogStyle);

        feedback.setContentView(R.layout.gk_send_feedback);

        WindowManager.LayoutParams lp2 = feedback.getWindow().getAttributes();
        lp2.windowAnimations = R.style.AnimationPopup;

        TextView rep_heading = (TextView) feedback.findViewById(R.id.rep_heading);
        Button btnSend = (Button) feedback.findViewById(R.id.btnSend);
        rep_heading.setText("Send your feedback or suggestions to improve this app");
        rep_heading.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        btnSend.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        final EditText txtFeedBack = (EditText) feedback.findViewById(R.id.editText1);
        final EditText input_email = (EditText) feedback.findViewById(R.id.input_email);
        TextView privacy_poli = (TextView) feedback.findViewById(R.id.privacy_poli);
        privacy_poli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(HomeScreen.this)) {
                    Intent i = new Intent(HomeScreen.this, Main_policy.class);
                    startActivity(i);
                } else
                    Toast.makeText(HomeScreen.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }

        });
        btnSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (txtFeedBack.getText().toString().length() == 0)
                    toast("Enter your feedback");
                else if (isNetworkAvailable(context)) {

                    @SuppressLint("HandlerLeak")
                    final Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what == 0)
                                toast("Feedback sent, Thank you");
                            else
                                toast("Feedback could not be sent, please try again");

                            new Runnable() {
                                @Override
                                public void run() {

                                }
                            };
                        }
                    };
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Any exception from the post sends 1 and returns early, so
                                // success (0) is sent only when send_feedback completes.
                                send_feedback(txtFeedBack.getText().toString(), input_email.getText().toString());
                            } catch (Exception er) {
                                handler.sendEmptyMessage(1);
                                return;
                            }
                            handler.sendEmptyMessage(0);

                        }
                    }.start();

                    // The dismiss happens at once. The result toast follows when the post
                    // finishes.
                    feedback.dismiss();
                } else {
                    toast("Check your internet connection");
                }
            }
        });
        feedback.show();

    }
}
