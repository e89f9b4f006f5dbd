package com.nj.baijiayun.module_common.bean;

/**
 * One row of the wheel picker: the id reported on confirm and the text shown.
 */
public class WheelBean {
    private String id;
    private String name;

    public WheelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
