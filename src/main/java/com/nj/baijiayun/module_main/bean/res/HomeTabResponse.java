package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.coursehome.HomeTabBean;

import java.util.List;

/**
 * Activity column tabs from api/client/activityColumnList.
 */
public class HomeTabResponse extends BaseResponse2<List<HomeTabBean>> {
}
