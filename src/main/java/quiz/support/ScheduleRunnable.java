package quiz.support;

import brinoria.quiz.Play_Game_Page;

/** Runs a second after an answer: the next question with fresh cards, or the result after the last. */
public class ScheduleRunnable implements Runnable {
	private final Play_Game_Page activity;

	public ScheduleRunnable(Play_Game_Page activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.currentIndex++;
		if (activity.currentIndex < activity.questions.size()) {
			activity.showQuestion(activity.currentIndex);
			activity.updateCardColors();
		} else {
			activity.showResultDialog();
		}
	}
}
