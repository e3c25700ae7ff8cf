package shared.core.country;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import brinoria.quiz.countryquiz.MainActivity;

/** Sets the language of the speech engine that MainActivity.onResume builds anew. */
public class TtsResumeInitListener implements TextToSpeech.OnInitListener {
	private final MainActivity activity;

	public TtsResumeInitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			activity.tts.setLanguage(Locale.US);
		}
	}
}
