/*
 * Course list item filled from JSON by field name and read through getters. courseType is the only
 * field with a setter, so the client can set it after parsing. isPackage turns the is_package int
 * into a boolean.
 */
package com.nj.baijiayun.module_public.bean;

import java.util.List;

/**
 * 课程列表条目；is_package 为 1 时是套餐课
 */
public class CourseItemBean {

    private int id;
    private int is_package;
    private int schedule_count;
    private String name;
    private String image;
    private String label;
    /**
     * price and pre_price stay strings as received, so any formatting or arithmetic falls to the
     * caller.
     */
    private String price;
    private String pre_price;
    private String time;
    private String subject;
    private String package_cause;
    /**
     * Unlike the other fields this one is camelCase, so JSON fills it only under the key
     * courseType; otherwise it stays null until setCourseType is called.
     */
    private String courseType;
    private List<TeacherBean> teacher;

    public int getId() {
        return id;
    }

    public int getIs_package() {
        return is_package;
    }

    public int getSchedule_count() {
        return schedule_count;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getPre_price() {
        return pre_price;
    }

    public String getTime() {
        return time;
    }

    public String getSubject() {
        return subject;
    }

    public String getPackage_cause() {
        return package_cause;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }
    /**
     * Only exactly 1 counts: is_package 0, 2 or a missing key, which leaves the default 0, all
     * give false.
     */
    public boolean isPackage() {
        return is_package == 1;
    }

    /**
     * Teacher entry holding both name and realname, plus avatar_url for the picture.
     */
    public static class TeacherBean {

        private String name;
        private String realname;
        private String avatar_url;

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }
}
