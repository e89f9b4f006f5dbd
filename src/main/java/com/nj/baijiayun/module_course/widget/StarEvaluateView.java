/*
 * Horizontal row of clickable star images for giving a rating. The constructor reads the star
 * count, spacing, size and the two drawables from attributes, then creates one ImageView for each
 * star. A tap selects every star up to and including the tapped one and reports its zero-based
 * index to the optional callback. setCheckStar sets the same state from code as a one-based count.
 */
package com.nj.baijiayun.module_course.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_course.R;

/**
 * 星形评价
 */
public class StarEvaluateView extends LinearLayout {
    private final int defaultStarCount = 5;


    private int marginDistance;
    private int childWidth;
    private int starCount;
    private int selectedStarRes;
    private int unselectedStarRes;
    private Context context;
    private OnStarClickCallback starClickCallback;

    public StarEvaluateView(Context context) {
        this(context, null);

    }

    public StarEvaluateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarEvaluateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Course_StarEvaluateView, defStyleAttr, 0);
        marginDistance = typedArray.getDimensionPixelOffset(R.styleable.Course_StarEvaluateView_course_marginDestance, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f,
                getResources().getDisplayMetrics()));
        childWidth = typedArray.getDimensionPixelOffset(R.styleable.Course_StarEvaluateView_course_childViewWidth, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25f,
                getResources().getDisplayMetrics()));
        starCount = typedArray.getInt(R.styleable.Course_StarEvaluateView_course_starCount, defaultStarCount);
        selectedStarRes = typedArray.getResourceId(R.styleable.Course_StarEvaluateView_course_selectedStarImg, R.drawable.public_evaluate_star_selected);
        unselectedStarRes = typedArray.getResourceId(R.styleable.Course_StarEvaluateView_course_unselectedStarImg, R.drawable.public_evaluate_star_unselected);
        typedArray.recycle();
        setupStars();

    }

    private void setupStars() {
        this.setOrientation(HORIZONTAL);
        addStars();
    }

    private void addStars() {
        // One LayoutParams object is shared by every star, so all of them, the first included, get
        // the same size and left margin.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(childWidth, childWidth);
        layoutParams.leftMargin = marginDistance;

        for (int i = 0; i < starCount; i++) {
            ImageView starIv = new ImageView(context);
            // Each star stores its zero-based index as a tag, which the click handler reads back.
            starIv.setTag(i);
            starIv.setImageResource(unselectedStarRes);
            starIv.setOnClickListener(v -> {
                int starPosition = (int) starIv.getTag();
                // Walks the children by index and casts each one to ImageView, which assumes the
                // layout holds only the stars added here. Tapping index 2 selects stars 0, 1 and
                // 2.
                for (int j = 0; j < starCount; j++) {
                    ImageView imageView = (ImageView) getChildAt(j);
                    if (j <= starPosition) {
                        imageView.setImageResource(selectedStarRes);
                        continue;
                    }
                    imageView.setImageResource(unselectedStarRes);
                }
                if (starClickCallback != null)
                    starClickCallback.onStarClick(starPosition);
            });
            addView(starIv, layoutParams);
        }
    }

    /**
     * checkStar is a count, not an index: 3 selects indices 0 to 2, so a tap reporting position p
     * matches setCheckStar(p + 1). Values above starCount are ignored, and 0 or less clears every
     * star. This method never fires the callback.
     */
    public void setCheckStar(int checkStar) {
        if (checkStar>starCount)
            return;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView childAt = (ImageView) getChildAt(i);
            if (i < checkStar) {
                childAt.setImageResource(selectedStarRes);
            } else {
                childAt.setImageResource(unselectedStarRes);
            }
        }
    }

    public void setStarClickCallback(OnStarClickCallback starClickCallback) {
        this.starClickCallback = starClickCallback;
    }

    /**
     * onStarClick receives the zero-based position of the tapped star, even though the parameter
     * is named count.
     */
    public interface OnStarClickCallback {
        void onStarClick(int count);
    }
}
