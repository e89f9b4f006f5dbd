/*
 * Groups the parts of a course detail response into one object: the CourseDetailInfo, meal
 * entries, teachers, two lists of related courses, chapter entries and coupons. Each field is
 * filled from the JSON key with the same name, except mealList, which reads "meal_list". Any list
 * the response leaves out stays null rather than empty.
 */
package com.nj.baijiayun.module_course.bean;

import com.google.gson.annotations.SerializedName;
import com.nj.baijiayun.module_course.bean.wx.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.CourseChapterBean;
import com.nj.baijiayun.module_course.bean.wx.CourseDetailInfo;
import com.nj.baijiayun.module_course.bean.wx.DetailRelativeCourse;
import com.nj.baijiayun.module_public.bean.PublicCouponBean;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;

import java.util.List;

public class CourseDetailWrapperBean {

    private CourseDetailInfo info;
    /**
     * Maps the JSON key "meal_list" onto a camel-case field. Its elements are CourseChapterBean,
     * not ChapterBean.
     */
    @SerializedName("meal_list")
    private List<CourseChapterBean> mealList;
    private List<PublicTeacherBean> teachers;
    /**
     * reportCourseList and containCourseList have the same element type, DetailRelativeCourse, and
     * differ only in their JSON keys.
     */
    private List<DetailRelativeCourse> reportCourseList;
    private List<DetailRelativeCourse> containCourseList;
    /**
     * Read from the plain key "list" and holds ChapterBean entries.
     */
    private List<ChapterBean> list;

    /**
     * Holds PublicCouponBean entries from the shared public module, read from the key
     * "couponList".
     */
    private List<PublicCouponBean> couponList;

    public List<DetailRelativeCourse> getContainCourseList() {
        return containCourseList;
    }

    public List<PublicCouponBean> getCouponList() {
        return couponList;
    }

    public CourseDetailInfo getInfo() {
        return info;
    }

    public List<ChapterBean> getList() {
        return list;
    }

    public List<CourseChapterBean> getMealList() {
        return mealList;
    }

    public List<DetailRelativeCourse> getReportCourseList() {
        return reportCourseList;
    }

    public List<PublicTeacherBean> getTeachers() {
        return teachers;
    }

    public void setContainCourseList(List<DetailRelativeCourse> containCourseList) {
        this.containCourseList = containCourseList;
    }

    public void setCouponList(List<PublicCouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setInfo(CourseDetailInfo info) {
        this.info = info;
    }

    public void setList(List<ChapterBean> list) {
        this.list = list;
    }

    public void setMealList(List<CourseChapterBean> mealList) {
        this.mealList = mealList;
    }

    public void setReportCourseList(List<DetailRelativeCourse> reportCourseList) {
        this.reportCourseList = reportCourseList;
    }

    public void setTeachers(List<PublicTeacherBean> teachers) {
        this.teachers = teachers;
    }

}
