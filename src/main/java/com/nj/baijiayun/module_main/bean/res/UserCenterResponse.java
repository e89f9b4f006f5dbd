package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.wx.UserCenterBean;

/**
 * User center data from api/user/getuserInfo.
 */
public class UserCenterResponse extends BaseResponse2<UserCenterBean> {
}
