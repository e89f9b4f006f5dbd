/*
 * Bottom sheet with a WheelView picker and confirm and cancel buttons. The wheel's selection
 * callback keeps selectedId current, and setItems sets it to the default item's id. Confirm
 * reports that id to ConfirmListener and dismisses; cancel only dismisses.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nj.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.WheelBean;
import com.nj.baijiayun.module_common.widget.WheelView;

import java.util.List;

public class CustomCommonBottomDialog extends BaseBottomDialog {

    private TextView cancelView, confirmView;
    private WheelView wheelView;
    private ConfirmListener confirmListener;
    private String selectedId;

    public interface OnWheelItemClickListener {
        void onWheelItemClick(int position, View view, String text);
    }

    public CustomCommonBottomDialog(Context context) {
        super(context);
        setContentView(R.layout.common_custom_bottom_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        wheelView = findViewById(R.id.wheel);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // selectedId is null if setItems was never called; the dialog dismisses
                    // whether or not a listener is set.
                    confirmListener.onConfirm(selectedId);
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wheelView.setOnWheelViewListener(new com.nj.baijiayun.module_common.widget.WheelView.OnWheelViewListener() {

            @Override
            public void onWheelSelected(String selectedId, String selectedText) {
                // Qualified with the outer class because the parameter shadows the field.
                CustomCommonBottomDialog.this.selectedId = selectedId;
            }
        });
    }

    /**
     * defIndex must be a valid index into items, otherwise get throws IndexOutOfBoundsException.
     * The default id is read straight from the list, so confirming without scrolling still reports
     * it.
     */
    public CustomCommonBottomDialog setItems(List<WheelBean> items, int defIndex) {
        wheelView.setOffset(2);
        wheelView.setItems(items);
        selectedId = items.get(defIndex).getId();
        wheelView.setSeletion(defIndex);
        return this;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm(String id);
    }
}
