package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_public.bean.MessageClassifyBean;

/**
 * 类描述：获取消息类型的数据
 */

public class MessageClassifyResponse extends ListResponse<MessageClassifyBean> {
}
