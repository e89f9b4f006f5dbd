/*
 * The contract that tab effects implement: set a selected or unselected look, animate a change of
 * selection, or set the look from a progress value.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.effect;

import android.view.View;

public interface TabEffect {
    void applyUnselected(View tabView, boolean immediate);

    void applySelected(View tabView, boolean immediate);

    void animateSelection(View tabView, boolean isSelected);

    // 根据进度为View设置效果
    void applyProgress(View tabView, float progress);

    boolean isAnimated();
}
