// Stand-in for the ChinaUMS unify pay plugin (com.chinaums.pppay.unify): one payment request.
// payChannel "01" is WeChat, "02" Alipay; payData is the server's order payload (JSON).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payData;
    public String payChannel;
}
