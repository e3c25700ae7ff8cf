package quiz.core;

import android.view.View;

import brinoria.quiz.Multiplayer_load_qus;

/** Option card 4: records the pick, colours and locks the cards, and moves on a second later. */
public class OptionFourListener implements View.OnClickListener {
	private final Multiplayer_load_qus activity;

	public OptionFourListener(Multiplayer_load_qus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(4, activity.option4Card);
		activity.updateOptionColors();
		activity.scheduleNextQuestion();
	}
}
