/*
 * Lists past daily tests as an HTML table in a WebView and lets the user reopen one for review or
 * retry. onCreate hides or loads the banner area from a stored flag, then onCreateMth reads the
 * daily_test rows, builds the table markup and registers, for each row, a review and a retry path:
 * an off-screen Button and a JavaScript bridge object. Both paths pass through the shared clicked
 * flag into btnReviewReviw, which writes the chosen test into shared preferences and starts
 * Questions. A separate timer, timee, counts a stored seconds value down and at zero offers a
 * video-ad dialog.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class DailyTestReport extends Activity {

    WebView webViewDailyTestReport;
    LinearLayout AddLayout;
    /**
     * Parallel arrays indexed by row position, filled in onCreateMth and read by btnReviewReviw:
     * date, total question count and the stored selection clause of each report row.
     */
    String[] daily_test_date, totQues, random_array_value;
    String summary = "", bodyFont = "";
    DataBaseHelper1 db1;
    Cursor c;
    /**
     * Set by the first review or retry click, from the page or a button, so a second tap cannot
     * start Questions twice; nothing in this class sets it back to false.
     */
    Boolean clicked = false;
    Button[] btnReview, btnRetry;
    public static SharedPreferences mPreferences;
    public static int isFirst;
    public InterstitialAd interstitialAd;
    Dialog diamain;
    Timer t1;
    /**
     * Seconds left before the ad dialog, reloaded from the addtime preference on every tick so the
     * countdown survives leaving the screen.
     */
    int t;
    public static InterstitialAd interstitialAd2, interstitialAd3;
    public AdView adView, adView2;
    public AdRequest adRequestmd, adRequestban;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gk_daily_test_report);
        // Built up front so the timer callback only has to fill in and show it.
        diamain = new Dialog(DailyTestReport.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        diamain.setContentView(R.layout.gk_videoad);

        diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
        AddLayout = (LinearLayout) findViewById(R.id.addview_daily);
        mPreferences = getSharedPreferences("", MODE_PRIVATE);


        // A stored value of okremove hides the ad area; otherwise the banner is requested only
        // when a network is connected.
        if (mPreferences.getString("remo", "").equals("okremove")) {
            AddLayout.setVisibility(View.GONE);

        } else if (isNetworkAvailable()) {
            HomeScreen.load_addFromMain(AddLayout);
        }

        onCreateMth();
    }

    private void onCreateMth() {
        webViewDailyTestReport = (WebView) findViewById(R.id.webViewDailyTest);
        // Needed because each row's HTML buttons call performClick on the objects registered in
        // web_click.
        webViewDailyTestReport.getSettings().setJavaScriptEnabled(true);

        bodyFont = "<style> body { font-size:" + getResources().getString(R.string.body_font) + "px; } </style>";

        db1 = new DataBaseHelper1(DailyTestReport.this);
        // Rows for the notid kept in preferences (0 when absent), newest id first; columns are
        // read by index: 1 date, 2 score, 6 total questions, 7 selection clause.
        c = db1.getQry("select * from daily_test where notid='" + mPreferences.getInt("notid", 0) + "' order by id desc");
        summary = "<!DOCTYPE html> <html> <head> <link rel='stylesheet' href='editedcss.css'> <style> </style> " + bodyFont + "</head> <body style='' class=''> "
                + "<div class='fallingLeaves'> <span></span> <span></span> <span></span> <span></span> </div>"
                + " <!-- <table align='center' style='margin-top:10%' class='CSSTableGenerator shake'> -->"
                + " <table align='center' style=''class='CSSTableGenerator' > "
                + "<tr><td >No</td> <td> &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Date&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</td> <td> Score</td> <td> Review </td> <td> Retry </td> </tr> ";
        // Every array is sized to the row count so index i matches cursor position i; with no rows
        // the page shows only the header row.
        int cnt = c.getCount();
        btnReview = new Button[cnt];
        btnRetry = new Button[cnt];
        totQues = new String[cnt];
        random_array_value = new String[cnt];
        daily_test_date = new String[cnt];
        for (int i = 0; i < cnt; i++) {
            c.moveToPosition(i);
            daily_test_date[i] = c.getString(1);
            totQues[i] = c.getString(6);
            random_array_value[i] = c.getString(7);
            // Bridges are added before loadDataWithBaseURL runs, because an object added with
            // addJavascriptInterface is only visible to the page after its next load.
            reivewAndRetryWebviewClickListener(i);
            // Row labels start at 1 while bridge names use the zero-based index; for i = 2 the row
            // shows 3 and its buttons call btnReview2 and btnRetry2, the names given to web_click.
            summary += "<tr><td>&nbsp;" + (i + 1) + "</td><td> " + c.getString(1) + " </td> <td> " + c.getString(2) + "/" + c.getString(6) + "</td> <td> " +
                    "<button type='button' onclick='btnReview" + i + ".performClick();' class='inviteButton'>Review</button> " +
                    "</td> <td> <button type='button' onclick='btnRetry" + i + ".performClick();' class='inviteButton'>Retry</button> </td> </tr>";
        }

        c.close();
        db1.close();
        summary += " </table> <br><br> <br><br> </body> </html>";
        // The base URL lets the relative editedcss.css link resolve inside assets/questionfiles.
        webViewDailyTestReport.loadDataWithBaseURL("file:///android_asset/questionfiles/", summary, "text/html", "utf-8", null);
        summary = "<html> <head> <style> " +
                "@font-face { " +
                "font-family:'Bamini'; " +
                "src: url('file:///android_asset/Baamini.ttf') " +
                "} " +
                "</style> </head> <body '> " +
                "<font face='Bamini' > "
                + "nghUj;Jjy;;<br> "
                + "E}y; E}yhrphpaH<br> "
                + "m)jpUKUfhw;Wg;gil - ngUq;nfsrpahH<br> "
                + "(,)rpWghzhw;Wg;gil - ey;Y}H ej;jj;jjnfsrpfdhH<br> "
                + "M)ngUehuhw;Wgil - Klj;jhkf; fz;zdhH<br> "
                + "(<)kiygLflhk; - ef;fPuH<br> "
                + "</font> </body> </html>";


    }

    /**
     * The Buttons are never added to a layout; they exist so their click listeners share the same
     * guarded path as the page's bridge calls.
     */
    public void reivewAndRetryWebviewClickListener(final int position) {
        btnReview[position] = new Button(DailyTestReport.this);
        btnRetry[position] = new Button(DailyTestReport.this);

        web_click(webViewDailyTestReport, "btnReview" + position, position);
        web_click(webViewDailyTestReport, "btnRetry" + position, position);

        btnReview[position].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clicked) {
                    clicked = true;
                    btnReviewReviw(position, "review");
                }
            }
        });

        btnRetry[position].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clicked) {
                    clicked = true;
                    btnReviewReviw(position, "retry");
                }
            }
        });
    }

    /**
     * Stores the chosen row for Questions: question count, selection clause, an emptied second
     * clause, the date and a review/retry mode flag. testtype becomes testReview for review and
     * test for retry; any other value still stores the shared keys and opens Questions.
     */
    public void btnReviewReviw(int position, String from) {
        HomeScreen.sharedPrefAdd("daily_test_question1", totQues[position], mPreferences);
        HomeScreen.sharedPrefAdd("random_array_value1", random_array_value[position], mPreferences);
        HomeScreen.sharedPrefAdd("random_array_value2", "", mPreferences);
        HomeScreen.sharedPrefAdd("dates", daily_test_date[position], mPreferences);
        HomeScreen.sharedPrefAdd("from_retry_reviw_mode", "yes", mPreferences);
        if (from.equals("review")) {
            HomeScreen.sharedPrefAdd("testtype", "testReview", mPreferences);
        } else if (from.equals("retry")) {
            HomeScreen.sharedPrefAdd("testtype", "test", mPreferences);
            DataBaseHelper db1 = new DataBaseHelper(DailyTestReport.this);
            // A retry blanks user_ans on exactly the rows the stored clause selects, so those
            // questions start unanswered; the clause is used as the whole WHERE condition.
            db1.executeSql("update ques set user_ans='' where " + random_array_value[position]);
            db1.close();
        }
        // Finishing first keeps this report off the back stack, so backing out of Questions does
        // not return here.
        finish();
        Intent i = new Intent(DailyTestReport.this, Questions.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * One bridge object is exposed per name; its performClick compares that name with the row's
     * review and retry names to choose the action, so a single method serves both buttons of a
     * row.
     */
    public void web_click(WebView webview, final String name, final int position) {
        webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick() {
                if (name.equals("btnReview" + position)) {
                    if (!clicked) {
                        clicked = true;
                        btnReviewReviw(position, "review");
                    }
                } else if (name.equals("btnRetry" + position)) {
                    if (!clicked) {
                        clicked = true;
                        btnReviewReviw(position, "retry");
                    }
                }
            }

        }, name);
    }

    public void toast(String str) {
        Toast toast = Toast.makeText(DailyTestReport.this, str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Back leaves for HomeScreen in a fresh task that clears every earlier activity, tagging the
     * intent with from = otherscreen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent i = new Intent(DailyTestReport.this, HomeScreen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("from", "otherscreen");
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    protected void onResume() {
        super.onResume();


    }

    public void onPause() {
        super.onPause();
        // t1 is only created in timee, so the try absorbs the case where no timer was ever
        // started.
        try {
            t1.cancel();
        } catch (Exception e) {

        }

    }

    // Counts the stored ad timer down each second; at zero shows the video ad dialog
    public void timee() {

        t1 = new Timer();
        // Runs on a timer thread every 1000 ms after a 1000 ms delay. With addtime at 3 the ticks
        // write 2, 1 and 0, and the fourth tick reads 0, cancels the timer and shows the dialog.
        t1.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // A missing addtime key reads as 0, so the dialog path runs on the very first
                // tick.
                t = Integer.parseInt(mPreferences.getInt("addtime", 0) + "");
                if (t > 0) {
                    t--;
                    System.out.println("times---" + t);
                    sharedPrefAddInt("addtime", t, mPreferences);
                } else {

                    t1.cancel();

                    // Dialog and view changes must happen on the UI thread, not on the timer
                    // thread.
                    runOnUiThread(new Runnable() {

                        public void run() {
                            if (isNetworkAvailable()) {
                                Typeface font = Typeface.createFromAsset(getBaseContext().getAssets(),
                                        "deftonestylus.ttf");
                                TextView txt = (TextView) diamain.findViewById(R.id.common_web1);
                                txt.setTypeface(font);
                                TextView btn = (TextView) diamain.findViewById(R.id.purches);
                                TextView btnCan = (TextView) diamain.findViewById(R.id.cancel);

                                // Both dialog buttons take the colour string stored under the
                                // color key.
                                btn.setBackgroundColor(Color.parseColor(mPreferences.getString("color", "") + ""));
                                btnCan.setBackgroundColor(Color.parseColor(mPreferences.getString("color", "") + ""));

                                btn.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();

                                        // interstitialAd3 wins whenever it is non-null, even if
                                        // not loaded, in which case nothing is shown and
                                        // interstitialAd2 is not tried; after a show a fresh ad is
                                        // requested.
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

                                btnCan.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();
                                    }
                                });
                                diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {

                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Every dismissal, by either button, restarts the wait at
                                        // 15 * 60 = 900 seconds; onResume here only runs the
                                        // superclass step.
                                        sharedPrefAddInt("addtime", 15 * 60 * 1, mPreferences);
                                        onResume();
                                    }


                                });
                                diamain.show();
                            } else {
                                // Offline the dialog is skipped and the 900-second wait restarts.
                                sharedPrefAddInt("addtime", 15 * 60 * 1, mPreferences);
                                onResume();
                            }
                        }
                    });
                }
            }
        }, 1000, 1000);
    }


    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }

        return false;
    }

    /**
     * commit writes synchronously, so the value is stored before the next read of these
     * preferences.
     */
    public static void sharedPrefAdd(String key, String value, SharedPreferences sp) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(key, value);
        ed.commit();
    }

    public static void sharedPrefAddInt(String key, int value, SharedPreferences sp) {
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt(key, value);
        ed.commit();
    }
}
