/*
 * Turns a TextView into a 60-count countdown button. Each click starts the shared handler and then
 * notifies the optional listener. The handler's onTick and onFinish callbacks write the remaining
 * count into a formatted string resource and then restore the send-code label.
 */
package com.nj.baijiayun.module_public.util;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.nj.baijiayun.module_public.R;

public class CountdownHelper {


    @SuppressLint("HandlerLeak")
    public static CountDownHandler  startCountdown(TextView textView, OnCountdownActionListener onCountdownActionListener) {
        // 60 is the starting count. Each tick reads its format string through the captured view's
        // context, so the view must stay attached to a context.
        CountDownHandler countDownHandler = new CountDownHandler(60, textView) {
            @Override
            protected void onTick(TextView countDownView, int time) {
                countDownView.setText(String.format(textView.getContext().
                        getString(R.string.public_get_code_fmt), time));
            }

            @Override
            protected void onFinish(TextView countDownView) {
                countDownView.setText(textView.getContext().
                        getString(R.string.common_sendcode));
            }
        };
        // The listener fires on every click right after start(). The handler is returned so the
        // caller keeps a reference to the same object the click uses.
        textView.setOnClickListener(v -> { //开启倒计时
            countDownHandler.start();
            if (onCountdownActionListener != null) {
                onCountdownActionListener.onTriggered();
            }
        });
        return countDownHandler;
    }


    public interface OnCountdownActionListener {
        void onTriggered();
    }
}
