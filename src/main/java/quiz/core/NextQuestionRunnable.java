package quiz.core;

import android.widget.Toast;

import brinoria.quiz.Multiplayer_load_qus;

/**
 * Runs a second after an answer: shows the next question with fresh cards, or, after the last one,
 * stops the countdown and ends the round.
 */
public class NextQuestionRunnable implements Runnable {
	private final Multiplayer_load_qus activity;

	public NextQuestionRunnable(Multiplayer_load_qus activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.currentIndex++;
		if (activity.currentIndex < activity.questions.size()) {
			activity.showQuestion(activity.currentIndex);
			activity.updateOptionColors();
		} else {
			if (CountdownManager.currentTimer != null) {
				CountdownManager.currentTimer.cancel();
			}
			Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
