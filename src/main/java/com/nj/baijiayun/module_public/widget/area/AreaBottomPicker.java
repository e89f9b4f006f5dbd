/*
 * Wraps an AreaGroupPicker in a full-width bottom dialog with cancel and confirm buttons, passing
 * the area data and the selection listener straight through to it. The town column is hidden here,
 * so the dialog works as a three-level picker.
 */
package com.nj.baijiayun.module_public.widget.area;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nj.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_public.R;

import java.util.List;

public class AreaBottomPicker extends BaseBottomDialog {

    private AreaGroupPicker areaPicker;
    private TextView cancelView;
    private TextView confirmView;


    public AreaBottomPicker(Context context) {
        super(context);
        setContentView(R.layout.public_dialog_area_picker);
        // Set after setContentView so the dialog spans the full screen width while its height
        // follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        areaPicker = findViewById(R.id.area_picker);
        areaPicker.setTownVisibility(false);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // Both buttons only dismiss the dialog; the chosen area reaches the caller through the
        // group listener whenever a column reports a change, not on confirm.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setAreaList(List<Area> areaList) {
        areaPicker.setAreaList(areaList);
    }

    public void setmOnAreaGroupSelectedListener(AreaGroupPicker.OnAreaGroupSelectedListener listener) {
        areaPicker.setmOnAreaGroupSelectedListener(listener);
    }
}
