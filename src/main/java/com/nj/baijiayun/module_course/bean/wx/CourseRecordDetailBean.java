/*
 * Holds the class description, name and teacher list shown for a live course replay. Each
 * TeachersBean carries an avatar URL, two description texts, an int id, a name and a separate
 * realname. Both classes are Serializable so the detail can be passed between components whole,
 * and every member is a plain getter or setter.
 */
package com.nj.baijiayun.module_course.bean.wx;

import java.io.Serializable;
import java.util.List;

// 直播课课程回放老师详情
public class CourseRecordDetailBean implements Serializable {

    private String cls_desc;
    private String name;
    /**
     * Null when the response has no teachers key, so callers should check before iterating.
     */
    private List<TeachersBean> teachers;

    public String getCls_desc() {
        return cls_desc;
    }

    public String getName() {
        return name;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public void setCls_desc(String cls_desc) {
        this.cls_desc = cls_desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    /**
     * Must stay Serializable, since serializing the outer detail with a non-null teacher list also
     * serializes each element.
     */
    public static class TeachersBean implements Serializable {

        private String avatar_url;
        private String desc;
        private String fea_desc;
        private int id;
        private String name;
        /**
         * Kept apart from name, so the two may differ and a caller has to choose which one to
         * show.
         */
        private String realname;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getFea_desc() {
            return fea_desc;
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

        public void setFea_desc(String fea_desc) {
            this.fea_desc = fea_desc;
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
