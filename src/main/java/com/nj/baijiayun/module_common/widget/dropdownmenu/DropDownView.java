/*
 * A FrameLayout that is itself the dim mask around one content view. setContentView replaces that
 * view, open and close only toggle visibility, and a click on the mask closes it.
 */
package com.nj.baijiayun.module_common.widget.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Dropdown panel: holds one content view over a dim mask and is hidden until open(); tapping the
 * mask closes it.
 */
public class DropDownView extends FrameLayout {

    private View contentView;

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0x88000000);
        setVisibility(GONE);
        setOnClickListener(v -> close());
    }

    public void setContentView(View view) {
        // Removes the earlier content so only one content view is ever held.
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        // Clickable content consumes its own taps, so only taps outside it reach the mask and
        // close the panel.
        contentView.setClickable(true);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void open() {
        setVisibility(VISIBLE);
    }

    public void close() {
        setVisibility(GONE);
    }
}
