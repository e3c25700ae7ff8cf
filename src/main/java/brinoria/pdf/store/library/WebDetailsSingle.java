package brinoria.pdf.store.library;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import pdfstore.lib.helper.NoLongClick;
import pdfstore.lib.helper.Utils;

import brinoria.quiz.R;

/**
 * The store's page of one item: the web page of the "url" extra; its links open in the same view.
 * Back goes back through the pages, then leaves the store (Utils.closeStore).
 */
public class WebDetailsSingle extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_store_pdf);
        webView = findViewById(R.id.loadwebview);
        webView.setOnLongClickListener(NoLongClick.INSTANCE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                Utils.closeStore(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.applyLocale(this, Utils.languageCode);
    }
}
