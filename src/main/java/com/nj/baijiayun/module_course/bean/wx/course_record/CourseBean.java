/*
 * Leaf row of the recorded-course tree, holding a lesson's playback data for the node adapter:
 * video link, extra links, ids, progress and durations. It reports no child nodes, so it never
 * expands.
 */
package com.nj.baijiayun.module_course.bean.wx.course_record;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：课程数据
 */
public class CourseBean extends BaseNode implements Serializable {
    /**
     * Plain flag with no logic in this class; it is false until setStatus is called.
     */
    private boolean status;
    private String videoUrl;
    /**
     * List of extra links, null until set. The getter hands back the stored list, not a copy.
     */
    private List<String> classInUrlList;

    private String courseName;      //课程名称
    private String open_date;       //开课时间
    /**
     * Like the other int fields, this reads 0 when never set, and a 0 here can't be told apart
     * from a real value of 0.
     */
    private int courseId;         //课程id
    private int videoId;          //视频id
    private int platformType;
    private int progress;         //学习进度
    /**
     * Held as text, while totalDuration is a number. The two are set separately and neither is
     * derived from the other.
     */
    private String duration;        //时长
    private int totalDuration;    //总时长

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getClassInUrlList() {
        return classInUrlList;
    }

    public void setClassInUrlList(List<String> classInUrlList) {
        this.classInUrlList = classInUrlList;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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
        // Always null, so the node adapter has nothing to expand beneath a lesson.
        return null;
    }
}
