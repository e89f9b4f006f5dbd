package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.coursehome.HomeNaviBean;

import java.util.List;

/**
 * Navigation icons from api/client/iconListFour.
 */
public class HomeNaviResponse extends BaseResponse2<List<HomeNaviBean>> {
}
