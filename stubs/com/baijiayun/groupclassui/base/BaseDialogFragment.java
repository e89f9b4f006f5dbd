// Stand-in for the small-class UI SDK's dialog base (com.baijiayun.groupclassui.base.BaseDialogFragment): a
// DialogFragment without title that inflates getLayout() and lets subclasses adjust the window.
package com.baijiayun.groupclassui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Builds a dialog without title, inflates getLayout() and hands the view to initView; at each
 * onStart it passes the window attributes to setWindowParams and applies them.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int getLayout();

    protected abstract void initView(View view);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            setWindowParams(params);
            window.setAttributes(params);
        }
    }

    /** Dims what is behind the dialog; subclasses set size and gravity. */
    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
        windowParams.dimAmount = 0.5f;
    }
}
