/*
 * Column course entry with an id, a title and a cover image URL.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 专栏课程条目
 */
public class XdPublicCourseBean {

    private int id;
    private String title;
    private String cover;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
