package brinoria.pdf.store.library;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pdfstore.lib.helper.SharedPreference;

import brinoria.quiz.R;

/** The store's account, opened from its account button once signed in: shows the mobile number. */
public class GroupActivity extends AppCompatActivity {
    public SharedPreference prefs = new SharedPreference();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pdf);
        TextView account = findViewById(R.id.account_txt);
        account.setText(prefs.getString(this, "mobile_no"));
    }
}
