// Stand-in for the ChinaUMS pay plugin SDK: result callback of a plugin network request.
package com.chinaums.pppay.callback;

import android.content.Context;

import com.chinaums.pppay.net.base.BaseResponse;

public abstract class ResultCallback {
    public abstract void onSuccess(Context context, BaseResponse response);

    public void onError(Context context, String errorCode, String errorInfo, BaseResponse response) {
    }

    public void onTimeout(Context context) {
    }
}
