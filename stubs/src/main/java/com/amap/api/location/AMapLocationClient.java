/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location.AMapLocationClient). There is no
 * positioning here: startLocation() reports, on the main looper, the position set by these system
 * properties (read at each fix):
 *   amap.location.lat       latitude in degrees   (default 30.5928)
 *   amap.location.lng       longitude in degrees  (default 114.3055)
 *   amap.location.accuracy  accuracy in metres    (default 30)
 *   amap.location.address   address text (default: the coordinates, "lat,lng" with 6 decimals);
 *                           empty when the option's needAddress is off
 * A latitude/longitude that is not a number or out of range gives a failed fix (error code 1).
 * With onceLocation one fix is reported per startLocation(); otherwise one every interval ms until
 * stopLocation(). The served AMap location package carries native libraries and calls AMap's
 * servers, so it cannot run under Robolectric.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class AMapLocationClient {

    public static final String PROP_LAT = "amap.location.lat";
    public static final String PROP_LNG = "amap.location.lng";
    public static final String PROP_ACCURACY = "amap.location.accuracy";
    public static final String PROP_ADDRESS = "amap.location.address";
    public static final double DEFAULT_LAT = 30.5928;
    public static final double DEFAULT_LNG = 114.3055;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationClientOption current = option;
            if (current.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1, current.getInterval()));
            }
            AMapLocationListener target = listener;
            if (target != null) {
                target.onLocationChanged(currentLocation(current));
            }
        }
    };

    /** The context is not needed by the stand-in. */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation(AMapLocationClientOption option) {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(System.getProperty(PROP_LAT, String.valueOf(DEFAULT_LAT)).trim());
            lng = Double.parseDouble(System.getProperty(PROP_LNG, String.valueOf(DEFAULT_LNG)).trim());
        } catch (NumberFormatException e) {
            lat = Double.NaN;
            lng = Double.NaN;
        }
        if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            location.setErrorCode(1);
            location.setErrorInfo("invalid " + PROP_LAT + "/" + PROP_LNG);
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        float accuracy = 30f;
        try {
            accuracy = Float.parseFloat(System.getProperty(PROP_ACCURACY, "30").trim());
        } catch (NumberFormatException e) {
            // keep the default
        }
        location.setAccuracy(accuracy);
        if (option.isNeedAddress()) {
            String address = System.getProperty(PROP_ADDRESS);
            if (address == null) {
                address = String.format(Locale.US, "%.6f,%.6f", lat, lng);
            }
            location.setAddress(address);
        }
        return location;
    }
}
