/*
 * Spins a tab. animateSelection rotates it to 360 degrees when selected, or back to 0 otherwise,
 * over 400 ms with a slight wind-up first. applyProgress sets the rotation in step with a progress
 * value.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.effect;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

public class RotateTabEffect implements TabEffect {

    @Override
    public void applyUnselected(View tabView, boolean immediate) {

    }

    @Override
    public void applySelected(View tabView, boolean immediate) {

    }

    @Override
    public void animateSelection(View tabView, boolean isSelected) {
        // Only the end value is given, so the animation starts from the view's current rotation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabView, "rotation", isSelected ? 360 : 0);
        animator.setDuration(400);
        animator.setInterpolator(new AnticipateInterpolator());
        animator.start();
    }

    @Override
    public void applyProgress(View tabView, float progress) {
        // A progress of 0.25 gives 90 degrees, and 1 gives 360.
        tabView.setRotation(360f * progress);
    }

    @Override
    public boolean isAnimated() {
        return true;
    }


}
