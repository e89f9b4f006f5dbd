/*
 * A TabLayout whose tabs use an inflated custom view, made of a text and an indicator view, styled
 * from XML attributes. The selected tab gets the selected colour, bold 17 dp text and a visible
 * indicator; the others get the unselected colour, 14 dp text and a hidden indicator. Tabs should
 * be added through addTab(String) or addTabWithTag so that tabTitles and tabViews stay
 * index-aligned with the real tabs. The listener installed in init restyles every tab and then
 * calls the external CustomTabSelectedListener. The overridden setupWithViewPager only adds a
 * second listener, which moves the pager and recolours the tabs.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.module_public.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomizeTabLayout extends TabLayout {
    /**
     * 对外进行回调
     */
    private CustomTabSelectedListener tabSelectedListener;
    /**
     * Titles in the order they were added; this class only ever appends to it.
     */
    private List<String> tabTitles;
    /**
     * The custom view of each tab added through this class, indexed like the tab positions;
     * ViewPagerTabSelectListener looks views up here by tab position.
     */
    private List<View> tabViews;
    private int indicatorColor;
    private Drawable indicatorBackground;
    /**
     * 是否使用icon作为滑动条指示器
     */
    private boolean useIndicatorBackground;
    /**
     * 滑动条的高
     */
    private int indicatorHeight;
    /**
     * 滑动条的宽
     */
    private int indicatorWidth;
    /**
     * tab模式
     */
    private int tabMode;
    private int unselectedTextColor;
    private int selectedTextColor;
    /**
     * Text size in sp, converted from the attribute's pixel value in readAttributes.
     */
    private int tabTextSize;

    public CustomizeTabLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CustomizeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomizeTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 外部调用来创建 tab item
     */
    public static View createTabItemView(Context context, String title, int indicatorWidth, int indicatorHeight, int tabTextSize) {
        // Inflated with a null parent, so the root's XML layout params are dropped. The indicator
        // is resized only when indicatorWidth is positive; otherwise it keeps the size from its
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.public_tab_item_layout, null);
        TextView textView = view.findViewById(R.id.tab_item_text);
        if (indicatorWidth > 0) {
            View indicatorView = view.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
            params.width = indicatorWidth;
            params.height = indicatorHeight;
            indicatorView.setLayoutParams(params);
        }

        // The float overload treats tabTextSize as sp; a later selection replaces it with fixed dp
        // sizes.
        textView.setTextSize(tabTextSize);
        textView.setText(title);
        return view;
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        // Attributes are read first, so the fields the listener reads at selection time already
        // hold their final values.
        readAttributes(context, attrs);
        tabTitles = new ArrayList<>();
        tabViews = new ArrayList<>();
        // 设置标签选中监听
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Every tab is restyled, not only the old and new one, so the result is right
                // however many selections came before.
                for (int i = 0; i < getTabCount(); i++) {
                    View customView = getTabAt(i).getCustomView();
                    // A tab without a custom view returns from onTabSelected itself, which also
                    // skips the external callback below.
                    if (customView == null){
                        return;
                    }
                    TextView textView = customView.findViewById(R.id.tab_item_text);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        textView.setTextColor(selectedTextColor);
                        // Fixed dp sizes: 17 for the selected tab and 14 for the rest, replacing
                        // the attribute size set when the view was created.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // The drawable is used only when the flag is on and a drawable was given;
                        // otherwise the view is filled with the solid indicatorColor.
                        if (useIndicatorBackground && indicatorBackground != null) {
                            indicatorView.setBackground(indicatorBackground);
                        } else {
                            indicatorView.setBackgroundColor(indicatorColor);
                        }
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        textView.setTextColor(unselectedTextColor);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        indicatorView.setVisibility(INVISIBLE);
                    }
                }
                // Called after restyling, so the external listener sees the tabs in their final
                // state.
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected2(tab);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * 属性初始化
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // attrs is null for the one-argument constructor, and each value then falls back to its
        // default below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Public_CustomizeTabLayout);
        indicatorColor = array.getColor(R.styleable.Public_CustomizeTabLayout_public_tabIndicatorColor, context.getResources().getColor(R.color.colorAccent));
        indicatorBackground = array.getDrawable(R.styleable.Public_CustomizeTabLayout_public_tabIndicatorBg);
        useIndicatorBackground = array.getBoolean(R.styleable.Public_CustomizeTabLayout_public_UseIndicatorBg, false);
        unselectedTextColor = array.getColor(R.styleable.Public_CustomizeTabLayout_public_tabTextColor, Color.parseColor("#666666"));
        selectedTextColor = array.getColor(R.styleable.Public_CustomizeTabLayout_public_tabSelectTextColor, context.getResources().getColor(R.color.colorAccent));
        // Indicator height defaults to 1 px and width to 0; a width of 0 leaves the inflated
        // indicator size unchanged.
        indicatorHeight = array.getDimensionPixelSize(R.styleable.Public_CustomizeTabLayout_public_tabIndicatorHeight, 1);
        indicatorWidth = array.getDimensionPixelSize(R.styleable.Public_CustomizeTabLayout_public_tabIndicatorWidth, 0);
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // The dimension is read in px and divided by scaledDensity to get sp; for example, 39 px
        // at scaledDensity 3 gives 13, the same as the 13 sp default.
        tabTextSize = Math.round(array.getDimension(R.styleable.Public_CustomizeTabLayout_public_tabTextSize, 13 * scaledDensity) / scaledDensity);
        tabMode = array.getInt(R.styleable.Public_CustomizeTabLayout_public_tab_Mode, 2);
        array.recycle();
    }

    public void addTab(String title) {
        // Both lists are filled before the tab is added, so any listener that reads tabViews
        // during the add already finds this view.
        tabTitles.add(title);
        View tabItemView = createTabItemView(getContext(), title, indicatorWidth, indicatorHeight, tabTextSize);
        tabViews.add(tabItemView);

        Tab tab = newTab().setCustomView(tabItemView);
        addTab(tab);

    }

    public void addTabWithTag(String title, int tag) {
        tabTitles.add(title);
        View tabItemView = CustomizeTabLayout.createTabItemView(getContext(), title, indicatorWidth, indicatorHeight, tabTextSize);
        tabViews.add(tabItemView);

        // Same as addTab(String), but the int tag is also stored on the Tab, where callers can
        // read it back with getTag.
        Tab tab = newTab().setCustomView(tabItemView).setTag(tag);
        addTab(tab);
    }

    public List<View> getCustomViewList() {
        // Returns the live list, so a caller who changes it also changes what the pager listener
        // restyles.
        return tabViews;
    }

    public void setCusTabSelectedListener(CustomTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // The TabLayout version is not called, so tabs are not built from the pager's adapter and
        // no page-change listener is registered; tabs must be added by hand. Each call adds one
        // more listener.
        addOnTabSelectedListener(new ViewPagerTabSelectListener(viewPager, this));
    }

    /**
     * Moves the ViewPager to the selected position and recolours the stored tab views. Unlike the
     * init listener, it leaves text size and typeface alone and does not call the external
     * listener. The tab layout is held only through a WeakReference.
     */
    public static class ViewPagerTabSelectListener implements OnTabSelectedListener {
        private final ViewPager viewPager;
        private final WeakReference<CustomizeTabLayout> tabLayoutRef;

        public ViewPagerTabSelectListener(ViewPager viewPager, CustomizeTabLayout tabLayout) {
            this.viewPager = viewPager;
            tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onTabSelected(Tab tab) {
            // The pager is moved first, before the tab layout reference is read.
            viewPager.setCurrentItem(tab.getPosition());
            CustomizeTabLayout tabLayout = tabLayoutRef.get();
            if (tabLayoutRef == null){
                return;
            }
            // Reads the layout's private fields directly, which a nested class is allowed to do.
            List<View> itemViewList = tabLayout.getCustomViewList();
            if (itemViewList == null || itemViewList.size() == 0){
                return;
            }

            // Lists views by tab position, which matches only while every tab came through
            // addTab(String) or addTabWithTag.
            for (int i = 0; i < itemViewList.size(); i++) {
                View customView = itemViewList.get(i);
                if (customView == null){
                    return;
                }
                TextView textView = customView.findViewById(R.id.tab_item_text);
                View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                if (i == tab.getPosition()) {
                    textView.setTextColor(tabLayout.selectedTextColor);
                    if (tabLayout.useIndicatorBackground && tabLayout.indicatorBackground != null) {
                        indicatorView.setBackground(tabLayout.indicatorBackground);
                    } else {
                        indicatorView.setBackgroundColor(tabLayout.indicatorColor);
                    }
                    indicatorView.setVisibility(VISIBLE);
                } else {
                    textView.setTextColor(tabLayout.unselectedTextColor);
                    indicatorView.setVisibility(INVISIBLE);
                }
            }
            // The external callback is left to the listener registered in init.
        }

        @Override
        public void onTabUnselected(Tab tab) {

        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    public interface CustomTabSelectedListener {
        /**
         * 选中的时候回调
         */
        void onTabSelected2(Tab tab);
    }


}
