// Stand-in for the ChinaUMS pay plugin SDK: short toast helper.
package com.chinaums.pppay.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil2 {
    public static void showToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
