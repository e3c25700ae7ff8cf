/*
 * Opens a payment page by POSTing the "post" extra to the "url" extra in a WebView with JavaScript
 * and DOM storage on and history, form data and cache cleared. JsBridge is exposed to the page as
 * window.Android so the page can report the payment status. On "TXN_SUCCESS" the bridge appends
 * product_id to "purchased_book" and sets the flags that make MainProductView reopen on the My PDF
 * tab. Any status closes the screen.
 */
package brinoria.pdf.store.library;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import pdfstore.lib.helper.NoLongClick;
import pdfstore.lib.helper.SharedPreference;
import pdfstore.lib.helper.Utils;

import brinoria.quiz.R;

public class Payment_Webview extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public WebView webView;
    public SharedPreference prefs = new SharedPreference();
    public String product_id = "";
    @SuppressWarnings("unused")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_store_pdf);
        webView = findViewById(R.id.loadwebview);
        webView.setOnLongClickListener(NoLongClick.INSTANCE);
        Bundle b = getIntent().getExtras();
        String url = b.getString("url");
        String post_data = b.getString("post");
        product_id = b.getString("product_id");
        System.out.println("Payment_Webview : " + post_data);
        Log.e("Payment_Webview : ", post_data);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(),"Android");
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Scale 1 with overview mode and a wide viewport fits the page's full width on screen.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // getBytes() encodes the form body with the platform default charset.
        webView.postUrl(url, post_data.getBytes());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String surl) {
                super.onPageFinished(view, "" + surl);
            }


            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, "" + url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("redirect url : " + url);
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is swallowed and only logged, so the page stays and the screen normally closes
        // through JsBridge.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    System.out.println("redirect url : " + "back : " + webView.getUrl());


                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onResume() {
        super.onResume();
        Utils.applyLocale(this, Utils.languageCode);
    }


    public class JsBridge {
        /**
         * Called by page JavaScript as Android.showToast(status). Such calls arrive on a WebView
         * background thread, not the UI thread.
         */
        @JavascriptInterface
        public void showToast(String paymentstatus) {

            System.out.println("webview interface : " + paymentstatus);

            if (paymentstatus.equals("TXN_SUCCESS")) {
                if (prefs.getString(Payment_Webview.this, "purchased_book").equals("")) {
                    prefs.putString(Payment_Webview.this, "purchased_book", product_id);
                } else {
                    String book = prefs.getString(Payment_Webview.this, "purchased_book");
                    String newbook = book + "," + product_id;
                    prefs.putString(Payment_Webview.this, "purchased_book", newbook);
                }
                prefs.putString(Payment_Webview.this, "but_click_load", "onload");
                prefs.putInt(Payment_Webview.this, "tabs_pos_but_click",1);
                finish();
            } else{
                finish();
            }

        }
    }
}
