/*
 * Wraps a comment dialog with a rating and a text box. The rating bar's listener keeps the current
 * star count in rating, the confirm button checks the input and hands comment and rating to
 * CommentSubmitListener, and setCommentData switches the view to read-only for an existing
 * comment. show() resets the text and stars before opening, so setCommentData must be called after
 * show for its values to stay visible.
 */
package com.nj.baijiayun.module_public.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_common.helper.DialogHelper;
import com.nj.baijiayun.module_common.widget.MyRatingBar;
import com.nj.baijiayun.module_public.R;

public class CommentDialog {
    private final MyRatingBar ratingBar;
    private final EditText commentEdit;
    Button confirmButton;
    private final Dialog dialog;
    private CommentSubmitListener submitListener;
    private int rating;
    private boolean commented = false;

    public interface DismissListener {
        void onDismiss(String comment, int rating);
    }

    public interface CommentSubmitListener {
        void onSubmit(String comment, int rating);
    }

    public CommentDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.public_layout_comment, null);

        ratingBar = inflate.findViewById(R.id.rating_bar);
        commentEdit = inflate.findViewById(R.id.etv);
        confirmButton = inflate.findViewById(R.id.btn_confirm);
        ImageView ivDismiss = inflate.findViewById(R.id.iv_close);

        // Stars arrive as a float and are truncated, so 4.5 is stored as 4.
        ratingBar.setOnRatingChangeListener(rating1 -> rating = (int) rating1);

        dialog = DialogHelper.with(context).applyDefaultStyle().build(inflate);

        ivDismiss.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // An already-commented dialog only confirms and closes; an empty comment keeps the
            // dialog open; a valid comment closes it only when a submit listener is set.
            if (commented) {
                ToastUtil.show(v.getContext(), "已评价");
                dismiss();
                return;
            }
            String comment = commentEdit.getText().toString();
            if (StringUtils.isEmpty(comment)) {
                ToastUtil.show(v.getContext(), "评价内容必须填写");
                return;
            }
            if (submitListener != null) {
                submitListener.onSubmit(comment, rating);
                dismiss();
            }
        });
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public CommentDialog setSubmitListener(CommentSubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * Locks the rating bar and text box and hides confirm when commented is true; an uncommented
     * entry with score 0 starts at five stars.
     */
    public void setCommentData(boolean commented, String comment, int score) {
        this.commented = commented;
        ratingBar.setClickable(!commented);
        commentEdit.setEnabled(!commented);
        this.commentEdit.setText(comment);
        ratingBar.setStar(score);
        // Places the cursor after the loaded text.
        commentEdit.setSelection(commentEdit.getText().toString().length());
        if (!commented && score == 0) {
            ratingBar.setStar(5);
        }
        confirmButton.setVisibility(commented ? View.GONE : View.VISIBLE);
    }

    public CommentDialog setDismissListener(DismissListener dismissListener) {
        if (dialog != null) {
            // Replaces any earlier dismiss listener on the dialog and reports the text and rating
            // current at dismissal, whether or not they were submitted.
            dialog.setOnDismissListener(dialog1 -> dismissListener.onDismiss(commentEdit.getText().toString(), rating));
        }
        return this;
    }

    public void show() {
        // Calls made while the dialog is already showing do nothing, so the reset happens once per
        // opening.
        if (dialog != null && !dialog.isShowing()) {
            commentEdit.setText("");
            ratingBar.setStar(5f);
            dialog.show();
        }
    }
}
