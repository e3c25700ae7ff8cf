package quiz.core;

import android.view.View;

import brinoria.quiz.Multiplayer_load_qus;

/** Option card 1: records the pick, colours and locks the cards, and moves on a second later. */
public class OptionOneListener implements View.OnClickListener {
	private final Multiplayer_load_qus activity;

	public OptionOneListener(Multiplayer_load_qus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(1, activity.option1Card);
		activity.updateOptionColors();
		activity.scheduleNextQuestion();
	}
}
