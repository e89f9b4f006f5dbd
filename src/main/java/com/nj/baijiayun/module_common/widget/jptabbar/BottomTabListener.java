package com.nj.baijiayun.module_common.widget.jptabbar;

/**
 * Tab bar callbacks: onInterceptTab returns true to keep the current tab, onTabSelected follows a
 * switch.
 */
public interface BottomTabListener {
    boolean onInterceptTab(int index);

    void onTabSelected(int index);
}
