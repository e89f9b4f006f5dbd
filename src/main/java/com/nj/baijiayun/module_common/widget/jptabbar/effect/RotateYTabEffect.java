/*
 * Flips a tab around its vertical axis. Selection animates rotationY to 180 and deselection
 * animates it back to 0, over 400 ms and slowing at the end. applyProgress maps a progress of 0..1
 * to 0..180 degrees.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.effect;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class RotateYTabEffect implements TabEffect {

    @Override
    public void applyUnselected(View tabView, boolean immediate) {
        // Immediate states are 54 degrees for unselected and 180 for selected; otherwise they are
        // 126 and 0.
        tabView.setRotationY(immediate ? 54f : 126f);
    }

    @Override
    public void applySelected(View tabView, boolean immediate) {
        tabView.setRotationY(immediate ? 180f : 0f);
    }

    @Override
    public void animateSelection(View tabView, boolean isSelected) {
        // The animation starts from whatever rotation the view holds now.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabView, "rotationY", isSelected ? 180f : 0f);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void applyProgress(View tabView, float progress) {
        tabView.setRotationY(progress * 180f);
    }

    @Override
    public boolean isAnimated() {
        return true;
    }
}
