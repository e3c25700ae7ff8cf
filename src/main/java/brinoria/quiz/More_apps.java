/*
 * Shows a full-screen list of other apps, where each row is built by index from the parallel lists
 * below and offers either an install button or open and share buttons. onCreate sets up the
 * adapter, a back control and an optional animated logo. Clicking the logo opens a dialog that
 * HomeScreen.dance_add fills when the device is online. At bind time the adapter asks
 * PackageManager whether each package is installed, and that decides which buttons the row shows.
 * Both back paths clear the task and relaunch HomeScreen with the extra "from" set to
 * "otherscreen".
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class More_apps extends Activity {

    ImageView back;
    RecyclerView recylerview_list;
    recylerview_adapter recylerviewAdapter;

    SharedPreference sp = new SharedPreference();

    /**
     * Display names for the rows. This list and app_feature_grap, app_logo, app_package,
     * app_rating, app_descrip and app_share are parallel: index i in each one describes the same
     * app. getItemCount uses app_logo.size(), while onBindViewHolder and the click handlers call
     * get(position) on all of these lists. Each of them therefore needs at least as many entries
     * as app_logo. To add or reorder an app, edit every list at the same index.
     */
    ArrayList<String> app_name = new ArrayList<>(Arrays.asList("APTITUDE", "LOGICAL REASONING", "MY RESUME",
            "COUNTRY QUIZ", "LEARN WORDS", "1 PIC 1 WORD", "LOGO QUIZ", "WORD HUNT", "ZIP MAKER", "AGE CALCULAT0R",
            "7 MINUTES", "SPEED MATHS", "REMINDER", "CARD MAKER", "UNIT CONVERTER"));

    ArrayList<String> app_nameol = new ArrayList<>(Arrays.asList("1 PIC 1 WORD", "LOGO QUIZ", "LEARN WORDS", "WORD HUNT",
            "ZIP MAKER", "COUNTRY QUIZ", "AGE CALCULAT0R", "7 MINUTES", "SPEED MATHS",
            "APTITUDE", "REMINDER", "LOGICAL REASONING", "MY RESUME", "CARD MAKER", "UNIT CONVERTER"));

    /**
     * Drawable resource names for each row's large image, resolved by name with getIdentifier at
     * bind time. Each entry must match a drawable in this app's own package. A name with no match
     * gives id 0, and getDrawable(0) throws Resources.NotFoundException.
     */
    ArrayList<String> app_feature_grap = new ArrayList<>(Arrays.asList("ad_aptitude", "ad_logicalreasoning", "ad_myresume",
            "ad_countryquiz", "ad_learnwords", "ad_onepiconeword", "ad_logoquiz", "ad_wordhunt",
            "ad_zipmaker", "ad_agecalculator", "ad_sevenminutes", "ad_speedmaths", "ad_reminder",
            "ad_cardmaker", "ad_unitconverter"));

    /**
     * Drawable names for the row icons, looked up the same way as the large images. For example,
     * position 0 resolves "app_aptitute" in this package.
     */
    ArrayList<String> app_logo = new ArrayList<>(Arrays.asList("app_aptitute", "app_logicalreasoning", "app_myresume",
            "app_countryquiz", "app_learnwords", "app_onepiconeword", "app_logo_quiz", "app_wordhunt",
            "app_zipmaker", "app_agecalculator", "app_sevenminutes", "app_speedmaths", "app_reminder",
            "app_cardmaker", "app_unitconverter"));

    /**
     * Package ids used in three places: the installed check, getLaunchIntentForPackage, and the id
     * parameter of the store URL built in the install handler.
     */
    ArrayList<String> app_package = new ArrayList<>(Arrays.asList("brinoria.math.aptitude", "brinoria.math.logicalreasoning",
            "com.brinoria.resume", "brinoria.country.info.world.quiz", "com.brinoria.learnwords", "com.brinoria.onepiconeword",
            "brinoria.logoquiz", "brinoria.game.letter.word.search.make", "brinoria.file.zip.unzip.tool", "brinoria.agecalculator",
            "brinoria.seven.minutes.workout.exercise.health.fit", "brinoria.SpeedMaths", "brinoria.reminder.tasks.alarm",
            "brinoria.business.card.invitation.wedding.cardmaker", "brinoria.unitconverter"));

    /**
     * Shown as-is in the rating field. The star is part of each string and nothing here computes
     * it.
     */
    ArrayList<String> app_rating = new ArrayList<>(Arrays.asList("4.8*", "4.5*", "4.3*", "4.6*", "4.2*", "4.3*", "4.5*", "4.5*",
            "4.30*", "4.4*", "4.8*", "4.4*", "4.4*", "4.5*", "4.3*"));

    ArrayList<String> app_descrip = new ArrayList<>(Arrays.asList("It’s the best app to enhance the aptitude skills to tackle the competitive exams",
            "Best Logical Reasoning App for the aspirants of competitive Exams like Bank Exam",
            "Free Resume Maker App - Create Resumes in 10 different templates at free of cost",
            "Country Quiz free app that covers wide range of information about 193 countries.",
            "Learn Words makes you to learn English words easily with six different Methods",
            "1 Pic 1 Word is a game of words for all age groups to learn & improve vocabulary",
            "Logo Quiz- The best logo puzzles app & game of guessing the brands by its logos.",
            "Play and have fun with our Word Hunt Game. Learn as many words as possible.",
            "Single place to Zip & Unzip and Extracting Files for Free",
            "Age Calculator along with Anniversary, Flames Calculator and Crazy Calculator.",
            "7 Minutes Workout app is the easiest and smartest way to stay healthy and fit.",
            "Speed Maths App for Kids and Adults – Easy to Learn & Practice Maths",
            "Never Forget! Reminds you Everything! Improves Productivity! Makes Life Easier!",
            "Free Card Maker for Business! Wedding! Parties! Events! With lot of Backgrounds",
            "Unit Converter App using in Offline Mode with more User Friendly, Well Designed"));

    /**
     * These are share messages, one per app in the same order. Each is sent as plain text.
     */
    ArrayList<String> app_share = new ArrayList<>(Arrays.asList("Sharpen your IQ and improve your Aptitude skills with the Aptitude Q & A andriod app ." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.math.aptitude&referrer=utm_source%3DMORE_QUIZ",
            "Sharpen your IQ and improve your Logical Reasoning skills with the Logical Reasoning for Jobs and Exams andriod app ." +
                    "\n\n Click the link to download :\n\n http://play.google.com/store/apps/details?id=brinoria.math.logicalreasoning&referrer=utm_source%3DMORE_QUIZ",
            "I highly recommend to download My Resume Builder app to create wonderful resumes with 10 different templates at free of Cost." +
                    "\n\n Click the link to download :\n\n  https://play.google.com/store/apps/details?id=com.brinoria.resume&referrer=utm_source%3DMORE_QUIZ",
            "To know the interesting informations about more countries." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.country.info.world.quiz&referrer=utm_source%3DMORE_QUIZ",
            "We show you the simplest ways to have fun as well as to brighten your knowledge through Learn English Game. " +
                    "Think differently & click here to learn new words with this word game ..." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=com.brinoria.learnwords" +
                    "&referrer=utm_source%3DMORE_QUIZ",
            "Are you looking for an interesting , funny and intellectual entertainer? Try this Brightleaf 1 pic 1 word." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=com.brinoria.onepiconeword&referrer=utm_source%3DMORE_QUIZ",
            "Play with our logo quiz, designed with simple and easy use of playing." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.logoquiz&referrer=utm_source%3DMORE_QUIZ",
            "We show you the simplest ways to have fun as well as to brighten your knowledge by thorough learn Word Hunt. " +
                    "Think differently" +
                    "\n\n Click the link to download :\n\n  https://play.google.com/store/apps/details?id=brinoria.game.letter.word.search.make" +
                    "&referrer=utm_source%3DMORE_QUIZ",
            "Easy to Zip and Upzip for all type of files in efficient way." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.file.zip.unzip.tool&referrer=utm_source%3DMORE_QUIZ",
            "Install this free Age calculator app which includes Love calculator,Anniversary " +
                    "calculator,Age Difference findings between people,Flames Calculator and an amazing " +
                    "crazy calculator." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.agecalculator&referrer=utm_source%3DMORE_QUIZ",
            "To keep your mind and body out of stress, take daily workouts through 7 Minutes Workout app. " +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.seven.minutes.workout.exercise.health.fit" +
                    "&referrer=utm_source%3DMORE_QUIZ",
            "Simple and very interesting SpeedMaths game for kids and brain tuning." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.SpeedMaths&referrer=utm_source%3DMORE_QUIZ",
            "Download the Reminder app that reminds you everything ." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.reminder.tasks.alarm&referrer=utm_source%3DMORE_QUIZ",
            "To make your  Invitation cards look stylish, visiting cards smarter, try out this Brightleaf Card Maker." +
                    "\n\n Click the link to download :\n\n https://play.google.com/store/apps/details?id=brinoria.business.card.invitation.wedding.cardmaker" +
                    "&referrer=utm_source%3DMORE_QUIZ",
            "Want to calculate on different unit value convertion with multiple unit options.\n" +
                    "\n" +
                    " Click on the below link to download this free offline Unit Converter App:\n" +
                    "\n" +
                    " https://play.google.com/store/apps/details?id=brinoria.unitconverter&referrer=utm_source%3DMORE_QUIZ"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this activity's window so the list uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gk_activity_more_apps);

        // The adapter takes no arguments because, as an inner class, it reads the activity's lists
        // directly.
        recylerviewAdapter = new recylerview_adapter();

        recylerview_list = (RecyclerView) findViewById(R.id.recylerview_list);
        // Vertical and not reversed, so index 0 of the lists appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recylerview_list.setLayoutManager(layoutManager);
        recylerview_list.setAdapter(recylerviewAdapter);

        // The view with id back is cast to TextView here, so the layout must declare it as a
        // TextView or a subclass, or this line throws ClassCastException.
        TextView back = (TextView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(More_apps.this, HomeScreen.class);
                i.putExtra("from", "otherscreen");
                // NEW_TASK together with CLEAR_TASK removes the existing task and makes HomeScreen
                // its new root, so pressing back there does not return to this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
                startActivity(i);
                // Replaces the default transition with a slide-right pair. It must follow
                // startActivity to affect this transition.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });

        ImageView dance_logo = (ImageView) findViewById(R.id.dance_logo);
        RelativeLayout dance_lay = (RelativeLayout) findViewById(R.id.dance_relay);
        final Animation d_anim = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
        // Three outcomes. Offline, the logo area is GONE and takes no space. Online with a bitmap
        // in HomeScreen.logo_dance, it is shown and animated. Online with a null bitmap, it is
        // INVISIBLE and keeps its space but shows nothing.
        if (isNetworkAvailable()) {
            if(HomeScreen.logo_dance !=null){
                dance_logo.setImageBitmap(HomeScreen.logo_dance);
                dance_lay.setVisibility(View.VISIBLE);
                dance_lay.startAnimation(d_anim);
            }else {
                dance_lay.setVisibility(View.INVISIBLE);
            }

        } else {
            dance_lay.setVisibility(View.GONE);
        }

        // Set in every case, but a view that is GONE or INVISIBLE receives no touches, so only the
        // visible case can open the dialog.
        dance_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click. windowAnimations is set on the window
                // attributes before show() so the AnimationPopup1 style applies when the dialog
                // appears.
                final Dialog diamain = new Dialog(More_apps.this, android.R.style.Theme_NoTitleBar_Fullscreen);
                diamain.setContentView(R.layout.gk_list_dance);
                diamain.getWindow().getAttributes().windowAnimations = R.style.AnimationPopup1;
                FrameLayout ad_frag_dance = (FrameLayout) diamain.findViewById(R.id.addview);
                // Offline, the ad frame stays empty, but the dialog still opens with its close
                // button.
                if (isNetworkAvailable()) {
                    HomeScreen.dance_add(ad_frag_dance);
                }

                Button not_close = (Button) diamain.findViewById(R.id.not_close);
                not_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diamain.dismiss();
                    }
                });
                diamain.show();
            }
        });
    }

    /**
     * Returns true only when there is an active network that reports itself connected. With no
     * active network, getActiveNetworkInfo gives null, so the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Existence test by lookup. getPackageInfo returns normally for an installed package and
     * throws NameNotFoundException otherwise, which falls through to false. Only presence matters
     * here; the activity list requested with GET_ACTIVITIES is not used.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The rest repeats the back control's handler:
        // it relaunches HomeScreen as the root of a cleared task with the same extra and slide
        // transition.
        super.onBackPressed();
        Intent i = new Intent(More_apps.this, HomeScreen.class);
        i.putExtra("from", "otherscreen");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Non-static inner class, so it can read the outer lists and call appInstalledOrNot,
     * getResources and startActivity on the activity.
     */
    public class recylerview_adapter extends RecyclerView.Adapter<recylerview_adapter.Itemview_holder> {

        /**
         * Keeps the row's views found once per inflated row, so rebinding a recycled row during
         * scrolling skips the findViewById searches.
         */
        public class Itemview_holder extends RecyclerView.ViewHolder {
            TextView app_name_txt, app_rating_txt, app_des_txt, app_install_txt, app_open_txt, app_share_txt;
            ImageView app_logo_img, app_screen_img;
            LinearLayout open_share_lay;

            public Itemview_holder(View itemView) {
                super(itemView);
                app_logo_img = itemView.findViewById(R.id.app_logo_img);
                app_screen_img = itemView.findViewById(R.id.app_screen_img);
                app_name_txt = itemView.findViewById(R.id.app_name_txt);
                app_des_txt = itemView.findViewById(R.id.app_des_txt);
                app_install_txt = itemView.findViewById(R.id.app_install_txt);
                app_rating_txt = itemView.findViewById(R.id.app_rating_txt);
                app_open_txt = itemView.findViewById(R.id.app_open_txt);
                app_share_txt = itemView.findViewById(R.id.app_share_txt);
                open_share_lay = (LinearLayout) itemView.findViewById(R.id.open_share_lay);

            }
        }

        @Override
        public Itemview_holder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing the
            // parent still lets the row's layout params resolve against it.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gk_recylerview_design, viewGroup, false);
            return new Itemview_holder(itemView);
        }

        @Override
        public void onBindViewHolder(Itemview_holder holder, final int position) {

            // Icon and large image are resolved from resource names on every bind. For example,
            // position 6 looks up "app_logo_quiz" and "ad_logoquiz" as drawables in this app's
            // package.
            holder.app_logo_img.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(app_logo.get(position), "drawable", getPackageName())));
            holder.app_screen_img.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(app_feature_grap.get(position), "drawable", getPackageName())));
            holder.app_name_txt.setText(app_name.get(position));
            holder.app_rating_txt.setText((app_rating.get(position)));
            holder.app_des_txt.setText(app_descrip.get(position));


            // Rows are recycled, so each branch sets all three visibilities; otherwise a row could
            // keep buttons left over from another app. The check runs on each bind, so an app
            // installed or removed while this screen is open shows the change once its row is
            // bound again.
            if (appInstalledOrNot(app_package.get(position))) {
                holder.app_open_txt.setVisibility(View.VISIBLE);
                holder.app_share_txt.setVisibility(View.VISIBLE);
                holder.app_install_txt.setVisibility(View.GONE);

            } else {
                holder.app_open_txt.setVisibility(View.GONE);
                holder.app_share_txt.setVisibility(View.GONE);
                holder.app_install_txt.setVisibility(View.VISIBLE);
            }

            // Listeners are set on every bind and replace the ones from the row's previous use.
            // Each captures the final position, which stays valid because the lists never change
            // while this screen runs.
            holder.app_install_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // %3D is the encoded '=', so the store receives referrer
                    // "utm_source=MORE_QUIZ". Example: brinoria.logoquiz gives
                    // details?id=brinoria.logoquiz&referrer=utm_source%3DMORE_QUIZ.
                    String mPackage = "https://play.google.com/store/apps/details?id=" + app_package.get(position) + "&referrer=utm_source%3DMORE_QUIZ";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(mPackage));
                    startActivity(intent);
                }
            });

            holder.app_open_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity or is no longer installed, for example if it was removed after this
                    // row was bound. In that case the click does nothing.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(app_package.get(position));
                    if (launchIntent != null) {
                        startActivity(launchIntent);
                    }
                }
            });

            holder.app_share_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    String shareBody = app_share.get(position);
                    // The subject carries the app's display name and the body carries its share
                    // message. createChooser shows the app picker on every share instead of
                    // reusing a saved default.
                    sharingIntent.setType("text/*");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, app_name.get(position));
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                }
            });

        }

        /**
         * The row count comes from app_logo alone, so that list sets how many indexes the other
         * lists must cover.
         */
        @Override
        public int getItemCount() {
            return app_logo.size();
        }


    }
}
