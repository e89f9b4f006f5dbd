/*
 * Shows a four-page full-screen introduction in a ViewPager, with one indicator view per page. The
 * adapter hands the pager prebuilt ImageViews. The page listener recolours the indicators so that
 * only the current page's indicator uses the main colour. The login/register button opens the
 * "/main/home" route and closes the guide.
 */
package com.nj.baijiayun.module_public.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nj.baijiayun.module_public.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/public/guide")
public class GuideActivity extends Activity {
    private ViewPager viewPager;
    private TextView loginRegisterView;

    private View indicator1;
    private View indicator2;
    private View indicator3;
    private View indicator4;

    private GuidePagerAdapter pagerAdapter;

    private List<View> indicators;

    /**
     * Holds one prebuilt ImageView per page. instantiateItem adds that view to the container and
     * returns the same instance as the page key, so isViewFromObject can compare by identity and
     * destroyItem removes the view by position.
     */
    static class GuidePagerAdapter extends PagerAdapter {

        private List<ImageView> images;

        public GuidePagerAdapter(List<ImageView> dataList) {
            this.images = dataList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(images.get(position));
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is skipped only on API level 26 (VERSION_CODES.O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //强制设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.public_activity_guide);
        viewPager = findViewById(R.id.viewpager);
        loginRegisterView = findViewById(R.id.tv_login_register);
        indicator1 = findViewById(R.id.indicator1);
        indicator2 = findViewById(R.id.indicator2);
        indicator3 = findViewById(R.id.indicator3);
        indicator4 = findViewById(R.id.indicator4);

        // Indicator i belongs to page i. onPageSelected indexes this list by page position, so
        // this list and the image list must have the same length; adding a fifth image without a
        // fifth indicator makes get(4) throw.
        indicators = new ArrayList<>();
        indicators.add(indicator1);
        indicators.add(indicator2);
        indicators.add(indicator3);
        indicators.add(indicator4);
        List<Integer> dataList = new ArrayList<>();
        dataList.add(R.drawable.public_bg_guide_pic1);
        dataList.add(R.drawable.public_bg_guide_pic2);
        dataList.add(R.drawable.public_bg_guide_pic3);
        dataList.add(R.drawable.public_bg_guide_pic4);
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ImageView imageView = new ImageView(this);
            // As a background, each drawable is stretched to fill the whole page view.
            imageView.setBackgroundResource(dataList.get(i));
            imageViews.add(imageView);
        }
        pagerAdapter = new GuidePagerAdapter(imageViews);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Resets every indicator to the dimmed colour, then highlights the selected one.
                // ViewPager does not call this for the initial page 0, so the first indicator's
                // starting look comes from the layout.
                for (int j = 0; j < indicators.size(); j++) {
                    indicators.get(j).setBackgroundColor(getResources().getColor(R.color.public_4DF43939));
                }
                indicators.get(i).setBackgroundColor(getResources().getColor(R.color.common_main_color));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        loginRegisterView.setOnClickListener(view -> {
            // Finishing after navigation keeps the guide out of the back stack.
            ARouter.getInstance().build("/main/home").navigation();
            finish();
        });
    }
}
