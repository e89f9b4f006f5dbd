/*
 * Loading dialog with an animated LoadingView and an optional message. show() starts the animation
 * before showing the dialog, and dismiss() stops it before closing.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.nj.baijiayun.module_common.R;

public class IosLoadingDialog extends Dialog {

    private String message;
    private LoadingView loadingView;
    private TextView messageView;
    public IosLoadingDialog(@NonNull Context context) {
        this(context, R.style.BasicCommonDialog);
    }

    public IosLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.BasicCommonDialog);
        setContentView(R.layout.common_loading_dialog);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        messageView = (TextView) findViewById(R.id.loading_msg);
        // Outside touches do not close it; every other cancel setting keeps the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    public IosLoadingDialog setMessage(@StringRes int messageId){
        return setMessage(getContext().getString(messageId));
    }

    /**
     * A null or empty message hides the text view; the text is assigned in both cases.
     */
    public IosLoadingDialog setMessage(String message){
        this.message = message;
        if(message != null && message.length() > 0){
            messageView.setVisibility(View.VISIBLE);
        }else{
            messageView.setVisibility(View.GONE);
        }
        messageView.setText(this.message);
        return this;
    }

    @Override
    public void dismiss() {
        // Stops the animation before the window is removed.
        loadingView.stop();
        super.dismiss();
    }

    @Override
    public void show() {
        loadingView.start();
        super.show();
    }
}
