/*
 * Wraps one list of CourseItemBean from the public module; getList returns it directly, or null if
 * it was never set.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.bean.CourseItemBean;

import java.util.List;

public class ExpeCourseWrapper {
    private List<CourseItemBean> list;

    public List<CourseItemBean> getList() {
        return list;
    }

    public void setList(List<CourseItemBean> list) {
        this.list = list;
    }
}
