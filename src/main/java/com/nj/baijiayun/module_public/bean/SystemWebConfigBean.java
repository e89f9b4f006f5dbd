package com.nj.baijiayun.module_public.bean;

/**
 * 系统 Web 配置
 */
public class SystemWebConfigBean {

    private String h5_host;
    private String price_ico;

    public String getH5_host() {
        return h5_host;
    }

    public String getPrice_ico() {
        return price_ico;
    }
}
