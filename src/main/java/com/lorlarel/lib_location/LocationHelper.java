/*
 * Requests a single location fix from the AMap SDK and passes the city and adcode, or an error
 * code and message, to a caller's callback. The class is a process-wide singleton, and its
 * locationClient field holds the one active client. startLocation first marks privacy consent,
 * then tears down any earlier client through stopLocation. It then builds a one-shot client on the
 * application context, attaches a listener that maps the result to the callback, and starts the
 * client. stopLocation stops and destroys the client and clears the field, so calls after the
 * first do nothing.
 */
package com.lorlarel.lib_location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily and only once, even across threads.
     */
    private static class SingletonHolder {
        private static final LocationHelper INSTANCE = new LocationHelper();
    }

    public static LocationHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null callback returns at once without touching the client. A null context throws inside
     * the try and is reported as failure -1.
     */
    public void startLocation(Context context, final LocationCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            AMapLocationClient.updatePrivacyAgree(context.getApplicationContext(), true);
            AMapLocationClient.updatePrivacyShow(context.getApplicationContext(), true, true);
            //初始化client
            stopLocation();
            // The application context is used because this singleton keeps the client in a field
            // beyond any single Activity.
            locationClient = new AMapLocationClient(context.getApplicationContext());
            //设置定位参数
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //获取一次定位结果：
            locationOption.setOnceLocation(true);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A null result maps to -1 and error code 0 maps to success. Any other SDK
                    // code and its message are passed through unchanged, and -1 is also used for
                    // caught exceptions. The client stays in locationClient after this result
                    // until stopLocation or the next startLocation destroys it.
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            callback.onSuccess(aMapLocation.getCity(), aMapLocation.getAdCode());
                        } else {
                            callback.onFailure(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                        }
                    } else {
                        callback.onFailure(-1, "aMapLocation null");
                    }
                }
            });
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            // Exceptions are printed and reported to the callback as failure code -1.
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null on.
            callback.onFailure(-1, String.valueOf(e.getMessage()));
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            // 停止定位
            if (locationClient.isStarted()) {
                locationClient.stopLocation();
            }
            // onDestroy runs whether or not the client had started. Clearing the field afterwards
            // makes later stopLocation calls no-ops.
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
