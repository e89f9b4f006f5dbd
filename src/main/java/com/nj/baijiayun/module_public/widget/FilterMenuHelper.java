package com.nj.baijiayun.module_public.widget;

/**
 * Holds the filter menu of the synchronised-course page; the page only creates it so far.
 */
public class FilterMenuHelper {

    public FilterMenuHelper() {
    }
}
