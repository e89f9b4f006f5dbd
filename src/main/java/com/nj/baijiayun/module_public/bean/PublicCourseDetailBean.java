/*
 * Two flags from course detail that together decide which bottom button the page shows.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 课程详情中决定底部按钮的状态
 */
public class PublicCourseDetailBean {

    private boolean buyOrAddJoin;
    private boolean vipCourse;

    public boolean isBuyOrAddJoin() {
        return buyOrAddJoin;
    }

    public boolean isVipCourse() {
        return vipCourse;
    }
}
