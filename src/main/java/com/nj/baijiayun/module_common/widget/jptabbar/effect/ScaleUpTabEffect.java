/*
 * Enlarges the selected tab. animateSelection scales both axes to 1.2 when selected or to 1
 * otherwise, over 300 ms. applyProgress scales linearly with progress.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.effect;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleUpTabEffect implements TabEffect {
    @Override
    public void applyUnselected(View tabView, boolean immediate) {
        // Unselected views get 1.1 whatever immediate is.
        tabView.setScaleX(1.1f);
        tabView.setScaleY(1.1f);
    }

    @Override
    public void applySelected(View tabView, boolean immediate) {
        tabView.setScaleX(immediate ? 1.2f : 1f);
        tabView.setScaleY(immediate ? 1.2f : 1f);
    }

    @Override
    public void animateSelection(View tabView, boolean isSelected) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(tabView, "scaleX", isSelected ? 1.2f : 1f),
                ObjectAnimator.ofFloat(tabView, "scaleY", isSelected ? 1.2f : 1f));
        set.setDuration(300);
        set.start();
    }

    @Override
    public void applyProgress(View tabView, float progress) {
        // A progress of 0 gives 1, 0.5 gives 1.1 and 1 gives 1.2, which matches the animated
        // selected end value.
        tabView.setScaleX(1f + 0.2f * progress);
        tabView.setScaleY(1f + 0.2f * progress);
    }

    @Override
    public boolean isAnimated() {
        return true;
    }
}
