/*
 * Tab title for a magic-indicator navigator that keeps the parent's colour change and also
 * switches the typeface, bold while its tab is selected and normal once deselected.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Colour-transition tab title whose selected state is also bold.
 */
public class BoldTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public BoldTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Set after super, so the bold face sits on top of the parent's selected state.
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
