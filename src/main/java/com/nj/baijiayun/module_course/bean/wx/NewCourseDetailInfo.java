/*
 * Holds one course's detail record, filled from JSON by Gson: the `@SerializedName` keys map
 * snake_case fields, and unannotated fields match keys by name. The record is exposed to the
 * video-play helper through `CourseInfo`, whose four methods forward to the id, image, name and
 * type fields. Several int flags are read back as booleans, each with its own threshold.
 * `paraseOutlineData` flattens the chapter list into one mixed list in which each chapter is
 * followed by its own items.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;
import com.nj.baijiayun.module_course.bean.RollData;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;
import com.nj.baijiayun.module_public.helper.videoplay.CourseInfo;

import java.util.ArrayList;
import java.util.List;

public class NewCourseDetailInfo implements CourseInfo {
    /**
     * Named values for `status`: 1 and 2 for online and offline, 0 for published, -1 for not
     * published; this class only stores `status` and never compares it with them.
     */
    public static final int COURSE_STATUS_ONLINE = 1;
    public static final int COURSE_STATUS_OFFLINE = 2;
    public static final int COURSE_STATUS_PUBLISHED = 0;
    public static final int COURSE_STATUS_NOT_PUBLISH = -1;

    private int id;
    private String name;
    private String image;
    private String wx_image;
    private int type;
    private String grade;
    private String subject;
    private String details;
    /**
     * Gson reads either the `per_price` or the `pre_price` key into this field; the alternate name
     * applies only when parsing, so serializing always writes `per_price`.
     */
    @SerializedName(value = "per_price", alternate = "pre_price")
    private String perPrice;
    private String price;
    private int status;
    @SerializedName("apply_time")
    private long applyTime;
    @SerializedName("is_pay")
    private int isPay;
    /**
     * Raw int from JSON; `getIsPackage` turns it into true only for the exact value 2, so 1 or 0
     * both read as false.
     */
    @SerializedName("is_package")
    private int isPackage;
    @SerializedName("apply_number")
    private int applyNumber;
    @SerializedName("rob_number")
    private int robNumber;
    @SerializedName("schedule_count")
    private int scheduleCount;
    private String service;
    private String label;
    @SerializedName("is_apply")
    private int isApply;//1:已报名   0：未报名
    @SerializedName("is_roll")
    private int isRoll;//1:已抢课   0：未抢课
    @SerializedName("is_promotion")
    private int isPromotion;//1促销   0不促销
    @SerializedName("teacher")
    private List<PublicTeacherBean> teachers;
    @SerializedName("course_chapter_data")
    private List<CourseChapterBean> courseChapterBeanList;
    @SerializedName("faq_data")
    private List<DetailQaBean> commonQuestions;
    @SerializedName("child_course_data")
    private List<DetailRelativeCourse> mealList;
    private String time;
    @SerializedName("roll_data")
    private List<RollData> rollData;
    /**
     * Stored as int, unlike `applyTime`, which is a long.
     */
    @SerializedName("roll_time")
    private int rollTime;

    public int getApplyNumber() {
        return applyNumber;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public List<DetailQaBean> getCommonQuestions() {
        return commonQuestions;
    }

    public List<CourseChapterBean> getCourseChapterBeanList() {
        return courseChapterBeanList;
    }

    @Override
    public String getCourseCover() {
        return getImage();
    }

    /**
     * Turns the int id into its decimal text, for example 1024 becomes "1024"; an id absent from
     * the JSON stays 0 and yields "0".
     */
    @Override
    public String getCourseId() {
        return String.valueOf(getId());
    }

    @Override
    public String getCourseName() {
        return getName();
    }

    @Override
    public int getCourseType() {
        return getType();
    }

    public String getDetails() {
        return details;
    }

    public String getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Only the value 2 counts as a package; any other number, including 1, returns false.
     */
    public boolean getIsPackage() {
        return isPackage == 2;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getLabel() {
        return label;
    }

    public List<DetailRelativeCourse> getMealList() {
        return mealList;
    }

    public String getName() {
        return name;
    }

    public String getPerPrice() {
        return perPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getRobNumber() {
        return robNumber;
    }

    public List<RollData> getRollData() {
        return rollData;
    }

    public int getRollTime() {
        return rollTime;
    }

    public int getScheduleCount() {
        return scheduleCount;
    }

    public String getService() {
        return service;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public List<PublicTeacherBean> getTeachers() {
        return teachers;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getWx_image() {
        return wx_image;
    }

    /**
     * Any positive value counts as applied, so 2 is also true, while 0 and negative values are
     * false; `isPromotion` and `isRoll` use the same rule.
     */
    public boolean isApply() {
        return isApply > 0;
    }

    public boolean isPromotion() {
        return isPromotion > 0;
    }

    public boolean isRoll() {
        return isRoll > 0;
    }

    /**
     * Builds a new list on each call, so changes to it do not touch the chapter list. With a null
     * or empty chapter list it returns an empty list rather than null. Otherwise each chapter is
     * added, then all of its `getList()` entries, preserving order. For example, chapters with 2
     * and 3 items give 7 entries: chapter, 2 items, chapter, 3 items. Each chapter's `getList()`
     * must be non-null, because `ArrayList.addAll` throws `NullPointerException` on null.
     */
    public List<Object> paraseOutlineData() {
        List<Object> temp = new ArrayList<>();
        if (courseChapterBeanList == null || courseChapterBeanList.size() == 0) {
            return temp;
        }
        for (int i = 0; i < courseChapterBeanList.size(); i++) {
            CourseChapterBean chapterBean = courseChapterBeanList.get(i);
            temp.add(chapterBean);
            temp.addAll(chapterBean.getList());
        }
        return temp;
    }

    public void setApplyNumber(int applyNumber) {
        this.applyNumber = applyNumber;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setCommonQuestions(List<DetailQaBean> commonQuestions) {
        this.commonQuestions = commonQuestions;
    }

    public void setCourseChapterBeanList(List<CourseChapterBean> courseChapterBeanList) {
        this.courseChapterBeanList = courseChapterBeanList;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Takes the raw int, while the getter reports only whether it equals 2.
     */
    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMealList(List<DetailRelativeCourse> mealList) {
        this.mealList = mealList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerPrice(String perPrice) {
        this.perPrice = perPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRobNumber(int robNumber) {
        this.robNumber = robNumber;
    }

    public void setRollData(List<RollData> rollData) {
        this.rollData = rollData;
    }

    public void setRollTime(int rollTime) {
        this.rollTime = rollTime;
    }

    public void setScheduleCount(int scheduleCount) {
        this.scheduleCount = scheduleCount;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeachers(List<PublicTeacherBean> teachers) {
        this.teachers = teachers;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWx_image(String wx_image) {
        this.wx_image = wx_image;
    }
}
