/*
 * Home screen of the country quiz: a search box, filled by typing or by speech, above a result
 * list, plus Learn, Quiz and Favourite buttons, two scrolling background images, and banner and
 * interstitial ads that are skipped once "adRemoves" is set. onCreate runs DbCopyTask while
 * "DB_MOVE_country" reads 0, carries finished countries over once per app version, and hands this
 * activity to listener classes that work through its public fields. The speech engine is shut down
 * in onPause and rebuilt in every onResume. Back first clears a non-empty search, then may ask
 * before closing.
 */
package brinoria.quiz.countryquiz;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.ads.InterstitialAd;

import shared.core.country.SearchTextWatcher;
import shared.core.country.CopyRunnable;
import shared.core.country.QuizClickListener;
import shared.core.country.MicTouchListener;
import shared.core.country.AppHelper;
import shared.core.country.LearnClickListener;
import shared.core.country.DialogCancelListener;
import shared.core.country.SearchFilter;
import shared.core.country.SearchTouchListener;
import shared.core.country.ExitClickListener;
import shared.core.country.ResultItemClickListener;
import shared.core.country.FavouriteClickListener;
import shared.core.country.TtsInitListener;
import shared.core.country.TtsResumeInitListener;
import shared.core.country.SearchClickListener;

import java.util.ArrayList;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;
import brinoria.quiz.supports.Utility;

public class MainActivity extends Activity {
	public static SharedPreference prefs = new SharedPreference();

	/**
	 * Rows of SearchResultAdapter: its count and each row's text come from this list.
	 */
	public ArrayList<String> searchNames = new ArrayList<String>();
	public ArrayList<Integer> searchIds = new ArrayList<Integer>();
	public EditText searchEdit;
	public TextToSpeech tts;
	public DataBaseHelper1 resultCallback;
	public ListAdapter resultAdapter;
	public ListView resultList;
	public ImageView micIcon;
	public ImageView searchIcon;
	public RelativeLayout listLayout;
	public Button learnButton;
	public Button quizButton;
	public Button favouriteButton;
	public TextView txtNo;
	public LinearLayout adsLayout;

	public RelativeLayout adsLayoutRl;
	public int loadState = 0;
	public InterstitialAd interstitialAd;
	/**
	 * Ids gathered from rows with isfinished '1' in onCreate and written back there in the same
	 * pass.
	 */
	public ArrayList<Integer> finishedIds = new ArrayList<Integer>();
	public SQLiteDatabase database;
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 with an OK result and data is handled; the first recognizer result
		// replaces the search text, and the selection moves to its end so further typing appends.
		if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
			ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			searchEdit.setText(result.get(0));
			searchEdit.setSelection(searchEdit.getText().length());
		}
	}

	@Override
	public void onBackPressed() {
		
		// Both branches treat a non-empty search box the same way: back clears it, hides its
		// cursor and swaps the search icon back to the mic. They differ only once the box is
		// empty.
		if(!brinoria.quiz.sharedpreference.SharedPreference.INSTANCE.getBoolean(this, "adRemoves")) {
			
			if (searchEdit.length() != 0) {
				searchEdit.setText("");
				searchEdit.setCursorVisible(false);
				micIcon.setVisibility(View.VISIBLE);
				searchIcon.setVisibility(View.INVISIBLE);
			} else {
				// With ads shown, closing is held back only when an interstitial exists and has
				// finished loading; otherwise, or while the ad is still loading, back closes at
				// once.
				if (interstitialAd != null) {
					if (interstitialAd.isAdLoaded()) {
						
						// The exit confirmation cannot be dismissed by a touch outside, so only
						// its Yes and No buttons end it.
						final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.ad_exit_confirm);
						dialog.setCanceledOnTouchOutside(false);
						Button exitButton = (Button) dialog.findViewById(R.id.btn_yes);
						Button cancelButton = (Button) dialog.findViewById(R.id.btn_no);

						AppCompatTextView exitTextView = (AppCompatTextView) dialog.findViewById(R.id.editText1);

						exitButton.setText("Yes");
						cancelButton.setText("No");
						
						dialog.show();
						
						// Yes goes to ExitClickListener and No to DialogCancelListener, each given
						// the dialog so it can close it.
						exitButton.setOnClickListener(new ExitClickListener(this, dialog));
						cancelButton.setOnClickListener(new DialogCancelListener(dialog));
						
					}else{
						finish();
					}
				}else{
					finish();
				}
			}
		
		}
		else{
			
			if (searchEdit.length() != 0) {
				searchEdit.setText("");
				searchEdit.setCursorVisible(false);
				micIcon.setVisibility(View.VISIBLE);
				searchIcon.setVisibility(View.INVISIBLE);
			} else {
				finish();
			}
		}
		
	}

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.countryquiz_activity_main);
		
		if(!brinoria.quiz.sharedpreference.SharedPreference.INSTANCE.getBoolean(this, "adRemoves")) {
		// The interstitial is built and starts loading here so it may be ready by the time back is
		// pressed; its placement id comes from R.string.interstitial_country.
		interstitialAd = new InterstitialAd(this, new StringBuilder("").append(getResources().getString(R.string.interstitial_country)).toString());
		interstitialAd.loadAd();
		}
		loadState = 1;
		ImageView backgroundOneImageView = (ImageView) findViewById(R.id.imageView_background1);
		backgroundOneImageView.setVisibility(View.GONE);
		backgroundOneImageView.setVisibility(View.VISIBLE);
		// Image one slides from its place to one parent width left, image two from one own width
		// right to its place, each over 10000 ms at even speed and repeating, so together they
		// scroll the background.
		Animation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
				Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
		animation1.setDuration(10000);
		animation1.setRepeatCount(-1);
		animation1.setRepeatMode(-1);
		animation1.setInterpolator(new LinearInterpolator());
		backgroundOneImageView.setAnimation(animation1);
		ImageView backgroundTwoImageView = (ImageView) findViewById(R.id.imageView_background2);
		backgroundTwoImageView.setVisibility(View.VISIBLE);
		animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
		animation1.setDuration(10000);
		animation1.setRepeatCount(-1);
		animation1.setRepeatMode(-1);
		animation1.setInterpolator(new LinearInterpolator());
		backgroundTwoImageView.setAnimation(animation1);
		// DbCopyTask runs only while this key reads 0; the code here never sets it.
		if (prefs.getInt(this, "DB_MOVE_country") == 0) {
			DbCopyTask task = new DbCopyTask();
			task.execute();
		}

		// Once per key: collect finished entries and mark them finished again in the database
		if (prefs.getInt(getApplicationContext(), "db_move"+Utility.INSTANCE.getVersionCode(this)) == 0) {
			
			if(prefs.getInt(getApplicationContext(), "vcode") != 0){
			
			database = getApplicationContext().openOrCreateDatabase("countryquiz.db", 0, null);
			Cursor cursor1 = database.rawQuery("SELECT * FROM details where isfinished = '1'", null);
			for (int i = 0; i < cursor1.getCount(); i++) {
				cursor1.moveToPosition(i);
				finishedIds.add(cursor1.getInt(cursor1.getColumnIndex("id")));
			}
			cursor1.close();
			database.close();
			}

			// The key is marked before the rows are updated, so a failure in the update below is
			// not retried on the next launch of this version.
			prefs.putInt(getApplicationContext(), "db_move"+Utility.INSTANCE.getVersionCode(this), 1);
			if (finishedIds.size() > 0) {
				database = getApplicationContext().openOrCreateDatabase("countryquiz.db", 0, null);
				for (int i = 0; i < finishedIds.size(); i++) {
					ContentValues values = new ContentValues();
					values.put("isfinished", "1");
					// Each id is an int read from the cursor, placed in the where clause; a list
					// of 3 ids makes 3 separate updates on one open handle.
					database.update("details", values, "id ='" + finishedIds.get(i) + "'", null);
				}
				database.close();
			}
		}
		// The returned handle is closed at once; the call only creates "myDB" if it does not exist yet.
		openOrCreateDatabase("myDB", MODE_PRIVATE, null).close();

		
		adsLayout = (LinearLayout) findViewById(R.id.ads_lay);
		
		adsLayoutRl = (RelativeLayout) findViewById(R.id.ads_lay_rl);
		txtNo = (TextView) findViewById(R.id.txt_no);
		searchEdit = (EditText) findViewById(R.id.homesearch);
		searchEdit.setCursorVisible(false);
		// SearchFilter.instance is the only input filter, so it replaces any filters the layout
		// set on the box.
		searchEdit.setFilters(new InputFilter[] { SearchFilter.instance });
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
		searchEdit.setOnTouchListener(new SearchTouchListener(this));
		resultList = (ListView) findViewById(R.id.listview);
		listLayout = (RelativeLayout) findViewById(R.id.listview_layout);
		resultList.setVisibility(View.GONE);

		micIcon = (ImageView) findViewById(R.id.mic);
		tts = new TextToSpeech(getApplicationContext(), new TtsInitListener(this));
		searchIcon = (ImageView) findViewById(R.id.search);
		searchIcon.setOnClickListener(new SearchClickListener(this));

		// The keyboard stays hidden when the screen opens; the search box also starts with its
		// cursor hidden.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		micIcon.setOnTouchListener(new MicTouchListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		resultList.setOnItemClickListener(new ResultItemClickListener(this));
		learnButton = (Button) findViewById(R.id.learn_btn);
		quizButton = (Button) findViewById(R.id.quiz_btn);
		favouriteButton = (Button) findViewById(R.id.favourit_btn);
		favouriteButton.setOnClickListener(new FavouriteClickListener(this));
		learnButton.setOnClickListener(new LearnClickListener(this));
		quizButton.setOnClickListener(new QuizClickListener(this));
	}

	@Override
	public void onPause() {
		// The engine is shut down on every pause; onResume always builds a new one, so speech
		// works again after returning.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onPause();
	}

	
	@Override
	public void onResume() {
		super.onResume();
		
		// The banner area shows and HomeScreen.loadAds fills adsLayout only when ads are not
		// removed and a network is available; otherwise the area is hidden.
		if(!brinoria.quiz.sharedpreference.SharedPreference.INSTANCE.getBoolean(this, "adRemoves")) {
			
			if(!Utility.INSTANCE.isNetworkAvailable(this)){
				adsLayoutRl.setVisibility(View.GONE);
			}
			else{
				adsLayoutRl.setVisibility(View.VISIBLE);
				HomeScreen.loadAds(getApplicationContext(), adsLayout);
			
			}
			
		}
		else{
			
			adsLayoutRl.setVisibility(View.GONE);
		}
	
		
		if (searchEdit != null) {
			// After a return, the cursor shows only while the box still holds text.
			searchEdit.setCursorVisible(searchEdit.length() != 0);
		}
		// Each resume builds a new engine; any previous one is shut down first.
		if (tts != null) {
			// Because onResume follows onCreate, the engine built there with TtsInitListener is
			// shut down here and replaced by one using TtsResumeInitListener.
			tts.shutdown();
		}
		tts = new TextToSpeech(getApplicationContext(), new TtsResumeInitListener(this));
	}

	
	/**
	 * A progress dialog that cannot be cancelled covers the screen from onPreExecute until
	 * onPostExecute dismisses it; the dialog is kept in AppHelper.progressDialog.
	 */
	public class DbCopyTask extends AsyncTask<String, String, String> {
		@Override
		public void onPreExecute() {
			AppHelper.progressDialog = new ProgressDialog(MainActivity.this);
			AppHelper.progressDialog.setMessage("Please Wait...");
			AppHelper.progressDialog.setCancelable(false);
			AppHelper.progressDialog.show();
		}

		@Override
		public String doInBackground(String... aurl) {
			// The work itself is posted to the main thread as a CopyRunnable given this task; the
			// background method returns right after posting.
			runOnUiThread(new CopyRunnable(this));
			
	
			return null;
			
		}

		

		@Override
		public void onPostExecute(String unused) {
			AppHelper.progressDialog.dismiss();
		}
	}

	/**
	 * Lists searchNames, one inflated row per name.
	 */
	public class SearchResultAdapter extends BaseAdapter {
		public SearchResultAdapter() {
		}

		public int getCount() {
			return searchNames.size();
		}

		public Object getItem(int position) {
			// Item and id are both the row position; callers map a position back through the
			// activity's lists.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public TextView txt;
		/**
		 * A new row is inflated on every call and the recycled view is not reused; txt ends up
		 * holding the text view of the last row built.
		 */
		public View getView(int index, View v, ViewGroup vg) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			v = inflater.inflate(R.layout.countryquiz_front_search, null);
			ImageView imageview = (ImageView) v.findViewById(R.id.grid_image);
			txt = (TextView) v.findViewById(R.id.grid_text);
			txt.setText(searchNames.get(index));
			return v;
		}

	}
}
