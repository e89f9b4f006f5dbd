/*
 * Centered dialog built from common_dialog, with a main text line, a tv_title line, optional
 * inserted content and up to two buttons. Each builder method sets text and visibility and returns
 * this, so calls can be chained before show(). show() sets the window to 80% of the display width.
 * A button tap calls its callback if one is set and otherwise dismisses, so a callback must
 * dismiss the dialog itself.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_common.R;

public class CommonMDDialog extends Dialog {

    private TextView negativeView, positiveView, contentView, titleView;
    private View dividerView;
    private String title, subTitle, positiveText, negativeText;
    private NegativeCallback negativeCallback;
    private PositiveCallback positiveCallback;
    private LinearLayout containerLayout;

    /**
     * Returns the content_txt view that setTitle fills, so callers can restyle it.
     */
    public TextView getContentTextView() {
        return contentView;
    }

    public CommonMDDialog(@NonNull Context context) {
        this(context, R.style.BasicCommonDialog);
    }

    public CommonMDDialog setTitleRes(@StringRes int titleId) {
        return setTitle(getContext().getString(titleId));
    }

    /**
     * Writes into content_txt, not tv_title, and makes it visible; setSubTitle is the method that
     * fills tv_title.
     */
    public CommonMDDialog setTitle(String text) {
        title = text;
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(title);
        return this;
    }

    public CommonMDDialog setContentView2(@LayoutRes int contentViewId) {
        View view = View.inflate(getContext(), contentViewId, null);
        return addContentView(view);
    }

    /**
     * Inserts at index 1, after the container's first child, with MATCH_PARENT (-1) width and
     * WRAP_CONTENT (-2) height. Each call uses index 1, so a second view lands above the first.
     */
    public CommonMDDialog addContentView(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                -1,
                -2);
        containerLayout.addView(view, 1, params);
        return this;
    }

    public CommonMDDialog setNegativeButton(@StringRes int textId) {
        return setNegativeButton(getContext().getString(textId));
    }

    /**
     * Stores its text in positiveText, which setPositiveButton checks; setPositiveButton stores in
     * negativeText, which is checked here. The divider therefore shows once the second button is
     * set, provided the first one had non-empty text.
     */
    public CommonMDDialog setNegativeButton(String text) {
        positiveText = text;
        negativeView.setVisibility(View.VISIBLE);
        negativeView.setText(positiveText);
        if (!StringUtils.isEmpty(negativeText)) {
            dividerView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * One object serves both buttons, because DialogCallback extends both interfaces.
     */
    public CommonMDDialog setCallback(DialogCallback callback) {
        negativeCallback = callback;
        positiveCallback = callback;
        return this;
    }

    public CommonMDDialog setNegativeCallback(NegativeCallback callback) {
        negativeCallback = callback;
        return this;
    }

    public CommonMDDialog setPositiveCallback(PositiveCallback callback) {
        positiveCallback = callback;
        return this;
    }

    public interface NegativeCallback {
        void onNegativeClick();
    }

    public interface PositiveCallback {
        void onPositiveClick();
    }

    public interface DialogCallback extends NegativeCallback, PositiveCallback {

    }

    public CommonMDDialog setPositiveButton(@StringRes int textId) {
        return setPositiveButton(getContext().getString(textId));
    }

    public CommonMDDialog setPositiveButton(String text) {
        negativeText = text;
        positiveView.setVisibility(View.VISIBLE);
        positiveView.setText(negativeText);
        if (!StringUtils.isEmpty(positiveText)) {
            dividerView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CommonMDDialog setSubTitle(@StringRes int textId) {
        return setSubTitle(getContext().getString(textId));
    }

    public CommonMDDialog setSubTitle(String content) {
        subTitle = content;
        titleView.setText(subTitle);
        return this;
    }

    /**
     * Sizing happens after super.show on every show. A 1080px-wide display gives an 864px-wide
     * window, and the height wraps its content.
     */
    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (display.getWidth() * 0.8);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }


    /**
     * Field initializers run before the constructor body, so both listeners already exist when the
     * constructor attaches them.
     */
    private View.OnClickListener positiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A set callback replaces the default dismiss entirely.
            if (positiveCallback != null) {
                positiveCallback.onPositiveClick();
            } else {
                dismiss();
            }
        }
    };

    private View.OnClickListener negativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (negativeCallback != null) {
                negativeCallback.onNegativeClick();
            } else {
                dismiss();
            }
        }
    };

    /**
     * Looks up every view right after setContentView; all builder methods depend on these fields
     * being non-null.
     */
    public CommonMDDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_dialog);
        negativeView = (TextView) findViewById(R.id.negative_txt);
        positiveView = (TextView) findViewById(R.id.positive_txt);
        titleView = (TextView) findViewById(R.id.tv_title);
        dividerView = (View) findViewById(R.id.divider_view);
        contentView = (TextView) findViewById(R.id.content_txt);
        containerLayout = (LinearLayout) findViewById(R.id.container_layout);
        positiveView.setOnClickListener(positiveClickListener);
        negativeView.setOnClickListener(negativeClickListener);
    }


}
