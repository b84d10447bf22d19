/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location.AMapLocation): one position reported by
 * the stand-in AMapLocationClient, an android.location.Location with an error code (0 = success),
 * an error text and an address. The served AMap location package carries native libraries and
 * calls AMap's servers, so it cannot run under Robolectric.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }
}
