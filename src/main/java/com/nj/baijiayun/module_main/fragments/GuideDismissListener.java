/*
 * Bridges a guide overlay to the home screen: when the guide is dismissed it asks the given
 * HomeFragment to show its activity dialog, and showing the guide does nothing.
 */
package com.nj.baijiayun.module_main.fragments;

import com.lorlarel.lib_guide.core.Guide;
import com.lorlarel.lib_guide.listener.GuideListener;

class GuideDismissListener implements GuideListener {
    final HomeFragment homeFragment;

    GuideDismissListener(HomeFragment homeFragment2) {
        homeFragment = homeFragment2;
    }

    @Override
    public void onShow(Guide guide) {

    }

    @Override
    public void onDismiss(Guide guide) {
        homeFragment.showActivityDialog();
    }
}
