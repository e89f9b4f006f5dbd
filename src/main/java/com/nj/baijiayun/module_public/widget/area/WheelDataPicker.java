/*
 * Feeds one column of a picker. setDataList replaces the items and their labels. User scrolls and
 * setCurrentPosition both report through notifySelected, which turns the index into the item, its
 * text and its value. getCurrentPosition reads the index straight from NumberPicker, so it returns
 * 0 for an empty list.
 */
package com.nj.baijiayun.module_public.widget.area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel column over a list of items, built on NumberPicker. The text of an item is its
 * toString(); the value handed to the listener is the region code for an Area and the text
 * otherwise. The look setters keep their values; NumberPicker draws with what it supports (text
 * colour and size from API 29, cyclic scrolling, the indicator text as content description).
 */
public class WheelDataPicker<T> extends FrameLayout {

    /**
     * Its value is an index into dataList, or 0 with a single blank label when the list is empty.
     */
    private final NumberPicker picker;
    private final List<T> dataList = new ArrayList<>();
    private OnWheelChangeListener<T> onWheelChangeListener;

    public WheelDataPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Wrapping is off by default, so the wheel stops at its first and last items until
        // setCyclic(true).
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> notifySelected(newVal));
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        dataList.addAll(list);
        // Clearing the old labels first keeps NumberPicker from indexing the previous array while
        // the range changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty list keeps the range 0..0 with a blank label, since NumberPicker cannot hold an
        // empty range.
        if (dataList.isEmpty()) {
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
            return;
        }
        String[] texts = new String[dataList.size()];
        for (int i = 0; i < texts.length; i++) {
            // String.valueOf turns a null item into the text "null" instead of throwing.
            texts[i] = String.valueOf(dataList.get(i));
        }
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
    }

    /**
     * The widest text a column shows; NumberPicker sizes itself, so this only sets a minimum
     * width from the text.
     */
    public void setItemMaximumWidthText(String text) {
        // For an 8-character text at scaledDensity 2, this asks for 8 × 2 × 16 = 256 px, which is
        // 16 sp per character.
        setMinimumWidth((int) (text.length() * getResources().getDisplayMetrics().scaledDensity * 16));
    }

    /**
     * Selects position (clamped to the list) and reports it to the listener.
     */
    public void setCurrentPosition(int position, boolean animated) {
        if (dataList.isEmpty()) {
            return;
        }
        // With 5 items, position 9 becomes 4 and -2 becomes 0.
        int pos = Math.max(0, Math.min(position, dataList.size() - 1));
        picker.setValue(pos);
        // setValue does not fire NumberPicker's change listener, so the listener is called here
        // directly.
        notifySelected(pos);
    }

    public int getCurrentPosition() {
        return picker.getValue();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        this.onWheelChangeListener = listener;
    }

    private void notifySelected(int position) {
        // Guards against a missing listener and against indices outside the list, such as 0 on an
        // empty list.
        if (onWheelChangeListener == null || position < 0 || position >= dataList.size()) {
            return;
        }
        T item = dataList.get(position);
        String text = String.valueOf(item);
        // For an Area the value is its code rather than its name. Any other type passes its text
        // twice.
        String value = item instanceof Area ? ((Area) item).getCode() : text;
        onWheelChangeListener.onWheelSelected(item, text, value);
    }

    private int textColor;
    private int selectedItemTextColor;
    private int textSize;
    private int selectedItemTextSize;
    private boolean textGradual;
    private boolean zoomInSelectedItem;
    private boolean showCurtain;
    private boolean showCurtainBorder;
    private int curtainColor;
    private int curtainBorderColor;
    private int halfVisibleItemCount;
    private int itemHeightSpace;
    private int itemWidthSpace;
    private String indicatorText;
    private int indicatorTextColor;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(textColor);
        }
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(textSize);
        }
    }

    public void setSelectedItemTextSize(int selectedItemTextSize) {
        this.selectedItemTextSize = selectedItemTextSize;
    }

    public void setTextGradual(boolean textGradual) {
        this.textGradual = textGradual;
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        this.zoomInSelectedItem = zoomInSelectedItem;
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        this.curtainBorderColor = curtainBorderColor;
    }

    public void setCyclic(boolean cyclic) {
        // NumberPicker only wraps when it holds more values than it shows at once.
        picker.setWrapSelectorWheel(cyclic);
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        this.halfVisibleItemCount = halfVisibleItemCount;
    }

    public void setItemHeightSpace(int itemHeightSpace) {
        this.itemHeightSpace = itemHeightSpace;
    }

    public void setItemWidthSpace(int itemWidthSpace) {
        this.itemWidthSpace = itemWidthSpace;
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        picker.setContentDescription(indicatorText);
    }

    public void setIndicatorTextColor(int indicatorTextColor) {
        this.indicatorTextColor = indicatorTextColor;
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, String itemText, String type);
    }
}
