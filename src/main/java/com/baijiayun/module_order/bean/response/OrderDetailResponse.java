/*
 * Response type that wraps an OrderDetailBean in the shared BaseResponse2 envelope.
 */
package com.baijiayun.module_order.bean.response;

import com.baijiayun.module_order.bean.OrderDetailBean;
import com.nj.baijiayun.module_common.base.BaseResponse2;

public class OrderDetailResponse extends BaseResponse2<OrderDetailBean>{

}
