/*
 * Carries the course id, type and name of a lesson whose replay was requested. CourseRecordHolder
 * builds one on each replay tap and posts it on the EventBus.
 */
package com.nj.baijiayun.module_course.adapter.coursecenter;

public class CourseReplayInfo {
    private int courseId;
    private int courseType;
    private String courseName;

    /**
     * Values are stored as given, with no checks, so a null name stays null.
     */
    public CourseReplayInfo(int courseId, int courseType, String courseName) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseType = courseType;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }
}
