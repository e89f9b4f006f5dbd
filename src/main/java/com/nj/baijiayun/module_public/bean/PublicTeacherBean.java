/*
 * Teacher of a course, holding teacherId, an avatar URL and two separate names, name and realname,
 * so that callers choose which one to display.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 课程的授课老师
 */
public class PublicTeacherBean {

    private int teacherId;
    private String name;
    private String realname;
    private String avatar;

    public int getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }
}
