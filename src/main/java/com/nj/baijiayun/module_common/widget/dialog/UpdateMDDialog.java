/*
 * Dialog built from a fixed layout whose views are looked up once in the constructor. The chained
 * setters write straight into those views or store the callbacks, and each returns this. A button
 * click calls its callback if one is set and otherwise just dismisses. show() resizes the window
 * each time it is shown.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nj.baijiayun.module_common.R;

/**
 * App update prompt: title, update notes and an update button; the "later" button shows only once
 * setNegativeText has been called. show() sets the width to 80% of the display.
 */
public class UpdateMDDialog extends Dialog {

    /**
     * Looked up right after setContentView, so the setters may be called before or after show().
     */
    private final TextView titleView, contentView, positiveView, negativeView;
    private PositiveCallback positiveCallback;
    private OnNegativeClickListener onNegativeClickListener;

    public interface PositiveCallback {
        void onPositiveClick();
    }

    public interface OnNegativeClickListener {
        void onNegativeClick();
    }

    public UpdateMDDialog(@NonNull Context context) {
        super(context, R.style.BasicCommonDialog);
        setContentView(R.layout.common_update_dialog);
        titleView = findViewById(R.id.tv_update_title);
        contentView = findViewById(R.id.tv_update_content);
        positiveView = findViewById(R.id.tv_update_positive);
        negativeView = findViewById(R.id.tv_update_negative);
        // When a callback is set the dialog is not dismissed here; the callback decides whether to
        // close it.
        positiveView.setOnClickListener(v -> {
            if (positiveCallback != null) {
                positiveCallback.onPositiveClick();
            } else {
                dismiss();
            }
        });
        // Same rule as the positive button: it dismisses only when no listener is set.
        negativeView.setOnClickListener(v -> {
            if (onNegativeClickListener != null) {
                onNegativeClickListener.onNegativeClick();
            } else {
                dismiss();
            }
        });
    }

    public UpdateMDDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public UpdateMDDialog setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public UpdateMDDialog setPositiveText(String text) {
        positiveView.setText(text);
        return this;
    }

    public UpdateMDDialog setNegativeText(String text) {
        negativeView.setText(text);
        // Nothing in this class hides the button again once it is shown.
        negativeView.setVisibility(View.VISIBLE);
        return this;
    }

    public UpdateMDDialog setPositiveCallback(PositiveCallback callback) {
        positiveCallback = callback;
        return this;
    }

    public UpdateMDDialog setOnNegativeClickListener(OnNegativeClickListener listener) {
        onNegativeClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width is 80% of the screen, truncated, e.g. 864 px on a 1080 px screen, and the height
        // wraps the content.
        wlp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }
}
