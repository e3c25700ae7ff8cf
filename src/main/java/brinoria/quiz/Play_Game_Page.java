/*
 * Runs a daily quiz screen. On creation it opens the local SQLite database, builds a
 * comma-separated category list from saved preferences, reads the stored date from the DailyQuiz
 * table and posts a network request whose listeners are handed this screen. loadQuestions turns
 * unflagged DailyQuiz rows into QuizQuestion objects in the shared questions list and shows the
 * first one. answerSelected, updateCardColors and the two result dialogs then read the question at
 * currentIndex or scan the whole list. A question's status starts at 5 and becomes the chosen
 * option number, which drives both card colouring and scoring.
 */
package brinoria.quiz;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import quiz.support.DailyTestErrorListener;
import quiz.support.DailyTestRequest;
import quiz.support.DailyTestResponseListener;
import quiz.support.DismissClickListener;
import quiz.support.ExitClickListener;
import quiz.support.FinishClickListener;
import quiz.support.Op1ClickListener;
import quiz.support.Op2ClickListener;
import quiz.support.Op3ClickListener;
import quiz.support.Op4ClickListener;
import quiz.support.PracticeClickListener;
import quiz.support.QuizDbHelper;
import quiz.support.QuizQuestion;
import quiz.support.ScheduleRunnable;
import quiz.support.NetworkUtil;
import quiz.support.CountdownManager;
import quiz.support.CountdownTimerBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose state sits in public fields; every option, dialog, response and scheduling
 * listener it creates is constructed with this instance.
 */
public class Play_Game_Page extends AppCompatActivity {
    public TextView questionView;
    public LinearLayout dataLayout;
    public TextView noDataView;
    public TextView categoryView;
    public TextView option1View;
    public TextView option2View;
    public TextView option3View;
    public TextView option4View;

    public CardView op1Card;
    public CardView op2Card;
    public CardView op3Card;
    public CardView op4Card;
    public RelativeLayout adsLayoutRelative;

    /**
     * Loaded questions in table order; currentIndex, showQuestion and the score loops all index
     * into this list, and loadQuestions appends to it without clearing it first.
     */
    public List<QuizQuestion> questions = new ArrayList<>();

    /**
     * Position of the question on screen; the result dialogs also treat it as the number of
     * questions attended.
     */
    public int currentIndex = 0;

    public SQLiteDatabase database;
    public QuizDbHelper queryHelper;
    public Cursor resultCursor;
    public TextView dateView;

    /**
     * Comma-separated category numbers built in onCreate, for example "1,3" when only social and
     * civics are on; checkedCategories ends up holding the same trimmed value.
     */
    public String selectedCategories = "";
    public String civicsTag, cinemaTag, historyTag, socialTag, gameTag, checkedCategories = "";

    /**
     * Local table of daily questions; loadQuestions skips rows whose checking is '1', and
     * answerSelected sets that flag.
     */
    public String tableName = "DailyQuiz";
    public String extraText = "";
    /**
     * Static, so shared by every instance of this screen; onDestroy clears it only while it still
     * points at this screen's own view.
     */
    public static LinearLayout adsLayout;
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.daily_online_test);

        Cursor cursor = null;

        // Opens the app-private database file, creating it if absent; this handle runs every raw
        // query here, and queryHelper is used only for the read-back in answerSelected.
        database = this.openOrCreateDatabase("tamilquiz" + ".db", MODE_PRIVATE, null);
        queryHelper = new QuizDbHelper(this);

        questionView = findViewById(R.id.question);
        dataLayout = findViewById(R.id.data);
        noDataView = findViewById(R.id.no_data);
        categoryView = findViewById(R.id.category);

        option1View = findViewById(R.id.option1);
        option2View = findViewById(R.id.option2);
        option3View = findViewById(R.id.option3);
        option4View = findViewById(R.id.option4);

        op1Card = findViewById(R.id.op1card);
        op2Card = findViewById(R.id.op2card);
        op3Card = findViewById(R.id.op3card);
        op4Card = findViewById(R.id.op4card);

        TextView secView = findViewById(R.id.sec);
        ProgressBar progressBar = findViewById(R.id.viewer_progress);
        LinearLayout backgroundLayout = findViewById(R.id.background);

        adsLayout = findViewById(R.id.ads_lay);
        adsLayoutRelative = findViewById(R.id.ads_lay_rl);
        TextView correctAnsView = findViewById(R.id.your_correct_ans);

        dateView =findViewById(R.id.date);

        String currentDate = NetworkUtil.getDate(0);
        dateView.setText(currentDate+"");
        adsLayout = findViewById(R.id.ads_lay);
        // Each enabled category preference adds its number plus a comma, always in the order
        // social 1, history 2, civics 3, game 4, cinema 5.
        if (HomeScreen.prefs.getInt(this, "social") == 1) {
            socialTag = "1,";
        } else {
            socialTag = "";
        }
        if (HomeScreen.prefs.getInt(this, "history") == 1) {
            historyTag = "2,";
        } else {
            historyTag = "";
        }
        if (HomeScreen.prefs.getInt(this, "civics") == 1) {
            civicsTag = "3,";
        } else {
            civicsTag = "";
        }
        if (HomeScreen.prefs.getInt(this, "game") == 1) {
            gameTag = "4,";
        } else {
            gameTag = "";
        }
        if (HomeScreen.prefs.getInt(this, "cinema") == 1) {
            cinemaTag = "5,";
        } else {
            cinemaTag = "";
        }

        selectedCategories = socialTag + historyTag + civicsTag + gameTag + cinemaTag;



        // Removes only the final trailing comma, so "1,3," becomes "1,3". With nothing enabled the
        // string is empty, endsWith fails and both fields stay empty.
        if (selectedCategories.endsWith(",")) {
            int lastIndex = selectedCategories.lastIndexOf(",");

            if (lastIndex >= 0) {
                selectedCategories = new StringBuilder(selectedCategories).replace(lastIndex, lastIndex + 1, "").toString();
            }
            System.out.println("checking " + selectedCategories);

            checkedCategories = selectedCategories;
        } else {
            checkedCategories = selectedCategories;
        }
        System.out.println("check col  " + checkedCategories);

        // Each option card gets its own listener bound to this activity; answerSelected and
        // updateCardColors are the methods here that colour the cards.
        op1Card.setOnClickListener(new Op1ClickListener(this));

        op2Card.setOnClickListener(new Op2ClickListener(this));

        op3Card.setOnClickListener(new Op3ClickListener(this));

        op4Card.setOnClickListener(new Op4ClickListener(this));

        // Stays empty when the DailyQuiz table has no rows; otherwise it holds the date of the
        // first row returned, which is passed on to the response listener.
        String getLastDate = "";
        try {
            cursor = database.rawQuery("select date from '" + tableName + "'", null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                getLastDate = cursor.getString(cursor.getColumnIndex("date"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The fetch starts on every creation; onCreate itself never calls loadQuestions, so the
        // views stay blank until that method runs.
        fetchDailyTest("get_gk_daily_test", getLastDate);

        adsLayout = findViewById(R.id.ads_lay);
    }

    /**
     * Fills the question and option views from the question at index, prefixing the question text
     * with its database id, for example "12 . text". An index outside the list throws. The printed
     * update statement is only logged and never executed.
     */
    public void showQuestion(int index) {
        questionView.setText(questions.get(index).id+" . "+questions.get(index).question);
        option1View.setText(questions.get(index).option1 + "");
        option2View.setText(questions.get(index).option2 + "");
        option3View.setText(questions.get(index).option3 + "");
        option4View.setText(questions.get(index).option4 + "");
        categoryView.setText(questions.get(index).category + "");

        System.out.println("----ggg : update '" + tableName + "' set checking='1' where id='" + questions.get(index).id + "' ");
    }

    /**
     * Handles a tap on option opNo (1 to 4) for the current question. The card turns green when
     * opNo matches the trimmed answer text and red otherwise. In both cases the choice is written
     * to tamil_quiz.checking, read back and logged, and kept as the question's status, which
     * updateCardColors and the score loops read later.
     */
    public void answerSelected(int opNo, CardView cardView) {
        if (questions.get(currentIndex).answer.trim().equals("" + opNo)) {
            cardView.setCardBackgroundColor(Color.parseColor("#15B666"));
            database.execSQL("UPDATE tamil_quiz SET checking='" + opNo + "' WHERE id='" + questions.get(currentIndex).id + "'");

            // Reads the value just written back through the helper and logs it; the cursor is
            // closed straight after.
            Cursor c = queryHelper.rawQuery("select checking from tamil_quiz WHERE id='" + questions.get(currentIndex).id + "'");
            c.moveToFirst();
            System.out.println("select " + c.getString(c.getColumnIndex("checking")));
            System.out.println(" ------- UPDATE tamil_quiz SET checking=" + opNo + " WHERE id=" + questions.get(currentIndex).id + "");
            c.close();

            questions.get(currentIndex).status = opNo;

        } else {
            database.execSQL("UPDATE tamil_quiz SET checking='" + opNo + "' WHERE id='" + questions.get(currentIndex).id + "'");

            Cursor c = queryHelper.rawQuery("select checking from tamil_quiz WHERE id='" + questions.get(currentIndex).id + "'");
            c.moveToFirst();
            System.out.println("select " + c.getString(c.getColumnIndex("checking")));
            System.out.println(" ------- UPDATE tamil_quiz SET checking=" + opNo + " WHERE id=" + questions.get(currentIndex).id + "");
            c.close();

            cardView.setCardBackgroundColor(Color.RED);

            questions.get(currentIndex).status = opNo;
        }

        // Sets checking='1' on the daily-table row whatever the outcome, so the next loadQuestions
        // query leaves this question out.
        database.execSQL("update " + tableName + " set checking='1' where id='" + questions.get(currentIndex).id + "' ");
    }

    /**
     * Reads DailyQuiz rows by position from 0 to count-1, maps ans_position to answer and marks
     * each question unanswered. It then shows the first question if any row matched, and closes
     * the cursor.
     */
    public void loadQuestions() {
        resultCursor = database.rawQuery("SELECT * from " + tableName+" WHERE not checking='1' ", null);
        System.out.println("------dd SELECT * from " + tableName + "");

        for (int i = 0; i < resultCursor.getCount(); i++) {
            resultCursor.moveToPosition(i);

            QuizQuestion queQu = new QuizQuestion();
            queQu.question = resultCursor.getString(resultCursor.getColumnIndex("question"));
            queQu.option1 = resultCursor.getString(resultCursor.getColumnIndex("option1"));
            queQu.option2 = resultCursor.getString(resultCursor.getColumnIndex("option2"));
            queQu.option3 = resultCursor.getString(resultCursor.getColumnIndex("option3"));
            queQu.option4 = resultCursor.getString(resultCursor.getColumnIndex("option4"));
            queQu.answer = resultCursor.getString(resultCursor.getColumnIndex("ans_position"));
            queQu.category = resultCursor.getString(resultCursor.getColumnIndex("category"));
            // 5 lies outside the option numbers 1 to 4, so an unanswered question never counts as
            // correct in the score loops.
            queQu.status = 5;
            queQu.id = resultCursor.getInt(resultCursor.getColumnIndex("id"));

            questions.add(queQu);
        }

        // With no matching rows, showQuestion is skipped and the views keep their layout text.
        if (questions.size() > 0) {
            showQuestion(0);
        }

        resultCursor.close();
    }

    /**
     * A back press opens a finish dialog with the current score instead of leaving at once.
     * super.onBackPressed is not called, so leaving depends on the yes button's listener.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(Play_Game_Page.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.alert_finish_dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;

        TextView finishMessageTxt = dialog.findViewById(R.id.version2);
        TextView noBtn = dialog.findViewById(R.id.eulacancel);
        TextView yesBtn = dialog.findViewById(R.id.eulaok);
        ImageView noImg = dialog.findViewById(R.id.no1);
        ImageView yesImg = dialog.findViewById(R.id.yes1);
        FrameLayout adsLye = dialog.findViewById(R.id.frame_add_dia);

        TextView correctView = dialog.findViewById(R.id.correct_quiz_txt);
        TextView wrongView = dialog.findViewById(R.id.wrong_quiz_txt);
        TextView totalQstView = dialog.findViewById(R.id.total_quiz_txt);
        TextView textView2 = dialog.findViewById(R.id.textView2);
        finishMessageTxt.setText("Do you want to finish?");

        // Counts questions whose parsed answer equals their status. Example: answers 2,1,4 with
        // statuses 2,3,5 and currentIndex 2 give correct 1, wrong 1 and total 2. A non-numeric
        // answer makes parseInt throw NumberFormatException.
        int checkCorrect = 0;

        for (int i = 0; i < questions.size(); i++) {

            int ans = questions.get(i).status;


            if (Integer.parseInt(questions.get(i).answer.trim()) == ans) {
                checkCorrect = checkCorrect + 1;
            }
        }
        // Wrong is attended minus correct, with currentIndex used as the attended count.
        int checkCurrent = currentIndex;
        int wrong = checkCurrent - checkCorrect;

        correctView.setText("Correct Ans :" + checkCorrect);
        wrongView.setText("Wrong Ans :" + wrong);
        totalQstView.setText("Total Questions:" + checkCurrent);
        yesBtn.setOnClickListener(new FinishClickListener(this));
        noBtn.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /**
     * Redraws the option cards for the current question from its status. Status 5 leaves all four
     * white and clickable. Statuses 1 to 4 paint the correct card green and, when the pick was
     * wrong, the picked card translucent red, then lock all cards. Any other status changes
     * nothing.
     */
    public void updateCardColors() {
        // status 5: the current question has not been answered yet
        if (questions.get(currentIndex).status == 5) {
            op1Card.setClickable(true);
            op2Card.setClickable(true);
            op3Card.setClickable(true);
            op4Card.setClickable(true);
            op1Card.setCardBackgroundColor(Color.WHITE);
            op2Card.setCardBackgroundColor(Color.WHITE);
            op3Card.setCardBackgroundColor(Color.WHITE);
            op4Card.setCardBackgroundColor(Color.WHITE);

        } else if (questions.get(currentIndex).status == 1) {

            // A correct pick shows only its own card green. Otherwise the inner branch paints the
            // right answer green and the line after it marks the picked card.
            if (questions.get(currentIndex).answer.trim().equals("1")) {
                op1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                op2Card.setCardBackgroundColor(Color.WHITE);
                op3Card.setCardBackgroundColor(Color.WHITE);
                op4Card.setCardBackgroundColor(Color.WHITE);
            } else {

                if (questions.get(currentIndex).answer.trim().equals("2")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("3")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("4")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                }

                // This runs after the inner branch has reset option 1 to white, so the wrong pick
                // ends up red.
                op1Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));

            }

            // Locking all four cards stops a second tap from overwriting the stored status.
            op1Card.setClickable(false);
            op2Card.setClickable(false);
            op3Card.setClickable(false);
            op4Card.setClickable(false);

        } else if (questions.get(currentIndex).status == 2) {

            if (questions.get(currentIndex).answer.trim().equals("2")) {
                op1Card.setCardBackgroundColor(Color.WHITE);
                op2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                op3Card.setCardBackgroundColor(Color.WHITE);
                op4Card.setCardBackgroundColor(Color.WHITE);
            } else {

                if (questions.get(currentIndex).answer.trim().equals("1")) {
                    op1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("3")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("4")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                }

                // Option 2 follows the same order: the green answer first, then the wrong pick
                // repainted red.
                op2Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));

            }

            op1Card.setClickable(false);
            op2Card.setClickable(false);
            op3Card.setClickable(false);
            op4Card.setClickable(false);

        } else if (questions.get(currentIndex).status == 3) {
            if (questions.get(currentIndex).answer.trim().equals("3")) {
                op1Card.setCardBackgroundColor(Color.WHITE);
                op2Card.setCardBackgroundColor(Color.WHITE);
                op3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                op4Card.setCardBackgroundColor(Color.WHITE);
            } else {

                if (questions.get(currentIndex).answer.trim().equals("1")) {
                    op1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("2")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("4")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                }

                // The wrong pick on option 3 is repainted last, over the white the inner branch
                // gave it.
                op3Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));


            }

            op1Card.setClickable(false);
            op2Card.setClickable(false);
            op3Card.setClickable(false);
            op4Card.setClickable(false);


        } else if (questions.get(currentIndex).status == 4) {
            if (questions.get(currentIndex).answer.trim().equals("4")) {
                op1Card.setCardBackgroundColor(Color.WHITE);
                op2Card.setCardBackgroundColor(Color.WHITE);
                op3Card.setCardBackgroundColor(Color.WHITE);
                op4Card.setCardBackgroundColor(Color.parseColor("#15B666"));
            } else {

                if (questions.get(currentIndex).answer.trim().equals("1")) {
                    op1Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("2")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op3Card.setCardBackgroundColor(Color.WHITE);
                    op4Card.setCardBackgroundColor(Color.WHITE);
                } else if (questions.get(currentIndex).answer.trim().equals("3")) {
                    op1Card.setCardBackgroundColor(Color.WHITE);
                    op2Card.setCardBackgroundColor(Color.WHITE);
                    op3Card.setCardBackgroundColor(Color.parseColor("#15B666"));
                    op4Card.setCardBackgroundColor(Color.WHITE);
                }

                // The wrong pick on option 4 is repainted last, for the same reason as the other
                // options.
                op4Card.setCardBackgroundColor(Color.parseColor("#BADA3E3E"));

            }

            op1Card.setClickable(false);
            op2Card.setClickable(false);
            op3Card.setClickable(false);
            op4Card.setClickable(false);
        }
    }

    /**
     * Final results dialog that cannot be cancelled, so it closes only through its practice or
     * exit options. It scores the same way as the back dialog: matching statuses across the whole
     * list are correct, currentIndex is the attended count, and wrong is their difference.
     */
    public void showResultDialog() {
        final Dialog dialog = new Dialog(Play_Game_Page.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.dia_game_page_exit);
        dialog.setCancelable(false);
        dialog.show();

        int correctAnswer = 0;

        for (int i = 0; i < questions.size(); i++) {
            int ans = questions.get(i).status;

            if (Integer.parseInt(questions.get(i).answer.trim()) == ans) {
                correctAnswer++;
            }
        }
        int attended = this.currentIndex;
        int wrongAnswer = attended - correctAnswer;

        System.out.println("check value attend =" + attended + " correct =" + correctAnswer + " wrong =" + wrongAnswer);

        TextView completeTxt = dialog.findViewById(R.id.correct_quiz_txt);
        TextView notCompleteTxt = dialog.findViewById(R.id.wrong_quiz_txt);
        TextView totalQuestionsTxt = dialog.findViewById(R.id.total_quiz_txt);
        TextView practiceTxt = dialog.findViewById(R.id.practice);
        TextView exitTxt = dialog.findViewById(R.id.exit_txt);

        completeTxt.setText("Correct Ans :" + correctAnswer);
        notCompleteTxt.setText("Wrong Ans :" + wrongAnswer);
        totalQuestionsTxt.setText("Total Questions:" + attended);

        practiceTxt.setOnClickListener(new PracticeClickListener(this));

        exitTxt.setOnClickListener(new ExitClickListener(this));


    }

    /**
     * Runs ScheduleRunnable once, 1000 ms later, on a Handler tied to the calling thread's Looper,
     * so the calling thread must have one, as the main thread does.
     */
    public void scheduleDelayed() {
        final Handler hand = new Handler();
        hand.postDelayed(new ScheduleRunnable(this), 1000);
    }

    /**
     * Pauses the shared countdown while the screen is hidden; onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        CountdownManager.getInstance().pause();
    }

    @Override
    public void onResume() {
        // getInstance is called before the static timer is read; when no timer exists the resume
        // step is skipped.
        CountdownManager.getInstance();
        CountdownTimerBase timer = CountdownManager.timer;
        if (timer != null) {
            timer.resume();
        }
        super.onResume();

        adsLayout = findViewById(R.id.ads_lay);

        // The ad container is shown and loaded only when no purchase flag is stored and the device
        // is online; in every other case it is hidden.
        if (!HomeScreen.prefs.getBoolean(this, "purchase")) {

            if (NetworkUtil.isOnline(this)) {
                adsLayoutRelative.setVisibility(View.VISIBLE);
                HomeScreen.loadAds(this, adsLayout);
            } else {
                adsLayoutRelative.setVisibility(View.GONE);
            }
        } else {
            adsLayoutRelative.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the request queue and closes the database owned by this screen. The static ad layout
     * is set to null only when it is this activity's own view, so a value set by another instance
     * is kept.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        if (database != null) {
            database.close();
        }
        if (adsLayout == findViewById(R.id.ads_lay)) {
            adsLayout = null;
        }
        super.onDestroy();
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then posts actionType to the quiz
     * endpoint. Both listeners are handed the dialog, and the response listener also receives
     * date.
     */
    public void fetchDailyTest(String actionType, String date) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(Play_Game_Page.this.getResources().getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();

        Request request = new DailyTestRequest(this, Request.Method.POST, "http://quizapp.example/usaquiz/api/post_page_gk.php", new DailyTestResponseListener(this, date, dialog), new DailyTestErrorListener(this, dialog), actionType);
        // The first call builds and starts the screen's queue, with a disk cache under cacheDir/volley.
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new DiskBasedCache(new File(this.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));

            requestQueue.start();
        }
        // Later calls reuse the queue already built and started.
        requestQueue.add(request);
    }
}
