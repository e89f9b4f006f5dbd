/*
 * Supplies the type mapping for Module_courseDefaultAdapter, where each CourseSchedulingBean item
 * is drawn by CourseRecordHolder.
 */
package com.nj.baijiayun.processor;

import com.nj.baijiayun.module_course.adapter.coursecenter.CourseRecordHolder;
import com.nj.baijiayun.module_course.bean.CourseSchedulingBean;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class CourseRecordTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(CourseSchedulingBean.class, CourseRecordHolder.class);    }

    @Override
    public int getTypeCount() {
        // Equals the single registration in registerHolders.
        return 1;
    }
}
