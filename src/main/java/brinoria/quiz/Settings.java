/*
 * Lets the user edit quiz preferences stored in a SharedPreferences object held in a static field:
 * two daily test times, two question counts, the font size and several yes/no switches. onCreate
 * reads the stored alarm hours and minutes and gets each alarm's today-or-tomorrow flag from the
 * two alarm receivers. initializeActivity then binds every view to its stored value and installs
 * the listeners. Most listeners only change fields and clear saved, and save() writes those fields
 * back and re-arms both alarms; the second daily test and notify switches are instead written the
 * moment they change. The from extra decides whether leaving restarts the home screen or simply
 * uncovers the calling screen, and timee runs a per-second countdown in preferences that ends in
 * an ad prompt dialog.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.text.ParseException;
import java.util.Timer;
import java.util.TimerTask;

public class Settings extends Activity {
	CheckBox chknotti,chkUpdate, chkDailyTest, chkDailyTest1;
	/**
	 * Request codes passed to showDialog and matched in onCreateDialog to pick the first or the
	 * second time picker.
	 */
	static final int TIME_DIALOG_ID = 999;
	static final int TIME_DIALOG_ID1 = 888;
	Button btnDailyTestTime, btnDailyTestTime1, btnDailyTestQues, btnDailyTestQues1,
			btnStartTodayDailyTestQues, btnFontSize;
	String update_notification, daily_test, daily_test_time,daily_test_time1,
			daily_test_question,daily_test_question11, fontSize;
	/**
	 * Static, so it is reassigned on every onCreate and shared by all instances of this activity.
	 */
	public static SharedPreferences mPreferences;
	TextView txtDailyTestTimeLable, txtDailyTestQuesLable, txtMin, txtMax,txtMax1,txtMin1,
			txtMinFont, txtMaxFont;
	SeekBar seekbarDailyTestQues,seekbarDailyTestQues1, seekBarFontSize;
	RelativeLayout relay;

	private int hour,hour1;
	private int minute,minute1;

	/**
	 * Initializers parse HomeScreen's default alarm strings at construction, and onCreate
	 * overwrites them with any saved values. These 24-hour values are what save() stores, while
	 * hour and minute are reused for 12-hour display.
	 */
	int selectedHour1 = Integer.parseInt(HomeScreen.alarmHour);
	int selectedMinute1 =Integer.parseInt(HomeScreen.alarmMinute);
	/**
	 * Every edit listener sets saved to 0 and save() sets it to 1. firstTimeToSettings becomes 1
	 * only on the start-test path in initializeActivity, and that changes the main button's label
	 * and action.
	 */
	int saved = 1, firstTimeToSettings = 0;
	
	int selectedHour2 = Integer.parseInt(HomeScreen.alarmHour1);
	int selectedMinute2 =Integer.parseInt(HomeScreen.alarmMinute1);
	/**
	 * Captured at construction; timee's UI runnable uses it for the font asset and for reloading
	 * ads.
	 */
	Context context = this;
	String from = "";

	public static InterstitialAd interstitialAd2;
	public static InterstitialAd interstitialAd3;
	/**
	 * Filled by the receivers' armTodayOrTomo methods for the first and second alarm, then passed
	 * unchanged to SetAlarm2 and SetAlarm1 whenever save() re-arms.
	 */
	String armTodayOrTomo = "";
	String armTodayOrTomo1 = "";
	/**
	 * Created by timee and cancelled in onPause, so it stays null until timee runs. t holds the
	 * last countdown value read.
	 */
	Timer t1;
	int t;
	/**
	 * Full-screen translucent dialog built once in onCreate, then filled in and shown by timee
	 * when the countdown reaches zero.
	 */
	Dialog diamain;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPreferences = getSharedPreferences("", MODE_PRIVATE);
		// Each stored time key falls back to HomeScreen's default string, so every parseInt here
		// needs a numeric string from one or the other.
		selectedHour1 = Integer.parseInt(mPreferences.getString(
				"selectedHour", HomeScreen.alarmHour));
		selectedMinute1 = Integer.parseInt(mPreferences.getString(
				"selectedMinute", HomeScreen.alarmMinute));
		selectedHour2 = Integer.parseInt(mPreferences.getString(
				"selectedHour1", HomeScreen.alarmHour1));
		selectedMinute2 = Integer.parseInt(mPreferences.getString(
				"selectedMinute1", HomeScreen.alarmMinute1));
		// The window feature must be requested before setContentView, or the framework throws; the
		// flag hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.settings);
		HomeScreen.mPreferences.getString("remo", "").equals("okremove");
		diamain = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		// The layout is attached now so timee can later find its views by id.
		diamain.setContentView(R.layout.gk_videoad);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		
		// A ParseException from either computation is only printed, so the flag keeps its previous
		// value, which is the empty string on the first creation.
		try {
			armTodayOrTomo = AlarmManagerBroadcastReceiver2.armTodayOrTomo2(mPreferences.getString("selectedHour", HomeScreen.alarmHour), mPreferences
					.getString("selectedMinute", HomeScreen.alarmMinute));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			armTodayOrTomo1 = AlarmManagerBroadcastReceiver1.armTodayOrTomo1(mPreferences.getString("selectedHour1", HomeScreen.alarmHour1), mPreferences
					.getString("selectedMinute1", HomeScreen.alarmMinute1));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		initializeActivity();
		try {
			// getStringExtra returns null when the extra is absent, so equals throws and the empty
			// catch swallows it. The prompt therefore shows only when the extra is exactly yes.
			if (getIntent().getStringExtra("aft7days").equals("yes")) {
				alertSettingAvailable();
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Non-cancellable three-button prompt. Don't show again stores aft7days as no and closes,
	 * Remind Later closes without writing anything, and Enable writes the daily test keys, rebinds
	 * the views and opens Questions.
	 */
	public void alertSettingAvailable() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Daily Test Available");
		builder.setMessage("Do you want to enable daily test?").setCancelable(
				false);

		builder.setNegativeButton("Don't show again",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						HomeScreen.sharedPrefAdd("aft7days", "no", mPreferences);
						dialog.cancel();
						finish();

					}
				});
		
		builder.setNeutralButton("Remind Later", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				dialog.cancel();
				finish();

			}
		});
		
		builder.setPositiveButton("Enable daily test",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						toast("Daily test enable");
						toast("Loading daily test questions");

						// Writing daily_test before initializeActivity makes the rebind read yes,
						// so the checkbox ends up ticked. That second run also increments the
						// visit counter again.
						daily_test = "yes";
						HomeScreen.sharedPrefAdd("daily_test", daily_test,
								mPreferences);
						initializeActivity();						
						HomeScreen.sharedPrefAdd("dailytest", "yes", mPreferences);
						HomeScreen.sharedPrefAdd("questionmode", "dailytest",
								mPreferences);
						HomeScreen.sharedPrefAdd("testtype", "test", mPreferences);
						HomeScreen.sharedPrefAdd("fromAlarmManger", "yes",
								mPreferences);
						dialog.cancel();
						finish();
						// The date is the noti_date1 extra when the intent has any extras,
						// otherwise today's date from HomeScreen.
						String date = "";
						Bundle extras = getIntent().getExtras();
						if (extras != null) {
							date = extras.getString("noti_date1");
						} else {
							date = HomeScreen.getDate();
						}
						Intent ii = new Intent(Settings.this, Questions.class);
						ii.putExtra("noti_date1", date);
						startActivity(ii);
						overridePendingTransition(R.anim.slide_in_left,
								R.anim.slide_out_left);

					}
				});
		AlertDialog alert = builder.create();
		alert.setCancelable(false);
		alert.show();

	}

	/**
	 * Can run more than once, from onCreate and from the enable button. Each run reloads every
	 * value from preferences and attaches a fresh set of listeners.
	 */
	private void initializeActivity() {
		try {
			// With no extras, getExtras() returns null and the call throws, so from becomes empty.
			// Any value other than questions is treated as a normal entry.
			from = getIntent().getExtras().getString("from");
		} catch (Exception e) {
			from = "";
		}
		LinearLayout addview = (LinearLayout) findViewById(R.id.addview);
		if (isNetworkAvailable()) {
			HomeScreen.load_addFromMain(addview);
		}
		LinearLayout linerar1 = (LinearLayout) findViewById(R.id.linerar1);
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.rel);
		LinearLayout lin2 = (LinearLayout) findViewById(R.id.newlinear2);
		LinearLayout lin21 = (LinearLayout) findViewById(R.id.newlinear21);
		// When opened from the questions screen, four panels are hidden and every exit below
		// finishes without restarting HomeScreen.
		if (from.equals("questions")) {
			linerar1.setVisibility(View.GONE);
			rel.setVisibility(View.GONE);
			lin2.setVisibility(View.GONE);
			lin21.setVisibility(View.GONE);
		}
		TextView back = (TextView) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Settings.this.finish();
				if (!from.equals("questions")) {
					Intent intent = new Intent(Settings.this, HomeScreen.class);
					// NEW_TASK together with CLEAR_TASK empties the current task, so HomeScreen
					// becomes its only activity and back cannot return here.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtra("from", "otherscreen");
					startActivity(intent);
				}
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
			}
		});

		final ImageView dance_logo = (ImageView) findViewById(R.id.dance_logo);
		RelativeLayout dance_relay = (RelativeLayout) findViewById(R.id.dance_relay);

		final Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.dance_animation);
		// There are three states. Offline hides the logo area with GONE, which frees its space.
		// Online without a logo bitmap keeps the space with INVISIBLE. Online with a bitmap shows
		// the logo and animates it.
		if (isNetworkAvailable()) {
			if (HomeScreen.logo_dance != null) {
				dance_logo.setImageBitmap(HomeScreen.logo_dance);
				dance_relay.setVisibility(View.VISIBLE);
				dance_relay.startAnimation(animation);
			} else {
				dance_relay.setVisibility(View.INVISIBLE);
			}
		} else {
			dance_relay.setVisibility(View.GONE);

		}

		dance_logo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each tap builds a new full-screen dialog. Its ad container is filled only when
				// online, and the close button dismisses it.
				final Dialog dialog = new Dialog(Settings.this,
						android.R.style.Theme_NoTitleBar_Fullscreen);

				dialog.setContentView(R.layout.gk_list_dance);
				dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;

				FrameLayout addview = (FrameLayout) dialog
						.findViewById(R.id.addview);
				if (isNetworkAvailable())
					HomeScreen.dance_add(addview);

				Button btnClose = (Button) dialog.findViewById(R.id.not_close);
				btnClose.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});
				dialog.show();
			}
		});

		chkUpdate = (CheckBox) findViewById(R.id.chkUpdateNotifi);
		chkDailyTest = (CheckBox) findViewById(R.id.chkDailyTest);
        chkDailyTest1 = (CheckBox) findViewById(R.id.chkDailyTest1);
		chknotti = (CheckBox) findViewById(R.id.chknotti);		
		btnDailyTestTime = (Button) findViewById(R.id.btnDailyTestTime);
		btnDailyTestTime1 = (Button) findViewById(R.id.btnDailyTestTime1);
		btnDailyTestQues = (Button) findViewById(R.id.btnDailyTestQues);
		btnDailyTestQues1 = (Button) findViewById(R.id.btnDailyTestQues1);

		txtMin = (TextView) findViewById(R.id.txtMin);
		txtMax = (TextView) findViewById(R.id.txtMax);
		
		txtMin1 = (TextView) findViewById(R.id.txtMin1);
		txtMax1 = (TextView) findViewById(R.id.txtMax1);
		
		seekbarDailyTestQues = (SeekBar) findViewById(R.id.seekBarDailyTestQues);
		seekbarDailyTestQues1 = (SeekBar) findViewById(R.id.seekBarDailyTestQues1);
		seekBarFontSize = (SeekBar) findViewById(R.id.seekBarFontSize);

		relay = (RelativeLayout) findViewById(R.id.relay);
		btnFontSize = (Button) findViewById(R.id.btnFontSize);

		txtMinFont = (TextView) findViewById(R.id.txtMinFont);
		txtMaxFont = (TextView) findViewById(R.id.txtMaxFont);
		
		// The seek bar runs from 0 to the span, and its progress is an offset from the minimum.
		// txtMin shows the minimum and txtMax shows minimum plus span, so a minimum of 10 and a
		// span of 20 give labels 10 and 30.
		txtMin.setText("" + HomeScreen.dailyTestMinQues);
		txtMax.setText(""	+ (HomeScreen.dailyTestMinQues + HomeScreen.dailyTestMaxQues));
		
		txtMin1.setText("" + HomeScreen.dailyTestMinQues1);
		txtMax1.setText(""	+ (HomeScreen.dailyTestMinQues1 + HomeScreen.dailyTestMaxQues1));
		
		seekbarDailyTestQues.setMax(HomeScreen.dailyTestMaxQues);
		seekbarDailyTestQues1.setMax(HomeScreen.dailyTestMaxQues1);

		txtDailyTestTimeLable = (TextView) findViewById(R.id.txtDailyTestTimeLable);

		txtDailyTestQuesLable = (TextView) findViewById(R.id.txtDailyTestQuesLable);

		update_notification = mPreferences.getString("update_notification",
				"yes");
		daily_test = mPreferences.getString("daily_test", "yes");		
		// Increments the stored counter on every run of this method, then reads it back. commit
		// has finished writing before the read, so c sees the new value and equals 1 only on the
		// very first run.
		HomeScreen.sharedPrefAddInt("bbbbb", mPreferences.getInt("bbbbb", 0) + 1, mPreferences);
		int c = mPreferences.getInt("bbbbb", 0);
		// First visit: notifications and the second daily test start enabled
		if(c == 1)
		{
			HomeScreen.sharedPrefAdd("nottify", "yes", mPreferences);
			HomeScreen.sharedPrefAdd("daily_test1", "yes", mPreferences);
		}
		daily_test_time = mPreferences.getString("daily_test_time",HomeScreen.alarmTimeDefault);
		daily_test_time1 = mPreferences.getString("daily_test_time1",HomeScreen.alarmTimeDefault1);
		daily_test_question = mPreferences.getString("daily_test_question",HomeScreen.intialDailyTestQues);
		daily_test_question11 = mPreferences.getString("daily_test_question11",HomeScreen.intialDailyTestQues1);
		// Defaults to the body_font resource string, which must parse as an integer here and in
		// the lines below.
		fontSize = mPreferences.getString("fontSize",getResources().getString(R.string.body_font));

		// The font range is body_font plus or minus fontSizeDiff, and the bar's max is twice the
		// difference. With body 16 and difference 4, the labels read 12 and 20 and the bar runs 0
		// to 8.
		txtMinFont.setText(""+ (Integer.parseInt(getResources().getString(R.string.body_font)) - HomeScreen.fontSizeDiff));
		txtMaxFont.setText(""+ (Integer.parseInt(getResources().getString(R.string.body_font)) + HomeScreen.fontSizeDiff));
		seekBarFontSize.setMax(HomeScreen.fontSizeDiff * 2);

		// Read from the hour and minute keys, which save() writes from the same 24-hour values as
		// selectedHour and selectedMinute.
		hour = Integer.parseInt(mPreferences.getString("hour",HomeScreen.alarmHour));
		minute = Integer.parseInt(mPreferences.getString("minute",HomeScreen.alarmMinute));
		
		System.out.println("--hour : " + hour);
		System.out.println("--minute : " + minute);
		hour1 = Integer.parseInt(mPreferences.getString("hour1",HomeScreen.alarmHour1));
		minute1 = Integer.parseInt(mPreferences.getString("minute1",HomeScreen.alarmMinute1));
		
		System.out.println("--hour : " + hour1);
		System.out.println("--minute : " + minute1);

		btnDailyTestTime.setText(daily_test_time);
		btnDailyTestTime1.setText(daily_test_time1);
		// Stored counts are turned back into offsets: with a minimum of 10, a stored 25 gives
		// progress 15.
		seekbarDailyTestQues.setProgress(Integer.parseInt(daily_test_question)- HomeScreen.dailyTestMinQues);		
		seekbarDailyTestQues1.setProgress(Integer.parseInt(daily_test_question11) - HomeScreen.dailyTestMinQues1);
		
		// With body 16 and difference 4, a stored fontSize of 14 gives progress 14 minus 12, which
		// is 2.
		seekBarFontSize.setProgress(Integer.parseInt(fontSize)- (Integer.parseInt(getResources().getString(R.string.body_font)) - HomeScreen.fontSizeDiff));

		btnFontSize.setText(fontSize);

		btnDailyTestQues.setText("  " + daily_test_question + "  ");
		btnDailyTestQues1.setText("  " + daily_test_question11 + "  ");

		btnStartTodayDailyTestQues = (Button) findViewById(R.id.btnStartTodayDailyTestQues);
		btnStartTodayDailyTestQues.setBackgroundColor(Color.parseColor(mPreferences.getString("color", "")));
		// view_settings is reset to no as soon as it is read as yes, so the start-test behaviour
		// applies to a single visit. It also requires settings_status to be yes.
		String av = mPreferences.getString("view_settings", "");
		if (av.equals("yes")) {
			HomeScreen.sharedPrefAdd("view_settings", "no", mPreferences);
			String sett_status = mPreferences.getString("settings_status", "");
			if (sett_status.equals("yes")) {
				firstTimeToSettings = 1;
				// Saves, then routes on the daily_test field as it is at click time. If the first
				// test is on, or failing that the second test preference is yes, Questions opens
				// with the date; otherwise HomeScreen is restarted.
				btnStartTodayDailyTestQues.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						save();
						finish();
						if (daily_test.equals("yes")) {
							String date = "";
							Bundle extras = getIntent().getExtras();
							if (extras != null) {
								date = extras.getString("noti_date1");
							} else {
								date = HomeScreen.getDate();
							}
							Intent ii = new Intent(Settings.this, Questions.class);
							ii.putExtra("noti_date1", date);
							startActivity(ii);
							overridePendingTransition(R.anim.slide_in_left,
									R.anim.slide_out_left);
						} else if (HomeScreen.mPreferences.getString("daily_test1", "").equals("yes")) {
							String date = "";
							Bundle extras = getIntent().getExtras();
							if (extras != null) {
								date = extras.getString("noti_date1");
							} else {
								date = HomeScreen.getDate();
							}
							Intent ii = new Intent(Settings.this, Questions.class);
							ii.putExtra("noti_date1", date);
							startActivity(ii);
							overridePendingTransition(R.anim.slide_in_left,
									R.anim.slide_out_left);
						} else
						
						{
							Intent intent = new Intent(Settings.this, HomeScreen.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							intent.putExtra("from", "otherscreen");
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_right,
									R.anim.slide_out_right);
						}

					}
				});
			}
		}
		// In every other case the button is a plain Save that saves and leaves the same way the
		// back arrow does.
		if (firstTimeToSettings != 1) {

			btnStartTodayDailyTestQues.setText("    Save   ");

			btnStartTodayDailyTestQues.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					save();
					finish();
					if (!from.equals("questions")) {
						Intent intent = new Intent(Settings.this, HomeScreen.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.putExtra("from", "otherscreen");
						startActivity(intent);
					}
					overridePendingTransition(R.anim.slide_in_right,
							R.anim.slide_out_right);
				}
			});
		}

		System.out.println("settings_status : "+ mPreferences.getString("settings_status", "no"));
		// Update notifications and the first daily test count as on when their keys are unset. The
		// second test and notify boxes are ticked only when their key is exactly yes.
		if (update_notification.equals("yes")) {
			chkUpdate.setChecked(true);
		} else {
			chkUpdate.setChecked(false);
		}
		if (daily_test.equals("yes")) {
			chkDailyTest.setChecked(true);
		} else {
			chkDailyTest.setChecked(false);
		}
        if (mPreferences.getString("daily_test1", "").equals("yes")) {
            chkDailyTest1.setChecked(true);
        } else {
            chkDailyTest1.setChecked(false);
        }
		if (mPreferences.getString("nottify", "").equals("yes")) {
			chknotti.setChecked(true);
		} else {
			chknotti.setChecked(false);
		}
		seekbarDailyTestQues
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {

						// Progress is an offset from the minimum: with a minimum of 10, progress 7
						// shows and stores 17. The value is kept as a string because save() stores
						// it with sharedPrefAdd.
						saved = 0;

						btnDailyTestQues.setText("  "
								+ (HomeScreen.dailyTestMinQues + progress) + "  ");
						daily_test_question = ""
								+ (progress + HomeScreen.dailyTestMinQues);

					}
				});
		
		seekbarDailyTestQues1
		.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar,
					int progress, boolean fromUser) {

				saved = 0;

				// Same offset rule as the first bar, but using the second test's minimum.
				btnDailyTestQues1.setText("  "
						+ (HomeScreen.dailyTestMinQues1 + progress) + "  ");
				daily_test_question11 = ""
						+ (progress + HomeScreen.dailyTestMinQues1);

			}
		});
		
		seekBarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {

				saved = 0;

				// The label and the fontSize field use the same formula, body_font minus
				// fontSizeDiff plus progress, so they always match.
				btnFontSize.setText(""	+ (Integer.parseInt(getResources().getString(R.string.body_font)) - HomeScreen.fontSizeDiff + progress));
				fontSize = (progress + (Integer.parseInt(getResources().getString(R.string.body_font)) - HomeScreen.fontSizeDiff))+ "";

			}
		});

		chkUpdate
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						saved = 0;

						// Changes only the field; nothing reaches preferences until save() runs.
						if (isChecked) {
							update_notification = "yes";

						} else {
							update_notification = "no";
						}
					}
				});
		chkDailyTest
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						saved = 0;
						if (isChecked) {

							daily_test = "yes";
							// In start-test mode, the button label follows this box so the user
							// can see whether saving will also start a test.
							if (firstTimeToSettings == 1) {
								btnStartTodayDailyTestQues
										.setText(" Save & Start Daily Test  ");
							}

						} else {
							daily_test = "no";
							if (firstTimeToSettings == 1) {
								btnStartTodayDailyTestQues.setText("    Save   ");
							}
						}
					}
				});
		
		chkDailyTest1
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                saved = 0;
                if (isChecked) {
                	
                	// Written immediately rather than by save(), so the change persists even when
                	// leaving through alert()'s No button.
                	HomeScreen.sharedPrefAdd("daily_test1", "yes", mPreferences);
                    if (firstTimeToSettings == 1) {
                        btnStartTodayDailyTestQues
                                .setText(" Save & Start Daily Test  ");
                    }

                } else {
                	HomeScreen.sharedPrefAdd("daily_test1", "no", mPreferences);
                    if (firstTimeToSettings == 1) {
                        btnStartTodayDailyTestQues.setText("    Save   ");
                    }
                }
            }
        });
		
		

		chknotti
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						saved = 0;
						if (isChecked) {
							// Also written immediately, independent of save().
							HomeScreen.sharedPrefAdd("nottify", "yes", mPreferences);
						} else {
							HomeScreen.sharedPrefAdd("nottify", "no", mPreferences);

						}
					}
					
				});

		//daily_test_time
		
		btnDailyTestTime.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// Reloads the last saved hour and minute; onCreateDialog reads these
						// fields when it builds the picker.
						hour = Integer.parseInt(mPreferences.getString("hour"
								,HomeScreen.alarmHour));
						minute = Integer.parseInt(mPreferences.getString(
								"minute",HomeScreen.alarmMinute));
						showDialog(TIME_DIALOG_ID);
					}
				});
		
		//daily_test_time1
		
		btnDailyTestTime1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// Same reload for the second test's picker fields.
						hour1 = Integer.parseInt(mPreferences.getString("hour1"
								,HomeScreen.alarmHour1));
						minute1 = Integer.parseInt(mPreferences.getString(
								"minute1",HomeScreen.alarmMinute1));
						showDialog(TIME_DIALOG_ID1);
					}
				});
		

	}

	/**
	 * Full-screen, non-cancellable warning dialog with only OK visible. OK dismisses it, and the
	 * hidden cancel button has an empty handler.
	 */
	public void eluaAggDialog() {

		final Dialog eulaDialog = new Dialog(this, R.style.Theme_Dialog);

		eulaDialog.setContentView(R.layout.gk_warning_dialogue1);
		eulaDialog.setCanceledOnTouchOutside(false);
		eulaDialog.setCancelable(false);
		Button ok = (Button) eulaDialog.findViewById(R.id.eulaok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eulaDialog.dismiss();

			}
		});
		ok.setText("       ok       ");
		Button cancel = (Button) eulaDialog.findViewById(R.id.eulacancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		cancel.setVisibility(View.GONE);
		final Window window = eulaDialog.getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		eulaDialog.show();

	}

	/**
	 * Both the selectedHour and the hour keys get the same 24-hour values, so the next onCreate
	 * and the next picker start from the same time.
	 */
	public void save() {
		
		HomeScreen.sharedPrefAdd("selectedHour","" + selectedHour1, mPreferences);
		HomeScreen.sharedPrefAdd("selectedMinute","" + selectedMinute1, mPreferences);
		HomeScreen.sharedPrefAdd("selectedHour1","" + selectedHour2, mPreferences);
		HomeScreen.sharedPrefAdd("selectedMinute1","" + selectedMinute2, mPreferences);
		
		HomeScreen.sharedPrefAdd("hour", "" + selectedHour1, mPreferences);
		HomeScreen.sharedPrefAdd("minute", "" + selectedMinute1, mPreferences);
		HomeScreen.sharedPrefAdd("hour1", "" + selectedHour2, mPreferences);
		HomeScreen.sharedPrefAdd("minute1", "" + selectedMinute2, mPreferences);
		HomeScreen.sharedPrefAdd("daily_test_time", daily_test_time, mPreferences);
		HomeScreen.sharedPrefAdd("daily_test_time1", daily_test_time1, mPreferences);
		HomeScreen.sharedPrefAdd("daily_test", daily_test, mPreferences);
		HomeScreen.sharedPrefAdd("update_notification", update_notification,
				mPreferences);
		HomeScreen.sharedPrefAdd("daily_test_question", daily_test_question,
				mPreferences);
		HomeScreen.sharedPrefAdd("daily_test_question11", daily_test_question11,
				mPreferences);
		HomeScreen.sharedPrefAdd("fontSize", fontSize, mPreferences);

		// Cancels both alarms, then sets both again from the current armTodayOrTomo strings. The
		// time pickers refresh those strings, and an unchanged time reuses the value computed in
		// onCreate.
		cancelRepeatingTimer();
		startRepeatingTimer();
		saved = 1;

	}

	/**
	 * Turns the picker's 24-hour result into a 12-hour label. For example, 13:05 becomes 1:05 PM,
	 * 0:30 becomes 12:30 AM, 12:00 becomes 12:00 PM and 9:07 becomes 9:07 AM. The raw values go to
	 * selectedHour1 and selectedMinute1 for save(), while hour is left in 12-hour form.
	 */
	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int selectedHour,
				int selectedMinute) {
			// The today-or-tomorrow flag is recomputed from the new time right away, but it
			// reaches the alarm only when save() runs.
			try {
				armTodayOrTomo = AlarmManagerBroadcastReceiver2
						.armTodayOrTomo2(selectedHour + "", selectedMinute
								+ "");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			hour = selectedHour;
			minute = selectedMinute;
			System.out.println("hour : " + hour);
			System.out.println("minute : " + minute);
			selectedHour1 = selectedHour;
			selectedMinute1 = selectedMinute;
			String hourString;
			String minuteString;
			if (hour > 12) {				
				hour = hour - 12;
				hourString = "PM";
			} else if (hour == 0) {					
				hour = hour + 12;
				hourString = "AM";
			} else if (hour == 12) {
				hourString = "PM";

			} else {
				hourString = "AM";
			}

			// Single-digit minutes are padded with a zero, so 7 becomes 07.
			if (minute < 10) {
				minuteString = "0" + minute;
			} else {
				minuteString = String.valueOf(minute);
			}
			daily_test_time = (hour + ":" + minuteString + " " + hourString);
			btnDailyTestTime.setText("  " + daily_test_time + "  ");
			saved = 0;

		}
	};
	
	/**
	 * Same conversion for the second test time, filling selectedHour2, selectedMinute2 and
	 * daily_test_time1.
	 */
	private TimePickerDialog.OnTimeSetListener timePickerListener1 = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int selectedHour,
				int selectedMinute) {
			try {
				armTodayOrTomo1 = AlarmManagerBroadcastReceiver1
						.armTodayOrTomo1(selectedHour + "", selectedMinute
								+ "");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			hour1 = selectedHour;
			minute1 = selectedMinute;
			System.out.println("hour : " + hour1);
			System.out.println("minute : " + minute1);
			selectedHour2 = selectedHour;
			selectedMinute2 = selectedMinute;
			String hourString;
			String minuteString;
			if (hour1 > 12) {				
				hour1 = hour1 - 12;
				hourString = "PM";
			} else if (hour1 == 0) {					
				hour1 = hour1 + 12;
				hourString = "AM";
			} else if (hour1 == 12) {
				hourString = "PM";

			} else {
				hourString = "AM";
			}

			if (minute1 < 10) {
				minuteString = "0" + minute1;
			} else {
				minuteString = String.valueOf(minute1);
			}
			daily_test_time1 = (hour1 + ":" + minuteString + " " + hourString);
			btnDailyTestTime1.setText("  " + daily_test_time1 + "  ");
			saved = 0;

		}
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		// For managed dialogs, the activity calls this the first time showDialog receives a given
		// id. The matching hour and minute fields at that moment set the starting time, false
		// selects 12-hour mode, and an unknown id returns null.
		switch (id) {
		case TIME_DIALOG_ID:

			TimePickerDialog timePicker = new TimePickerDialog(this,
					timePickerListener, hour, minute, false);
			return timePicker;
			
		case TIME_DIALOG_ID1:

			TimePickerDialog timePicker1 = new TimePickerDialog(this,
					timePickerListener1, hour1, minute1, false);
			return timePicker1;
		}
		return null;
	}

	/**
	 * Builds fresh receiver instances on each call and hands them the application context rather
	 * than the activity.
	 */
	public void startRepeatingTimer() {

		AlarmManagerBroadcastReceiver2 alarm2 = new AlarmManagerBroadcastReceiver2();
		AlarmManagerBroadcastReceiver1 alarm1 = new AlarmManagerBroadcastReceiver1();
		
		Context context2 = this.getApplicationContext();
		if (alarm2 != null) {
			
			alarm2.SetAlarm2(context2,armTodayOrTomo);
		}
		
		if (alarm1 != null) {
			alarm1.SetAlarm1(context2,armTodayOrTomo1);
		}
		
	}

	public void cancelRepeatingTimer() {

		AlarmManagerBroadcastReceiver2 alarm2 = new AlarmManagerBroadcastReceiver2();
		AlarmManagerBroadcastReceiver1 alarm1 = new AlarmManagerBroadcastReceiver1();
		Context context2 = this.getApplicationContext();
		if (alarm2 != null) {
			alarm2.CancelAlarm(context2);
		}
		if (alarm1 != null) {
			alarm1.CancelAlarm(context2);
		}
	}

	/**
	 * Shows or hides the first daily test's time and question controls together. Passing disable
	 * hides them with INVISIBLE, which keeps their layout space, and any other string shows them.
	 */
	private void dailyTestQues(String txt) {
		if (txt.equals("disable")) {
			txtDailyTestTimeLable.setVisibility(View.INVISIBLE);
			txtDailyTestQuesLable.setVisibility(View.INVISIBLE);
			txtMin.setVisibility(View.INVISIBLE);
			txtMax.setVisibility(View.INVISIBLE);
			btnDailyTestTime.setVisibility(View.INVISIBLE);
			seekbarDailyTestQues.setVisibility(View.INVISIBLE);
			relay.setVisibility(View.INVISIBLE);
			btnDailyTestQues.setVisibility(View.INVISIBLE);
		} else {
			txtDailyTestTimeLable.setVisibility(View.VISIBLE);
			txtDailyTestQuesLable.setVisibility(View.VISIBLE);
			txtMin.setVisibility(View.VISIBLE);
			txtMax.setVisibility(View.VISIBLE);
			btnDailyTestTime.setVisibility(View.VISIBLE);
			seekbarDailyTestQues.setVisibility(View.VISIBLE);
			relay.setVisibility(View.VISIBLE);
			btnDailyTestQues.setVisibility(View.VISIBLE);
		}
	}

	public void toast(String txt) {
		Toast toast = Toast.makeText(this, txt, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM, 0, 0);
		toast.show();
	}

	/**
	 * Yes/No save prompt built on a local dialog that shadows the field. Yes saves and then
	 * leaves; No leaves without calling save(), although changes to the second test and notify
	 * boxes were already written.
	 */
	public void alert() {
		final Dialog diamain = new Dialog(this,
				R.style.AppCompatAlertDialogStyle);

		diamain.setContentView(R.layout.gk_ques_back);
		TextView version2 = (TextView) diamain.findViewById(R.id.version2);
		TextView eulaagree = (TextView) diamain.findViewById(R.id.eulacancel);
		TextView eulanoagree = (TextView) diamain.findViewById(R.id.eulaok);
		TextView eulatext = (TextView) diamain.findViewById(R.id.textView2);

		version2.setTextColor(Color.parseColor("#ffffff"));
		eulatext.setText("\nDo you want to save changes?");
		eulaagree.setText("Yes");
		eulanoagree.setText("No");
		eulaagree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
				finish();
				if (!from.equals("questions")) {
					Intent intent = new Intent(Settings.this, HomeScreen.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtra("from", "otherscreen");
					startActivity(intent);
				}
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
				diamain.cancel();
			}
		});
		eulanoagree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				if (!from.equals("questions")) {
					Intent intent = new Intent(Settings.this, HomeScreen.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtra("from", "otherscreen");
					startActivity(intent);
				}
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
				diamain.cancel();
			}
		});
		diamain.show();
	}

	@Override
	public void onBackPressed() {

		// Back always saves before leaving, then uses the same from check as the back arrow.
		save();

		finish();
		if (!from.equals("questions")) {
			Intent intent = new Intent(Settings.this, HomeScreen.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("from", "otherscreen");
			startActivity(intent);
		}
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	@Override
	protected void onResume() {
		diamain.isShowing();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// t1 is null unless timee ran, and the resulting exception is swallowed by the empty
		// catch.
		try {
			t1.cancel();
		} catch (Exception e) {
		}
	}

	/**
	 * Runs a countdown stored under addtime: each one-second tick reads it, subtracts one and
	 * writes it back. A value of 900 therefore lasts about 900 seconds and survives restarts of
	 * the activity. At zero the timer cancels itself and the dialog step runs.
	 */
	public void timee() {
		t1 = new Timer();
		t1.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				t = Integer
						.parseInt("" + mPreferences.getInt("addtime", 0));
				if (t > 0) {
					t -= 1;
					System.out.println("times---" + t);
					sharedPrefAddInt("addtime", t, mPreferences);
				} else {
					t1.cancel();
					// TimerTask runs on the timer's own thread, so all view work is posted to the
					// UI thread.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							if (isNetworkAvailable()) {
								Typeface typeface = Typeface.createFromAsset(
										context.getAssets(), "deftonestylus.ttf");
								TextView txtwarning_txt = (TextView) diamain
										.findViewById(R.id.common_web1);
								txtwarning_txt.setTypeface(typeface);

								TextView version2 = (TextView) diamain
										.findViewById(R.id.purches);
								TextView eulaagree = (TextView) diamain
										.findViewById(R.id.cancel);

								version2.setBackgroundColor(Color
										.parseColor(mPreferences.getString("color",
												"")));
								eulaagree.setBackgroundColor(Color
										.parseColor(mPreferences.getString("color",
												"")));

								// Dismisses the dialog, then prefers interstitialAd3, showing it
								// and reloading it when loaded. ad2 is tried only when ad3 is
								// null, and an existing ad that is not yet loaded shows nothing.
								// The toast appears only when both are null.
								version2.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										diamain.dismiss();
										if (HomeScreen.interstitialAd3 != null) {
											if (HomeScreen.interstitialAd3.isLoaded()) {
												HomeScreen.interstitialAd3.show();
												HomeScreen.loadInterstialAdd1(context);

											}
										} else if (HomeScreen.interstitialAd2 != null) {
											if (HomeScreen.interstitialAd2.isLoaded()) {
												HomeScreen.interstitialAd2.show();
												HomeScreen.loadInterstialAdd(context);

											}
										} else {

											Toast.makeText(getBaseContext(),
													"Sorry Ad Not Load",
													Toast.LENGTH_SHORT).show();
										}
									}
								});

								eulaagree
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												diamain.dismiss();
											}
										});

								// Any dismissal, from either button, resets the countdown to 900.
								diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {

											@Override
											public void onDismiss(
													DialogInterface dialog) {
												sharedPrefAddInt("addtime", 900, mPreferences);
												onResume();
											}
										});
								// Skips showing the dialog when the activity is already finishing.
								if (!isFinishing())
									diamain.show();
							} else {
								// When offline, no dialog is shown and the countdown simply
								// restarts at 900.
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
	 * Returns true only when there is an active network that reports itself connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info == null) {
			return false;
		}
		if (info.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * commit writes before returning, so a read right after it sees the new value; the visit
	 * counter and timee's countdown both rely on this.
	 */
	public static void sharedPrefAdd(String key, String value, SharedPreferences preferences) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void sharedPrefAddInt(String key, int value, SharedPreferences preferences) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}
}
