// Stand-in for the live-class SDK's player utils (com.baijiayun.videoplayer.util.Utils).
package com.baijiayun.videoplayer.util;

import android.content.Context;

import java.util.List;

public class Utils {
    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
