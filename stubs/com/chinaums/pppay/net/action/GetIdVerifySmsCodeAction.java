// Stand-in for the ChinaUMS pay plugin SDK: request/response pair asking for an SMS verification code.
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

public class GetIdVerifySmsCodeAction {
    public static class Request extends BaseRequest {
        public static final String SMS_TYPE_VERIFY = "1";
        public String mobile;
        public String smsType;
        public String keyId;
    }

    public static class Response extends BaseResponse {
    }
}
