/*
 * Attaches a MagicIndicator tab strip to a ViewPager. The adapter builds one bold-transition title
 * per entry in titles, draws a short rounded line indicator in the main color, and switches pages
 * on tap. Transparent 30dp dividers placed only between titles set the spacing.
 */
package com.nj.baijiayun.module_course.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_common.widget.BoldTransitionPagerTitleView;
import com.nj.baijiayun.module_course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabIndicatorHelper {
    /**
     * The titles array is captured by the adapter and read each time the navigator asks for a
     * count or a view.
     */
    public static void bindTabIndicator(Context context, MagicIndicator indicator, ViewPager viewPager, String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // An empty array gives no tabs.
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Line width of 10dp, converted to pixels with the app's own DensityUtils.
                indicator.setLineWidth(DensityUtils.dp2px(10.0F));
                indicator.setRoundRadius(DensityUtils.dp2px(2.0F));
                indicator.setColors(ContextCompat.getColor(context, R.color.common_main_color));
                // The indicator moves out with acceleration and settles with a deceleration factor
                // of 2.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldTransitionPagerTitleView titleView = new BoldTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.common_tab_text_unselected));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.common_main_color));
                titleView.setTextSize(16);
                titleView.setText(titles[index]);
                // Tapping a title jumps the ViewPager to the same index, so titles must line up
                // with the pager's pages.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        // The title container is built when the navigator attaches, so it is read only after
        // setNavigator.
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts gaps only between titles, none before the first or after the
        // last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable made with no color draws nothing, so the divider adds only width: 30dp,
        // converted with the library's UIUtil.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(context, 30.0);
            }
        });
    }
}
