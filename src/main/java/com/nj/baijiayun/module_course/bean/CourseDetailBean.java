/*
 * Holds a course detail response: top-level course fields, a nested ClassSituationBean of count
 * and title strings, and a list of TeacherBean entries. Fields in snake case match their JSON keys
 * directly. Only scheduleCount needs SerializedName to read "schedule_count". Getters and setters
 * only read and write fields, and lists are returned as held, so changes a caller makes to them
 * show up in the bean. Keys missing from the JSON leave their fields at null or 0.
 */
package com.nj.baijiayun.module_course.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseDetailBean {

    /**
     * course_id and course_type are ints, so a non-numeric JSON value for either makes Gson fail
     * rather than keep it as text.
     */
    private int course_id;
    private int course_type;
    private String name;
    private String label;
    /**
     * teacher_names is a single string kept apart from the teacher list; nothing here keeps the
     * two consistent.
     */
    private String teacher_names;
    private String course_time;
    private String wx_image;
    /**
     * Without this annotation Gson would look for a key named "scheduleCount". The count arrives
     * as a String, so callers must parse it if they need a number.
     */
    @SerializedName("schedule_count")
    private String scheduleCount;
    /**
     * Null when the response has no class_situation object, and getClass_situation then returns
     * null.
     */
    private ClassSituationBean class_situation;
    private List<TeacherBean> teacher;

    public ClassSituationBean getClass_situation() {
        return class_situation;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_time() {
        return course_time;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getScheduleCount() {
        return scheduleCount;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public String getTeacher_names() {
        return teacher_names;
    }

    public String getWx_image() {
        return wx_image;
    }

    public void setClass_situation(ClassSituationBean class_situation) {
        this.class_situation = class_situation;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScheduleCount(String scheduleCount) {
        this.scheduleCount = scheduleCount;
    }

    public void setTeacher(List<TeacherBean> teacher) {
        this.teacher = teacher;
    }

    public void setTeacher_names(String teacher_names) {
        this.teacher_names = teacher_names;
    }

    public void setWx_image(String wx_image) {
        this.wx_image = wx_image;
    }

    /**
     * Every value here is a String, counts included, so a count such as "12" stays text and
     * nothing is parsed on read. No field carries SerializedName, so the JSON keys must use these
     * camel-case names exactly.
     */
    public static class ClassSituationBean {

        private String haveCount;
        private String haveCountTitle;
        private String notVipTitle;
        private String vipTitle;
        private String notHaveSchCount;
        private String haveSchCount;
        private String notHaveSchCountTitle;
        private String haveSchCountTitle;

        public String getHaveCount() {
            return haveCount;
        }

        public String getHaveCountTitle() {
            return haveCountTitle;
        }

        public String getHaveSchCount() {
            return haveSchCount;
        }

        public String getHaveSchCountTitle() {
            return haveSchCountTitle;
        }

        public String getNotHaveSchCount() {
            return notHaveSchCount;
        }

        public String getNotHaveSchCountTitle() {
            return notHaveSchCountTitle;
        }

        public String getNotVipTitle() {
            return notVipTitle;
        }

        public String getVipTitle() {
            return vipTitle;
        }

        public void setHaveCount(String haveCount) {
            this.haveCount = haveCount;
        }

        public void setHaveCountTitle(String haveCountTitle) {
            this.haveCountTitle = haveCountTitle;
        }

        public void setHaveSchCount(String haveSchCount) {
            this.haveSchCount = haveSchCount;
        }

        public void setHaveSchCountTitle(String haveSchCountTitle) {
            this.haveSchCountTitle = haveSchCountTitle;
        }

        public void setNotHaveSchCount(String notHaveSchCount) {
            this.notHaveSchCount = notHaveSchCount;
        }

        public void setNotHaveSchCountTitle(String notHaveSchCountTitle) {
            this.notHaveSchCountTitle = notHaveSchCountTitle;
        }

        public void setNotVipTitle(String notVipTitle) {
            this.notVipTitle = notVipTitle;
        }

        public void setVipTitle(String vipTitle) {
            this.vipTitle = vipTitle;
        }
    }

    /**
     * One teacher entry. name and realname are separate fields read from keys of the same names,
     * and id is the only numeric field.
     */
    public static class TeacherBean {

        private int id;
        private String name;
        private String realname;
        private String desc;
        private String avatar_url;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
