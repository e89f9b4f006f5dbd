package com.lorlarel.lib_guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lorlarel.lib_guide.listener.GuideListener;
import com.lorlarel.lib_guide.model.GuidePage;
import com.lorlarel.lib_guide.model.HighLight;

import java.util.List;

/**
 * 引导层：shows the pages one after another over the activity's decor view. Each page is its layout
 * on a dimmed background with the highlighted areas left clear; a tap anywhere moves to the next
 * page, and a tap on the last one removes the guide.
 */
public class Guide {

    private static final String PREFS_NAME = "lib_guide";
    private static final int BACKGROUND_COLOR = 0xb2000000;

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> guidePages;
    private final GuideListener listener;
    private final FrameLayout decorView;
    private final SharedPreferences sp;

    private PageView currentView;
    private int current;

    public Guide(Activity activity, String label, boolean alwaysShow, List<GuidePage> guidePages, GuideListener listener) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.guidePages = guidePages;
        this.listener = listener;
        this.decorView = (FrameLayout) activity.getWindow().getDecorView();
        this.sp = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Shows the first page once the decor view is ready, unless this label was shown before and
     * alwaysShow is off. The label is marked shown as the guide appears.
     */
    public void show() {
        if (!alwaysShow && sp.getBoolean(label, false)) {
            return;
        }
        if (guidePages.isEmpty()) {
            return;
        }
        decorView.post(new Runnable() {
            @Override
            public void run() {
                sp.edit().putBoolean(label, true).apply();
                current = 0;
                showPage(guidePages.get(0));
                if (listener != null) {
                    listener.onShow(Guide.this);
                }
            }
        });
    }

    /**
     * Goes to the next page, or removes the guide after the last one.
     */
    public void showNextPage() {
        if (current < guidePages.size() - 1) {
            current++;
            showPage(guidePages.get(current));
        } else {
            remove();
        }
    }

    /**
     * Takes the guide off the activity and tells the listener.
     */
    public void remove() {
        if (currentView == null) {
            return;
        }
        decorView.removeView(currentView);
        currentView = null;
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    public String getLabel() {
        return label;
    }

    private void showPage(GuidePage page) {
        PageView view = new PageView(activity, page);
        if (page.getLayoutRes() != 0) {
            view.addView(LayoutInflater.from(activity).inflate(page.getLayoutRes(), view, false));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageClick((PageView) v);
            }
        });
        if (currentView != null) {
            decorView.removeView(currentView);
        }
        currentView = view;
        decorView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void onPageClick(PageView view) {
        for (HighLight highLight : view.page.getHighLights()) {
            if (highLight.getOnClickListener() != null
                    && highLight.getRectF(view).contains(view.touchX, view.touchY)) {
                highLight.getOnClickListener().onClick(highLight.getView());
            }
        }
        showNextPage();
    }

    /**
     * One page: the dimmed background, the page layout, and the highlighted areas cut clear after
     * the layout is drawn so the highlighted views always show through.
     */
    private static class PageView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float touchX;
        private float touchY;

        PageView(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setColor(Color.WHITE);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(BACKGROUND_COLOR);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            for (HighLight highLight : page.getHighLights()) {
                canvas.drawPath(highLight.getPath(this), clearPaint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            touchX = event.getX();
            touchY = event.getY();
            return super.onTouchEvent(event);
        }

        /**
         * The highlighted views may still move (first layout, scrolling): redraw the cut-outs.
         */
        @Override
        public void onGlobalLayout() {
            invalidate();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            super.onDetachedFromWindow();
        }
    }
}
