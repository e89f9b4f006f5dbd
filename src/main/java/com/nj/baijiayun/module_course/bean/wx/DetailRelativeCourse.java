/*
 * Holds a related course's id, price, title and underlined price as mapped by Gson. The alternate
 * names let the same class read data keyed course_price, course_title and course_underlined_price,
 * or price, name and per_price; serialization writes only the primary names.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;

public class DetailRelativeCourse {

    @SerializedName(value = "course_id")
    private int courseId;

    /**
     * Prices are kept as String, so their text is kept as given and no number parsing happens
     * here.
     */
    @SerializedName(value = "course_price", alternate = "price")
    private String coursePrice;

    @SerializedName(value = "course_title", alternate = "name")
    private String courseTitle;

    @SerializedName(value = "course_underlined_price", alternate = "per_price")
    private String courseUnderlinedPrice;

    public int getCourseId() {
        return courseId;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseUnderlinedPrice() {
        return courseUnderlinedPrice;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseUnderlinedPrice(String courseUnderlinedPrice) {
        this.courseUnderlinedPrice = courseUnderlinedPrice;
    }
}
