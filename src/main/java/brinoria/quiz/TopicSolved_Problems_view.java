/*
 * Shows every stored question and answer for one topic as a single HTML page in a WebView, and
 * sets up the ads and navigation around it. onCreate reads the topic from preferences, queries the
 * ques table through DataBaseHelper, builds the HTML into ss, and then closes the cursor and the
 * database. Leaving the screen, by the back key or the on-screen back text, resets savedPosition
 * and returns to TopicSolved_Problems. That happens either directly or after a loaded interstitial
 * closes, because loadInterstialAdd attaches the navigation to the ad's close listener. timee runs
 * a per-second countdown stored in the addtime preference and, at zero, offers the video-ad dialog
 * built in onCreate.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class TopicSolved_Problems_view extends Activity {

	int time;
	String tableName;
	SimpleDateFormat sdf;String strDate1,strDate;
	

	float smallestWidth = 0;
	LinearLayout layout;

	/**
	 * WebView that receives the generated question HTML.
	 */
	WebView data;
	int addLoadedOrNot = 0;
	/**
	 * Full-screen translucent dialog offering a video ad; it is built once in onCreate and filled
	 * in and shown by timee when the countdown ends.
	 */
	Dialog diamain;
	Calendar cal;
	Context context = this;
	/**
	 * Interstitial for the exit path; it is replaced each time loadInterstialAdd runs.
	 */
	InterstitialAd interstitialAd;
	Cursor c;
	String[] topicsId;
	String[] topics;
	String[] txtDetails, txtDetails1, txtDetails2;
	/**
	 * Last countdown value that the timer thread read from the addtime preference.
	 */
	int t;
	/**
	 * Static, so the same preferences object reaches the static helpers; it is assigned in
	 * onCreate.
	 */
	public static SharedPreferences mPreferences;
	Boolean hideAdd;
	SharedPreferences gcm_preference;
	/**
	 * t1 holds the countdown timer created by timee, and onPause cancels it.
	 */
	Timer t1, tt;
	TestAdapter mDbHelper;
	DataBaseHelper db;

	ListView list;
	String[] status;
	int[] playedOrNot;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView adds content, so these calls
		// come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gk_solved_problem);
		
		diamain = new Dialog(TopicSolved_Problems_view.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		diamain.setContentView(R.layout.gk_videoad);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		
		data = (WebView) findViewById(R.id.webView1);
		
		// The stored itemvalue is used both as the header text and as the topic filter for the
		// query below.
		mPreferences = getSharedPreferences("", MODE_PRIVATE);
			String ratedOrNot = mPreferences.getString("ratedOrNot", "0");
			String value = mPreferences.getString("itemvalue", "0");
			layout = (LinearLayout) findViewById(R.id.addview);
			TextView tv=(TextView)findViewById(R.id.head);
			tv.setText(""+value);
			TextView t=(TextView)findViewById(R.id.back);
			// The on-screen back text follows the same exit path as the hardware back key in
			// onKeyDown.
			t.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					 HomeScreen.sharedPrefAdd("savedPosition", "0" , mPreferences);
					if (isNetworkAvailable()) {
						// With a loaded ad, navigation is deferred: the ad's onAdClosed listener
						// restarts TopicSolved_Problems, while a fresh ad is requested into the
						// field.
						if (interstitialAd != null && interstitialAd.isLoaded()) {
								interstitialAd.show();
								loadInterstialAdd(context);
						}
							else{
								
								Intent Home = new Intent(TopicSolved_Problems_view.this,
										TopicSolved_Problems.class);
								// NEW_TASK with CLEAR_TASK clears the existing task, so the list
								// screen starts as the only activity in it.
								Home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_CLEAR_TASK);
								Home.putExtra("from", "otherscreen");
								finish();
								startActivity(Home);
								overridePendingTransition(R.anim.slide_in_right,
										R.anim.slide_out_right);	
							}
					}
					else{
						Intent Home = new Intent(TopicSolved_Problems_view.this,
								TopicSolved_Problems.class);
						Home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						Home.putExtra("from", "otherscreen");
						finish();
						startActivity(Home);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_right);					}
					
					
				}
			});
			
			ImageView dance_logo =(ImageView)findViewById(R.id.dance_logo);
			final RelativeLayout relay_dance =(RelativeLayout)findViewById(R.id.dance_relay);
			Animation animationZoomin_out = AnimationUtils.loadAnimation(TopicSolved_Problems_view.this, R.anim.dance_animation);
			// The promo logo shows and animates only when online and when HomeScreen.logo_dance is
			// non-null; INVISIBLE keeps its space when the bitmap is missing, while GONE removes
			// it offline.
			if(isNetworkAvailable())
			{
				if(HomeScreen.logo_dance!=null)
				{
					dance_logo.setImageBitmap(HomeScreen.logo_dance);
					relay_dance.setVisibility(View.VISIBLE);			
					relay_dance.startAnimation(animationZoomin_out);
				}
				else
				{
					relay_dance.setVisibility(View.INVISIBLE);
				}
			}
			else
			{
				relay_dance.setVisibility(View.GONE);
			}
			dance_logo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// A local dialog, separate from the diamain field, so opening it leaves the
					// video-ad dialog untouched.
					final Dialog diamain=new Dialog(TopicSolved_Problems_view.this,android.R.style.Theme_NoTitleBar_Fullscreen);
					diamain.setContentView(R.layout.gk_list_dance);
					diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
					FrameLayout addview =(FrameLayout)diamain.findViewById(R.id.addview);
					if(isNetworkAvailable())
					{
						HomeScreen.dance_add(addview);
					}
					
					Button not_close =(Button)diamain.findViewById(R.id.not_close);
					not_close.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							diamain.dismiss();
						}
					});
					diamain.show();
				}
			});
			HomeScreen.load_addFromMain(layout);
		loadInterstialAdd(this);

		db =new DataBaseHelper(this);
		
		System.out.println("====="+value);
		String qry="select ques from ques where topic ='"+value+"'";
		System.out.println(qry);

		// Single quotes in the topic are doubled so the SQL literal stays intact; for example
		// O'Neil becomes 'O''Neil'. The query built above is only printed.
		c=db.getQry("select * from ques where topic ='"+value.replace("'", "''")+"'");
		System.out.println("********* "+c.getCount());
		// Each row becomes one numbered question, and the answer text is looked up through
		// answerpos, so answerpos "3" reads column option3. The first row also gets the topic as a
		// red centered title, and later rows start with an orange rule.
		for (int i = 0; i < c.getCount(); i++) {
			c.moveToPosition(i);
			if(i==0)
			{
			ss="<center><b><font color=#fe0000>"+value+"</font></center><br><br><font color=#8B008B >"
				+ (i+1) + ")." + c.getString(c.getColumnIndex("ques"))
				+ "</font><br><br><font color=#006400 >Answer:- "
				+ c.getString(c.getColumnIndex("option"+c.getString(c.getColumnIndex("answerpos")))) + "</font>";
		}
			else
			{
				ss +="<hr style='border-color: darkorange'><b><font color=#8B008B >"
						+ (i+1) + ")." + c.getString(c.getColumnIndex("ques"))
						+ "</font><br><br><font color=#006400 >Answer:- "
						+ c.getString(c.getColumnIndex("option"+c.getString(c.getColumnIndex("answerpos")))) + "</font>";
			}
		}
		
		
		// ss stays null when the topic has no rows, so an empty page is loaded; the asset base URL
		// lets relative references in the HTML resolve to files under assets.
		data.loadDataWithBaseURL("file:///android_asset/",ss == null ? "" : ss,"text/html","utf-8",null);
		// The cursor and database are closed only after every row has been copied into ss.
		c.close();
		db.close();
	}

	String ss;
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled like the on-screen back button and returns true; other keys return what
		// super reports.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Same exit path as the on-screen back text: reset savedPosition, then leave through a
			// loaded interstitial or directly.
			HomeScreen.sharedPrefAdd("savedPosition", "0" , mPreferences);
			if (isNetworkAvailable()) {
				if (interstitialAd != null && interstitialAd.isLoaded()) {
						interstitialAd.show();
						loadInterstialAdd(context);
				}
					else{
						
						Intent Home = new Intent(TopicSolved_Problems_view.this,
								TopicSolved_Problems.class);
						Home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						Home.putExtra("from", "otherscreen");
						finish();
						startActivity(Home);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_right);	
					}
			}
			else{
				Intent Home = new Intent(TopicSolved_Problems_view.this,
						TopicSolved_Problems.class);
				Home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				Home.putExtra("from", "otherscreen");
				finish();
				startActivity(Home);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Returns true only when an active network exists and reports connected; with none,
		// getActiveNetworkInfo gives null and the result is false.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	private void toast(String msg) {
		Toast toast = Toast.makeText(TopicSolved_Problems_view.this, msg,
				Toast.LENGTH_LONG);
		// Centers the long toast on screen.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	protected void onPostExecute() {
	}
	
	@Override
	protected void onResume() {

		// call the super method
		super.onResume();
					

		
		
	}
	@Override
	public void onPause() {
		super.onPause();
			// t1 is set only once timee has run; the empty catch absorbs the NullPointerException
			// when it has not, and any error from cancel.
			try {
			t1.cancel();
		} catch (Exception e) {
		}

	}
	// Counts down the stored "addtime" every second, then offers the video ad dialog
	public void timee() {

		// Ticks every 1000 ms after a 1000 ms delay, on the timer's own thread. With addtime 3,
		// the ticks store 2, 1 and 0; the fourth tick sees 0, cancels the timer and offers the
		// dialog.
		t1 = new Timer();
		t1.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				// The count is read fresh from preferences on each tick, so it persists between
				// runs of the timer; the string parse only round-trips the int.
				t = Integer.parseInt(mPreferences.getInt("addtime", 0)+"");

				if (t > 0) {
					t--;
					System.out.println("times---" + t);
					sharedPrefAddInt("addtime", t, mPreferences);
				} else {
					t1.cancel();
					// Dialog work must run on the UI thread, while the TimerTask runs on the Timer
					// thread.
					runOnUiThread(new Runnable() {
						public void run() {
							if (isNetworkAvailable()) {
								
								Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),"deftonestylus.ttf");
								((TextView)diamain.findViewById(R.id.common_web1)).setTypeface(tf);
								TextView  purches = (TextView) diamain.findViewById(R.id.purches);
								TextView  cancel = (TextView) diamain.findViewById(R.id.cancel);

								// Both buttons take the stored color preference, which must be a
								// string that Color.parseColor accepts, or the call throws.
								purches.setBackgroundColor(Color.parseColor(mPreferences.getString("color", "")));
								cancel.setBackgroundColor(Color.parseColor(mPreferences.getString("color", "")));
								
								purches.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										diamain.dismiss();
										
										// interstitialAd3 has priority: if it exists but is not
										// loaded yet, nothing is shown and interstitialAd2 is not
										// tried. The toast appears only when both are null.
										if (HomeScreen.interstitialAd3!=null) {
											if (HomeScreen.interstitialAd3.isLoaded()) {
												HomeScreen.interstitialAd3.show();
												HomeScreen.loadInterstialAdd1(getBaseContext());
											}
										}
										else if (HomeScreen.interstitialAd2!=null) {
											if (HomeScreen.interstitialAd2.isLoaded()) {
												HomeScreen.interstitialAd2.show();
												HomeScreen.loadInterstialAdd(getBaseContext());
											}
										}else {
											Toast.makeText(getBaseContext(), "Sorry Ad Not Load",0).show();
										}
									}
								});
								cancel.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										diamain.dismiss();
										
									}
								});
								// Any dismissal, through either button, resets addtime to 900
								// ticks, which is 900 seconds at one tick per second. The onResume
								// call here only runs super.onResume and does not start the timer
								// again.
								diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {
									
									@Override
									public void onDismiss(DialogInterface dialog) {
										sharedPrefAddInt("addtime", 900, mPreferences);
										onResume();
									}
								});
								diamain.show();


								

							}
							else {
								// Offline, no dialog is shown and the countdown is simply reset to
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
	/**
	 * Writes a string with commit, which saves synchronously before returning; the boolean result
	 * is ignored.
	 */
	public static void sharedPrefAdd(String key, String value,
			SharedPreferences mPrefs) {
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Integer counterpart of sharedPrefAdd, which the countdown calls from the timer thread.
	 */
	public static void sharedPrefAddInt(String key, int value,
			SharedPreferences mPrefs) {
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	public void loadInterstialAdd(final Context context) {
		if (isNetworkAvailable()) {
			// No ad is requested offline or when the remo preference equals "okremove".
			if (!mPreferences.getString("remo", "").equals("okremove")) {
				interstitialAd = new InterstitialAd(context);
				interstitialAd.setAdUnitId(HomeScreen.INTERSTITIAL_AD_ID_QUESTION_PROGRESS);
				
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new AdListener() {
					public void onAdLoaded() {
						super.onAdLoaded();

					}

					// On failure, it requests again at once by building a new ad, and repeats for
					// as long as loads fail and the network check passes.
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						loadInterstialAdd(context);

					}

					@Override
					public void onAdClosed() {
						// Closing the ad completes the exit that the back handlers deferred,
						// restarting TopicSolved_Problems in a cleared task.
						Intent Home = new Intent(TopicSolved_Problems_view.this,
								TopicSolved_Problems.class);
						Home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						Home.putExtra("from", "otherscreen");
						finish();
						startActivity(Home);
						overridePendingTransition(R.anim.slide_in_right,
								R.anim.slide_out_right);					super.onAdClosed();
					}

				});
			}
		}
	}

}
