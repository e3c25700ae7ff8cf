/*
 * Runs the PDF store screen: a themed toolbar, two tabs that swap a list of all PDFs or the user's
 * own PDFs into one container, and the UPI purchase flow. A purchase begins in
 * startPaymentRequest, which posts product, campaign and phone number to the server on a worker
 * thread and then runs UpiPaymentTask on the UI thread with the reply. startUpiPayment launches a
 * UPI app with request code 1000, and onActivityResult reports that app's outcome to the server
 * before running PaymentSuccessTask or PaymentFailureTask. Preferences carry state between these
 * steps and other screens, such as the purchase details, "status", and the
 * "but_click_load"/"tabs_pos_but_click" pair that onResume reads to reselect a tab.
 */
package brinoria.pdf.store.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import pdfstore.lib.helper.AllPdfFragment;
import pdfstore.lib.helper.ExitNoListener;
import pdfstore.lib.helper.ExitYesListener;
import pdfstore.lib.helper.HttpHandler;
import pdfstore.lib.helper.InfoCancelListener;
import pdfstore.lib.helper.InfoOkListener;
import pdfstore.lib.helper.MyPdfFragment;
import pdfstore.lib.helper.PaymentFailureTask;
import pdfstore.lib.helper.PaymentSuccessTask;
import pdfstore.lib.helper.SharedPreference;
import pdfstore.lib.helper.UpiPaymentTask;
import pdfstore.lib.helper.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import brinoria.quiz.R;

@SuppressWarnings("unused")
public class MainProductView extends AppCompatActivity {
    /**
     * 0 until the first list load once "status" is "Success"; onCreate resets it, and once it is
     * 1, onResume only refreshes the adapter instead of loading the list again.
     */
    public static int initialized = 0;
    public SharedPreference prefs = new SharedPreference();
    public FrameLayout container;
    /**
     * Static, so other classes can reach it; onDestroy clears it only while it still points at
     * this activity's view.
     */
    public static TabLayout tabLayout;
    /**
     * Set to 1 once onCreate has loaded the default list for a user whose "status" is not
     * "Success".
     */
    public int pendingLoad = 0;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && data != null) {
            String paymentStatus = data.getStringExtra("Status");
            String transactionID = data.getStringExtra("txnId");
            String orderID = data.getStringExtra("txnRef");
            String paymentID = data.getStringExtra("responseCode");
            System.out.println("dddd onActivityResult paymentStatus--" + paymentStatus);
            System.out.println("dddd onActivityResult transactionID--" + transactionID);
            System.out.println("dddd onActivityResult orderID--" + orderID);
            System.out.println("dddd onActivityResult paymentID--" + paymentID);
            if (paymentStatus.toUpperCase().equals("SUCCESS")) {
                final String response[] = {""};
                // A non-cancelable loading dialog covers the screen while the result is reported
                // to the server.
                Utils.loadingDialog(MainProductView.this, getResources().getString(R.string.loading_page_pdf), false).show();
                // Bound to the looper of the calling thread, here the main thread, so
                // handleMessage runs there after the worker posts; requireNonNull fails fast when
                // no looper is present.
                Handler feedback_update_handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
                    public void handleMessage(Message rspns) {
                        PaymentSuccessTask thread_update = new PaymentSuccessTask(MainProductView.this);
                        runOnUiThread(thread_update);

                    }
                };
                // Builds one map of form fields from the saved order, product, last id and
                // discounted amount, plus the transaction id returned by the UPI app, and posts it
                // as a success report.
                @SuppressLint("StaticFieldLeak") Thread feedback_update_thread = new Thread() {
                    public void run() {

                        try {

                            System.out.println("feedback_update_thread starts");
                            HttpHandler sh = new HttpHandler();
                            ArrayList<HashMap<String, String>> value = new ArrayList<>();
                            HashMap<String, String> hs = new HashMap<>();
                            hs.put("ORDERID", "" + MainProductView.this.prefs.getString(MainProductView.this, "order_id"));// order_id
                            hs.put("productid", "" + MainProductView.this.prefs.getString(MainProductView.this, "PDR_STORE_BUY_product_id"));// PDR_STORE_BUY_product_id
                            hs.put("last_id", "" + MainProductView.this.prefs.getString(MainProductView.this, "last_id"));// last_id
                            hs.put("TXNID", "" + transactionID);//tran_id
                            hs.put("TXNAMOUNT", "" + MainProductView.this.prefs.getString(MainProductView.this, "PDR_STORE_BUY_dis_amount"));// PDR_STORE_BUY_dis_amount
                            hs.put("PAYMENTMODE", "UPI");
                            hs.put("CURRENCY", "INR");
                            hs.put("STATUS", "TXN_SUCCESS");//status
                            hs.put("RESPMSG", "Txn Success");


                            value.add(hs);
                            response[0] = sh.postRequest("https://www.store.example/pdf_store/paytm/response_gpay.php", value);
                            System.out.println("feedback_update_thread ends");
                        } catch (Exception e) {

                        }
                        // Sent after the try block, so PaymentSuccessTask runs even when the
                        // request throws.
                        feedback_update_handler.sendEmptyMessage(0);
                    }
                };
                feedback_update_thread.start();
            } else if (paymentStatus.toUpperCase().equals("FAILURE")) {
                final String response[] = {""};
                Utils.loadingDialog(MainProductView.this, getResources().getString(R.string.loading_page_pdf), false).show();
                Handler feedback_update_handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
                    public void handleMessage(Message rspns) {
                        PaymentFailureTask thread_update = new PaymentFailureTask(MainProductView.this);
                        runOnUiThread(thread_update);

                    }
                };
                @SuppressLint("StaticFieldLeak") Thread feedback_update_thread = new Thread() {
                    public void run() {

                        try {

                            System.out.println("feedback_update_thread starts");
                            HttpHandler sh = new HttpHandler();
                            ArrayList<HashMap<String, String>> value = new ArrayList<>();
                            HashMap<String, String> hs = new HashMap<>();
                            hs.put("ORDERID", "" + MainProductView.this.prefs.getString(MainProductView.this, "order_id"));// order_id
                            hs.put("productid", "" + MainProductView.this.prefs.getString(MainProductView.this, "PDR_STORE_BUY_product_id"));// PDR_STORE_BUY_product_id
                            hs.put("last_id", "" + MainProductView.this.prefs.getString(MainProductView.this, "last_id"));// last_id
                            hs.put("TXNID", "" + transactionID);//tran_id
                            hs.put("TXNAMOUNT", "" + MainProductView.this.prefs.getString(MainProductView.this, "PDR_STORE_BUY_dis_amount"));// PDR_STORE_BUY_dis_amount
                            hs.put("PAYMENTMODE", "UPI");
                            hs.put("CURRENCY", "INR");
                            hs.put("STATUS", "TXN_FAILURE");//status
                            hs.put("RESPMSG", "Txn Failure");


                            value.add(hs);
                            response[0] = sh.postRequest("https://www.store.example/pdf_store/paytm/response_gpay.php", value);
                            System.out.println("feedback_update_thread ends");
                        } catch (Exception e) {

                        }
                        feedback_update_handler.sendEmptyMessage(0);
                    }
                };
                feedback_update_thread.start();
            }
        }

    }
    public static void startUpiPayment(Context context, String payableAmount, Dialog dialog, String type) {

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", "merchant@upi")
                .appendQueryParameter("pn", "Example Store")
                .appendQueryParameter("tr", ""+payableAmount)
                .appendQueryParameter("tn", context.getSharedPreferences("pdfstore_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_" + "PDR_STORE_BUY_title", ""))
                .appendQueryParameter("am", ""+context.getSharedPreferences("pdfstore_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_" + "PDR_STORE_BUY_dis_amount", ""))
                .appendQueryParameter("cu", "INR")
                .build();

        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        if (type.equals("other_upi")) {
            Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");
            if (null != chooser.resolveActivity(context.getPackageManager())) {
                ((Activity) context).startActivityForResult(chooser, 1000);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                Toast.makeText(context,"No UPI app found, please install one to continue",Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                // Limits the intent to the given package; if that app is missing, the launch
                // throws ActivityNotFoundException, which is caught to show a toast, and the
                // dialog is left open.
                upiPayIntent.setPackage(type);
                ((Activity)context).startActivityForResult(upiPayIntent, 1000);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context,"Something went wrong... Please try again...",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Must run on a looper thread with an Activity context. response is a one-element array so the
     * worker thread can store the server reply and UpiPaymentTask can read it later. The campaign
     * gets an "_UPI" suffix, so a stored campaign "home" is sent as "home_UPI".
     */
    public static void startPaymentRequest(final Context context,final Dialog dialog, final String type){
        final SharedPreference prefs = new SharedPreference();
        final String response[] = {""};
        Utils.loadingDialog(context, context.getResources().getString(R.string.loading_page_pdf), false).show();
        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
            public void handleMessage(Message rspns) {
                UpiPaymentTask thread_update = new UpiPaymentTask(response, prefs, context, dialog, type);
                ((Activity)context).runOnUiThread(thread_update);

            }
        };
        @SuppressLint("StaticFieldLeak") Thread thread = new Thread() {
            public void run() {

                try {

                    System.out.println("feedback_update_thread starts");
                    HttpHandler sh = new HttpHandler();
                    ArrayList<HashMap<String, String>> value = new ArrayList<>();
                    HashMap<String, String> hs = new HashMap<>();
                    hs.put("action","payment");
                    hs.put("campaign",prefs.getString(context, "campaign")+"_UPI");
                    hs.put("productid",prefs.getString(context, "PDR_STORE_BUY_product_id")+"");
                    hs.put("phonenumber", prefs.getString(context, "mobile_no")+"");
                    value.add(hs);
                    response[0] = sh.postRequest("https://www.store.example/pdf_store/paytm/pgRedirect_gpay.php", value);
                    System.out.println("feedback_update_thread ends " + response[0]);
                } catch (Exception e) {

                }
                // Sent even when the request throws, so UpiPaymentTask still runs, with
                // response[0] left as "" in that case.
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_product_view_pdf);

        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);

        // Shows the up arrow, which onOptionsItemSelected routes to the exit dialog.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("PDF Book Store");
        getSupportActionBar().setTitle("PDF Book Store");


        // Toolbar and app bar both take the theme color from Utils so they match.
        toolbar.setBackgroundColor(Utils.getThemeColor(this));
        appBarLayout.setBackgroundColor(Utils.getThemeColor(this));


        tabLayout = findViewById(R.id.tabs);
        container = findViewById(R.id.container);
        // Reset per instance so that onResume performs the first list load for this activity.
        initialized = 0;
        Bundle b = getIntent().getExtras();

        try {

            b.getString("from");

        } catch (Exception ignored) {

        }
        // Defaults are stored only when no language is saved yet. Utils.languageCode maps to a
        // name and an id; for example "ta" stores "Tamil" and "2". Any other code leaves both
        // unset.
        if (prefs.getString(this, "Language").equals("")) {
            if (Utils.languageCode.equals("en")){

                prefs.putString(this, "Language", "English");
                prefs.putString(this, "Language_id", "1");
            }else if (Utils.languageCode.equals("ta")){
                prefs.putString(this, "Language", "Tamil");
                prefs.putString(this, "Language_id", "2");

            }else if (Utils.languageCode.equals("te")){
                prefs.putString(this, "Language", "TELUGU");
                prefs.putString(this, "Language_id", "3");

            }else if (Utils.languageCode.equals("hi")){
                prefs.putString(this, "Language", "HINDI");
                prefs.putString(this, "Language_id", "4");
            }else if (Utils.languageCode.equals("kn")){
                prefs.putString(this, "Language", "Kannada");
                prefs.putString(this, "Language_id", "5");

            }
        }

        // addTab selects a tab only when the layout is still empty, so "All PDF" at position 0
        // starts selected and "My PDF" at position 1 does not.
        TabLayout.Tab tab1 = MainProductView.tabLayout.newTab();
        tab1.setText("All PDF");
        MainProductView.tabLayout.addTab(tab1, MainProductView.tabLayout.getTabCount() == 0);
        TabLayout.Tab tab2 = MainProductView.tabLayout.newTab();
        tab2.setText("My PDF");
        MainProductView.tabLayout.addTab(tab2, MainProductView.tabLayout.getTabCount() == 0);
        // Tab positions map straight to showFragment: 0 shows all PDFs and 1 shows the user's
        // PDFs. The listener is added after the tabs, so adding them triggers no load.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());

            }

            public void onTabReselected(TabLayout.Tab tab) {

            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(listener);

        // Without a "Success" status, the default list is loaded here and onResume hides the tabs.
        // With one, onResume does the first load because initialized is 0.
        if (!prefs.getString(this, "status").equals("Success") && pendingLoad == 0) {
            pendingLoad = 1;
            showFragment(-1);
        }
        // The flag is saved before the dialog is shown, so the first-run info appears only once
        // per preference store.
        if (prefs.getInt(this, "PDFSTORE_INFO_DIA") == 0) {
            prefs.putInt(this, "PDFSTORE_INFO_DIA", 1);
            showInfoDialog(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dash_menu_pdf, menu);
        // Filter and favourite items are hidden; the help and dashboard items stay visible with
        // store icons.
        MenuItem gridmenu = menu.findItem(R.id.action_filter);
        MenuItem my_pdf = menu.findItem(R.id.action_dash);
        MenuItem help = menu.findItem(R.id.action_call);
        MenuItem fav = menu.findItem(R.id.action_fav);
        help.setVisible(true);
        gridmenu.setVisible(false);
        fav.setVisible(false);
        my_pdf.setIcon(R.drawable.contect_pdf);
        help.setIcon(R.drawable.pdf_store_help_pdf);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent evt) {
        // Back is consumed and opens the exit dialog instead of finishing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, evt);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are distinct, so each separate if handles one item. Up behaves like back.
        if (item.getItemId() == android.R.id.home) {

            showExitDialog();
        }
        if (item.getItemId() == R.id.action_call) {

            showInfoDialog(1);

        }

        // Needs a network. Users whose status is "Success" go to GroupActivity, others to
        // MainActivity.
        if (item.getItemId() == R.id.action_dash) {
            if (Utils.isNetworkAvailable(MainProductView.this)) {
                if (prefs.getString(this, "status").equals("Success")){
                    startActivity(new Intent(MainProductView.this, GroupActivity.class));
                }else {
                    startActivity(new Intent(MainProductView.this, MainActivity.class));
                }
            } else {
                Utils.showToast(this, getResources().getString(R.string.no_network_pdf));
            }

        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Tabs are shown only for a "Success" status, with three cases: a pending tab request, a
        // first load, or a refresh.
        if (prefs.getString(this, "status").equals("Success")) {
            // PayementStatus and Payment_Webview set "onload" together with tab 1, which is "My
            // PDF". The flag is cleared first so the switch happens once, and selecting the tab
            // fires the listener that swaps the fragment.
            if (prefs.getString(this,"but_click_load").equals("onload")){
                prefs.putString(this, "but_click_load", "");
                // select the tab stored before returning here
                tabLayout.getTabAt(prefs.getInt(this,"tabs_pos_but_click")).select();
                tabLayout.setVisibility(View.VISIBLE);
                initialized = 1;
            } else if (initialized == 0) {
                initialized = 1;
                tabLayout.setVisibility(View.VISIBLE);
                showFragment(-1);
            } else if (AllPdfFragment.adapter != null) {
                // tell the list adapter that its data changed
                AllPdfFragment.adapter.notifyDataSetChanged();
            }
        } else  {

            // Tabs stay hidden until the status becomes "Success".
            tabLayout.setVisibility(View.GONE);

        }
        // Cleared on every resume so a buy flag set elsewhere does not survive a return to this
        // screen.
        prefs.putString(this, "PDR_STORE_BUY", "");

        // Reapplied on each resume because another screen may have changed the locale.
        Utils.applyLocale(this, Utils.languageCode);
    }

    @Override
    protected void onDestroy() {
        // Compared with this activity's own view so that a newer instance's tab layout is not
        // cleared.
        if (tabLayout != null && tabLayout == findViewById(R.id.tabs)) {
            tabLayout = null;
        }
        super.onDestroy();
    }

    /**
     * Reuses the info layout with the cancel card shown, so both buttons appear; their actions
     * live in ExitNoListener and ExitYesListener.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(MainProductView.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia_pdf);

        Button yes = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        Button no = (AppCompatButton) dialog.findViewById(R.id.btncancel);
        TextView txt = (AppCompatTextView) dialog.findViewById(R.id.textt);
        CardView cancelcard = dialog.findViewById(R.id.cancel_card);
        CardView okcard = dialog.findViewById(R.id.ok_card);
        AppCompatTextView drt = dialog.findViewById(R.id.textView1);

        cancelcard.setVisibility(View.VISIBLE);

        drt.setText(getResources().getString(R.string.exit_title_pdf));

        no.setText(getResources().getString(R.string.exit_no_pdf));
        yes.setText(getResources().getString(R.string.exit_yes_pdf));
        txt.setText(getResources().getString(R.string.exit_dia_pdf));

        no.setOnClickListener(new ExitNoListener(dialog));
        yes.setOnClickListener(new ExitYesListener(this, dialog));
        // Showing a dialog on a finishing activity can throw a window token error, so it is
        // skipped then.
        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Clears the container's views, then loads by position: 0 removes the current fragment and
     * replaces it with a new list, 1 adds the user's list tagged "myview", and any other value
     * (onCreate and onResume pass -1) adds the list without a tag. Exceptions are printed and
     * leave the container as it is.
     */
    public void showFragment(int pos) {
        container.removeAllViews();
        try {
            if (pos == 0) {
                Fragment wv = new AllPdfFragment();
                // remove the fragment in the container, then put the list in its place
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Removal and replacement are committed as two separate transactions.
                transaction.remove(getSupportFragmentManager().findFragmentById(R.id.container));
                transaction.commit();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, wv,wv.toString());
                transaction.commit();
            } else if (pos == 1) {
                MyPdfFragment pv = new MyPdfFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.container, pv, "myview");
                transaction.commit();
            } else {
                AllPdfFragment wv = new AllPdfFragment();

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.container, wv, (null));
                transaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pos 0 shows the first-run text and any other value shows the help text. The cancel card is
     * hidden so only OK appears, and the dialog also closes by back or an outside tap.
     */
    public void showInfoDialog(int pos) {
        Dialog dialog = new Dialog(MainProductView.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia_pdf);
        dialog.setCancelable(true);


        Button yes = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        Button no = (AppCompatButton) dialog.findViewById(R.id.btncancel);
        TextView txt = (AppCompatTextView) dialog.findViewById(R.id.textt);
        CardView cancelcard = dialog.findViewById(R.id.cancel_card);
        CardView okcard = dialog.findViewById(R.id.ok_card);
        AppCompatTextView drt = dialog.findViewById(R.id.textView1);

        cancelcard.setVisibility(View.GONE);

        if (pos == 0) {
            txt.setText(getResources().getString(R.string.info_pdf));
        } else {
            txt.setText(getResources().getString(R.string.info_1_pdf));
        }
        yes.setText(getResources().getString(R.string.ok_pdf));
        yes.setOnClickListener(new InfoOkListener(dialog));
        no.setOnClickListener(new InfoCancelListener(dialog));

        if (!isFinishing()) {
            dialog.show();
        }
    }

}
