package com.lorlarel.lib_guide.model;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * 高亮区域：a view whose area, grown by padding on every side, is left clear in the guide's
 * background, cut out in the given shape. round and padding are in pixels.
 */
public class HighLight {

    public enum Shape {
        /** All four corners rounded by round. */
        ROUND_RECTANGLE,
        /** Only the two top corners rounded by round. */
        ROUND_RECTANGLE_TOP
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final View.OnClickListener onClickListener;

    public HighLight(View view, Shape shape, int round, int padding, View.OnClickListener onClickListener) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.onClickListener = onClickListener;
    }

    /**
     * The highlighted area in the coordinates of target (the guide's overlay).
     */
    public RectF getRectF(View target) {
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        target.getLocationOnScreen(targetLocation);
        float left = viewLocation[0] - targetLocation[0];
        float top = viewLocation[1] - targetLocation[1];
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    /**
     * The outline of the highlighted area in the coordinates of target.
     */
    public Path getPath(View target) {
        RectF rect = getRectF(target);
        Path path = new Path();
        if (shape == Shape.ROUND_RECTANGLE_TOP) {
            path.addRoundRect(rect, new float[]{round, round, round, round, 0, 0, 0, 0}, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, round, round, Path.Direction.CW);
        }
        return path;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Called when the highlighted area is tapped, before the guide moves on; may be null.
     */
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
