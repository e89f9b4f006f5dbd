/*
 * Base RecyclerView decoration for grouped lists. A StickTextProvider names the group of each
 * adapter position, and a position starts a group when it is 0 or its name differs from the
 * previous one. getItemOffsets leaves space above each child, onDraw asks the subclass to draw a
 * header into that space for each group start, and onDrawOver paints the current group's header
 * pinned at the top. The header height comes from setHeaderHeight, and both draw passes do nothing
 * until a provider is set.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.DensityUtils;

public abstract class StickItemDecoration extends RecyclerView.ItemDecoration {

    private StickTextProvider stickTextProvider;
    private int headerHeight;
    private int screenWidth;
    private int screenHeight;
    private int edgeMargin;

    public StickItemDecoration(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        edgeMargin = DensityUtils.dp2px(10);
    }

    /**
     * Compares the names for position and position - 1 with equals, so for any position above 0
     * the provider must already be set and must return a non-null name for position - 1.
     */
    private boolean isHeaderPosition(int position) {

        if (position == RecyclerView.NO_POSITION) {
            return false;
        }

        //第一个item需要header
        if (position == 0) {
            return true;
        }

        //当前和上一个条目不同组 则需要header
        return !stickTextProvider.getGroupName(position - 1).equals(stickTextProvider.getGroupName(position));
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setStickTextProvider(StickTextProvider stickTextProvider) {
        this.stickTextProvider = stickTextProvider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        //为悬停条目预留空间
        if (view instanceof LinearLayout) {
            // Any child that is a LinearLayout gets the shorter gap whatever its group; the 80
            // here is raw pixels and is not scaled.
            outRect.top = headerHeight - 80;
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        if (isHeaderPosition(position)) {
            // Group starts get the full header height above them and other rows get headerHeight -
            // 80; with a 120 px header that is 120 and 40.
            outRect.top = headerHeight;
        } else {
            outRect.top = headerHeight - 80;
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);


        if (stickTextProvider == null) {
            return;
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // The value in bottom is the header's top edge, headerHeight above the row, and top
            // holds the row's own top. They are passed in that order as the subclass's left and
            // bottom arguments, so each header fills the strip just above its row.
            int bottom = view.getTop() - headerHeight;
            int top = bottom + headerHeight;
            int position = parent.getChildAdapterPosition(view);

            //当前条目是header
            if (isHeaderPosition(position)) {
                drawStickyHeader(c, bottom, top, stickTextProvider.getGroupName(position));
            } else {
                drawNonStickyItem(c, bottom, top);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c,
                           @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (stickTextProvider == null) {
            return;
        }

        // Only the first visible child decides the pinned header, and its group name is used even
        // while the pinned area overlaps a later row.
        View view = parent.getChildAt(0);
        if (view != null) {
            //获取当前条目的位置
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            //获取当前条目组的名字
            String groupName = stickTextProvider.getGroupName(position);

            //当前条目的底部高度<组Header高度，悬浮View刚好被推出屏幕
            //下一个组是是header时
            position = position + 1;
            // When the first child's bottom has risen to the header height or less and the next
            // position starts a new group, the header's bottom follows the child's bottom, so the
            // incoming group pushes it up. With a 120 px header and the child ending at 80, the
            // header is drawn with bottom 80. Otherwise it stays at 0 to headerHeight.
            if (view.getBottom() <= headerHeight && isHeaderPosition(position)) {
                drawStickyHeader(c, 0, view.getBottom(), groupName);
            } else {
                //悬浮在第一个条目上
                drawStickyHeader(c, 0, headerHeight, groupName);
            }
        }
    }


    public abstract void drawStickyHeader(Canvas canvas, int left, int bottom, String groupName);

    public abstract void drawNonStickyItem(Canvas canvas, int left, int bottom);

    public interface StickTextProvider {
        public String getGroupName(int position);
    }
}
