/*
 * Holds one column entry of six ints and three Strings, each behind a plain getter and setter with
 * no other logic.
 */
package com.nj.baijiayun.module_main.bean.coursehome;

public class HomeColumnBean {

    private int sub;
    private int id;
    private String name;
    private String des;
    /**
     * is_home and url_type are int codes that read 0 when unset; no value of either is interpreted
     * here.
     */
    private int is_home;
    private int url_type;
    /**
     * url is neither checked nor parsed here and stays null until set.
     */
    private String url;
    /**
     * home_limit is only stored; nothing in this class trims any list to it.
     */
    private int home_limit;
    /**
     * special_id is separate from id; setting one leaves the other unchanged.
     */
    private int special_id;

    public String getDes() {
        return des;
    }

    public int getHome_limit() {
        return home_limit;
    }

    public int getId() {
        return id;
    }

    public int getIs_home() {
        return is_home;
    }

    public String getName() {
        return name;
    }

    public int getSpecial_id() {
        return special_id;
    }

    public int getSub() {
        return sub;
    }

    public String getUrl() {
        return url;
    }

    public int getUrl_type() {
        return url_type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setHome_limit(int home_limit) {
        this.home_limit = home_limit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_home(int is_home) {
        this.is_home = is_home;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecial_id(int special_id) {
        this.special_id = special_id;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }
}
