/*
 * A centred dialog around a caller's view: the constructor applies the BasicCommonDialog style,
 * setCustomView sets the content, and build (also reached through init and setDefaults) sizes the
 * window. build changes the window's attributes in place, and every one of these methods returns
 * the dialog so the calls can be chained.
 */
package com.nj.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lorlarel.xueyoufang.R;

/**
 * Centred dialog that shows a caller-supplied view on a transparent window, 80% of the screen
 * wide.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.BasicCommonDialog);
    }

    /**
     * Applies the window defaults: transparent background, centred, 80% of the screen wide.
     */
    public CommonDialog build() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 80% of the display width, truncated, so a display 1080 px wide gives
            // 864 px; the height wraps the content.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return this;
    }

    public CommonDialog init() {
        return build();
    }

    public CommonDialog setDefaults() {
        return build();
    }

    public CommonDialog setCustomView(View view) {
        setContentView(view);
        return this;
    }
}
