/*
 * Payment reply wrapping PayInfo in BaseResponse2; callers read the payment string through
 * getData().getResponse().
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;

/**
 * 支付信息，response 为交给支付 SDK 的原始串
 */
public class PayResponse extends BaseResponse2<PayResponse.PayInfo> {

    /**
     * Its single string field is returned unchanged.
     */
    public static class PayInfo {
        private String response;

        public String getResponse() {
            return response;
        }
    }
}
