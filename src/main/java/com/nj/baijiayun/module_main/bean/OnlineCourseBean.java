/*
 * Plain Serializable holder of five Strings and one int, each with a getter and setter and no
 * other logic.
 */
package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes copies serialized earlier unreadable.
 */
public class OnlineCourseBean implements Serializable {

    private String uid;
    private String username;
    private int groupid;
    private String name;
    /**
     * reg_time and last_login_time are kept as raw Strings; no parsing or format check happens
     * here.
     */
    private String reg_time;
    private String last_login_time;

    public int getGroupid() {
        return groupid;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getName() {
        return name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
