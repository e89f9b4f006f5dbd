/*
 * Gathers five lists in one object: banners, course items, grouped special entries, synchro course
 * items and navigation entries. expeSpecialList is a list of lists, so each outer element is a
 * group of ExpeSpecialListBean entries rather than one entry. Unlike several beans in this
 * package, it does not implement Serializable.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.bean.coursehome.BannerListBean;
import com.nj.baijiayun.module_main.bean.coursehome.ExpeCourseListBean;
import com.nj.baijiayun.module_main.bean.coursehome.ExpeSpecialListBean;
import com.nj.baijiayun.module_main.bean.coursehome.NavigationListBean;
import com.nj.baijiayun.module_main.bean.coursehome.SynchroCourseListBean;

import java.util.List;

public class CourseHome {

    private List<BannerListBean> bannerList;
    private List<ExpeCourseListBean> expeCourseList;
    /**
     * The outer list holds groups; for example, two groups of three entries give size() 2 on the
     * outer list and 3 for each get(i).size().
     */
    private List<List<ExpeSpecialListBean>> expeSpecialList;
    private List<SynchroCourseListBean> synchroCourseList;
    private List<NavigationListBean> navigationList;

    /**
     * Each getter returns the stored list itself, or null for any list that was never set.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ExpeCourseListBean> getExpeCourseList() {
        return expeCourseList;
    }

    public List<List<ExpeSpecialListBean>> getExpeSpecialList() {
        return expeSpecialList;
    }

    public List<NavigationListBean> getNavigationList() {
        return navigationList;
    }

    public List<SynchroCourseListBean> getSynchroCourseList() {
        return synchroCourseList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setExpeCourseList(List<ExpeCourseListBean> expeCourseList) {
        this.expeCourseList = expeCourseList;
    }

    public void setExpeSpecialList(List<List<ExpeSpecialListBean>> expeSpecialList) {
        this.expeSpecialList = expeSpecialList;
    }

    public void setNavigationList(List<NavigationListBean> navigationList) {
        this.navigationList = navigationList;
    }

    public void setSynchroCourseList(List<SynchroCourseListBean> synchroCourseList) {
        this.synchroCourseList = synchroCourseList;
    }


}
