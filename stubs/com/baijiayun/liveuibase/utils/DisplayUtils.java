// Stand-in for the live-class UI SDK's DisplayUtils (com.baijiayun.liveuibase.utils).
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

public class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A large or bigger screen counts as a pad. */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Hides the navigation bar (immersive) for the window. */
    public static void hideBottomUIMenu(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
