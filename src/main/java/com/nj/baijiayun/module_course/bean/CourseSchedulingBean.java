/*
 * Holds one scheduled lesson. The four constants name the sch_status values that
 * CourseRecordHolder turns into a status label and icon. Status 3 together with transcoding_status
 * 1 is what enables replay there. isGroup, isLive and isVip read only course_type.
 */
package com.nj.baijiayun.module_course.bean;

public class CourseSchedulingBean {
    /**
     * These values are compared with getSch_status(), but nothing stops sch_status from holding
     * another number.
     */
    public static final int COURSE_SCHEDULE_NOT_BEGIN = 1;
    public static final int COURSE_SCHEDULE_BEGIN = 2;
    public static final int COURSE_SCHEDULE_OVER = 3;
    public static final int COURSE_SCHEDULE_HAVE_PROBLEM = 4;

    private int course_id;
    private int course_type;
    private int sch_status;
    private String grade;
    private int num;
    private String status_ext;
    /**
     * A plain int; CourseRecordHolder treats only 1 as ready for replay.
     */
    private int transcoding_status;
    private String course_name;
    private String subject;
    private String teacher_name;
    private String cls_times;
    /**
     * time and cls_times are Strings and are never parsed; CourseRecordHolder shows only time.
     */
    private String time;
    /**
     * status is separate from sch_status, and the holder reads only sch_status.
     */
    private int status;

    public String getCls_times() {
        return cls_times;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getGrade() {
        return grade;
    }

    public int getNum() {
        return num;
    }

    public int getSch_status() {
        return sch_status;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_ext() {
        return status_ext;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTime() {
        return time;
    }

    public int getTranscoding_status() {
        return transcoding_status;
    }

    /**
     * Type 2 means group. A value such as 0 makes all three checks false.
     */
    public boolean isGroup() {
        return course_type == 2;
    }

    public boolean isLive(){
        return course_type == 3;
    }

    /**
     * Two type codes count as VIP. For course_type 4, isVip is true while isGroup and isLive are
     * false, and no code matches more than one check.
     */
    public boolean isVip() {
        return course_type == 1 || course_type == 4;
    }

    public void setCls_times(String cls_times) {
        this.cls_times = cls_times;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSch_status(int sch_status) {
        this.sch_status = sch_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_ext(String status_ext) {
        this.status_ext = status_ext;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTranscoding_status(int transcoding_status) {
        this.transcoding_status = transcoding_status;
    }
}
