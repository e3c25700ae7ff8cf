package quiz.core;

import android.widget.Toast;

import brinoria.quiz.Multiplayer_load_qus;

/** The quiz screen's 90 second countdown: shows the time left; when it runs out the round ends. */
public class QuizTimerListener {
	private final Multiplayer_load_qus activity;

	public QuizTimerListener(Multiplayer_load_qus activity) {
		this.activity = activity;
	}

	public void onTick(long millisUntilFinished) {
		activity.updateTimerText((int) (millisUntilFinished / 1000));
	}

	public void onFinish() {
		activity.updateTimerText(0);
		Toast.makeText(activity, "Time Up", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
