// Stand-in for the live-class UI SDK's dialog base (com.baijiayun.liveuibase.base.BaseDialogFragment): a
// DialogFragment that puts getLayoutId() into the uibase_dialog_base frame (title bar with close button).
package com.baijiayun.liveuibase.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.liveuibase.databinding.UibaseDialogBaseBinding;

public abstract class BaseDialogFragment extends DialogFragment {
    private UibaseDialogBaseBinding baseBinding;
    private View contentView;

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState, Bundle arguments);

    /** The view inflated from getLayoutId(). */
    public View getContentView() {
        return contentView;
    }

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
        baseBinding = UibaseDialogBaseBinding.inflate(inflater, container, false);
        contentView = inflater.inflate(getLayoutId(), baseBinding.dialogBaseContent, false);
        baseBinding.dialogBaseContent.addView(contentView);
        baseBinding.dialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        init(savedInstanceState, getArguments());
        return baseBinding.getRoot();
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

    public void hideTitleBar() {
        if (baseBinding != null) {
            baseBinding.dialogBaseTitleContainer.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        if (baseBinding != null) {
            baseBinding.dialogBaseTitle.setText(title);
        }
    }

    protected boolean hasWindowAnim() {
        return true;
    }

    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
        windowParams.dimAmount = 0.5f;
        if (hasWindowAnim()) {
            windowParams.windowAnimations = android.R.style.Animation_Dialog;
        }
    }

    public void showToast(String msg) {
        if (getContext() != null && msg != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
