package quiz.support;

import android.view.View;

import brinoria.quiz.Play_Game_Page;

/** Option card 3: records the pick, colours and locks the cards, and moves on a second later. */
public class Op3ClickListener implements View.OnClickListener {
	private final Play_Game_Page activity;

	public Op3ClickListener(Play_Game_Page activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.answerSelected(3, activity.op3Card);
		activity.updateCardColors();
		activity.scheduleDelayed();
	}
}
