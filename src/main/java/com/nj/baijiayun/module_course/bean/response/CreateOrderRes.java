/*
 * Typed response wrapper pairing the shared BaseResponse2 base with a CreateOrderBean payload.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_course.bean.CreateOrderBean;

public class CreateOrderRes extends BaseResponse2<CreateOrderBean> {
}
