/*
 * Shows a rating as five star images in a row, each 24 dp with a 6 dp gap before all but the
 * first. setStar draws full stars up to the rounded rating and empty ones after it; a star tap
 * sets its 1-based number and passes it to the listener, but only while the bar itself is
 * clickable.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nj.baijiayun.module_common.R;

/**
 * Row of five stars. Tapping star n sets the rating to n (while clickable) and reports it.
 */
public class MyRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private final ImageView[] stars = new ImageView[STAR_COUNT];
    /**
     * Last value given to setStar, kept unrounded.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int rating = i + 1;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> {
                // Checked against the bar, not the star, so setClickable(false) on the bar makes
                // it display-only.
                if (isClickable()) {
                    setStar(rating);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = gap;
            }
            addView(imageView, params);
            stars[i] = imageView;
        }
        setClickable(true);
        // Starts with every star empty.
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public void setStar(float star) {
        this.star = star;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Example: 3.5 rounds to 4, so stars 0 to 3 are full and star 4 is empty; 3.4 shows
            // three full stars.
            stars[i].setImageResource(i < Math.round(star) ? R.drawable.common_star_full : R.drawable.common_star_empty);
        }
    }
}
