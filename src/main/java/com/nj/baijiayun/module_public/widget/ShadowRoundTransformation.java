/*
 * Glide bitmap transformation that returns the source image with rounded corners over a blurred
 * grey shadow, drawn into a bitmap enlarged by margin pixels in width and height. transform hands
 * every input to createRoundedBitmap. That method first paints a rounded shadow rectangle, then
 * paints the image itself through a clamped BitmapShader on the same rounded rectangle.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Description: Glide 变换，绘制带阴影的圆角图片
 */

public class ShadowRoundTransformation extends BitmapTransformation {
    private Context context;
    private int radius;
    private int margin;
    private Paint shadowPaint, imagePaint;

    public ShadowRoundTransformation(Context context, int radius, int margin) {
        this.context = context;
        shadowPaint = new Paint();
        // Blur radius 30 and offset 4,4 apply to anything drawn with shadowPaint; only the shadow
        // rectangle uses it.
        shadowPaint.setShadowLayer(30, 4, 4, Color.parseColor("#A6D9D9D9"));
        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        this.margin = margin;
        this.radius = radius;
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private Bitmap createRoundedBitmap(@NonNull BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        final Bitmap bitmap1 = Bitmap.createBitmap(bitmap);
        // Size grows by margin on each axis, e.g. a 100x80 source with margin 20 gives a 120x100
        // result; when the pool yields null a new bitmap of that size is created.
        Bitmap result = pool.get(bitmap.getWidth() + margin, bitmap.getHeight() + margin, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth() + margin, bitmap.getHeight() + margin, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#00ffffff"));
        // The rect spans the source size, e.g. (0,0)-(100,80). This leaves the extra
        // right and bottom space for the 4px-offset, 30px-blur shadow.
        RectF canvas1 = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Drawn before the image so the image covers the rectangle and only the offset, blurred
        // edge stays visible.
        canvas.drawRoundRect(canvas1, radius, radius, shadowPaint);
        // The shader is not translated, so the rect shows the whole source image.
        BitmapShader ps = new BitmapShader(bitmap1, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setShader(ps);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, imagePaint);

        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,
                                  @NonNull Bitmap toTransform,
                                  int outWidth,
                                  int outHeight) {



        // outWidth and outHeight are ignored; the output size depends only on the source size and
        // margin.
        return createRoundedBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
