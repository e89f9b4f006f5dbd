/*
 * Shows a live countdown in a TextView. A runnable posted to the view works out the seconds left
 * until an end time, once a second, and renders them as hours, minutes and seconds from a string
 * resource. The rendered text is split on colons so that each number gets a rounded colored
 * background and each colon gets the accent color.
 */
package com.nj.baijiayun.module_course.helper;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.widget.RoundBackgroundSpan;

public class CountdownTextHelper {
    /**
     * endTime is in epoch seconds. Each call starts its own self-rescheduling loop, so two calls
     * on one view run two loops.
     */
    public static void startCountdown(final TextView textView, final long endTime) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                // Whole seconds, to compare with endTime.
                long now = System.currentTimeMillis() / 1000;
                // Once now reaches endTime the runnable stops rescheduling. The last text drawn
                // stays on screen and is never set to zero.
                if (endTime > now) {
                    setRemainTimeText(textView, endTime - now);
                    // Reposts the same anonymous Runnable, so the next tick repeats this check
                    // about a second later.
                    textView.postDelayed(this, 1000);
                }
            }
        });
    }

    public static void setRemainTimeText(TextView view, long remainTimeInSeconds) {
        // Example: 3725 s gives 3725/3600 = 1 hour, 3725%3600 = 125 and 125/60 = 2 minutes, and
        // 3725%60 = 5 seconds.
        long hour = remainTimeInSeconds / 3600;
        long minute = remainTimeInSeconds % 3600 / 60;
        long second = remainTimeInSeconds % 60;

        // The layout of the text comes from the resource. Spans are added below only if the text
        // splits into three parts on colons.
        String text = view.getContext().getString(R.string.course_remain_time_format, hour, minute, second);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        int color = ContextCompat.getColor(view.getContext(), R.color.common_F71471);
        // Background in the accent color with white text.
        RoundBackgroundSpan roundBackgroundSpan = new RoundBackgroundSpan(color, Color.WHITE, 3);

        roundBackgroundSpan.setMarginLeftDp(3);
        roundBackgroundSpan.setMarginRightDp(3);
        roundBackgroundSpan.setPaddingLeftDp(2);
        roundBackgroundSpan.setPaddingRightDp(2);

        if (!TextUtils.isEmpty(text) && text.contains(":")) {
            String[] texts = StringUtils.split(text, ":");
            // With any other number of parts, the text is shown without spans.
            if (texts.length == 3) {
                int hourLength = texts[0].length();
                int minuteLength = texts[1].length();
                int secondLength = texts[2].length();
                // Offsets walk the text left to right as part, colon, part, colon, part, so they
                // line up only when one colon separates each part. For example, "01:02:05" gives
                // the ranges 0-2, 2-3, 3-5, 5-6 and 6-8.
                int numberEnd = 0;
                // 时
                builder.setSpan(roundBackgroundSpan, numberEnd, numberEnd + hourLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                numberEnd += hourLength;
                // :
                builder.setSpan(new ForegroundColorSpan(color), numberEnd, numberEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                numberEnd += 1;
                // 分
                builder.setSpan(roundBackgroundSpan.clone(), numberEnd, numberEnd + minuteLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                numberEnd += minuteLength;
                // :
                builder.setSpan(new ForegroundColorSpan(color), numberEnd, numberEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                numberEnd += 1;
                // 秒
                builder.setSpan(roundBackgroundSpan.clone(), numberEnd, numberEnd + secondLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Plain text is set even when no spans were added.
        view.setText(builder);
    }
}
