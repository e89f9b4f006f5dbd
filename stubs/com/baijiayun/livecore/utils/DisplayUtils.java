// Stand-in for the live-class SDK's DisplayUtils (com.baijiayun.livecore.utils).
package com.baijiayun.livecore.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
