/*
 * Gives a newly selected tab a bouncing pop. animateSelection springs the view's scale from 0.75
 * through 1.3, 1 and 1.2 back to 1 over 800 ms. The apply methods set fixed scales only when
 * immediate is false.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.effect;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class BounceScaleTabEffect implements TabEffect {
    @Override
    public void applyUnselected(View tabView, boolean immediate) {
        // When immediate is true the current scale is left as it is.
        if (!immediate) {
            tabView.setScaleX(.75f);
            tabView.setScaleY(.75f);
        }
    }

    @Override
    public void applySelected(View tabView, boolean immediate) {
        if (!immediate) {
            tabView.setScaleX(1);
            tabView.setScaleY(1);
        }
    }

    @Override
    public void animateSelection(View tabView, boolean isSelected) {
        if (!isSelected) {
            return;
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(tabView, "scaleX", .75f, 1.3f, 1, 1.2f, 1),
                ObjectAnimator.ofFloat(tabView, "scaleY", .75f, 1.3f, 1, 1.2f, 1));

        set.setDuration(800);
        set.start();
    }

    @Override
    public void applyProgress(View tabView, float progress) {

    }

    @Override
    public boolean isAnimated() {
        // Reports false, and applyProgress is empty, so this effect has no progress-driven look.
        return false;
    }
}
