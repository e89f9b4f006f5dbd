/*
 * Serializable free online course entry holding an id, a name, an int team_large_schedules, live
 * date and time strings, a subject string, a status code and a nested teacher record. The four int
 * constants give names to status values. The nested TeacherDataBean uses Gson's SerializedName to
 * read the JSON keys id and name into teacherId and teacherName.
 */
package com.nj.baijiayun.module_main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FreeOnlineCourseBean implements Serializable {

    /**
     * status defaults to 0, the same value as this playback constant, so an unset status reads as
     * playback.
     */
    public final static int FREE_ONLINE_COURSE_PLAYBACK = 0;        //回放
    public final static int FREE_ONLINE_COURSE_PLAY_NOTICE = 1;        //可提醒
    public final static int FREE_ONLINE_COURSE_PLAYING = 2;            //正在直播
    public final static int FREE_ONLINE_COURSE_CANCEL_PLAY_NOTICE = 3;     //取消提醒

    private int id;
    private String name;
    private int team_large_schedules;
    private TeacherDataBean teacher_data;
    /**
     * Not checked against the constants above; any int can be stored, and values outside 0 to 3
     * match none of them.
     */
    private int status;
    private String live_time;
    private String live_date;
    private String subject_ext;

    public int getId() {
        return id;
    }

    public String getLive_date() {
        return live_date;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject_ext() {
        return subject_ext;
    }

    public TeacherDataBean getTeacher_data() {
        return teacher_data;
    }

    public int getTeam_large_schedules() {
        return team_large_schedules;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLive_date(String live_date) {
        this.live_date = live_date;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject_ext(String subject_ext) {
        this.subject_ext = subject_ext;
    }

    public void setTeacher_data(TeacherDataBean teacher_data) {
        this.teacher_data = teacher_data;
    }

    public void setTeam_large_schedules(int team_large_schedules) {
        this.team_large_schedules = team_large_schedules;
    }

    public static class TeacherDataBean implements Serializable {

        private String avatar_url;
        /**
         * Gson fills this from the JSON key "id" and writes it back under that key, so renaming
         * the Java field does not change the JSON form.
         */
        @SerializedName("id")
        private int teacherId;
        /**
         * The same mapping applies for the key "name"; avatar_url has no annotation and maps by
         * its own field name.
         */
        @SerializedName("name")
        private String teacherName;

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

    }
}
