/*
 * Full-screen activity that lists the active quiz topics from the topics table, read through
 * DataBaseHelper1. Each cursor row is copied into parallel arrays indexed by list position, and
 * those arrays feed CustomListPractice. Tapping a row saves the scroll position. An unlocked topic
 * is stored as "topic" before Questions starts, and a locked one opens a rating prompt. The back
 * arrow and the back key both reset savedPosition and return to HomeScreen. timee runs a
 * one-second countdown on the "addtime" preference and, at zero, shows the video-ad dialog held in
 * diamain.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class TopicListPractice extends  Activity{
	Timer tt,t1;
	TestAdapter mDbHelper;
	SimpleDateFormat sdf;
	String strDate, strDate1;
	LinearLayout layout;
	Calendar cal;
	int t, time;
	Boolean hideAdd;
	String[] tableName,status;
	/**
	 * Static, so it keeps the preferences assigned by the most recent onCreate beyond this
	 * instance.
	 */
	public static SharedPreferences mPreferences;
	SharedPreferences gcm_preference;
	/**
	 * Parallel arrays: index i in each describes the same cursor row i and the same list position.
	 */
	String[] topics, txtDetails1,txtDetails2,topicsId,txtDetails;int[] playedOrNot;
	/**
	 * Static list of topic ids in query order, with some positions overwritten by "native_ad". It
	 * is cleared on every onCreate.
	 */
	static ArrayList<String> one = new ArrayList<>();
	ListView list1;
	DataBaseHelper1 db1;
	TimerTask task;
	float smallestWidth = 0;
	Cursor c;
	/**
	 * First visible row to restore, read from the "savedPosition" preference.
	 */
	int savedPosition = 0;
	public static InterstitialAd interstitialAd2, interstitialAd3;
	Dialog diamain;
	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.gk_topic_list);
		mPreferences = getSharedPreferences("", MODE_PRIVATE);
		((TextView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeScreen.sharedPrefAdd("savedPosition", "0", mPreferences);
				Intent intent=new Intent(TopicListPractice.this, HomeScreen.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("from", "otherscreen");
				TopicListPractice.this.finish();
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});

		ImageView logo_dance = (ImageView) findViewById(R.id.dance_logo);
		final RelativeLayout dance_relay = (RelativeLayout) findViewById(R.id.dance_relay);
		Animation dance = AnimationUtils.loadAnimation(this, R.anim.dance_animation);

		// Online with a cached HomeScreen logo, the logo shows and animates. Online without one,
		// it is invisible but keeps its space. Offline, it is gone.
		if (isNetworkAvailable()) {
			if (HomeScreen.logo_dance != null) {
				logo_dance.setImageBitmap(HomeScreen.logo_dance);
				dance_relay.setVisibility(View.VISIBLE);
				dance_relay.startAnimation(dance);
			} else
				dance_relay.setVisibility(View.INVISIBLE);
		} else
			dance_relay.setVisibility(View.GONE);

		logo_dance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local dialog shadows the diamain field, so the field used by timee is left
				// untouched.
				final Dialog diamain = new Dialog(TopicListPractice.this, android.R.style.Theme_NoTitleBar_Fullscreen);
				diamain.setContentView(R.layout.gk_list_dance);
				diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;

				FrameLayout addview = (FrameLayout) diamain.findViewById(R.id.addview);

				if (isNetworkAvailable()) {
					HomeScreen.dance_add(addview);
				}

				Button close = (Button) diamain.findViewById(R.id.not_close);
				close.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						diamain.dismiss();
					}
				});
				diamain.show();
			}
		});


		// Built once per onCreate and reused by timee each time the countdown reaches zero.
		diamain = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		diamain.setContentView(R.layout.gk_videoad);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;

		mPreferences.getString("ratedOrNot", "0");
		// ads
		layout = (LinearLayout) findViewById(R.id.addview);

		db1 = new DataBaseHelper1(this);



		try {
			// A missing value gives 0, and a non-numeric one is caught and also becomes 0.
			savedPosition = Integer.parseInt(mPreferences.getString("savedPosition", "0"));
		} catch (Exception e) {
			savedPosition = 0;
		}

		// Only rows with isactive '1' are listed. The cast orders ids numerically, so "10" follows
		// "9" and not "1".
		c = db1.getQry("select * from topics where isactive='1' order by cast(id as int)");

		// Every array is sized to the row count, so each row index maps to one list position.
		topicsId = new String[c.getCount()];
		topics = new String[c.getCount()];
		status = new String[c.getCount()];
		tableName = new String[c.getCount()];
		txtDetails = new String[c.getCount()];
		txtDetails1 = new String[c.getCount()];
		txtDetails2 = new String[c.getCount()];
		playedOrNot = new int[c.getCount()];

		one.clear();

		for (int i = 0; i < c.getCount(); i++) {
			c.moveToPosition(i);
			one.add(c.getString(0));
			topicsId[i] = c.getString(0);
			topics[i] = c.getString(1);
			tableName[i] = c.getString(2);
			// The labels show the column layout: 0 id, 1 name, 2 table name, 3 open flag, 4
			// question count, 6 to 9 correct, wrong, skipped and not attempted, and 11 played
			// flag.
			txtDetails[i] = "Correct : "+c.getString(6)+"\nWrong : "+c.getString(7);
			txtDetails1[i] = "Skipped : "+c.getString(8)+"\nNot attempt : "+c.getString(9);
			txtDetails2[i] = "Ques : "+c.getString(4);
			playedOrNot[i] = c.getInt(11);

			// A row with column 3 equal to "1" is always open. Otherwise it is open only if
			// "likedOrNot" or "ratedOrNot" is "1". "In-Active" is the value the click handler
			// treats as locked.
			if(c.getString(3).equals("1")){
				status[i] = "";
			}else{
				if (mPreferences.getString("likedOrNot", "0").equals("1") || mPreferences.getString("ratedOrNot", "0").equals("1"))
					status[i] = "";
				else
					status[i] = "In-Active";
			}
		}



		//introduce additional ad card in list
		int value1 = 3;
		// Positions 3, 12, 21 and so on, every ninth after 3, are replaced within the list size.
		// With 25 topics, positions 3, 12 and 21 become "native_ad". Only the static list changes,
		// not the arrays given to the adapter.
		for (int i = 0; i < one.size(); i++) {
			if (value1 == i) {
				one.set(value1, "native_ad");
				value1 = value1 + 9;
				System.out.println("native_add ");
			} else if (value1 == i && value1 > 3) {
				one.set(value1, "native_ad");
				value1 = value1 + 9;
			}
		}


		CustomListPractice adapter = new CustomListPractice(this, topicsId,topics,status,tableName,txtDetails,txtDetails1,txtDetails2,playedOrNot);
		list1 = (ListView) findViewById(R.id.list);

		AnimationSet set = new AnimationSet(true);

		// Alpha from 1.0 to 1.0 keeps the rows fully opaque for the 400 ms.
		Animation fadeIn = new AlphaAnimation(1.0f, 1.0f);
		fadeIn.setDuration(400);
		set.addAnimation(fadeIn);

		// The Y offset starts at 50 times the view's own height and slides to 0 over 1500 ms.
		Animation translate = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 50.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		translate.setDuration(1500);
		set.addAnimation(translate);

		new LayoutAnimationController(
				set, 0.07f);

		list1.setAdapter(adapter);

		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// A click on position 37 is ignored.
				if (position != 37) {

					// The scroll position is saved before either branch, so returning after the
					// rating prompt restores it too.
					HomeScreen.sharedPrefAdd("savedPosition", "" + list1.getFirstVisiblePosition(), mPreferences);

					if (status[position].equals("In-Active")) {
						rateUsDialog();
					} else {
						// Questions is meant to read the "topic" and "onResume" values from the
						// shared preferences, and this activity finishes after starting it.
						HomeScreen.sharedPrefAdd("onResume", "no", mPreferences);
						Intent intent = new Intent(TopicListPractice.this,Questions.class);
						HomeScreen.sharedPrefAdd("topic", topics[position], mPreferences);
						HomeScreen.sharedPrefAdd("savedPosition", "" + list1.getFirstVisiblePosition(), mPreferences);
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_left,	R.anim.slide_out_left);
						finish();
					}

				}

			}
		});

		// Position 0 needs no restore, because the list already starts there.
		if (savedPosition != 0)
			list1.setSelectionFromTop(savedPosition, 0);

		// The cursor and helper can close here because the adapter holds copied arrays, not the
		// cursor.
		c.close();
		db1.close();

	}



	@SuppressWarnings("resource")
	public Bitmap image(String str) {

		AssetManager mngr = context.getAssets();
		InputStream in = null;

		try {
			in = mngr.open(str);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bmp = BitmapFactory.decodeStream(in);
		try {
			if (in != null)
				in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bmp;
	}

	/**
	 * Returns true when getPackageInfo finds the package, and false when it throws
	 * NameNotFoundException.
	 */
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}



	/**
	 * True only when an active network exists and reports itself connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * The positive button is labelled "No" and only cancels. The negative button, labelled "Yes",
	 * does the store action.
	 */
	public void rateUsDialog() {
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Please Rate 5 Stars !! ");

		alert.setMessage("Some of the topics are locked for your rating. If you like this free app rate 5 stars to help us to reach more number of users. \n\nThanks for your Support.")
				.setCancelable(true)
				.setPositiveButton("No",new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				}).setNegativeButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								if (isNetworkAvailable()) {
								Intent in = new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
												+ "com.example.aptitude"));
								// With no app to handle the market link, the exception is printed
								// and the flow still records the request and opens RateUs.
								try {
									startActivity(in);
								} catch (ActivityNotFoundException e) {
									e.printStackTrace();
								}
								
								// Records that the rating request came from this screen before the
								// activity finishes and RateUs starts.
								HomeScreen.sharedPrefAdd("ratedRequesFrom", "TopicListPractice", mPreferences);

								finish();
								Intent intent = new Intent(TopicListPractice.this,RateUs.class);
								startActivity(intent);
								} else {
									toast("Check your internet connection");
								}
							}
						});
		AlertDialog alertDialog = alert.create();

		alertDialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled here and returns true. Other keys return whatever super returns.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// This repeats the back-arrow handler in onCreate, so both exits reset savedPosition
			// to 0.
			HomeScreen.sharedPrefAdd("savedPosition", "0", mPreferences);
			Intent intent=new Intent(TopicListPractice.this, HomeScreen.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("from", "otherscreen");
			TopicListPractice.this.finish();
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
		return true;

	}  

	private void toast(String str) {
		Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onResume() {
		diamain.isShowing();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();  // Always call the superclass method first
		try {
			// If timee never ran, t1 is null, and the resulting NullPointerException is swallowed
			// by the empty catch.
			t1.cancel();
		} catch (Exception e1) {
		}
	}

	/**
	 * Starts a fixed-rate task on a Timer thread, first after 1 s and then every 1 s. Each tick
	 * lowers "addtime" by one and saves it, so a value of 900 reaches 0 after 900 ticks, about 15
	 * minutes. At zero the task cancels its own timer and moves to the UI thread to show the
	 * dialog.
	 */
	public void timee() {
		t1 = new Timer();
		t1.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Concatenating and parsing back yields the same int that was stored under
				// "addtime".
				t = Integer.parseInt(mPreferences.getInt("addtime", 0) + "");
				if (t > 0) {
					t = t - 1;
					System.out.println("times---" + t);
					sharedPrefAddInt("addtime", t, mPreferences);
				} else {
					t1.cancel();
					TopicListPractice.this.runOnUiThread(new Runnable() {
						public void run() {
							if (isNetworkAvailable()) {
								Typeface tf = Typeface.createFromAsset(context.getAssets(), "deftonestylus.ttf");
								TextView tpin1 = (TextView) diamain.findViewById(R.id.common_web1);
								tpin1.setTypeface(tf);
								TextView purches = (TextView) diamain.findViewById(R.id.purches);
								TextView cancel = (TextView) diamain.findViewById(R.id.cancel);
								// The "color" preference must hold a string that Color.parseColor
								// accepts, such as "#FF0000". Otherwise it throws
								// IllegalArgumentException.
								purches.setBackgroundColor(Color.parseColor(mPreferences.getString("color", "")));
								cancel.setBackgroundColor(Color.parseColor(mPreferences.getString("color", "")));

								purches.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										diamain.dismiss();
										// interstitialAd3 is checked first. If it exists but is
										// not loaded, nothing is shown and interstitialAd2 is not
										// tried. A shown ad is followed by a reload call.
										if (HomeScreen.interstitialAd3 != null) {
											if (HomeScreen.interstitialAd3.isLoaded()) {
												HomeScreen.interstitialAd3.show();
												HomeScreen.loadInterstialAdd1(TopicListPractice.this.getBaseContext());
											}
										} else if (HomeScreen.interstitialAd2 != null) {
											if (HomeScreen.interstitialAd2.isLoaded()) {
												HomeScreen.interstitialAd2.show();
												HomeScreen.loadInterstialAdd(TopicListPractice.this.getBaseContext());
											}
										} else {
											Toast.makeText(TopicListPractice.this.getBaseContext(), "Sorry Ad Not Load", Toast.LENGTH_SHORT).show();
										}
									}
								});
								cancel.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										diamain.dismiss();
									}
								});
								// Any dismissal, whether by purchase or cancel, resets the
								// countdown to 900 and calls this activity's onResume directly.
								diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {
										sharedPrefAddInt("addtime", 900, mPreferences);
										onResume();
									}
								});

								// The dialog is not attached to an activity that is already
								// closing.
								if (!isFinishing())
									diamain.show();
							} else {
								// Offline, no dialog appears, but the countdown is still reset to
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
	 * commit writes synchronously on the calling thread, and its boolean result is ignored.
	 */
	public static void sharedPrefAdd(String key, String value, SharedPreferences mPreferences) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * This is the int counterpart of sharedPrefAdd. It is called from the timer thread on each
	 * tick.
	 */
	public static void sharedPrefAddInt(String key, int value, SharedPreferences mPreferences) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

}
