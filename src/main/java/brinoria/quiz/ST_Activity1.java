/*
 * Shows a notification's content full screen, with a banner ad and an interstitial ad. The title,
 * message and url extras come from the launching intent. A message starting with "http" is loaded
 * as a page, and anything else is wrapped in an HTML template with a bundled font. Tapped links
 * open outside the app, and a progress dialog covers page loading. Leaving through the close
 * button or Back may show the interstitial first and then goes to HomeScreen or finishes.
 */
package brinoria.quiz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class ST_Activity1 extends AppCompatActivity {

    SharedPreference sharedPreference;
    WebView content_view;
    AppCompatButton btn_close;
    String message, str_title, url;
    InterstitialAd interstitialAd_noti;
    DataBaseHelper db;
    Bitmap bitmap;
    int share_val = 0;
    NestedScrollView scrool;
    LinearLayout addview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gk_st_lay1);


        sharedPreference = new SharedPreference();

        // The interstitial is requested at creation so it can load while the user reads. isLoaded
        // is checked on exit, and an ad that is not ready is skipped.
        interstitialAd_noti = new InterstitialAd(ST_Activity1.this);
        interstitialAd_noti.setAdUnitId(HomeScreen.INTERSTITIAL_AD_ID_QUESTION_PROGRESS);
        AdRequest interstialRequest = new AdRequest.Builder().build();
        interstitialAd_noti.loadAd(interstialRequest);

        content_view = (WebView) findViewById(R.id.web);

        scrool= findViewById(R.id.scrool);

        addview = (LinearLayout) findViewById(R.id.ads_lay);

        Bundle bundle = getIntent().getExtras();
        // Without extras all three strings stay null, so the title view is empty and the template
        // shows the literal text "null".
        if (bundle != null) {
            str_title = bundle.getString("title");
            message = bundle.getString("message");
            url = bundle.getString("url");
        }

        // Consuming long presses stops the WebView's default long-press handling, such as text
        // selection.
        content_view.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        TextView tv = (TextView) findViewById(R.id.sticky);
        tv.setText(str_title);
        content_view.getSettings().setJavaScriptEnabled(true);

        String mimeType = "text/html";
        String encoding = "utf-8";

        // HTML used for non-URL messages. The @font-face rule loads the bamini font from the app
        // assets, and three line breaks push message down the page.
        String str =
                "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" +
                        "<br>" +
                        "<br>" +
                        "<br>" + message + "</body></html>";


        if (message != null && message.startsWith("http")) {

            content_view.loadUrl(message);
        }
        else
            content_view.loadDataWithBaseURL("", str, mimeType, encoding, null);

        // Every link the page requests is handed to the system as a browsable VIEW intent.
        // Returning true stops the WebView from loading the link itself.
        content_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));

                startActivity(intent);
                return true;
            }

            // Errors in showing or dismissing the shared progress dialog are swallowed, so page
            // loading continues either way.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    Utils.mProgress(ST_Activity1.this, "Loading", true).show();

                } catch (Exception e) {

                }
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    Utils.mProgress.dismiss();
                } catch (Exception e) {

                }
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }
        });
        btn_close = (AppCompatButton) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored Noti_add of 1 routes to HomeScreen, through the interstitial when it is
                // ready; any other value just finishes back to the previous screen. When the ad is
                // not ready the flag is reset to 0, so a later close only finishes.
                if (sharedPreference.getInt(ST_Activity1.this, "Noti_add") == 1) {
                    if (interstitialAd_noti.isLoaded()) {
                        interstitialAd_noti.show();
                        interstitialAd_noti.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // HomeScreen opens only after the user dismisses the ad.
                                Intent detail = new Intent(ST_Activity1.this, HomeScreen.class);
                                finish();
                                startActivity(detail);
                            }
                        });
                    } else {
                        sharedPreference.putInt(getApplicationContext(), "Noti_add", 0);
                        Intent detail = new Intent(ST_Activity1.this, HomeScreen.class);
                        finish();
                        startActivity(detail);
                    }
                } else {
                    finish();
                }

            }
        });
    }

    /**
     * Back ignores the Noti_add flag and always ends at HomeScreen, after the interstitial if it
     * is loaded. It resets the flag only when no ad is shown.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAd_noti.isLoaded()) {
            interstitialAd_noti.show();
            interstitialAd_noti.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent detail = new Intent(ST_Activity1.this, HomeScreen.class);
                    finish();
                    startActivity(detail);
                }
            });
        } else {
            sharedPreference.putInt(getApplicationContext(), "Noti_add", 0);
            Intent detail = new Intent(ST_Activity1.this, HomeScreen.class);
            finish();
            startActivity(detail);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh banner is built on every resume.
        adds(addview);

    }



    /**
     * Formats today as day/month/year without zero padding. Calendar.MONTH counts from zero, hence
     * the +1.
     */
    public String get_curday() {
        Calendar c = Calendar.getInstance();
        int curMonth = c.get(Calendar.MONTH);
        int curYear = c.get(Calendar.YEAR);
        int day = c.get(Calendar.DATE);
        String curMonthz = day + "/" + (curMonth + 1) + "/" + curYear;

        return curMonthz;
    }

    /**
     * Replaces the contents of Lay1 with a new smart banner. Existing AdView children are
     * destroyed before removal so they release their resources. Lay1 is made visible only after a
     * load succeeds, so a failed request leaves its visibility unchanged.
     */
    public void adds(final LinearLayout Lay1) {

            AdView adn = new AdView(ST_Activity1.this);
        adn.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adn.setAdSize(AdSize.SMART_BANNER);

        try {
            for (int i = 0; i < Lay1.getChildCount(); i++) {
                View child = Lay1.getChildAt(i);
                if (child instanceof AdView) {
                    ((AdView) child).destroy();
                }
            }
            Lay1.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Lay1.addView(adn);

        adn.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Lay1.setVisibility(View.VISIBLE);

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adn.loadAd(adRequest);


    }

}
