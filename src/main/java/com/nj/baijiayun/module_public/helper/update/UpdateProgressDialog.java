/*
 * Dialog that shows download progress in a circular view inflated from its layout; setProgress
 * forwards each value to that view.
 */
package com.nj.baijiayun.module_public.helper.update;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.nj.baijiayun.basic.widget.CircleProgressView;
import com.nj.baijiayun.module_public.R;

public class UpdateProgressDialog extends Dialog {

    private CircleProgressView progressView;

    public UpdateProgressDialog(@NonNull Context context) {
        // Defaults to the shared basic dialog style.
        this(context, R.style.BasicCommonDialog);
    }

    public void setProgress(int pro) {
        progressView.setProgress(pro);
    }

    public UpdateProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_dialog_update_dialog);
        progressView = findViewById(R.id.progress_circular);
    }
}
