package com.nj.baijiayun.module_public.model;

/**
 * 切换首页底部 tab，index 为 tab 序号. The home screen subscribes to TabSwitchEvent; the bus hands
 * it this event too, being one.
 */
public class TabChangeEvent extends TabSwitchEvent {

    /**
     * 底部 tab 序号：0 学习，1 日历，2 我的；免费直播课在学习页
     */
    public static final class TabType {
        public static final int TAB_STUDY_CENTER = 0;
        public static final int TAB_FREE_ONLINE = 0;
        public static final int TAB_CALENDAR = 1;
        public static final int TAB_MINE = 2;

        private TabType() {
        }
    }

    public TabChangeEvent(int index) {
        super(index);
    }
}
