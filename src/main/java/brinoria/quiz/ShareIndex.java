package brinoria.quiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ShareIndex extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String shareText = "";
        String action= intent.getAction();
        String dataString = intent.getDataString();
        Uri intentdata= intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && dataString != null) {
            String link = intentdata.toString();
            link = link.replaceAll("gkquiz://gkquiz_pdf_share/", shareText);
            // Takes at most the first 6 characters that remain after the prefix is removed.
            shareText = shareText + link.substring(0, Math.min(6, link.length()));
            System.out.println("Main_Indexing1 " + shareText);
            // Only the share: form is handled; in the example, the text after those six characters
            // decodes to Hello World. If the encoding is unsupported, the shared text falls back
            // to empty.
            if (shareText.equals("share:")) {
                String substring = link.substring(6);
                try {
                    shareText = URLDecoder.decode(substring, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    shareText = "";
                }
                System.out.println("Main_Indexing1 " + shareText);
                String message = "To know the interesting facts and to enhance your knowledge across the universe, try this  General Knowledge Quiz App: Learn and Practice\nhttps://quizapp.example/get\n" + shareText + " \n\n Sharpen your IQ and improve your skills with the GK Quiz android app\n\nhttps://quizapp.example/get";
                Intent shareIntent = new Intent(this, Share_Activity.class);
                shareIntent.setFlags(335544320);
                shareIntent.putExtra("message", message);
                shareIntent.putExtra("title", "GK QUIZ");
                startActivity(shareIntent);
                // finish closes this screen, so Back does not return to it.
                finish();
            }
        }
    }
}
