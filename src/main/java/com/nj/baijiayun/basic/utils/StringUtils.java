/*
 * String helpers for empty checks, literal splitting, duration formatting, copying to the
 * clipboard and pulling phone numbers out of free text. split builds on splitToList, and the phone
 * search runs one precompiled pattern.
 */
package com.nj.baijiayun.basic.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

    /**
     * Matches 11-digit mobiles (1, then 3-9), landlines (0 plus two or three digits, an optional
     * hyphen, then seven or eight digits) and 400 numbers in 3-3-4 groups; the lookarounds keep a
     * match from starting or ending inside a longer run of digits.
     */
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4})(?!\\d)");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Splits on the literal separator (not a regex). Empty pieces are kept; a null text gives an
     * empty array.
     */
    public static String[] split(String text, String separator) {
        List<String> list = splitToList(text, separator);
        return list.toArray(new String[0]);
    }

    /**
     * Same as split, as a list.
     */
    public static List<String> splitToList(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        if (separator == null || separator.isEmpty()) {
            list.add(text);
            return list;
        }
        int start = 0;
        int index;
        // Each separator found closes one piece, so "a,,b" split on "," gives "a", "", "b", and a
        // trailing separator leaves a final empty piece.
        while ((index = text.indexOf(separator, start)) >= 0) {
            list.add(text.substring(start, index));
            start = index + separator.length();
        }
        list.add(text.substring(start));
        return list;
    }

    /**
     * Milliseconds as "HH:mm:ss", e.g. 3723000 gives "01:02:03". Negative values count as 0.
     */
    public static String formatDuration(long millis) {
        // Hours do not wrap at 24, so 90000000 ms gives "25:00:00".
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // A null text copies an empty string; "text" is only the clip's label.
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * Mobile, landline and 400 numbers found in the text, in order of appearance.
     */
    public static List<String> extractPhoneNumbers(String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        Matcher matcher = PHONE.matcher(text);
        while (matcher.find()) {
            list.add(matcher.group(1));
        }
        return list;
    }
}
