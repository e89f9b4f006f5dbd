package com.nj.baijiayun.basic.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversion with the system display metrics, so no context is needed. Integer results are
 * rounded to the nearest pixel.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** dp to px as a float. */
    public static float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    /** sp to px as a float. */
    public static float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public static int dp2px(float dp) {
        return (int) (dp(dp) + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp(dp);
    }

    public static int sp2px(float sp) {
        return (int) (sp(sp) + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
