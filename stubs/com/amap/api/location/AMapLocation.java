// Stand-in for the AMap location SDK (com.amap.api.location): one location result. Error code 0
// means a position was found.
package com.amap.api.location;

import android.location.Location;

/**
 * Fields start at error code 0 and empty strings, so a fresh object reads as a success.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "";
    private String city = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
