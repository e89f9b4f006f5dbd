/*
 * Wraps one list of HomeBannerBean; getList returns that list directly, or null if it was never
 * set.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;

import java.util.List;

public class HomeBannerWrapper {
    private List<HomeBannerBean> list;

    public List<HomeBannerBean> getList() {
        return list;
    }

    public void setList(List<HomeBannerBean> list) {
        this.list = list;
    }
}
