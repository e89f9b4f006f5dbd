/*
 * Reserves a gap after each RecyclerView child and draws a stroked line inside it. getItemOffsets
 * adds dividerSize pixels below each item for VERTICAL, or to its right for HORIZONTAL. onDraw
 * then draws horizontal lines for VERTICAL lists and vertical lines otherwise. The chainable
 * setters update fields that both of those methods read, and setColor and setDividerSize also
 * update the shared Paint. Nothing is painted until setColor is given a nonzero color.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.DensityUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "DividerItem";
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Fixed at construction: true only through the three-argument constructor, false otherwise.
     */
    private final boolean split;
    private static final int DEFAULT_SIZE = 10;
    private static final int DEFAULT_COLOR = Color.GRAY;
    /**
     * Stays 0 until setColor is called, and both draw methods return early on 0, so the gap is
     * reserved but left unpainted.
     */
    private int dividerColor;
    /**
     * Pixel insets trimmed from the line ends: start and end for horizontal lines, top and bottom
     * for vertical lines.
     */
    private int paddingStart, paddingEnd, paddingTop, paddingBottom;
    private Paint paint;
    /**
     * Only drawHorizontal reads this, and getItemOffsets still reserves the gap for the last item
     * when it is false.
     */
    private boolean showLastDivider = true;

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, false);
    }

    public DividerItemDecoration(Context context, int orientation, boolean split) {
        paint = new Paint();
        // Throws IllegalArgumentException for anything but HORIZONTAL or VERTICAL, so a bad
        // orientation fails at construction.
        setOrientation(orientation);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Matches DEFAULT_SIZE, so the stroke fills the reserved gap until setDividerSize changes
        // both together.
        paint.setStrokeWidth(10);

        this.split = split;
    }


    /**
     * Width in pixels of both the reserved gap and the stroke; setDividerSize keeps the two in
     * step.
     */
    private int dividerSize = DEFAULT_SIZE;
    private int orientation;

    /**
     * Reused as the output of getDecoratedBoundsWithMargins for every child, so no Rect is
     * allocated while drawing.
     */
    private final Rect bounds = new Rect();

    /**
     * Used for HORIZONTAL lists: draws a vertical line through the center of the gap to the right
     * of each child. Because the stroke is as wide as the gap, the line fills it. For example,
     * bounds.right 300 and size 10 give left 290 and a line at x 295.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        if (dividerColor == 0) return;

        canvas.save();
        int left, right;
        int top = 0;
        int bottom;

        // With clipToPadding, lines start and end inside the padding and the canvas is clipped to
        // it; otherwise they run the full height.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Decorated bounds include the offset from getItemOffsets, so bounds.right is the
            // outer edge of the gap; adding translationX keeps the line with animated children.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            right = bounds.right + Math.round(child.getTranslationX());
            left = right - dividerSize;
            if (!split) {
                canvas.drawLine((left + right) / 2, top + paddingTop, (left + right) / 2, bottom - paddingBottom, paint);
            } else {
                // split mode draws only the padding segments at both ends
                canvas.drawLine((left + right) / 2, top, (left + right) / 2, top + paddingTop, paint);
                canvas.drawLine((left + right) / 2, bottom - paddingBottom, (left + right) / 2, bottom, paint);
            }

        }
        // Removes the clip set above so later drawing on the same canvas is not confined.
        canvas.restore();
    }

    /**
     * Used for VERTICAL lists: draws a horizontal line across the gap below each child, trimmed by
     * paddingStart and paddingEnd. For example, bounds.bottom 200 and size 10 give top 190 and a
     * line at y 195.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (dividerColor == 0) return;
        canvas.save();
        int top, bottom;
        int left = 0;
        int right;

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(),
                    right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The break skips the last attached child, which is the last one on screen and not
            // necessarily the last adapter item.
            if (!showLastDivider && i == childCount - 1) {
                break;
            }
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            bottom = bounds.bottom + Math.round(child.getTranslationY());
            top = bottom - dividerSize;
            if (!split) {
                canvas.drawLine(left + paddingStart, (top + bottom) / 2, right - paddingEnd, (top + bottom) / 2, paint);
            } else {
                // split mode draws only the padding segments at both ends
                canvas.drawLine(left, (top + bottom) / 2, left + paddingStart, (top + bottom) / 2, paint);
                canvas.drawLine(right - paddingEnd, (top + bottom) / 2, right, (top + bottom) / 2, paint);
            }
        }
        canvas.restore();
    }

    public DividerItemDecoration setColor(@ColorInt int color) {
        dividerColor = color;
        paint.setColor(color);
        return this;
    }

    /**
     * Converts each dp value with DensityUtils.dp2px and truncates it to int; left and right
     * become paddingStart and paddingEnd.
     */
    public DividerItemDecoration setPaddings(int left, int top, int right, int bottom) {
        paddingStart = (int) DensityUtils.dp2px(left);
        paddingTop = (int) DensityUtils.dp2px(top);
        paddingEnd = (int) DensityUtils.dp2px(right);
        paddingBottom = (int) DensityUtils.dp2px(bottom);
        return this;
    }

    public DividerItemDecoration setPaddingsPx(int left, int top, int right, int bottom) {
        paddingStart = left;
        paddingTop = top;
        paddingEnd = right;
        paddingBottom = bottom;
        return this;
    }

    public DividerItemDecoration setDividerSizeDp(int dividerSize) {
        setDividerSize((int) DensityUtils.dp2px(dividerSize));
        return this;
    }

    /**
     * Takes pixels; setDividerSizeDp converts from dp before calling this.
     */
    public DividerItemDecoration setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
        paint.setStrokeWidth(dividerSize);
        return this;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets the offset, whatever showLastDivider says.
        if (orientation == VERTICAL) {
            rect.set(0, 0, 0, dividerSize);
        } else {
            rect.set(0, 0, dividerSize, 0);
        }
    }

    public DividerItemDecoration setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        return this;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Skips drawing before a layout manager is attached; drawVertical calls the layout manager
        // directly.
        if (parent.getLayoutManager() == null) {
            return;
        }
        // A VERTICAL list stacks its items, so the lines between them are horizontal.
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
