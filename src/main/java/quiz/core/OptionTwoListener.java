package quiz.core;

import android.view.View;

import brinoria.quiz.Multiplayer_load_qus;

/** Option card 2: records the pick, colours and locks the cards, and moves on a second later. */
public class OptionTwoListener implements View.OnClickListener {
	private final Multiplayer_load_qus activity;

	public OptionTwoListener(Multiplayer_load_qus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(2, activity.option2Card);
		activity.updateOptionColors();
		activity.scheduleNextQuestion();
	}
}
