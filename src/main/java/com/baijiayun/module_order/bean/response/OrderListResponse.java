/*
 * Paged list response whose items are OrderBean entries, built on BaseListPageResponse.
 */
package com.baijiayun.module_order.bean.response;

import com.baijiayun.module_order.bean.OrderBean;
import com.nj.baijiayun.module_public.temple.BaseListPageResponse;

public class OrderListResponse extends BaseListPageResponse<OrderBean> {
}
