/*
 * Shows the names of a MajorBean list in a NumberPicker whose value is the list index. setItems
 * rebuilds the range and the labels. Selection comes either from the user scrolling, which updates
 * selectedIndex and calls the listener, or from setSeletion, which sets both without calling it.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.nj.baijiayun.module_public.bean.MajorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel over a list of grades (MajorBean), built on NumberPicker. selectedIndex follows the
 * wheel; the listener gets the id and name of the item the wheel stops on.
 */
public class WheelView extends FrameLayout {

    private final NumberPicker picker;
    private final List<MajorBean> items = new ArrayList<>();
    private OnWheelViewListener onWheelViewListener;
    /**
     * How many items show above and below the selected one.
     */
    private int offset = 1;
    public int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // NumberPicker calls this only for changes the user makes, not for setValue.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            selectedIndex = newVal;
            // The size check skips the listener on an empty list, where the wheel still holds one
            // blank entry at index 0.
            if (onWheelViewListener != null && newVal < items.size()) {
                MajorBean bean = items.get(newVal);
                onWheelViewListener.onWheelSelected(bean.getId(), bean.getName());
            }
        });
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<MajorBean> list) {
        items.clear();
        items.addAll(list);
        // An empty list still gets a one-element array because NumberPicker needs a range of at
        // least one value. For 4 items the range is 0..3.
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
        }
        // Clearing the old labels first keeps NumberPicker from indexing the old, possibly shorter
        // array while the new range is set.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
    }

    public void setSeletion(int position) {
        selectedIndex = position;
        picker.setValue(position);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public interface OnWheelViewListener {
        void onWheelSelected(String id, String name);
    }
}
