// Stand-in for the ChinaUMS pay plugin SDK: sends plugin requests to the UMS payment server.
// That server cannot be reached here, so every request ends in onError (posted to the main thread).
package com.chinaums.pppay.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.pppay.callback.ResultCallback;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

public class NetworkDispatcher {
    public enum RequestSpeed { FAST, SLOW }

    public static final String ERROR_UNAVAILABLE = "9999";

    public static void sendRequest(Context context, BaseRequest request, RequestSpeed speed,
            Class<? extends BaseResponse> responseClass, ResultCallback callback) {
        sendRequest(context, request, speed, responseClass, false, callback);
    }

    public static void sendRequest(final Context context, BaseRequest request, RequestSpeed speed,
            Class<? extends BaseResponse> responseClass, boolean showLoading, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(context, ERROR_UNAVAILABLE, "支付服务不可用", null);
            }
        });
    }
}
