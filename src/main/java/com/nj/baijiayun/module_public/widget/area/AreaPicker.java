/*
 * Adapts the generic wheel picker to Area items. It keeps its own list of areas, hands that list
 * to the wheel, resets the wheel to the first entry on each reload, and forwards wheel selections
 * to a single area listener.
 */
package com.nj.baijiayun.module_public.widget.area;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class AreaPicker extends WheelDataPicker<Area> {
    private int areaIndex;
    private List<Area> areaList = new ArrayList<>();
    private OnAreaSelectedListener onAreaSelectedListener;

    public int getAreaIndex() {
        return areaIndex;
    }

    public void setAreaList(List<Area> areaList) {
        // The internal list is cleared and refilled rather than replaced, so the wheel keeps
        // receiving the same list object; null therefore empties the column.
        this.areaList.clear();
        if (areaList != null) {
            this.areaList.addAll(areaList);
        }
        setDataList(this.areaList);
        // Each reload jumps back to index 0 with animation, so a cascading column always starts at
        // its first child.
        setSelectedArea(0);
    }

    public AreaPicker(Context context) {
        this(context, null);
    }

    public AreaPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        setItemMaximumWidthText("0000");
        // The wheel's third value arrives as value in the area listener, and AreaGroupPicker
        // stores it as the code. When no area listener is set, selections are dropped.
        setOnWheelChangeListener(new WheelDataPicker.OnWheelChangeListener<Area>() {
            @Override
            public void onWheelSelected(Area item, String itemText, String type) {
                if (onAreaSelectedListener != null)
                    onAreaSelectedListener.onAreaSelected(item, itemText, type);
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
    }

    public void setOnAreaSelectedListener(OnAreaSelectedListener onAreaSelectedListener) {
        this.onAreaSelectedListener = onAreaSelectedListener;
    }

    /**
     * 滚轮选中切换监听
     */
    public interface OnAreaSelectedListener {
        /**
         * 滚轮切换选中回掉
         */
        void onAreaSelected(Area item, String name, String value);
    }


    /**
     * 设置当前选中数据的索引
     *
     * @param selectedIndex 选中数据的索引
     */
    public void setSelectedArea(int selectedIndex) {
        selectArea(selectedIndex, true);
    }

    /**
     * 选中数据的索引
     *
     * @param selectedIndex 选中数据的索引
     */
    public void selectArea(int selectedIndex, boolean animated) {
        setCurrentPosition(selectedIndex, animated);
    }
}
