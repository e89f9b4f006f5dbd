package com.nj.baijiayun.lib_http.exception;

import java.io.IOException;

/**
 * A request that failed with a status the app acts on: 401 (login needed) or 408 (timed out).
 * It is an IOException so that it passes through OkHttp interceptors to the caller's onError.
 */
public class ApiException extends IOException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
