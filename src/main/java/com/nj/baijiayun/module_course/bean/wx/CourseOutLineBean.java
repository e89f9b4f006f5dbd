/*
 * Describes one scheduled lesson in a course outline: its name, subject, teacher, start and end
 * values, a time-range text and a nested status object. Field names are snake_case so they line up
 * with JSON keys without annotations. The status codes are public constants for callers to compare
 * against. Both classes are Serializable so a lesson can be passed whole between components.
 */
package com.nj.baijiayun.module_course.bean.wx;

import java.io.Serializable;

public class CourseOutLineBean implements Serializable {
    /**
     * Four named codes, 1 to 4; there is no code 0, so a default int of 0 matches none of them.
     */
    public final static int COURSE_STATUS_NOT_BEGIN = 1;
    public final static int COURSE_STATUS_LIVE = 2;
    public final static int COURSE_STATUS_BACK = 3;
    public final static int COURSE_STATUS_WRONG = 4;

    private int end_time;
    private int id;
    private String name;
    /**
     * Null when the status object is absent, so callers must check getSch_status before reading
     * its fields.
     */
    private SchStatusBean sch_status;
    private int start_time;
    private String subject;
    private String teacher_name;
    /**
     * Starts as an empty string rather than null, so a new instance returns "" until a value is
     * set.
     */
    private String time_quantum = "";

    public int getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SchStatusBean getSch_status() {
        return sch_status;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTime_quantum() {
        return time_quantum;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSch_status(SchStatusBean sch_status) {
        this.sch_status = sch_status;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTime_quantum(String time_quantum) {
        this.time_quantum = time_quantum;
    }

    /**
     * Must stay Serializable: Java serialization of an outer bean with a non-null sch_status fails
     * if this nested type is not.
     */
    public static class SchStatusBean implements Serializable {

        private int courseStatus;
        private int schId;
        private int courseType;

        public int getCourseStatus() {
            return courseStatus;
        }

        public int getCourseType() {
            return courseType;
        }

        public int getSchId() {
            return schId;
        }

        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public void setSchId(int schId) {
            this.schId = schId;
        }
    }
}
