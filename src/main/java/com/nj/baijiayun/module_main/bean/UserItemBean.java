package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;

/**
 * One entry row of the user center list, shown by UserItemHolder.
 */
public class UserItemBean implements Serializable {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
