/*
 * Text span that replaces its characters with a rounded, colored rectangle and redraws the text
 * inside it. getSize reports text width plus margins and paddings and caches that total in
 * measuredWidth. draw then reuses the cached value to size the rectangle, so it depends on getSize
 * having run first for the same text. Setters ending in Dp convert from dp, and the others take
 * raw pixels.
 */
package com.nj.baijiayun.module_course.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nj.baijiayun.basic.utils.DensityUtils;

/**
 * 支持圆角的背景Span
 */
public class RoundBackgroundSpan extends ReplacementSpan implements Cloneable {

    private int textColor;              //文字颜色
    private int backgroundColor;        //背景颜色
    private int radius;                 //背景矩形的圆角半径

    private int paddingLeft;            //文本相对矩形的左内边距
    private int paddingRight;           //文本相对矩形的右内边距

    private int marginLeft;             //矩形相对文本的左外边距
    private int marginRight;            //矩形相对文本的右外边距

    private int measuredWidth;             //绘制矩形的宽度

    public RoundBackgroundSpan(@ColorInt int backgroundColor, @ColorInt int textColor) {
        this(backgroundColor, textColor, 0);
    }

    public RoundBackgroundSpan(@ColorInt int backgroundColor, @ColorInt int textColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        // The constructor treats radius as dp, but setRadius takes pixels as given.
        this.radius = (int) DensityUtils.dp(radius);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setMarginLeftDp(int marginLeft) {
        this.marginLeft = (int) DensityUtils.dp(marginLeft);
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRightDp(int marginRight) {
        this.marginRight = (int) DensityUtils.dp(marginRight);
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setPaddingRightDp(int paddingRight) {
        this.paddingRight = (int) DensityUtils.dp(paddingRight);
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * Returns and caches the full span width. Example: 40 px of text with 2 px margins and 4 px
     * paddings on each side gives 40 + 2 + 2 + 4 + 4 = 52. fm is left unchanged, so line height
     * follows the font.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        measuredWidth = Math.round(paint.measureText(text, start, end) +
                marginLeft + marginRight + paddingLeft +paddingRight);

        return measuredWidth;

    }

    public void setPaddingLeftDp(int paddingLeft) {
        this.paddingLeft = (int) DensityUtils.dp(paddingLeft);
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;

    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        // The rectangle spans the full line height from top to bottom and is inset from the span's
        // edges only by the margins. The text starts after the left margin and padding, on
        // baseline y.
        final RectF rectF = new RectF(
                x + marginLeft, top, x + measuredWidth - marginRight, bottom
        );
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //绘制文本
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + marginLeft + paddingLeft, y, paint);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
