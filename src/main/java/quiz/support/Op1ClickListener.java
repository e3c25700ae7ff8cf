package quiz.support;

import android.view.View;

import brinoria.quiz.Play_Game_Page;

/** Option card 1: records the pick, colours and locks the cards, and moves on a second later. */
public class Op1ClickListener implements View.OnClickListener {
	private final Play_Game_Page activity;

	public Op1ClickListener(Play_Game_Page activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.answerSelected(1, activity.op1Card);
		activity.updateCardColors();
		activity.scheduleDelayed();
	}
}
