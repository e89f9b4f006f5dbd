package com.nj.baijiayun.refresh.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A downward arrow in the paint colour, filling its bounds.
 */
public class ArrowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArrowDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff666666);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        float shaft = w / 8f;
        path.reset();
        path.moveTo(b.left + w / 2 - shaft, b.top);
        path.lineTo(b.left + w / 2 + shaft, b.top);
        path.lineTo(b.left + w / 2 + shaft, b.top + h * 0.55f);
        path.lineTo(b.right, b.top + h * 0.55f);
        path.lineTo(b.left + w / 2, b.bottom);
        path.lineTo(b.left, b.top + h * 0.55f);
        path.lineTo(b.left + w / 2 - shaft, b.top + h * 0.55f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
