// Stand-in for the ChinaUMS pay plugin SDK: the scan-code pay screen; isRemotePay tells whether the
// current payment was started by another app through the plugin's remote service.
package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

public class ScanCodePayActivity extends BasicActivity {
    public static boolean isRemotePay = false;
}
