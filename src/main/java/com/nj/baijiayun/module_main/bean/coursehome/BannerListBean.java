package com.nj.baijiayun.module_main.bean.coursehome;

import java.io.Serializable;

/**
 * One picture of a home banner section.
 */
public class BannerListBean implements Serializable {
    private String banner_img;

    public String getBanner_img() {
        return banner_img;
    }
}
