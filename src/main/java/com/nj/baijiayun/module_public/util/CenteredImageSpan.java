/*
 * Draws an image span centred on the line's text instead of on its baseline when it is built with
 * alignCenter. Any other alignment goes through ImageSpan unchanged.
 */
package com.nj.baijiayun.module_public.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the text line (alignCenter) instead of on the baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public static final int alignCenter = 2;

    private final int alignment;

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        // The superclass sees ALIGN_BASELINE in the centred case, and only draw() changes the
        // position.
        super(drawable, verticalAlignment == alignCenter ? ALIGN_BASELINE : verticalAlignment);
        this.alignment = verticalAlignment;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (alignment != alignCenter) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // With baseline y 100, ascent -30 and descent 8, the text centre is 100 + (-22)/2 = 89, so
        // a 20 px tall drawable starts at 79.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
