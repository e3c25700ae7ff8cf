package quiz.core;

/** Holds the one countdown of the quiz screen, so the screen can pause and resume it. */
public class CountdownManager {
	private static final CountdownManager INSTANCE = new CountdownManager();

	public static CountdownTimerBase currentTimer;

	public static CountdownManager getInstance() {
		return INSTANCE;
	}

	public void pause() {
		if (currentTimer != null) {
			currentTimer.pause();
		}
	}

	/** A countdown whose ticks and end go to the quiz screen's listener. */
	public static class PausableTimer extends CountdownTimerBase {
		private final QuizTimerListener listener;

		public PausableTimer(long millisInFuture, long countDownInterval, boolean runAtStart, QuizTimerListener listener) {
			super(millisInFuture, countDownInterval, runAtStart);
			this.listener = listener;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			listener.onTick(millisUntilFinished);
		}

		@Override
		public void onFinish() {
			listener.onFinish();
		}
	}
}
