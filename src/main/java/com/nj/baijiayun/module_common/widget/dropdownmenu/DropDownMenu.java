/*
 * Lays out a 44 dp row of equal-width tabs above a full-size dim FrameLayout that holds one
 * dropdown view per menu. setMenuAdapter rebuilds tabs and views from the adapter, keeping tab i,
 * defaultTitles[i] and menuViews[i] on the same index. openMenu, closeMenu and resetMenu rely on
 * that shared index. openedPosition records which menu is open; a tab click toggles its menu and a
 * click on the dim area closes it.
 */
package com.nj.baijiayun.module_common.widget.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of menu tabs over a dim mask; tapping a tab drops down that menu's view, tapping it again or
 * the mask closes it. Menus come from a MenuAdapter.
 */
public class DropDownMenu extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFF31BD79;

    private final LinearLayout tabLayout;
    private final FrameLayout containerLayout;
    private MenuAdapter menuAdapter;
    private String[] defaultTitles = new String[0];
    /**
     * Parallel to the tabs in tabLayout. It is empty until an adapter is set, so closeMenu does
     * nothing before then.
     */
    private View[] menuViews = new View[0];
    /**
     * -1 when no menu is open.
     */
    private int openedPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        containerLayout = new FrameLayout(context);
        containerLayout.setBackgroundColor(0x88000000);
        // Hidden until a menu opens, so while closed only the tab row shows.
        containerLayout.setVisibility(GONE);
        // Taps on the dim area outside the open menu close it. Menu views are made clickable
        // below, so taps on them do not fall through to this listener.
        containerLayout.setOnClickListener(v -> closeMenu());
        addView(containerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        // Runs first, while the old tabs still match the old menuViews; after removeAllViews its
        // getChildAt calls would return null.
        closeMenu();
        menuAdapter = adapter;
        tabLayout.removeAllViews();
        containerLayout.removeAllViews();
        int count = adapter.getMenuCount();
        defaultTitles = new String[count];
        menuViews = new View[count];
        for (int i = 0; i < count; i++) {
            // Captured by the click lambda so each tab toggles its own menu.
            final int position = i;
            defaultTitles[i] = adapter.getMenuTitle(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(COLOR_NORMAL);
            tab.setText(defaultTitles[i]);
            tab.setOnClickListener(v -> {
                if (openedPosition == position) {
                    closeMenu();
                } else {
                    openMenu(position);
                }
            });
            // Zero width with weight 1 shares the row equally between the tabs.
            tabLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            View menuView = adapter.getView(i, containerLayout);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // In pixels; it leaves that much of the dim container showing below the dropdown.
            params.bottomMargin = adapter.getBottomMargin(i);
            menuView.setVisibility(GONE);
            menuView.setClickable(true);
            containerLayout.addView(menuView, params);
            menuViews[i] = menuView;
        }
    }

    private void openMenu(int position) {
        for (int i = 0; i < menuViews.length; i++) {
            menuViews[i].setVisibility(i == position ? VISIBLE : GONE);
            ((TextView) tabLayout.getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        containerLayout.setVisibility(VISIBLE);
        openedPosition = position;
    }

    public void closeMenu() {
        for (int i = 0; i < menuViews.length; i++) {
            menuViews[i].setVisibility(GONE);
            ((TextView) tabLayout.getChildAt(i)).setTextColor(COLOR_NORMAL);
        }
        containerLayout.setVisibility(GONE);
        openedPosition = -1;
    }

    public void setTabText(int position, String text) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < tabLayout.getChildCount()) {
            ((TextView) tabLayout.getChildAt(position)).setText(text);
        }
    }

    /**
     * Puts every tab back to the title the adapter gave it.
     */
    public void resetMenu() {
        for (int i = 0; i < defaultTitles.length; i++) {
            setTabText(i, defaultTitles[i]);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 44 dp at density 2.75 gives 121.5, truncated to 121.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
