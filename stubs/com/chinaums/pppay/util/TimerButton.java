// Stand-in for the ChinaUMS pay plugin SDK: a "get code" button that counts down before it can be
// pressed again.
package com.chinaums.pppay.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

public class TimerButton extends Button {
    private CountDownTimer timer;
    private CharSequence idleText;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Disables the button for {@code seconds}, showing the seconds left, then enables it again and
     * runs {@code onFinish} if given. The input gets the focus for the code.
     */
    public void startCountdown(Context context, int seconds, EditText input, final Runnable onFinish) {
        if (timer != null) {
            timer.cancel();
        }
        if (idleText == null) {
            idleText = getText();
        }
        if (input != null) {
            input.requestFocus();
        }
        setEnabled(false);
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                setText(idleText);
                setEnabled(true);
                timer = null;
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        }.start();
    }
}
