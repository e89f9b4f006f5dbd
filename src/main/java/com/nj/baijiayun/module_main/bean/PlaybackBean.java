/*
 * Serializable holder of playback data: an int platform type, a web URL and a list of Strings,
 * stored and returned as-is.
 */
package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;
import java.util.List;

public class PlaybackBean implements Serializable {

    private int platform_type;
    private String web_url;
    private List<String> class_in_data;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean; null
     * until set.
     */
    public List<String> getClass_in_data() {
        return class_in_data;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setClass_in_data(List<String> class_in_data) {
        this.class_in_data = class_in_data;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
