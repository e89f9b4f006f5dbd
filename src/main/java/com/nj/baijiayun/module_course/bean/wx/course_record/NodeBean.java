/*
 * Section row of the recorded-course tree that expands into the nodes stored in courseList, which
 * the adapter reads through getChildNode. It also repeats CourseBean's playback fields and adds an
 * isNodeCourse flag, so a single section object can carry lesson data of its own. Every field is a
 * plain value with no logic between them.
 */
package com.nj.baijiayun.module_course.bean.wx.course_record;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：节数据
 */
public class NodeBean extends BaseExpandNode implements Serializable{
    /**
     * Exposed as isNodeCourse() and setNodeCourse(); the setter drops the "is" prefix, which
     * matters to anything that maps this bean by property name.
     */
    private boolean isNodeCourse;
    private String nodeName;
    /**
     * Child nodes of this section, typed as BaseNode so any node type may be placed here.
     * getChildNode hands the list to the adapter unchanged.
     */
    private List<BaseNode> courseList;
    private boolean status;
    /**
     * Extra link list, null until set, as in CourseBean.
     */
    private List<String> classInUrlList;
    private String videoUrl;

    private String open_date;       //开课时间
    /**
     * The ids and counters below read 0 when never set.
     */
    private int courseId;         //课程id
    private int videoId;          //视频id
    private int platformType;
    private int progress;         //学习进度
    private String duration;        //时长
    private int totalDuration;    //总时长

    public List<String> getClassInUrlList() {
        return classInUrlList;
    }

    public void setClassInUrlList(List<String> classInUrlList) {
        this.classInUrlList = classInUrlList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isNodeCourse() {
        return isNodeCourse;
    }

    public void setNodeCourse(boolean nodeCourse) {
        // The parameter name differs from the field, so the assignment needs no "this." to reach
        // the field.
        isNodeCourse = nodeCourse;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public List<BaseNode> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<BaseNode> courseList) {
        this.courseList = courseList;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns the stored list, not a copy. A null list leaves the section with nothing to
        // expand.
        return courseList;
    }
}
