package com.nj.baijiayun.refresh.recycleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.refresh.util.DensityUtil;

/**
 * List settings, applied as an item decoration: spacing between items (dp), whether the outer
 * edges get the spacing too, divider lines (px) and the page size a paged list loads.
 * Grids space rows and columns; linear lists space along their orientation (the layout
 * manager's, or the configured one for other layout managers).
 */
public class RecyclerViewConfig extends RecyclerView.ItemDecoration {

    private int space;
    private boolean includeEdge;
    private int orientation = RecyclerView.VERTICAL;
    private int dividerHeight;
    private boolean showLastDivider = true;
    private int pageSize = 10;
    private final Paint dividerPaint = new Paint();

    public RecyclerViewConfig() {
        dividerPaint.setColor(0xffeeeeee);
    }

    public static RecyclerViewConfig create() {
        return new RecyclerViewConfig();
    }

    /**
     * A new config each call, like create().
     */
    public static RecyclerViewConfig getInstance() {
        return new RecyclerViewConfig();
    }

    /**
     * A decoration spacing items by space dp.
     */
    public RecyclerView.ItemDecoration createItemDecoration(int space) {
        return new RecyclerViewConfig().setSpace(space);
    }

    public RecyclerViewConfig setSpace(int space) {
        this.space = space;
        return this;
    }

    public RecyclerViewConfig setSpacing(int spacing) {
        return setSpace(spacing);
    }

    public RecyclerViewConfig setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public RecyclerViewConfig setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public RecyclerViewConfig setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public RecyclerViewConfig setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        return this;
    }

    public RecyclerViewConfig setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    private boolean hasDivider(int position, int count) {
        return dividerHeight > 0 && (showLastDivider || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int gap = DensityUtil.dp2px(space);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            int spanCount = grid.getSpanCount();
            int column = position % spanCount;
            int before;
            int after;
            int lineStart = 0;
            int lineEnd = 0;
            if (includeEdge) {
                before = gap - column * gap / spanCount;
                after = (column + 1) * gap / spanCount;
                if (position < spanCount) {
                    lineStart = gap;
                }
                lineEnd = gap;
            } else {
                before = column * gap / spanCount;
                after = gap - (column + 1) * gap / spanCount;
                if (position >= spanCount) {
                    lineStart = gap;
                }
            }
            if (grid.getOrientation() == RecyclerView.VERTICAL) {
                outRect.set(before, lineStart, after, lineEnd);
            } else {
                outRect.set(lineStart, before, lineEnd, after);
            }
            return;
        }
        int listOrientation = layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).getOrientation() : orientation;
        int start = includeEdge && position == 0 ? gap : 0;
        int end = position < count - 1 || includeEdge ? gap : 0;
        if (hasDivider(position, count)) {
            end += dividerHeight;
        }
        if (listOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }

    /**
     * Divider lines are drawn under each item of a vertical linear list, after the spacing.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (dividerHeight <= 0 || layoutManager instanceof GridLayoutManager
                || !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() != RecyclerView.VERTICAL) {
            return;
        }
        int count = state.getItemCount();
        int gap = DensityUtil.dp2px(space);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasDivider(position, count)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY())
                    + (position < count - 1 || includeEdge ? gap : 0);
            c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
        }
    }
}
