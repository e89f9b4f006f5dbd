package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.wx.HomeDataWrapperBean;

import java.util.List;

/**
 * Home channels, each with its channel info and raw items (api/app/recommend/appIndex).
 */
public class HomePageResponse extends BaseResponse2<List<HomeDataWrapperBean>> {
}
