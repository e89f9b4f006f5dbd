package com.nj.baijiayun.module_public.temple;

import com.nj.baijiayun.module_common.base.BaseResponse2;

/**
 * Envelope whose data is one page of a list.
 */
public class BaseListPageResponse<T> extends BaseResponse2<BaseListPageWrapperBean<T>> {
}
