// Stand-in for the AMap location SDK: the device location service. There is no AMap service here;
// the answer comes from the system property "amap.stub.location":
//   "city|adcode"  (e.g. "南京市|320100")  -> a location with that city and area code;
//   unset or empty                         -> error code 12, "location service unavailable".
// Results reach the listener on the main thread, once per startLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String PROPERTY = "amap.stub.location";
    public static final int ERROR_UNAVAILABLE = 12;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** Throws when the user's consent to the privacy terms was not recorded first. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("privacy consent missing: call updatePrivacyShow/updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        privacyAgreed = agree;
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        privacyShown = contains && show;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                if (option.isOnceLocation()) {
                    started = false;
                }
                if (listener != null) {
                    listener.onLocationChanged(readLocation());
                }
            }
        });
    }

    public boolean isStarted() {
        return started;
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("stub");
        String value = System.getProperty(PROPERTY, "");
        if (value == null || value.trim().isEmpty()) {
            location.setErrorCode(ERROR_UNAVAILABLE);
            location.setErrorInfo("location service unavailable");
            return location;
        }
        String[] parts = value.split("\\|", 2);
        location.setCity(parts[0].trim());
        location.setAdCode(parts.length > 1 ? parts[1].trim() : "");
        return location;
    }
}
