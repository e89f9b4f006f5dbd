/*
 * Supplies the type mapping for Module_mainExpecourseAdapter, where CourseItemBean is drawn by
 * ExpeCourseItemHolder.
 */
package com.nj.baijiayun.processor;

import com.nj.baijiayun.module_main.adapter.xd.ExpeCourseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class MainExpeCourseTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(com.nj.baijiayun.module_public.bean.CourseItemBean.class, ExpeCourseItemHolder.class);    }

    @Override
    public int getTypeCount() {
        // Equals the single registration in registerHolders.
        return 1;
    }
}
