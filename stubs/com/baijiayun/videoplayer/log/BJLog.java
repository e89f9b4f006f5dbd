// Stand-in for the live-class SDK's player log (com.baijiayun.videoplayer.log.BJLog): writes to android.util.Log.
package com.baijiayun.videoplayer.log;

import android.util.Log;

public class BJLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
