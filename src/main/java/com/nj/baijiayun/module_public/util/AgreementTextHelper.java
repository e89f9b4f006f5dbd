/*
 * Returns the login protocol string as a SpannableString with the first 《…》 title, brackets
 * included, drawn in the main app colour.
 */
package com.nj.baijiayun.module_public.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.module_public.R;

public class AgreementTextHelper {
    public static CharSequence buildProtocolText(Context context) {
        String protocolStr = context.getString(R.string.public_login_protocol);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.common_main_color));
        // Only the first 《 and the first 》 in the string are used, so a second bracketed title
        // stays uncoloured.
        int start = protocolStr.indexOf("《");
        int end = protocolStr.indexOf("》");
        SpannableString spannableStr = new SpannableString(protocolStr);
        // end + 1 brings the closing 》 into the coloured range.
        spannableStr.setSpan(foregroundColorSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStr;
    }
}
