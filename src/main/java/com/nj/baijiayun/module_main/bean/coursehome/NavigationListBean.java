/*
 * Holds one navigation entry: an int id, two title Strings, an int show flag, an image path and a
 * link, each a plain field with a getter and setter.
 */
package com.nj.baijiayun.module_main.bean.coursehome;

public class NavigationListBean {

    private int id;
    private String title;
    private String son_title;
    /**
     * is_show is an int, 0 when unset; this class does no filtering on it.
     */
    private int is_show;
    private String navigation_img;
    /**
     * link is kept as a raw String, null until set, and nothing checks its format.
     */
    private String link;

    public int getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getLink() {
        return link;
    }

    public String getNavigation_img() {
        return navigation_img;
    }

    public String getSon_title() {
        return son_title;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNavigation_img(String navigation_img) {
        this.navigation_img = navigation_img;
    }

    public void setSon_title(String son_title) {
        this.son_title = son_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
