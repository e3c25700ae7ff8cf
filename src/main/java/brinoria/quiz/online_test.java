/*
 * Lists the online tests fetched from the quiz server and opens a chosen one in a full-screen web
 * dialog. onCreate wires the back control and an animated promo logo, then testload posts a form
 * request on a worker thread, stores the body in strnew and signals a Handler. On the UI thread,
 * the Handler parses the JSON array into newstr and the static list one, marks ad slots, and
 * installs the CustomListonlinetest adapter. A tap builds a quiz URL from the ANDROID_ID and the
 * item, then passes it to notificationsTamil1, whose dismissal may show HomeScreen's interstitial
 * ad.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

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

public class online_test extends Activity
{
	JSONArray newArray;
	/**
	 * Test names in response order; index j holds the testname of the j-th JSON object, and the
	 * array has the same length as one.
	 */
	String[] newstr;
	CustomListonlinetest adapter;
	ListView loadstr;
	/**
	 * Raw response body written by the worker thread in testload and read by the Handler's
	 * Runnable after the message arrives; it keeps its previous value, null at first, if the
	 * request fails.
	 */
	String strnew = null;
	/**
	 * Progress dialog for web page loads; replaced on each page start.
	 */
	ProgressDialog mProgress;
	/**
	 * Static, so it is shared by every instance of this screen; it is cleared and refilled on each
	 * parse and holds either a row index as text or native_ad.
	 */
	static ArrayList<String> one = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gk_notify_list1);
		loadstr = (ListView) findViewById(R.id.listView1);

		// Returns to HomeScreen by finishing this screen before starting the new one, with a slide
		// transition.
		TextView back = (TextView) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				Intent intent = new Intent(online_test.this, HomeScreen.class);
				finish();
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);

			}
		});

		final ImageView add5 = (ImageView) findViewById(R.id.dance_logo);
		RelativeLayout addl5 = (RelativeLayout) findViewById(R.id.dance_relay);
		Animation animation_pop = AnimationUtils.loadAnimation(online_test.this,
				R.anim.dance_animation);
		// The logo shows and animates only when the device is online and HomeScreen already holds
		// its bitmap. INVISIBLE keeps the layout space, while GONE, used offline, removes it.
		if (isNetworkAvailable())
		{
			if (HomeScreen.logo_dance != null)
			{
				add5.setImageBitmap(HomeScreen.logo_dance);
				addl5.setVisibility(View.VISIBLE);
				addl5.startAnimation(animation_pop);
			}
			else
			{
				addl5.setVisibility(View.INVISIBLE);
			}

		}
		else
		{
			addl5.setVisibility(View.GONE);
		}

		add5.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// Opens a full-screen dialog that fills addview through HomeScreen.dance_add only
				// when online; the close button just dismisses the dialog.
				final Dialog diamain = new Dialog(online_test.this,
						android.R.style.Theme_NoTitleBar_Fullscreen);

				diamain.setContentView(R.layout.gk_list_dance);

				diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
				final FrameLayout addview = (FrameLayout) diamain
						.findViewById(R.id.addview);

				if (isNetworkAvailable())
				{
					HomeScreen.dance_add(addview);
				}

				final Button not_close = (Button) diamain
						.findViewById(R.id.not_close);
				not_close.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						diamain.dismiss();
					}
				});
				diamain.show();

			}
		});

		// Starts the fetch with type q; the list stays empty until the worker finishes and the
		// Handler installs the adapter.
		testload("q");
		loadstr.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// Builds the quiz URL from the device's ANDROID_ID and the URL-encoded adapter
				// item. Passing tilename 0 makes the dialog load the URL unchanged and hide its
				// title.
				String id1 = Utils.android_id1(online_test.this);
				String s = adapter.getItem(position);
				String url = "https://quiz.example/quiz/showquiz.php?email="
						+ id1 + "&tname=" + Uri.encode(s);
				notificationsTamil1("0", url);
			}
		});
	}

	/**
	 * Shows ur in a translucent full-screen dialog with a WebView. A tilename of 0 hides the title
	 * button and loads ur as given; any other value is shown as the title and appended to ur.
	 */
	public void notificationsTamil1(String tilename, String ur)
	{
		final Dialog home_about_dialog = new Dialog(online_test.this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		home_about_dialog.setContentView(R.layout.common_web);
		home_about_dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		home_about_dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup;
		home_about_dialog.setCancelable(true);
		Button version = (Button) home_about_dialog.findViewById(R.id.version2);
		WebView common_web = (WebView) home_about_dialog
				.findViewById(R.id.common_web);
		Button share1 = (Button) home_about_dialog.findViewById(R.id.not_share);
		Button close = (Button) home_about_dialog.findViewById(R.id.not_close);
		LinearLayout overall_lay = (LinearLayout) home_about_dialog
				.findViewById(R.id.not_overall);

		// Share, close and the surrounding layout are hidden, so the dialog is left through
		// cancel, which setCancelable(true) allows.
		share1.setVisibility(View.GONE);
		close.setVisibility(View.GONE);
		overall_lay.setVisibility(View.GONE);

		// The title button's background comes from the color string stored in
		// HomeScreen.mPreferences.
		version.setBackgroundColor(Color.parseColor("" + HomeScreen.mPreferences
				.getString("color", "")));
		version.setText(tilename);
		common_web.getSettings().setJavaScriptEnabled(true);
		if (tilename.equals("0"))
		{
			version.setVisibility(View.GONE);
			common_web.loadUrl(ur);
		}
		else
		{
			common_web.loadUrl(ur + tilename);
		}
		home_about_dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{

			@Override
			public void onDismiss(DialogInterface dialog)
			{
				// When online and an interstitial is loaded, the ad is shown, the next one is
				// requested, and a listener dismisses the dialog once the ad closes. With no ad it
				// dismisses directly, and offline nothing further runs.
				if (isNetworkAvailable())
				{
					if (HomeScreen.interstitialAd2 != null)
					{
						if (HomeScreen.interstitialAd2.isLoaded())
						{
							HomeScreen.interstitialAd2.show();
							HomeScreen.loadInterstialAdd(online_test.this);
							HomeScreen.interstitialAd2
									.setAdListener(new AdListener()
									{
										@Override
										public void onAdClosed()
										{
											super.onAdClosed();
											home_about_dialog.dismiss();
										}
									});
						}
						else
						{
							home_about_dialog.dismiss();
						}
					}
					else
					{
						home_about_dialog.dismiss();
					}
				}
			}
		});
		common_web.setWebViewClient(new WebViewClient()
		{

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Each link followed inside the page opens in an external browsable activity, and
				// returning true stops the WebView from loading it itself.
				Intent i = new Intent();
				i.setAction(Intent.ACTION_VIEW);
				i.addCategory(Intent.CATEGORY_BROWSABLE);
				i.setData(Uri.parse(url));
				startActivity(i);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				// Any progress dialog left from an earlier page start is dismissed first, so only
				// one is on screen while the new page loads.
				if (mProgress != null && mProgress.isShowing())
				{
					mProgress.dismiss();
				}
				mProgress = ProgressDialog.show(
						online_test.this,
						null,
						"Loading Please Wait");
				mProgress.setCancelable(true);
				super.onPageStarted(view, url, favicon);
			}

			public void onPageFinished(WebView webView, String str3)
			{
				// Exceptions here, such as a dismiss before any dialog was created, are swallowed.
				try
				{
					mProgress.dismiss();
				}
				catch (Exception e)
				{
				}
				super.onPageFinished(webView, str3);

			}

			// Receives load errors and does nothing with them.
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl)
			{

			}
		});
		home_about_dialog.show();

	}

	private boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Shows a non-cancelable spinner, runs the request on a new thread and finishes on the UI
	 * thread. The spinner is dismissed only at the end of the Handler's Runnable, which runs
	 * whether or not the request succeeded.
	 */
	public void testload(String vv)
	{

		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage("Loading please wait...");
		dialog.show();

		final String valstrr = vv;
		// Created without a Looper argument, so it binds to the thread that calls testload, which
		// is the main thread when called from onCreate.
		final Handler test = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{

				Runnable r = new Runnable()
				{
					public void run()
					{
						System.out.println("onPostExecute");
						try
						{
							one.clear();
							// A null or malformed strnew throws here and shows the error toast; by
							// that point one has already been cleared.
							newArray = new JSONArray(strnew);

							System.out.println("result=======////==" + strnew);

							newstr = new String[newArray.length()];

							for (int j = 0; j < newArray.length(); j++)
							{
								JSONObject jsonObject = newArray
										.getJSONObject(j);
								newstr[j] = jsonObject.getString("testname");
								one.add("" + j);
								System.out.println(newstr[j]);

							}
							// Replaces the entries of one at indices 3, 12, 21 and on, nine apart,
							// with native_ad. With 14 tests, indices 3 and 12 are marked, giving
							// 0,1,2,native_ad,4,…,11,native_ad,13.
							int cou = 3;
							for (int i = 0; i < one.size(); i++)
							{
								if (cou == i)
								{
									one.set(cou, "native_ad");
									cou = cou + 9;
									System.out.println("native_add ");
								}
								else if (cou == i && cou > 3)
								{
									one.set(cou, "native_ad");
									cou = cou + 9;
								}
							}

						}
						catch (Exception e)
						{
							System.out.println("result=======////==" + e);
							Toast.makeText(online_test.this,
									"Unable to load tests, please try again",
									Toast.LENGTH_SHORT).show();
						}

						// The adapter is built even after a parse failure, and any exception is
						// swallowed, so execution still reaches the spinner dismissal below.
						try
						{
							adapter = new CustomListonlinetest(online_test.this,
									newstr, one);
							loadstr.setAdapter(adapter);
						}
						catch (Exception e)
						{
						}

						dialog.dismiss();
					}
				};
				runOnUiThread(r);
			}
		};

		Thread thread = new Thread()
		{
			@Override
			public void run()
			{

				InputStream isse4 = null;

				try
				{

					HttpClient httpclient1 = null;
					try
					{
						ArrayList<NameValuePair> postParameters4 = new ArrayList<NameValuePair>(
								0);
						try
						{

							httpclient1 = new DefaultHttpClient();

							// The form body carries one field, type, holding the value passed to
							// testload.
							postParameters4.add(new BasicNameValuePair("type",
									valstrr));

							HttpPost httppost4 = new HttpPost(
									"https://quiz.example/quiz/getquiz.php");

							httppost4.setEntity(new UrlEncodedFormEntity(
									postParameters4));

							HttpResponse response4 = httpclient1
									.execute(httppost4);
							HttpEntity entity4 = response4.getEntity();
							isse4 = entity4.getContent();
						}
						catch (Exception e)
						{
							System.out.println("request failed " + e);
						}
						// Reads the body as ISO-8859-1 text with an 8-character buffer and keeps
						// each line, the first included, with a trailing newline. If the request
						// failed, isse4 is null, so this step throws into the outer catch and
						// strnew is not updated.
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(isse4, "iso-8859-1"), 8);
						StringBuilder sb = new StringBuilder();
						sb.append(reader.readLine() + "\n");

						String line = "0";
						while ((line = reader.readLine()) != null)
						{
							sb.append(line + "\n");
						}
						isse4.close();

						strnew = sb.toString();

					}
					catch (Exception e)
					{

					}
					finally
					{
						// The stream is closed again and the client's connection manager shut down
						// whether or not the read succeeded.
						try
						{
							if (isse4 != null)
							{
								isse4.close();
							}
						}
						catch (Exception e)
						{
						}
						if (httpclient1 != null)
						{
							httpclient1.getConnectionManager().shutdown();
						}
					}
				}
				catch (Exception e)
				{
				}
				// Sent after every outcome, so the Handler always runs and the spinner is cleared.
				test.sendEmptyMessage(0);
			}
		};
		thread.start();

	}

	@Override
	public void onBackPressed()
	{
		// super.onBackPressed finishes the activity; HomeScreen is then started with from set to
		// otherscreen and a slide transition.
		super.onBackPressed();

		Intent sup_check = new Intent(online_test.this, HomeScreen.class);
		sup_check.putExtra("from", "otherscreen");
		finish();
		startActivity(sup_check);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

	}
}
