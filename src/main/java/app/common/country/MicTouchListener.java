/*
 * Turns a finger lift on the mic view into a free-form speech recognition request. The request is
 * sent back to Learn_activity with request code 100; a device with no recognizer gets a short
 * toast instead.
 */
package app.common.country;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import brinoria.quiz.countryquiz.Learn_activity;

/**
 * Mic of the learn list: starts voice input with request code 100, whose result
 * Learn_activity.onActivityResult puts into the search box.
 */
public class MicTouchListener implements View.OnTouchListener {
    private final Learn_activity activity;

    public MicTouchListener(Learn_activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the lift starts recognition, so the down and move events of the same touch do
        // nothing and one tap starts one request.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say a country");
            try {
                activity.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Voice search is not supported on this device", Toast.LENGTH_SHORT).show();
            }
        }
        // Every event is reported as consumed, so the view's own press and click handling never
        // runs.
        return true;
    }
}
