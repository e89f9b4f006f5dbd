package com.nj.baijiayun.lib_http.interceptor;

import android.text.TextUtils;

import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_public.util.CommonUtils2;
import com.nj.baijiayun.module_public.util.UserManager;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every API call carries, the same ones the update check sends: the login token
 * as "Authorization: Bearer <token>" when one is stored, the device type and id, and the app sign.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = UserManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        builder.header("DeviceType", "ANDROID");
        builder.header("DeviceID", SpUtils.getString(AppUtils.getApp(), "sp_imei", "imei", "default"));
        builder.header("xdSign", CommonUtils2.buildSignString(new TreeMap<>()));
        return chain.proceed(builder.build());
    }
}
