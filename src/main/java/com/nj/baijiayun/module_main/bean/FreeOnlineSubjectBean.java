package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;

/**
 * A subject tab of the free online classes (api/client/freeLiveSubject).
 */
public class FreeOnlineSubjectBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
