package com.nj.baijiayun.basic.utils;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;

public final class SpanUtil {

    private SpanUtil() {
    }

    /**
     * Text with the characters from start (inclusive) to end (exclusive) in the colour resource.
     */
    public static SpannableString getColorSpan(String text, int colorRes, int start, int end) {
        return SpanUtils.colorSpan(text, ContextCompat.getColor(AppUtils.getAppContext(), colorRes), start, end);
    }
}
