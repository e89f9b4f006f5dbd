/*
 * Help-center category as read from the server, holding an int id and a display name.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 帮助中心分类
 */
public class HelpTitleBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
