// Stand-in for the small-class UI SDK's InteractiveUtils (com.baijiayun.groupclassui.util).
package com.baijiayun.groupclassui.util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class InteractiveUtils {
    /** Clips the view to a rounded rectangle of the given radius. */
    public static void setRoundCorner(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
