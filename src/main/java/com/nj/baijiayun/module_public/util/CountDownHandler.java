package com.nj.baijiayun.module_public.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down from a number of seconds on the main thread, calling onTick once a second with the
 * seconds left and onFinish at the end. The view is disabled while counting.
 */
public abstract class CountDownHandler extends Handler {

    private final int totalSeconds;
    private final TextView countDownView;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                countDownView.setEnabled(true);
                onFinish(countDownView);
                return;
            }
            onTick(countDownView, left);
            left--;
            postDelayed(this, 1000);
        }
    };

    public CountDownHandler(int totalSeconds, TextView countDownView) {
        super(Looper.getMainLooper());
        this.totalSeconds = totalSeconds;
        this.countDownView = countDownView;
    }

    public void start() {
        removeCallbacks(tick);
        left = totalSeconds;
        countDownView.setEnabled(false);
        post(tick);
    }

    public void cancel() {
        removeCallbacks(tick);
        countDownView.setEnabled(true);
    }

    protected abstract void onTick(TextView countDownView, int time);

    protected abstract void onFinish(TextView countDownView);
}
