package quiz.support;

/** Holds the countdown shared with the daily-test screen (none until one is set), to pause and resume it. */
public class CountdownManager {
	private static final CountdownManager INSTANCE = new CountdownManager();

	public static CountdownTimerBase timer;

	public static CountdownManager getInstance() {
		return INSTANCE;
	}

	public void pause() {
		if (timer != null) {
			timer.pause();
		}
	}
}
