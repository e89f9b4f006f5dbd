// Stand-in for com.youth.banner.Banner (Banner 1.4.x, not served): a looping, auto-playing image
// pager on a ViewPager, with optional dot indicator. Set it up with the chained setters, then
// setImages(list).start().
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int delayTime = BannerConfig.TIME;
    private boolean isAutoPlay = BannerConfig.IS_AUTO_PLAY;
    private int indicatorGravity = BannerConfig.CENTER;
    private ImageLoaderInterface imageLoader;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private final List<View> indicatorDots = new ArrayList<>();
    private int count;
    private int currentItem;
    private OnBannerClickListener bannerClickListener;
    private OnBannerListener bannerListener;

    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(autoTask);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(autoTask, delayTime);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        // attrs only reach FrameLayout here; the real Banner reads its own XML attributes, such as
        // delay time, auto play and indicator size, but in this stub they have no effect and only
        // the chained setters change them.
        super(context, attrs, defStyle);
        // No custom scroller is installed, so pages slide at ViewPager's default speed; the
        // library installs its own scroller timed by BannerConfig.DURATION, which this stub never
        // reads.
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(10);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicator, lp);
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + transformer, e);
        }
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        this.count = this.imageUrls.size();
        return this;
    }

    /** The click listener gets 1-based positions. */
    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
        return this;
    }

    /** The click listener gets 0-based positions. */
    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    public Banner start() {
        stopAutoPlay();
        buildImageViews();
        buildIndicator();
        currentItem = count > 1 ? 1 : 0;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(currentItem, false);
        selectDot(0);
        startAutoPlay();
        return this;
    }

    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(autoTask);
        if (isAutoPlay && count > 1) {
            handler.postDelayed(autoTask, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoTask);
    }

    /** Position 0..count-1 of the shown image for a pager page (pages 0 and count+1 are copies). */
    public int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    private void buildImageViews() {
        imageViews.clear();
        int pages = count > 1 ? count + 2 : count;
        for (int i = 0; i < pages; i++) {
            int real = toRealPosition(i);
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (view == null) {
                view = new ImageView(getContext());
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(real), view);
            }
            view.setOnClickListener(v -> {
                if (bannerClickListener != null) {
                    bannerClickListener.OnBannerClick(real + 1);
                }
                if (bannerListener != null) {
                    bannerListener.OnBannerClick(real);
                }
            });
            imageViews.add(view);
        }
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        indicatorDots.clear();
        // Any style other than NOT_INDICATOR gives plain dots here, whereas the library also
        // offers number and title styles, which this stub has no views for.
        if (bannerStyle == BannerConfig.NOT_INDICATOR || count <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        int horizontal = indicatorGravity == BannerConfig.LEFT ? Gravity.LEFT
                : indicatorGravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(lp);
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(size, size);
            dlp.leftMargin = dlp.rightMargin = dp(3);
            indicator.addView(dot, dlp);
            indicatorDots.add(dot);
        }
    }

    private void selectDot(int real) {
        for (int i = 0; i < indicatorDots.size(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == real ? Color.WHITE : 0x88FFFFFF);
            indicatorDots.get(i).setBackground(d);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (count > 1) {
            startAutoPlay();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        selectDot(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (count <= 1 || state != ViewPager.SCROLL_STATE_IDLE) {
            return;
        }
        // The copies at both ends jump to the image they show, so the loop has no seam.
        if (currentItem == 0) {
            viewPager.setCurrentItem(count, false);
        } else if (currentItem == count + 1) {
            viewPager.setCurrentItem(1, false);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
