package com.nj.baijiayun.lib_http.interceptor;

import com.nj.baijiayun.lib_http.exception.ApiException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns a timeout into ApiException 408 and an HTTP 401 reply into ApiException 401, the two codes
 * ResponseObserver acts on.
 */
public class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (SocketTimeoutException e) {
            throw new ApiException(408, "网络连接超时");
        }
        if (response.code() == 401) {
            response.close();
            throw new ApiException(401, "请重新登录");
        }
        return response;
    }
}
