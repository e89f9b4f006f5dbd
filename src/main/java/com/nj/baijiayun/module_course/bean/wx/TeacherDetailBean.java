/*
 * Carries a teacher's profile as mostly text fields, with one nested object for the grade and
 * subject pair. It implements `Serializable`, so an instance and its nested bean can go through
 * Java serialization together. Fields have plain getters and setters with no checks or derived
 * values, and any field left unset stays null, or 0 for `seniority`.
 */
package com.nj.baijiayun.module_course.bean.wx;

import java.io.Serializable;

public class TeacherDetailBean implements Serializable {

    private String area_txt;
    private String class_type_txt;
    private String desc;
    private String fea_desc;
    private String gender_txt;
    /**
     * Nested object rather than two strings; it is null when never set, so callers must check it
     * before reading grade or subject.
     */
    private GradeSubjectBean grade_subject;
    private String name;
    private String qualifications;
    /**
     * The only numeric field; it defaults to 0 when unset, which cannot be told apart from an
     * explicit 0.
     */
    private int seniority;
    private String sub_desc;
    private String teach_style_map;
    private String text_books;
    /**
     * Kept as a plain string; nothing here checks that it is a well-formed address.
     */
    private String video_url;
    private String x_image;

    public String getArea_txt() {
        return area_txt;
    }

    public void setArea_txt(String area_txt) {
        this.area_txt = area_txt;
    }

    public String getClass_type_txt() {
        return class_type_txt;
    }

    public void setClass_type_txt(String class_type_txt) {
        this.class_type_txt = class_type_txt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFea_desc() {
        return fea_desc;
    }

    public void setFea_desc(String fea_desc) {
        this.fea_desc = fea_desc;
    }

    public String getGender_txt() {
        return gender_txt;
    }

    public void setGender_txt(String gender_txt) {
        this.gender_txt = gender_txt;
    }

    public GradeSubjectBean getGrade_subject() {
        return grade_subject;
    }

    public void setGrade_subject(GradeSubjectBean grade_subject) {
        this.grade_subject = grade_subject;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public int getSeniority() {
        return seniority;
    }

    public void setSeniority(int seniority) {
        this.seniority = seniority;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public void setSub_desc(String sub_desc) {
        this.sub_desc = sub_desc;
    }

    public String getTeach_style_map() {
        return teach_style_map;
    }

    public void setTeach_style_map(String teach_style_map) {
        this.teach_style_map = teach_style_map;
    }

    public String getText_books() {
        return text_books;
    }

    public void setText_books(String text_books) {
        this.text_books = text_books;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getX_image() {
        return x_image;
    }

    public void setX_image(String x_image) {
        this.x_image = x_image;
    }

    /**
     * Nested static class holding the grade and subject pair. It implements Serializable so that
     * the outer bean can be serialized with it.
     */
    public static class GradeSubjectBean implements Serializable {

        private String grade;
        private String subject;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
