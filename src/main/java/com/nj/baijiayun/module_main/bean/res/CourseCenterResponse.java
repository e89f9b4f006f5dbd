/*
 * Response whose data wraps one page of my courses as a list.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.CourseCenterBean;

import java.util.List;

/**
 * My courses, paged (api/user/getCourseCenter, api/user/getCourseCenterList).
 */
public class CourseCenterResponse extends BaseResponse2<CourseCenterResponse.DataBean> {

    public static class DataBean {
        /**
         * The course items of this page; null when the response has none.
         */
        private List<CourseCenterBean> list;

        public List<CourseCenterBean> getList() {
            return list;
        }
    }
}
