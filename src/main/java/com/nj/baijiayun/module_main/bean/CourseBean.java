/*
 * Course record that keeps raw status and type codes and turns them into display text and
 * booleans. getCourseStatusName and the isNotStart, isGoingOn and isEnd checks all read
 * course_status, not the separate status field, while getCourseTypeName reads the string code
 * course_type. The day schedule count is stored as an int but handed out as a String.
 */
package com.nj.baijiayun.module_main.bean;

public class CourseBean {

    private int course_id;
    private String course_topic;
    private String course_date;
    private String course_week;
    private String course_slot;
    /**
     * Codes 1 to 4 are the ones named below; 0, the default when nothing is set, gives an empty
     * name and false in all three boolean checks.
     */
    private int course_status;
    private String course_grade;
    private String course_subject;
    private String teacher_id;
    private String teacher_name;
    private String teacher_avatar;
    /**
     * Kept as a string and matched by exact text against "1" to "4", so "01" or " 1" falls through
     * to the empty name.
     */
    private String course_type;
    private String cls_duration;
    private String course_tag;
    private int is_evaluate;
    private String transcoding_status;
    private String room_id;
    /**
     * status and status_txt are separate from course_status, and no member here derives one from
     * the other.
     */
    private String status_txt;
    private int status;
    private String teacher_type;
    private String teacher_type_name;
    private int platform_type;
    private int day_sch_count;

    public String getCls_duration() {
        return cls_duration;
    }

    /**
     * Maps course_status 1, 2, 3 and 4 to the Chinese labels for not started, in progress, ended
     * and abnormal; any other value returns an empty string rather than null.
     */
    public String getCourseStatusName() {
        if (1 == course_status) {
            return "未开始";
        } else if (2 == course_status) {
            return "进行中";
        } else if (3 == course_status) {
            return "已结束";
        } else if (4 == course_status) {
            return "异常";
        } else {
            return "";
        }
    }

    /**
     * Maps the codes "1" to "4" to labels for VIP tutoring, small class, live course and VIP
     * trial; for example "3" returns the live-course label. The literal is the receiver of equals,
     * so a null course_type returns false at each test and ends at the empty string instead of
     * throwing.
     */
    public String getCourseTypeName() {
        if ("1".equals(course_type)) {
            return "VIP辅导";
        } else if ("2".equals(course_type)) {
            return "小班课";
        } else if ("3".equals(course_type)) {
            return "直播课";
        } else if ("4".equals(course_type)) {
            return "VIP试听";
        } else {
            return "";
        }
    }

    public String getCourse_date() {
        return course_date;
    }

    public String getCourse_grade() {
        return course_grade;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_slot() {
        return course_slot;
    }

    public int getCourse_status() {
        return course_status;
    }

    public String getCourse_subject() {
        return course_subject;
    }

    public String getCourse_tag() {
        return course_tag;
    }

    public String getCourse_topic() {
        return course_topic;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getCourse_week() {
        return course_week;
    }

    /**
     * Builds the result by string concatenation, so 3 becomes "3" and an unset count becomes "0",
     * never null or empty.
     */
    public String getDay_sch_count() {
        return "" + day_sch_count;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_type() {
        return teacher_type;
    }

    public String getTeacher_type_name() {
        return teacher_type_name;
    }

    public String getTranscoding_status() {
        return transcoding_status;
    }

    /**
     * True only for course_status 3; code 4 is false here and also in isGoingOn and isNotStart, so
     * none of the three checks covers it.
     */
    public boolean isEnd() {
        return 3 == course_status;
    }

    public boolean isGoingOn() {
        return 2 == course_status;
    }

    public boolean isNotStart() {
        return 1 == course_status;
    }

    public void setCls_duration(String cls_duration) {
        this.cls_duration = cls_duration;
    }

    public void setCourse_date(String course_date) {
        this.course_date = course_date;
    }

    public void setCourse_grade(String course_grade) {
        this.course_grade = course_grade;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_slot(String course_slot) {
        this.course_slot = course_slot;
    }

    public void setCourse_status(int course_status) {
        this.course_status = course_status;
    }

    public void setCourse_subject(String course_subject) {
        this.course_subject = course_subject;
    }

    public void setCourse_tag(String course_tag) {
        this.course_tag = course_tag;
    }

    public void setCourse_topic(String course_topic) {
        this.course_topic = course_topic;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setCourse_week(String course_week) {
        this.course_week = course_week;
    }

    /**
     * Takes an int even though getDay_sch_count returns a String, so writers and readers of this
     * value use different types.
     */
    public void setDay_sch_count(int day_sch_count) {
        this.day_sch_count = day_sch_count;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_type(String teacher_type) {
        this.teacher_type = teacher_type;
    }

    public void setTeacher_type_name(String teacher_type_name) {
        this.teacher_type_name = teacher_type_name;
    }

    public void setTranscoding_status(String transcoding_status) {
        this.transcoding_status = transcoding_status;
    }

}
