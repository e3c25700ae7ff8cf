/*
 * Shows the privacy policy in a WebView at the address from SecureConstants. A plain WebViewClient
 * is set, so links open inside the same view.
 */
package brinoria.quiz;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import brinoria.quiz.supports.SecureConstants;

/** Privacy policy page, opened from the feedback dialog of HomeScreen. */
public class Main_policy extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy);
		WebView webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(SecureConstants.getPrivacyPolicyUrl());
	}
}
