/*
 * Immutable event carrying a bottom-tab index. TabChangeEvent and TabEvent extend it, so
 * subscribers to TabSwitchEvent receive both of those as well. The Tab constants name the indexes.
 */
package com.nj.baijiayun.module_public.model;

/**
 * 切换首页底部 tab，index 为 tab 序号
 */
public class TabSwitchEvent {

    /**
     * 底部 tab 序号：0 学习，1 日历，2 我的；免费直播课在学习页
     */
    public static final class Tab {
        public static final int TAB_STUDY_CENTER = 0;
        /**
         * Equal to TAB_STUDY_CENTER, so both constants select the same tab.
         */
        public static final int TAB_FREE_ONLINE = 0;
        public static final int TAB_CALENDAR = 1;
        public static final int TAB_MINE = 2;

        private Tab() {
        }
    }

    private final int index;

    public TabSwitchEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
