/*
 * Builds styled text for TextViews. It has small factories for common spans, helpers that prepend
 * an icon by laying an image span over a placeholder word, and helpers that find every
 * case-insensitive literal occurrence of a keyword and style it. When spans must cover several
 * matches, the first match gets the caller's own span objects and each later match gets a copy
 * from copySpan. A span object marks only one range in a Spannable, so setting it again moves it.
 */
package com.nj.baijiayun.module_public.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.DensityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    public static StyleSpan boldSpan() {
        return new StyleSpan(Typeface.BOLD);

    }

    public static ForegroundColorSpan foregroundColorSpan(int color) {
        return new ForegroundColorSpan(color);

    }

    public static AbsoluteSizeSpan absoluteSizeSpan(int size) {
        // true makes size count as dp rather than pixels.
        return new AbsoluteSizeSpan(size, true);

    }

    public static UnderlineSpan underlineSpan() {
        return new UnderlineSpan();
    }

    public static void prependLogoDrawable(TextView view, int drawableResId, int sizeDp) {
        Drawable letter = ContextCompat.getDrawable(view.getContext(), drawableResId);
        // An ImageSpan draws its drawable at its bounds, so this sets the icon to a sizeDp square
        // converted to pixels.
        letter.setBounds(0, 0, DensityUtils.dp2px((float) sizeDp), DensityUtils.dp2px((float) sizeDp));
        ImageSpan imageSpan = new ImageSpan(letter, ImageSpan.ALIGN_BASELINE);
        SpannableStringBuilder sb = new SpannableStringBuilder("logo");
        // The image covers the four placeholder characters "logo", so the view shows the icon
        // followed by its original text.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(view.getText());
        sb.append("");
        view.setText(sb);
    }

    public static void prependLogoImage(TextView view, int drawableResId, int widthDp, int heightDp, String marginText) {
        Resources res = view.getContext().getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, drawableResId);
        // The bitmap is decoded at resource density, then drawn at widthDp by heightDp through its
        // bounds.
        Drawable letter = new BitmapDrawable(Resources.getSystem(), bmp);
        letter.setBounds(0, 0, DensityUtils.dp2px(widthDp), DensityUtils.dp2px(heightDp));

        CenteredImageSpan imageSpan = new CenteredImageSpan(letter, CenteredImageSpan.alignCenter);
        SpannableStringBuilder sb = new SpannableStringBuilder("logo");
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // marginText sits between the icon and the original text, e.g. a space to leave a gap.
        sb.append(marginText);
        sb.append(view.getText());
        view.setText(sb);
    }


    public static void prependLogoImageSquare(TextView view, int drawableResId, int sizeDp, String marginText) {
        prependLogoImage(view, drawableResId, sizeDp, sizeDp, marginText);
    }


    /**
     * selectedText is the text searched and source is the keyword. For example, selectedText "Java
     * Basics" with source "java" colours characters 0 to 4 of the original casing.
     */
    public static SpannableString highlightText(int color, String selectedText, String source) {
        String lowerText = selectedText.toLowerCase();
        String lowerTarget = source.toLowerCase();
        // Pattern.quote makes the keyword match literally, so characters such as '.' or '+' are
        // not regex operators.
        Pattern pattern = Pattern.compile(Pattern.quote(lowerTarget));
        Matcher matcher = pattern.matcher(lowerText);

        SpannableString spannable = new SpannableString(selectedText);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Adds spans to the caller's spannable in place and returns it, so calls can layer styles for
     * different keywords.
     */
    public static SpannableString applySpans(SpannableString spannable, String selectedText, String source, Object... spans) {
        String lowerText = selectedText.toLowerCase();
        String lowerTarget = source.toLowerCase();
        Pattern pattern = Pattern.compile(Pattern.quote(lowerTarget));
        Matcher matcher = pattern.matcher(lowerText);

        boolean first = true;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            for (Object span : spans) {
                spannable.setSpan(first ? span : copySpan(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // From the second match on, each span is copied so earlier ranges keep theirs.
            first = false;
        }
        return spannable;
    }

    public static SpannableString applySpansToText(String selectedText, String source, Object... spans) {
        return applySpans(new SpannableString(selectedText), selectedText, source, spans);
    }

    /**
     * The first flag spans all keywords, so only the first match found overall gets the original
     * objects. Overlapping matches of different keywords each receive their own spans.
     */
    public static SpannableString applySpansToKeywords(String selectedText, String[] sources, Object... spans) {
        String lowerText = selectedText.toLowerCase();
        SpannableString spannable = new SpannableString(selectedText);

        boolean first = true;
        for (String source : sources) {
            String lowerTarget = source.toLowerCase();
            Pattern pattern = Pattern.compile(Pattern.quote(lowerTarget));
            Matcher matcher = pattern.matcher(lowerText);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                for (Object span : spans) {
                    spannable.setSpan(first ? span : copySpan(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                first = false;
            }
        }
        return spannable;
    }

    /**
     * Returns a separate span object with the same styling, so one style can cover several ranges.
     */
    private static Object copySpan(Object span) {
        // The copy forwards both click handling and drawing to the original, so every range acts
        // on the same listener.
        if (span instanceof ClickableSpan) {
            final ClickableSpan click = (ClickableSpan) span;
            return new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    click.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    click.updateDrawState(ds);
                }
            };
        }
        // The copy reuses the original's drawable and vertical alignment.
        if (span instanceof ImageSpan) {
            return new ImageSpan(((ImageSpan) span).getDrawable(), ((ImageSpan) span).getVerticalAlignment());
        }
        // CharacterStyle.wrap returns a distinct object with the same drawing effect. Replacement
        // spans skip this branch.
        if (span instanceof CharacterStyle && !(span instanceof ReplacementSpan)) {
            return CharacterStyle.wrap((CharacterStyle) span);
        }
        // Anything else, such as a ReplacementSpan, is reused as is. setSpan then moves it, so it
        // stays only on the last match.
        return span;
    }

}
