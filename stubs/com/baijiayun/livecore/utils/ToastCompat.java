// Stand-in for the live-class SDK's ToastCompat (com.baijiayun.livecore.utils): shows a plain Toast.
package com.baijiayun.livecore.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastCompat {
    public static void showToast(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, duration).show();
    }
}
