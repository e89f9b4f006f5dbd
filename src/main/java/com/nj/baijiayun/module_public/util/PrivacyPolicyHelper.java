/*
 * Adds or removes a warm translucent view on top of an activity's decor view. The view is found
 * again by its tag, so enabling is idempotent and disabling needs no stored reference. This lets
 * one shared instance serve every activity.
 */
package com.nj.baijiayun.module_public.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Eye protection: a warm translucent layer over the whole window of an activity.
 */
public class PrivacyPolicyHelper {

    private static final String OVERLAY_TAG = "eye_protection_overlay";
    private static final PrivacyPolicyHelper INSTANCE = new PrivacyPolicyHelper();

    private PrivacyPolicyHelper() {
    }

    public static PrivacyPolicyHelper getInstance() {
        return INSTANCE;
    }

    public void enableEyeProtection(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.findViewWithTag(OVERLAY_TAG) != null) {
            return;
        }
        View overlay = new View(activity);
        overlay.setTag(OVERLAY_TAG);
        // Alpha 0x30 is 48 of 255, which covers the screen at about 19%.
        overlay.setBackgroundColor(Color.argb(0x30, 0xFF, 0xB0, 0x00));
        // The overlay is neither clickable nor focusable, so touches and focus go to the views
        // under it.
        overlay.setClickable(false);
        overlay.setFocusable(false);
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void disableEyeProtection(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View overlay = decor.findViewWithTag(OVERLAY_TAG);
        if (overlay != null) {
            decor.removeView(overlay);
        }
    }
}
