/*
 * Response type carrying a PayRequestBean inside the shared BaseResponse2 wrapper.
 */
package com.baijiayun.module_order.bean.response;

import com.baijiayun.module_order.bean.PayRequestBean;
import com.nj.baijiayun.module_common.base.BaseResponse2;

public class PayRequestRes extends BaseResponse2<PayRequestBean> {
}
