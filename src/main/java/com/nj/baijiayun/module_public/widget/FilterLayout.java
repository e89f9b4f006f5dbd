/*
 * A drop-down view whose content is a FilterView created at construction. setCallBack wraps the
 * caller's callback so the drop-down closes before the selection is handed on, and setData passes
 * the items straight to the FilterView.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.nj.baijiayun.module_common.widget.FilterView;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownView;

import java.util.List;

public class FilterLayout extends DropDownView {
    private FilterView filterView;

    public FilterLayout(Context context) {
        this(context, null);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilterView(context);
    }

    private void initFilterView(Context context) {
        filterView = new FilterView(context);
        setContentView(filterView);
    }

    public FilterView getFilterView() {
        return filterView;
    }

    public void setCallBack(FilterView.OnFilterCallBack callBack) {
        // Each call replaces the FilterView's earlier wrapper. With a null callBack, a filter
        // action still closes the drop-down.
        filterView.setCallBack(new FilterView.OnFilterCallBack() {
            @Override
            public void onFilter(List<Integer> selectedMap) {
                FilterLayout.this.close();
                if (callBack != null)
                    callBack.onFilter(selectedMap);
            }
        });

    }

    public void setData(List<FilterView.FilterItem> data) {
        filterView.setData(data);
    }
}
