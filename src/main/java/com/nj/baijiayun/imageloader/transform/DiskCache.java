/*
 * Draws the source bitmap into a pooled bitmap of the same size as a rounded rectangle inset by
 * margin pixels on every side, with radius used for both corner axes; nothing is drawn outside
 * that shape. The strategy field plays no part in the drawing and only enters the cache key,
 * equals and hashCode, so two instances differing only in strategy give the same pixels under
 * separate cache entries.
 */
package com.nj.baijiayun.imageloader.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of the image: radius and margin are in pixels, the strategy says which
 * corners (ALL: every corner). The same enum names the disk cache strategy of a SingleConfig.
 */
public class DiskCache extends BitmapTransformation {

    /**
     * Prefixed to the cache key so this transformation's keys stay apart from those of other
     * transformations built from the same numbers.
     */
    private static final String ID = "com.nj.baijiayun.imageloader.transform.DiskCache.1";

    public enum DiskCacheStrategy {
        ALL
    }

    private final int radius;
    private final int margin;
    private final DiskCacheStrategy strategy;

    public DiskCache(int radius, int margin, DiskCacheStrategy strategy) {
        this.radius = radius;
        this.margin = margin;
        this.strategy = strategy;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Output keeps the source size; outWidth and outHeight are ignored.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With no shader matrix each source pixel lands at its own position, so for a 200x100
        // source with margin 10 the rect is (10,10,190,90) and the 10-pixel border is cut off, not
        // scaled.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Detaches the canvas so it no longer holds the bitmap handed back to Glide.
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 12, margin 0 and ALL give the bytes of ID followed by "120ALL".
        messageDigest.update((ID + radius + margin + strategy).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiskCache)) {
            return false;
        }
        DiskCache other = (DiskCache) o;
        return radius == other.radius && margin == other.margin && strategy == other.strategy;
    }

    @Override
    public int hashCode() {
        // Equal instances share radius, margin and strategy and so the same sum; for radius 8,
        // margin 2, ALL this is ID.hashCode() + 8020, since ALL's ordinal is 0.
        return ID.hashCode() + radius * 1000 + margin * 10 + (strategy == null ? 0 : strategy.ordinal());
    }
}
