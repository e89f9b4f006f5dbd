/*
 * Response type binding the shared BaseResponse2 wrapper to a CreateOrderBean payload.
 */
package com.baijiayun.module_order.bean.response;

import com.baijiayun.module_order.bean.CreateOrderBean;
import com.nj.baijiayun.module_common.base.BaseResponse2;

public class CreateOrderRes extends BaseResponse2<CreateOrderBean>{

}
