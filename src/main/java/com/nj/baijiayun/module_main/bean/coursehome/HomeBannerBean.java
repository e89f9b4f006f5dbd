package com.nj.baijiayun.module_main.bean.coursehome;

import java.io.Serializable;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;

/**
 * A banner picture. extras carries the jump the picture opens (same form as a push message).
 */
public class HomeBannerBean implements Serializable {
    private String title;
    private String banner_img;
    private MessageExtrasBean extras;

    public String getTitle() {
        return title;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public MessageExtrasBean getExtras() {
        return extras;
    }
}
