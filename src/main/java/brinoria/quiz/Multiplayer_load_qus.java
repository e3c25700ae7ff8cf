/*
 * Runs a timed quiz screen. On creation it loads every row of the tamil_quiz table, in random
 * order, into a list of questions, shows the first one and starts a shared 90-second pausable
 * countdown. Each option card sends its clicks to its own listener object, built with this
 * activity. checkAnswer records the chosen option both in the list and in the table's checking
 * column, and updateOptionColors then repaints the four cards from that stored choice. The
 * countdown sits in the static CountdownManager.currentTimer slot, which onPause and onResume
 * pause and resume. currentIndex selects the question that checkAnswer and updateOptionColors work
 * on, and no method in this class changes it.
 */
package brinoria.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import quiz.core.CountdownManager;
import quiz.core.CountdownTimerBase;
import quiz.core.NextQuestionRunnable;
import quiz.core.OptionFourListener;
import quiz.core.OptionOneListener;
import quiz.core.OptionThreeListener;
import quiz.core.OptionTwoListener;
import quiz.core.QuizDbHelper;
import quiz.core.QuizQuestion;
import quiz.core.QuizTimerListener;

import java.util.ArrayList;
import java.util.List;

public class Multiplayer_load_qus extends AppCompatActivity {

    /**
     * Opened directly on tamilquiz.db in onCreate and closed in onDestroy; the load query and the
     * answer updates go through it, while the read-back after an answer goes through quizDbHelper.
     */
    public SQLiteDatabase database;
    public QuizDbHelper quizDbHelper;
    /**
     * Holds the load query's result only during onCreate; it is closed on both the empty and
     * non-empty paths there.
     */
    public Cursor cursor;

    public  TextView questionText, option1Text, option2Text, option3Text, option4Text, yourCorrectAnswerText, timerText;
    public CardView option1Card, option2Card, option3Card, option4Card;
    public ProgressBar progressBar;
    public LinearLayout backgroundLayout, adsLayout;

    /**
     * Filled once in onCreate, in the order the random query returns rows, so each launch shuffles
     * the questions.
     */
    public List<QuizQuestion> questions = new ArrayList<QuizQuestion>();
    public int currentIndex = 0;

    /**
     * Index of the question shown first; onCreate passes it to showQuestion only after at least
     * one row was loaded.
     */
    public static final int defaultIndex = 0;

    @Override
    public void onBackPressed() {
        // Calls finish without the superclass method, so back always ends this screen, and
        // onDestroy then closes the database.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated into a window that already hides the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_viewer);

        database = openOrCreateDatabase("tamilquiz.db", Context.MODE_PRIVATE, null);
        quizDbHelper = new QuizDbHelper(this);
        questionText = findViewById(R.id.question);
        option1Text = findViewById(R.id.option1);
        option2Text = findViewById(R.id.option2);
        option3Text = findViewById(R.id.option3);
        option4Text = findViewById(R.id.option4);
        option1Card = findViewById(R.id.op1card);
        option2Card = findViewById(R.id.op2card);
        option3Card = findViewById(R.id.op3card);
        option4Card = findViewById(R.id.op4card);
        timerText = findViewById(R.id.sec);
        progressBar = findViewById(R.id.viewer_progress);
        backgroundLayout = findViewById(R.id.background);
        adsLayout = findViewById(R.id.ads_lay);
        yourCorrectAnswerText = findViewById(R.id.your_correct_ans);

        // Options 1 and 3 share one animation resource and options 2 and 4 another, but each view
        // gets its own loaded Animation instance.
        Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button1and3_animation);
        option1Text.startAnimation(aniFade);

        Animation aniFade2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button2_animation);
        option2Text.startAnimation(aniFade2);

        Animation aniFade3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button1and3_animation);
        option3Text.startAnimation(aniFade3);

        Animation aniFade4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button2_animation);
        option4Text.startAnimation(aniFade4);

        // Each category switched on (stored value 1) adds its number and a comma; any other value
        // adds nothing.
        if (HomeScreen.settings.readInt(Multiplayer_load_qus.this, "social") == 1) {
            socialCategory = "1,";
        } else {
            socialCategory = "";
        }

        if (HomeScreen.settings.readInt(Multiplayer_load_qus.this, "history") == 1) {
            historyCategory = "2,";
        } else {
            historyCategory = "";
        }

        if (HomeScreen.settings.readInt(Multiplayer_load_qus.this, "civics") == 1) {
            civicsCategory = "3,";
        } else {
            civicsCategory = "";
        }

        if (HomeScreen.settings.readInt(Multiplayer_load_qus.this, "game") == 1) {
            gameCategory = "4,";
        } else {
            gameCategory = "";
        }

        if (HomeScreen.settings.readInt(Multiplayer_load_qus.this, "cinema") == 1) {
            cinemaCategory = "5,";
        } else {
            cinemaCategory = "";
        }

        // With social and civics on and the rest off, this gives "1,3,".
        selectedCategories = socialCategory + historyCategory + civicsCategory + gameCategory + cinemaCategory;

        // Strips only the one trailing comma, so "1,3," becomes "1,3". When nothing is selected
        // the string stays empty and takes the else branch. Inside this branch lastIndexOf always
        // finds the comma that endsWith just saw.
        if (selectedCategories.endsWith(",")) {
            int index = selectedCategories.lastIndexOf(",");
            if (index >= 0)
                selectedCategories = new StringBuilder(selectedCategories).replace(index, index + 1, "").toString();
            System.out.println("checking " + selectedCategories);
            checkedCategories = selectedCategories;
        } else {
            checkedCategories = selectedCategories;
        }
        System.out.println("check col  " + checkedCategories);

        if (HomeScreen.settings.readInt(Multiplayer_load_qus.this, "Category") == 0) {
            cursor = database.rawQuery("SELECT * from tamil_quiz ORDER by random()", null);
        } else {
            // Any other value reads the same rows: the category column holds names such as
            // "Social", which the numbers in checkedCategories never match.
            cursor = database.rawQuery("SELECT * from tamil_quiz ORDER by random()", null);
        }

        // An empty result makes moveToFirst return false, which is why the count is checked before
        // reading any column.
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
            do {
                QuizQuestion question = new QuizQuestion();
                question.questionText = cursor.getString(cursor.getColumnIndex("question"));
                question.option1Text = cursor.getString(cursor.getColumnIndex("option1"));
                question.option2Text = cursor.getString(cursor.getColumnIndex("option2"));
                question.option3Text = cursor.getString(cursor.getColumnIndex("option3"));
                question.option4Text = cursor.getString(cursor.getColumnIndex("option4"));
                question.correctPosition = cursor.getString(cursor.getColumnIndex("ans_position"));
                // 5 marks a question as not yet answered; updateOptionColors treats it as the
                // reset state and checkAnswer replaces it with the chosen option number 1 to 4.
                question.answerState = 5;
                question.id = cursor.getInt(cursor.getColumnIndex("id"));
                questions.add(question);
            } while (cursor.moveToNext());
            cursor.close();

            showQuestion(defaultIndex);
        } else {
            // Reached when the table has no rows. The answer cards, progress bar and background
            // are hidden, the list stays empty and no question is shown, yet the timer below is
            // still started.
            Toast.makeText(this, "Already Completed", Toast.LENGTH_SHORT).show();
            option1Card.setVisibility(View.INVISIBLE);
            option2Card.setVisibility(View.INVISIBLE);
            option3Card.setVisibility(View.INVISIBLE);
            option4Card.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            backgroundLayout.setVisibility(View.INVISIBLE);
            cursor.close();
        }

        // Initialize timer UI (90 seconds)
        updateTimerText(90);

        // Cancel any running timer and start a new 90-second countdown
        CountdownManager.getInstance();
        // 90000 ms matches the 90 seconds written to the timer text just above; ticks are set one
        // second apart.
        long millisInFuture = 90000;
        QuizTimerListener timerListener = new QuizTimerListener(this);
        // The static slot is shared across screens, and cancelling the old timer first leaves only
        // the timer built here registered and running.
        CountdownTimerBase previousTimer = CountdownManager.currentTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        CountdownManager.PausableTimer timer = new CountdownManager.PausableTimer(millisInFuture, 1000L, true, timerListener);
        CountdownManager.currentTimer = timer;
        // While the lock is held, the remaining time is seeded with the full 90000 ms, or the
        // timer finishes at once if the total is zero or less. Because runAtStart was passed as
        // true, resume then starts the countdown right away.
        synchronized (timer) {
            long total = timer.millisInFuture;
            if (total <= 0L) {
                timer.onFinish();
            } else {
                timer.pauseTimeRemaining = total;
            }
            if (timer.runAtStart) {
                timer.resume();
            }
        }

        option1Card.setOnClickListener(new OptionOneListener(this));
        option2Card.setOnClickListener(new OptionTwoListener(this));
        option3Card.setOnClickListener(new OptionThreeListener(this));
        option4Card.setOnClickListener(new OptionFourListener(this));

    }

    /**
     * Built in onCreate from the five per-category strings below; checkedCategories ends up equal
     * to it once any trailing comma is removed.
     */
    public String selectedCategories = "";
    public String checkedCategories = "";
    public String socialCategory;
    public String historyCategory;
    public String civicsCategory;
    public String gameCategory;
    public String cinemaCategory;

    @Override
    public void onDestroy() {
        // Closed before the superclass teardown; every later call that uses database, including
        // checkAnswer, needs it still open.
        database.close();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses through the manager instance, while onResume resumes through the static
        // currentTimer slot, so the two act on whichever timer is registered there.
        CountdownManager.getInstance().pause();
    }

    @Override
    public void onResume() {
        CountdownManager.getInstance();
        CountdownTimerBase timer = CountdownManager.currentTimer;
        // The slot can be null when no timer has been registered, hence the check before resume.
        if (timer != null) {
            timer.resume();
        }
        super.onResume();
        // Ads load only when the purchase flag is absent; otherwise the ad area is set to GONE so
        // it takes no space in the layout.
        if (!HomeScreen.settings.hasFlag(this, "purchase")) {
            HomeScreen.loadAds(adsLayout);
        } else {
            adsLayout.setVisibility(View.GONE);
        }
    }

    public void scheduleNextQuestion() {
        // The handler is bound to the calling thread's looper, so the runnable later runs on that
        // same thread, one second after this call.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new NextQuestionRunnable(this), 1000);
        // 1 second
    }

    /**
     * index must lie within the loaded list; each field is joined to an empty string before
     * display, so whatever is stored is shown as text.
     */
    public void showQuestion(int index) {
        questionText.setText("" + questions.get(index).questionText);
        option1Text.setText("" + questions.get(index).option1Text);
        option2Text.setText("" + questions.get(index).option2Text);
        option3Text.setText("" + questions.get(index).option3Text);
        option4Text.setText("" + questions.get(index).option4Text);
    }

    /**
     * answerState is the chosen option number 1 to 4, and selectedOption is the card that was
     * tapped. For example, a stored correctPosition of " 3 " trims to "3", which equals the text
     * of answerState 3, so card 3 turns green.
     */
    public void checkAnswer(int answerState, CardView selectedOption) {

        if (questions.get(currentIndex).correctPosition.trim().equals(answerState + "")) {
            selectedOption.setCardBackgroundColor(Color.parseColor("#15B666"));
            // Both branches store the chosen number in the row's checking column, so the table
            // keeps the choice whether it was right or wrong.
            database.execSQL("UPDATE tamil_quiz SET checking='" + answerState + "' WHERE id='" + questions.get(currentIndex).id + "'");

            // Reads the just-written value back through the helper and only logs it; the value
            // does not affect what is shown.
            Cursor cursor1 = quizDbHelper.query("select checking from tamil_quiz WHERE id='" + questions.get(currentIndex).id + "'");
            cursor1.moveToFirst();
            System.out.println("select " + cursor1.getString(cursor1.getColumnIndex("checking")));
            System.out.println(" ------- UPDATE tamil_quiz SET checking=" + answerState + " WHERE id=" + questions.get(currentIndex).id + "");
            cursor1.close();

            // Storing the choice in the list is what updateOptionColors reads later, to rebuild
            // the card colors and lock the cards.
            questions.get(currentIndex).answerState = answerState;
        } else {
            database.execSQL("UPDATE tamil_quiz SET checking='" + answerState + "' WHERE id='" + questions.get(currentIndex).id + "'");

            Cursor cursor1 = quizDbHelper.query("select checking from tamil_quiz WHERE id='" + questions.get(currentIndex).id + "'");
            cursor1.moveToFirst();
            System.out.println("select " + cursor1.getString(cursor1.getColumnIndex("checking")));
            System.out.println(" ------- UPDATE tamil_quiz SET checking=" + answerState + " WHERE id=" + questions.get(currentIndex).id + "");
            cursor1.close();

            // A wrong choice gets plain red here, while updateOptionColors uses the eight-digit
            // color for the same card when it repaints.
            selectedOption.setCardBackgroundColor(Color.RED);
            questions.get(currentIndex).answerState = answerState;

        }

    }

    public void updateOptionColors() {

        // Any state other than 5 and 1 to 4 falls through every branch and leaves the cards
        // unchanged.
        if (questions.get(currentIndex).answerState == 5) {
            // Reset all option cards to default white color
            option1Card.setClickable(true);
            option2Card.setClickable(true);
            option3Card.setClickable(true);
            option4Card.setClickable(true);
            option1Card.setCardBackgroundColor(Color.WHITE);
            option2Card.setCardBackgroundColor(Color.WHITE);
            option3Card.setCardBackgroundColor(Color.WHITE);
            option4Card.setCardBackgroundColor(Color.WHITE);

        } else if (questions.get(currentIndex).answerState == 1) {

            // Example: a chosen option of 1 with correctPosition "3" skips this branch. The inner
            // chain paints card 3 green and the others white, then the following line recolors
            // card 1, the chosen one, with the translucent red that parseColor reads from the
            // #AARRGGBB form.
            if (questions.get(currentIndex).correctPosition.trim().equals("1")) {
                option1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                option2Card.setCardBackgroundColor(Color.WHITE);
                option3Card.setCardBackgroundColor(Color.WHITE);
                option4Card.setCardBackgroundColor(Color.WHITE);
            } else {
                if (questions.get(currentIndex).correctPosition.trim().equals("2")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("3")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("4")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                }
                // Runs after the inner chain, so the chosen card always ends up red here. If
                // correctPosition matches none of "1" to "4", only this card changes and the
                // others keep their earlier colors.
                option1Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));
            }
            // Once a question has a recorded choice, all four cards stop responding to taps while
            // it is shown.
            option1Card.setClickable(false);
            option2Card.setClickable(false);
            option3Card.setClickable(false);
            option4Card.setClickable(false);
        } else if (questions.get(currentIndex).answerState == 2) {

            // Option 2 follows the same pattern as option 1: green alone when it is correct,
            // otherwise the correct card turns green and card 2 turns translucent red.
            if (questions.get(currentIndex).correctPosition.trim().equals("2")) {
                option1Card.setCardBackgroundColor(Color.WHITE);
                option2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                option3Card.setCardBackgroundColor(Color.WHITE);
                option4Card.setCardBackgroundColor(Color.WHITE);
            } else {
                if (questions.get(currentIndex).correctPosition.trim().equals("1")) {
                    option1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("3")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("4")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                }
                option2Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));
            }
            option1Card.setClickable(false);
            option2Card.setClickable(false);
            option3Card.setClickable(false);
            option4Card.setClickable(false);
        } else if (questions.get(currentIndex).answerState == 3) {

            // Option 3 uses the same scheme; only the card that gets the translucent red changes.
            if (questions.get(currentIndex).correctPosition.trim().equals("3")) {
                option1Card.setCardBackgroundColor(Color.WHITE);
                option2Card.setCardBackgroundColor(Color.WHITE);
                option3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                option4Card.setCardBackgroundColor(Color.WHITE);
            } else {
                if (questions.get(currentIndex).correctPosition.trim().equals("1")) {
                    option1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("2")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("4")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                }
                option3Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));
            }
            option1Card.setClickable(false);
            option2Card.setClickable(false);
            option3Card.setClickable(false);
            option4Card.setClickable(false);
        } else if (questions.get(currentIndex).answerState == 4) {

            // Option 4 uses the same scheme, with card 4 taking the translucent red when it is
            // wrong.
            if (questions.get(currentIndex).correctPosition.trim().equals("4")) {
                option1Card.setCardBackgroundColor(Color.WHITE);
                option2Card.setCardBackgroundColor(Color.WHITE);
                option3Card.setCardBackgroundColor(Color.WHITE);
                option4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
            } else {
                if (questions.get(currentIndex).correctPosition.trim().equals("1")) {
                    option1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("2")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option3Card.setCardBackgroundColor(Color.WHITE);
                    option4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).correctPosition.trim().equals("3")) {
                    option1Card.setCardBackgroundColor(Color.WHITE);
                    option2Card.setCardBackgroundColor(Color.WHITE);
                    option3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    option4Card.setCardBackgroundColor(Color.WHITE);
                }
                option4Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));
            }
            option1Card.setClickable(false);
            option2Card.setClickable(false);
            option3Card.setClickable(false);
            option4Card.setClickable(false);
        }
    }


    /**
     * Splits a count of seconds into zero-padded minutes and seconds. For 90, minutes = 1 and
     * second = 30, giving " 01 : 30  "; for 5 the result is " 00 : 05  ".
     */
    public final void updateTimerText(int countdown) {
        int minutes = countdown / 60;
        int second = countdown % 60;

        String secondStr = String.format("%02d", second);
        String minutesStr = String.format("%02d", minutes);

        timerText.setText(" " + minutesStr + " : " + secondStr + "  ");
    }
}
