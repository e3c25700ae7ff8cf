package quiz.support;

/** The pausable countdown the daily-test screen resumes: quiz.core's timer under this package's name. */
public abstract class CountdownTimerBase extends quiz.core.CountdownTimerBase {
	public CountdownTimerBase(long millisInFuture, long countDownInterval, boolean runAtStart) {
		super(millisInFuture, countDownInterval, runAtStart);
	}
}
