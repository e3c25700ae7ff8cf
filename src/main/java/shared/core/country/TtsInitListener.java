package shared.core.country;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import brinoria.quiz.countryquiz.MainActivity;

/** Sets the language of the country home's speech engine once it has started. */
public class TtsInitListener implements TextToSpeech.OnInitListener {
	private final MainActivity activity;

	public TtsInitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			activity.tts.setLanguage(Locale.US);
		}
	}
}
