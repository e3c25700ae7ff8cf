/*
 * Turns a finger lifted off the mic into a free-form speech recognition request. A device with no
 * speech recognizer gets a short toast instead of an ActivityNotFoundException.
 */
package shared.core.country;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import brinoria.quiz.countryquiz.MainActivity;

/**
 * Mic of the country home: starts voice input with request code 100, whose result
 * MainActivity.onActivityResult puts into the search box.
 */
public class MicTouchListener implements View.OnTouchListener {
	private final MainActivity activity;

	public MicTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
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
		// Every touch event is consumed, so the view gets no default click handling. Only
		// ACTION_UP starts recognition, so one tap starts it once rather than on both press and
		// release.
		return true;
	}
}
