// Stand-in for the ChinaUMS pay plugin SDK: base of the plugin's response messages.
package com.chinaums.pppay.net.base;

public abstract class BaseResponse {
    public String errCode = "";
    public String errInfo = "";
}
