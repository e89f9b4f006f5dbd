/*
 * Serializable holder for two ints, have_schedule and is_new, and a message string; unset ints
 * read as 0 and an unset message reads as null.
 */
package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;

public class AuditionCourseBean implements Serializable {

    private int have_schedule;
    private int is_new;
    private String msg;

    public int getHave_schedule() {
        return have_schedule;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getMsg() {
        return msg;
    }

    public void setHave_schedule(int have_schedule) {
        this.have_schedule = have_schedule;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
