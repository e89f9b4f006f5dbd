/*
 * Supplies the type mapping for Module_publicDefaultAdapter: filter content items, filter title
 * items and course items, each with its own holder.
 */
package com.nj.baijiayun.processor;

import com.nj.baijiayun.module_public.adapter.MultiContentHolder;
import com.nj.baijiayun.module_public.adapter.MultiTitleHolder;
import com.nj.baijiayun.module_public.adapter.PublicHomeCourseHolder;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class PublicDefaultTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(com.nj.baijiayun.module_public.widget.filter.FilterContentItem.class, MultiContentHolder.class);
        holderMap.put(com.nj.baijiayun.module_public.widget.filter.FilterTitleItem.class, MultiTitleHolder.class);
        // In this factory CourseItemBean is drawn by PublicHomeCourseHolder, while the main-module
        // factories map the same class to other holders.
        holderMap.put(com.nj.baijiayun.module_public.bean.CourseItemBean.class, PublicHomeCourseHolder.class);    }

    @Override
    public int getTypeCount() {
        // Three, one for each holderMap.put in registerHolders.
        return 3;
    }
}
