/*
 * ReplacementSpan that swaps its range of text for a filled rounded box holding its own label,
 * vertically centred on the line. The constructor sets defaults in dp and sp, the fluent setters
 * change fields, and refresh applies them by rebuilding both paints and measuring the box. getSize
 * and draw then use boxWidth, boxHeight and horizontalMargin. Measuring happens only in refresh,
 * so it must run after the last setter and before the span is laid out, or the box keeps size 0 or
 * its old size.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.nj.baijiayun.module_public.R;

/**
 * 使标签有圆角。
 */
public class TagSpan extends ReplacementSpan
{
    private TextPaint    textPaint;          // 画文字的画笔
    private Paint        bgPaint;            // 画矩形的画笔
    private float        boxWidth;           // 矩形的宽度
    private float        boxHeight;          // 矩形的高度
    private float        horizontalMargin;   // 标签和左右控件的间距
    private float        textSize;           // 矩形中的文字的大小
    private float        cornerRadius;       // 圆角的半径
    /**
     * Color resource id, not a color value; 0 selects Color.BLUE in initPaints.
     */
    private int          backgroundColor;    // 背景颜色
    private String       text;               // 要显示的文字
    /**
     * Also a resource id, resolved with getColor in initPaints.
     */
    private int          textColor;          // 文字的颜色
    private boolean      squareCorners;      // 左下角与右上角是否显示直角
    private Context context;
    public TagSpan(Context context,String text)
    {
        if(null == text)
        {
            return;
        }
        bgPaint = new Paint();
        textPaint = new TextPaint();
        init(context, text);

    }

    /**
     * 测量文字的宽高
     * @param text: 要绘制的文字
     */
    private void measureText(String text)
    {
        // Empty text leaves the previous box size unchanged.
        if(!TextUtils.isEmpty(text))
        {
            Rect rect = new Rect();
            Paint measurePaint = new Paint();
            measurePaint.setTextSize(textSize);
            measurePaint.getTextBounds(text, 0, text.length(), rect);
            float defaultPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
            // The box is the text bounds plus 3 dp on each side, e.g. 30x12 px bounds at density 2
            // give a 42x24 px box.
            boxWidth = rect.width() + defaultPadding * 2;
            boxHeight = rect.height() + defaultPadding * 2;
        }
    }

    /**
     * 初始化成员
     * @param context: 上下文
     * @param text: 绘制的文字
     */
    private void init(Context context, String text)
    {
        this.context = context.getApplicationContext();
        backgroundColor = 0; // 0 表示默认蓝色
        this.text = text;
        // 圆角矩形左右外间距
        horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, this.context.getResources().getDisplayMetrics());
        // 圆角矩形圆角半径
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, this.context.getResources().getDisplayMetrics());
        // 标签上文字的大小
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, this.context.getResources().getDisplayMetrics());
        // 标签上文字的颜色
        textColor = R.color.white;
    }

    /**
     * 绘制需要的画笔
     */
    private void initPaints()
    {
        // 背景颜色
        bgPaint.setColor(backgroundColor == 0 ? Color.BLUE : context.getResources().getColor(backgroundColor));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        // 字体大小与颜色
        textPaint.setColor(context.getResources().getColor(textColor));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // 字体横向居中对齐
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
    public void refresh()
    {
        // Setters only store values; this call applies colors and size to the paints and
        // recomputes the box from the current text and textSize.
        initPaints();
        measureText(text);
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        if(TextUtils.isEmpty(TagSpan.this.text))
        {
            return;
        }
        // 消除锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |Paint.FILTER_BITMAP_FLAG));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float frontHeight = fontMetrics.descent - fontMetrics.ascent; // 文字的高度
        // y is the baseline and ascent is negative, so this centres the box on the text extents: y
        // 40, ascent -30, descent 8 and boxHeight 24 give rectTop 17, a box from 17 to 41 around
        // the 10 to 48 text span.
        float rectTop = y + (frontHeight - boxHeight) / 2 + fontMetrics.ascent;

        final RectF oval = new RectF(x, rectTop, x + boxWidth, rectTop + boxHeight);
        // 绘制圆角矩形
        canvas.drawRoundRect(oval, cornerRadius, cornerRadius, bgPaint);

        // Overlays squares with sides of cornerRadius on the top-right and bottom-left corners, so
        // those two corners are drawn square.
        if(squareCorners)
        {
            bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // 绘制右上角直角
            canvas.drawRect(x + boxWidth - cornerRadius, rectTop, x +boxWidth, rectTop + cornerRadius, bgPaint);

            // 绘制左下角直角
            canvas.drawRect(x, rectTop + boxHeight - cornerRadius, x + cornerRadius, rectTop + boxHeight, bgPaint);
        }

        // 居中绘制
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // 文字的高度
        float textH = metrics.bottom - metrics.top;
        // top is negative, so subtracting it moves from the centred text top inside the box down
        // to the baseline.
        float baseLine = rectTop + (boxHeight - textH)/2 - metrics.top;
        // 文字水平居中
        float centerLine = (TagSpan.this.boxWidth / 2);
        // Paint.Align.CENTER makes x plus half the box width the horizontal centre of the label.
        canvas.drawText(TagSpan.this.text, x  + centerLine, baseLine, textPaint);
    }

    public TagSpan setBackgroundColor(int color)
    {
        backgroundColor = color;
        return this;
    }

    public TagSpan setSquareCorners(boolean r)
    {
        squareCorners = r;
        return this;
    }

    /**
     * 设置与左右控件的间距（dp）
     */
    public TagSpan setHorizontalMargin(int horizontalMargin)
    {
        // Needs the context stored by init and takes dp; getSize reads the converted value
        // directly.
        this.horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalMargin, context.getResources().getDisplayMetrics());
        return this;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        // The box is drawn at x, so horizontalMargin becomes empty space after it, e.g. a 42 px
        // box plus 6 dp at density 2 reserves 54 px.
        return (int)(boxWidth + horizontalMargin);
    }

    public TagSpan setText(String text)
    {
        // Changes the label without re-measuring; call refresh so the box fits the new text.
        this.text =  text;
        return  this;
    }

    public TagSpan setTextColor(int color)
    {
        textColor =  color;
        return  this;
    }

    public TagSpan setTextSize(float size)
    {
        textSize =  size;
        return  this;
    }

}
