/*
 * Shows the result of a purchase from the "message" extra. On "TXN_SUCCESS" it appends the product
 * id to the comma-separated "purchased_book" preference. When the user leaves with back after a
 * success, it sets the flags that make MainProductView open on the My PDF tab. The button's action
 * lives in StatusButtonListener.
 */
package brinoria.pdf.store.library;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pdfstore.lib.helper.SharedPreference;
import pdfstore.lib.helper.StatusButtonListener;

import brinoria.quiz.R;

public class PayementStatus extends AppCompatActivity {
    public String msg = "";
    public String msg_detail = "";
    public String msg_button = "";
    public String product_id = "";
    public SharedPreference prefmanager = new SharedPreference();
    public TextView btn;
    public TextView msg_detail_txt;
    @SuppressWarnings("unused")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payement_status_pdf);



        Bundle b = getIntent().getExtras();

        msg = b.getString("message");
        product_id = b.getString("product_id");


         btn = findViewById(R.id.purchasedpdf);
         msg_detail_txt = findViewById(R.id.purchasedpdf_count);
        TextView txt = findViewById(R.id.tit_txtx);
        // For example, with "purchased_book" at "12" and product_id "15" the stored list becomes
        // "12,15"; the id is appended even if it is already present.
        if (msg.equals("TXN_SUCCESS")){
            prefmanager.putString(PayementStatus.this, "view_pdf","");
            if (prefmanager.getString(this, "purchased_book").equals("")) {
                prefmanager.putString(this, "purchased_book", product_id);
            } else {
                String book = prefmanager.getString(this, "purchased_book");
                String newbook = book + "," + product_id;
                prefmanager.putString(this, "purchased_book", newbook);
            }
            txt.setText("Thank you!");
            msg_button="Done";
            msg_detail="Your transaction was SUCCESSFULLY COMPLETED. Go to My PDF, to download and read your PDF.";
        } else if (msg.equals("PENDING")){
            msg_button="Retry";
            msg_detail="Your transaction was PENDING. Please check your transaction details for further action";
        } else if (msg.equals("TXN_FAILURE")){
            msg_button="Retry";
            msg_detail="Your transaction was FAILURE. Please try again";
        }
        msg_detail_txt.setText(msg_detail);
        btn.setText(msg_button);
        btn.setOnClickListener(new StatusButtonListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent evt) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only a success sets "onload" with tab 1, so MainProductView.onResume selects "My
            // PDF".
            if (msg_button.equals("Done")) {
                prefmanager.putString(this, "but_click_load", "onload");
                prefmanager.putInt(this, "tabs_pos_but_click",1);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, evt);
    }
}
