/*
 * A vertical index bar that lays out the strings given to setCharList evenly from top to bottom
 * and turns touches into letter selections. Each touch other than UP or CANCEL maps its y position
 * to an index. When that index differs from the current one and lies in range, the listener is
 * told, the entry is drawn bold and the optional overlay TextView shows it. UP or CANCEL clears
 * the highlight, hides the overlay and swaps back the idle background. All touch handling happens
 * in dispatchTouchEvent, which consumes every event.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nj.baijiayun.module_main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边字母 滑动条
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnLetterChangedListener letterChangedListener;
    private TextView overlayView;
    /**
     * -1 means no letter is highlighted. Only ACTION_UP and ACTION_CANCEL set it back to -1.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private List<String> charList = new ArrayList<>();


    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 滑动条改变事件
     *
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnLetterChangedListener listener = this.letterChangedListener;
        // Scales y to the list: with a 540 px tall bar and 27 entries, y = 100 gives (100 / 540) *
        // 27 = 5. A y at or beyond the bar's height gives size or more, and a y far enough above
        // the top gives a negative index; the range check in the default branch ignores both.
        final int position =(int) ((y / getHeight()) * charList.size());

        switch (action) {
            // Every other action, including DOWN and MOVE, takes the default branch and
            // keeps the highlight.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundResource(R.drawable.sidebar_up_bg);
                selectedIndex = -1;
                invalidate();
                if (overlayView != null) {
                    overlayView.setVisibility(GONE);
                }
                break;
            default:
                setBackgroundResource(R.drawable.sidebar_down_bg);
                // Selection, redraw and overlay change only when a listener is set, so without one
                // the bar never shows a highlight.
                if (oldSelectedIndex != position) {
                    if (listener != null) {
                        if (position >= 0 && position < charList.size()) {
                            listener.onLetterChanged(charList.get(position));
                            selectedIndex = position;
                            invalidate();
                            if (overlayView != null) {
                                overlayView.setVisibility(VISIBLE);
                                overlayView.setText(charList.get(position));
                            }
                        }
                    }
                }

                break;
        }
        // Returning true makes this view keep receiving the rest of the gesture, including MOVE
        // events that leave its bounds.
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (charList.size() == 0) {
            return;
        }
        // Rows are sized from the height minus 15 px, and each string's baseline sits at the
        // bottom of its row; a 555 px view with 27 entries gives 20 px rows and baselines at 20,
        // 40, ..., 540.
        int height = getHeight() - 15;
        int width = getWidth();
        int singleHeight = height / charList.size();
        for (int i = 0; i < charList.size(); i++) {
            paint.setTextSize(getResources().getDimension(R.dimen.commom_12dp));
            paint.setColor(getResources().getColor(R.color.color_f43939));
            paint.setAntiAlias(true);
            // The selected entry keeps the same colour and only gains fake bold. The reset at the
            // end of each pass clears the bold so it does not carry over to the next entry.
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.color_f43939));
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(
                    charList.get(i)) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(charList.get(i), xPos, yPos, paint);
            paint.reset();// 重置画笔
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Appends to the entries already held rather than replacing them, so a second call adds its
     * strings after the first set.
     */
    public void setCharList(List<String> charList) {
        this.charList.addAll( charList);
        invalidate();
    }

    /**
     * 为SideLetterBar 设置监听
     */
    public void setOnLetterChangedListener(
            OnLetterChangedListener letterChangedListener) {
        this.letterChangedListener = letterChangedListener;
    }


    /**
     * 设置显示当前字母的浮层
     */
    public void setOverlay(TextView overlayView) {
        this.overlayView = overlayView;
    }

}
