package com.nj.baijiayun.lib_http.manager;

import com.nj.baijiayun.lib_http.interceptor.ErrorInterceptor;
import com.nj.baijiayun.lib_http.interceptor.HeaderInterceptor;
import com.nj.baijiayun.module_main.AppBuildConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds and caches the Retrofit clients. The base URL is AppBuildConfig.API_HOST unless the system
 * property "xueyoufang.api.host" is set; absolute URLs in a service (for example on WEB_HOST) are
 * used as they are. Clients are cached by name and rebuilt when the base URL changes.
 */
public class HttpManager {

    public static final String API_HOST_PROPERTY = "xueyoufang.api.host";

    private static final String DEFAULT_CLIENT = "default";
    private static final String UPLOAD_CLIENT = "upload";

    private final Map<String, Retrofit> clients = new HashMap<>();

    private HttpManager() {
    }

    private static class Holder {
        private static final HttpManager INSTANCE = new HttpManager();
    }

    public static HttpManager getInstance() {
        return Holder.INSTANCE;
    }

    public static String getBaseUrl() {
        String host = System.getProperty(API_HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            host = AppBuildConfig.API_HOST;
        }
        host = host.trim();
        // Retrofit needs a base URL ending in "/".
        return host.endsWith("/") ? host : host + "/";
    }

    public Retrofit getClient() {
        return getClient(DEFAULT_CLIENT);
    }

    public Retrofit getRetrofitClient() {
        return getClient(DEFAULT_CLIENT);
    }

    /**
     * The client of that name. "upload" gets longer timeouts for file uploads.
     */
    public synchronized Retrofit getClient(String name) {
        String baseUrl = getBaseUrl();
        Retrofit retrofit = clients.get(name);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildOkHttpClient(UPLOAD_CLIENT.equals(name) ? 60 : 15))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            clients.put(name, retrofit);
        }
        return retrofit;
    }

    private static OkHttpClient buildOkHttpClient(int timeoutSeconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ErrorInterceptor())
                .build();
    }
}
