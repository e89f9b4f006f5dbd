/*
 * Pairs a list of banner entries with a list of navigation entries, both from the coursehome bean
 * package; each getter returns the stored list itself, or null if it was never set.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.bean.coursehome.BannerListBean;
import com.nj.baijiayun.module_main.bean.coursehome.NavigationListBean;

import java.util.List;

public class BannerWrapper {
    private List<BannerListBean> list;
    private List<NavigationListBean> navigation;

    public List<BannerListBean> getList() {
        return list;
    }

    public List<NavigationListBean> getNavigation() {
        return navigation;
    }

    public void setList(List<BannerListBean> list) {
        this.list = list;
    }

    public void setNavigation(List<NavigationListBean> navigation) {
        this.navigation = navigation;
    }
}
