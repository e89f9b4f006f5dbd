/*
 * Sets up a MagicIndicator tab strip for a ViewPager with one title per string in tabTitles.
 * setupNavigator builds a CommonNavigator whose adapter asks createColorTitleView for each title
 * and createIndicator for the underline, and tapping a title moves the pager to that index.
 * createTitleView builds a bold-transition title wired the same way.
 */
package com.nj.baijiayun.module_common.helper;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_common.widget.BoldTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class IndicatorHelper {
    /**
     * Builds a BoldTransitionPagerTitleView at text size 16 whose click selects the pager page at
     * index.
     */
    private static BoldTransitionPagerTitleView createTitleView(Context context, int index,int normalColor,int selectedColor,String title,ViewPager viewPager) {
        BoldTransitionPagerTitleView simplePagerTitleView = new BoldTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(normalColor);
        simplePagerTitleView.setSelectedColor(selectedColor);
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    /**
     * Underline of fixed 20dp width with 2dp rounded corners in the given color, its start edge
     * accelerating and its end edge decelerating with factor 2 as the selection moves.
     */
    private static LinePagerIndicator createIndicator(Context context,int color) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(DensityUtils.dp2px(20.0F));
        linePagerIndicator.setRoundRadius(DensityUtils.dp2px(2.0F));
        linePagerIndicator.setColors(color);
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return linePagerIndicator;
    }

    /**
     * Title view at size 13 that switches between normalColor and selectedColor and may wrap onto
     * several lines; a click selects page index.
     */
    private static ColorTransitionPagerTitleView createColorTitleView(Context context, int index, int normalColor, int selectedColor, String text, ViewPager viewPager) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(normalColor);
        simplePagerTitleView.setSelectedColor(selectedColor);
        simplePagerTitleView.setTextSize(13);
        simplePagerTitleView.setText(text);
        simplePagerTitleView.setSingleLine(false);
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    /**
     * isAdjustMode is passed straight to CommonNavigator; the adapter closes over tabTitles, the
     * colors and viewPager, and each call builds a fresh navigator and installs it on tabLayout.
     */
    public static void setupNavigator(Context context,MagicIndicator tabLayout, ViewPager viewPager, String[] tabTitles, int normalColor, int selectedColor
            , int indicatorColor, boolean isAdjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows tabTitles.length, so titles at index 0 to length minus 1
                // are requested; an empty array gives no tabs.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The index from the navigator selects both the title text and the page a click
                // opens; with titles {"A","B"}, tapping B calls setCurrentItem(1).
                return createColorTitleView(context, index, normalColor, selectedColor, tabTitles[index], viewPager);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return createIndicator(context,indicatorColor);
            }
        });
        tabLayout.setNavigator(commonNavigator);
    }
}
