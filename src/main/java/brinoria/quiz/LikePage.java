/*
 * Sends the user to an external page to like it, then routes back when the user returns. onCreate
 * starts a five-second background thread and fires a view intent for a profile link, falling back
 * to a web URL when no app accepts it. The from field makes the first onResume, right after
 * creation, do nothing, while a later one finishes and opens the screen named by the stored
 * ratedRequesFrom value. When the delay ends the handler saves likedOrNot1 as 1, or 0 if the user
 * had already come back.
 */
package brinoria.quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

public class LikePage extends Activity {
    Thread checkUpdate;
    public static SharedPreferences mPreferences;
    String rateReqFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mPreferences = getSharedPreferences("", MODE_PRIVATE);
        // The default 0 matches no route, so a return then only finishes this screen.
        rateReqFrom = mPreferences.getString("ratedRequesFrom", "0");
        from = 0;
        thread();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + "100000000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleQuizPage")));
        }

    }

    /**
     * from stays 0 until the first onResume; likedOrNot drops to 0 once the user returns.
     */
    int from = 0, likedOrNot = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Only a resume after leaving for the external page takes this branch.
        if (from == 1) {
            likedOrNot = 0;
            finish();
            if (rateReqFrom.equals("TopicListPractice")) {
                Intent i1 = new Intent(LikePage.this, TopicListPractice.class);
                startActivity(i1);
            } else if (rateReqFrom.equals("TopicListTest")) {
                Intent i1 = new Intent(LikePage.this, TopicListTest.class);
                startActivity(i1);
            } else if (rateReqFrom.equals("HomeScreen")) {
                try {
                    // The catch covers an interstitial ad that was never created, printing a note
                    // instead.
                    if (HomeScreen.interstitialAd.isLoaded()) {
                        HomeScreen.interstitialAd.show();
                    }
                } catch (Exception e) {
                    System.out.println("interstitialAd is not initialized");
                }
            }

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
        from = 1;
    }

    @SuppressLint("HandlerLeak")
    public void thread() {
        @SuppressLint("HandlerLeak")
        final Handler handler;
        // Created on the UI thread in onCreate, so handleMessage runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Runnable r = new Runnable() {
                    public void run() {
                        if (likedOrNot == 1) {
                            HomeScreen.sharedPrefAdd("likedOrNot1", "1", mPreferences);
                        } else {
                            HomeScreen.sharedPrefAdd("likedOrNot1", "0", mPreferences);
                        }
                    }
                };
                runOnUiThread(r);

            }
        };
        checkUpdate = new Thread() {
            public void run() {
                try {
                    // After about five seconds the handler records whether the user had returned
                    // by then.
                    sleep(5000);
                    checkUpdate.stop();
                } catch (Throwable e) {
                }
                handler.sendEmptyMessage(0);
            }
        };
        checkUpdate.start();
    }

}
