/*
 * Carries a course's detail fields as Gson reads them, with each snake_case key mapped to a
 * camel-case field through SerializedName. It also acts as a CourseInfo for the shared video-play
 * helper. getCourseId turns the int id into a String, getCourseType passes the type through, and
 * getCourseCover and getCourseName return null. hasDisCount turns the integer discount flag into a
 * boolean, and every other member is a plain getter or setter.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;
import com.nj.baijiayun.module_public.helper.videoplay.CourseInfo;

/**
 * 课程详情
 */
public class CourseDetailInfo implements CourseInfo {
    /**
     * Each field's Java name differs from its JSON key, so renaming a field is safe but changing
     * an annotation value breaks parsing of that key.
     */
    @SerializedName("common_question")
    private String commonQuestion;
    @SerializedName("course_chapter_count")
    private int courseChapterCount;
    @SerializedName("course_classify_name")
    private String courseClassifyName;
    @SerializedName("course_details")
    private String courseDetails;
    @SerializedName("course_discount_name")
    private String courseDiscountName;
    @SerializedName("course_discount_proportion")
    private int courseDiscountProportion;
    @SerializedName("course_discount_status")
    private int courseDiscountStatus;
    @SerializedName("course_discount_time")
    private int courseDiscountTime;
    /**
     * The JSON key is id, not a course_ prefixed name; the int is exposed as a String through
     * getCourseId.
     */
    @SerializedName("id")
    private int courseId;
    @SerializedName("course_join_name")
    private String courseJoinName;
    @SerializedName("course_order_count")
    private int courseOrderCount;
    /**
     * Held as a double, while courseUnderlinedPrice below is an int, so the two prices use
     * different numeric types.
     */
    @SerializedName("course_price")
    private double coursePrice;
    @SerializedName("course_service")
    private String courseService;
    @SerializedName("course_start_data")
    private String courseStartData;
    @SerializedName("course_tag")
    private String courseTag;
    /**
     * Filled from the title key, yet getCourseName, which the CourseInfo contract also reads,
     * returns null rather than this value.
     */
    @SerializedName("title")
    private String courseTitle;
    @SerializedName("course_type")
    private int courseType;
    @SerializedName("course_underlined_price")
    private int courseUnderlinedPrice;
    /**
     * Read as a boolean through hasDisCount; the raw int is also available through getIsDiscount.
     */
    @SerializedName("is_discount")
    private int isDiscount;


    public String getCommonQuestion() {
        return commonQuestion;
    }

    public int getCourseChapterCount() {
        return courseChapterCount;
    }

    public String getCourseClassifyName() {
        return courseClassifyName;
    }

    public String getCourseDetails() {
        return courseDetails;
    }

    public String getCourseDiscountName() {
        return courseDiscountName;
    }

    public int getCourseDiscountProportion() {
        return courseDiscountProportion;
    }

    public int getCourseDiscountStatus() {
        return courseDiscountStatus;
    }

    public int getCourseDiscountTime() {
        return courseDiscountTime;
    }

    /**
     * Converts on each call, for example id 1024 becomes "1024"; a missing id leaves the int at 0,
     * which returns "0".
     */
    @Override
    public String getCourseId() {
        return String.valueOf(courseId);
    }

    public String getCourseJoinName() {
        return courseJoinName;
    }

    public int getCourseOrderCount() {
        return courseOrderCount;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public String getCourseService() {
        return courseService;
    }

    public String getCourseStartData() {
        return courseStartData;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    /**
     * Returns the raw course_type int unchanged to satisfy CourseInfo.
     */
    @Override
    public int getCourseType() {
        return courseType;
    }

    public int getCourseUnderlinedPrice() {
        return courseUnderlinedPrice;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setCommonQuestion(String commonQuestion) {
        this.commonQuestion = commonQuestion;
    }

    public void setCourseChapterCount(int courseChapterCount) {
        this.courseChapterCount = courseChapterCount;
    }

    public void setCourseClassifyName(String courseClassifyName) {
        this.courseClassifyName = courseClassifyName;
    }

    public void setCourseDetails(String courseDetails) {
        this.courseDetails = courseDetails;
    }

    public void setCourseDiscountName(String courseDiscountName) {
        this.courseDiscountName = courseDiscountName;
    }

    public void setCourseDiscountProportion(int courseDiscountProportion) {
        this.courseDiscountProportion = courseDiscountProportion;
    }

    public void setCourseDiscountStatus(int courseDiscountStatus) {
        this.courseDiscountStatus = courseDiscountStatus;
    }

    public void setCourseDiscountTime(int courseDiscountTime) {
        this.courseDiscountTime = courseDiscountTime;
    }

    /**
     * Takes an int although the matching getter returns a String.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseJoinName(String courseJoinName) {
        this.courseJoinName = courseJoinName;
    }

    public void setCourseOrderCount(int courseOrderCount) {
        this.courseOrderCount = courseOrderCount;
    }

    public void setCoursePrice(double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseService(String courseService) {
        this.courseService = courseService;
    }

    public void setCourseStartData(String courseStartData) {
        this.courseStartData = courseStartData;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCourseUnderlinedPrice(int courseUnderlinedPrice) {
        this.courseUnderlinedPrice = courseUnderlinedPrice;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    /**
     * True only when the flag equals exactly 1; 0, 2 or a missing key all give false.
     */
    public boolean hasDisCount() {
        return isDiscount == 1;
    }

    /**
     * Returns null, because no field holds a cover; callers reaching this bean through CourseInfo
     * receive null.
     */
    @Override
    public String getCourseCover() {
        return null;
    }

    /**
     * Returns null, so callers using CourseInfo get no name even when courseTitle is set.
     */
    @Override
    public String getCourseName() {
        return null;
    }
}
