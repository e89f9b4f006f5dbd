package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.coursehome.SynchroCourseListBean;

import java.util.List;

/**
 * Synchronised courses from api/user/synchroCourseList.
 */
public class SynchroCourseResponse extends BaseResponse2<List<SynchroCourseListBean>> {
}
