/*
 * Plain data holder for one course list row, field for field the same as ExpeCourseListBean: int
 * counts and codes, String names, tags and dates, a double price and a list of PublicTeacherBean.
 * The two classes are unrelated types, so a list of one cannot be passed where the other is
 * expected. Each getter and setter only touches its own field.
 */
package com.nj.baijiayun.module_main.bean.coursehome;

import java.util.List;

public class ExpeSpecialListBean {

    private int course_chapter_count;
    private String course_classify_name;
    private String course_discount_name;
    private int course_discount_status;
    private String course_end;
    private int course_id;
    private String course_join_name;
    /**
     * Counts are ints that read 0 when never set, so a 0 here cannot tell "no orders" apart from
     * "not provided".
     */
    private int course_order_count;
    /**
     * The price is a double, while course_underlined_price is an int; storing 29.9 in the int
     * needs a cast and leaves 29.
     */
    private double course_price;
    private String course_start;
    private String course_tag;
    private String course_title;
    /**
     * course_type is an int code; no value of it is interpreted in this class.
     */
    private int course_type;
    private int course_underlined_price;
    private List<PublicTeacherBean> teacher_list;

    public int getCourse_chapter_count() {
        return course_chapter_count;
    }

    public String getCourse_classify_name() {
        return course_classify_name;
    }

    public String getCourse_discount_name() {
        return course_discount_name;
    }

    public int getCourse_discount_status() {
        return course_discount_status;
    }

    public String getCourse_end() {
        return course_end;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_join_name() {
        return course_join_name;
    }

    public int getCourse_order_count() {
        return course_order_count;
    }

    public double getCourse_price() {
        return course_price;
    }

    public String getCourse_start() {
        return course_start;
    }

    public String getCourse_tag() {
        return course_tag;
    }

    public String getCourse_title() {
        return course_title;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getCourse_underlined_price() {
        return course_underlined_price;
    }

    /**
     * Hands back the stored list, not a copy; edits through it change this bean, and it is null
     * until set.
     */
    public List<PublicTeacherBean> getTeacher_list() {
        return teacher_list;
    }

    public void setCourse_chapter_count(int course_chapter_count) {
        this.course_chapter_count = course_chapter_count;
    }

    public void setCourse_classify_name(String course_classify_name) {
        this.course_classify_name = course_classify_name;
    }

    public void setCourse_discount_name(String course_discount_name) {
        this.course_discount_name = course_discount_name;
    }

    public void setCourse_discount_status(int course_discount_status) {
        this.course_discount_status = course_discount_status;
    }

    public void setCourse_end(String course_end) {
        this.course_end = course_end;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_join_name(String course_join_name) {
        this.course_join_name = course_join_name;
    }

    public void setCourse_order_count(int course_order_count) {
        this.course_order_count = course_order_count;
    }

    public void setCourse_price(double course_price) {
        this.course_price = course_price;
    }

    public void setCourse_start(String course_start) {
        this.course_start = course_start;
    }

    public void setCourse_tag(String course_tag) {
        this.course_tag = course_tag;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setCourse_underlined_price(int course_underlined_price) {
        this.course_underlined_price = course_underlined_price;
    }

    /**
     * Keeps the caller's list reference; later changes to that list appear here too.
     */
    public void setTeacher_list(List<PublicTeacherBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

}
