/*
 * Typed response wrapper whose BaseResponse2 payload is a list of CourseRecordResBean entries, not
 * a single bean.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordResBean;

import java.util.List;

public class CourseRecordResponse extends BaseResponse2<List<CourseRecordResBean>> {
}
