package com.nj.baijiayun.basic.widget.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread: onTick every countDownInterval with the time left, then onFinish.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            long start = SystemClock.elapsedRealtime();
            onTick(left);
            if (cancelled) {
                return;
            }
            // The next tick comes one interval later, or at the end if that is sooner; the time
            // spent in onTick is taken off.
            long delay = Math.min(left, countDownInterval) - (SystemClock.elapsedRealtime() - start);
            handler.postDelayed(this, Math.max(0, delay));
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized CountDownTimer start() {
        cancelled = false;
        handler.removeCallbacks(tick);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
