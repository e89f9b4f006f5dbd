package com.nj.baijiayun.module_main.bean.wx;

import java.io.Serializable;

/**
 * Header of a home channel. type tells what its items are.
 */
public class ChannelInfoBean implements Serializable {
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Channel type 1 holds courses.
     */
    public boolean isCourseType() {
        return type == 1;
    }

    /**
     * Channel type 2 holds teachers.
     */
    public boolean isTeacherType() {
        return type == 2;
    }
}
