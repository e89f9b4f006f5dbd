/*
 * A dialog base with a translucent, title-less, full-screen theme that, on creation, hides the
 * bottom system UI and places a blur view beneath its content; dismiss drops any exception the
 * framework throws.
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.widgets.GaussianBlurView;

public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // Any exception from the framework dismiss is caught and discarded, so dismissing a dialog
        // that can no longer be removed returns quietly.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayUtils.hideBottomUIMenu(window);
        GaussianBlurView gaussianBlurView = new GaussianBlurView(getContext());
        // addView appends the blur view as the topmost child of the decor root, and bringing child
        // 0 (the content that was there first) to the front puts the content back above the blur.
        ViewGroup container = (ViewGroup) window.getDecorView().getRootView();
        container.addView(gaussianBlurView);
        container.getChildAt(0).bringToFront();
    }
}
