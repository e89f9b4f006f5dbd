/*
 * Shows a list of WheelBean names as fixed-height rows in a vertical LinearLayout inside a
 * ScrollView. Each end is padded with offset blank rows, so a scroll position of index *
 * itemHeight puts item index in the middle row. setItems builds the rows and sizes the view, and
 * setSeletion scrolls to an item without notifying anyone. When a touch ends, scrollerTask samples
 * getScrollY every 50 ms until two samples match, then snaps to the nearest row and hands that
 * item to onSelected, which recolors the rows and calls the listener. onScrollChanged keeps the
 * highlight on the row nearest the middle while moving.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nj.baijiayun.module_common.bean.WheelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker built on a ScrollView: offset blank rows above and below the items, the
 * middle row is the selection, and scrolling snaps to a row and reports it.
 */
public class WheelView extends ScrollView {

    /**
     * Text color of the middle row; every other row, including the blank padding rows, uses
     * COLOR_NORMAL.
     */
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFFBBBBBB;

    public interface OnWheelViewListener {
        void onWheelSelected(String selectedId, String selectedText);
    }

    private final LinearLayout views;
    private final List<WheelBean> items = new ArrayList<>();
    /**
     * Number of blank rows above and below the items. setItems, refreshColors and draw all read
     * it, so changing it after setItems leaves the rows and height built for the old value.
     */
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex;
    /**
     * Scroll Y of the last sample taken by scrollerTask, seeded with the touch-up position.
     */
    private int initialY;
    private OnWheelViewListener onWheelViewListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Keeps polling while the scroll is still moving, including any fling after the finger lifts,
     * then snaps to the nearest row.
     */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // The same value 50 ms apart means the scroll has come to rest.
            if (initialY - newY == 0) {
                // Example with itemHeight 120: initialY 310 gives remainder 70 and divided 2, and
                // since 70 > 60 it scrolls to 360 and selects item 3. With initialY 300 the
                // remainder 60 is not above half, so it scrolls back to 240 and selects item 2.
                int remainder = initialY % itemHeight;
                int divided = initialY / itemHeight;
                if (remainder == 0) {
                    onSelected(divided);
                } else if (remainder > itemHeight / 2) {
                    smoothScrollTo(0, initialY - remainder + itemHeight);
                    // The item is reported at once, before smoothScrollTo has finished moving.
                    onSelected(divided + 1);
                } else {
                    smoothScrollTo(0, initialY - remainder);
                    onSelected(divided);
                }
            } else {
                // Still moving: remember this position and check again in 50 ms.
                initialY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // Row height is 40 dp in pixels, e.g. 120 px at density 3. The snapping arithmetic and the
        // view height both assume every row is exactly this tall.
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(2);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Copies the list into items, so later changes to the caller's list are not seen, and rebuilds
     * every row.
     */
    public void setItems(List<WheelBean> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (WheelBean bean : list) {
            views.addView(createView(bean.getName()));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        // Height fits 2 * offset + 1 rows, e.g. 3 rows for offset 1 with the item in the middle.
        // It edits the existing layout params, so the view must already have them, as when
        // inflated from XML.
        getLayoutParams().height = itemHeight * (offset * 2 + 1);
        setLayoutParams(getLayoutParams());
        // Highlights item 0, which sits in child row offset.
        refreshColors(0);
    }

    public void setSeletion(int position) {
        selectedIndex = position;
        // Posted so the scroll runs after the rows are laid out; before that, ScrollView clamps
        // scrollTo to a child with no height yet.
        post(() -> scrollTo(0, position * itemHeight));
        refreshColors(position);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    private TextView createView(String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Out-of-range indexes are ignored, so padding rows and an empty list never reach the
     * listener.
     */
    private void onSelected(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        refreshColors(index);
        if (onWheelViewListener != null) {
            WheelBean bean = items.get(index);
            onWheelViewListener.onWheelSelected(bean.getId(), bean.getName());
        }
    }

    /**
     * index is an item index and the highlighted child is index + offset, e.g. offset 1 and index
     * 2 color child 3.
     */
    private void refreshColors(int index) {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == index + offset ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Takes the nearest row to the current scroll, e.g. t 190 with itemHeight 120 gives
        // round(1.58) = 2. This lets the highlight move during a drag, before any snap.
        refreshColors(Math.round((float) t / itemHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Snapping starts only when the finger lifts. The first check runs 50 ms later, so a fling
        // that follows still counts as movement.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Passes a third of the velocity, so a flick travels fewer rows.
        super.fling(velocityY / 3);
    }

    /**
     * Two lines marking the selected row.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The canvas is in scrolled content coordinates, so adding getScrollY keeps the lines
        // fixed on screen at the top and bottom of the middle row. For offset 1 and itemHeight 120
        // they sit 120 and 240 px down.
        int top = getScrollY() + itemHeight * offset;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
