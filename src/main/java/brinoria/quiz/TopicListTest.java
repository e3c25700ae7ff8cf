/*
 * Builds a test-setup screen: it reads active topics from the local database, shows one checkbox
 * row per topic, and lets the user pick topics and a question count before a test starts. onCreate
 * copies the topic rows into parallel arrays, then every checkbox listener updates shared state:
 * the number of checked topics, an OR-joined "topic='...'" condition in Query, the total shown in
 * totQues, and the seek bar's maximum and position. The Start handler stores that condition and
 * the chosen count in preferences and opens the Questions screen. Topics whose status is "0" open
 * a rating prompt instead of being selected, and timee() runs a separate per-second countdown that
 * ends in a full-screen dialog.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class TopicListTest extends Activity {
	SeekBar seekBar1;
	TextView totAvailableQues;
	EditText userQues;
	/**
	 * Parallel arrays filled in onCreate; index i in every array refers to the same topic row,
	 * taken from cursor columns 0 to 5 in that order.
	 */
	String[] topicsId, status,tableName,fromula,topicChecked, topicsHeading,quesCount;
	LinearLayout layout;
	DataBaseHelper1 dbHelper;
	Cursor cursor;
	/**
	 * Static, and assigned only in onCreate, so code that reads it through this class needs
	 * onCreate to have run first.
	 */
	public static SharedPreferences mPreferences;
	private int lastPosition = -1;
	/**
	 * totTopicsChecked decides whether a newly checked heading starts Query or is appended to it,
	 * and when unchecking empties it.
	 */
	int totTopics = 0, totTopicsChecked = 0;
	String Query = "";
	Context context = this;
	int totAvaiQues = 0;
	/**
	 * Set to 1 when a seek bar drag ends, and reset to 0 whenever the selected total drops to 10
	 * or less.
	 */
	int userChangedThePorgressBar = 0;
	public  static InterstitialAd interstitialAd2;
	public static InterstitialAd interstitialAd3;
	Boolean hideAdd;
	Timer timer;
	Dialog diamain;
	int remainingSeconds;
	/**
	 * 17 entries, matching the nextInt(17) bound used when each row picks a random background.
	 */
	public String[] mColors = { "e57373", "f06292", "ba68c8", "9575cd",
			"7986cb", "64b5f6", "4fc3f7", "4dd0e1", "4db6ac", "81c784",
			"aed581","ff8a65", "d4e157", "ffd54f", "ffb74d", "a1887f", "90a4ae" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; called afterwards, the platform
		// throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.gk_topic_list_test);
		// This dialog is built once and kept in a field; the countdown in timee() later looks up
		// its views and shows it.
		diamain = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		diamain.setContentView(R.layout.gk_videoad);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		mPreferences = getSharedPreferences("", MODE_PRIVATE);
		TextView toolbar_header = (TextView)findViewById(R.id.back);
		
		toolbar_header.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Resets "savedPosition" before leaving; CLEAR_TOP removes activities above an
				// existing HomeScreen rather than stacking a new one.
				HomeScreen.sharedPrefAdd("savedPosition", "0", mPreferences);
				Intent inn = new Intent(TopicListTest.this,HomeScreen.class);
				inn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				inn.putExtra("from", "otherscreen");
				finish();
				startActivity(inn);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});
		final ImageView dace  = (ImageView)findViewById(R.id.dance_logo);
		RelativeLayout dance_relay = (RelativeLayout)findViewById(R.id.dance_relay);
		Animation blink = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
		// Three cases: online with a bitmap shows and animates the logo, online without one hides
		// it but keeps its space (INVISIBLE), and offline removes it from the layout (GONE).
		if (isNetworkAvailable()) {
			if(HomeScreen.logo_dance != null){
			dace.setImageBitmap(HomeScreen.logo_dance);
			dance_relay.setVisibility(LinearLayout.VISIBLE);
			dance_relay.startAnimation(blink);
			}
			else
				dance_relay.setVisibility(RelativeLayout.INVISIBLE);
		}
		else
			dance_relay.setVisibility(LinearLayout.GONE);
		
		dace.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This local dialog shadows the field of the same name, so each tap builds a new
				// dialog and the field used by timee() is left alone.
				final Dialog diamain = new Dialog(TopicListTest.this,android.R.style.Theme_NoTitleBar_Fullscreen);
				diamain.setContentView(R.layout.gk_list_dance);
				diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
				FrameLayout main_frame = (FrameLayout) diamain.findViewById(R.id.addview);
				if (isNetworkAvailable())
				HomeScreen.dance_add(main_frame);
				Button getaway = (Button) diamain.findViewById(R.id.not_close);
				getaway.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						diamain.dismiss();
						
					}
				});
				
				diamain.show();
				
			}
		});

		layout = (LinearLayout) findViewById(R.id.addview);
		LinearLayout linerbottom = (LinearLayout) findViewById(R.id.linerbottom);
		linerbottom.setBackgroundColor(Color.parseColor(""+ mPreferences.getString("color", "")));
		hideAdd = false;

		if (mPreferences.getInt("fbSentCntCompul", 0) >= 10)
			hideAdd = true;
		hideAdd = true;

		if (isNetworkAvailable()) {
					HomeScreen.load_addFromMain(layout);
		}
		dbHelper = new DataBaseHelper1(this);
		// Casting id to int sorts numerically, so id "10" follows "9" instead of landing between
		// "1" and "2".
		cursor = dbHelper.getQry("select * from topics where isactive1='1' order by cast(id as int)");
		totTopics = cursor.getCount();
		topicsId = new String[totTopics];
		status = new String[totTopics];
		quesCount = new String[totTopics];
		topicsHeading = new String[totTopics];
		tableName = new String[totTopics];
		fromula = new String[totTopics];
		topicChecked = new String[totTopics];		
		// Columns are read by position from "select *", so the table's column order decides which
		// array each value goes into.
		for (int i = 0; i < totTopics; i++) {
			cursor.moveToPosition(i);
			topicsId[i] = cursor.getString(0);
			topicsHeading[i] = cursor.getString(1);
			tableName[i] =  cursor.getString(2);
			status[i] = cursor.getString(3);
			quesCount[i] = cursor.getString(4);
			fromula[i] = cursor.getString(5);
			topicChecked[i] = "0";
		}

		// The cursor and helper are closed once the arrays are filled; every later listener reads
		// only the arrays.
		cursor.close();
		dbHelper.close();
		LinearLayout tbl_linear = (LinearLayout) findViewById(R.id.linearlist);
		TableLayout tb = new TableLayout(this);
		tbl_linear.addView(tb);

		userQues = (EditText) findViewById(R.id.userQues);
		// The field starts at "0" and cannot be focused, so its text changes only through the seek
		// bar's onProgressChanged.
		userQues.setText("0");
		userQues.setSelection(1);
		userQues.setFocusable(false);
		userQues.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {
			}
		});
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		totAvailableQues = (TextView) findViewById(R.id.totQues);
		seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
		// A maximum of 0 keeps the bar fixed until the first topic is checked and the listener
		// raises it.
		seekBar1.setMax(0);

		seekBar1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {
				userChangedThePorgressBar = 1;
			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			// Also fires on programmatic setProgress calls, so the text follows the values the
			// checkbox listener sets.
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				userQues.setText("" + progress);
			}
		});

		totTopicsChecked = 0;
		for (int i = 0; i < totTopics; i++) {
			// Section header row placed before the 34th topic
			if (i == 33) {
				TableRow tr1 = new TableRow(this);
				LayoutInflater inflater = (LayoutInflater) this
						.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				tr1.addView(inflater.inflate(R.layout.gk_list_indian, null, false));
				tbl_linear.addView(tr1);

			}
			TableRow tr = new TableRow(this);
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View v=inflater.inflate(R.layout.gk_list_test, null, false);
			final CheckBox checkBox1 = (CheckBox) v.findViewById(R.id.checkBox1);
			final ImageView img=(ImageView) v.findViewById(R.id.imgTest);
			final LinearLayout linear=(LinearLayout) v.findViewById(R.id.solved);
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(Color.parseColor("#" + mColors[new Random().nextInt(17)]));
			linear.setBackground(shape);
			checkBox1.setText("" + topicsHeading[i]);
			TextView Ques=(TextView) v.findViewById(R.id.txtTotQues);
			// Liking or rating the app unlocks every topic
			if(mPreferences.getString("likedOrNot", "0").equals("1") || mPreferences.getString("ratedOrNot", "0").equals("1"))
				status[i] = "1";
			// A locked topic shows a question-mark icon and a red "In-Active" label. An unlocked
			// one loads its icon from a path built from id and table name, e.g. id 3 with table
			// "x" gives topicicons/a3_x.png.
			if(status[i].equals("0"))
			{
				img.setImageBitmap(image("topicicons/questionmark.png"));
				Ques.setTextColor(Color.RED);
				Ques.setText("Ques : "+ quesCount[i] +"        In-Active");
			}else{
				Ques.setText("Ques : "+ quesCount[i]);
				img.setImageBitmap(image("topicicons/a" + topicsId[i] + "_"+ tableName[i] +".png"));
			}
			checkBox1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// Every row whose heading equals the box text is checked, so any locked row
					// with that heading blocks the selection.
					int activeStatus = 0;
					for(int i=0;i<totTopics;i++)
					{
						if(topicsHeading[i].equals(checkBox1.getText().toString().trim()) && status[i].equals("0"))
						{
							activeStatus = 1;
							break;
						}
					}
					// On a locked topic the counters and Query are not changed, so locked headings
					// never reach the test condition.
					if(activeStatus == 1)
					{
						rateUsDialog();
						checkBox1.setChecked(false);
					}else{
					// Reset before the lookup; if no heading matches, the total stays 0 and the
					// bar's maximum becomes 0 below.
					totAvaiQues = 0;
					if (isChecked) {							
						totTopicsChecked = totTopicsChecked + 1;

						// The first checked topic starts the condition and later ones append to
						// it. Checking A and then B gives " topic='A' or topic='B'".
						if (totTopicsChecked == 1) {
							Query = " topic='"+ (checkBox1.getText().toString().trim()) + "'";
						} else {
							Query = Query + " or topic='"+ (checkBox1.getText().toString().trim()) + "'";
						}
						System.out.println("Query1 : "+Query);
						for (int i = 0; i < totTopics; i++) {
							if (topicsHeading[i].equals(checkBox1.getText().toString().trim())) {
								// The running total is read back from the totQues text and changed
								// by the heading that equals the checkbox text. For
								// example, checking 25- and 30-question topics shows 55.
								totAvaiQues = Integer.parseInt(totAvailableQues.getText().toString())+ Integer.parseInt(quesCount[i]);
								totAvailableQues.setText("" + totAvaiQues);
								break;
							}
						}
					} else {
						totTopicsChecked = totTopicsChecked - 1;

						// Unchecking the last box empties Query. Otherwise, an appended term is
						// removed along with its " or", and a leading term is removed along with
						// the " or" after it. From " topic='A' or topic='B'", unchecking A leaves
						// " topic='B'" and unchecking B leaves " topic='A'".
						if (totTopicsChecked == 0) {
							Query = "";
						} else if (Query.contains( " or topic='"+ (checkBox1.getText().toString().trim()) + "'")) {
							Query = Query.replace( " or topic='"+ (checkBox1.getText().toString().trim()) + "'","");
						} else {
							Query = Query.replace( " topic='"+ (checkBox1.getText().toString().trim()) + "' or","");
						}
						System.out.println("Query2 : "+Query);
						for (int i = 0; i < totTopics; i++) {
							if (topicsHeading[i].equals(checkBox1.getText().toString().trim())) {
								// Subtracts the unchecked topic's count from the displayed total,
								// the reverse of the addition above.
								totAvaiQues = Integer.parseInt(totAvailableQues.getText().toString())- Integer.parseInt(quesCount[i]);
								totAvailableQues.setText("" + totAvaiQues);
								break;
							}
						}

					}
					if (totAvaiQues <= 10) {
						userChangedThePorgressBar = 0;
					}
					// The bar is moved to the full total unless the total is 0 or 1. A total of 55
					// puts it at 55, while a total of 1 leaves it at 0, so Start refuses until the
					// user drags it.
					seekBar1.setMax(totAvaiQues);
					if (totAvaiQues <= 1) {
						seekBar1.setProgress(0);
					} else {
						seekBar1.setProgress(totAvaiQues);
					}
					// Reads the position back from the bar instead of using totAvaiQues, because
					// setProgress clamps to the maximum just set.
					userQues.setText("" + seekBar1.getProgress());
				}
				}
			});
			tr.addView(v);
			tbl_linear.addView(tr);	
			// The same handler is assigned on each loop pass, with the later one replacing the
			// earlier; with zero topics the loop never runs and Start gets no handler.
			TextView txtStart =(TextView)findViewById(R.id.txtStart);		
			txtStart.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Checks run in order: at least one topic must be checked, then the count must
					// be at least 1, before any preference is written.
					if (totTopicsChecked == 0) {
						toast("Select any topic and start test");
					} else if (seekBar1.getProgress() == 0) {
						toast("Minimum question is 1");
					} else {
						System.out.println("Query Final : "+Query);
							// The test mode, the WHERE fragment and the question count are all
							// stored before Questions is started.
							HomeScreen.sharedPrefAdd("testtype", "test", mPreferences);
							HomeScreen.sharedPrefAdd("questionmode", "test", mPreferences);
							HomeScreen.sharedPrefAdd("query", Query, mPreferences);
							HomeScreen.sharedPrefAdd("userQues", "" + seekBar1.getProgress(), mPreferences);
							HomeScreen.sharedPrefAdd("onResume", "no", mPreferences);
							Intent inn = new Intent(TopicListTest.this,Questions.class);
							startActivity(inn);
							overridePendingTransition(R.anim.slide_in_left,R.anim. slide_out_left);
					}
				}
			});

			Animation blinks = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);		
			txtStart.startAnimation(blinks);
		}

	}

	/**
	 * Returns true only when an active network exists and reports itself connected; with no active
	 * network the info is null and the result is false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();

		if ((activeNetworkInfo != null) && activeNetworkInfo.isConnected()) {
			return true;
		} else {
			
			return false;
		}

	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that isn't installed, and the
	 * catch turns that into false.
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
	 * Returns null when the asset cannot be opened or decoded: a failed open leaves the stream
	 * null, and decodeStream yields null for it.
	 */
	public Bitmap image(String img) {

		AssetManager assetManager = context.getAssets();
		InputStream open = null;
		try {
			open = assetManager.open(img);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap reduceto = BitmapFactory.decodeStream(open);
		if (open != null) {
			try {
				open.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return reduceto;
	}
	/**
	 * The button labelled "No" only cancels. "Yes" needs a connection: it opens the market link,
	 * records this screen as the source of the rating request, finishes, and opens RateUs. Offline
	 * it only shows a toast.
	 */
	public void rateUsDialog() {

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Please Rate 5 Stars !! ");
		alertDialog
				.setMessage("Some of the topics are locked for your rating. If you like this free app rate 5 stars to help us to reach more number of users. \n\nThanks for your Support.")
				.setCancelable(true)
				.setPositiveButton("No", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}

				}).setNegativeButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (isNetworkAvailable(context)) {
							
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse("market://details?id=com.example.mathaptitude"));
							// If no app handles the market URI, the exception is caught and the
							// flow still goes on to RateUs.
							try {
								startActivity(i);
							} catch (ActivityNotFoundException e) {
								e.printStackTrace();
							}
							HomeScreen.sharedPrefAdd("ratedRequesFrom","TopicListTest", mPreferences);
							finish();
							Intent in = new Intent(TopicListTest.this,RateUs.class);
							startActivity(in);
						
						} else {
							toast("Check your internet connection");
						}
					}
				});

		AlertDialog alert = alertDialog.create();
		alert.show();

	}
	/**
	 * A static variant for callers that have only a Context; the rating dialog calls it with the
	 * context field.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
			return true;

		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back clears the task and opens HomeScreen fresh. True is returned for back; other keys
    	// return the result of the default handling.
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		Intent inn = new Intent(TopicListTest.this,HomeScreen.class);
			// NEW_TASK with CLEAR_TASK clears the whole task. Unlike the header's back button,
			// this path does not reset "savedPosition".
			inn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			inn.putExtra("from", "otherscreen");
			finish();
			startActivity(inn);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    	}else{
    		return super.onKeyDown(keyCode,event);
    	}
		return true;
    
    }
	private void toast(String str) {
		Toast toast = Toast.makeText(this, str, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	@Override
	protected void onResume() {
		// Reloads the banner into the top layout on every resume while online; the countdown
		// dialog's dismiss path also calls this method directly.
		if (isNetworkAvailable()) {
		
			HomeScreen.load_addFromMain(layout);
	   }
		
		super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
		try{
			// The timer stays null unless timee() has run, and the empty catch absorbs the
			// exception cancel throws in that case.
			timer.cancel();
		   }catch(Exception e){}
	}
	
	/**
	 * Counts down the stored "addtime" value once per second after a one-second delay. Each tick
	 * writes the decremented value back, so the countdown resumes from preferences. With addtime
	 * 3, ticks store 2, 1 and 0, and the fourth tick ends the countdown.
	 */
	public void timee() {


		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {


				// Reads the value fresh on each tick, so a change to "addtime" made elsewhere
				// takes effect on the next tick.
				remainingSeconds = Integer.parseInt(mPreferences.getInt("addtime", 0)+"");
				if (remainingSeconds > 0) {
					remainingSeconds--;
					System.out.println("times---"+remainingSeconds);
					sharedPrefAddInt("addtime", remainingSeconds,mPreferences);
					
				}

				else {
					// Cancelling from inside run stops all later ticks, so the dialog branch runs
					// once per timee() call.
					timer.cancel();
					// TimerTask runs on the timer's own thread, so all view and dialog work is
					// posted to the UI thread.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							if(isNetworkAvailable())
							{
								Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),
										"deftonestylus.ttf");
								TextView text = (TextView) diamain.findViewById(R.id.common_web1);
								text.setTypeface(tf);
								TextView butt_cancel = (TextView) diamain.findViewById(R.id.purches);
								TextView butt = (TextView) diamain.findViewById(R.id.cancel);
								butt_cancel.setBackgroundColor(Color.parseColor(""+ mPreferences.getString("color", "")));
								butt.setBackgroundColor(Color.parseColor(""+ mPreferences.getString("color", "")));
								// Prefers interstitialAd3 and reloads it after showing it. If it
								// exists but hasn't loaded, nothing is shown. interstitialAd2 is
								// tried only when interstitialAd3 is null, and a toast appears
								// only when both are null.
								butt_cancel.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										diamain.dismiss();
										if(HomeScreen.interstitialAd3!=null)
										{
											if(HomeScreen.interstitialAd3.isLoaded()){
												HomeScreen.interstitialAd3.show();
												HomeScreen.loadInterstialAdd1(getBaseContext());
											}
										}else{
											if(HomeScreen.interstitialAd2!=null){
												if(HomeScreen.interstitialAd2.isLoaded()){
													HomeScreen.interstitialAd2.show();
													HomeScreen.loadInterstialAdd(getBaseContext());
												}
											}else
											{
												Toast.makeText(getBaseContext(),"Sorry Ad Not Load", Toast.LENGTH_SHORT).show();
											}
										}	

									}
								});
								butt.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										diamain.dismiss();

									}
								});
								// Both buttons dismiss the dialog, so either one resets the
								// counter here; calling onResume reloads the banner but starts no
								// new countdown.
								diamain.setOnDismissListener(new OnDismissListener() {

									@Override
									public void onDismiss(
											DialogInterface dialog) {
										// 900 one-second ticks of timee() make a 15-minute wait
										// before the next dialog.
										sharedPrefAddInt("addtime", 900,mPreferences);
										onResume();
									
									}
								});
								diamain.show();
							}else
							{
								// Offline, the dialog is skipped and the counter is reset exactly
								// as a dismissal would reset it.
								sharedPrefAddInt("addtime", 900,mPreferences);
								onResume();
							}
							
						}
					});

				}

			}

		}, 1000, 1000);
	
	}
	
	
	/**
	 * commit writes synchronously on the calling thread; its boolean result is ignored.
	 */
	public static void sharedPrefAdd(String key, String value,SharedPreferences mPreferences) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}	
	/**
	 * The int counterpart, used by the countdown to store "addtime" from the timer thread and the
	 * UI thread.
	 */
	public static void sharedPrefAddInt(String key, int value,SharedPreferences mPreferences) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}
}
