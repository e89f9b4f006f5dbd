// Stand-in for the live-class SDK's CommonUtils (com.baijiayun.livecore.utils): theme colour look-up only.
package com.baijiayun.livecore.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class CommonUtils {
    /** Colour the current theme gives the attribute; grey when the theme does not set it. */
    public static int getColorByAttributeId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context != null && context.getTheme().resolveAttribute(attrId, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return context.getResources().getColor(value.resourceId);
            }
        }
        return Color.GRAY;
    }
}
