/*
 * Lifts the selected tab. animateSelection moves it to translationY -10 px when selected, or to 0
 * otherwise, over 300 ms with a slight dip first. applyProgress sets the lift from progress.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.effect;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

public class TranslateTabEffect implements TabEffect {
    @Override
    public void applyUnselected(View tabView, boolean immediate) {
        // Unselected views sit 3 px up whatever immediate is.
        tabView.setTranslationY(-3);
    }

    @Override
    public void applySelected(View tabView, boolean immediate) {
        tabView.setTranslationY(immediate ? -10 : 0);
    }

    @Override
    public void animateSelection(View tabView, boolean isSelected) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabView, "translationY", isSelected ? -10 : 0);
        animator.setDuration(300);
        animator.setInterpolator(new AnticipateInterpolator());
        animator.start();
    }

    @Override
    public void applyProgress(View tabView, float progress) {
        // A progress of 0.5 gives -5 px and a progress of 1 gives -10 px, matching the animated
        // end value.
        tabView.setTranslationY(progress * -10);
    }

    @Override
    public boolean isAnimated() {
        return true;
    }
}
