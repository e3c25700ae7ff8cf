/*
 * An Android screen that lists the active quiz topics from a local database and opens a detail
 * screen for the one tapped. onCreate reads the topic rows into parallel arrays for the list
 * adapter, restores the last scroll position from shared preferences, and wires the back controls,
 * which reset that position and return to the home screen. timee runs a once-a-second countdown
 * stored in the "addtime" preference, and at zero shows the video-ad prompt dialog built in
 * onCreate. Because timee uses both mPreferences and diamain, it must only run after onCreate has
 * set them; onPause stops its timer.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class TopicSolved_Problems extends Activity {
    /**
     * Topic query cursor; closed once its rows are copied into the arrays below.
     */
    Cursor c;
    DataBaseHelper1 db1;
    /**
     * Static, so it is shared by every instance of this screen; onCreate clears it before
     * refilling it with topic ids and ad placeholders.
     */
    static ArrayList<String> one = new ArrayList<String>();
    /**
     * Parallel arrays filled from the same cursor row, so index i in each one describes the same
     * topic.
     */
    String[] topics, topicsId, tableName;
    ListView list;
    LinearLayout layout;
    /**
     * Static so the static preference helpers and HomeScreen.sharedPrefAdd can be handed the same
     * store; assigned in onCreate.
     */
    public static SharedPreferences mPreferences;
    float smallestWidth = 0;
    String strDate, strDate1;
    TestAdapter mDbHelper;
    SimpleDateFormat sdf;
    Context context = this;
    Timer tt;
    Calendar cal;
    int time, t;
    Timer t1;
    TimerTask task;
    String txtDetails2[];
    String txtDetails1[];
    String txtDetails[];
    String status[];
    /**
     * First visible list row saved from an earlier visit; 0 means start at the top.
     */
    int savedPosition = 0, addLoadedOrNot = 0;
    public static InterstitialAd interstitialAd2, interstitialAd3;
    SharedPreferences gcm_preference;
    int playedOrNot[];
    Boolean hideAdd;
    /**
     * Prompt dialog shown by the countdown in timee; created once in onCreate and reused.
     */
    Dialog diamain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gk_topic_list_solved_problem);

        ((TextView) findViewById(R.id.back)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the saved scroll position so the next visit to this list starts at the
                // top.
                HomeScreen.sharedPrefAdd("savedPosition", "0", mPreferences);
                Intent back = new Intent(TopicSolved_Problems.this, HomeScreen.class);
                // CLEAR_TOP reuses the existing home screen and removes any screens above it
                // instead of stacking a new copy.
                back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                back.putExtra("from", "otherscreen");
                finish();
                startActivity(back);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

            }
        });
        final ImageView dance = (ImageView) findViewById(R.id.dance_logo);
        final RelativeLayout dance_relay = (RelativeLayout) findViewById(R.id.dance_relay);
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
        // The logo is shown only when online and the shared bitmap exists; INVISIBLE keeps its
        // space, while offline GONE removes it from the layout.
        if (isNetworkAvailable()) {
            if (HomeScreen.logo_dance != null) {
                dance.setImageBitmap(HomeScreen.logo_dance);
                dance_relay.setVisibility(RelativeLayout.VISIBLE);
                dance_relay.startAnimation(anim);

            } else {
                dance_relay.setVisibility(RelativeLayout.INVISIBLE);
            }
        } else {
            dance_relay.setVisibility(RelativeLayout.GONE);
        }

        dance.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A separate local dialog, not the diamain field, created afresh on each tap.
                final Dialog diamain = new Dialog(TopicSolved_Problems.this, android.R.style.Theme_NoTitleBar_Fullscreen);
                diamain.setContentView(R.layout.gk_list_dance);

                diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;

                FrameLayout frame = (FrameLayout) diamain.findViewById(R.id.addview);
                // The ad view is added to the frame only when a connection is present; otherwise
                // the dialog opens without it.
                if (isNetworkAvailable()) {
                    HomeScreen.dance_add(frame);
                }

                Button not_close = (Button) diamain.findViewById(R.id.not_close);

                // if button is clicked, close the custom dialog
                not_close.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        diamain.dismiss();
                    }
                });
                diamain.show();
            }
        });


        diamain = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        diamain.setContentView(R.layout.gk_videoad);
        diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;


        mPreferences = getSharedPreferences("", 0);
        mPreferences.getString("ratedOrNot", "0");


        layout = (LinearLayout) findViewById(R.id.addview);
        db1 = new DataBaseHelper1(TopicSolved_Problems.this);
        try {
            // A missing or non-numeric stored value falls back to 0.
            savedPosition = Integer.parseInt(mPreferences.getString("savedPosition", "0"));
        } catch (Exception e) {
            savedPosition = 0;
        }
        // Casting id to int sorts numerically, so id "10" comes after "9" rather than after "1".
        c = db1.getQry("select * from topics where isactive='1' order by cast(id as int)");
        topicsId = new String[c.getCount()];
        topics = new String[c.getCount()];
        tableName = new String[c.getCount()];

        one.clear();
        // Columns are read by index: 0 is the id, 1 the title and 2 the table name.
        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            one.add(c.getString(0));
            topicsId[i] = c.getString(0);
            topics[i] = c.getString(1);
            tableName[i] = c.getString(2);
        }
        c.close();

        // insert a native ad placeholder at index 3 and every 9 entries after it
        int add = 3;
        // The loop bound is re-read after each insert, so the list grows while it is scanned. With
        // 20 ids, placeholders go in at indexes 3, 12 and 21 (size 23) and the loop then ends.
        // With 3 or fewer ids, nothing is inserted.
        for (int i = 0; i < one.size(); i++) {
            if (add == i) {
                one.add(add, "native_ad");
                add = add + 9;
                System.out.println("native_add ");
            } else if (add == i && add > 3) {
                one.add(add, "native_ad");
                add = add + 9;
            }
        }

        // The adapter gets the three arrays, not the list `one`, so the placeholders are not among
        // the rows it is given.
        CustomSolved_Problem c = new CustomSolved_Problem(
                TopicSolved_Problems.this, topicsId, topics, tableName);
        list = (ListView) findViewById(R.id.list);
        list.setDivider(null);

        // Opacity stays at 1.0 for 400 ms while the view slides up over 1500 ms from 50 times its
        // own height to its place; the controller would stagger children by 0.07 of that time.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(1.0f, 1.0f);
        animation.setDuration(400);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                50.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(1500);
        set.addAnimation(animation);
        new LayoutAnimationController(set, 0.07f);
        list.setAdapter(c);

        list.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int position,
                                    long id) {
                // A tap at position 37 does nothing; any other row saves its state and opens the
                // detail screen.
                if (position != 37) {
                    // Saves the first visible row, so coming back restores the scroll, and the
                    // tapped item's value, which the next screen can read from the same
                    // preferences.
                    HomeScreen.sharedPrefAdd("savedPosition", ""
                            + list.getFirstVisiblePosition(), mPreferences);
                    HomeScreen.sharedPrefAdd("itemvalue", ""
                            + ((String) list.getItemAtPosition(position)), mPreferences);
                    Intent next = new Intent(TopicSolved_Problems.this, TopicSolved_Problems_view.class);
                    startActivity(next);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    // This screen is finished, so returning to it recreates it through onCreate
                    // and the saved position.
                    finish();

                }
            }
        });
        if (savedPosition != 0) {
            // A saved row is scrolled to the top edge of the list; 0 leaves the default position.
            list.setSelectionFromTop(savedPosition, 0);
        }

        db1.close();

    }


    private boolean isNetworkAvailable() {// check internet connect or not
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does the same as the back text. Other keys return what super reports.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HomeScreen.sharedPrefAdd("savedPosition", "0", mPreferences);
            Intent back = new Intent(TopicSolved_Problems.this, HomeScreen.class);
            back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            back.putExtra("from", "otherscreen");
            finish();
            startActivity(back);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true marks the back key as handled here.
        return true;
    }

    private void toast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // t1 stays null unless timee has run; the resulting exception is caught and ignored.
        // Cancelling stops the countdown while the screen is not in front.
        try {
            t1.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * Counts down the "addtime" preference, in seconds, once per second on a background timer
     * thread. With addtime 3, three ticks store 2, 1 and 0, and the fourth tick sees 0 and moves
     * to the prompt.
     */
    public void timee() {

        t1 = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {

                t = Integer.parseInt("" + mPreferences.getInt("addtime", 0));
                if (t > 0) {
                    t--;
                    System.out.println("times---" + t);
                    sharedPrefAddInt("addtime", t, mPreferences);

                } else {
                    // Cancelling before the prompt keeps later ticks from queueing the dialog
                    // again.
                    t1.cancel();
                    // Dialog and view work must run on the UI thread, not the timer thread.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            if (isNetworkAvailable()) {
                                Typeface tf = Typeface.createFromAsset(
                                        getBaseContext().getAssets(),
                                        "deftonestylus.ttf");
                                ((TextView) diamain.findViewById(R.id.common_web1))
                                        .setTypeface(tf);
                                TextView purches = (TextView) diamain.findViewById(R.id.purches);
                                TextView cancel = (TextView) diamain.findViewById(R.id.cancel);
                                // Expects the "color" preference to hold a string that
                                // Color.parseColor accepts, such as #RRGGBB; any other value makes
                                // it throw.
                                purches.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                                cancel.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
                                purches.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();
                                        // interstitialAd3 takes priority whenever it exists, so if
                                        // it exists but has not loaded, nothing is shown and
                                        // interstitialAd2 is not tried. After an ad is shown, the
                                        // matching HomeScreen loader is called for that slot.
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
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        diamain.dismiss();
                                    }
                                });

                                diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Any close, by either button or otherwise, starts a new
                                        // 15-minute countdown (900 seconds).
                                        sharedPrefAddInt("addtime", 15 * 60, mPreferences);
                                        onResume();
                                    }
                                });
                                diamain.show();
                            } else {
                                // Offline, the prompt is skipped and the 900-second countdown
                                // restarts straight away.
                                sharedPrefAddInt("addtime", 15 * 60, mPreferences);
                                onResume();
                            }

                        }

                    });
                }
            }
        };
        // First tick after 1 second, then every second; fixed-rate timing tries to keep that rate
        // even when a tick runs late.
        t1.scheduleAtFixedRate(task, 1000, 1000);

    }

    @SuppressWarnings("deprecation")
    public static void sharedPrefAdd(String ss, String mm,
                                     SharedPreferences mPreferences) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(ss, mm);
        // commit writes to storage before returning, and its success result is ignored.
        editor.commit();
    }

    // to save values in sharedPreference - Integer type
    @SuppressWarnings("deprecation")
    public static void sharedPrefAddInt(String ss, int mm,
                                        SharedPreferences mPreferences) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(ss, mm);
        editor.commit();
    }

    protected void onPostExecute() {
    }


}
