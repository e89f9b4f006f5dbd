package com.nj.baijiayun.lib_http.client;

/**
 * Service-creating front of lib_http.manager.HttpManager: both use the same clients.
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public HttpClient getHttpClient() {
        return new HttpClient(com.nj.baijiayun.lib_http.manager.HttpManager.getInstance().getClient());
    }
}
