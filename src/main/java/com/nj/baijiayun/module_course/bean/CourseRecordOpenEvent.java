/*
 * Bundles what is needed to open a lesson record: course id, name and type, a video id and URL,
 * and a list of URL strings. All values are set in one step through the constructor. Setters allow
 * later changes, and nothing is checked or copied.
 */
package com.nj.baijiayun.module_course.bean;

import java.util.List;

public class CourseRecordOpenEvent {
    /**
     * courseId is a String here, while CourseSchedulingBean and CourseReplayInfo hold it as an
     * int.
     */
    private String courseId;
    private String videoId;
    private String videoUrl;
    private int courseType;
    private String courseName;
    /**
     * The list reference is kept as passed, so later changes to the caller's list are seen through
     * getClassInUrlList.
     */
    private List<String> classInUrlList;

    /**
     * The parameter order is courseId, classInUrlList, videoUrl, courseType, courseName, videoId,
     * which is not the field order. Four of these are Strings, so swapped arguments still compile.
     */
    public CourseRecordOpenEvent(String courseId, List<String> classInUrlList, String videoUrl, int courseType, String courseName, String videoId) {
        this.courseId = courseId;
        this.classInUrlList = classInUrlList;
        this.videoUrl = videoUrl;
        this.courseType = courseType;
        this.courseName = courseName;
        this.videoId = videoId;
    }

    public List<String> getClassInUrlList() {
        return classInUrlList;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }


    public void setClassInUrlList(List<String> classInUrlList) {
        this.classInUrlList = classInUrlList;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
