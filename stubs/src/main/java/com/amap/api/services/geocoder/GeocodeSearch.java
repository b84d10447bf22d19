/*
 * Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder.GeocodeSearch).
 * getFromLocationAsyn answers the listener set at the time of the answer (on the main looper,
 * result code 1000 = success) with an address for the query point: the text of the system
 * property amap.location.address when that is set and the point lies within the query radius of
 * the stand-in location (amap.location.lat / amap.location.lng, see AMapLocationClient), otherwise
 * the coordinates as "lat,lng" with 6 decimals. The served AMap search package calls AMap's
 * servers, so it cannot run here.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {

    /** Coordinates in AMap's (GCJ-02) system. */
    public static final String AMAP = "autonavi";

    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /** The context is not needed by the stand-in. */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener target = listener;
                if (target == null) {
                    return;
                }
                RegeocodeAddress address = new RegeocodeAddress(addressOf(query));
                target.onRegeocodeSearched(new RegeocodeResult(address), CODE_SUCCESS);
            }
        });
    }

    private static String addressOf(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        String configured = System.getProperty(AMapLocationClient.PROP_ADDRESS);
        if (configured != null) {
            try {
                double lat = Double.parseDouble(System.getProperty(AMapLocationClient.PROP_LAT,
                        String.valueOf(AMapLocationClient.DEFAULT_LAT)).trim());
                double lng = Double.parseDouble(System.getProperty(AMapLocationClient.PROP_LNG,
                        String.valueOf(AMapLocationClient.DEFAULT_LNG)).trim());
                float distance = AMapUtils.calculateLineDistance(new LatLng(lat, lng),
                        new LatLng(point.getLatitude(), point.getLongitude()));
                if (distance <= query.getRadius()) {
                    return configured;
                }
            } catch (NumberFormatException e) {
                // no usable stand-in location: fall back to the coordinates
            }
        }
        return String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
