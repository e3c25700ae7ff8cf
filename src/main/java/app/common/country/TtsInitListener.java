package app.common.country;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import brinoria.quiz.countryquiz.Learn_activity;

/** Sets the language of the learn list's speech engine once it has started. */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    private final Learn_activity activity;

    public TtsInitListener(Learn_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.textToSpeech.setLanguage(Locale.US);
        }
    }
}
