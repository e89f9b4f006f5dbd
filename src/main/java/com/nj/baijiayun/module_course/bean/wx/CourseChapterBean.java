/*
 * Turns a course's class_data JSON array into typed lists, choosing the shape by tier. Tier 1
 * means a flat list of sections; any other value means chapters that each hold sections. The array
 * is kept raw and parsed again with a new Gson on every call, so each call returns fresh objects.
 * getList is the general entry and delegates to one of the two parsers.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CourseChapterBean {
    @SerializedName("class_data")
    private JsonArray list;
    @SerializedName("course_type")
    private int courseType;
    @SerializedName("subject")
    private String courseClassifyName;
    @SerializedName("tier")
    private int tier;
    @SerializedName("season")
    private String season;
    private int courseId;

    /**
     * Example: tier 2 with three array entries goes to getChapterList and yields three chapters
     * with the first flagged; tier 1 yields the sections instead.
     */
    public List<?> getList() {
        if (tier == 1) {
            return getSectionList();
        } else {
            return getChapterList();
        }
    }

    public String getCourseClassifyName() {
        return courseClassifyName;
    }

    public void setCourseClassifyName(String courseClassifyName) {
        this.courseClassifyName = courseClassifyName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    /**
     * Returns null only for tier 0; every other tier is parsed here, and a missing array gives an
     * empty list.
     */
    public List<SectionBeanNew> getSectionList() {
        if (tier == 0) {
            return null;
        }
        Gson gson = new Gson();
        ArrayList<SectionBeanNew> list = new ArrayList<>();
        if (this.list != null) {
            for (JsonElement jsonElement : this.list) {
                list.add(gson.fromJson(jsonElement, SectionBeanNew.class));
            }
        }

        return list;
    }

    /**
     * Returns null only for tier 1; otherwise a missing or empty array gives an empty list rather
     * than null.
     */
    public List<ChapterBeanNew> getChapterList() {
        if (tier == 1) {
            return null;
        }
        Gson gson = new Gson();
        ArrayList<ChapterBeanNew> list = new ArrayList<>();
        if (this.list != null && this.list.size() > 0) {
            for (JsonElement jsonElement : this.list) {
                list.add(gson.fromJson(jsonElement, ChapterBeanNew.class));
            }
        }
        // The flag is set on the objects just parsed, so it holds only for the list this call
        // returns.
        if (list.size() > 0) {
            list.get(0).setFirst(true);
        }
        return list;
    }
}
