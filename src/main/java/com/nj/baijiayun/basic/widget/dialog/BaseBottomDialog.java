package com.nj.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lorlarel.xueyoufang.R;

/**
 * Dialog anchored to the bottom of the screen that slides in and out. Subclasses set the content
 * and the window size.
 */
public class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context, R.style.BasicBottomDialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BasicBottomDialogAnimation);
        }
        setCanceledOnTouchOutside(true);
    }
}
