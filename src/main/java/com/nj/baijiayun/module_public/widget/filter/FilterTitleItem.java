package com.nj.baijiayun.module_public.widget.filter;

/**
 * A group title row of a filter menu.
 */
public class FilterTitleItem {
    private String title;

    public FilterTitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
