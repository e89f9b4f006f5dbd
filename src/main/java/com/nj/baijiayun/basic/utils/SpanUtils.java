package com.nj.baijiayun.basic.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Text with the characters from start (inclusive) to end (exclusive) in the given colour int.
     */
    public static SpannableString colorSpan(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
