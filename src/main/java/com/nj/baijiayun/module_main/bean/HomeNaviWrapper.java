/*
 * Wraps one list of HomeNaviBean under the name navigation; the getter returns the stored list
 * itself, or null if it was never set.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.bean.coursehome.HomeNaviBean;

import java.util.List;

public class HomeNaviWrapper {
    private List<HomeNaviBean> navigation;

    public List<HomeNaviBean> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<HomeNaviBean> navigation) {
        this.navigation = navigation;
    }
}
