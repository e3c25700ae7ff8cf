package quiz.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that can be paused and resumed: it ticks every countDownInterval ms on the main
 * looper until millisInFuture ms of running time have passed, then calls onFinish. While paused,
 * pauseTimeRemaining holds the time left (above 0 means paused); resume() starts counting that down.
 */
public abstract class CountdownTimerBase {
	public final long millisInFuture;
	public final long countDownInterval;
	public final boolean runAtStart;
	public long pauseTimeRemaining;

	private long stopTimeInFuture;
	private boolean running;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
			if (millisLeft <= 0) {
				running = false;
				onFinish();
			} else if (millisLeft < countDownInterval) {
				handler.postDelayed(this, millisLeft);
			} else {
				long lastTick = SystemClock.elapsedRealtime();
				onTick(millisLeft);
				long delay = lastTick + countDownInterval - SystemClock.elapsedRealtime();
				while (delay < 0) {
					delay += countDownInterval;
				}
				handler.postDelayed(this, delay);
			}
		}
	};

	public CountdownTimerBase(long millisInFuture, long countDownInterval, boolean runAtStart) {
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
		this.runAtStart = runAtStart;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	/** Stops the countdown; a stopped (not paused) timer does not resume. */
	public final void cancel() {
		handler.removeCallbacks(tick);
		running = false;
	}

	/** Keeps the time left and stops ticking until resume(). */
	public void pause() {
		if (running) {
			pauseTimeRemaining = Math.max(1, stopTimeInFuture - SystemClock.elapsedRealtime());
			cancel();
		}
	}

	/** Counts down the time kept by pause() (or set before the first start). */
	public void resume() {
		if (!running && pauseTimeRemaining > 0) {
			stopTimeInFuture = SystemClock.elapsedRealtime() + pauseTimeRemaining;
			pauseTimeRemaining = 0;
			running = true;
			handler.post(tick);
		}
	}
}
