/*
 * Holds the single fill Paint that subclasses draw with. setColor, setAlpha and setColorFilter
 * change that Paint directly, so each takes effect on the next draw.
 */
package h.l.a.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Drawable that draws with a specified solid-color Paint.
 *
 */
public abstract class SolidPaintDrawable extends Drawable {

    protected Paint paint;

    protected SolidPaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The default color is opaque grey.
        paint.setColor(0xFFAAAAAA);
    }

    public void setColor(int color) {
        paint.setColor(color);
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
        // Reports translucent whatever the color, because subclasses may draw with partial alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
