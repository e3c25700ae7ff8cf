package brinoria.pdf.store.library;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import pdfstore.lib.helper.SharedPreference;

import brinoria.quiz.R;

/**
 * The store's sign-in, opened from the store's account button while not signed in: keeps the
 * mobile number (sent with payment requests) and marks the store signed in ("status" "Success"),
 * which shows the All PDF / My PDF tabs.
 */
public class MainActivity extends AppCompatActivity {
    public SharedPreference prefs = new SharedPreference();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_pdf);
        EditText mobile = findViewById(R.id.mobile_no_edt);
        Button signIn = findViewById(R.id.sign_in_btn);
        signIn.setOnClickListener(v -> {
            prefs.putString(this, "mobile_no", mobile.getText().toString().trim());
            prefs.putString(this, "status", "Success");
            finish();
        });
    }
}
