package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;

import java.util.List;

/**
 * Banner pictures (api/client/acquirePictureFour, api/app/banner).
 */
public class HomeBannerResponse extends BaseResponse2<List<HomeBannerBean>> {
}
