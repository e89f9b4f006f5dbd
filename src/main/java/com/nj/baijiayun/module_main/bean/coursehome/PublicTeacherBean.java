/*
 * Holds one teacher's avatar path, int id, name and two type Strings; ExpeCourseListBean,
 * ExpeSpecialListBean, MealCourseListBean and SynchroCourseListBean each hold a list of it.
 */
package com.nj.baijiayun.module_main.bean.coursehome;

// 通用老师信息
public class PublicTeacherBean {

    /**
     * Stays null until set; nothing here supplies a fallback image.
     */
    private String teacher_avatar;
    private int teacher_id;
    private String teacher_name;
    /**
     * Unlike the int type codes in the course beans, teacher_type is a String, so comparing it
     * with a number needs a parse first.
     */
    private String teacher_type;
    private String teacher_type_name;

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_type() {
        return teacher_type;
    }

    public String getTeacher_type_name() {
        return teacher_type_name;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_type(String teacher_type) {
        this.teacher_type = teacher_type;
    }

    public void setTeacher_type_name(String teacher_type_name) {
        this.teacher_type_name = teacher_type_name;
    }

}
