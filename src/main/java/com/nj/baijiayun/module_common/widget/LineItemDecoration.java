/*
 * Draws a solid divider for a RecyclerView: getItemOffsets reserves dividerHeight pixels after
 * each item, and onDraw paints a rectangle into that gap for every attached child. The setters
 * return this so colour and height can be chained after construction.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain line between items: under each item for VERTICAL (1), right of it for HORIZONTAL (0).
 * Height is in dp.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final float density;
    private final int orientation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thickness in pixels, used as the line's width when the list is horizontal.
     */
    private int dividerHeight;

    public LineItemDecoration(Context context, int orientation) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        paint.setStyle(Paint.Style.FILL);
        setDividerHeight(1);
    }

    public LineItemDecoration setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    public LineItemDecoration setDividerHeight(int heightDp) {
        // Rounded dp to pixels with a floor of 1, so 0 or a negative dp still gives a one-pixel
        // line; 1 dp at density 3 gives 3 px.
        dividerHeight = Math.max(1, (int) (heightDp * density + 0.5f));
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // Space goes below the item for VERTICAL; any other orientation value takes the
            // horizontal branch and reserves space to the right.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                // The line spans the parent's width inside its horizontal padding and starts at
                // the child's bottom edge, filling the offset reserved there.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerHeight, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
