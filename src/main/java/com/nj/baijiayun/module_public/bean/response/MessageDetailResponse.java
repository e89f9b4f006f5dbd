package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_public.bean.MessageDetailBean;
import com.nj.baijiayun.module_public.temple.BaseListPageResponse;

/**
 * 类描述： 获取消息详情
 */

public class MessageDetailResponse extends BaseListPageResponse<MessageDetailBean> {

}
