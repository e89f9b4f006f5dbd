/*
 * Supplies the type mapping for Module_courseSearchAdapter, where plain String items are drawn by
 * SearchRelativeHolder.
 */
package com.nj.baijiayun.processor;

import com.nj.baijiayun.module_course.adapter.holder.SearchRelativeHolder;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class CourseSearchTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(String.class, SearchRelativeHolder.class);    }

    @Override
    public int getTypeCount() {
        // Equals the single registration in registerHolders.
        return 1;
    }
}
