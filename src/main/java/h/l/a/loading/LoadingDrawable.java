/*
 * Draws a loading spinner of twelve rounded bars spaced 30 degrees apart around the center, fading
 * from faint to opaque, and turns the whole ring in 30-degree steps. start registers this drawable
 * as the animator's update listener. Each update snaps the animated value to a multiple of 30 and
 * calls invalidateSelf, so draw repaints at the new angle. The bar path is cached in local
 * coordinates and rebuilt only when the bounds' width or height changes. stop removes the
 * listeners and cancels the animator.
 */
package h.l.a.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * Drawable loading.
 *
 */
public class LoadingDrawable extends SolidPaintDrawable implements Animatable,
        ValueAnimator.AnimatorUpdateListener {

    /** The value animator for rotation */
    protected ValueAnimator animator;

    // Width last time the path was created.
    protected int lastWidth = 0;
    // Height last time the path was created.
    protected int lastHeight = 0;

    /**
     * Current ring angle in degrees, kept a multiple of 30 by onAnimationUpdate and applied around
     * the bounds' center in draw.
     */
    protected int rotation = 0;

    /** The rounded bar path */
    protected Path path;

    public LoadingDrawable() {
        super();
        path = new Path();

        final int kDuration = 10000;

        // Runs from 30 to 3600 over 10 seconds, which is ten full turns; a null interpolator makes
        // ValueAnimator use linear timing, so the steps are evenly spaced.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(kDuration);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Bar thickness scales with width and never drops below 1 pixel, e.g. width 220 gives
        // radius 10.
        float radius = Math.max(1.0f, width / 22.0f);

        if (lastWidth != width || lastHeight != height) {
            // When size changed, create a new path region.
            path.reset();

            // With width 220 and radius 10, this is a bar from x 170 to 210 at mid-height, with
            // round caps centered on those ends, so it touches the right edge.
            path.addCircle(width - radius, height / 2.0f, radius, Path.Direction.CW);
            float center = height / 2.0f;
            path.addRect(width - radius * 5, center - radius,
                    width - radius, center + radius, Path.Direction.CW);
            path.addCircle(width - radius * 5, height / 2.0f, radius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotation, width / 2.0f, height / 2.0f);

        for (int i = 0; i < 12; i++) {
            // Alpha runs from 68 for the first bar up to 255 for the twelfth, giving the fading
            // tail; this overrides any alpha set through setAlpha.
            paint.setAlpha((4 + i) * 17);
            // Rotating before each draw places the first bar at 30 degrees past the ring angle,
            // and the twelve rotations add up to 360 degrees.
            canvas.rotate(30f, width / 2.0f, height / 2.0f);
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        // Integer division drops the remainder, e.g. 95 becomes 90, so the ring jumps between bar
        // positions instead of turning smoothly.
        rotation = value / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps repeated start calls from registering this listener more than once.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Dropping the update listener means no invalidation arrives after the cancel.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
