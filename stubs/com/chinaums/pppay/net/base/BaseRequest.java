// Stand-in for the ChinaUMS pay plugin SDK: base of the plugin's request messages.
package com.chinaums.pppay.net.base;

public abstract class BaseRequest {
}
