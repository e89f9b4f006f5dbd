/*
 * Flat teacher summary in which every field, including the id and sex, is a string, with getters
 * and setters that only store and return values. It shares its field names with
 * `XdCourseDetailBean.TeacherInfoBean`, but the two are separate types, and one cannot be passed
 * where the other is expected.
 */
package com.nj.baijiayun.module_course.bean.wx;

public class TeacherInfoBean {
    private String grade;
    private String subject;
    private String teacher_avatar;
    private String teacher_details;

    private String teacher_details_mp4;
    /**
     * A string, not an int, so ids are compared as text, and "07" and "7" differ.
     */
    private String teacher_id;
    private String teacher_name;
    private String teacher_sex;

    public String getGrade() {
        return grade;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public String getTeacher_details() {
        return teacher_details;
    }

    public String getTeacher_details_mp4() {
        return teacher_details_mp4;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_sex() {
        return teacher_sex;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public void setTeacher_details(String teacher_details) {
        this.teacher_details = teacher_details;
    }

    public void setTeacher_details_mp4(String teacher_details_mp4) {
        this.teacher_details_mp4 = teacher_details_mp4;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_sex(String teacher_sex) {
        this.teacher_sex = teacher_sex;
    }
}
