/*
 * Registers eleven pairs of bean class and holder class for Module_mainDefaultAdapter. This lets
 * one list hold rows of eleven bean classes, each drawn by its own holder. registerHolders fills
 * the inherited holderMap, and getTypeCount reports how many pairs there are.
 */
package com.nj.baijiayun.processor;

import com.nj.baijiayun.module_main.adapter.holder.EduChildHolder;
import com.nj.baijiayun.module_main.adapter.holder.EduHolder;
import com.nj.baijiayun.module_main.adapter.xd.BannerHolder;
import com.nj.baijiayun.module_main.adapter.xd.CourseCenterHolder;
import com.nj.baijiayun.module_main.adapter.xd.ExpeCourseHolder;
import com.nj.baijiayun.module_main.adapter.xd.HomeBannerHolder;
import com.nj.baijiayun.module_main.adapter.xd.HomeNaviHolder;
import com.nj.baijiayun.module_main.adapter.xd.HomeSyncHolder;
import com.nj.baijiayun.module_main.adapter.xd.SyncCourseHolder;
import com.nj.baijiayun.module_main.adapter.xd.TitleHolder;
import com.nj.baijiayun.module_main.adapter.xd.TopicCourseHolder;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class MainDefaultTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(com.nj.baijiayun.module_main.bean.EduListBean.DataBean.class, EduChildHolder.class);
        // The outer EduListBean is registered separately from its nested DataBean in the entry
        // above. The outer bean is drawn by EduHolder, and its DataBean items by EduChildHolder.
        holderMap.put(com.nj.baijiayun.module_main.bean.EduListBean.class, EduHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.BannerWrapper.class, BannerHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.CourseCenterBean.class, CourseCenterHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.ExpeCourseWrapper.class, ExpeCourseHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.HomeBannerWrapper.class, HomeBannerHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.HomeNaviWrapper.class, HomeNaviHolder.class);
        // Here CourseItemBean maps to HomeSyncHolder. MainExpeCourseTypeFactory maps it to
        // ExpeCourseItemHolder and PublicDefaultTypeFactory to PublicHomeCourseHolder, so how it
        // is drawn depends on which factory is in use.
        holderMap.put(com.nj.baijiayun.module_public.bean.CourseItemBean.class, HomeSyncHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.coursehome.SynchroCourseListBean.class, SyncCourseHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.coursehome.HomeColumnBean.class, TitleHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.coursehome.ExpeSpecialListBean.class, TopicCourseHolder.class);    }

    @Override
    public int getTypeCount() {
        // Equals the eleven holderMap.put calls above. Adding or removing a registration without
        // changing this number leaves the two out of step.
        return 11;
    }
}
