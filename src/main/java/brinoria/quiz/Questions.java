/*
 * Runs one quiz session in a full-screen activity. Questions are loaded from a local database on a
 * background task, chosen by the questionmode preference (practice, bookmark, test or dailytest).
 * Each question is rendered as HTML in a WebView, and option taps come back through JavaScript
 * interfaces registered by web_click. Arrays indexed by position hold the question text, options,
 * answer positions and the user's choices, and questionPositon is the shared cursor that
 * assignQuestionForAllMode, optionOnClick and the navigation handlers move and then restore.
 * Delayed helpers post back to the UI thread to advance or finish, and donePressed tallies the
 * results, stores them and draws a pie chart.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import brinoria.quiz.custom_views.signatureview.SignatureView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.github.mikephil.charting.utils.PercentFormatter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Screen state is held in many fields shared by the handlers below. The fields marked static (ads,
 * preferences, layout) belong to the class, so a new onCreate overwrites them. The chart listener
 * callbacks at the end of the class have empty bodies.
 */
public class Questions extends Activity  implements  OnChartValueSelectedListener {
    RelativeLayout book;
    public static   AdRequest adRequestban, adRequestmd;
     public static   AdView adView, adView2;
     /**
      * Assigned in onCreateFn before anything else runs. Almost every method reads settings from
      * it, for example questionmode, testtype, topic, color and fontSize.
      */
     public static SharedPreferences mPreferences ;
	 Context context=this;
	 public static InterstitialAd interstitialAd1,interstitialAd,interstitialAd2,interstitialAd3;

	private final String DEV_HASH = "YOUR_DEV_HASH";
	PackageInfo pInfo = null;
	int t;
    Cursor c;
    String summary="", summaryL="", tab_name="ques";
    String userAnswer = "", qustionStr = "", explanationStr = "", strFormula="",explaHeadingStr="",quesIdStr="";
    /**
     * Fixed capacity of the per-position arrays that the bookmark, test and dailytest loader
     * allocates. A query returning more rows than this would index past the arrays' end.
     */
    public static int QUES=4000;
    /**
     * After empty() runs, userAnswerAll holds null or the chosen "a1".."a4", userAnswerAll1 holds
     * the same choice or "empty1", and correctAnswerAll holds "a" plus the answer position or
     * "empty". donePressed compares the last two to classify each question.
     */
    String[] userAnswerAll =new String[QUES]; String[] userAnswerAll1 =new String[QUES];String[] correctAnswerAll =new String[QUES];
    /**
     * Becomes "yes" in donePressed and "no" again on review or retry. onKeyDown reads it to choose
     * between the exit confirmation and leaving the results view.
     */
    String donePressed = "no";
    TextView txtresult;
    /**
     * questionPositon is the display position of the current question. Methods that need the data
     * index map it through totalQuesRandomValue in the test modes and restore it before returning.
     * totalUserQues is the question count for test modes, and totalQues is the number of rows
     * loaded.
     */
    int questionPositon = 0,lastQuestionPositon=0,topicId=0,totalQues=0, totalUserQues=0,totalQuesBookMarkded=0;
    ImageButton btnPrevious, bookMark, btnNext, btnNotes;
    /*************************** Global Declaration ****************/
    /*************************** Option Declaration ****************/
    Button optionA, optionB,optionC,optionD,btnReviewAllQuestion,btnRetryAllQuestion,
            btnSettings,btnRateUs, btnGoTo, next,shareWhatApp, reportBug;
    /**
     * keyOrQuestion is 1 while the WebView shows the explanation page and 0 while it shows the
     * question. testRetry is 1 after results or review, which forces the correct option to show
     * green. explanationStatus 0 lets the notes button reuse the existing popup, and 1 makes it
     * build a new one.
     */
    int keyOrQuestion = 0, totTables = 0, testRetry = 0, gloTotQues = 0, testWrongQues=0, gloTotalQues=0, wrongQuesSeries=0, back_pressed=0, explanationStatus=0, gloQuesSeries=0;
	/**
	 * Set to "next" or "previous" by navigation. The testReviewWrongQues branch of
	 * assignQuestionForAllMode reads it to decide which way to step.
	 */
	String btnStatus="next";
	/**
	 * screenInches is the diagonal computed in intializeActivity. Below 5.5 the page header leaves
	 * out the topic icon.
	 */
	double deviseWidth=0, screenInches=0;
    String repType="";
    PopupWindow pw, pw1, pw3, popuplayout_pur;
    LayoutInflater inflater, inflater1, inflater3;
    View popupView, popupView1, popupView3;
    ProgressDialog dialog1;
    Thread checkUpdate;
    /**
     * db serves queries on the ques table (questions, bookmarks, user answers). db1 serves the
     * topics and daily_test tables.
     */
    DataBaseHelper db;DataBaseHelper1 db1;
	Dialog dialog,diamain;
    Boolean settingsBtnPressed = false;
    Boolean loginStaus;
    Dialog ratedialog;
	/**
	 * make_ques fills these from the question being shared: format type, question id, table name,
	 * position and message text.
	 */
	String quesOpition="", questId="", catid="", qid="", msg = "", sapp = "";
	public static  int isFirst;
	SignatureView signature,signature1,signature3;
	static int ret;
	protected static final String TAG = TopicListPractice.class.getName();
	WebView Question;
	ImageView re;
    String[] corrected;
    PopupWindow pop_window;
    /**
     * Parallel arrays indexed by data index. They are filled by one of the two loaders and read by
     * rendering, sharing, bookmarking and reporting.
     */
    String[] ques, option1, option2, option3, option4, answer, answerpos, explanation, quesId, quesNo;
    /**
     * Maps a display position to a data index. The bookmark/test loader fills it with the row
     * number, so in practice it maps position i to i.
     */
    int  totalQuesRandomValue[];
    /**
     * List of wrong-answer positions, filled in optionOnClick with wrongQuesSeries as the next
     * free slot. The testReviewWrongQues path reads it back.
     */
    int wrongQuesPos[] = new int[QUES];
    String[] bookmark;
    String[] tableNameForQues;
    String[] tableArray;
    int savedPosition=0;
    int id, width;
    // for carshapp share
    String[] cross_app_pakage_name;
    int[] new_Non_Installed_croll_app_id;
    /**
     * Holds a style block with the font-size preference. bodyFont() rebuilds it, and every
     * generated page puts it into its head.
     */
    String bodyFont = "";
    /**
     * clickedFirst[i] becomes 1 once question i is answered, which locks the choice and lets the
     * options show colours. userSeenKey gates both the page-side colouring script and the answer
     * recording in optionOnClick.
     */
    int[] userSeenKey =new int[QUES], clickedFirst =new int[QUES];
	Boolean quesCorrected = false;
	/**
	 * Result counters. donePressed recomputes them unless testtype is testReview and at least one
	 * of them is already non-zero.
	 */
	int correctAnswer = 0, wrongAnswer = 0, reviewWrongQues=0, skipped = 0, notattempt = 0,
        correctAnswerOld =0, wrongAnswerOld =0, skippeOld =0, notattemptOld =0, oldQuesPos =0;
    TextView txtCorAns,txtWrongAns,txtSkipped,txtNotAttempt,txtTotQues,txtCompleted;
    LinearLayout bottomMenu, bottom;
    static LinearLayout layout;
    RelativeLayout bottomMenu2;
    RelativeLayout bottomMenu3;
    String fbid = "", firstName = "", lastname = "", email = "", questionMode = "", testType = "",randomArray = "";
    Chronometer timer;
    int totCrossAppNotInstalled=0, totCrossApp=1;
    int cross_app_installed=0;
    String[] cross_app_icon, cross_app_description, cross_app_name;
    Boolean[] cross_app_pakage_installed_status;
    // Timer related variole declaration
    Timer t1;
    int popuUp_click_clicked=0;
    Boolean hideAdd=false;
    String ida = "1";
 /*************************** Global Declaration ****************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, which runs later inside
        // onCreateFn. Requesting it afterwards would throw.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Questions.this.onCreateFn();
    }
    /**
     * The setup order matters. Preferences come first because every later step reads them. Then
     * come the layout, ads and mode, then the views in intializeActivity and the WebView
     * interfaces in intializeQusetionOptionButtons (which uses the WebView created in
     * intializeActivity). The background load comes last.
     */
    public void onCreateFn(){
		mPreferences = getSharedPreferences("", MODE_PRIVATE);
		// Ads count as hidden once the fbSentCntCompul counter reaches 10 or more.
		if (mPreferences.getInt("fbSentCntCompul", 0) >= 10) {
			hideAdd=true;
		} else {
			hideAdd=false;
		}

		// Records that practice mode has been opened.
		HomeScreen.sharedPrefAdd("pracitcemodeattended", "yes", mPreferences);
		setContentView(R.layout.questions);
		// Translucent full-screen dialog with the gk_videoad layout. timee later wires its buttons
		// and shows it.
		diamain = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		diamain.setContentView(R.layout.gk_videoad);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		layout=(LinearLayout)findViewById(R.id.addview);

		// Ads are set up only when a network is active. With the remo preference at "okremove" the
		// banner container is hidden; otherwise the banner is handed to HomeScreen and both
		// interstitials start loading.
		if(isNetworkAvailable()){
			if(mPreferences.getString("remo", "").equals("okremove")){
				layout.setVisibility(View.GONE);
			}else{
				if(isNetworkAvailable()){
					HomeScreen.load_addFromMain(layout);
				}
				loadInterstialAdd(this);
				loadInterstialAdd1(this);
			}
		}
		// Read before intializeActivity, which sets the title text from the mode.
		questionMode = mPreferences.getString("questionmode", "");
		intializeActivity();
		// This bar is made visible or gone on each render by assignQuestionForAllMode.
		book=(RelativeLayout)findViewById(R.id.InnerRelativeLayoutWorkSpace14);
		// Must follow intializeActivity, because it configures the WebView stored in Question by
		// that method.
		intializeQusetionOptionButtons();
        // Practice and bookmark sessions have no review or retry, so these buttons are hidden for
        // them.
        if(questionMode.equals("practice") || questionMode.equals("bookmark")) {
            btnReviewAllQuestion.setVisibility(View.GONE);
            btnRetryAllQuestion.setVisibility(View.GONE);
        }
		// Loading runs in the background. The first question is rendered in onPostExecute.
		new BackgroundLodingQuestions().execute();
    }
	/**
	 * Fills the question arrays off the UI thread. Back on the UI thread it starts the
	 * chronometer, restores a stored retry/review set or offers the saved practice position, and
	 * then renders.
	 */
	public class BackgroundLodingQuestions extends AsyncTask<String,String,String> {
		@Override
		protected void onPreExecute() {
			// The progress dialog is created here and shown before any work starts. An exception
			// from show is ignored so the load still runs.
			progressDialogInitialize();
			try {
				dialog1.show();
			} catch (Exception e) {
			}
		}
		@Override
		protected String doInBackground(String... f_url) {

			System.out.println("questionMode : " + questionMode);
			// Picks the loader by mode. An unrecognised mode leaves the arrays unset.
			if (questionMode.equals("practice")) {
				assignAllQuestionsExplanationsOptionsToStringArrayForPracticeMode();
			} else if (questionMode.equals("bookmark")) {
				// The condition is passed as a SQL fragment and placed inside parentheses in the
				// loader's WHERE clause.
				assignAllQuestionsExplanationsOptionsToStringArrayForBookmarkModeOrTestMode("field='1'");
			} else if (questionMode.equals("test")) {
				// Test mode uses the WHERE fragment saved under the "query" preference by the
				// screen that starts the test.
				String query = mPreferences.getString("query", "");
				assignAllQuestionsExplanationsOptionsToStringArrayForBookmarkModeOrTestMode(query);
			} else if (questionMode.equals("dailytest")) {
				// The dailytest branch of the loader builds its own query, so no fragment is
				// passed.
				assignAllQuestionsExplanationsOptionsToStringArrayForBookmarkModeOrTestMode("");
			}


			return null;

		}

		@Override
		protected void onPostExecute(String result) {

			try {
				// Starting and then setting the base to elapsedRealtime makes the chronometer
				// count from zero.
				timer = (Chronometer) findViewById(R.id.chronometer1);
				timer.start();
				timer.setBase(SystemClock.elapsedRealtime());
				dialog1.dismiss();
			} catch (Exception e) {
			}

			// A stored random_array_value1 other than "0" means this session replays a saved
			// question set. A testtype of "test" restarts it as a retry; anything else opens it in
			// review.
			if (!mPreferences.getString("random_array_value1", "0").equals("0")) {
				if (mPreferences.getString("testtype", "").equals("test")) {
					btnRetryAllQuestion(false);
				} else {
					btnReviewAllQuestion(false);
				}

			} else {
				// A fresh session uses db1 to read the topic's saved quesposition.
				db1 = new DataBaseHelper1(context);

				// The topic name from the preference is concatenated into the query.
				c = db1.getQry("select quesposition from topics where name='" + mPreferences.getString("topic", "0") + "'");
				if (questionMode.equals("practice")) {
					if (c.getCount() != 0) {
						c.moveToPosition(0);
						if (c.getInt(0) != 0) {
							alertGoToPreviouslyAttendedQues(c.getInt(0));
						}
					}

					// Practice resets the saved position to 0 right after reading it. The resume
					// dialog's choice writes it back if the user goes back.
					db1.update_practice_last_ques(mPreferences.getString("topic", "0"), "0");
				}
			}

			// Renders the current position. A later tap in the resume dialog moves to another
			// position and renders again.
			assignQuestionForAllMode();

			// Daily test sessions clear the dailytest preference to "no" when they start.
			if (questionMode.equals("dailytest")) {
				HomeScreen.sharedPrefAdd("dailytest", "no", mPreferences);
				Handler handler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						Runnable r = new Runnable() {
							@Override
							public void run() {
							}
						}; Questions.this.runOnUiThread(r);
					} };
				new Thread() {
					@Override
					public void run() {
						handler.sendEmptyMessage(0); /*message sent from Thread*/
					} }.start();
			}
		}
	}
    /**
     * Builds the loading dialog without showing it. It cannot be cancelled by the user, so it
     * stays until onPostExecute dismisses it.
     */
    public void progressDialogInitialize() {
        dialog1 = new ProgressDialog(this, R.style.TransparentTheme);
        dialog1.setIndeterminate(true);
        dialog1.setIndeterminateDrawable(getResources().getDrawable(R.anim.progressdialog));
        dialog1.setMessage("Loading Questions...");
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCancelable(false);
    }
    /**
     * For practice mode it reads the topic row: column 0 gives topicId, column 2 gives tab_name
     * and column 5 gives strFormula. These feed the header icon path and the formula popup. It
     * then registers the WebView interfaces and the click handlers.
     */
    private void intializeQusetionOptionButtons() {
		if(questionMode.equals("practice")) {
			db = new DataBaseHelper(this);
			db1 = new DataBaseHelper1(this);
			c = db1.getQry("select * from topics where name='" + mPreferences.getString("topic", "0") + "'");
			// parseInt throws NumberFormatException if the stored savedPosition is not a number.
			savedPosition = Integer.parseInt(mPreferences.getString("savedPosition", "0"));
			if (c.getCount() != 0) {
				c.moveToPosition(0);
				topicId = c.getInt(0);
				tab_name = c.getString(2);
				strFormula = c.getString(5);
			}
			// db1 stays open here, because later calls to update_practice_last_ques in this
			// session go through it.
			c.close();
			db.close();
		}
        System.out.println("questionMode : " + questionMode);
        System.out.println("tab_name : " + tab_name);
        // These buttons are created in code and not added to a layout here. The next, btnGoTo and
        // shareWhatApp buttons get listeners below.
        optionA = new Button(this);
        optionB = new Button(this);
        optionC = new Button(this);
        optionD = new Button(this);
        shareWhatApp = new Button(this);
        btnGoTo = new Button(this);
        next = new Button(this);
        // JavaScript must be on so that the generated pages can call the injected objects.
        Question.getSettings().setJavaScriptEnabled(true);
        Question.getSettings().setJavaScriptEnabled(true);
        	// Each call injects a JavaScript object under the given name. The page calls
        	// goto.performClick(), next.performClick() and watsapp.performClick() directly, and
        	// calls a1..a4 through option1()..option4(). Injected objects become visible to the
        	// page on the next page load, and every question is a fresh load.
        	web_click(Question, "goto");
        	web_click(Question, "next");
        	web_click(Question, "report");
        	web_click(Question, "watsapp");
	  	    web_click(Question, "a4");
        	web_click(Question, "a3");
        	web_click(Question, "a2");
        	web_click(Question, "a1");
			btnSettings = (Button) findViewById(R.id.ques_setting);
			ImageView image = (ImageView) findViewById(R.id.dance_logo);
			RelativeLayout linearlay = (RelativeLayout) findViewById(R.id.dance_relay);
			Animation bounceAnimation;
			bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
			// With a network, the logo is shown and animated once HomeScreen.logo_dance holds a
			// bitmap, and is invisible while it is null. Without a network the logo area is gone.
			if (isNetworkAvailable()) {
				if (HomeScreen.logo_dance != null) {
					image.setImageBitmap(HomeScreen.logo_dance);
					linearlay.setVisibility(View.VISIBLE);
					linearlay.startAnimation(bounceAnimation);
				} else {
					linearlay.setVisibility(View.INVISIBLE);
				}
			} else {
				linearlay.setVisibility(View.GONE);
			}
				// Tapping the logo opens a full-screen dialog. When online, HomeScreen.dance_add
				// fills its frame, and its close button dismisses it.
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
				final Dialog diamain = new Dialog(Questions.this, android.R.style.Theme_NoTitleBar_Fullscreen);
				diamain.setContentView(R.layout.gk_list_dance);
				diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
				FrameLayout layo = (FrameLayout) diamain.findViewById(R.id.addview);
				if (isNetworkAvailable()) {
					HomeScreen.dance_add(layo);
				}
				Button close_popup = (Button) diamain.findViewById(R.id.not_close);
				close_popup.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						diamain.dismiss();
					}
				});
				diamain.show();
			}
		});
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag makes onResume re-render the question after Settings returns, so a new
                // font size takes effect.
                settingsBtnPressed = true;
                Intent intent = new Intent(Questions.this, Settings.class);
                intent.putExtra("from", "questions");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
        // next is the delayed path: threadNexFormViewAnswer advances after 2.5 seconds.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
					threadNexFormViewAnswer();
            }
        });
        btnGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                goToQues();
            }
        });
        shareWhatApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                    share_ques_in_whatapp();
            }
        });
        btnReviewAllQuestion = (Button) findViewById(R.id.txtReviewAllTheQues);
        // Review and retry both restart the chronometer from zero before resetting the session.
        btnReviewAllQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                        timer.start();
                        timer.setBase(SystemClock.elapsedRealtime());
                        btnReviewAllQuestion(true);
            }
        });
        btnRetryAllQuestion = (Button) findViewById(R.id.txtRetryAllTheQues);
        btnRetryAllQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                timer.start();
                timer.setBase(SystemClock.elapsedRealtime());
                btnRetryAllQuestion(true);
            }
        });
        // Color.parseColor throws IllegalArgumentException if the color preference is empty or not
        // a valid colour string.
        btnReviewAllQuestion.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        btnRetryAllQuestion.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
    }
	// for goto button click
	public void goToQues() {
		// Asks for a 1-based question number and jumps to it. For example, with gloTotalQues 20,
		// input 20 becomes pos 19 and is accepted, while 21 becomes 20 and 0 becomes -1, and both
		// are rejected with a toast.
		ratedialog = new Dialog(Questions.this, R.style.AppCompatAlertDialogStyle);
		ratedialog.setContentView(R.layout.gk_gotoques);
		Button btnGo = (Button) ratedialog.findViewById(R.id.btnGo);
		TextView txtContent = (TextView) ratedialog.findViewById(R.id.txtContent);
		final EditText editTextGo = (EditText) ratedialog.findViewById(R.id.editTextGo);
		txtContent.setText("Which question do you want to go?");
		btnGo.setText("   Go to  ");
		txtContent.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		btnGo.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		btnGo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editTextGo.getText().toString().trim().equals("")) {
					toast("Please enter question no");
				} else {
					// The blank check trims the text but parseInt does not, and any non-digit text
					// makes parseInt throw NumberFormatException.
					int pos = Integer.parseInt(editTextGo.getText().toString()) - 1;
					if (pos < 0) {
						toast("You can go from 1 to " + gloTotalQues + " questions only");
					} else if (gloTotalQues > pos) {
						questionPositon = pos;
						assignQuestionForAllMode();
						ratedialog.dismiss();
					} else {
						toast("You can go from 1 to " + gloTotalQues + " questions only");
					}
				}
			}
		});
		ratedialog.show();
	}
     /**
      * Sleeps 3 seconds on a worker thread, then sends a message to a Handler bound to the
      * caller's Looper, which runs key(0) to show the explanation page. new Handler() needs a
      * Looper on the calling thread, so the caller must have one, such as the UI thread.
      */
     public void threadKeyFormViewAnswer() {
       Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
											key(0);
									}
                                };
                                Questions.this.runOnUiThread(r);
                            }
                        };
                        checkUpdate = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    // Thread.stop() throws (UnsupportedOperationException on
                                    // Android, ThreadDeath on a JVM). The empty catch swallows it
                                    // so the message below is still sent; the other delayed
                                    // helpers rely on the same thing.
                                    checkUpdate.stop();
                                } catch (Throwable e) {
                                }
                                // Sent after the sleep in all cases, because the catch swallows
                                // whatever the sleep or stop throws.
                                handler.sendEmptyMessage(0);
                            }
                        };
                        checkUpdate.start();
	}
	/**
	 * Waits 2.5 seconds, then advances with nextBtnPressed and re-enables the bottom buttons on
	 * the UI thread. The next button and the page's next.performClick() both use it.
	 */
	public void  threadNexFormViewAnswer() {
		 Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Runnable r = new Runnable() {
					@Override
					public void run() {
						nextBtnPressed();
						bottomMenuEnabled(true);
					}
				}; Questions.this.runOnUiThread(r);
			} };
		checkUpdate = new Thread() {
			@Override
				public void run() {
					try {
						Thread.sleep(2500);
						checkUpdate.stop();
					} catch (Throwable e) {
					}
					handler.sendEmptyMessage(0);
				}}; checkUpdate.start();
	}
	/**
	 * Advances one question or finishes. Test modes compare against totalUserQues and the others
	 * against totalQues. For example, with totalUserQues 10 at position 9, donePressed runs and
	 * the position stays 9.
	 */
	public void nextBtnPressed(){
									explanationStatus = 1;
									back_pressed = 0;
									defaults();
									btnStatus = "next";
									try {
										// signature1 exists only after the notes popup has been
										// opened once. Before that the exception is ignored.
										signature1.clear();
									} catch (Exception e) {
									}
									keyOrQuestion = 0;
									// Bounds differ by mode because test modes may load more rows
									// than the user asked to answer.
									if (questionMode.equals("test") || questionMode.equals("dailytest")) {
										if (questionPositon != totalUserQues - 1) {
											questionPositon++;
											assignQuestionForAllMode();
										} else {
											donePressed();
										}
									} else {
										if (questionPositon != totalQues - 1) {
											questionPositon++;
											assignQuestionForAllMode();
										} else {
											donePressed();
										}
									}
									// Practice stores the resume position only when moving past
									// the furthest position reached so far (oldQuesPos), so going
									// back and forward does not lower it.
									if (questionMode.equals("practice")) {
										if (questionPositon > oldQuesPos) {
											db1.update_practice_last_ques(mPreferences.getString("topic", "0"), questionPositon + "");
											oldQuesPos = questionPositon;
										}
									}
	}
    // Review all the question button click
    public void btnReviewAllQuestion(Boolean dia) {
        // Re-enters the loaded set for review. Every clickedFirst becomes 1 so stored answers show
        // their colours at once, testtype becomes testReview, testRetry 1 marks the correct
        // option, and rendering restarts at position 0.
        if (questionMode.equals("practice"))
        { txtresult.setText("Practice");}
        if (questionMode.equals("test")) { txtresult.setText("Test");}
        if (questionMode.equals("dailytest")) {txtresult.setText("Daily Test");}
        if (questionMode.equals("bookmark")) {
            txtresult.setText("Bookmark");}
        btnSettings.setVisibility(View.VISIBLE);
        // Sets all QUES slots to 1, including slots with no question.
        emptyRetryReview(1);
        bottomMenu2.setVisibility(View.GONE);
        donePressed = "no";
        // testReview makes donePressed keep the previous counters instead of recounting.
        HomeScreen.sharedPrefAdd("testtype", "testReview", mPreferences);
        reviewWrongQues = 1;
        try {
            bottomMenuEnabled(true);
        } catch (Exception e) {
        }
        try {
            bottomMenu.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        testRetry = 1;
        questionPositon = 0;
        assignQuestionForAllMode();
    }
    // Retry all the question button click
    public void btnRetryAllQuestion(Boolean val) {
        // Restarts the same question set as a fresh attempt. It clears the stored user_ans for
        // those ids, resets the answer arrays, sets testtype back to test and renders from
        // position 0.
        if (questionMode.equals("practice"))
        { txtresult.setText("Practice");}
        if (questionMode.equals("test")) {
            txtresult.setText("Test");}
        if (questionMode.equals("dailytest")) {
            txtresult.setText("Daily Test");}
        if (questionMode.equals("bookmark")) {
            txtresult.setText("Bookmark");}
        btnSettings.setVisibility(View.VISIBLE);
        DataBaseHelper db = new DataBaseHelper(this);
        System.out.println("update ques set user_ans='' where " + mPreferences.getString("random_array_value1", ""));
        // random_array_value1 holds a WHERE fragment of quesid comparisons in the form the loader
        // builds into randomArray, for example " quesid='12' or quesid='40'".
        db.executeSql("update ques set user_ans='' where " + mPreferences.getString("random_array_value1", ""));
        db.close();
        bottomMenu2.setVisibility(View.GONE);
        donePressed = "no";
        try {
            bottomMenuEnabled(true);
            bottomMenu.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        HomeScreen.sharedPrefAdd("testtype", "test", mPreferences);
        testRetry = 0;
        questionPositon = 0;
        // Test modes reset every answer array with empty(). Other modes only clear clickedFirst.
        if (mPreferences.getString("questionmode", "").equals("test") || mPreferences.getString("questionmode", "").equals("dailytest")) {
            empty();
        } else {
            emptyRetryReview(0);
        }
        assignQuestionForAllMode();
    }
    // empty retry and review values
    public void emptyRetryReview(int val){
        // Writes val into all QUES slots: 1 shows stored answers in colour, 0 hides them until the
        // next tap.
        for (int i = 0; i < QUES; i++) {
            clickedFirst[i] = val;
        }
    }
    /*************************** Assign Values To Strings ****************/
    private void assignAllQuestionsExplanationsOptionsToStringArrayForBookmarkModeOrTestMode(String query) {
        // Fills fixed-size QUES arrays from rows chosen by mode, and builds randomArray, a SQL
        // OR-list of the loaded quesid values. The columns used are 0 id, 1 question, 2 to 5
        // options, 6 answer letter, 7 answer position, 8 explanation, 10 bookmark flag, 12 stored
        // user answer, 13 corrected flag and 14 topic name.
        totalQuesBookMarkded = 0;
        wrongQuesPos = new int[QUES];
        tableNameForQues = new String[QUES];
        quesNo = new String[QUES];
        quesId = new String[QUES];
        ques = new String[QUES];
        option1 = new String[QUES];
        option2 = new String[QUES];
        option3 = new String[QUES];
        option4 = new String[QUES];
        answer = new String[QUES];
        answerpos = new String[QUES];
        explanation = new String[QUES];
        bookmark = new String[QUES];
        totalQuesRandomValue = new int[QUES];
        corrected = new String[QUES];
        totalQuesBookMarkded = 0;
        db = new DataBaseHelper(this);
        // A daily test replays the stored set when from_retry_reviw_mode is "yes". Otherwise it
        // draws unused active questions at random, with the limit taken from the preference that
        // matches notid 1 or 2.
        if (questionMode.equals("dailytest")) {
            if (mPreferences.getString("from_retry_reviw_mode", "").equals("yes")){
                System.out.println("SELECT * FROM (SELECT * FROM ques where isactive='1' and (" + mPreferences.getString("random_array_value1", "") + ")) order  by cast(quesid as int)");
                // The outer select reorders the chosen rows by numeric quesid, so "10" sorts after
                // "9" rather than before it.
                c = db.getQry("SELECT * FROM (SELECT * FROM ques where isactive='1' and (" + mPreferences.getString("random_array_value1", "") + ")) order  by cast(quesid as int)");
            }else {
                if (mPreferences.getInt("notid", 0) == 1) {
					System.out.println("SELECT * FROM (SELECT * FROM ques where isactive='1' and daily_test_attended='0' ORDER BY RANDOM() LIMIT "
							+ mPreferences.getString("daily_test_question", HomeScreen.intialDailyTestQues) + ") order  by cast(quesid as int)");
					c = db.getQry("SELECT * FROM (SELECT * FROM ques where isactive='1' and daily_test_attended='0' ORDER BY RANDOM() LIMIT "
							+ mPreferences.getString("daily_test_question", HomeScreen.intialDailyTestQues) + ") order  by cast(quesid as int)");
                } else if (mPreferences.getInt("notid", 0) == 2) {
					System.out.println("SELECT * FROM (SELECT * FROM ques where isactive='1' and daily_test_attended='0' ORDER BY RANDOM() LIMIT "
							+ mPreferences.getString("daily_test_question11", HomeScreen.intialDailyTestQues1) + ") order  by cast(quesid as int)");
					c = db.getQry("SELECT * FROM (SELECT * FROM ques where isactive='1' and daily_test_attended='0' ORDER BY RANDOM() LIMIT "
							+ mPreferences.getString("daily_test_question11", HomeScreen.intialDailyTestQues1) + ") order  by cast(quesid as int)");
                } else {
                    System.out.println("fist time:  " + mPreferences.getInt("notid", 0));
                }
            }
        } 	else if (questionMode.equals("bookmark")) {
            // Bookmarked questions are shuffled with ORDER BY RANDOM().
            c  = db.getQry( "select * from ques where isactive='1' and (" + query + ") ORDER BY RANDOM()");
            System.out.println("" + c.getCount());
        } else if (questionMode.equals("test")) {
            // The test query limits the shuffled rows to the userQues preference.
            c  = db.getQry("select * from ques where isactive='1' and (" + query + ") ORDER BY RANDOM() LIMIT " + mPreferences.getString("userQues", "0"));
        }
        // totalQuesBookMarkded rises in step with i, so every array slot matches the cursor row
        // number.
        totalQues = c.getCount();
        for (int i = 0; i < totalQues; i++) {
            c.moveToPosition(i);
            totalQuesRandomValue[totalQuesBookMarkded] = i;
            wrongQuesPos[totalQuesBookMarkded] = 0;
            quesNo[totalQuesBookMarkded] = (i + 1) + "";
            tableNameForQues[totalQuesBookMarkded] = c.getString(14);
            quesId[totalQuesBookMarkded] = c.getString(0);
            ques[totalQuesBookMarkded] = c.getString(1);
            option1[totalQuesBookMarkded] = c.getString(2);
            System.out.println("i--" + option1[totalQuesBookMarkded]);
            option2[totalQuesBookMarkded] = c.getString(3);
            option3[totalQuesBookMarkded] = c.getString(4);
            option4[totalQuesBookMarkded] = c.getString(5);
            answer[totalQuesBookMarkded] = c.getString(6);
            answerpos[totalQuesBookMarkded] = c.getString(7);
            explanation[totalQuesBookMarkded] = c.getString(8);
            bookmark[totalQuesBookMarkded] = c.getString(10);
			corrected[totalQuesBookMarkded] = c.getString(13);
            // On a replayed set every question is marked answered. If column 12 holds an "a..."
            // choice, it and the expected "a"+position are restored. Otherwise the question is set
            // to "empty"/"empty1", which donePressed counts as not attempted. A null column makes
            // contains throw, and the catch applies the same marks.
            if (mPreferences.getString("from_retry_reviw_mode", "").equals("yes")) {
                try {
                    if (c.getString(12).contains("a")) {
                        clickedFirst[totalQuesBookMarkded] = 1;
                        userAnswerAll[totalQuesBookMarkded] = c.getString(12);
                        userAnswerAll1[totalQuesBookMarkded] = c.getString(12);
                        correctAnswerAll[totalQuesBookMarkded] = "a" + c.getString(7);
                    } else {
                        clickedFirst[totalQuesBookMarkded] = 1;
                        correctAnswerAll[totalQuesBookMarkded] = "empty";
                        userAnswerAll1[totalQuesBookMarkded] = "empty1";
                    }
                } catch (Exception e) {
                    clickedFirst[totalQuesBookMarkded] = 1;
                    correctAnswerAll[totalQuesBookMarkded] = "empty";
                    userAnswerAll1[totalQuesBookMarkded] = "empty1";
                }
            }

            // With no stored set, the OR-list is built from the loaded ids; for ids 7 and 19 it
            // becomes " quesid='7' or quesid='19'". With a stored set, that value is reused as it
            // is.
            if(mPreferences.getString("random_array_value1", "0").equals("0")) {
                if (i == 0) {
                    randomArray = " quesid='" + c.getString(0) + "'";
                } else {
                    randomArray += " or quesid='" + c.getString(0) + "'";
                }
            }else{
                randomArray = mPreferences.getString("random_array_value1", "0");
            }
            totalQuesBookMarkded++;
        }
        c.close();
        db.close();
        db = new DataBaseHelper(this);
        System.out.println("All ques count: " + totalQuesBookMarkded);
        // Once fewer unused questions remain than twice (dailyTestMaxQues + dailyTestMinQues),
        // every question is made available again. The loaded id set (randomArray) is then marked as used.
        if (questionMode.equals("dailytest")) {
            c = db.getQry("select count(*) from ques where daily_test_attended='0'");
            c.moveToPosition(0);
            // For example, if the two HomeScreen limits were 20 and 10, the reset would happen
            // once fewer than 60 rows are still unused.
            if (c.getInt(0) < (HomeScreen.dailyTestMaxQues + HomeScreen.dailyTestMinQues) * 2) {
                db.executeSql("update ques set daily_test_attended='0'");
                System.out.println(c.getInt(0) + "------ques table update to 0-----" + ((HomeScreen.dailyTestMaxQues + HomeScreen.dailyTestMinQues) * 2));
            } else {
                System.out.println(c.getInt(0) + "------ques table not updated-----" + ((HomeScreen.dailyTestMaxQues + HomeScreen.dailyTestMinQues) * 2));
            }
            c.close();
            // Runs after the possible reset, so the set just loaded stays marked as used for the
            // next draw.
            db.executeSql("update ques set daily_test_attended='1' where " + randomArray);
            System.out.println("update ques set daily_test_attended='1' where " + randomArray);
        }
        db.close();
        // From here on totalQues is the number of rows actually loaded, which can be below the
        // requested count.
        totalQues = totalQuesBookMarkded;
    }
    private void assignAllQuestionsExplanationsOptionsToStringArrayForPracticeMode() {
        // Loads every active question of the preference topic into arrays sized exactly to the row
        // count, in cursor order. It does not touch totalQuesRandomValue or wrongQuesPos. With
        // zero rows the arrays are empty.
        db = new DataBaseHelper(this);
        c = db.getQry("select * from ques where isactive='1' and topic='" + mPreferences.getString("topic", "") + "'");
        totalQues = c.getCount();
        quesNo = new String[totalQues];
        quesId = new String[totalQues];
        ques = new String[totalQues];
        option1 = new String[totalQues];
        option2 = new String[totalQues];
        option3 = new String[totalQues];
        option4 = new String[totalQues];
        answer = new String[totalQues];
        answerpos = new String[totalQues];
        explanation = new String[totalQues];
        bookmark = new String[totalQues];
        corrected = new String[totalQues];
        tableNameForQues = new String[totalQues];
        for (int i = 0; i < totalQues; i++) {
            c.moveToPosition(i);
            quesNo[i] = (i + 1) + "";
            quesId[i] = c.getString(0);
            ques[i] = c.getString(1);
            option1[i] = c.getString(2);
            option2[i] = c.getString(3);
            option3[i] = c.getString(4);
            option4[i] = c.getString(5);
            answer[i] = c.getString(6);
            answerpos[i] = c.getString(7);
            explanation[i] = c.getString(8);
            bookmark[i] = c.getString(10);
			corrected[i] = c.getString(13);
            tableNameForQues[i] = c.getString(14);
        }
        c.close();
        db.close();
    }
    /*************************** Assign Values To Strings ****************/
    public static void sharedPrefAdd(String name, String value, SharedPreferences prefs) {
        // commit writes synchronously, so a value stored here can be read back right away, as the
        // share button does.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, value);
        editor.commit();
    }

	/**
	 * Decodes a bitmap from the assets folder and returns null if the asset cannot be opened.
	 */
	public Bitmap image(String picName) {
		final AssetManager config = context.getAssets();  /*Getting assets*/
		final InputStream instream;
		try {
			instream = config.open(picName);

			return BitmapFactory.decodeStream(instream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;

	}
	/**
	 * Returns true when PackageManager finds the package, and false on NameNotFoundException.
	 */
	private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    } /*Checking app installed or not using URI*/
    /*************************************************************************************************************************************/
    /*************************************************************************************************************************************/
    public void loadInterstialAdd(final Context context) {
        if (!isNetworkAvailable() || mPreferences.getString("remo", "").equals("okremove")) {
        } else {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(HomeScreen.INTERSTITIAL_AD_ID_QUESTION_PROGRESS);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {// reload the ad when loading fails
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Each failed load starts a new request straight away through this callback,
                    // for as long as the checks above allow.
                    loadInterstialAdd(context);
                }
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        }
    }
	/**
	 * Same as loadInterstialAdd but for interstitialAd1, which assignQuestionForAllMode shows on
	 * every eighth render.
	 */
	public void loadInterstialAdd1(final Context context) {
		if (!isNetworkAvailable() || mPreferences.getString("remo", "").equals("okremove")) {
		} else {
			interstitialAd1 = new InterstitialAd(context);
			interstitialAd1.setAdUnitId(HomeScreen.INTERSTITIAL_AD_ID_QUESTION_PROGRESS);
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd1.loadAd(adRequest);
			interstitialAd1.setAdListener(new AdListener() {// reload the ad when loading fails
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
				}
				@Override
				public void onAdFailedToLoad(int i) {
					super.onAdFailedToLoad(i);
					loadInterstialAdd1(context);
				}
				@Override
				public void onAdClosed() {
					super.onAdClosed();
				}
			});
		}
	}
    /*************************************************************************************************************************************/
    /*************************************************************************************************************************************/
    /**************************Assign Questions For All Mode****************************/
	private void assignQuestionForAllMode() {
		// Renders display position questionPositon as one HTML page. It keeps the display position
		// in pos, switches questionPositon to the data index for array reads, and restores it at
		// the end so callers keep counting display positions. It also advances the counters that
		// trigger the rate dialog and interstitials. Font styles are rebuilt first so a changed
		// size applies.
		bodyFont();
		int pos = questionPositon;
		// Mode and testtype are read from preferences again on each render, because review and
		// retry change testtype.
		questionMode = mPreferences.getString("questionmode", "");
		testType = mPreferences.getString("testtype", "");
		/********** Rate Us ***************/
		HomeScreen.sharedPrefAddInt("ratecall", mPreferences.getInt("ratecall", 0) + 1, mPreferences);
		/********** Rate Us ***************/
		/********** inads ***************/
		HomeScreen.sharedPrefAddInt("inads1", mPreferences.getInt("inads1", 0) + 1, mPreferences);
		System.out.printf("-----------rateus : " + mPreferences.getInt("ratecall", 0), mPreferences);
		System.out.printf("-----------adcall : " + mPreferences.getInt("inads1", 0), mPreferences);
		/********** Ad call ***************/
		HomeScreen.sharedPrefAddInt("ad", mPreferences.getInt("ad", 0) + 1, mPreferences);
		/********** inads ***************/
		if (mPreferences.getInt("ratecall", 0) == 10) {
			rateUs1();
		}
		// On the eighth render interstitialAd1 is shown if it has loaded, and a new one is
		// requested. The counter returns to 0 whether or not an ad was shown.
		if (mPreferences.getInt("inads1", 0) == 8) {
			if (isNetworkAvailable() && mPreferences.getString("remo", "").equals("")) {
				if (interstitialAd1 != null) {
					runOnUiThread(new Runnable() {
						public void run() {
							if (interstitialAd1.isLoaded()) {
								interstitialAd1.show();
								loadInterstialAdd1(context);
							}
						}
					});
				}
			}
			HomeScreen.sharedPrefAddInt("inads1", 0, mPreferences);
		}
		/********** Ad call ***************/
		if (testType.equals("testReviewWrongQues")) {
			// In testReviewWrongQues mode, a question already answered correctly is skipped. The
			// cursor jumps to the stored wrong position, one step forward or back depending on
			// btnStatus, and this method calls itself to render that question.
			if (userAnswerAll[questionPositon].equals("a" + answerpos[questionPositon])) {
				System.out.println("123");
				questionPositon = wrongQuesPos[pos];
				if (btnStatus.equals("next")) {
					questionPositon++;
				} else {
					questionPositon--;
				}
				System.out.println("1234");
				assignQuestionForAllMode();
				System.out.println("12345");
			}
			System.out.println("1234567");
		}
		System.out.println("-----------questionPositon : " + questionPositon);
		try {
			if (testType.equals("test") && !questionMode.equals("test")) {
				questionMode.equals("dailytest");
			}
		} catch (Exception e) {
		}
		try {
			// The bookmark bar and timer show during a test run in test or dailytest, or in
			// bookmark mode, and are hidden otherwise. Exceptions from missing views are ignored.
			if ((testType.equals("test") && (questionMode.equals("test") || questionMode.equals("dailytest"))) || questionMode.equals("bookmark")) {
				book.setVisibility(View.VISIBLE);
				timer.setVisibility(View.VISIBLE);
			} else {
				book.setVisibility(View.GONE);
				timer.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
		}
		/*************** Get Table Values**************/
		if (questionMode.equals("test")) {
			// Converts the display position to the data index. totalUserQues comes from the
			// userQues preference as text.
			questionPositon = totalQuesRandomValue[pos];
			totalUserQues = Integer.parseInt(mPreferences.getString("userQues", "0"));
		}
		// The daily test total comes from the preference for the current notid, or from
		// daily_test_question1 when replaying a set.
		if (questionMode.equals("dailytest")) {
			questionPositon = totalQuesRandomValue[pos];
			if (mPreferences.getString("from_retry_reviw_mode", "").equals("")) {
				if (mPreferences.getInt("notid", 0) == 1) {
					totalUserQues = Integer.parseInt(mPreferences.getString("daily_test_question", HomeScreen.intialDailyTestQues));
				} else if (mPreferences.getInt("notid", 0) == 2) {
					totalUserQues = Integer.parseInt(mPreferences.getString("daily_test_question11", HomeScreen.intialDailyTestQues1));
				}
			} else {
				totalUserQues = Integer.parseInt(mPreferences.getString("daily_test_question1", ""));
			}
		}
		if (questionMode.equals("bookmark") || questionMode.equals("test") || questionMode.equals("dailytest")) {
			db1 = new DataBaseHelper1(this);
			// Looks up the topic of this particular question, so the header, icon and formula
			// follow it. The topic preference is also overwritten with the row's name column.
			c = db1.getQry("select * from topics where name='" + tableNameForQues[questionPositon] + "' ");
			System.out.println("select * from topics where name='" + tableNameForQues[questionPositon] + "' ");
			System.out.println("---cnt : " + c.getCount());
			if (c.getCount() != 0) {
				c.moveToPosition(0);
				topicId = c.getInt(0);
				tab_name = c.getString(2);
				strFormula = c.getString(5);
				HomeScreen.sharedPrefAdd("topic", c.getString(1), mPreferences);
				System.out.println("tab_name : " + tab_name);
				System.out.println("topic : " + mPreferences.getString("topic", ""));
			}
			c.close();
			db1.close();
		}
		lastQuestionPositon = questionPositon;
		// Practice and bookmark count every loaded row as the session total.
		if (questionMode.equals("bookmark") || questionMode.equals("practice")) {
			totalUserQues = totalQues;
		}
		/*************** Get Table Values**************/
		if (questionMode.equals("practice")) {
			// Rendering the last practice question resets the saved resume position to 0. For
			// example, with 25 questions this happens at pos 24.
			if (pos + 1 == totalQues) {
				db1.update_practice_last_ques(mPreferences.getString("topic", "0"), "0");
				oldQuesPos = questionPositon;
			}
		}
		try {
			// The bookmark icon follows the flag loaded in column 10, and the try ignores a
			// missing view.
			if (bookmark[questionPositon].equals("1")) {
				bookMark.setBackgroundResource(R.drawable.bt_bookmark1);
			} else {
				bookMark.setBackgroundResource(R.drawable.bt_bookmark);
			}
		} catch (Exception e) {
		}
		summary = "";
		summary = "<!DOCTYPE html> <html> <head> " + bodyFont + " <link href=editedcss.css type=text/css rel=stylesheet media=screen /><link rel='stylesheet' href='animate.css'> <link rel='stylesheet' type='text/css' href='starmovingstyle.css' />";
		// option1() to option4() forward a tap to the injected a1..a4 objects, which end up in
		// optionOnClick.
		summary += "<script language=\"javascript\"> " +
				"function option1() { a1.performClick();  } " +
				"function option2(){ a2.performClick();  } " +
				"function option3(){ a3.performClick();  } " +
				"function option4(){ a4.performClick();  } " +
				"function doneFn(){ done.performClick();  } " +
				"</script>";
		String script = " <script> " +
				"curAns= 'a" + answerpos[questionPositon] + "'; cnt=0; ifanse=0; ifanse2=0; function myFunction() { if(cnt==0){var elem = document.getElementById('fifty'); elem.value = 'Answer'; temp = " + answerpos[questionPositon] + "; ifanse = temp; ifanse2 = temp; while (ifanse == temp) { var ifanse = Math.floor(Math.random()*4)+1; } while (ifanse2 == temp || ifanse2 == ifanse) { var ifanse2 = Math.floor(Math.random()*4)+1; }  temp1 = 'a' + ifanse; temp2 = 'a' + ifanse2; document.getElementById(temp1).className = 'myButtonRed animated pulse'; document.getElementById(temp2).className = 'myButtonRed animated pulse'; }" +
				"else if(cnt==1){" +
				"document.getElementById('a1').className = 'myButtonRed animated pulse';" +
				"document.getElementById('a2').className = 'myButtonRed animated pulse';" +
				"document.getElementById('a3').className = 'myButtonRed animated pulse';" +
				"document.getElementById('a4').className = 'myButtonRed animated pulse';" +
				" document.getElementById(curAns).className = 'myButtonGreen animated pulse';" +
				"}  cnt++;} </script>";
		// The 50:50 script. The first tap draws random option numbers until two differ from the
		// answer and from each other, then hides those two options; for example, with answer 3 it
		// might hide 1 and 4. The second tap paints every option red and the answer green, then
		// calls next.performClick() to advance after the delay.
		script = " <script> " +
				"curAns= 'a" + answerpos[questionPositon] + "'; cnt=0; ifanse=0; ifanse2=0; function myFunction() { if(cnt==0){var elem = document.getElementById('fifty'); elem.value = 'Answer'; temp = " + answerpos[questionPositon] + "; ifanse = temp; ifanse2 = temp; while (ifanse == temp) { var ifanse = Math.floor(Math.random()*4)+1; } while (ifanse2 == temp || ifanse2 == ifanse) { var ifanse2 = Math.floor(Math.random()*4)+1; }  temp1 = 'a' + ifanse; temp2 = 'a' + ifanse2; " +
				"var but1 = document.getElementById(temp1); but1.className = 'myButtonRed animated pulse'; " +
				"var but2 = document.getElementById(temp2); but2.className = 'myButtonRed animated pulse'; " +
				"but1.style.display = 'none'; " +
				"but2.style.display = 'none';" +
				"}" +
				"else if(cnt==1){" +
				"document.getElementById('a1').className = 'myButtonRed animated pulse';" +
				"document.getElementById('a2').className = 'myButtonRed animated pulse';" +
				"document.getElementById('a3').className = 'myButtonRed animated pulse';" +
				"document.getElementById('a4').className = 'myButtonRed animated pulse';" +
				" document.getElementById(curAns).className = 'myButtonGreen animated pulse';" +
				" var elem = document.getElementById('fifty'); next.performClick();" +
				"}  cnt++;} </script>";
		summary += script;
		// When an option is tapped and no option is coloured yet, this paints it red and then the
		// correct option green, but only while userSeenKey for this question is 0. The check means
		// only the first tap colours the page.
		summary += "<script> function myfunction(str,id){ if((document.getElementById('a1').className=='myButtonRed')||(document.getElementById('a2').className=='myButtonRed')||(document.getElementById('a3').className=='myButtonRed')||(document.getElementById('a4').className=='myButtonRed')||(document.getElementById('a1').className=='myButtonGreen')||(document.getElementById('a2').className=='myButtonGreen')||(document.getElementById('a3').className=='myButtonGreen')||(document.getElementById('a4').className=='myButtonGreen')){ }else{ if(" + userSeenKey[questionPositon] + "=='0'){ document.getElementById(id).className = 'myButtonRed'; if(" + answerpos[questionPositon] + "=='1'){ document.getElementById('a1').className = 'myButtonGreen animated pulse'; }if(" + answerpos[questionPositon] + "=='2'){ document.getElementById('a2').className = 'myButtonGreen animated pulse'; }if(" + answerpos[questionPositon] + "=='3'){ document.getElementById('a3').className = 'myButtonGreen animated pulse'; }if(" + answerpos[questionPositon] + "=='4'){ document.getElementById('a4').className = 'myButtonGreen animated pulse'; } } } } </script>";
		int savedTotal = 0;
		// Test modes show totalUserQues as the total in the header. The loaded count is parked in
		// savedTotal and put back after the header is built.
		if (questionMode.equals("test") || questionMode.equals("dailytest")) {
			savedTotal = totalQues;
			totalQues = totalUserQues;
		}
		try {
			// The next button shows the done icon on the last position, and the previous button
			// uses its alternate icon on position 0.
			if (pos == totalQues - 1) {
				btnNext.setBackgroundResource(R.drawable.bt_done);
			} else {
				btnNext.setBackgroundResource(R.drawable.bt_next);
			}
			if (pos == 0) {
				btnPrevious.setBackgroundResource(R.drawable.bt_previous1);
			} else {
				btnPrevious.setBackgroundResource(R.drawable.bt_previous);
			}
		} catch (Exception e) {}
		gloTotQues = totalQues;
		int valus = pos + 1;
		// The cast avoids integer division. For example, pos 4 of 20 gives valus 5 and progress
		// 25.0, which is used as the bar width percentage.
		double progress = (double) valus / totalQues * 100;
		// parseInt throws if the fontSize preference, or its default resource string, is not
		// numeric.
		int font_size = Integer.parseInt(mPreferences.getString("fontSize", getResources().getString(R.string.body_font)));

		gloQuesSeries = pos;
		gloTotalQues = totalQues;
		// Compact header for diagonals under 5.5 inches. Larger screens add the icon
		// topicicons/a<topicId>_<tab_name>.png from the assets.
		if (screenInches < 5.5) {
			summary += "<body class='bodyback'> " +
					" <abc class=''> <table width='100%' style='margin-top:0px;' class='' border=0> <tr>"
					+ "<b> <text class=''> &nbsp;" + mPreferences.getString("topic", "0") + "</text></b>" +
					" <td class='' width=200px > " +
					"<div id='progress' class='progress1' style='margin-top:6px;'> <div id='bar1' style='width:" + progress + "%'></div> " +
					"</td> <td align='center' class=''> &nbsp;<text align='center' class='questions'>" + (valus) + "/" + totalQues + "</text></div> " +
					"</td><!-- <td align='center' class=newStyle  onclick='doneFn();'> Done </td>--> </tr> </table> </html>";
		} else {
			summary += "<body class='bodyback'>" +
					"<abc class=''> <table width='100%' style='margin-top:0px;' class='' border=0> <tr>" +
					"<b> <td width=50px height=50px class=''> " +
					"<img src=file:///android_asset/topicicons/a" + topicId + "_" + tab_name + ".png width=50px height=50px> </td> </b>" +
					"<td class=''> " +
					"<table width=100% border=0> " +
					"<tr > <td > <text class=''> " + mPreferences.getString("topic", "0") + "</text> </td> " +
					"</td> </tr> <tr> <td> <div id='progress' class='progress1' " +
					"style='margin-top:6px;'> " +
					"<div id='bar1' style='width:" + progress + "%'></div> " +
					"</td> </tr> " +
					"</table> " +
					"</td> " +
					"<td width=50px height=50px align='center' class=''> &nbsp;<!-- <label id='hour'>00</label>:<label id='minutes'>00</label>:<label id='seconds'>00</label> --><text align='center' class='questions'><div style='margin-top:9px;'>" + (valus) + "/" + totalQues + "</text></div> " +
					"</td> " +
					"<td width=50px height=50px align='center' class=''> <!--<div style='margin-top:12px;'>&nbsp;<button type='button' class=newStyle onclick='doneFn();'> Done</button></div>--> " +
					"</td> " +
					"</tr> </table>";
		}
		if (questionMode.equals("test") || questionMode.equals("dailytest")) {
			totalQues = savedTotal;
		}
		summary += "<script type='text/javascript'> " +
				"var hourLabel = document.getElementById('hour'); " +
				"var minutesLabel = document.getElementById('minutes'); " +
				"var secondsLabel = document.getElementById('seconds'); " +
				"var totalSeconds = 0; setInterval(setTime, 1000); function setTime() " +
				"{++totalSeconds; secondsLabel.innerHTML = pad(totalSeconds%60); " +
				"hourLabel.innerHTML = pad(parseInt(parseInt(totalSeconds/60)/60)); } " +
				"function pad(val) { var valString = val + ''; if(valString.length < 2) " +
				"{ return '0' + valString; } else { return valString; } } </script>";
		summary = "" + summary;
		String ques_opp[] = {"A.", "B.", "C.", "D."};
		String click[] = {"option1()", "option2()", "option3()", "option4()"};
		int count = 0;
		for (int cnt = 2; cnt < 6; cnt++) {
			System.out.println("option1---" + option1[questionPositon]);
			if (cnt == 2) {
				if (option1[questionPositon].contains("editedcss.css")) {
					count++;
				}
			} else if (cnt == 3) {
				if (option2[questionPositon].contains("editedcss.css")) {
					count++;
				}
			} else if (cnt == 4) {
				if (option3[questionPositon].contains("editedcss.css")) {
					count++;
				}
			} else if (cnt == 5) {
				if (option4[questionPositon].contains("editedcss.css")) {
					count++;
				}
			}
		}
		// i 0 writes the question, i 1 adds nothing, and i 2 to 5 write options A to D with
		// element ids a1 to a4, so i-1 is the option number.
		for (int i = 0; i < 6; i++) {
			if (i == 0) {
				summary += " <div class=book>" + ques[questionPositon];
			} else if (i == 1) {

			} else {
				// Class rules: a chosen option is green if it is correct and red otherwise, and
				// the correct option is green. Any exception falls back to white. For example,
				// with answerpos "2" and the user's "a3", a3 is red and a2 is green.
				String btnClass = "myButtonWhite";
				try {
					if (userAnswerAll[questionPositon].equals("a" + (i - 1))) {
						if (userAnswerAll[questionPositon].equals("a" + answerpos[questionPositon])) {
							btnClass = "myButtonGreen";
						} else {
							btnClass = "myButtonRed";
						}
					}
					if (answerpos[questionPositon].equals("" + (i - 1))) {
						btnClass = "myButtonGreen";
					}
				} catch (Exception e) {
					btnClass = "myButtonWhite";
				}
				// In review, after results or a retry, the correct option is forced green and the
				// question is marked answered.
				if (testRetry == 1) {
					if (answerpos[questionPositon].equals("" + (i - 1))) {
						clickedFirst[questionPositon] = 1;
						btnClass = "myButtonGreen";
					}
				}

				// An unanswered question shows every option white, which overrides the rules
				// above.
				if (clickedFirst[questionPositon] == 0) {
					btnClass = "myButtonWhite";
				}
				// Options A and C slide in from the right, B and D from the left.
				String bounceIn = "\"animated bounceInLeft\"";
				if (i == 2 || i == 4) {
					bounceIn = "\"animated bounceInRight\"";
				}
				String eee = getResources().getString(R.string.margin_top1);
				if (count == 4) {
					eee = getResources().getString(R.string.margin_top4);
				} else if (count == 2) {
					eee = getResources().getString(R.string.margin_top3);
				} else if (count == 1) {
					eee = getResources().getString(R.string.margin_top2);
				}
				eee = getResources().getString(R.string.margin_top3);
				String optionsValue = "";
				if (i == 2) {
					optionsValue = option1[questionPositon];
				} else if (i == 3) {
					optionsValue = option2[questionPositon];
				} else if (i == 4) {
					optionsValue = option3[questionPositon];
				} else if (i == 5) {
					optionsValue = option4[questionPositon];
				}
				// onclick runs myfunction first, which colours the page, then optionN(), which
				// records the choice in Java through the injected object.
				summary += "</div><div>" +
						"<table broder=1 align=center style='width:90%; " + eee + "'>" +
						"<tr style=width:100% class=" + bounceIn + ">" +
						"<td  style=width:10%>" +
						"<div class=myButtonWhite style=width:20%>" + ques_opp[i - 2] + "</div>" +
						"</td>" +
						"<td style=width:90% >" +
						"<div id='a" + (i - 1) + "' " +
						"onclick='myfunction(" + (i - 1) + ",this.id); " + click[i - 2] + ";' " +
						"style=width:74% align=left class=\"" + btnClass + "\">" + optionsValue + "</div></td>" +
						"</tr>" +
						"</table>";
			}
		}
		qustionStr = ques[questionPositon];
		String ansexpnstr = "";
		// Builds the answer line for the explanation page from answerpos, for example "B" followed
		// by option2's text.
		if (answerpos[questionPositon].equals("1")) {
			ansexpnstr = "A  </b><br><br> " + option1[questionPositon];
		} else if (answerpos[questionPositon].equals("2")) {
			ansexpnstr = "B </b> <br><br>  " + option2[questionPositon];
		} else if (answerpos[questionPositon].equals("3")) {
			ansexpnstr = "C  </b><br><br>  " + option3[questionPositon];
		} else if (answerpos[questionPositon].equals("4")) {
			ansexpnstr = "D  </b><br><br>  " + option4[questionPositon];
		}
		quesIdStr = quesId[questionPositon];
		explanationStr = explanation[questionPositon];
		// Known placeholder texts are shortened to "No explanation".
		if (explanationStr.contains("There is no explanation need to solve.") || explanationStr.contains("No explanation for this quesion.") || explanationStr.contains("No explanation need to solve.") || explanationStr.contains("No explanation for this question.") || explanationStr.contains("There is no explanation need to solve..")) {
			explanationStr = "No explanation";
		}
		explaHeadingStr = "<b>Answer :</span>  " + ansexpnstr + "<br><br><b>Explanation:</b><br><br>" + explanationStr;
		String fiftyfity = "";
		// The 50:50 button appears only in practice.
		if (questionMode.equals("practice")) {
			fiftyfity = "&nbsp;<input type='button' style='font-size: " + font_size + "px;' onclick='myFunction();' id='fifty' class='inviteButton animated bounceInUp' value='50 : 50'></input>";
		}

		summary += "<p align='center'>" +
				" &nbsp;<button type='button' style='font-size: " + font_size + "px;' " +
				"onclick='watsapp.performClick();' " +
				"class='inviteButton animated bounceInUp'>Share" +
				"</button>" + fiftyfity + " " +
				"<input type='button' style='font-size: " + font_size + "px;' " +
				"onclick='goto.performClick();' id='fontsetting' class='inviteButton animated bounceInUp' value='Go to'></input>" +
				"</p><br><br><br><br><br><br></div>" +
				"</body>";

					// The expected answer is stored only for questions that have been displayed.
					// Questions never shown keep "empty" and donePressed counts them as not
					// attempted.
					correctAnswerAll[questionPositon] = "a" + answerpos[questionPositon];


		Question.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		// Each render replaces the whole page, which also re-applies the injected interfaces.
		Question.loadDataWithBaseURL("file:///android_asset/questionfiles/", summary, "text/html", "utf-8", null);
		// Restores the display position so navigation keeps counting display positions.
		questionPositon = pos;

	}
    /**************************Assign Questions For All Mode****************************/
    /********************* Option on click Started *********************/
	public void optionOnClick(final String a) {
		// Records a tap on option a1 to a4. The WebView calls its injected objects on a background
		// thread, so UI changes are posted with runOnUiThread. Like rendering, it switches
		// questionPositon to the data index and restores the display position at the end.
		final int pos = questionPositon;
		if (questionMode.equals("test") || questionMode.equals("dailytest")) {
			questionPositon = totalQuesRandomValue[pos];
		}
		userAnswer = a;
		// Only the first answer to a question is recorded. While clickedFirst is 1, later taps do
		// nothing.
		if (userSeenKey[questionPositon] == 0) {
			if (clickedFirst[questionPositon] == 0) {
				if (questionMode.equals("dailytest")) {
					System.out.println("tab_name : " + tab_name);
					System.out.println("quesId : " + quesId[questionPositon]);
					System.out.println("userAnswer : " + userAnswer);
					// Daily test answers are written to ques.user_ans straight away. A later
					// replay restores them from column 12.
					db.update_questionTab_by_user_ans("ques", quesId[questionPositon], userAnswer);
					System.out.println("------User option saved");
				}
				clickedFirst[questionPositon] = 1;
				userAnswerAll[questionPositon] = userAnswer;
				userAnswerAll1[questionPositon] = userAnswer;
				// Navigation buttons stay disabled until the delayed advance or finish re-enables
				// them.
				runOnUiThread(new Runnable() {
					public void run() {
						bottomMenuEnabled(false);
					}
				});

				// After a correct answer the session moves on after the delay, or finishes if this
				// was the last question. For example, with totalUserQues 10 and pos 9,
				// threadDonePressed runs.
				if (userAnswerAll[questionPositon].equals("a" + answerpos[questionPositon])) {
					if (questionMode.equals("test") || questionMode.equals("dailytest")) {
						if (pos != totalUserQues - 1) {
							threadNext();
						} else {
							threadDonePressed();
						}
					} else {
						if (pos != totalQues - 1) {
							threadNext();
						} else {
							threadDonePressed();
						}
					}
				} else {
					System.out.println(totalUserQues + " : " + pos);
					if (questionMode.equals("test") || questionMode.equals("dailytest")) {
						if (userAnswerAll[questionPositon].equals("a" + answerpos[questionPositon])) {
							wrongQuesPos[wrongQuesSeries] = questionPositon;
							wrongQuesSeries++;
						}
						if (pos != totalUserQues - 1) {
							threadNext();
						} else {
							threadDonePressed();
						}
					} else {
						// For practice and bookmark, totalUserQues equals totalQues because
						// assignQuestionForAllMode sets it. A wrong answer is added to
						// wrongQuesPos when the session moves on.
						if (pos != totalUserQues - 1) {
							threadNext();
							wrongQuesPos[wrongQuesSeries] = questionPositon;
							wrongQuesSeries++;
						} else {
							threadDonePressed();
						}
					}
				}
			}
		} else {
			// With userSeenKey set and no stored answer, a warning dialog is shown instead.
			if (userAnswerAll1[questionPositon].equals("empty1")) {
				customMessageDialog();
			}

		}

		questionPositon = pos;
	}
	/********************* Option on click Ended *********************/
    public void customMessageDialog() {
        // Width in pixels selects the size: at most 240 wraps both dimensions, at most 400 wraps
        // the width and fills the height, and anything wider is 450 pixels wide. For example, 360
        // uses the second rule.
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.gk_warning_dialogue);
        dialog.setCanceledOnTouchOutside(true);
        Button btnEulaOk = (Button) dialog.findViewById(R.id.eulaok);
        btnEulaOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // MEASURING STUFF
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        Log.d("LAYOUT WIDTH", "" + width);
        if (width <= 400) {
            dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
        } else {
            dialog.getWindow().setLayout(450, LayoutParams.WRAP_CONTENT);
        }
        if (width <= 240) {
            dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }


    /********************* Initialize Activity Started *********************/
    /*********************Setting For Intialize Activity---Started *********************/
	private void intializeActivity() {
		// Binds the WebView and the bottom-bar views, computes the screen diagonal, sets the title
		// by mode and wires previous, next, notes and bookmark. It ends by calling empty() so the
		// answer arrays hold their defaults before any load.
		Question = (WebView) findViewById(R.id.webView1);
		Question.setHorizontalScrollBarEnabled(false);
		Question.setVerticalScrollBarEnabled(false);
		Question.setOnTouchListener(new View.OnTouchListener(){
									@Override
									public boolean onTouch(View v,MotionEvent m_event){
										// multi-touch is consumed to block zooming
										if (m_event.getPointerCount() > 1) {
											return true;
										}
										// keep the horizontal position fixed to block sideways scrolling
										switch(m_event.getAction()){
											case MotionEvent.ACTION_DOWN:
												m_downX=m_event.getX();
												break;
											case MotionEvent.ACTION_MOVE:
											case MotionEvent.ACTION_CANCEL:
											case MotionEvent.ACTION_UP:
												m_event.setLocation(m_downX,m_event.getY());
												break;
										}
										return false;
									}
									float m_downX;
								});
        bodyFont();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Diagonal in inches from pixels and dpi. For example, 1080x1920 at density 3 gives dpi
		// 480, sides of 2.25 and 4 inches, and sqrt(5.0625 + 16) ≈ 4.59, so the compact header is
		// used.
		double dpi = dm.density * 160.0f;
		double x = Math.pow(dm.widthPixels / dpi, 2);
		double y = Math.pow(dm.heightPixels / dpi, 2);
		deviseWidth=dm.widthPixels-80;
		screenInches = Math.sqrt(x + y);
		System.out.println("Inches-----------------"+screenInches);
		layout=(LinearLayout)findViewById(R.id.addview);
        /*************************** Previous Button Click ****************/
        btnPrevious = (ImageButton) findViewById(R.id.previous);
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				explanationStatus = 1;
                back_pressed = 1;
                btnStatus = "previous";
                defaults();
				try {
					signature1.clear();
				} catch (Exception e) {}
                keyOrQuestion = 0;
                // At position 0 the previous button only shows a toast.
                if (questionPositon != 0) {
                    questionPositon--;
                    assignQuestionForAllMode();
                } else {
                    toast("Can not move previous question");
                }
            }
        });
        /*************************** Previous Button Click ****************/
        txtresult = (TextView) findViewById(R.id.txtresult);
        txtCorAns = (TextView) findViewById(R.id.txtCorAns);
        txtWrongAns = (TextView) findViewById(R.id.txtWrongAns);
        txtSkipped = (TextView) findViewById(R.id.txtSkipped);
        txtNotAttempt = (TextView) findViewById(R.id.txtNotAttempt);
        txtTotQues = (TextView) findViewById(R.id.txtTotQues);
        txtCompleted = (TextView) findViewById(R.id.txtCompleted);
        btnNotes = (ImageButton) findViewById(R.id.notes);
        bottomMenu = (LinearLayout) findViewById(R.id.bottomMenu);
        bottomMenu2 = (RelativeLayout) findViewById(R.id.bottomMenu2);
        bottomMenu3 = (RelativeLayout) findViewById(R.id.bottomMenu3);

        // The results area stays hidden until donePressed.
        bottomMenu2.setVisibility(View.INVISIBLE);

        // The bottom bars take the theme colour from the preference, so an invalid value throws
        // here as well.
        bottomMenu.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        bottomMenu3.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        if (questionMode.equals("practice")) {
            txtresult.setText("Practice");
        }
        if (questionMode.equals("test")) {
            txtresult.setText("Test");
        }
        if (questionMode.equals("dailytest")) {
            txtresult.setText("Daily Test");
        }if (questionMode.equals("bookmark")){
            txtresult.setText("Bookmark");
        }
       btnNotes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                defaults();
				// explanationStatus 0 re-shows the existing popup, and a missing popup falls back
				// to building one. Navigation sets it back to 1, so the next tap builds a popup
				// with the current question.
				if (explanationStatus == 0) {
					try {
						pw1.showAtLocation(v, Gravity.CENTER, 0, 0);
					} catch (Exception e) {
						showPopup2(v);
					}
				} else {
					showPopup2(v);
				}
				explanationStatus = 0;
            }
        });
        btnNext = (ImageButton) findViewById(R.id.next);
        // Unlike the page's next, this button advances at once, without the delay.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextBtnPressed();
			}
        });
        // Opened here for the bookmark handler below.
        db = new DataBaseHelper(this);
        bookMark = (ImageButton) findViewById(R.id.bookmark);
        bookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bookmarking maps the position to the data index in the test, dailytest and
                // bookmark modes. It flips the flag in the array and in the ques table, adjusts
                // the boookmarkcount preference and restores the position.
                int pos = questionPositon;
                if (questionMode.equals("test") || questionMode.equals("dailytest") || questionMode.equals("bookmark")) {
                    questionPositon = totalQuesRandomValue[pos];
                }
                if (bookmark[questionPositon].equals("1")) {
                    bookmark[questionPositon] = "0";
                    bookMark.setBackgroundResource(R.drawable.bt_bookmark);
                    db.update_Bookmark("ques", quesId[questionPositon], "0");
                    HomeScreen.sharedPrefAdd("boookmarkcount", (Integer.parseInt(mPreferences.getString("boookmarkcount", "0")) + 1) + "", mPreferences);
                    toast("Removed from Bookmark");
                } else {
                    bookmark[questionPositon] = "1";
                    bookMark.setBackgroundResource(R.drawable.bt_bookmark1);
                    db.update_Bookmark("ques", quesId[questionPositon], "1");
                    HomeScreen.sharedPrefAdd("boookmarkcount", (Integer.parseInt(mPreferences.getString("boookmarkcount", "0")) - 1) + "", mPreferences);
                    toast("Added to Bookmark");
                }
                questionPositon = pos;
            }
        });
        // Puts the answer arrays in their default state before the background load fills anything.
        empty();
    }
    /*********************Setting For Intialize Activity---Ended *********************/
    /********************* Initialize Activity Ended *********************/
    public void share_ques_in_whatapp() {
        // Share dialog. The radio buttons pick the text format, make_ques rebuilds the text into
        // the edit field, and the share button sends the edited text through an ACTION_SEND
        // chooser when a network is active.
        ratedialog = new Dialog(Questions.this, R.style.AppCompatAlertDialogStyle);
        ratedialog.setContentView(R.layout.gk_watsapp_share);
        ratedialog.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
        RadioButton radioButton1 = (RadioButton) ratedialog.findViewById(R.id.radioButton1a);
        RadioButton radioButton2 = (RadioButton) ratedialog.findViewById(R.id.radioButton2a);
        RadioButton radioButton4 = (RadioButton) ratedialog.findViewById(R.id.radioButton4a);
        final EditText editText1 = (EditText) ratedialog.findViewById(R.id.editText1a);
        TextView button1 = (TextView) ratedialog.findViewById(R.id.button1a);
        editText1.setText("");

        // Starts with the question-and-options format.
        repType = "Q&O";
        make_ques(editText1);
        TextView radio = (TextView) ratedialog.findViewById(R.id.radio);
        radio.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));


        button1.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));

        radioButton1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    repType = "Q&O";
                    make_ques(editText1);
                }
            }
        });
        radioButton2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    repType = "Q&A&E";
                    make_ques(editText1);
                }
            }
        });

        radioButton4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    repType = "Q&O&A&E";
                    repType = "Q&O&A";
                    make_ques(editText1);
                }
            }
        });
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edited text is committed to the "question" preference and then read back as
                // the share extra.
                sharedPrefAdd("question", editText1.getText().toString(), mPreferences);
                if (isNetworkAvailable()) {
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, mPreferences.getString("question", ""));
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else {
                    Toast.makeText(context, "Please connect your internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ratedialog.show();
    }
    public void make_ques(EditText ques1) {
        // Maps to the data index in test modes and restores the position at the end. The answer
        // text is taken from the option matching the letter in column 6.
        int t = questionPositon;
        if (questionMode.equals("test") || questionMode.equals("dailytest")) {
            questionPositon = totalQuesRandomValue[t];
        }
        String ans = "", msg1 = "";
        if (answer[questionPositon].equals("A")) {
            ans = option1[questionPositon];
        } else if (answer[questionPositon].equals("B")) {
            ans = option2[questionPositon];
        } else if (answer[questionPositon].equals("C")) {
            ans = option3[questionPositon];
        } else if (answer[questionPositon].equals("D")) {
            ans = option4[questionPositon];
        }
        if (repType.equals("Q&O")) {
            // The loop draws random indices until all five have been added. e keeps the last newly
            // added one, so it picks one phrase at random.
            String iiii[] = new String[]{"If you brilliant find the answer", "Can you find answer for this question?", "If you genius find the answer", "Find the answer", "Find the right answer"};
            ArrayList<Integer> aa = new ArrayList<>();
            int e = 0;
            Random randomno = new Random();
            while (aa.size() < iiii.length) {
                int x = randomno.nextInt(iiii.length);
                if (aa.contains((x))) {
                } else {
                    aa.add(x);
                    e = x;
                }
            }
            msg1 = HomeScreen.appFullName + "\n-------------------------\n\n" + iiii[e] + "\n\n" + "Question : " + qustionStr + "\n\nOptions : \n\nA." + option1[questionPositon].trim() + "\nB." + option2[questionPositon].trim() + "\nC." + option3[questionPositon].trim() + "\nD." + option4[questionPositon].trim() + "\n\nyour answer??";
        } else if (repType.equals("Q&A&E")) {
            msg1 = HomeScreen.appFullName + "\n-------------------------\n\nQuestion : " + qustionStr + "\n\nAnswer : " + ans + "\n\nExplanation : \n\n" + explanationStr;
        } else if (repType.equals("Q&O&A")) {
            msg1 = HomeScreen.appFullName + "\n-------------------------\n\nQuestion : " + qustionStr + "\n\nOptions : \n\nA." + option1[questionPositon].trim() + "\nB." + option2[questionPositon].trim() + "\nC." + option3[questionPositon].trim() + "\nD." + option4[questionPositon].trim() + "\n\nAnswer : " + ans;
        } else if (repType.equals("Q&O&A&E")) {
            msg1 = HomeScreen.appFullName + "\n-------------------------\n\nQuestion : " + qustionStr + "\n\nOptions : \n\nA." + option1[questionPositon].trim() + "\nB." + option2[questionPositon].trim() + "\nC." + option3[questionPositon].trim() + "\nD." + option4[questionPositon].trim() + "\n\nAnswer : " + ans + "\n\nExplanation : \n\n" + explanationStr;
        }
        // Line breaks in the stored HTML become newlines, and a footer from HomeScreen is
        // appended.
        ques1.setText(msg1.replace("<br>", "\n") + "\n\n" + "------" + "\n\n" + HomeScreen.share_ques_what_app);
        quesOpition = repType;
        questId = quesId[questionPositon];
        catid = tab_name;
        qid = "" + questionPositon;
        msg = ques1.getText().toString();
        questionPositon = t;
    }
    public void bodyFont(){
		// Both body and table get the size in pixels from the fontSize preference, or the
		// body_font resource by default.
		bodyFont = "<style> body { font-size:"+mPreferences.getString("fontSize", getResources().getString(R.string.body_font))+"px; } table { font-size:"+mPreferences.getString("fontSize", getResources().getString(R.string.body_font))+"px; }</style>";
	}
    @Override
    protected void onResume() {
        // After returning from Settings it re-renders with the new font and reloads the banner
        // when online. Any exception is ignored so that super.onResume still runs.
        try {
            if (settingsBtnPressed) {
                settingsBtnPressed = false;
                bodyFont();
                assignQuestionForAllMode();
                if (isNetworkAvailable()) {
                    HomeScreen.load_addFromMain(layout);
                }
            }
        } catch (Exception e) {
        }
        super.onResume();
    }
    public void repot_Ques() {
        // Report dialog. The radio buttons set repType to WQues, WAns, WExp or Oth, with WQues as
        // the default, and the send button needs a non-empty comment and a network.
        ratedialog = new Dialog(Questions.this, R.style.AppCompatAlertDialogStyle);
        ratedialog.setContentView(R.layout.gk_report_question);
        ratedialog.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
        RadioButton radioButton1 = (RadioButton) ratedialog.findViewById(R.id.radioButton1);
        RadioButton radioButton2 = (RadioButton) ratedialog.findViewById(R.id.radioButton2);
        RadioButton radioButton3 = (RadioButton) ratedialog.findViewById(R.id.radioButton3);
        RadioButton radioButton4 = (RadioButton) ratedialog.findViewById(R.id.radioButton4);
        final EditText editText1 = (EditText) ratedialog.findViewById(R.id.editText1);
        TextView button1 = (TextView) ratedialog.findViewById(R.id.button1);
        editText1.setText("");
		repType = "WQues";
        TextView txtbny = (TextView) ratedialog.findViewById(R.id.txtbny);

        button1.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
        txtbny.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		radioButton1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					repType = "WQues";
				}
			}
		});
		radioButton2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					repType = "WAns";
				}
			}
		});

		radioButton3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					repType = "WExp";
				}
			}
		});
		radioButton4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					repType = "Oth";
				}
			}
		});
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
                if (editText1.length() > 0) {
                    System.out.println("corrected[" + gloQuesSeries + "]:" + corrected[gloQuesSeries]);
                    // A question flagged as corrected in column 13 sends nothing, but still shows
                    // a thank-you toast.
                    if (corrected[gloQuesSeries].equals("1")) {
                        quesCorrected = true;
                    } else {
                        quesCorrected = false;
                    }
                    if (isNetworkAvailable()) {
                        Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                };
                                runOnUiThread(r);
                            }
                        };
                        // The post runs on a worker thread because network I/O on the main thread
                        // throws NetworkOnMainThreadException. Any failure is ignored.
                        checkUpdate = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    if (!quesCorrected) {
                                        reportWrongQuesionToBrinoriaServer(tab_name, editText1.getText().toString(), repType);
                                    }
                                } catch (Exception e) {
                                }
                                handler.sendEmptyMessage(0);
                            }
                        };
                        checkUpdate.start();
                        ratedialog.dismiss();
                        if (!quesCorrected) {
                            toast("Report sent, Thank you..");
                        } else {
                            toast("Report sent, Thank you....");
                        }
                    } else {
                        toast("Hey buddy, connect to the network");
                    }
                } else {
                    toast("Please Enter Queries");
                }
            }
        });
        ratedialog.show();
    }
    public void reportWrongQuesionToBrinoriaServer(String category, String comments, String reporttype) {
        // Posts a URL-encoded form to HomeScreen.reprot_wrong_ques_link with the app name, report
        // type, table, comment, question id and text, device id, version and topic name, then logs
        // each response line. IOExceptions are ignored.
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(HomeScreen.reprot_wrong_ques_link);
        try {
            List<NameValuePair> pairs = new ArrayList<NameValuePair>(6);
            // The device id from Utils is sent in the "email" field.
            String android = Utils.android_id1(context);
            try {
                pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            System.out.println("type : " + HomeScreen.appShortName);
            System.out.println("rtype : " + reporttype);
            System.out.println("catid : " + category);
            System.out.println("qid : " + quesIdStr);
            System.out.println("email : " + android);
            System.out.println("ques : " + qustionStr);
            System.out.println("vcode : " + pInfo.versionCode);
            System.out.println("vname : " + pInfo.versionName);
            System.out.println("maincat : " + tableNameForQues[questionPositon]);
            System.out.println("subcat : " + tableNameForQues[questionPositon]);
            pairs.add(new BasicNameValuePair("type", HomeScreen.appShortName));
            pairs.add(new BasicNameValuePair("rtype", reporttype));
            pairs.add(new BasicNameValuePair("catid", category));
            // The comment is URL-encoded here before UrlEncodedFormEntity encodes every pair.
            String encodeurl = URLEncoder.encode(comments, "UTF-8");
            System.out.println("Message-----/" + comments);
            pairs.add(new BasicNameValuePair("remark", encodeurl));
            pairs.add(new BasicNameValuePair("qid", quesIdStr));
            pairs.add(new BasicNameValuePair("email", android));
            pairs.add(new BasicNameValuePair("ques", "1_" + qustionStr));
            pairs.add(new BasicNameValuePair("vcode", "" + pInfo.versionCode));
            pairs.add(new BasicNameValuePair("vname", pInfo.versionName));
            pairs.add(new BasicNameValuePair("maincat", tableNameForQues[questionPositon]));
            pairs.add(new BasicNameValuePair("subcat", tableNameForQues[questionPositon]));
            post.setEntity(new UrlEncodedFormEntity(pairs));
            HttpResponse response = client.execute(post);
            BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            String line;
            while ((line = rd.readLine()) != null) {
                Log.e("HttpResponse", line);
            }
        } catch (IOException e) {
        }
    }
	public void watapp_or_telegram() {
		if (isNetworkAvailable()) {
			Handler handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					Runnable r = new Runnable() {
						@Override
						public void run() {
						}
					};
					Questions.this.runOnUiThread(r);
				}
			};
			checkUpdate = new Thread() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
			checkUpdate.start();
		} else {
			toast("Hey buddy, connect to the network");
		}
	}
    // empty the array
    public void empty() {
        // Resets all QUES slots to the defaults the rest of the class checks for: "empty",
        // "empty1", 0 and null.
        for (int i = 0; i < QUES; i++) {
            correctAnswerAll[i] = "empty";
            userAnswerAll1[i] = "empty1";
            userSeenKey[i] = 0;
            clickedFirst[i] = 0;
            userAnswerAll[i] = null;
            wrongQuesPos[i] = 0;
        }
    }
	public void formula(final View v1, String from) {
		// Builds a popup with a WebView. The drawing pad and clear button are hidden, and outside
		// touches are consumed. Only from "formula" loads content, namely the topic formula text
		// from strFormula.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(R.layout.popup, null, false);
		pw = new PopupWindow(getApplicationContext());
		pw.setTouchable(true);
		pw.setFocusable(true);
		pw.setOutsideTouchable(true);
		pw.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});
		pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		pw.setOutsideTouchable(false);
		pw.setContentView(popupView);
		pw.setAnimationStyle(R.style.AnimationPopup);
		try{
			pw.showAtLocation(v1, Gravity.CENTER, 0, 0);
		}catch(Exception e){}
		final WebView t1 = (WebView) popupView.findViewById(R.id.webViewQues);
		t1.getSettings().setJavaScriptEnabled(true);
		Button btnClar = (Button) popupView.findViewById(R.id.btnClar);
		Button btnCancel = (Button) popupView.findViewById(R.id.btnCancel);
		signature = (SignatureView) popupView.findViewById(R.id.signatureView1);
		btnClar.setVisibility(View.INVISIBLE);
		signature.setVisibility(View.INVISIBLE);
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pw.dismiss();
			}
		});
		if (from.equals("formula")) {
			String abc = "<!DOCTYPE html> <html> <head> " + bodyFont + " <link rel='stylesheet' href='editedcss.css'> <link rel='stylesheet' href='animate.css'> <style> </style> </head> " +
					"<body> <p align=center><button type='button' class='myButtonGreen animated bounceInUp'>Formula</button></p><p> " + strFormula + "</P> " +
					"</body> " +
					"</html>";
			t1.loadDataWithBaseURL("file:///android_asset/questionfiles/", abc, "text/html", "utf-8", null);
			t1.loadDataWithBaseURL("file:///android_asset/questionfiles/", abc, "text/html", "utf-8", null);
		}
	}
	public void key(int from) {
		// Toggles the WebView between the explanation page and the question. from 1 adds a Correct
		// or Wrong header by comparing the user's choice with the answer, and from 0 shows a plain
		// Explanation header.
		if (keyOrQuestion == 0) {
			String header = "";
			if (from == 1) {
				header = userAnswerAll[questionPositon].equals("a" + answerpos[questionPositon])?
						"<p align=center><button type='button' class='myButtonGreen animated bounceInUp'>Correct Answer</button></p>":
						"<p align=center><button type='button' class='myButtonRed animated bounceInUp'>Wrong Answer</button></p>";
			}else{
				header = "<p align=center><button type='button' class='myButtonGreen animated bounceInUp'>Explanation</button></p>";
			}
			String abc = "<html>" +
					" <head>" + bodyFont + " <link rel='stylesheet' href='animate.css'> <link href=editedcss.css type=text/css rel=stylesheet media=screen /> </head>" +
					" <script> </script>" +
					" <body> " + header + " <p class='book animated bounceInUp'>" + qustionStr + "</p> " +
					"<p class='animated rotateIn'>" + explaHeadingStr + "</p><br><br><br><br><br><br>" +
					" </body> " +
					"</html> ";
			Question.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			Question.loadDataWithBaseURL("file:///android_asset/questionfiles/", abc, "text/html", "utf-8", null);
			// Marks the explanation page as showing, so the next call or a back press re-renders
			// the question.
			keyOrQuestion = 1;
		} else {
			assignQuestionForAllMode();
			keyOrQuestion = 0;
		}
	}
    public void showPopup2(final View v) {
        // Notes popup showing the question text above a drawing pad (SignatureView) with a clear
        // button. It is kept in pw1 so the notes button can show it again.
        inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater3.inflate(R.layout.popup, null, false);
        pw1 = new PopupWindow(getApplicationContext());
        pw1.setTouchable(true);
        pw1.setFocusable(true);
        pw1.setOutsideTouchable(true);
        pw1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        pw1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pw1.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pw1.setOutsideTouchable(false);
        pw1.setContentView(popupView);
        pw1.setAnimationStyle(R.style.AnimationPopup);
        pw1.showAtLocation(v, Gravity.CENTER, 0, 0);
        final WebView t1 = (WebView) popupView.findViewById(R.id.webViewQues);
        t1.getSettings().setJavaScriptEnabled(true);
        Button btnClar = (Button) popupView.findViewById(R.id.btnClar);
        Button btnCancel = (Button) popupView.findViewById(R.id.btnCancel);
        signature1 = (SignatureView) popupView.findViewById(R.id.signatureView1);
        btnClar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                signature1.clear();
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                pw1.dismiss();
            }
        });
        String abc = "<!DOCTYPE html> <html> <head> " + bodyFont +
                " <link rel='stylesheet' href='editedcss.css'> " +
                "<link rel='stylesheet' href='animate.css'> <style> </style> " +
                "</head> <body> " +
				"<p class='book'> " + qustionStr + "</p> " +
				"</body> </html>";
		t1.loadDataWithBaseURL("file:///android_asset/questionfiles/", abc, "text/html", "utf-8", null);

	}
    public void alertGoToPreviouslyAttendedQues(final int pos) {
        // Offers to resume practice. The first button keeps the saved position at 0, and the
        // second writes pos back and renders it. For example, a stored 6 shows "Go back to ques
        // 7".
        final Dialog diamain = new Dialog(this, R.style.AppCompatAlertDialogStyle);
		diamain.setContentView(R.layout.gk_ques_back1);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		TextView version2 = (TextView) diamain.findViewById(R.id.version2);
		TextView eulacancel = (TextView) diamain.findViewById(R.id.eulacancel);
		TextView eulaok = (TextView) diamain.findViewById(R.id.eulaok);
		TextView txtMsg = (TextView) diamain.findViewById(R.id.textView2);
        txtMsg.setText("\nPractice already started");
        eulacancel.setText("Go to 1st ques");
        eulaok.setText("Go back to ques " + (pos + 1));
        eulacancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                db1.update_practice_last_ques(mPreferences.getString("topic", "0"), "0");
                oldQuesPos = questionPositon;
                diamain.cancel();
            }
        });
        eulaok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                db1.update_practice_last_ques(mPreferences.getString("topic", "0"), "" + pos);
                questionPositon = pos;
                assignQuestionForAllMode();
                diamain.cancel();
            }
        });
		diamain.show();
	}
    public void rateUs() {
        if (isNetworkAvailable()) {
			HomeScreen.sharedPrefAdd("ratedRequesFrom", "Questions", mPreferences);
			Intent intent = new Intent(this, RateUs.class);
            startActivity(intent);
        } else {
			toast("Check your internet connection");
		}
	}
	private boolean isNetworkAvailable() {
		// True when an active network reports itself connected. With no active network it returns
		// false.
		ConnectivityManager connectivityManager =
				(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	public void alert() {
		// Exit confirmation while a session is running. eulacancel ends the session and shows the
		// results, and eulaok only closes the dialog. When online, HomeScreen.dia_add fills the ad
		// frame.
		final Dialog diamain = new Dialog(this, R.style.AppCompatAlertDialogStyle);
		diamain.setContentView(R.layout.gk_ques_back);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		TextView version2 = (TextView) diamain.findViewById(R.id.version2);
		TextView eulacancel = (TextView) diamain.findViewById(R.id.eulacancel);
		TextView eulaok = (TextView) diamain.findViewById(R.id.eulaok);
		FrameLayout frame_add=(FrameLayout)diamain.findViewById(R.id.frame_add_dia);
			if(isNetworkAvailable()) {
				HomeScreen.dia_add(frame_add);
			}
			TextView txtMsg = (TextView) diamain.findViewById(R.id.textView2);
		eulacancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
                bottomMenuEnabled(true);
                donePressed();
                diamain.cancel();
			}
		});
		eulaok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
                diamain.cancel();

            }
		});
		diamain.show();
	}
    /*********** Pie Chart view Colour ***************/
    public void donePressed() {
        // Ends the session. It shows the results area, stops the chronometer, counts correct,
        // wrong, skipped and not-attempted answers, stores them per practice topic or per
        // daily-test date, fills the result labels and draws a pie chart of the non-zero counts.
        try {
            bottomMenu2.setVisibility(View.VISIBLE);
            txtresult.setText("Result");
            btnSettings.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        try {
            timer.stop();
        } catch (Exception e) {
        }
        // After this, renders show the correct answers, and back leaves the screen instead of
        // asking.
        testRetry = 1;
        donePressed = "yes";
        if (isNetworkAvailable()) {
            if (mPreferences.getString("remo", "").equals("okremove")) {
                layout.setVisibility(View.GONE);
            } else {
                if (isNetworkAvailable()) {
                    HomeScreen.load_addFromMain(layout);
                }
            }
        }
        try {
            bottomMenu.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        // temp keeps totalQues for test modes, because it is swapped for totalUserQues below and
        // restored at the end.
        int temp = 0;
        if (questionMode.equals("test") || questionMode.equals("dailytest")) {
            temp = totalQues;
        }
        testType = mPreferences.getString("testtype", "");
        // Counters restart except in testReview. There the earlier counts are kept unless all of
        // them are zero.
        if (!testType.equals("testReview")) {
            correctAnswer = 0;
            wrongAnswer = 0;
            skipped = 0;
            notattempt = 0;
        }if (correctAnswer == 0 && wrongAnswer == 0 && skipped == 0 && notattempt == 0) {
            correctAnswer = 0;
            wrongAnswer = 0;
            skipped = 0;
            notattempt = 0;
            if (!questionMode.equals("dailytest")) {
                // Checks run in order. A matching answer counts as correct. A question never shown
                // ("empty") counts as not attempted. A question shown but unanswered ("a2" against
                // "empty1") counts as skipped. Anything else counts as wrong.
                for (int i = 0; i < totalQues; i++) {
                    if (correctAnswerAll[i].equals(userAnswerAll1[i])) {
                        correctAnswer++;
                    } else if (correctAnswerAll[i].equals("empty")) {
                        notattempt++;
                    } else if (userAnswerAll1[i].equals("empty1")) {
                        skipped++;
                    } else {
                        wrongAnswer++;
                    }

                }
            } else {
                // The daily test walks gloTotQues positions and maps each through
                // totalQuesRandomValue.
                for (int a1 = 0; a1 < gloTotQues; a1++) {
                    int b = totalQuesRandomValue[a1];
                    if (correctAnswerAll[b].equals(userAnswerAll1[b])) {
                        correctAnswer++;
                    } else if (correctAnswerAll[b].equals("empty")) {
                        notattempt++;
                    } else if (userAnswerAll1[b].equals("empty1")) {
                        skipped++;
                    } else {
                        wrongAnswer++;
                    }
                }
            }
        }
        if (questionMode.equals("test") || questionMode.equals("dailytest")) {
            totalQues = temp;
        }
        String snow = "<script src='snow.js' type='text/javascript'></script>" +
				"<script type='text/javascript'> /*<![CDATA[*/ " +
				"window.onload = function() " +
				"{ " +
				"try { " +
				"snow.count = 10; /*number of flakes*/ " +
				"snow.delay = 10; /*timer interval*/ " +
				"snow.minSpeed = 2; /*minimum movement/time slice*/ " +
				"snow.maxSpeed = 5; /* maximum movement/time slice*/ " +
				"snow.start(); } catch(e) { /*no snow :(*/ } }; /*]]>*/ </script>";
        snow = "";
         String gap="";
        // The options_gap resource sets how many line breaks go in each gap.
        for(int y=0;y<Integer.parseInt(getResources().getString(R.string.options_gap));y++){
            gap += "<br>";
        }
		String feed = "", b = "";
		if (questionMode.equals("test") || questionMode.equals("dailytest")) {
			temp = totalQues;
			totalQues = totalUserQues;
			// Test modes derive not-attempted from the requested total. For example, 10 requested
			// with 6 correct, 2 wrong and 1 skipped gives 1.
			notattempt = totalQues - correctAnswer - wrongAnswer - skipped;
            feed = "<table align='center' style='margin-top:10%'>" +
                    " <tr>" +
                    " <td> <button type='button' onclick='rateus.performClick();' class='shake1 inviteButton'>Rate Us</button> </td>" +
                    " </tr>" +
                    " <tr><td>&nbsp;</td></tr>" +
                    " </table> <table align='center' style='margin-top:5%'>" +
                    " <tr> <td> <button type='button' onclick='reviewallquestions.performClick()' class='shake1 inviteButton'>&nbsp;&nbsp;&nbsp;Review All the Questions " +
                    "&nbsp;&nbsp;&nbsp;</button> </td> " +
                    "</tr> <tr> " +
					"<td> <button type='button' onclick='retryallquestion.performClick()' class='shake1 inviteButton'style='margin-top:5%'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Retry All the Questions" +
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</button> " +
					"</td> </tr> </table>";
		}else {
            feed = " <table align='center' style='margin-top:10%'> <tr> <td> <button type='button' onclick='rateus.performClick();' class='shake1 inviteButton'>Rate Us</button> </td> </tr> </table> ";
        }
        // Practice stores the four counts against the topic through db1.
        if (questionMode.equals("practice")) {
            db1.updateTopics(mPreferences.getString("topic", ""), correctAnswer, wrongAnswer, skipped, notattempt);
        } else if (questionMode.equals("dailytest")) {
            // The result date comes from the noti_date1 intent extra, or from HomeScreen.getDate()
            // when there are no extras, or from the "dates" preference when replaying a set.
            String date = "";
            if (mPreferences.getString("from_retry_reviw_mode", "").equals("")) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    date = bundle.getString("noti_date1");
                } else {
                    date = HomeScreen.getDate();
                    toast(date + " -1- "+ totalQues + " -- " + HomeScreen.mPreferences.getString("date", ""));
                }
            }else{
                date = HomeScreen.mPreferences.getString("dates", "");
            }
            c = db1.getQry("select count(*) from daily_test where date='" + date + "' and notid='" + mPreferences.getInt("notid", 0) + "'");
            c.moveToPosition(0);
            System.out.println("check : 1" + "select count(*) from daily_test where date='" + date + "' and notid='" + mPreferences.getInt("notid", 0) + "'");
            // One row per date and notid. It is inserted if missing and updated otherwise. A
            // replay records the total from the preferences rather than the loaded count.
            if (c.getString(0).equals("0")) {
                if (mPreferences.getString("from_retry_reviw_mode", "").equals("")) {
                    System.out.println("check : 2");
                    db1.insert_daily_test_result(date, correctAnswer, wrongAnswer, skipped, notattempt, totalQues, randomArray, mPreferences.getInt("notid", 0));
                } else {
                    System.out.println("check : 3");
                    if (mPreferences.getInt("notid", 0) == 1) {
                        totalUserQues = Integer.parseInt(mPreferences.getString("daily_test_question1", HomeScreen.intialDailyTestQues));
                    } else if (mPreferences.getInt("notid", 0) == 2) {
                        totalUserQues = Integer.parseInt(mPreferences.getString("daily_test_question11", HomeScreen.intialDailyTestQues1));
                    }
                    db1.insert_daily_test_result(date, correctAnswer, wrongAnswer, skipped, notattempt, totalUserQues, randomArray, mPreferences.getInt("notid", 0));
                }
            } else {
                if (mPreferences.getString("from_retry_reviw_mode", "").equals("")) {
                    db1.update_daily_test_result(correctAnswer, wrongAnswer, skipped, notattempt, totalQues, randomArray, date);
                } else {
                    if (mPreferences.getInt("notid", 0) == 1) {
                        totalUserQues = Integer.parseInt(mPreferences.getString("daily_test_question1", HomeScreen.intialDailyTestQues));
                    } else if (mPreferences.getInt("notid", 0) == 2) {
                        totalUserQues = Integer.parseInt(mPreferences.getString("daily_test_question11", HomeScreen.intialDailyTestQues1));
                    }
                    db1.update_daily_test_result(correctAnswer, wrongAnswer, skipped, notattempt, totalUserQues, randomArray, date);
                }
            }
        }
        String a = "<!DOCTYPE html> <html> <head> "+bodyFont+"<link rel='stylesheet' href='editedcss.css'> <style> </style>" +
				"<script language=\"javascript\">   " +
				"</script> " +
				"</head> " +
				"<body style='' class=''>" + gap +
				" <div class='fallingLeaves'> <span></span> <span></span> <span></span> <span></span> </div>" +
				snow + " " +
				"<table align='center' class='CSSTableGenerator shake' style='margin-top:10%'>" +
				" <tr> <td > Correct Answer </td> <td> " + correctAnswer + " </td> </tr>" +
				" <tr> <td > Wrong Answer </td> <td> " + wrongAnswer + " </td> </tr>" +
				" <tr> <td > Skipped </td> <td> " + skipped + " </td> </tr> " +
				"</tr> <tr> <td > Not Attempt </td> <td> " + notattempt + " </td> </tr>" +
				" <tr> <td > Total Question </td> <td> " + totalQues + " </td> </tr> " +
				"</table>"+gap+feed+gap+" <!-- <img src='tree.png' width=50% class='shake1'> " +
				"<img src='slogan.png' width=50% class='shake1'> -->" +
				"</body> " +
				"</html>";
		String b1 = a + "<br><br><br>";
        Question.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        Question.loadDataWithBaseURL("file:///android_asset/questionfiles/", b, "text/html", "utf-8", null);
        /********* Pie chart ************/
        txtCorAns.setText("" + correctAnswer);
        txtWrongAns.setText("" + wrongAnswer);
        txtSkipped.setText("" + skipped);
        txtNotAttempt.setText("" + notattempt);
        txtTotQues.setText("" + totalQues);
        // Completed means answered, whether correct or wrong.
        txtCompleted.setText("" + (correctAnswer + wrongAnswer));
		int SAVED = skipped;
		int CORRECT =correctAnswer;
        int INCORRECT = wrongAnswer;
        int NOTCOMPLETED = notattempt;
        /*Chart*/
        PieChart mChart;
        mChart = (PieChart) findViewById(R.id.chart1);
        // Percent values plus the PercentFormatter below make slices show their share of the
        // total.
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColorTransparent(true);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.getLegend().setEnabled(false);
        if (questionMode.equals("bookmark")) {
            mChart.setCenterText("GK Quiz\nBookmark Results");
        } else if (questionMode.equals("test")) {
            mChart.setCenterText("GK Quiz\nTest Results");
        } else if (questionMode.equals("dailytest")) {
            mChart.setCenterText("GK Quiz\n DailyTest Results");
        } else {
            mChart.setCenterText("GK Quiz\n Practice Results");
        }
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        // Entries, labels and colours are added under the same non-zero conditions, so the three
        // lists stay the same length and in the same order.
        if (SAVED != 0) {
            yVals1.add(new Entry(SAVED, 0));
        }
        if (CORRECT != 0) {
            yVals1.add(new Entry(CORRECT, 1));
        }
        if (INCORRECT != 0) {
            yVals1.add(new Entry(INCORRECT, 2));
        }
        if (NOTCOMPLETED != 0) {
            yVals1.add(new Entry(NOTCOMPLETED, 3));
        }
        ArrayList<String> xVals = new ArrayList<String>();
        if (SAVED != 0) {
            xVals.add("Skipped");
        }
        if (CORRECT != 0) {
            xVals.add("Right");
        }
        if (INCORRECT != 0) {
            xVals.add("Wrong");
        }
        if (NOTCOMPLETED != 0) {
            xVals.add("Not Completed");
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(6f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        if (SAVED != 0) {
            colors.add(Color.rgb(184, 97, 229));
        }
        if (CORRECT != 0) {
            colors.add(Color.rgb(52, 184, 58));
        }
        if (INCORRECT != 0) {
            colors.add(Color.rgb(242, 64, 64));
        }
        if (NOTCOMPLETED != 0) {
            colors.add(Color.rgb(246, 180, 65));
        }
        dataSet.setColors(colors);
		PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        mChart.highlightValues(null);
        mChart.invalidate();
        // Restores the loaded count for test modes before the helpers are closed.
        if (questionMode.equals("test") || questionMode.equals("dailytest")) {
            totalQues = temp;
        }
        db1.close();
        db.close();
    }
    /*********** Pie Chart view Colour ***************/
    public void threadDonePressed() {
       // After 2.5 seconds it re-enables the buttons and ends the session on the UI thread.
       Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
										bottomMenuEnabled(true);
										donePressed();
									}
                                };
                                Questions.this.runOnUiThread(r);
                            }
                        };
                        checkUpdate = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2500);
                                    checkUpdate.stop();
                                } catch (Throwable e) {
                                }
                                handler.sendEmptyMessage(0);
                            }
                        };
                        checkUpdate.start();
    }
    public void threadNext() {
       // After 1.5 seconds, on the UI thread, it moves to the next question. Practice first stores
       // position+1 when the position is past the furthest reached; for example, oldQuesPos 3 with
       // questionPositon 4 stores 5.
       Handler handler = new Handler() {
						@Override
                        public void handleMessage(Message msg) {
                        Runnable r = new Runnable() {
								@Override
                                public void run() {
									if (!questionMode.equals("practice")) {
                                        } else {
                                            if (questionPositon > oldQuesPos) {
                                                db1.update_practice_last_ques(mPreferences.getString("topic", "0"), (questionPositon + 1) + "");
                                                oldQuesPos = questionPositon;
                                            }
                                        }
										explanationStatus=1;
										// questionPositon is already the display position again
										// here, because optionOnClick restored it before this ran.
										questionPositon++;
										assignQuestionForAllMode();
										bottomMenuEnabled(true);
                                    }
						}; Questions.this.runOnUiThread(r);
                    } };
                    checkUpdate = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1500);
                                checkUpdate.stop();
                            } catch (Throwable e) {
                            }
                            handler.sendEmptyMessage(0);
                        }
                    };checkUpdate.start();
	}
    public void threadKey() {
        // After 1.5 seconds it shows the explanation page with a correct or wrong header and
        // re-enables the bottom bar.
        Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Runnable r = new Runnable() {
					@Override
					public void run() {
						key(1);
						bottomMenu.setVisibility(View.VISIBLE);
						bottomMenuEnabled(true);
					}
				};
				Questions.this.runOnUiThread(r);
			}
		};
        checkUpdate = new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(1500);
					checkUpdate.stop();
				} catch (Throwable e) {
				}
				handler.sendEmptyMessage(0);
			}
		};
        checkUpdate.start();
	}
    public void bottomMenuEnabled(boolean val){
        // Each button is toggled in its own try, so a missing button does not stop the others.
        if(!val){
            try{btnNext.setEnabled(false);}catch(Exception e){}
            try{btnPrevious.setEnabled(false);}catch(Exception e){}
            try{btnNotes.setEnabled(false);}catch(Exception e){}
        }else{
            try{btnNext.setEnabled(true);}catch(Exception e){}
            try{btnPrevious.setEnabled(true);}catch(Exception e){}
            try{btnNotes.setEnabled(true);}catch(Exception e){}
        }
    }
	/**
	 * Back first leaves the explanation page, then asks before leaving a running quiz, and leaves
	 * directly from the results view. true is returned for back; other keys return what super reports.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (keyOrQuestion == 1) {
				keyOrQuestion = 0;
				assignQuestionForAllMode();
			} else {
				if (donePressed.equals("no")) {
					alert();
				} else {
					donePressedBack();
				}
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
    public void donePressedBack() {
		// Leaves the results view. With ads removed or no network it leaves at once. A loaded
		// interstitialAd is shown first, and leaving waits for it to close. Otherwise it leaves
		// directly.
		if (isNetworkAvailable()) {
			if (mPreferences.getString("remo", "").equals("okremove")) {
				fini();
			} else {
				if (interstitialAd != null) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {// leave the screen once the ad is closed
							@Override
							public void onAdClosed() {
								super.onAdClosed();
								fini();
							}
						});
						// A fresh ad replaces the static field, while the ad being shown keeps the
						// closing listener set just above.
						loadInterstialAdd(context);
					} else {
						fini();
					}
				} else {
					fini();
				}
			}
		}else{
			fini();

		}
	}
	public void fini() {

		// Goes back to the list screen for the mode. Bookmark mode starts HomeScreen in a cleared
		// task. With an unknown mode only the transition runs.
		if (questionMode.equals("practice")) {
			Intent intent = new Intent(this, TopicListPractice.class);
			finish();
			startActivity(intent);
		} else if (questionMode.equals("bookmark")) {
			Intent intent = new Intent(this, HomeScreen.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("from", "otherscreen");
			finish();
			startActivity(intent);
		} else if (questionMode.equals("test")) {
			Intent intent = new Intent(this, TopicListTest.class);
			finish();
			startActivity(intent);
		} else if (questionMode.equals("dailytest")) {
			Intent intent = new Intent(this, DailyTestReport.class);
			finish();
			startActivity(intent);
		}
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	public void toast(String value) {
		// Uses the application context, so the toast does not depend on this activity's window.
		Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public void onNothingSelected(){}
	@Override
	public void onValueSelected(Entry entry, int i, Highlight highlight){}
	public void rateUs1() {
		// Rating prompt. eulacancel opens RateUs when online, otherwise it shows a toast. Both
		// buttons dismiss the dialog.
		final Dialog rating_dialog1 = new Dialog(Questions.this, R.style.AppCompatAlertDialogStyle);
		rating_dialog1.setContentView(R.layout.gk_ratingpopup);
		rating_dialog1.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		Button version2 = (Button) rating_dialog1.findViewById(R.id.version2);
		Button eulacancel = (Button) rating_dialog1.findViewById(R.id.eulacancel);
		Button eulaok = (Button) rating_dialog1.findViewById(R.id.eulaok);
		version2.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		eulacancel.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		eulaok.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		eulacancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (isNetworkAvailable()) {
					    HomeScreen.sharedPrefAdd("ratedRequesFrom","Questions",mPreferences);
						Intent intent = new Intent(Questions.this, RateUs.class);
                        startActivity(intent);
                } else {
                    toast("Hey buddy, connect to the network");
                }
                rating_dialog1.dismiss();
            }
        });
        eulaok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rating_dialog1.dismiss();
            }
        });
        rating_dialog1.show();
	}
	public void alertremove() {
		final Dialog diamain = new Dialog(this, R.style.AppCompatAlertDialogStyle);
		diamain.setContentView(R.layout.gk_removeads);
		diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
		Button version2 = (Button) diamain.findViewById(R.id.version2);
		TextView common_web = (TextView) diamain.findViewById(R.id.common_web);
		version2.setText("Do you feel disturbed when ads are shown?");
		common_web.setText("Pay the amount as applicable and enjoy the app without disturbance of ads.\n\nOn payment of the amount all ads inside the app will be removed. But the ads shown in the online test cannot be removed because the details are received from server.\n\nThanks for your support.");
		TextView purches = (TextView) diamain.findViewById(R.id.purches);
		TextView cancel = (TextView) diamain.findViewById(R.id.cancel);
		version2.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		purches.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		cancel.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
		purches.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				diamain.dismiss();
			}
		});
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				diamain.dismiss();
			}
		});
		diamain.show();
	}
	// Timer related function
	@Override
	public void onPause() {
		// Stops the countdown timer. A timer never started leaves t1 null, and the exception is
		// ignored.
		super.onPause();
		try {
			t1.cancel();
		} catch (Exception e) {
		}
	}
	public void timee() {
		// Every second it reads addtime and, while it is positive, stores it minus one. For
		// example, 3 becomes 2, then 1, then 0, and the fourth tick finds 0.
		t1 = new Timer();
		t1.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				t = Integer.parseInt(""+mPreferences.getInt("addtime", 0));
				if (t > 0) {
					t--;
					System.out.println("times---"+t);
					sharedPrefAddInt("addtime", t,mPreferences);
				} else {
					// At zero the timer stops. When online the diamain prompt is shown, and
					// dismissing it stores 900 and calls onResume. When offline those two steps
					// run at once.
					t1.cancel();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
                           if(isNetworkAvailable()) {
                               final Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(), "deftonestylus.ttf");
								TextView timetext = (TextView) diamain.findViewById(R.id.common_web1);
								timetext.setTypeface(tf);
								TextView purches = (TextView) diamain.findViewById(R.id.purches);
								TextView cancel = (TextView) diamain.findViewById(R.id.cancel);
								purches.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
								cancel.setBackgroundColor(Color.parseColor("" + mPreferences.getString("color", "")));
								purches.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										diamain.dismiss();
										if(HomeScreen.interstitialAd3!=null) {

											if (HomeScreen.interstitialAd3.isLoaded()) {
												HomeScreen.interstitialAd3.show();
												HomeScreen.loadInterstialAdd1(getBaseContext());
											}
										}else if(HomeScreen.interstitialAd2!=null) {
										if (HomeScreen.interstitialAd2.isLoaded()) {
											HomeScreen.interstitialAd2.show();
											HomeScreen.loadInterstialAdd(getBaseContext());
										}
									}  else {
											Toast.makeText(getBaseContext(), "Sorry Ad Not Load", Toast.LENGTH_SHORT).show();
									}
								}
							});
							cancel.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
                                    diamain.dismiss();
                                }
                            });

                            diamain.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(final DialogInterface arg0) {
									sharedPrefAddInt("addtime", 900,mPreferences);
									onResume();
								}
							});
							diamain.show();
						}else{
							sharedPrefAddInt("addtime", 900,mPreferences);
							onResume();
						}
					}
				});

				}}}, 1000, 1000);

	}
	public static void sharedPrefAddInt(String name, int value, SharedPreferences prefs) {
		// Integer counterpart of sharedPrefAdd, also committed synchronously.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(name, value);
		editor.commit();
	}
	/*********** Java Script interface  ***************/
	public void web_click(WebView webview, final String action) {
		// Injects an object named after action whose performClick the page calls on the WebView's
		// background thread. "goto" is posted to the UI thread. "next" and "report" call their
		// methods directly on that thread. Each option name goes to optionOnClick with its own
		// name, for example "a3".
		webview.addJavascriptInterface(new Object() {

			@JavascriptInterface
			public void performClick() {
				if (action.equals("goto")) {
					runOnUiThread(new Runnable() {
						public void run() {
							goToQues();
						} });
				} else if (action.equals("next")) {
					threadNexFormViewAnswer();
				} else if (action.equals("report")) {
					repot_Ques();
				} else if (action.equals("watsapp")) {
					share_ques_in_whatapp();

				} else if (action.equals("a4")) {
					optionOnClick(action);
				} else if (action.equals("a3")) {
					optionOnClick(action);
				} else if (action.equals("a2")) {
					optionOnClick(action);
				} else if (action.equals("a1")) {
					optionOnClick(action);
				}
			}
		}, action);

	}
	/*********** Java Script interface  ***************/
	public void defaults(){

	}
}
