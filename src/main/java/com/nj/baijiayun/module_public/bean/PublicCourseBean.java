/*
 * Course list entry with an int id, a title and an int course type code, all read-only.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 公共课程条目
 */
public class PublicCourseBean {

    private int id;
    private int courseType;
    private String title;

    public int getId() {
        return id;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getTitle() {
        return title;
    }
}
