/*
 * Paints an activity's status bar in a solid colour, first darkened by an alpha amount. setColor
 * clears the translucent flag and asks the window to draw the system bar background, which
 * setStatusBarColor needs in order to take effect.
 */
package com.nj.baijiayun.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Sets the status bar to color, darkened by statusBarAlpha (0 keeps the colour, 255 is black).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded, so red 200 with alpha 51 gives a =
        // 0.8 and 160; the result is always fully opaque, whatever alpha the input colour had.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
