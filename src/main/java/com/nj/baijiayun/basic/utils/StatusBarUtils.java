package com.nj.baijiayun.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Light status bar: white background with dark icons (API 23+). Below API 23 dark icons are not
 * available, so the bar is left as the theme sets it.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setLightMode(activity);
    }
}
