package quiz.core;

import android.view.View;

import brinoria.quiz.Multiplayer_load_qus;

/** Option card 3: records the pick, colours and locks the cards, and moves on a second later. */
public class OptionThreeListener implements View.OnClickListener {
	private final Multiplayer_load_qus activity;

	public OptionThreeListener(Multiplayer_load_qus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(3, activity.option3Card);
		activity.updateOptionColors();
		activity.scheduleNextQuestion();
	}
}
