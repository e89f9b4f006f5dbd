/*
 * Grade option whose string id and name are set once in the constructor and never changed, since
 * the class has no setters.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 年级选项
 */
public class MajorBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    public MajorBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
