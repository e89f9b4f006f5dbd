package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a course the user has learned; course carries what the player needs.
 */
public class MyLearnedDetailWrapperBean {
    private Course course;

    public Course getCourse() {
        return course;
    }

    public static class Course {
        @SerializedName("course_id")
        private int courseId;
        private String title;
        @SerializedName("course_type")
        private int courseType;

        public int getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public int getCourseType() {
            return courseType;
        }
    }
}
