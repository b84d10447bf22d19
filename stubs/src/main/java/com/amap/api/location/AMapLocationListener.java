/*
 * Stand-in for AMap's AMapLocationListener (com.amap.api.location.AMapLocationListener): told of
 * each position the stand-in AMapLocationClient reports. The served AMap location package carries
 * native libraries and calls AMap's servers, so it cannot run under Robolectric.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
