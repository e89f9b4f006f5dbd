/*
 * System web settings holding the H5 host and a price icon. The class implements Versioned by
 * returning its version field from getVersion, so different copies of this config can be told
 * apart by version number.
 */
package com.nj.baijiayun.module_public.bean;

import com.nj.baijiayun.module_public.webconfig.Versioned;

/**
 * 系统 Web 配置
 */
public class SystemWebConfigBean implements Versioned {

    private String h5_host;
    private String price_ico;
    private long version;

    public String getH5_host() {
        return h5_host;
    }

    public String getPrice_ico() {
        return price_ico;
    }
    @Override
    public long getVersion() {
        return version;
    }
}
