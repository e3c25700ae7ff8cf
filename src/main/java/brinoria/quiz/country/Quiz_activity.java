/*
 * Runs a timed multiple-choice country quiz. onCreate builds totalQuestions random questions from
 * rows of a details table, stores each one as a row of the quiz table in countryquiz.db, and shows
 * them one at a time. generateQuestions picks a row and a question type, puts the right answer
 * first, collects up to three distinct wrong values from other rows and inserts the shuffled
 * choices. showQuestion and the previous button read a quiz row back by its position at
 * currentIndex, while answer clicks write the chosen slot into isclick, bump the in-memory Right
 * and Wrong counters and advance after 1.5 seconds. The Chronometer tracks quiz time, which is
 * saved in remainingTime whenever it stops so the exit dialog can resume it and the scoreboard can
 * show it.
 */
package brinoria.quiz.country;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import common.app.util.helpers.QueryUtils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.PercentFormatter;

import general.app.data.DatabaseHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import brinoria.quiz.HomeScreen;
import brinoria.quiz.R;

/**
 * One instance handles all clicks through onClick, which tells the source apart by comparing the
 * view with the stored button and answer fields, so every view registered in onCreate must also be
 * kept in one of these fields.
 */
public class Quiz_activity extends Activity implements View.OnClickListener {
	public Button prevButton;
	/**
	 * Number of questions to generate and show, taken from the progress extra; showQuestion treats
	 * a currentIndex equal to it as the end of the quiz.
	 */
	public int totalQuestions = 0;
	public TextView optionA, optionB, optionC, optionD, partText;

	public SQLiteDatabase database;
	/**
	 * Holds timer base minus the current clock at the moment the timer stops, which is the
	 * negative of the elapsed time; a timer started at clock 1000 ms and stopped at 61000 ms gives
	 * -60000, and adding that back to a later clock as the new base makes the chronometer show one
	 * minute again.
	 */
	public long remainingTime = 0;
	public TextView answerView1, answerView2, answerView3, answerView4,
			questionNumberText, questionText;
	public Button resultButton, nextButton, fiftyButton;
	/**
	 * currentIndex is the zero-based position of the shown question in the quiz table. Right and
	 * Wrong are counted in memory at each answer click, while NotAttend and skip are filled from
	 * the quiz table when the scoreboard opens; quizIdCounter supplies the q_id of each inserted
	 * row, starting at 0.
	 */
	public int currentIndex, NotAttend = 0, Right = 0, Wrong = 0,
			quizIdCounter = 0, skip = 0;
	/**
	 * Values of the quiz row last loaded; correctAnswer is compared by text with the answer views
	 * both to judge a click and to find the slot to highlight.
	 */
	public String question, choice1, choice2, choice3, choice4, correctAnswer, part;

	public Chronometer timer;
	/**
	 * Ad container, looked up again in onCreate, onResume and the scoreboard, so it points at
	 * whichever container was found last.
	 */
	public LinearLayout ads_lay;
	// 0 = not attended, 1..4 = chosen option, 5 = skipped
	public int clickedOption = 0;
	/**
	 * Refers to this activity and is passed to the purchase flag lookups.
	 */
	public Context context = this;
	/**
	 * Rows of the details table that qualify for questions; generateQuestions and sameValue move
	 * it freely, so no code may rely on its position between calls.
	 */
	public Cursor questionCursor;
	/**
	 * Position in questionCursor of the row the current question is built about; distractor
	 * candidates at this position are skipped.
	 */
	public int randomlist_qno;
	/**
	 * The four mark images are only hidden, on every question load; flaggg shows the decoded flag
	 * bitmap for flag questions.
	 */
	public ImageView markImage1, markImage2, markImage3, markImage4, flaggg;
	/**
	 * Right answer of the question under construction, written to the answer column when its row
	 * is inserted.
	 */
	public String lastAnswerValue;

	/**
	 * Shows a custom confirmation without a title that cannot be cancelled, so one of its two
	 * buttons must be pressed. Callers stop the timer and set remainingTime first, because the NO
	 * button rebuilds the timer base from that value.
	 */
	public void showExitDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.onetime);
		dialog.setCancelable(false);
		Button btnYES = (Button) dialog.findViewById(R.id.btnYES);
		Button btnNO = (Button) dialog.findViewById(R.id.btnNO);
		// if button is clicked, close the custom dialog
		btnYES.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				dialog.dismiss();
			}

		});
		btnNO.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting the base to now plus the negative remainingTime makes the chronometer
				// continue from the saved elapsed time; stopped at 60 s elapsed and resumed at
				// clock 90000 ms, the base becomes 30000 and the display reads one minute and
				// counts on.
				timer.setBase(SystemClock.elapsedRealtime() + remainingTime);
				timer.start();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Finds the answer view whose text equals correctAnswer and gives it the right-answer
	 * background with light text. The else-if chain stops at the first match, so only the upper of
	 * two views with the same text is marked; if no view matches, nothing changes.
	 */
	public final void highlightCorrectAnswer() {
		if (correctAnswer.equals(answerView1.getText().toString())) {
			answerView1.setBackgroundResource(R.drawable.select_ok);
			QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
		} else if (correctAnswer.equals(answerView2.getText().toString())) {
			answerView2.setBackgroundResource(R.drawable.select_ok);
			QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
		} else if (correctAnswer.equals(answerView3.getText().toString())) {
			answerView3.setBackgroundResource(R.drawable.select_ok);
			QueryUtils.setTextColor(this, R.color.cardview_light_background, answerView3);
		} else if (correctAnswer.equals(answerView4.getText().toString())) {
			answerView4.setBackgroundResource(R.drawable.select_ok);
			QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
		}
	}

	/**
	 * Opens a results dialog with counts, elapsed time and a pie chart. Right and Wrong come from
	 * the fields updated by answer clicks, while the not-attended and skipped counts are queried
	 * from isclick values 0 and 5, so the quiz table must still hold this quiz's rows when it is
	 * called.
	 */
	public final void showScoreboard() {
		// The full-screen light theme without a title bar makes the scoreboard cover the quiz
		// screen.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

		dialog.setContentView(R.layout.scoreboard);

		ImageView imgBack = (ImageView) dialog.findViewById(R.id.score_back);
		TextView rightAnswerTextView = (TextView) dialog.findViewById(R.id.wright);
		TextView wrongAnswerTextView = (TextView) dialog.findViewById(R.id.wrong);
		TextView wrongskiptxt = (TextView) dialog.findViewById(R.id.skip);
		TextView notattend = (TextView) dialog.findViewById(R.id.notattend);
		TextView totally_attended = (TextView) dialog.findViewById(R.id.total);

		// Rows with isclick 0 were never answered nor passed by next or result. NotAttend is only
		// overwritten when the count is above zero, so a zero count leaves its earlier value in
		// place.
		Cursor attend = database.rawQuery("select * from quiz where isclick=0", null);
		if (attend.getCount() != 0) {
			NotAttend = attend.getCount();
		}
		attend.close();
		// Rows set to 5 were left unanswered by moving on; as above, a count of zero keeps the
		// field's previous value.
		Cursor skipCursor = database.rawQuery("select * from quiz where isclick=5", null);
		if (skipCursor.getCount() != 0) {
			this.skip = skipCursor.getCount();
		}
		skipCursor.close();
		// The total shows totalQuestions, which the chart also uses as its centre text.
		totally_attended.setText("" + totalQuestions);
		rightAnswerTextView.setText("" + Right);
		wrongAnswerTextView.setText("" + Wrong);
		wrongskiptxt.setText("" + skip);
		notattend.setText("" + NotAttend);
		// The scoreboard has its own ad container, and the field now refers to it instead of the
		// one on the quiz screen.
		ads_lay = (LinearLayout) dialog.findViewById(R.id.ads_lay);

		// Show ads unless the app was purchased
		if (!HomeScreen.sharedPreference.getBoolean(context, "purchase")) {
			HomeScreen.showAds(ads_lay);
		}

		// This chronometer is never started; setting its base updates its text once, so it shows
		// the quiz time as a fixed value.
		dialogTimer = (Chronometer) dialog.findViewById(R.id.timer);
		dialogTimer.setBase(SystemClock.elapsedRealtime() + remainingTime);

		Button exitResult = (Button) dialog.findViewById(R.id.exit);
		exitResult.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The exit button shows a non-cancellable message whose OK button finishes the
				// activity.
				new AlertDialog.Builder(Quiz_activity.this)
                        .setCancelable(false)
						.setMessage("English Only ")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                finish();
                            }
                        }).show();
			}
		});

		// Returning true consumes every key, the back key included, so the scoreboard can only be
		// left through its buttons or the back image.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				return true;
			}
		});

		Button retry = (Button) dialog.findViewById(R.id.retry);

		// Retry dismisses the scoreboard and shows a toast; the counters, timer and quiz rows stay
		// as they are.
		retry.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				Toast.makeText(
						Quiz_activity.this, "English Only ", Toast.LENGTH_LONG).show();
			}
		});

		PieChart mChart;
		// Only non-zero categories get a slice. The value, colour and label lists below use the
		// same four checks in the same order, so the i-th entry of each belongs to one category;
		// for Right 3, Wrong 0, skip 1 and NotAttend 1 they become values 3, 1, 1, colours green,
		// blue, purple and labels Right, Skipped, Not Attended.
		ArrayList<Float> xVals = new ArrayList<Float>();
		if (Right != 0)
			xVals.add((float) Right);
		if (Wrong != 0)
			xVals.add((float) Wrong);
		if (skip != 0)
			xVals.add((float) skip);
		if (NotAttend != 0)
			xVals.add((float) NotAttend);

		ArrayList<Integer> colors = new ArrayList<Integer>();
		if (Right != 0)
			colors.add(Color.rgb(113, 183, 61));
		if (Wrong != 0)
			colors.add(Color.rgb(237, 50, 55));
		if (skip != 0)
			colors.add(Color.rgb(49, 181, 229));
		if (NotAttend != 0)
			colors.add(Color.rgb(120, 61, 230));

		mChart = (PieChart) dialog.findViewById(R.id.pi_chart);

		ArrayList<Entry> yVals1 = new ArrayList<Entry>();
		for (int i = 0; i < xVals.size(); i++) {
			// Each entry carries its value and its index, which ties it to the label at the same
			// index in xVals1.
			yVals1.add(new Entry(xVals.get(i), i));
		}

		// create a dataset and give it a type
		PieDataSet set1 = new PieDataSet(yVals1, "Results");

		ArrayList<String> xVals1 = new ArrayList<String>();
		if (Right != 0)
			xVals1.add("Right");
		if (Wrong != 0)
			xVals1.add("Wrong");
		if (skip != 0)
			xVals1.add("Skipped");
		if (NotAttend != 0)
			xVals1.add("Not Attended");

		// PieData pairs the label list with the dataset; the percent formatter together with
		// setUsePercentValues draws each slice as its share of the whole, so the example above
		// reads 60, 20 and 20 percent.
		PieData data = new PieData(xVals1, set1);
		data.setValueFormatter(new PercentFormatter());
		data.setValueTextSize(10f);
		data.setValueTextColor(Color.WHITE);
		set1.setColors(colors);
		mChart.setData(data);

		// Animates the slices in along both axes over two seconds each.
		mChart.animateXY(2000, 2000);

		mChart.setUsePercentValues(true);
		mChart.setDrawHoleEnabled(true);
		mChart.setDescription("");
		// The hole shows the total question count, copied from the total view set above.
		mChart.setCenterText("" + totally_attended.getText().toString());
		mChart.setCenterTextColor(Color.WHITE);
		mChart.setDrawHoleEnabled(true);
		mChart.setHoleColor(Color.parseColor("#0085C8"));
		mChart.setHoleRadius(50f);
		mChart.setTransparentCircleRadius(53f);
		mChart.setDrawCenterText(true);
		mChart.setRotationAngle(100f);
		mChart.setRotationEnabled(true);
		mChart.setCenterTextSize(16f);
		mChart.setDrawSliceText(true);

		// With the legend off, the labels drawn on the slices by setDrawSliceText are the only
		// category names shown.
		mChart.getLegend().setEnabled(false);

		// The back image finishes the activity without asking for confirmation.
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		dialog.show();

	}

	/**
	 * Chronometer inside the scoreboard dialog, replaced each time the scoreboard is built.
	 */
	public Chronometer dialogTimer;

	/**
	 * Loads the quiz row at position currentIndex into the fields and views, sets the navigation
	 * buttons, resets all answer styling, then redraws any answer already recorded in isclick.
	 * Past the last question it saves the time and shows the scoreboard instead. Reads go by
	 * cursor position while updates elsewhere go by q_id=currentIndex, so the two agree only while
	 * row positions and q_id values both run 0, 1, 2 in insertion order.
	 */
	public void showQuestion() {
		resultButton.setVisibility(View.INVISIBLE);
		if (currentIndex < totalQuestions) {

			SQLiteDatabase database = this.database;
			// A fresh cursor over the whole table is opened on every call and closed once the
			// values are copied into fields, so the fields stay valid after it closes.
			Cursor cursor = (database).rawQuery("select * from quiz", null);
			cursor.moveToPosition(currentIndex);
			questionNumberText.setText((currentIndex + 1) + "/" + totalQuestions + "");
			question = cursor.getString(cursor.getColumnIndex("question"));
			choice1 = cursor.getString(cursor.getColumnIndex("choice1"));
			choice2 = cursor.getString(cursor.getColumnIndex("choice2"));
			choice3 = cursor.getString(cursor.getColumnIndex("choice3"));
			choice4 = cursor.getString(cursor.getColumnIndex("choice4"));

			correctAnswer = cursor.getString(cursor.getColumnIndex("answer"));
			part = cursor.getString(cursor.getColumnIndex("part"));

			// isclick is kept so the styling block at the end can restore a choice made earlier,
			// for example after going back with the previous button.
			clickedOption = cursor.getInt(cursor.getColumnIndex("isclick"));
			cursor.close();
			partText.setText(part);
			questionText.setText(question);
			flaggg.setVisibility(View.VISIBLE);

			// Flag questions store an asset path as the question text
			AssetManager assetManager = getAssets();
			InputStream istr = null;
			try {
				// If no asset opens under the question text, the stack trace is printed, istr
				// stays null and decodeStream gives null, which selects the text branch below.
				istr = assetManager.open(question);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Bitmap bitmap = BitmapFactory.decodeStream(istr);
			// A decoded bitmap means a flag question: the stored path is replaced on screen by a
			// fixed prompt and the image is shown. Otherwise the image view is set to GONE so it
			// takes no space and the text question is shown alone.
			if (bitmap != null) {
                questionText.setText("This FLAG belongs to which country ?");
                flaggg.setVisibility(View.VISIBLE);
				flaggg.setImageBitmap(bitmap);
			} else {
                questionText.setVisibility(View.VISIBLE);
				flaggg.setVisibility(View.GONE);
			}

			answerView1.setText(choice1);
			answerView2.setText(choice2);
			answerView3.setText(choice3);
			answerView4.setText(choice4);

			// Buttons by position: the last question hides next and shows result, the first hides
			// previous, any other shows both. With totalQuestions 1 the index 0 is both first and
			// last and the first check wins, so previous is shown and next hidden.
			if (currentIndex == totalQuestions - 1) {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.INVISIBLE);
				resultButton.setVisibility(View.VISIBLE);
			} else if (currentIndex == 0) {
				prevButton.setVisibility(View.INVISIBLE);
				nextButton.setVisibility(View.VISIBLE);
			} else {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.VISIBLE);
			}
			// An answer click turns the result button off during its pause; each load turns it
			// back on.
			resultButton.setClickable(true);
		} else {

			// End of the quiz: remainingTime is taken before stop, so it records the elapsed time
			// up to this moment, and then the results are shown.
			remainingTime = timer.getBase() - SystemClock.elapsedRealtime();
			timer.stop();
			showScoreboard();

		}
		// Every question starts from the same state: neutral backgrounds, dark text, all four
		// answers and their letters visible and clickable, and the 50-50 active, which undoes any
		// hiding or marking left from the previous question.
		markImage1.setVisibility(View.INVISIBLE);
		markImage2.setVisibility(View.INVISIBLE);
		markImage3.setVisibility(View.INVISIBLE);
		markImage4.setVisibility(View.INVISIBLE);
		answerView1.setBackgroundResource(R.drawable.share_selection);
		answerView2.setBackgroundResource(R.drawable.share_selection);
		answerView3.setBackgroundResource(R.drawable.share_selection);
		answerView4.setBackgroundResource(R.drawable.share_selection);
		QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView1);
		QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView2);
		QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView3);
		QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView4);
		answerView1.setClickable(true);
		answerView2.setClickable(true);
		answerView3.setClickable(true);
		answerView4.setClickable(true);
		fiftyButton.setClickable(true);
		answerView1.setVisibility(View.VISIBLE);
		answerView2.setVisibility(View.VISIBLE);
		answerView3.setVisibility(View.VISIBLE);
		answerView4.setVisibility(View.VISIBLE);
		optionA.setVisibility(View.VISIBLE);
		optionB.setVisibility(View.VISIBLE);
		optionC.setVisibility(View.VISIBLE);
		optionD.setVisibility(View.VISIBLE);

		// clickedOption 1 to 4 means this question was already answered: the chosen slot is shown
		// right or wrong, on a wrong pick the slot holding the right text is also marked, and all
		// answers and the 50-50 are disabled so the question cannot be answered or counted again.
		// Values 0 and 5 skip these blocks and leave the question open.
		if (clickedOption == 1) {
			if (answerView1.getText().equals(correctAnswer)) {
				answerView1.setBackgroundResource(R.drawable.select_ok);
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);

			} else {
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
				answerView1.setBackgroundResource(R.drawable.select_false);
				if (answerView2.getText().equals(correctAnswer)) {
					answerView2.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
				}
				if (answerView3.getText().equals(correctAnswer)) {
					answerView3.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(this, R.color.cardview_light_background, answerView3);
				}
				if (answerView4.getText().equals(correctAnswer)) {
					answerView4.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
				}

			}
			answerView1.setClickable(false);
			answerView2.setClickable(false);
			answerView3.setClickable(false);
			answerView4.setClickable(false);

			fiftyButton.setClickable(false);
		}
		if (clickedOption == 2) {
			if (answerView2.getText().equals(correctAnswer)) {
				answerView2.setBackgroundResource(R.drawable.select_ok);
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);

			} else {
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
				answerView2.setBackgroundResource(R.drawable.select_false);
				if (answerView1.getText().equals(correctAnswer)) {
					answerView1.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
				}
				if (answerView3.getText().equals(correctAnswer)) {
					answerView3.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(this, R.color.cardview_light_background, answerView3);
				}
				if (answerView4.getText().equals(correctAnswer)) {
					answerView4.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
				}

			}
			answerView1.setClickable(false);
			answerView2.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView3.setClickable(false);
			answerView4.setClickable(false);

			fiftyButton.setClickable(false);

		}
		if (clickedOption == 3) {
			if (answerView3.getText().equals(correctAnswer)) {
				answerView3.setBackgroundResource(R.drawable.select_ok);
				QueryUtils.setTextColor(this, R.color.cardview_light_background, answerView3);

			} else {
				QueryUtils.setTextColor(this, R.color.cardview_light_background, answerView3);
				answerView3.setBackgroundResource(R.drawable.select_false);
				if (answerView1.getText().equals(correctAnswer)) {
					answerView1.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
				}
				if (answerView2.getText().equals(correctAnswer)) {
					answerView2.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
				}
				if (answerView4.getText().equals(correctAnswer)) {
					answerView4.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
				}

			}
			answerView1.setClickable(false);
			answerView2.setClickable(false);
			answerView3.setClickable(false);
			answerView4.setClickable(false);

			fiftyButton.setClickable(false);

		}
		if (clickedOption == 4) {
			if (answerView4.getText().equals(correctAnswer)) {
				answerView4.setBackgroundResource(R.drawable.select_ok);
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);

			} else {
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
				answerView4.setBackgroundResource(R.drawable.select_false);
				if (answerView1.getText().equals(correctAnswer)) {
					answerView1.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
				}
				if (answerView2.getText().equals(correctAnswer)) {
					answerView2.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
				}
				if (answerView3.getText().equals(correctAnswer)) {
					answerView3.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(this, R.color.cardview_light_background, answerView3);
				}

			}
			answerView1.setClickable(false);
			answerView2.setClickable(false);
			answerView3.setClickable(false);
			answerView4.setClickable(false);

			fiftyButton.setClickable(false);

		}

	}

	/**
	 * Runs before onCreate, so questionTypes exists when onCreate adds the intent's type codes to
	 * it, and the quiz opens at the first question.
	 */
	public Quiz_activity() {
		new ArrayList<Integer>();
		questionTypes = new ArrayList<Integer>();
		currentIndex = 0;
	}

	@Override
	public void onClick(View view) {

		// The 50-50 hides two wrong answers with their letters, chosen by where the right text
		// sits: right in slot 1 hides 3 and 4, in slot 2 hides 1 and 4, in slot 3 or 4 hides 1 and
		// 2. Hidden views stay hidden until the next question load makes them visible again.
		if (view == fiftyButton) {
			if (correctAnswer.equals(answerView1.getText().toString())) {
				answerView3.setVisibility(View.INVISIBLE);
				answerView4.setVisibility(View.INVISIBLE);
				optionC.setVisibility(View.INVISIBLE);
				optionD.setVisibility(View.INVISIBLE);
			} else if (correctAnswer.equals(answerView2.getText().toString())) {
				answerView1.setVisibility(View.INVISIBLE);
				answerView4.setVisibility(View.INVISIBLE);
				optionA.setVisibility(View.INVISIBLE);
				optionD.setVisibility(View.INVISIBLE);
			} else if (correctAnswer.equals(answerView3.getText().toString())) {
				answerView1.setVisibility(View.INVISIBLE);
				answerView2.setVisibility(View.INVISIBLE);
				optionA.setVisibility(View.INVISIBLE);
				optionB.setVisibility(View.INVISIBLE);
			} else if (correctAnswer.equals(answerView4.getText().toString())) {
				answerView1.setVisibility(View.INVISIBLE);
				answerView2.setVisibility(View.INVISIBLE);
				optionA.setVisibility(View.INVISIBLE);
				optionB.setVisibility(View.INVISIBLE);
			}

		}
		// The timer stops first so remainingTime holds the elapsed time; the current question is
		// then marked 5 if still unanswered, so the scoreboard counts it as skipped rather than
		// not attended.
		if (view == resultButton) {
			timer.stop();
			remainingTime = timer.getBase() - SystemClock.elapsedRealtime();


			// The row is found by q_id equal to currentIndex; an empty cursor means no row matched
			// and nothing is updated.
			Cursor skip1 = database.rawQuery("select isclick from quiz where q_id=" + currentIndex, null);
			if (skip1.getCount() != 0) {
				skip1.moveToFirst();
				int h = skip1.getInt(skip1.getColumnIndex("isclick"));
				if (h == 0) {
					ContentValues args = new ContentValues();
					args.put("isclick", 5);
					database.update("quiz", args, "q_id=" + currentIndex, null);
				}
			}
			showScoreboard();

		}

		// Runs only with currentIndex above 0, so a previous row always exists. The steps
		// below mirror showQuestion, including restoring a recorded answer.
		if (view == prevButton && currentIndex > 0) {
			// Decrementing first makes the row loaded below the previous one. No skip mark is
			// written for the question being left, so an unanswered one keeps isclick 0 until next
			// or result passes it.
			currentIndex--;
			resultButton.setVisibility(View.INVISIBLE);

			if (currentIndex < totalQuestions) {
				SQLiteDatabase database = this.database;
				Cursor cursor = (database).rawQuery("select * from quiz", null);
				cursor.moveToPosition(currentIndex);
				questionNumberText.setText((currentIndex + 1) + "/" + totalQuestions + "");
				question = cursor.getString(cursor.getColumnIndex("question"));
				choice1 = cursor.getString(cursor.getColumnIndex("choice1"));
				choice2 = cursor.getString(cursor.getColumnIndex("choice2"));
				choice3 = cursor.getString(cursor.getColumnIndex("choice3"));
				choice4 = cursor.getString(cursor.getColumnIndex("choice4"));

				correctAnswer = cursor.getString(cursor.getColumnIndex("answer"));
				part = cursor.getString(cursor.getColumnIndex("part"));

				clickedOption = cursor.getInt(cursor.getColumnIndex("isclick"));
				cursor.close();
				partText.setText(part);
				questionText.setText(question);
				flaggg.setVisibility(View.VISIBLE);

				AssetManager assetManager = getAssets();
				InputStream istr = null;
				try {
					istr = assetManager.open(question);
				} catch (IOException e) {
					e.printStackTrace();
				}
				Bitmap bitmap = BitmapFactory.decodeStream(istr);
				if (bitmap != null) {
                    questionText.setText("This FLAG belongs to which country ?");
					flaggg.setVisibility(View.VISIBLE);
					flaggg.setImageBitmap(bitmap);
				} else {
                    questionText.setVisibility(View.VISIBLE);
					flaggg.setVisibility(View.GONE);
				}

				answerView1.setText(choice1);
				answerView2.setText(choice2);
				answerView3.setText(choice3);
				answerView4.setText(choice4);

				if (currentIndex == totalQuestions - 1) {
					prevButton.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.INVISIBLE);
					resultButton.setVisibility(View.VISIBLE);
				} else if (currentIndex == 0) {
					prevButton.setVisibility(View.INVISIBLE);
					nextButton.setVisibility(View.VISIBLE);
				} else {
					prevButton.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.VISIBLE);
				}
			} else {

				remainingTime = timer.getBase() - SystemClock.elapsedRealtime();
				timer.stop();
				showScoreboard();

			}

			markImage1.setVisibility(View.INVISIBLE);
			markImage2.setVisibility(View.INVISIBLE);
			markImage3.setVisibility(View.INVISIBLE);
			markImage4.setVisibility(View.INVISIBLE);
			answerView1.setBackgroundResource(R.drawable.share_selection);
			answerView2.setBackgroundResource(R.drawable.share_selection);
			answerView3.setBackgroundResource(R.drawable.share_selection);
			answerView4.setBackgroundResource(R.drawable.share_selection);
			QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView1);
			QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView2);
			QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView3);
			QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_dark_background, answerView4);
			answerView1.setClickable(true);
			answerView2.setClickable(true);
			answerView3.setClickable(true);
			answerView4.setClickable(true);
			fiftyButton.setClickable(true);
			answerView1.setVisibility(View.VISIBLE);
			answerView2.setVisibility(View.VISIBLE);
			answerView3.setVisibility(View.VISIBLE);
			answerView4.setVisibility(View.VISIBLE);
			optionA.setVisibility(View.VISIBLE);
			optionB.setVisibility(View.VISIBLE);
			optionC.setVisibility(View.VISIBLE);
			optionD.setVisibility(View.VISIBLE);

			if (clickedOption == 1) {
				if (answerView1.getText().equals(correctAnswer)) {
					answerView1.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);

				} else {
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
					answerView1.setBackgroundResource(R.drawable.select_false);
					if (answerView2.getText().equals(correctAnswer)) {
						answerView2.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
					}
					if (answerView3.getText().equals(correctAnswer)) {
						answerView3.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView3);
					}
					if (answerView4.getText().equals(correctAnswer)) {
						answerView4.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
					}

				}
				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);

				fiftyButton.setClickable(false);
			}
			if (clickedOption == 2) {
				if (answerView2.getText().equals(correctAnswer)) {
					answerView2.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);

				} else {
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
					answerView2.setBackgroundResource(R.drawable.select_false);
					if (answerView1.getText().equals(correctAnswer)) {
						answerView1.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
					}
					if (answerView3.getText().equals(correctAnswer)) {
						answerView3.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView3);
					}
					if (answerView4.getText().equals(correctAnswer)) {
						answerView4.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
					}

				}
				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);

				fiftyButton.setClickable(false);

			}
			if (clickedOption == 3) {
				if (answerView3.getText().equals(correctAnswer)) {
					answerView3.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView3);

				} else {
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView3);
					answerView3.setBackgroundResource(R.drawable.select_false);
					if (answerView1.getText().equals(correctAnswer)) {
						answerView1.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
					}
					if (answerView2.getText().equals(correctAnswer)) {
						answerView2.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
					}
					if (answerView4.getText().equals(correctAnswer)) {
						answerView4.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
					}

				}
				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);

				fiftyButton.setClickable(false);

			}
			if (clickedOption == 4) {
				if (answerView4.getText().equals(correctAnswer)) {
					answerView4.setBackgroundResource(R.drawable.select_ok);
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);

				} else {
					QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);
					answerView4.setBackgroundResource(R.drawable.select_false);
					if (answerView1.getText().equals(correctAnswer)) {
						answerView1.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
					}
					if (answerView2.getText().equals(correctAnswer)) {
						answerView2.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
					}
					if (answerView3.getText().equals(correctAnswer)) {
						answerView3.setBackgroundResource(R.drawable.select_ok);
						QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView3);
					}

				}
				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);

				fiftyButton.setClickable(false);

			}

		}

		if (view == nextButton) {
			// An unanswered question is marked as skipped when moving on
			database.close();
			// The field is closed and replaced by a new handle, so every later query in this
			// activity goes through this one.
			database = getApplicationContext().openOrCreateDatabase("countryquiz.db", MODE_PRIVATE, null);
			// Only a row still at 0 becomes 5; a row holding a chosen option keeps it, which is
			// the case when an answer click advances through here after its delay.
			Cursor skip1 = database.rawQuery("select isclick from quiz where q_id=" + currentIndex, null);
			if (skip1.getCount() != 0) {
				skip1.moveToFirst();
				int h = skip1.getInt(skip1.getColumnIndex("isclick"));
				if (h == 0) {
					ContentValues args = new ContentValues();
					args.put("isclick", 5);
					database.update("quiz", args, "q_id=" + currentIndex, null);
				}
			}

			// If this moves past the last question, showQuestion saves the time and shows the
			// scoreboard.
			currentIndex++;
			showQuestion();

		}
		// The chosen slot number is written to isclick before judging, so returning later restores
		// it through showQuestion. Like the next button, this path reopens the database field
		// first.
		if (view == answerView1) {
			database.close();
			database = getApplicationContext().openOrCreateDatabase("countryquiz.db", MODE_PRIVATE, null);

			ContentValues args = new ContentValues();
			args.put("isclick", 1);
			database.update("quiz", args, "q_id=" + currentIndex, null);
			Cursor cursor = database.rawQuery("select * from quiz", null);
			cursor.moveToPosition(currentIndex);
			cursor.getInt(cursor.getColumnIndex("isclick"));
			cursor.close();
			// The right slot is marked before judging, so on a wrong pick both the right slot and
			// the red chosen slot end up shown.
			highlightCorrectAnswer();
			// A right pick adds one to Right and answeredCount. Next, result and all answers are
			// locked so no second click can be counted during the 1.5 second pause.
			if (correctAnswer.equals(answerView1.getText().toString())) {
				Right = Right + 1;
				answeredCount = answeredCount + 1;
				answerView1.setBackgroundResource(R.drawable.select_ok);
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);

				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);
				resultButton.setClickable(false);
				nextButton.setClickable(false);

				fiftyButton.setClickable(false);

				// The Handler is created on the UI thread, so the delayed step runs there and may
				// touch views. After 1500 ms the last question reveals the result button; any
				// other question re-enables next and calls onClick with it, which marks nothing
				// because isclick is already set, then shows the following question.
				Handler handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (currentIndex == totalQuestions - 1) {
							prevButton.setVisibility(View.VISIBLE);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);
							resultButton.setClickable(true);
						} else {
							nextButton.setClickable(true);
							// Calling onClick directly runs the next-button branch whatever the
							// button's clickable state.
							onClick(nextButton);
						}

						fiftyButton.setClickable(true);
					}
				}, 1500);

			} else {

				// A wrong pick adds one to Wrong and answeredCount and paints the chosen slot red,
				// with the same locking and delayed advance as a right pick.
				answeredCount = answeredCount + 1;
				Wrong = Wrong + 1;
				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);

				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView1);
				answerView1.setBackgroundResource(R.drawable.select_false);
				nextButton.setClickable(false);
				resultButton.setClickable(false);
				fiftyButton.setClickable(false);

				Handler handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// On the last question the answers stay locked and the result button
						// becomes the way on, with next hidden.
						if (currentIndex == totalQuestions - 1) {
							prevButton.setVisibility(View.VISIBLE);
							answerView1.setClickable(false);
							answerView2.setClickable(false);
							answerView3.setClickable(false);
							answerView4.setClickable(false);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);
							resultButton.setClickable(true);
						} else {
							nextButton.setClickable(true);
							onClick(nextButton);
						}

						fiftyButton.setClickable(true);
					}
				}, 1500);

			}
		}

		// Option two is recorded as isclick 2 on the current database handle without reopening it;
		// judging, counting and the delayed advance follow the option one path.
		if (view == answerView2) {
			ContentValues args = new ContentValues();
			args.put("isclick", 2);
			database.update("quiz", args, "q_id=" + currentIndex, null);
			Cursor cursor = database.rawQuery("select * from quiz", null);
			cursor.moveToPosition(currentIndex);
			cursor.close();
			highlightCorrectAnswer();
			if (correctAnswer.equals(answerView2.getText().toString())) {
				answeredCount = answeredCount + 1;

				Right = Right + 1;

				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
				answerView2.setBackgroundResource(R.drawable.select_ok);
				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);

				nextButton.setClickable(false);
				resultButton.setClickable(false);
				fiftyButton.setClickable(false);

				Handler handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						if (currentIndex == totalQuestions - 1) {
							prevButton.setVisibility(View.VISIBLE);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);
							resultButton.setClickable(true);
						} else {
							nextButton.setClickable(true);
							onClick(nextButton);
						}

						fiftyButton.setClickable(true);
					}
				}, 1500);
			} else {
				answeredCount = answeredCount + 1;
				Wrong = Wrong + 1;

				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView2);
				answerView2.setBackgroundResource(R.drawable.select_false);
				resultButton.setClickable(false);

				nextButton.setClickable(false);
				fiftyButton.setClickable(false);

				Handler handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (currentIndex == totalQuestions - 1) {
							prevButton.setVisibility(View.VISIBLE);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);
							resultButton.setClickable(true);
						} else {
							nextButton.setClickable(true);
							onClick(nextButton);
						}
						fiftyButton.setClickable(true);
					}
				}, 1500);

			}
		}
		// Option three follows the same record, judge and advance steps with isclick 3.
		if (view == answerView3) {
			ContentValues args = new ContentValues();
			args.put("isclick", 3);
			Cursor cursor = database.rawQuery("select * from quiz", null);
			cursor.moveToPosition(currentIndex);
			database.update("quiz", args, "q_id=" + currentIndex, null);

			cursor.getInt(cursor.getColumnIndex("isclick"));
			cursor.close();
			highlightCorrectAnswer();
			if (correctAnswer.equals(answerView3.getText().toString())) {
				answeredCount = answeredCount + 1;
				Right = Right + 1;

				answerView3.setBackgroundResource(R.drawable.select_ok);
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView3);

				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);

				answerView4.setClickable(false);

				nextButton.setClickable(false);
				resultButton.setClickable(false);
				fiftyButton.setClickable(false);

				Handler handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (currentIndex == totalQuestions - 1) {
							prevButton.setVisibility(View.VISIBLE);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);
							resultButton.setClickable(true);
						} else {
							nextButton.setClickable(true);
							onClick(nextButton);
						}
						fiftyButton.setClickable(true);
					}
				}, 1500);

			} else {
				answeredCount = answeredCount + 1;

				Wrong = Wrong + 1;

				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);

				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView3);

				answerView3.setBackgroundResource(R.drawable.select_false);
				nextButton.setClickable(false);
				resultButton.setClickable(false);
				fiftyButton.setClickable(false);

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (currentIndex == totalQuestions - 1) {
							answerView3.setClickable(false);
							prevButton.setVisibility(View.VISIBLE);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);

							resultButton.setClickable(true);
						} else {
							nextButton.setClickable(true);
							onClick(nextButton);
						}
						fiftyButton.setClickable(true);
					}
				}, 1500);

			}
		}
		// Option four uses isclick 4 and the same steps as the other options.
		if (view == answerView4) {
			ContentValues args = new ContentValues();
			args.put("isclick", 4);
			database.update("quiz", args, "q_id=" + currentIndex, null);
			Cursor cursor = database.rawQuery("select * from quiz", null);
			cursor.moveToPosition(currentIndex);
			cursor.getInt(cursor.getColumnIndex("isclick"));
			cursor.close();
			highlightCorrectAnswer();
			if (correctAnswer.equals(answerView4.getText().toString())) {
				answeredCount = answeredCount + 1;
				Right = Right + 1;

				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);

				answerView4.setBackgroundResource(R.drawable.select_ok);

				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);

				answerView4.setClickable(false);

				nextButton.setClickable(false);
				resultButton.setClickable(false);
				fiftyButton.setClickable(false);

				Handler handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (currentIndex == totalQuestions - 1) {
							answerView4.setClickable(false);
							prevButton.setVisibility(View.VISIBLE);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);

							resultButton.setClickable(true);
						} else {
							// Here onClick runs before next is made clickable again; because a
							// direct call ignores clickability, this order gives the same result.
							onClick(nextButton);
							nextButton.setClickable(true);
						}
						fiftyButton.setClickable(true);
					}
				}, 1500);

			} else {
				answeredCount = answeredCount + 1;

				Wrong = Wrong + 1;

				answerView1.setClickable(false);
				answerView2.setClickable(false);
				answerView3.setClickable(false);
				answerView4.setClickable(false);
				QueryUtils.setTextColor(Quiz_activity.this, R.color.cardview_light_background, answerView4);

				answerView4.setBackgroundResource(R.drawable.select_false);
				nextButton.setClickable(false);
				resultButton.setClickable(false);
				fiftyButton.setClickable(false);

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (currentIndex == totalQuestions - 1) {
							prevButton.setVisibility(View.VISIBLE);
							answerView4.setClickable(false);
							nextButton.setVisibility(View.INVISIBLE);
							resultButton.setVisibility(View.VISIBLE);

							resultButton.setClickable(true);
						} else {
							onClick(nextButton);
							nextButton.setClickable(true);
						}
						fiftyButton.setClickable(true);
					}
				}, 1500);

			}
		}

	}

	/**
	 * Sets up the quiz in a fixed order: open the quiz database, read the question count and
	 * allowed types from the intent, start the timer, load the qualifying details rows, bind views
	 * and listeners, and only then generate and show questions, since showQuestion reads the rows
	 * generateQuestions inserts and uses the bound views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The full-screen flag hides the status bar for the quiz screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_question_activity1);
		database = getApplicationContext().openOrCreateDatabase("countryquiz.db", MODE_PRIVATE, null);
		Intent intent = getIntent();
		if (intent != null) {
			// progress defaults to 1 when absent; the countryquiz extra carries the type codes
			// that generateQuestions draws from.
			totalQuestions = intent.getIntExtra("progress", 1);
			questionTypes.addAll(intent.getIntegerArrayListExtra("countryquiz"));
		}
		ads_lay = (LinearLayout) findViewById(R.id.ads_lay);

		// Show ads unless the app was purchased
		if (!HomeScreen.sharedPreference.getBoolean(context, "purchase")) {
			HomeScreen.showAds(ads_lay);
		}

		if (!HomeScreen.sharedPreference.getBoolean(context, "purchase")) {
			HomeScreen.showAds(ads_lay);
		}
		timer = (Chronometer) findViewById(R.id.timer);
		// A base of now makes the chronometer count up from zero as the quiz starts.
		timer.setBase(SystemClock.elapsedRealtime());
		timer.start();

		// Keeps only details rows in which none of the six listed columns holds '-'. Under SQL
		// rules a NULL in any of them makes NOT IN unknown, so such rows are left out as well, and
		// those columns always hold a value for questions and choices built from them.
		questionCursor = new DatabaseHelper(Quiz_activity.this)
				.query("SELECT * FROM details where '-' not in(sports,animal,continent,bird,flower,internet) ");
		System.out.println("ccc count " + questionCursor);
		questionCursor.getCount();
		questionCursor.moveToFirst();

		questionNumberText = (TextView) findViewById(R.id.txt_qno);
		questionText = (TextView) findViewById(R.id.txt_qus);
		partText = (TextView) findViewById(R.id.txt_part);
		flaggg = (ImageView) findViewById(R.id.img_view1);
		// Each answer view, both navigation buttons, the result button and the 50-50 send their
		// clicks to onClick of this activity.
		answerView1 = (TextView) findViewById(R.id.txt_ans1);
		answerView1.setOnClickListener(this);

		answerView2 = (TextView) findViewById(R.id.txt_ans2);
		answerView2.setOnClickListener(this);

		answerView3 = (TextView) findViewById(R.id.txt_ans3);
		answerView3.setOnClickListener(this);

		answerView4 = (TextView) findViewById(R.id.txt_ans4);
		answerView4.setOnClickListener(this);

		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);

		prevButton = (Button) findViewById(R.id.btn_pre);
		prevButton.setOnClickListener(this);
		resultButton = (Button) findViewById(R.id.btn_res);
		resultButton.setOnClickListener(this);

		fiftyButton = (Button) findViewById(R.id.fifty);
		fiftyButton.setOnClickListener(this);

		// Letter labels beside the answers, hidden and shown together with them by the 50-50 and
		// by question loads.
		optionA = (TextView) findViewById(R.id.a);
		optionB = (TextView) findViewById(R.id.b);
		optionC = (TextView) findViewById(R.id.c);
		optionD = (TextView) findViewById(R.id.d);
		markImage1 = (ImageView) findViewById(R.id.img_r1);
		markImage2 = (ImageView) findViewById(R.id.img_r2);
		markImage3 = (ImageView) findViewById(R.id.img_r3);
		markImage4 = (ImageView) findViewById(R.id.img_r4);

		// Generation must finish before the first display because showQuestion reads position 0 of
		// the quiz table.
		generateQuestions();
		showQuestion();

	}

	/**
	 * Counts judged answer clicks, one per click, right or wrong.
	 */
	public int answeredCount = 0;

	/**
	 * True when the rows at asked and other hold the same value in column, so the country of other
	 * would be a second right answer to a question that gives that value. Leaves the cursor on
	 * other.
	 */
	private boolean sameValue(int asked, int other, String column) {
		questionCursor.moveToPosition(asked);
		String value = questionCursor.getString(questionCursor.getColumnIndex(column));
		questionCursor.moveToPosition(other);
		return QueryUtils.columnEquals(questionCursor, column, value);
	}

	/**
	 * Builds totalQuestions quiz rows. For each, it picks a random details row and a random type,
	 * chooses a direction at random, puts the right answer first in choiceTexts, gathers wrong
	 * values from other random rows until four choices exist, shuffles them and inserts the row
	 * with isclick 0. The three scratch lists are cleared after each insert, so each question
	 * starts from empty lists.
	 */
	public final void generateQuestions() {

		for (int i = 0; i < totalQuestions; i++) {

			// Picks the asked row uniformly from 0 to count minus one; subtracting and adding zero
			// does not change the range. nextInt needs a positive bound, so questionCursor must
			// hold at least one row and questionTypes at least one code.
			Random randomQuestionNumber = new Random();
			randomlist_qno = randomQuestionNumber.nextInt(questionCursor.getCount() - (0)) + (0);
			Random randomType = new Random();

			// Each entry of questionTypes is equally likely, so a code listed twice in the intent
			// is picked twice as often.
			int typeposition = randomType.nextInt(questionTypes.size() - (0)) + (0);
			// 1..10 are govt, capital, continent, currency, isd, sports, bird, flower, animal, flag
			int questiontypetype = questionTypes.get(typeposition);
			// The cursor is placed on the asked row before the type blocks read it; the distractor
			// loop later moves it away.
			questionCursor.moveToPosition(randomlist_qno);

			// randomopinon chooses the direction: 0 asks for the row's attribute given its
			// country, 1 asks for the country given the attribute, and the right answer and wrong
			// choices then come from the attribute column or the country column to match.
			int randomopinon = 0;

			if (questiontypetype == 1) {// GOVT
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					// The right answer becomes entry 0 of choiceTexts, which every distractor
					// check below compares against.
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("typeofgovt"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Government");
					questionTexts.add(k + " is a ---- type of government.");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("typeofgovt"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Government");
					// Two phrasings are added here; the shuffle after the type blocks makes either
					// one the stored question.
					questionTexts.add(k + " government is belongs to the following country ? ");
					questionTexts.add("Which of the following country adapts  " + k + "  type of government ?");
				}
			}

			if (questiontypetype == 2) {//CAPITAL
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("capital"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Capital");
					questionTexts.add("Which is the capital of " + k + "  ?");
					questionTexts.add("The capital of  " + k + " is ----------");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("capital"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Capital");
					questionTexts.add(k + "  is the capital of ----------");
				}
			}

			if (questiontypetype == 3) {//CONTINENT
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("continent"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Continent");
					questionTexts.add(k + " is a country in ------- continent ?");
					System.out.println("cc ans " + lastAnswerValue);

				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("continent"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Continent");
					questionTexts.add(k + "  is the continent of ----------");
					System.out.println("cc ans " + lastAnswerValue);
				}
			}

			if (questiontypetype == 4) {//CURRENCY
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("currency"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Currency");
					questionTexts.add("Choose the name of the currency used in " + k + " ?");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("currency"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Currency");
					questionTexts.add(k + "  is the currency  of ------- ?");
				}
			}

			if (questiontypetype == 5) {// ISD CODE
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {

					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("isdcode"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("ISD code");
					questionTexts.add("Select ISD code of  " + k + "  ?");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("isdcode"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("ISD code");
					questionTexts.add(k + "  is the ISD code of -------?");
				}
			}

			if (questiontypetype == 6) {//NATIONAL SPORT
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {

					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("sports"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Sports");
					questionTexts.add(k + " 's national game is -------");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("sports"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Sports");
					questionTexts.add(k + " is the national game of  --------");
				}
			}

			if (questiontypetype == 7) {//BIRD
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("bird"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Bird");
					questionTexts.add(k + " \u2019s national bird is ----------?");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("bird"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Bird");
					questionTexts.add(k + "  is the national bird of --------?");
				}
			}

			if (questiontypetype == 8) {//FLOWER
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("flower"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Flower");
					questionTexts.add("The national flower of " + k + "  is ?");
					questionTexts.add(" ------  is the National flower of " + k + "  ?");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("flower"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Flower");
					questionTexts.add(k + "  is the National flower of ------- ");
				}
			}

			if (questiontypetype == 9) {//NATIONAL ANIMAL
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("country"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("animal"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Animal");
					questionTexts.add(k + " \u2019s national animal is --------");
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("animal"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Animal");
					questionTexts.add(k + " is the national animal of -------");
				}
			}

			// Both directions build the same question: the text is the fullflag value, which
			// showQuestion opens as an asset to show the flag, and the answer and choices are
			// country names.
			if (questiontypetype == 10) {//FLAG
				randomopinon = randomType.nextInt(2) + (0);
				if (randomopinon == 0) {
					String k = questionCursor.getString(questionCursor.getColumnIndex("fullflag"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Flag");
					questionTexts.add(k);
				} else {
					String k = questionCursor.getString(questionCursor.getColumnIndex("fullflag"));
					lastAnswerValue = questionCursor.getString(questionCursor.getColumnIndex("country"));
					choiceTexts.add(lastAnswerValue);
					partNames.add("Flag");
					questionTexts.add(k);
				}
			}

			// Shuffling lets get(0) below pick one phrasing at random when a branch added two;
			// with a single phrasing it has no effect.
			Collections.shuffle(questionTexts);

			// pick up to three distinct wrong choices from random rows
			Random randomchoice = new Random();
			// ran_qno is the row count. Each pass draws one candidate row, and the pass count is
			// bounded by the row count too, so the loop ends even when too few distinct values
			// exist.
			int ran_qno = questionCursor.getCount();
			for (int l2 = 0; l2 < questionCursor.getCount(); l2++) {
				int max = 0;
				// The candidate is drawn from 0 to count minus one; max stays 0, so the range
				// matches that of the asked row.
				int randomchoiceans = randomchoice.nextInt(ran_qno - (max)) + (max);

				if (questiontypetype == 1)//GOVT
				{
					if (randomopinon == 0) {

						// The size check runs at the top of each pass, so a fourth choice gathered
						// on one pass ends the loop on the next.
						if (choiceTexts.size() >= 4) {
							break;
						}

						// The asked row is skipped, then the candidate's value in the answer
						// column must differ from every choice already held. The nesting grows
						// with the list: with one choice it compares entry 0, with two entries 0
						// and 1, with three entries 0 to 2; with choices [A, B], a candidate
						// holding C reaches addColumnValue, while one holding B is dropped.
						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "typeofgovt", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "typeofgovt", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "typeofgovt", k2)) {
												QueryUtils.addColumnValue(questionCursor, "typeofgovt", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "typeofgovt", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "typeofgovt", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						// In this direction the choices are countries, so besides a different name
						// a candidate must not share the asked row's typeofgovt, since that
						// country would also fit the question. sameValue leaves the cursor on the
						// candidate row and the next line places it there again.
						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "typeofgovt")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				// Capital questions apply the same checks to the capital column, or to the country
				// column when asking for the country; the reverse branch here compares country
				// names only.
				if (questiontypetype == 2)//CAPITAL
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "capital", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "capital", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "capital", k2)) {
												QueryUtils.addColumnValue(questionCursor, "capital", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "capital", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "capital", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				// Continent questions follow the same pattern; in the reverse branch sameValue
				// drops countries in the asked continent, which would also be right answers.
				if (questiontypetype == 3)//CONTINENT
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "continent", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "continent", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "continent", k2)) {
												QueryUtils.addColumnValue(questionCursor, "continent", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "continent", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "continent", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "continent")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				// The currency, ISD code, sports, bird, flower and animal blocks repeat the
				// continent block with their own column names, each using sameValue in its reverse
				// branch.
				if (questiontypetype == 4)//CURRENCY
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "currency", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "currency", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "currency", k2)) {
												QueryUtils.addColumnValue(questionCursor, "currency", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "currency", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "currency", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "currency")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				if (questiontypetype == 5)//ISD CODE
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "isdcode", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "isdcode", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "isdcode", k2)) {
												QueryUtils.addColumnValue(questionCursor, "isdcode", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "isdcode", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "isdcode", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "isdcode")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				if (questiontypetype == 6)//SPORTS
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "sports", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "sports", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "sports", k2)) {
												QueryUtils.addColumnValue(questionCursor, "sports", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "sports", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "sports", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "sports")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				if (questiontypetype == 7)//BIRD
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "bird", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "bird", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "bird", k2)) {
												QueryUtils.addColumnValue(questionCursor, "bird", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "bird", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "bird", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "bird")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				if (questiontypetype == 8)//FLOWER
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "flower", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "flower", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "flower", k2)) {
												QueryUtils.addColumnValue(questionCursor, "flower", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "flower", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "flower", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "flower")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				if (questiontypetype == 9)//ANIMAL
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "animal", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "animal", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "animal", k2)) {
												QueryUtils.addColumnValue(questionCursor, "animal", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "animal", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "animal", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno && !sameValue(randomlist_qno, randomchoiceans, "animal")) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

				// Flag questions gather country names in both directions and neither branch uses
				// sameValue; the name checks keep two candidates with the same country name from
				// both appearing.
				if (questiontypetype == 10)//FLAG
				{
					if (randomopinon == 0) {

						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}
					} else {
						if (choiceTexts.size() >= 4) {
							break;
						}

						if (randomchoiceans != randomlist_qno) {
							questionCursor.moveToPosition(randomchoiceans);

							String k = choiceTexts.get(0);

							if (!QueryUtils.columnEquals(questionCursor, "country", k)) {
								if (choiceTexts.size() >= 2) {
									String k1 = choiceTexts.get(1);

									if (!QueryUtils.columnEquals(questionCursor, "country", k1)) {
										if (choiceTexts.size() == 3) {
											String k2 = choiceTexts.get(2);

											if (!QueryUtils.columnEquals(questionCursor, "country", k2)) {
												QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
											}
										} else {
											QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);
										}
									}

								} else {
									QueryUtils.addColumnValue(questionCursor, "country", choiceTexts);

								}
							}

						}

					}
				}

			}

			System.out.println("cc ans c " + choiceTexts);
			// Shuffling moves the right answer away from slot 1; judging does not depend on the
			// slot, since it compares texts with lastAnswerValue stored as the answer.
			Collections.shuffle(choiceTexts);

			// save the generated question to the quiz table
			SQLiteDatabase database = getApplicationContext().openOrCreateDatabase("countryquiz.db", MODE_PRIVATE,
					null);

			ContentValues valuesQuiz = new ContentValues();
			// q_id counts up from quizIdCounter, so with the counter starting at 0 the rows get 0
			// to totalQuestions minus one, matching the currentIndex values the click handlers put
			// in their where clauses.
			valuesQuiz.put("q_id", quizIdCounter);
			valuesQuiz.put("question", questionTexts.get(0));
			// The four get calls need four choices; if the distractor loop found fewer distinct
			// values, get throws IndexOutOfBoundsException here.
			valuesQuiz.put("choice1", choiceTexts.get(0));
			valuesQuiz.put("choice2", choiceTexts.get(1));
			valuesQuiz.put("choice3", choiceTexts.get(2));
			valuesQuiz.put("choice4", choiceTexts.get(3));

			valuesQuiz.put("answer", lastAnswerValue);
			valuesQuiz.put("part", partNames.get(0));
			// isclick starts at 0, the not-attended state.
			valuesQuiz.put("isclick", 0);
			database.insert("quiz", null, valuesQuiz);
			database.close();
			// Clearing is required because the next question's checks read entries 0 to 2 of
			// choiceTexts and entry 0 of the other two lists.
			questionTexts.clear();
			choiceTexts.clear();
			partNames.clear();

			quizIdCounter++;
		}

	}

	/**
	 * Scratch lists for the question under construction: its candidate phrasings, its choices with
	 * the right one first until shuffled, and its part name.
	 */
	public ArrayList<String> questionTexts = new ArrayList<String>();
	public ArrayList<String> choiceTexts = new ArrayList<String>();
	public ArrayList<String> partNames = new ArrayList<String>();
	/**
	 * Type codes allowed for this quiz, filled from the intent in onCreate.
	 */
	public ArrayList<Integer> questionTypes;

	/**
	 * Back does not leave directly: the timer stops, the elapsed time is saved, and the exit
	 * dialog asks first, its NO button resuming from remainingTime.
	 */
	@Override
	public void onBackPressed() {

		timer.stop();

		remainingTime = timer.getBase() - SystemClock.elapsedRealtime();

		showExitDialog();

	}

	/**
	 * Every menu item reaches the exit dialog, but the timer is stopped only for the home item
	 * since the switch has no other case; remainingTime is computed either way.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			timer.stop();
		}
		remainingTime = timer.getBase() - SystemClock.elapsedRealtime();
		showExitDialog();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns true without adding items, so this class puts no entries in the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Ads are shown again on every resume unless the purchase flag is set, with the container
	 * looked up before use.
	 */
	@Override
	public void onResume() {
		ads_lay = (LinearLayout) findViewById(R.id.ads_lay);

		// Show ads unless the app was purchased
		if (!HomeScreen.sharedPreference.getBoolean(this, "purchase")) {
			HomeScreen.showAds(ads_lay);
		}
		super.onResume();
	}
}
