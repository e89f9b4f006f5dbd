package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.coursehome.HomeColumnBean;

import java.util.List;

/**
 * Home columns from api/client/columnList.
 */
public class HomeColumnResponse extends BaseResponse2<List<HomeColumnBean>> {
}
