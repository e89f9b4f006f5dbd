/*
 * Holds two independent lists of strings, time_list and time_list2; nothing links their lengths or
 * contents, and either one is null until set.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class CalendarBean {

    private List<String> time_list2;
    private List<String> time_list;

    public List<String> getTime_list() {
        return time_list;
    }

    public List<String> getTime_list2() {
        return time_list2;
    }

    public void setTime_list(List<String> time_list) {
        this.time_list = time_list;
    }

    public void setTime_list2(List<String> time_list2) {
        this.time_list2 = time_list2;
    }
}
