package com.nj.baijiayun.module_course.bean;

/**
 * One replay URL in the back-play list, named "视频N", with whether it is the selected one.
 */
public class BackPlayBean {
    private String url;
    private String name;
    private boolean selected;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
