package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.SubListBean;

import java.util.List;

/**
 * Subjects of a grade from api/user/userSubjectList.
 */
public class SubjectListResponse extends BaseResponse2<List<SubListBean>> {
}
