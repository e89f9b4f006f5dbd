/*
 * Bean for one section of a chapter: an id plus its display title.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;

/**
 * One section (lesson) of a chapter.
 */
public class SectionBean {
    private int id;
    /**
     * Gson fills this from the JSON key periods_title, not from the field name.
     */
    @SerializedName("periods_title")
    private String periodsTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPeriodsTitle() {
        return periodsTitle;
    }

    public void setPeriodsTitle(String periodsTitle) {
        this.periodsTitle = periodsTitle;
    }
}
