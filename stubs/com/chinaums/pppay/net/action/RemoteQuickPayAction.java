// Stand-in for the ChinaUMS pay plugin SDK: request/response pair submitting a quick payment.
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

public class RemoteQuickPayAction {
    public static class Request extends BaseRequest {
        public String transCode;
        public String bizCode;
        public String bankCode;
        public String cardNo;
        public String cardMobile;
        public String mobile;
        public String verifyCode;
        public String accountNo;
        public String payChannel;
        public String orderId;
        public String merchantId;
        public String smsMobile;
        public String smsCode;
    }

    public static class Response extends BaseResponse {
    }
}
