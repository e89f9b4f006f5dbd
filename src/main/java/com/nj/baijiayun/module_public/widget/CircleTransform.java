/*
 * A Glide bitmap transformation that crops the incoming bitmap to a centred square and paints it
 * as a circle. If enabled, it then covers the circle with a mask and three white dots, and it
 * draws a stroke ring on top when a stroke paint exists. The four-argument constructor turns the
 * stroke width from dp into pixels and builds that paint. transform just delegates to
 * createCircleBitmap, which reads those fields. The output size comes only from the source bitmap,
 * not from outWidth or outHeight.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {

    private Context context;//上下文

    private Paint paint;//画笔

    private float strokeWidth;//边框圆的宽度

    private boolean hasBorder;//是否绘制半透明遮罩和三个圆点

    private Paint strokePaint;

    /**
     * This constructor leaves strokePaint null, strokeWidth 0 and hasBorder false, so only the
     * plain circle is drawn.
     */
    public CircleTransform(Context context) {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private Bitmap createCircleBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // 取宽高的最小值减去半个边框宽度作为diameter
        int diameter = (int) (Math.min(source.getWidth(), source.getHeight())-strokeWidth/2);
        int x = (source.getWidth() - diameter) / 2;
        int y = (source.getHeight() - diameter) / 2;
        // 从原图bitmap截取宽高为diameter的bitmap
        Bitmap squared = Bitmap.createBitmap(source, x, y, diameter, diameter);

        // A pooled bitmap of exactly diameter by diameter is reused when the pool has one;
        // otherwise a new one is allocated.
        Bitmap result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // squared and result share the same size, so the CLAMP shader maps the crop 1:1, and the
        // circle of radius r-1 clips it to a disc.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = diameter / 2f;
        canvas.drawCircle(r, r, r-1, paint);

        if (hasBorder){//绘制遮罩和三个圆点
            Paint p=new Paint();
            p.setColor(Color.parseColor("#B37D7D7D"));
            p.setAntiAlias(true);
            canvas.drawCircle(r, r, r, p);

            p.setColor(Color.WHITE);
            // The dots scale with the image: for a diameter of 198, pointR is 14 and the side dots
            // sit cr = 39 px left and right of the centre.
            int pointR = diameter/14;

            canvas.drawCircle(r, r, pointR, p);
            int cr = diameter/5;

            canvas.drawCircle(r-cr, r, pointR, p);
            canvas.drawCircle(r+cr, r, pointR, p);

        }
        // draw stroke
        if (strokePaint != null) {
            // The stroke is centred on its path, so the radius is reduced by half the stroke width
            // to keep the ring inside the bitmap.
            canvas.drawCircle(r, r, r - strokeWidth / 2, strokePaint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return createCircleBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }


    public CircleTransform(Context context, int width,int strokeColor, boolean hasBorder) {
        this.context = context;
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // width is in dp and is scaled by the system display density; for example, 2 dp at density
        // 3 gives a 6 px stroke.
        strokeWidth = width * dm.density;
        // circle stroke
        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        this.hasBorder=hasBorder;
    }


}
