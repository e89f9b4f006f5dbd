/*
 * OkHttp interceptor that times each call around chain.proceed and hands the round-trip time and
 * response headers to syncServerTime. That method stores the server's Date header in
 * ServerTimeManager only when the round trip beats every earlier accepted one. The lowest accepted
 * delay is kept in bestDelay and shared by all calls through this instance.
 */
package com.nj.baijiayun.module_public;

import android.text.TextUtils;

import com.nj.baijiayun.module_public.util.ServerTimeManager;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;

public class ServerTimeInterceptor implements Interceptor {
    /**
     * Starts at the maximum, so the first response with a parsable Date header is always accepted.
     */
    long bestDelay = Long.MAX_VALUE;

    //同步servertime
    private synchronized void syncServerTime(long delay, Headers headers) {
        if (headers == null) {
            return;
        }
        // Slower or equal round trips are ignored. For example, with bestDelay at 40 ms in
        // nanoseconds, a 55 ms reply leaves the stored time unchanged.
        if (delay >= bestDelay) {
            return;
        }
        String date = headers.get("Date");
        if (TextUtils.isEmpty(date)) {
            return;
        }
        Date serverTime2 = HttpDate.parse(date);
        if (serverTime2 == null) {
            return;
        }
        ServerTimeManager.getInstance().setServerTime(serverTime2.getTime());
        // Updated only after a successful parse, so a response with a missing or bad Date header
        // never lowers the threshold.
        bestDelay = delay;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // nanoTime is monotonic, so wall-clock changes during the call cannot skew the delay.
        long nanos1 = System.nanoTime();
        Response response = chain.proceed(request);
        long nanos2 = System.nanoTime();
        long delay = nanos2 - nanos1;
        syncServerTime(delay, response.headers());
        return response;
    }
}
