/*
 * Lays all children out in one row of equal squares: the first child sits at the right end and
 * each later one further left, overlapping its neighbour by marginDistance pixels. onMeasure fixes
 * childSize, from the attribute or, if that is 0, from the available width. It then stores each
 * child's position in its GridLayoutParams. onLayout only places each child at that stored
 * position, with childSize as both width and height, so it depends on a prior measure pass.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_public.R;

/**
 * 头像排列框
 */

public class HeadImageGroup extends ViewGroup {
    private int contentWidth = 100;
    private int contentHeight = 100;
    private int marginDistance = 20;
    private Context context;
    private int childSize;
    private int horizontalChildCount = 3;

    public HeadImageGroup(Context context) {
        this(context, null);
    }

    public HeadImageGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.Public_HeadImageGroup, defStyleAttr, 0);
        //首先获得Theme中设置的属性值，如果在xml布局中设置属性，那么会将theme的属性值覆盖
        //默认值是5dp
        marginDistance = a.getDimensionPixelOffset(R.styleable.Public_HeadImageGroup_public_marginDestance, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics()));
        // A childSize of 0 tells onMeasure to derive it from the width; once derived, the value is
        // kept for later passes.
        childSize = a.getDimensionPixelOffset(R.styleable.Public_HeadImageGroup_public_childViewWidth, 0);

        horizontalChildCount = a.getInt(R.styleable.Public_HeadImageGroup_public_horzontalChildCount, 1);
        a.recycle();
        initialize();
    }

    private void initialize() {
    }

    public void addChild(View child) {
        // A child whose params are not GridLayoutParams fails checkLayoutParams, so addView
        // converts them through generateLayoutParams(LayoutParams).
        addView(child);
    }


    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof GridLayoutParams;
    }


    @Override
    protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new GridLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new GridLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            GridLayoutParams lp = (GridLayoutParams) childView.getLayoutParams();
            // Uses the positions computed in onMeasure; l, t, r and b are ignored, so positions
            // are measured from this group's top-left corner.
            childView.layout(lp.left, lp.top, lp.left + childSize, lp.top + childSize);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int cCount = getChildCount();
        int specWidth = width;
        if (childSize == 0 && specWidth != 0 && cCount > 0) {
            // Solves width = n*childSize - (n-1)*margin for childSize. Example: width 300, 3
            // children and a margin of 15 give (300 + 30) / 3 = 110, and 3*110 - 30 = 300.
            childSize = (specWidth + (cCount - 1) * marginDistance) / cCount;
        } else {
            // Row width from a known childSize: for example, 110, 3 children and a margin of 15
            // give 330 - 30 = 300. With no children, this gives marginDistance.
            specWidth = childSize * cCount - (cCount - 1) * marginDistance;
        }

        int specHeight = childSize;
        int left = specWidth;
        int top = 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            measureChild(child, MeasureSpec.makeMeasureSpec(childSize, widthMode),
                    MeasureSpec.makeMeasureSpec(childSize, widthMode));
            GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();

            // Positions run right to left: with width 300, childSize 110 and a margin of 15, child
            // 0 sits at 190, child 1 at 95 and child 2 at 0.
            lp.left = left - childSize * (i + 1) + (i % cCount) * marginDistance;
            lp.top = top;
        }
        contentWidth = specWidth;
        contentHeight = specHeight;
        // With an EXACTLY spec, the given size is kept; otherwise the computed row width and a
        // height of childSize are reported.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width : specWidth, heightMode == MeasureSpec.EXACTLY ? height : specHeight);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return new GridLayoutParams(p);
    }

    /**
     * Holds the position written by onMeasure, in this group's own coordinates.
     */
    public static class GridLayoutParams extends ViewGroup.LayoutParams {
        public int left = 0;
        public int top = 0;

        public GridLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public GridLayoutParams(int w, int h) {
            super(w, h);
        }

        public GridLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }


}
