/*
 * Response whose data wraps one page of a day's lessons as a list.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.CourseBean;

import java.util.List;

/**
 * Lessons of one day, paged (api/user/getCourseListByDate).
 */
public class CourseListResponse extends BaseResponse2<CourseListResponse.DataBean> {

    public static class DataBean {
        private List<CourseBean> list;

        /**
         * Null when the data has no list.
         */
        public List<CourseBean> getList() {
            return list;
        }
    }
}
