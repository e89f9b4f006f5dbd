package com.nj.baijiayun.module_main.bean.coursehome;

import java.io.Serializable;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;

/**
 * A home navigation icon. extras carries the jump the icon opens.
 */
public class HomeNaviBean implements Serializable {
    private String title;
    private String img_url;
    private MessageExtrasBean extras;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public MessageExtrasBean getExtras() {
        return extras;
    }
}
