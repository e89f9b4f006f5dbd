/*
 * Wraps one Tab constant and reports its fixed position, from 0 for TAB_HOME to 3 for TAB_USER.
 */
package com.nj.baijiayun.module_public.model;

public class TabState {
    public enum Tab {
        TAB_HOME(0),
        TAB_STUDY_CENTER(1),
        TAB_FREE_ONLINE(2),
        TAB_USER(3);
        private int index;

        Tab(int index) {
            this.index = index;
        }
    }

    private Tab tab;

    public TabState(Tab tab) {
        this.tab = tab;
    }

    public int getIndex() {
        // Throws NullPointerException if the state was built with a null tab.
        return tab.index;
    }

}
