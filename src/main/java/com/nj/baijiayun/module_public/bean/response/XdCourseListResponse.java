/*
 * Gives BaseListPageResponse a concrete XdPublicCourseBean item type and declares nothing of its
 * own.
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_public.bean.XdPublicCourseBean;
import com.nj.baijiayun.module_public.temple.BaseListPageResponse;

public class XdCourseListResponse extends BaseListPageResponse<XdPublicCourseBean> {
}
