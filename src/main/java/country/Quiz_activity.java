/*
 * Runs a timed multiple-choice quiz about countries on a single Android screen. On creation it
 * empties the quiz table. showRecords then draws random country rows from a Dbcontroller cursor,
 * turns each into a question with four shuffled choices, and inserts it into that table. show and
 * show1 read one row at a time by the index init, and the handlers in onClick write the tapped
 * option back to the row's isclick column and move init. The scoreboard dialog turns those isclick
 * values and the tap counters into totals and a pie chart. The quiz table in countryquiz.db is the
 * shared state, so rows must exist before any display call and q_id must follow insertion order.
 */
package country;

import android.app.Activity;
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
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.PercentFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import brinoria.quiz.R;

/**
 * Each quiz row's isclick column encodes its state: 0 means untouched, 1 to 4 name the option view
 * (ans1 to ans4) that was tapped, and 5 means the player moved on with next or score without
 * answering. show and show1 repaint answered rows from values 1 to 4, and scoreboard counts rows
 * still at 0 as not attended and rows at 5 as skipped, so any new state value has to be handled in
 * both places.
 */
public class Quiz_activity extends Activity implements View.OnClickListener {
    public static ImageButton button;
    public static ImageButton button1;
    public static ImageView imageView;
    public static List<Flagdetails> list;
    public static TextView textView;

    /**
     * wright and wrong count answer taps in this run and are raised in onClick, while skip and
     * notattent are recounted from the quiz table inside scoreboard; retry sets all four back to
     * 0.
     */
    int subid, skip, wright, wrong, notattent;

    Button fifty;
    /**
     * countryCursor holds the country rows that showRecords draws questions and distractors from;
     * showRecords moves its position freely, so no code may rely on where it was left.
     */
    Cursor quizCursor, countryCursor;
    /**
     * Handle to countryquiz.db used for the quiz table; next, ans1 and retry replace it with a
     * freshly opened handle, and every later query goes through whichever handle the field holds
     * at that moment.
     */
    SQLiteDatabase database;
    TextView txt1, questionno, partset;
    Button next, pre, score;
    ImageView img1, img_r1, img_r2, img_r3, img_r4;
    TextView ans1, ans2, ans3, ans4, labelA, labelB, labelC, labelD;
    Dbcontroller dbcontroller;
    /**
     * question1, ansA to ansD, cAns and partrece hold the row that show or show1 last loaded;
     * onClick and hilightAnswer compare tapped option text against cAns, so they only give
     * meaningful results after a show call.
     */
    String question1, ansA, ansB, ansC, ansD, cAns, qNo, questionText, titleText, partrece;
    /**
     * q_id is the country row position chosen for the question being built, kept so that
     * distractor draws can skip that same row; totalQuestion is the number of country rows.
     */
    int q_id, totalQuestion, childID;
    MainActivity ma;
    String summary = "";
    Context context = this;
    /**
     * Per-question scratch lists that showRecords fills for one question and clears after
     * inserting it: question holds one or two candidate wordings, choice holds the correct answer
     * followed by up to three distractors, and part holds the category label.
     */
    ArrayList<String> question = new ArrayList<String>();
    ArrayList<String> choice = new ArrayList<String>();
    ArrayList<String> part = new ArrayList<String>();
    ArrayList<Integer> click = new ArrayList<Integer>();
    /**
     * init is the 0-based index of the displayed question and also its q_id; qussisze is the next
     * q_id to insert; count totals every answer tap; isclicked is the isclick value of the
     * displayed row; id is how many questions the run has.
     */
    int init, qussisze = 0, count, isclicked, id;
    /**
     * Correct answer of the question that showRecords is currently building, copied into the row's
     * answer column.
     */
    String answer, anim = "", cap = "";
    Intent intent;
    ImageView sideImage;
    ViewPager mViewPager;
    GridView grid;
    Chronometer scoreTimer, quizTimer;
    /**
     * Elapsed quiz time stored as a non-positive offset, getBase() minus now. Adding it back to
     * the current clock in scoreboard gives a base that makes the score chronometer show the same
     * duration; for example, a timer started at 5000 ms and stopped at 95000 ms gives -90000,
     * which reads 01:30.
     */
    long timeWhenStopped;
    LinearLayout ads_lay;
    /**
     * Full-screen ad requested in onCreate and shown only from the scoreboard's exit, back icon
     * and back-key paths, each time after checking that it has loaded.
     */
    InterstitialAd interstitialAd;

    /**
     * Category codes passed in by the caller, from which each question picks one entry at random.
     * The branches in showRecords read 1 as government, 2 capital, 3 continent, 4 currency, 5 ISD
     * code, 6 sports, 7 bird, 8 flower, 9 animal and 10 flag.
     */
    ArrayList<Integer> countryquiz = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole quiz screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_question_activity1);
        // Opens the private countryquiz.db, creating it if needed; its quiz table holds the
        // generated questions for this run.
        database = getApplicationContext().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);

        Intent intent = getIntent();
        if (intent != null) {
            // Number of questions for this run, defaulting to 1 when the extra is absent.
            // showRecords builds exactly this many rows, and show treats init reaching this value
            // as the end of the quiz.
            id = intent.getIntExtra("progress", 1);
            // The list must hold at least one code, because showRecords draws an index from it
            // with nextInt(size), which needs a positive bound.
            countryquiz.addAll(intent.getIntegerArrayListExtra("countryquiz"));
        }
        ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
        // Loads a banner into ads_lay through HomeScreen.load_addFromMain; onResume, retry and the
        // back-key path repeat the call on the activity's container.
        brinoria.quiz.HomeScreen.load_addFromMain(ads_lay);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts here so the ad has the whole quiz to finish loading before a scoreboard
        // exit tries to show it.
        interstitialAd.loadAd(adRequest);

        SQLiteDatabase sqLiteDatabase = getApplicationContext().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
        // Empties rows left by an earlier run. show reads rows by position and the handlers update
        // by q_id counting from 0, so old rows would sit in front of the new ones or collide with
        // them.
        sqLiteDatabase.execSQL("delete from quiz");

        quizTimer = (Chronometer) findViewById(R.id.timer);
        // The base is set to now, so the chronometer counts from zero; scoreboard and the back
        // paths later read this base to compute timeWhenStopped.
        quizTimer.setBase(SystemClock.elapsedRealtime());
        quizTimer.start();

        dbcontroller = new Dbcontroller(this);
        // The returned cursor supplies the country rows; showRecords reads the columns country,
        // fullflag, typeofgovt, capital, continent, currency, isdcode, sports, bird, flower and
        // animal by name.
        countryCursor = dbcontroller.quiztwoo();
        totalQuestion = countryCursor.getCount();
        countryCursor.moveToFirst();

        questionno = (TextView) findViewById(R.id.txt_qno);
        txt1 = (TextView) findViewById(R.id.txt_qus);
        partset = (TextView) findViewById(R.id.txt_part);
        img1 = (ImageView) findViewById(R.id.img_view1);

        ans1 = (TextView) findViewById(R.id.txt_ans1);
        // All four options and the four buttons below share this activity as their listener, and
        // onClick tells them apart by comparing the view with each field.
        ans1.setOnClickListener(this);
        ans2 = (TextView) findViewById(R.id.txt_ans2);
        ans2.setOnClickListener(this);
        ans3 = (TextView) findViewById(R.id.txt_ans3);
        ans3.setOnClickListener(this);
        ans4 = (TextView) findViewById(R.id.txt_ans4);
        ans4.setOnClickListener(this);
        next = (Button) findViewById(R.id.btn_next);
        next.setOnClickListener(this);
        pre = (Button) findViewById(R.id.btn_pre);
        pre.setOnClickListener(this);
        score = (Button) findViewById(R.id.btn_res);
        score.setOnClickListener(this);
        fifty = (Button) findViewById(R.id.fifty);
        fifty.setOnClickListener(this);

        // Letter labels beside the options; the fifty button hides them together with their
        // options.
        labelA = (TextView) findViewById(R.id.a);
        labelB = (TextView) findViewById(R.id.b);
        labelC = (TextView) findViewById(R.id.c);
        labelD = (TextView) findViewById(R.id.d);

        // Result icons that show hides again for every question.
        img_r1 = (ImageView) findViewById(R.id.img_r1);
        img_r2 = (ImageView) findViewById(R.id.img_r2);
        img_r3 = (ImageView) findViewById(R.id.img_r3);
        img_r4 = (ImageView) findViewById(R.id.img_r4);

        // Questions must be inserted before show runs, because show reads the row at position init
        // from the quiz table.
        showRecords();
        show();
    }

    /**
     * Builds id questions and stores each one as a quiz row. For each question it picks a random
     * country row and a random category code, then asks either for that row's attribute or for the
     * country that has it. Further random rows supply three distinct wrong values from the same
     * column. The correct answer and the distractors are shuffled into choice1 to choice4 and
     * inserted with q_id equal to the pass number and isclick 0.
     */
    private void showRecords() {
        Random random1, random;
        // One pass per question; l only counts the passes, and qussisze supplies the stored q_id.
        for (int l = 0; l < id; l++) {
            Random rad = new Random();
            int rand = 0;
            int max = countryCursor.getCount();
            int min = 0;
            // With min 0 this is a uniform draw from 0 to getCount()-1, and it needs at least one
            // country row for nextInt to get a positive bound.
            rand = rad.nextInt(max - min) + min;
            q_id = rand;

            random = new Random();
            int max2 = countryquiz.size();
            int min2 = 0;
            // A uniform index into countryquiz, so repeated codes weight a category. With [2, 2,
            // 5], capital is picked two times in three and ISD code one time in three.
            int quizType = random.nextInt(max2 - min2) + min2;
            int qur = countryquiz.get(quizType);

            // Every getString in the category blocks reads this row until the distractor loop
            // moves the cursor.
            countryCursor.moveToPosition(q_id);

            // j chooses the direction. 0 asks for the row's attribute given the country, and 1
            // asks for the country given the attribute; the distractor loop reads j to decide
            // which column to sample.
            int j = 0;

            //Flag->country
            if (qur == 10) {
                // Both directions build the same flag question. The stored question text is the
                // fullflag value, which show later opens as an asset path to display the image,
                // and the answer is the country name.
                j = 0;
                max = 2;
                min = 0;
                // nextInt(2) gives 0 or 1 with equal chance, reusing the Random from the category
                // draw.
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String flag = countryCursor.getString(countryCursor.getColumnIndex("fullflag"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Flag");
                    question.add(flag);
                } else {
                    String flag = countryCursor.getString(countryCursor.getColumnIndex("fullflag"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Flag");
                    question.add(flag);
                }
            }

            //Country->Goverment
            if (qur == 1) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("typeofgovt"));
                    choice.add(answer);
                    part.add("Government");
                    question.add(country + " is a ---- type of government.");
                } else {
                    String government = countryCursor.getString(countryCursor.getColumnIndex("typeofgovt"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Government");
                    question.add(government + " government is belongs to the following country ? ");
                    // Two wordings are added in this case. The shuffle after the category blocks
                    // keeps one of them at random as question.get(0), and clear() drops the other.
                    question.add("Which of the following country adapts  " + government + "  type of government ?");
                }
            }

            //Capital->Country
            if (qur == 2) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("capital"));
                    choice.add(answer);
                    part.add("Capital");
                    question.add("Which is the capital of " + country + "  ?");
                    // Same two-wording pattern: either capital phrasing may become the stored
                    // question.
                    question.add("The capital of  " + country + " is ----------");
                } else {
                    String capital = countryCursor.getString(countryCursor.getColumnIndex("capital"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Capital");
                    question.add(capital + "  is the capital of ----------");
                }
            }

            //Continent->country
            if (qur == 3) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("continent"));
                    choice.add(answer);
                    part.add("Continent");
                    question.add(country + " is a country in ------- continent ?");
                } else {
                    String continent = countryCursor.getString(countryCursor.getColumnIndex("continent"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Continent");
                    question.add(continent + "  is the country of ----------");
                }
            }

            //currruncy->country
            if (qur == 4) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("currency"));
                    choice.add(answer);
                    part.add("Currency");
                    question.add("Choose the name of the currency used in " + country + " ?");
                } else {
                    String curruncy = countryCursor.getString(countryCursor.getColumnIndex("currency"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Currency");
                    question.add(curruncy + "  is the currency  of ------- ?");
                }
            }

            //isd code->country
            if (qur == 5) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("isdcode"));
                    choice.add(answer);
                    part.add("ISD code");
                    question.add("Select ISD code of  " + country + "  ?");
                } else {
                    String isdcode = countryCursor.getString(countryCursor.getColumnIndex("isdcode"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("ISD code");
                    question.add(isdcode + "  is the ISD code of -------?");
                }
            }

            //Sports->country
            if (qur == 6) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("sports"));
                    choice.add(answer);
                    part.add("Sports");
                    question.add(country + " 's national game is -------");
                } else {
                    String sports = countryCursor.getString(countryCursor.getColumnIndex("sports"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Sports");
                    question.add(sports + " is the national game of  --------");
                }
            }

            //bird->country
            if (qur == 7) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("bird"));
                    choice.add(answer);
                    part.add("Bird");
                    question.add(country + " \u2019s national bird is ----------?");
                } else {
                    String bird = countryCursor.getString(countryCursor.getColumnIndex("bird"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Bird");
                    question.add(bird + "  is the national bird of --------?");
                }
            }

            //flower->country
            if (qur == 8) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("flower"));
                    choice.add(answer);
                    part.add("Flower");
                    question.add("The national flower of " + country + "  is ?");
                    // Second wording for the flower question; the shuffle chooses between this one
                    // and the previous line.
                    question.add(" ------  is the National flower of " + country + "  ?");
                } else {
                    String flower = countryCursor.getString(countryCursor.getColumnIndex("flower"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Flower");
                    question.add(flower + "  is the National flower of ------- ");
                }
            }

            //animal->country
            if (qur == 9) {
                j = 0;
                max = 2;
                min = 0;
                j = random.nextInt(max - min) + min;
                if (j == 0) {
                    String country = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("animal"));
                    choice.add(answer);
                    part.add("Animal");
                    question.add(country + " \u2019s national animal is --------");
                } else {
                    String animal = countryCursor.getString(countryCursor.getColumnIndex("animal"));
                    answer = countryCursor.getString(countryCursor.getColumnIndex("country"));
                    choice.add(answer);
                    part.add("Animal");
                    question.add(animal + " is the national animal of -------");
                }
            }

            // Randomises the order of the wordings so that get(0) picks one when a case added two;
            // with a single wording it changes nothing.
            Collections.shuffle(question);

            /////////////get 3 more answer choice//////////////
            random1 = new Random();
            // Distractor draws sample uniformly over all country rows with their own Random.
            int max1 = countryCursor.getCount();
            int min1 = 0;
            // Makes at most getCount() draws. Each draw either adds one new wrong value or is
            // passed over, and the loop breaks as soon as choice holds four entries.
            for (int k = 0; k < countryCursor.getCount(); k++) {
                int rand3 = 0;
                rand3 = random1.nextInt(max1 - min1) + min1;
                // For each category the sampled column mirrors the answer: j 0 takes the attribute
                // column (typeofgovt here) and j 1 takes country. Only the block matching qur acts
                // on a given draw.
                if (qur == 1) {
                    if (j == 0) {

                        // Checked before anything else, so the draw after the fourth value is
                        // added ends the loop.
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            // Skips the question's own row; another row with the same value is
                            // still caught by the equality checks below.
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                // This chain compares the candidate with choice.get(0), get(1) and
                                // get(2) as far as choice reaches, so a value is added only when
                                // it differs from the answer and every distractor so far. For
                                // example, with choice [Republic, Monarchy], a drawn Monarchy row
                                // is passed over and a drawn Federal row is added as the third
                                // entry.
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("typeofgovt")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("typeofgovt")))) {
                                            continue;
                                        } else {
                                            // Inside this branch choice holds 2 or 3 entries, and
                                            // only at 3 is there a third value to compare against.
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("typeofgovt")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("typeofgovt")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("typeofgovt")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("typeofgovt")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }
                }

                // Capital category: the same draw-and-compare steps, sampling the capital column
                // for j 0 and country for j 1.
                if (qur == 2) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("capital")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("capital")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("capital")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("capital")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("capital")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("capital")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }
                }

                // Continent category, sampling the continent column for j 0 and country for j 1.
                if (qur == 3) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("continent")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("continent")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("continent")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("continent")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("continent")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("continent")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }
                }

                // The blocks for codes 4 to 9 repeat the same pattern with currency, isdcode,
                // sports, bird, flower and animal as the j 0 column, so a change to the matching
                // rules has to be made in every block.
                if (qur == 4) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("currency")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("currency")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("currency")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("currency")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("currency")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("currency")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }

                }

                if (qur == 5) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("isdcode")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("isdcode")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("isdcode")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("isdcode")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("isdcode")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("isdcode")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }

                }

                if (qur == 6) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {

                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("sports")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("sports")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("sports")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("sports")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("sports")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("sports")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice .get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }

                }
                if (qur == 7) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("bird")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("bird")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("bird")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("bird")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("bird")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("bird")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }

                }
                if (qur == 8) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {

                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("flower")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("flower")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("flower")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("flower")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("flower")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("flower")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }
                }

                if (qur == 9) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {

                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("animal")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("animal")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("animal")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("animal")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("animal")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("animal")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }

                                }
                            }
                        }
                    }
                }
                // Flag category: both directions have a country name as the answer, so both sample
                // the country column.
                if (qur == 10) {
                    if (j == 0) {

                        if (choice.size() >= 4) {
                            break;
                        } else {

                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {

                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    } else {
                        if (choice.size() >= 4) {
                            break;
                        } else {
                            if (rand3 != q_id) {
                                countryCursor.moveToPosition(rand3);
                                if (choice.get(0).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                    continue;
                                } else {
                                    if (choice.size() >= 2) {
                                        if (choice.get(1).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                            continue;
                                        } else {
                                            if (choice.size() == 3) {
                                                if (choice.get(2).equals(countryCursor.getString(countryCursor.getColumnIndex("country")))) {
                                                    continue;
                                                } else {
                                                    choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                                }
                                            } else {
                                                choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                            }
                                        }
                                    } else {
                                        choice.add(countryCursor.getString(countryCursor.getColumnIndex("country")));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Puts the correct answer in a random slot among the four; show and onClick find it
            // later by its text, not by its position.
            Collections.shuffle(choice);

            SQLiteDatabase sqLiteDatabase = database;
            ContentValues contentValues = new ContentValues();
            // q_id equals the insertion index (0, 1, 2 and so on), which lets onClick address the
            // displayed row with q_id=init while show fetches the same row by cursor position
            // init.
            contentValues.put("q_id", qussisze);
            // Only the first wording after the shuffle is stored.
            contentValues.put("question", question.get(0));
            // Reads four entries, so choice must have reached four values by the end of the
            // distractor loop.
            contentValues.put("choice1", choice.get(0));
            contentValues.put("choice2", choice.get(1));
            contentValues.put("choice3", choice.get(2));
            contentValues.put("choice4", choice.get(3));
            contentValues.put("answer", answer);
            contentValues.put("part", part.get(0));
            // Every new row starts untouched, and scoreboard counts rows still at 0 as not
            // attended.
            contentValues.put("isclick", 0);

            sqLiteDatabase.insert("quiz", null, contentValues);
            // The lists are fields reused by the next pass, so leaving them filled would carry
            // this question's wordings and choices into the next row.
            question.clear();
            choice.clear();
            part.clear();
            // Advances the q_id for the next row in step with the loop.
            qussisze++;
        }
    }

    /**
     * Displays the question at index init, or the scoreboard once init has passed the last
     * question. It loads the row at that cursor position, decides between a flag image and a text
     * question, sets the navigation buttons, and clears every visual mark the previous question
     * left. If the row's isclick records an earlier answer, it repaints that outcome and locks the
     * options. The answer handlers call it after their delay, and next calls it directly.
     */
    public void show() {
        // Hidden by default; only the last-question branch below makes it visible again.
        score.setVisibility(View.INVISIBLE);

        if (init < id) {
            // The select has no ORDER BY, so picking row init by position relies on rows coming
            // back in insertion order, matching q_id.
            Cursor cursor = database.rawQuery("select * from quiz", null);
            cursor.moveToPosition(init);
            // Shows a 1-based counter; for example, init 0 with id 10 reads 1/10.
            questionno.setText("" + (init + 1) + "/" + id);
            question1 = cursor.getString(cursor.getColumnIndex("question"));
            ansA = cursor.getString(cursor.getColumnIndex("choice1"));
            ansB = cursor.getString(cursor.getColumnIndex("choice2"));
            ansC = cursor.getString(cursor.getColumnIndex("choice3"));
            ansD = cursor.getString(cursor.getColumnIndex("choice4"));
            cAns = cursor.getString(cursor.getColumnIndex("answer"));
            partrece = cursor.getString(cursor.getColumnIndex("part"));
            // Drives the repaint at the end of this method for questions that were already
            // answered.
            isclicked = cursor.getInt(cursor.getColumnIndex("isclick"));
            partset.setText(partrece);
            txt1.setText(question1);

            img1.setVisibility(View.VISIBLE);
            AssetManager assetManager = getAssets();
            InputStream istr = null;
            // Tries the question text as an asset path, which for flag rows is the fullflag value.
            // For text questions the open fails, the exception is printed, and istr stays null.
            try {
                istr = assetManager.open(question1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This bitmap decides the question type below: when one is produced, the row is shown
            // as a flag question.
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            // The cursor is closed as soon as its values have been copied into fields.
            cursor.close();
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                // Flag rows store a path rather than readable text, so a fixed prompt replaces it.
                txt1.setText("This FLAG belongs to which country ?");
                img1.setVisibility(View.VISIBLE);
                img1.setImageBitmap(bitmap);
            } else {
                // Text questions keep the question text set above, and the image is collapsed so
                // it takes no space.
                txt1.setVisibility(View.VISIBLE);
                img1.setVisibility(View.GONE);
            }

            ans1.setText(ansA);
            ans2.setText(ansB);
            ans3.setText(ansC);
            ans4.setText(ansD);

            // The last question shows the score button and hides next, and the first question
            // hides pre. With id 1, init 0 matches the first test, so pre stays visible and score
            // appears.
            if (init == id - 1) {
                pre.setVisibility(View.VISIBLE);
                next.setVisibility(View.INVISIBLE);
                score.setVisibility(View.VISIBLE);
            } else if (init == 0) {
                pre.setVisibility(View.INVISIBLE);
                next.setVisibility(View.VISIBLE);
            } else {
                pre.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
            }
            // Re-enables the score and previous buttons that an answer click disabled during its
            // 1.5 s delay. show1() leaves this step out.
            score.setClickable(true);
            pre.setClickable(true);
        } else {
            // Reached when init equals id, which the delayed init++ after an answer on the last
            // question produces; the elapsed time is captured before the timer stops.
            timeWhenStopped = quizTimer.getBase() - SystemClock.elapsedRealtime();
            quizTimer.stop();
            scoreboard();
        }
        // The remaining steps run in both branches and undo the marks of the previous question:
        // result icons, green or red backgrounds, light text and disabled options.
        img_r1.setVisibility(View.INVISIBLE);
        img_r2.setVisibility(View.INVISIBLE);
        img_r3.setVisibility(View.INVISIBLE);
        img_r4.setVisibility(View.INVISIBLE);

        ans1.setBackgroundResource(R.drawable.share_selection);
        ans2.setBackgroundResource(R.drawable.share_selection);
        ans3.setBackgroundResource(R.drawable.share_selection);
        ans4.setBackgroundResource(R.drawable.share_selection);

        ans1.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        ans2.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        ans3.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        ans4.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        // Options and fifty are unlocked here; the isclick checks below lock them again for a row
        // that was already answered.
        ans1.setClickable(true);
        ans2.setClickable(true);
        ans3.setClickable(true);
        ans4.setClickable(true);
        fifty.setClickable(true);

        // Restores the options and labels that a fifty-fifty use hid on the previous question.
        ans1.setVisibility(View.VISIBLE);
        ans2.setVisibility(View.VISIBLE);
        ans3.setVisibility(View.VISIBLE);
        ans4.setVisibility(View.VISIBLE);

        labelA.setVisibility(View.VISIBLE);
        labelB.setVisibility(View.VISIBLE);
        labelC.setVisibility(View.VISIBLE);
        labelD.setVisibility(View.VISIBLE);

        // isclick=1: ans1 was chosen
        if (isclicked == 1) {
            // Repaints a stored answer the same way the tap did: the chosen option green when it
            // was right, otherwise red with the correct one green.
            if (ans1.getText().equals(cAns)) {
                ans1.setBackgroundResource(R.drawable.select_ok);
                ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                //color of the chosen wrong answer
                ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans1.setBackgroundResource(R.drawable.select_false);
                //color of the correct answer
                if (ans2.getText().equals(cAns)) {
                    ans2.setBackgroundResource(R.drawable.select_ok);
                    ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans3.getText().equals(cAns)) {
                    ans3.setBackgroundResource(R.drawable.select_ok);
                    ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans4.getText().equals(cAns)) {
                    ans4.setBackgroundResource(R.drawable.select_ok);
                    ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }

            }

            // An answered row cannot be answered again or narrowed with fifty when it is
            // revisited.
            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);

        }
        //isclick=2: ans2 was chosen
        if (isclicked == 2) {
            if (ans2.getText().equals(cAns)) {
                ans2.setBackgroundResource(R.drawable.select_ok);
                ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans2.setBackgroundResource(R.drawable.select_false);
                //color of the correct answer
                if (ans1.getText().equals(cAns)) {
                    ans1.setBackgroundResource(R.drawable.select_ok);
                    ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans3.getText().equals(cAns)) {
                    ans3.setBackgroundResource(R.drawable.select_ok);
                    ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans4.getText().equals(cAns)) {
                    ans4.setBackgroundResource(R.drawable.select_ok);
                    ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
            }
            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);
        }

        //isclick=3: ans3 was chosen
        if (isclicked == 3) {
            if (ans3.getText().equals(cAns)) {
                ans3.setBackgroundResource(R.drawable.select_ok);
                ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                //color of the chosen wrong answer
                ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans3.setBackgroundResource(R.drawable.select_false);
                //color of the correct answer
                if (ans1.getText().equals(cAns)) {
                    ans1.setBackgroundResource(R.drawable.select_ok);
                    ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans2.getText().equals(cAns)) {
                    ans2.setBackgroundResource(R.drawable.select_ok);
                    ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans4.getText().equals(cAns)) {
                    ans4.setBackgroundResource(R.drawable.select_ok);
                    ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
            }
            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);
        }
        //isclick=4: ans4 was chosen
        if (isclicked == 4) {
            if (ans4.getText().equals(cAns)) {
                ans4.setBackgroundResource(R.drawable.select_ok);
                ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                //color of the chosen wrong answer
                ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans4.setBackgroundResource(R.drawable.select_false);
                //color of the Correct answer
                if (ans1.getText().equals(cAns)) {
                    ans1.setBackgroundResource(R.drawable.select_ok);
                    ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans2.getText().equals(cAns)) {
                    ans2.setBackgroundResource(R.drawable.select_ok);
                    ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans3.getText().equals(cAns)) {
                    ans3.setBackgroundResource(R.drawable.select_ok);
                    ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
            }
            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);
        }

    }

    /**
     * Loads and marks the row at init exactly like show(), including the hand-off to the
     * scoreboard when init reaches id; only the pre button calls it.
     */
    public void show1() {
        score.setVisibility(View.INVISIBLE);

        if (init < id) {
            Cursor cursor = database.rawQuery("select * from quiz", null);
            cursor.moveToPosition(init);
            questionno.setText("" + (init + 1) + "/" + id);
            question1 = cursor.getString(cursor.getColumnIndex("question"));
            ansA = cursor.getString(cursor.getColumnIndex("choice1"));
            ansB = cursor.getString(cursor.getColumnIndex("choice2"));
            ansC = cursor.getString(cursor.getColumnIndex("choice3"));
            ansD = cursor.getString(cursor.getColumnIndex("choice4"));
            cAns = cursor.getString(cursor.getColumnIndex("answer"));
            partrece = cursor.getString(cursor.getColumnIndex("part"));
            isclicked = cursor.getInt(cursor.getColumnIndex("isclick"));
            partset.setText(partrece);
            txt1.setText(question1);

            img1.setVisibility(View.VISIBLE);
            AssetManager assetManager = getAssets();
            InputStream istr = null;
            try {
                istr = assetManager.open(question1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            cursor.close();
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                txt1.setText("This FLAG belongs to which country ?");
                img1.setVisibility(View.VISIBLE);
                img1.setImageBitmap(bitmap);
            } else {
                txt1.setVisibility(View.VISIBLE);
                img1.setVisibility(View.GONE);
            }

            ans1.setText(ansA);
            ans2.setText(ansB);
            ans3.setText(ansC);
            ans4.setText(ansD);

            if (init == id - 1) {
                pre.setVisibility(View.VISIBLE);
                next.setVisibility(View.INVISIBLE);
                score.setVisibility(View.VISIBLE);
            } else if (init == 0) {
                pre.setVisibility(View.INVISIBLE);
                next.setVisibility(View.VISIBLE);
            } else {
                pre.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
            }
        } else {
            timeWhenStopped = quizTimer.getBase() - SystemClock.elapsedRealtime();
            quizTimer.stop();
            scoreboard();
        }
        img_r1.setVisibility(View.INVISIBLE);
        img_r2.setVisibility(View.INVISIBLE);
        img_r3.setVisibility(View.INVISIBLE);
        img_r4.setVisibility(View.INVISIBLE);

        ans1.setBackgroundResource(R.drawable.share_selection);
        ans2.setBackgroundResource(R.drawable.share_selection);
        ans3.setBackgroundResource(R.drawable.share_selection);
        ans4.setBackgroundResource(R.drawable.share_selection);

        ans1.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        ans2.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        ans3.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        ans4.setTextColor(getResources().getColor(R.color.cardview_dark_background));
        ans1.setClickable(true);
        ans2.setClickable(true);
        ans3.setClickable(true);
        ans4.setClickable(true);
        fifty.setClickable(true);

        ans1.setVisibility(View.VISIBLE);
        ans2.setVisibility(View.VISIBLE);
        ans3.setVisibility(View.VISIBLE);
        ans4.setVisibility(View.VISIBLE);

        labelA.setVisibility(View.VISIBLE);
        labelB.setVisibility(View.VISIBLE);
        labelC.setVisibility(View.VISIBLE);
        labelD.setVisibility(View.VISIBLE);

        // isclick=1: ans1 was chosen
        if (isclicked == 1) {
            if (ans1.getText().equals(cAns)) {
                ans1.setBackgroundResource(R.drawable.select_ok);
                ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                //color of the chosen wrong answer
                ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans1.setBackgroundResource(R.drawable.select_false);
                //color of the correct answer
                if (ans2.getText().equals(cAns)) {
                    ans2.setBackgroundResource(R.drawable.select_ok);
                    ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans3.getText().equals(cAns)) {
                    ans3.setBackgroundResource(R.drawable.select_ok);
                    ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans4.getText().equals(cAns)) {
                    ans4.setBackgroundResource(R.drawable.select_ok);
                    ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }

            }

            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);

        }
        //isclick=2: ans2 was chosen
        if (isclicked == 2) {
            if (ans2.getText().equals(cAns)) {
                ans2.setBackgroundResource(R.drawable.select_ok);
                ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans2.setBackgroundResource(R.drawable.select_false);
                //color of the correct answer
                if (ans1.getText().equals(cAns)) {
                    ans1.setBackgroundResource(R.drawable.select_ok);
                    ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans3.getText().equals(cAns)) {
                    ans3.setBackgroundResource(R.drawable.select_ok);
                    ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans4.getText().equals(cAns)) {
                    ans4.setBackgroundResource(R.drawable.select_ok);
                    ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
            }
            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);
        }

        //isclick=3: ans3 was chosen
        if (isclicked == 3) {
            if (ans3.getText().equals(cAns)) {
                ans3.setBackgroundResource(R.drawable.select_ok);
                ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                //color of the chosen wrong answer
                ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans3.setBackgroundResource(R.drawable.select_false);
                //color of the correct answer
                if (ans1.getText().equals(cAns)) {
                    ans1.setBackgroundResource(R.drawable.select_ok);
                    ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans2.getText().equals(cAns)) {
                    ans2.setBackgroundResource(R.drawable.select_ok);
                    ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans4.getText().equals(cAns)) {
                    ans4.setBackgroundResource(R.drawable.select_ok);
                    ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
            }
            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);
        }
        //isclick=4: ans4 was chosen
        if (isclicked == 4) {
            if (ans4.getText().equals(cAns)) {
                ans4.setBackgroundResource(R.drawable.select_ok);
                ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
            } else {
                //color of the chosen wrong answer
                ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans4.setBackgroundResource(R.drawable.select_false);
                //color of the Correct answer
                if (ans1.getText().equals(cAns)) {
                    ans1.setBackgroundResource(R.drawable.select_ok);
                    ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans2.getText().equals(cAns)) {
                    ans2.setBackgroundResource(R.drawable.select_ok);
                    ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
                if (ans3.getText().equals(cAns)) {
                    ans3.setBackgroundResource(R.drawable.select_ok);
                    ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                }
            }
            ans1.setClickable(false);
            ans2.setClickable(false);
            ans3.setClickable(false);
            ans4.setClickable(false);
            fifty.setClickable(false);
        }

    }

    /**
     * Single click handler for the four options and the fifty, score, previous and next buttons.
     * Each block compares v with one view, so at most one block acts per click. Option taps record
     * the choice in the row's isclick, update the counters, show the result, and after 1.5 seconds
     * move to the next question.
     */
    @Override
    public void onClick(View v) {
        // Hides two wrong options and their labels, keeping the correct one and one other visible;
        // which pair stays depends only on where cAns sits.
        if (v==fifty)
        {
            // For example, cAns in ans1 hides C and D, leaving A and B, and cAns in ans2 hides A
            // and D. Both ans3 and ans4 hide A and B, leaving C and D.
            if (cAns.equals(ans1.getText().toString()))
            {
                ans3.setVisibility(View.INVISIBLE);
                ans4.setVisibility(View.INVISIBLE);
                labelC.setVisibility(View.INVISIBLE);
                labelD.setVisibility(View.INVISIBLE);
            }
            else if (cAns.equals(ans2.getText().toString()))
            {
                ans1.setVisibility(View.INVISIBLE);
                ans4.setVisibility(View.INVISIBLE);
                labelA.setVisibility(View.INVISIBLE);
                labelD.setVisibility(View.INVISIBLE);
            }
            else if (cAns.equals(ans3.getText().toString()))
            {
                ans1.setVisibility(View.INVISIBLE);
                ans2.setVisibility(View.INVISIBLE);
                labelA.setVisibility(View.INVISIBLE);
                labelB.setVisibility(View.INVISIBLE);
            }
            else if (cAns.equals(ans4.getText().toString()))
            {
                ans1.setVisibility(View.INVISIBLE);
                ans2.setVisibility(View.INVISIBLE);
                labelA.setVisibility(View.INVISIBLE);
                labelB.setVisibility(View.INVISIBLE);
            }
        }
        // Finishes the run from the score button, which show makes visible only on the last
        // question.
        if (v == score) {
            // q_id=init addresses the displayed row, and the query returns no rows if that row is
            // absent.
            Cursor cursor = database.rawQuery("select isclick from quiz where q_id=" + init, null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                // A row left untouched becomes 5 and is counted as skipped; an answered row keeps
                // its option number.
                if (cursor.getInt(cursor.getColumnIndex("isclick")) == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("isclick", 5);
                    database.update("quiz", contentValues, "q_id=" + init, null);
                }
            }
            // Captures the elapsed time before stopping so that scoreboard can display it.
            timeWhenStopped = quizTimer.getBase() - SystemClock.elapsedRealtime();
            quizTimer.stop();
            scoreboard();
        }
        // pre is hidden on the first question, so init does not go below 0 through it; show1 then
        // repaints the earlier row, including its stored answer.
        if (v == pre) {
            init--;
            show1();
        }
        // Moves forward without answering: the current row is marked 5 if it is still untouched,
        // and then the next row is displayed.
        if (v == next) {

            // Replaces the database field with a fresh handle to the same file before the lookup,
            // and later handlers use the new handle.
            database.close();
            database = getApplicationContext().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
            Cursor cursor = database.rawQuery("select isclick from quiz where q_id=" + init, null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                if (cursor.getInt(cursor.getColumnIndex("isclick")) == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("isclick", 5);
                    database.update("quiz", contentValues, "q_id=" + init, null);
                }
            }
            init++;
            show();
        }
        // Answer handler for option A; the blocks for ans2 to ans4 repeat it with their own option
        // number and view.
        if (v == ans1) {
            database.close();
            database = getApplicationContext().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
            ContentValues contentValues1 = new ContentValues();
            // Records that option 1 was tapped for the displayed row. show reads this back when
            // the row is revisited, and scoreboard leaves the row out of skipped and not attended.
            contentValues1.put("isclick", 1);
            database.update("quiz", contentValues1, "q_id=" + init, null);
            Cursor cursor = database.rawQuery("select * from quiz", null);
            cursor.moveToPosition(init);
            cursor.getInt(cursor.getColumnIndex("isclick"));
            cursor.close();
            // pre stays locked during the delay; the show() call after the delay enables it again
            // while questions remain.
            pre.setClickable(false);

            // Marks the correct option first, so on a wrong tap both the correct option (green)
            // and the chosen option (red) are visible.
            hilightAnswer();

            if (cAns.equals(ans1.getText().toString())) {

                // These counters feed the Right and Wrong slices in scoreboard.
                wright++;
                count++;

                ans1.setBackgroundResource(R.drawable.select_ok);
                ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                // Locks every control that could move init or change the row while the 1.5 s delay
                // runs.
                score.setClickable(false);
                next.setClickable(false);
                fifty.setClickable(false);

                // Posts to the looper of the thread running onClick, the main thread, so the step
                // runs there 1500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances past the answered question. On the last question init becomes
                        // id and show opens the scoreboard; for example, with id 5, answering at
                        // init 4 leads to init 5.
                        init++;
                        show();
                        // Unlocks next, the options and fifty after show() has painted the new
                        // question.
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            } else {
                // Wrong tap: count and wrong rise, and the tapped option turns red over the
                // default background.
                count++;
                wrong++;
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
                // Set after hilightAnswer, so the chosen option shows red while the correct one
                // stays green.
                ans1.setBackgroundResource(R.drawable.select_false);
                next.setClickable(false);
                score.setClickable(false);
                fifty.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init++;
                        show();
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            }

        }
        // Option B: the same steps as ans1 with isclick 2, using the current database handle
        // without reopening it.
        if (v == ans2) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isclick", 2);
            database.update("quiz", contentValues, "q_id=" + init, null);
            Cursor cursor = database.rawQuery("select * from quiz", null);
            cursor.moveToPosition(init);
            cursor.getInt(cursor.getColumnIndex("isclick"));
            cursor.close();
            pre.setClickable(false);

            hilightAnswer();

            if (cAns.equals(ans2.getText().toString())) {
                count++;
                wright++;
                ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans2.setBackgroundResource(R.drawable.select_ok);
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                next.setClickable(false);
                score.setClickable(false);
                fifty.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init++;
                        show();
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            } else {
                count++;
                wrong++;
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans2.setBackgroundResource(R.drawable.select_false);
                score.setClickable(false);
                next.setClickable(false);
                fifty.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init++;
                        show();
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            }

        }

        // Option C: the same steps with isclick 3.
        if (v == ans3) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isclick", 3);
            database.update("quiz", contentValues, "q_id=" + init, null);
            Cursor cursor = database.rawQuery("select * from quiz", null);
            cursor.moveToPosition(init);
            cursor.getInt(cursor.getColumnIndex("isclick"));
            cursor.close();
            pre.setClickable(false);
            hilightAnswer();

            if (cAns.equals(ans3.getText().toString())) {
                count++;
                wright++;
                ans3.setBackgroundResource(R.drawable.select_ok);
                ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                next.setClickable(false);
                score.setClickable(false);
                fifty.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init++;
                        show();
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            } else {
                count++;
                wrong++;
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans3.setBackgroundResource(R.drawable.select_false);
                next.setClickable(false);
                score.setClickable(false);
                fifty.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init++;
                        show();
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            }
        }
        // Option D: the same steps with isclick 4.
        if (v == ans4) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isclick", 4);
            database.update("quiz", contentValues, "q_id=" + init, null);
            Cursor cursor = database.rawQuery("select * from quiz", null);
            cursor.moveToPosition(init);
            cursor.getInt(cursor.getColumnIndex("isclick"));
            cursor.close();
            pre.setClickable(false);
            hilightAnswer();

            if (cAns.equals(ans4.getText().toString())) {
                count++;
                wright++;
                ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans4.setBackgroundResource(R.drawable.select_ok);
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                next.setClickable(false);
                score.setClickable(false);
                fifty.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init++;
                        show();
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            } else {
                count++;
                wrong++;
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
                ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
                ans4.setBackgroundResource(R.drawable.select_false);
                next.setClickable(false);
                score.setClickable(false);
                fifty.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init++;
                        show();
                        next.setClickable(true);
                        ans2.setClickable(true);
                        ans3.setClickable(true);
                        ans4.setClickable(true);
                        ans1.setClickable(true);
                        fifty.setClickable(true);
                    }
                }, 1500);
            }
        }
    }

    /**
     * Paints the first option whose text equals cAns green with light text. showRecords stores
     * only distinct values as choices, so at most one option matches, and nothing is painted if
     * none does.
     */
    private void hilightAnswer() {
        if (cAns.equals(ans1.getText().toString())) {
            //correct answer is ans1
            ans1.setBackgroundResource(R.drawable.select_ok);
            ans1.setTextColor(getResources().getColor(R.color.cardview_light_background));
        } else if (cAns.equals(ans2.getText().toString())) {
            // correct answer is ans2
            ans2.setBackgroundResource(R.drawable.select_ok);
            ans2.setTextColor(getResources().getColor(R.color.cardview_light_background));
        } else if (cAns.equals(ans3.getText().toString())) {
            // correct answer is ans3
            ans3.setBackgroundResource(R.drawable.select_ok);
            ans3.setTextColor(getResources().getColor(R.color.cardview_light_background));
        } else if (cAns.equals(ans4.getText().toString())) {
            // correct answer is ans4
            ans4.setBackgroundResource(R.drawable.select_ok);
            ans4.setTextColor(getResources().getColor(R.color.cardview_light_background));
        }
    }

    /**
     * Builds and shows a full-screen results dialog with the totals for right, wrong, skipped and
     * not attended, the frozen elapsed time, a pie chart of the four shares, and the exit, back,
     * retry and back-key actions. Right and wrong come from the tap counters, while skipped and
     * not attended are counted from the quiz table's isclick values.
     */
    private void scoreboard() {

        // Uses a full-screen light theme with no title bar, so the dialog covers the quiz.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.scoreboard);
        ImageView back = (ImageView) dialog.findViewById(R.id.score_back);

        TextView wrt = (TextView) dialog.findViewById(R.id.wright);
        TextView wro = (TextView) dialog.findViewById(R.id.wrong);
        TextView sk = (TextView) dialog.findViewById(R.id.skip);
        TextView na = (TextView) dialog.findViewById(R.id.notattend);
        TextView tot = (TextView) dialog.findViewById(R.id.total);

        Cursor cursor = database.rawQuery("select * from quiz where isclick=0", null);
        if (cursor.getCount() != 0) {
            // Only a non-zero count overwrites the field; a zero count leaves the previous value,
            // which retry resets to 0 before the next scoreboard.
            notattent = cursor.getCount();
        }
        // Rows at 5 were passed with next or score without an answer.
        Cursor cursor2 = database.rawQuery("select * from quiz where isclick=5", null);
        if (cursor2.getCount() != 0) {
            skip = cursor2.getCount();
        }
        // For example, with id 10, 3 right and 2 wrong taps on the first five questions, next
        // pressed on two more, and then the back key and yes on the eighth, three rows stay at 0
        // and the labels read 10, 3, 2, 2 and 3.
        tot.setText("" + id);
        wrt.setText("" + wright);
        wro.setText("" + wrong);
        sk.setText("" + skip);
        na.setText("" + notattent);

        // The dialog has its own ads_lay, and the field points there until the back key or retry
        // points it back at the activity's layout.
        ads_lay = (LinearLayout) dialog.findViewById(R.id.ads_lay);
        brinoria.quiz.HomeScreen.load_addFromMain(ads_lay);

        scoreTimer = (Chronometer) dialog.findViewById(R.id.timer);
        // Sets the base so the display equals the stored quiz duration; this chronometer is not
        // started here, so it shows that fixed value.
        scoreTimer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
        Button exit = (Button) dialog.findViewById(R.id.exit);
        // Exit clears the quiz table through a new handle, closes the activity, and then shows the
        // interstitial if it has loaded.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQLiteDatabase sqLiteDatabase = getApplicationContext().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
                sqLiteDatabase.execSQL("delete from quiz");
                finish();
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        // The back key closes the activity, shows the interstitial if it is ready, and dismisses
        // the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                if (arg1 == KeyEvent.KEYCODE_BACK) {
                    finish();
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    arg0.dismiss();
                    ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
                    brinoria.quiz.HomeScreen.load_addFromMain(ads_lay);
                    return true;
                }
                // Returns true for every key, so no key event reaches the dialog's default
                // handling.
                return true;
            }
        });

        // Retry replays the same questions: the rows are kept, only their isclick values, the
        // counters and the timer are reset, and show starts again at the first question.
        Button retry = (Button) dialog.findViewById(R.id.retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quizTimer.setBase(SystemClock.elapsedRealtime());
                quizTimer.start();
                dialog.dismiss();
                ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
                brinoria.quiz.HomeScreen.load_addFromMain(ads_lay);
                init = 0;
                skip = 0;
                wright = 0;
                wrong = 0;
                notattent = 0;
                // Assigns a new handle that is used for the reset update and all later queries.
                database = getApplicationContext().openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null);
                ContentValues contentValues = new ContentValues();
                contentValues.put("isclick", 0);
                // A null where clause updates every row, returning all questions to untouched.
                database.update("quiz", contentValues, null, null);
                show();
            }
        });

        // xValues, colors and xVals are built with the same four tests in the same order, so index
        // i in each list refers to one category. Categories at zero are left out entirely, so no
        // empty slice appears.
        ArrayList<Float> xValues = new ArrayList<Float>();
        if (wright != 0) {
            xValues.add((float) wright);
        }
        if (wrong != 0) {
            xValues.add((float) wrong);
        }
        if (skip != 0) {
            xValues.add((float) skip);
        }
        if (notattent != 0) {
            xValues.add((float) notattent);
        }
        ArrayList<Integer> colors = new ArrayList<>();
        // Defining the colors
        if (wright != 0) {
            // Each category keeps its own fixed colour whichever slices are present.
            colors.add(Color.rgb(113, 183, 61));
        }
        if (wrong != 0) {
            colors.add(Color.rgb(237, 50, 55));
        }
        if (skip != 0) {
            colors.add(Color.rgb(49, 181, 229));
        }
        if (notattent != 0) {
            colors.add(Color.rgb(120, 61, 230));
        }
        PieChart mChart = (PieChart) dialog.findViewById(R.id.pi_chart);
        ArrayList<Entry> yvalues = new ArrayList<Entry>();
        for (int i = 0; i < xValues.size(); i++) {
            // Each value is paired with its position i, which links it to the label at
            // xVals.get(i).
            yvalues.add(new Entry(xValues.get(i), i));
        }

        PieDataSet dataSet = new PieDataSet(yvalues, "Results");
        ArrayList<String> xVals = new ArrayList<String>();
        if (wright != 0) {
            xVals.add("Right");
        }
        if (wrong != 0) {
            xVals.add("Wrong");
        }
        if (skip != 0) {
            xVals.add("Skipped");
        }
        if (notattent != 0) {
            xVals.add("Not Attended");
        }

        // The label list and the data set together form the chart data.
        PieData data = new PieData(xVals, dataSet);
        // In Percentage term
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        dataSet.setColors(colors);

        mChart.setData(data);

        mChart.animateXY(2000, 2000);

        // Slices are shown as shares of the total; with the example above, 3, 2, 2 and 3 out of 10
        // read 30%, 20%, 20% and 30%.
        mChart.setUsePercentValues(true);
        mChart.setDrawHoleEnabled(true);

        mChart.setDescription("");
        // The hole shows the total question count, taken from the total label.
        mChart.setCenterText("" + tot.getText().toString());
        mChart.setCenterTextColor(Color.WHITE);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.parseColor("#0085C8"));
        mChart.setHoleRadius(50);
        mChart.setTransparentCircleRadius(53);

        //drawCenterTextEnabled
        mChart.setDrawCenterText(true);

        // Starting angle of the first slice, in degrees.
        mChart.setRotationAngle(100);
        // enable rotation of the pieChart by touch
        mChart.setRotationEnabled(true);

        mChart.setCenterTextSize(16f);
        mChart.setDrawSliceText(true);
        // The legend is hidden; slice text is drawn on the chart instead.
        mChart.getLegend().setEnabled(false);

        // The back icon closes the activity and shows the interstitial if it is ready, without
        // clearing the quiz table; onCreate clears the table on the next start.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        dialog.show();
    }

    /**
     * Any menu item, including the home button, records the elapsed time and asks for
     * confirmation; only home also stops the timer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            quizTimer.stop();
        }
        timeWhenStopped = quizTimer.getBase() - SystemClock.elapsedRealtime();
        dialog_show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks whether to end the quiz. Yes opens the scoreboard with the timeWhenStopped the caller
     * captured, and no restarts the quiz chronometer.
     */
    public void dialog_show() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.onetime);
        // Not cancelable, so the player must pick one of the two buttons.
        dialog.setCancelable(false);

        Button dialogButton = (Button) dialog.findViewById(R.id.btnYES);
        Button nobtn = (Button) dialog.findViewById(R.id.btnNO);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                scoreboard();
            }
        });

        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start() continues from the unchanged base, so time spent in the dialog stays in
                // the total.
                quizTimer.start();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Adds no items but returns true, so the options menu is allowed to display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Reloads the banner into the activity's ads_lay each time the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        ads_lay = (LinearLayout) findViewById(R.id.ads_lay);
        brinoria.quiz.HomeScreen.load_addFromMain(ads_lay);
        super.onResume();
    }

    /**
     * Replaces the default back action: because super is not called, the activity stays open while
     * the quiz timer stops, the elapsed time is stored, and the confirmation dialog opens.
     */
    @Override
    public void onBackPressed() {
        quizTimer.stop();
        timeWhenStopped = quizTimer.getBase() - SystemClock.elapsedRealtime();
        dialog_show();
    }
}
