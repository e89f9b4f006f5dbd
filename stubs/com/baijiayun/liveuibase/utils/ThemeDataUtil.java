// Stand-in for the live-class UI SDK's ThemeDataUtil (com.baijiayun.liveuibase.utils): colours from theme attributes,
// with a light-theme default for each base_theme_* attribute the app theme does not set.
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.baijiayun.liveuibase.R;

public class ThemeDataUtil {

    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context != null && context.getTheme().resolveAttribute(attrId, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return defaultColor(attrId);
    }

    private static int defaultColor(int attrId) {
        if (attrId == R.attr.base_theme_window_bg_color || attrId == R.attr.base_theme_brand_container_color
                || attrId == R.attr.base_theme_dialog_positive_text_color) {
            return 0xFFFFFFFF;
        }
        if (attrId == R.attr.base_theme_live_product_color) {
            return 0xFF1795FF;
        }
        if (attrId == R.attr.base_theme_window_main_text_color) {
            return 0xFF333333;
        }
        if (attrId == R.attr.base_theme_window_assistant_text_color || attrId == R.attr.base_theme_dialog_negative_text_color) {
            return 0xFF999999;
        }
        return 0xFF888888;
    }
}
