/*
 * Response whose data holds one page of free classes plus a total count across all pages.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.FreeOnlineCourseBean;

import java.util.List;

/**
 * Free online classes, paged, with the total count (api/client/freeLiveList).
 */
public class FreeOnlineCourseResponse extends BaseResponse2<FreeOnlineCourseResponse.DataBean> {

    public static class DataBean {
        /**
         * Total across all pages, not the size of this page's list.
         */
        private int total;
        private List<FreeOnlineCourseBean> list;

        public List<FreeOnlineCourseBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
