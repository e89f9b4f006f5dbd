package com.nj.baijiayun.lib_http.client;

import retrofit2.Retrofit;

/**
 * Creates API services on one Retrofit client.
 */
public class HttpClient {

    private final Retrofit retrofit;

    public HttpClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
