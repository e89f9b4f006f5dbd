package com.nj.baijiayun.module_public.helper.videoplay;

/**
 * Read-only course details: name, cover, numeric type and text id.
 */
public interface CourseInfo {

    /**
     * 获取课程名称
     * Get course name
     */
    String getCourseName();

    /**
     * 获取课程封面
     * Get course cover
     */
    String getCourseCover();

    int getCourseType();

    String getCourseId();

}
