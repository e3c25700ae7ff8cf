/*
 * Lists the push notifications stored in the local "quiz" database table GCM_Data, newest first,
 * and opens each one in a dialog chosen by its stored type. onCreate opens the database and builds
 * the list through notification(), which reloads every row into parallel arrays indexed by list
 * position. Tapping a row marks it read, rebuilds the list and cancels the matching system
 * notification; a long press offers to delete it. Closing a detail dialog shows the preloaded
 * interstitial ad when the device is online and "remo" is not "okremove". A one-second timer,
 * started in onResume and stopped in onPause, counts down the "addtime" preference and offers a
 * video-ad dialog when the count reaches zero.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Owns one database handle for its whole lifetime: it is opened in onCreate, closed in onDestroy,
 * and used by every list rebuild, update and delete in between.
 */
public class NotificationMessage extends Activity {
    Context context = this;
    /**
     * Video-ad prompt built once in onCreate and shown by the countdown in timee; delete
     * confirmation uses a separate local dialog with the same name.
     */
    Dialog diamain;
    SQLiteDatabase db;
    LinearLayout layout;
    /**
     * Static and reassigned on every onCreate; holds the theme colour, the font size, "remo" and
     * the "addtime" countdown read here.
     */
    public static SharedPreferences mPreferences;
    TextView txtNoNotification, txtNoNotification1;
    TextView tvtitle;
    Cursor c;
    String bodyFont = "", bodyFontFamily = "", bodyFontFamily1 = "";
    ProgressDialog mProgress;
    /**
     * Latest "addtime" value, read and written only by the timer thread.
     */
    int t;
    ListView list;
    /**
     * not holds each row's nott value, which serves both as the key for update and delete and as
     * the id passed to NotificationManager.cancel; isRead holds gcm_isread for the adapter.
     */
    int not[], isRead[];
    /**
     * Parallel arrays with one slot per row, in the order of the latest query, so list position i
     * reads slot i in each array; Id1 holds 1-based display numbers, e.g. the third row gets "3".
     */
    String title1[], message1[], msgType[], Id[], Id1[];
    /**
     * Static, so a reload from any instance replaces the ad that every dismissal handler checks.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Countdown timer, replaced on every onResume and cancelled in onPause or when the count
     * reaches zero.
     */
    Timer t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.notifications_list);

        // CREATE IF NOT EXISTS lets the first launch work before any notification has been stored,
        // and its declared column order is what notification() reads by index.
        db = openOrCreateDatabase("quiz", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS GCM_Data (id INTEGER PRIMARY KEY AUTOINCREMENT, gcm_title TEXT,"
                + " gcm_message TEXT, gcm_date TEXT, gcm_type TEXT, gcm_isread INTEGER DEFAULT 0, nott INTEGER)");
        // Built once here, so timee only has to wire the buttons and show it.
        diamain = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        diamain.setContentView(R.layout.videoad);
        diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;

        mPreferences = getSharedPreferences("", Context.MODE_PRIVATE);
        txtNoNotification = (TextView) findViewById(R.id.txtNoNotification);
        txtNoNotification1 = (TextView) findViewById(R.id.longpress);
        tvtitle=(TextView)findViewById(R.id.tvTitle);
        // The header tint comes from the "color" preference, a string Color.parseColor accepts,
        // such as "#3F51B5".
        tvtitle.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        layout = (LinearLayout) findViewById(R.id.addview);
        LinearLayout lay = (LinearLayout) findViewById(R.id.lay);

        lay.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        // ------------ ADS

        if (HomeScreen.mPreferences.getString("remo", "").equals("okremove")) {
            // The banner container is removed from the layout when "remo" in
            // HomeScreen.mPreferences equals "okremove"; otherwise HomeScreen fills it.
            layout.setVisibility(View.GONE);
        } else {
            HomeScreen.load_addFromMain(layout);

        }

        // Builds the list before preloading the interstitial, so an ad can be ready by the first
        // time a detail dialog is closed.
        notification();
        loadInterstialAdd(NotificationMessage.this);
    }

    /**
     * Reloads all rows and replaces the adapter and both listeners. It runs on create and after
     * every update or delete, so the arrays match what the list shows.
     */
    public void notification() {
        // The size is read from "fontSize", falling back to R.string.body_font, and applied to
        // both body and table text; notificationsTamil puts this CSS in the head of each message
        // page.
        bodyFont = "<style> body { font-size:" + Integer.parseInt(mPreferences.getString("fontSize", getResources().getString(R.string.body_font))) + "px; } table { font-size:" + Integer.parseInt(mPreferences.getString("fontSize", getResources().getString(R.string.body_font))) + "px; }</style>" + "<style> @font-face { font-family:'Bamini'; src: url('file:///android_asset/baamini.ttf') } </style>" + "<link rel='stylesheet' type='text/css' href='screen.css' media='screen' title='screen' />" + "<link href=editedcss.css type=text/css rel=stylesheet media=screen /><link rel='stylesheet' href='animate.css'> " +
                "<link rel='stylesheet' type='text/css' href='starmovingstyle.css' />";
        bodyFontFamily = " <font face='Bamini' > ";
        bodyFontFamily1 = "<style> @font-face { font-family:'Bamini'; src: url('file:///android_asset/baamini.ttf') } </style>";
        // Ordering by id desc puts the highest autoincrement id, the newest row, at position 0.
        c = db.rawQuery("select * from GCM_Data order by id desc ", null);
        int cc = c.getCount();

        // Shows the empty-state text when there are no rows and the long-press hint otherwise.
        if (c.getCount() == 0) {
            txtNoNotification.setVisibility(View.VISIBLE);
            txtNoNotification1.setVisibility(View.GONE);
        } else {
            txtNoNotification.setVisibility(View.GONE);
            txtNoNotification1.setVisibility(View.VISIBLE);
        }

        txtNoNotification1.setBackgroundColor(Color.WHITE);
        // The arrays are sized from the row count, so zero rows give empty arrays and an empty
        // adapter rather than null.
        Id = new String[cc];
        Id1 = new String[cc];
        title1 = new String[cc];
        message1 = new String[cc];
        isRead = new int[cc];
        msgType = new String[cc];
        not = new int[cc];

        for (int i = 0; i < cc; i++) {
            // Columns are read by index in declared table order: 0 id, 1 title, 2 message, 4 type,
            // 5 read flag, 6 nott. Column 3, the date, is skipped.
            c.moveToPosition(i);
            Id[i] = c.getString(0);
            Id1[i] = "" + (i + 1);
            title1[i] = c.getString(1);
            message1[i] = c.getString(2);
            msgType[i] = c.getString(4);
            isRead[i] = c.getInt(5);
            not[i] = c.getInt(6);
        }

        c.close();
        // The adapter gets display numbers, titles, messages and read flags; ids, types and nott
        // values stay in this class for the listeners.
        CustomListNotification adapter = new CustomListNotification(NotificationMessage.this, Id1, title1, message1, isRead);
        list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                {

                    ContentValues cv = new ContentValues();
                    cv.put("gcm_isread", "1");
                    // Marks every row that shares this nott value as read; the list is rebuilt
                    // right after so the read state shows at once.
                    db.update("GCM_Data", cv, "nott=" + "'" + not[position] + "'", null);

                    // Rebuilding reassigns the arrays, but changing the read flag alters neither
                    // the row count nor the id order, so position still refers to the same row
                    // below.
                    notification();

                    // The type picks the dialog: "s" or "ns" shows plain text, "w" or "ot" treats
                    // the message as a URL, and any other value renders the message as HTML.
                    if (msgType[position].equals("s") || msgType[position].equals("ns")) {
                        notifications(title1[position], message1[position], "is_shown");
                    } else if (msgType[position].equals("w") || msgType[position].equals("ot")) {

                        notificationsOnLink(title1[position], message1[position]);

                    } else {
                        notificationsTamil(title1[position], message1[position], "is_shown");
                    }
                }

                String ns = Context.NOTIFICATION_SERVICE;
                NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(ns);
                // Removes the matching entry from the status bar, using nott as the notification
                // id.
                nMgr.cancel(not[position]);
            }
        });

        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Captured now, so the delete uses this row's nott even after the list has been
                // rebuilt.
                final int dd = not[position];
                // Local confirmation dialog, separate from the diamain field used for the video
                // ad.
                final Dialog diamain = new Dialog(NotificationMessage.this, R.style.AppCompatAlertDialogStyle);
                diamain.setContentView(R.layout.removeads);
                diamain.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                Button vvv = (Button) diamain.findViewById(R.id.version2);
                vvv.setText("Alert");
                TextView bindingCategory = (TextView) diamain.findViewById(R.id.common_web);
                bindingCategory.setText("Do you want to delete this notification?");

                vvv.setTextColor(Color.WHITE);

                TextView yes = (TextView) diamain.findViewById(R.id.purches);
                TextView no = (TextView) diamain.findViewById(R.id.cancel);

                yes.setText("Yes");
                no.setText("No");

                vvv.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                yes.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                no.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                yes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Deletes every row with this nott value, then rebuilds the list so the
                        // arrays shrink to match.
                        db.delete("GCM_Data", " nott = '" + dd + "'", null);
                        notification();
                        diamain.cancel();

                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diamain.cancel();
                    }
                });
                diamain.show();
                // Returning true consumes the long press, so onItemClick does not also fire.
                return true;

            }
        });
    }

    /**
     * Shows the title with a single button. The message itself is the URL; it opens in
     * loadUrlInWebView only while a network is connected, otherwise a toast appears and the dialog
     * stays open.
     */
    public void notificationsOnLink(String title, final String message) {

        final Dialog notifcationUrlDialog = new Dialog(this, R.style.AppCompatAlertDialogStyle);

        notifcationUrlDialog.setContentView(R.layout.online);

        notifcationUrlDialog.setCancelable(true);

        TextView txtHeading = (TextView) notifcationUrlDialog.findViewById(R.id.version2);
        TextView btnClickHere = (TextView) notifcationUrlDialog.findViewById(R.id.eulacancel);

        txtHeading.setText(title);
        txtHeading.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));

        btnClickHere.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));

        btnClickHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    loadUrlInWebView(message);
                    notifcationUrlDialog.dismiss();
                } else
                    toast("Hey buddy, connect to the network");
            }
        });

        notifcationUrlDialog.show();

    }

    /**
     * Full-screen dialog whose WebView loads the URL with JavaScript enabled and keeps every
     * followed link inside itself.
     */
    public void loadUrlInWebView(String url) {

        final Dialog urlDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        urlDialog.setContentView(R.layout.common_webview);
        urlDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        urlDialog.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup;

        urlDialog.setCancelable(true);

        WebView notesWebView = (WebView) urlDialog.findViewById(R.id.common_web);
        WebSettings ws = notesWebView.getSettings();
        ws.setJavaScriptEnabled(true);

        notesWebView.loadUrl(url);
        notesWebView.setWebViewClient(new WebViewClient() {

            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link in this view and returning true keeps navigation out of the
                // external browser.
                view.loadUrl(url);
                return true;

            }

            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                // Dismisses any progress dialog left from an earlier page start, so at most one is
                // showing, then shows a non-cancelable one until onPageFinished.
                if (mProgress != null && mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                mProgress = ProgressDialog.show(NotificationMessage.this, null, "Loading please wait");
                mProgress.setCancelable(false);

                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                mProgress.dismiss();
                super.onPageFinished(view, url);
            }
        });
        urlDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                // Closing the dialog triggers the ad: the interstitial shows only when online,
                // "remo" is not "okremove" and an ad has finished loading. A fresh ad is then
                // requested for the next dismissal.
                if (isNetworkAvailable()) {
                    if (!mPreferences.getString("remo", "").equals("okremove")) {
                        if (interstitialAd != null) {
                            if (interstitialAd.isLoaded()) {

                                interstitialAd.show();

                                loadInterstialAdd(context);
                            }
                        }


                    }
                }
            }
        });


        urlDialog.show();

    }

    /**
     * Builds a smart banner and attaches it to addViw only once it has loaded. The container is
     * cleared first, so repeated loads leave a single banner; on failure the container is left
     * unchanged.
     */
    public void add(final LinearLayout addViw) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(HomeScreen.BANNER_AD_ID);
        final AdRequest adRequestban = new AdRequest.Builder().build();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    addViw.setVisibility(View.VISIBLE);
                    addViw.removeAllViews();
                    addViw.addView(adView);

                } catch (Exception e) {
                }

                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
            }
        });

        adView.loadAd(adRequestban);
        if (adView != null) {
            ViewGroup parentViewGroup = (ViewGroup) adView.getParent();
            if (parentViewGroup != null) {
                try {
                    parentViewGroup.removeAllViews();

                } catch (Exception e) {

                }
            }
        }

    }

    public void notificationsTamil(String title, String message, final String msg_Type) {
        final Dialog home_about_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        home_about_dialog.setContentView(R.layout.common_web);

        // ------------ ADS
        if (mPreferences.getString("remo", "").equals("")) {
            // The banner is added only when "remo" is absent or empty; any stored value, not only
            // "okremove", skips it.
            LinearLayout addView1 = (LinearLayout) home_about_dialog.findViewById(R.id.addview1);
            add(addView1);

        }
        home_about_dialog.setCancelable(true);

        home_about_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        home_about_dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup;

        Button btnTitle = (Button) home_about_dialog.findViewById(R.id.version2);
        WebView notesWebView = (WebView) home_about_dialog.findViewById(R.id.common_web);

        btnTitle.setText(title);

        btnTitle.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        // The bodyFont styles go in the head, so the font-size preference applies; the message is
        // inserted into the body as raw HTML.
        String summary = "<!DOCTYPE html> <html> <head> " + bodyFont + "</head> <body>" + message + "</body>";
        System.out.println("" + summary);

        notesWebView.loadDataWithBaseURL("", summary, "text/html", "utf-8", null);
        notesWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open outside the app through a browsable VIEW intent, and returning true
                // stops the WebView from loading them itself.
                Intent i = new Intent();

                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);

                i.setData(Uri.parse(url));

                startActivity(i);
                return true;
            }
        });
        home_about_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                // Same dismissal rule for showing the ad as in loadUrlInWebView.
                if (isNetworkAvailable()) {
                    if (!mPreferences.getString("remo", "").equals("okremove")) {
                        if (interstitialAd != null) {
                            if (interstitialAd.isLoaded()) {

                                interstitialAd.show();

                                loadInterstialAdd(context);
                            }
                        }


                    }
                }
            }
        });

        home_about_dialog.show();
    }

    /**
     * Plain-text dialog whose buttons depend on msg_Type. "is_shown", the value passed from the
     * list, hides Ok and Cancel; "is_updation" makes Ok open the app's store page.
     */
    public void notifications(String title, String message, final String msg_Type) {

        final Dialog notifyDialog = new Dialog(this, R.style.Theme_Dialog);
        notifyDialog.setContentView(R.layout.warning_dialogue);
        // Touching outside does not close the dialog, but Back still does, since it stays
        // cancelable.
        notifyDialog.setCanceledOnTouchOutside(false);
        notifyDialog.setCancelable(true);

        Button btnTitle = (Button) notifyDialog.findViewById(R.id.version2);
        TextView txtMsg = (TextView) notifyDialog.findViewById(R.id.textView2);

        btnTitle.setText(title);
        txtMsg.setText("\n\n" + message + "\n\n");
        txtMsg.setMovementMethod(LinkMovementMethod.getInstance());

        Button ok = (Button) notifyDialog.findViewById(R.id.eulaok);
        ok.setText("Ok");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                notifyDialog.dismiss();

                if (msg_Type.equals("is_shown")) {

                } else if (msg_Type.equals("is_updation")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + HomeScreen.app_link));
                    // Opens the store listing for HomeScreen.app_link; the catch covers devices
                    // with no app that handles market: URIs.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        Button cancel = (Button) notifyDialog.findViewById(R.id.eulacancel);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDialog.dismiss();
            }
        });

        Button eulaLater = (Button) notifyDialog.findViewById(R.id.eulaLater);
        eulaLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes key "is_updation" and value "1" to HomeScreen.sharedPrefAdd with this
                // activity's preferences, then closes the dialog.
                HomeScreen.sharedPrefAdd("is_updation", "1", mPreferences);

                notifyDialog.dismiss();

            }
        });


        if (msg_Type.equals("is_shown")) {
            cancel.setVisibility(View.GONE);
            ok.setVisibility(View.GONE);
        }

        notifyDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        notifyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                // Same dismissal rule for showing the ad as in loadUrlInWebView.
                if (isNetworkAvailable()) {
                    if (!mPreferences.getString("remo", "").equals("okremove")) {
                        if (interstitialAd != null) {
                            if (interstitialAd.isLoaded()) {

                                interstitialAd.show();

                                loadInterstialAdd(context);
                            }
                        }


                    }
                }
            }
        });

        notifyDialog.show();
    }

    /**
     * Each call replaces the static interstitialAd with a new request, but only when online and
     * "remo" is not "okremove"; otherwise the previous ad, or null, is kept.
     */
    public void loadInterstialAdd(final Context context) {

        if (isNetworkAvailable()) {
            if (!mPreferences.getString("remo", "").equals("okremove")) {

                interstitialAd = new InterstitialAd(context);
                interstitialAd.setAdUnitId(HomeScreen.INTERSTITIAL_AD_ID_QUESTION_PROGRESS);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                        // A failed load calls this method again at once, which repeats the network
                        // and "remo" checks; when offline, the chain of retries stops there.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back restarts HomeScreen with "from" set to "otherscreen"; NEW_TASK together with
            // CLEAR_TASK clears the task, leaving HomeScreen as its root activity.
            Intent i = new Intent(NotificationMessage.this, HomeScreen.class);
            i.putExtra("from", "otherscreen");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // The back key is reported as handled. Other keys return what super reports.
        return true;
    }

    private void toast(String str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        // Starts a new countdown timer on every resume; onPause cancels it, so the count only
        // advances while this screen is visible.
        timee();
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any exception from cancel is ignored, so onPause always completes.
            t1.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate; no list rebuild may run after this.
        db.close();
        super.onDestroy();
    }

    // Counts down the stored "addtime" every second and offers the video ad dialog when it reaches zero
    public void timee() {


        // The fixed-rate task first runs one second after scheduling and then every second, on the
        // timer's background thread.
        t1 = new Timer();
        t1.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                // The count is read from preferences on each tick rather than kept in memory, so
                // it survives pauses. If 2 is stored, tick one writes 1, tick two writes 0, and
                // tick three sees 0 and shows the dialog.
                t = Integer.parseInt("" + mPreferences.getInt("addtime", 0));

                if (t > 0) {
                    t = t - 1;
                    System.out.println("times---" + t);
                    sharedPrefAddInt("addtime", t, mPreferences);
                } else {
                    // Stops ticking before the dialog appears; the UI work is posted to the main
                    // thread, because a TimerTask runs off it.
                    t1.cancel();
                    NotificationMessage.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            if (isNetworkAvailable()) {

                                Typeface ttf = Typeface.createFromAsset(getBaseContext().getAssets(), "deftonestylus.ttf");

                                TextView yes1 = (TextView) diamain.findViewById(R.id.common_web1);
                                yes1.setTypeface(ttf);
                                TextView yes = (TextView) diamain.findViewById(R.id.purches);
                                TextView no = (TextView) diamain.findViewById(R.id.cancel);
                                yes.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                                no.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                                yes.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();
                                        // interstitialAd3 is preferred, and interstitialAd2 is
                                        // tried only when interstitialAd3 is null, so an
                                        // interstitialAd3 that exists but has not loaded shows
                                        // nothing.
                                        if (HomeScreen.interstitialAd3 != null) {
                                            if (HomeScreen.interstitialAd3.isLoaded()) {

                                                HomeScreen.interstitialAd3.show();

                                                HomeScreen.loadInterstialAdd1(getBaseContext());
                                            }
                                        } else if (HomeScreen.interstitialAd2 != null) {
                                            if (HomeScreen.interstitialAd2.isLoaded()) {
                                                HomeScreen.interstitialAd2.show();
                                                HomeScreen.loadInterstialAdd(getBaseContext());
                                            }
                                        } else {
                                            Toast.makeText(getBaseContext(), "Sorry Ad Not Load", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                                no.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();
                                    }
                                });


                                diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {

                                        // Closing the dialog with either button resets the count
                                        // to 900, roughly fifteen minutes of one-second ticks, and
                                        // calls onResume to start a fresh timer.
                                        sharedPrefAddInt("addtime", 900, mPreferences);
                                        onResume();

                                    }
                                });


                                diamain.show();
                            } else {
                                // When offline, the dialog is skipped and the cycle restarts from
                                // 900.
                                sharedPrefAddInt("addtime", 900, mPreferences);
                                onResume();
                            }

                        }
                    });
                }
            }
        }, 1000, 1000);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connec.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * commit writes synchronously and returns once the value is stored.
     */
    public static void sharedPrefAdd(String one, String two, SharedPreferences mPreferences) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(one, two);
        editor.commit();
    }

    /**
     * Called from the timer thread on every tick, so each decrement is stored before the next tick
     * reads it.
     */
    public static void sharedPrefAddInt(String one, int two, SharedPreferences mPreferences) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(one, two);
        editor.commit();
    }

}
