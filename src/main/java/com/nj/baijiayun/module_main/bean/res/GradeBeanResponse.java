package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.EduListBean;

import java.util.List;

/**
 * Grades from api/user/gradeList.
 */
public class GradeBeanResponse extends BaseResponse2<List<EduListBean>> {
}
