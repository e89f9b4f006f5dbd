/*
 * Reports the outcome of a location request: a city and adcode, or an error code and message.
 */
package com.lorlarel.lib_location;

public interface LocationCallback {
    //成功
    void onSuccess(String cityName, String adcode);

    //失败
    void onFailure(int code, String msg);
}
