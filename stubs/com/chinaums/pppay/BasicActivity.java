// Stand-in for the ChinaUMS pay plugin SDK (com.chinaums.pppay): base screen of the plugin's own
// activities. Only the members the tree's RiskVerifyActivity uses.
package com.chinaums.pppay;

import android.app.Activity;

import com.chinaums.pppay.model.PaymentInfo;

public class BasicActivity extends Activity {
    /** Payment the plugin screens are working on; set before a screen that reads it opens. */
    public static PaymentInfo currentPaymentInfo = new PaymentInfo();
}
