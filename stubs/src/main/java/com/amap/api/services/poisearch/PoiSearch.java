/*
 * Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch.PoiSearch). searchPOIAsyn
 * answers the listener (on the main looper, result code 1000 = success) with the places around
 * the search centre whose titles contain the query's keyword (an empty keyword matches all).
 * The place names come from the system property amap.poi.names (comma separated; default
 * "汽车维修站,汽车4S店,加油站,停车场,洗车店"); the n-th place lies (n+1)/(count+1) of the radius from
 * the centre, at a bearing of n*72 degrees, so nearer places come first. The centre and radius
 * are the search bound's; without a bound, the stand-in location (see AMapLocationClient) and
 * 1000 m. Pages hold the query's page size; page numbers count from 1, and 0 is the first page
 * too. Each place's snippet is its coordinates as "lat,lng". The served AMap search package calls
 * AMap's servers, so it cannot run here.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    public static final String PROP_NAMES = "amap.poi.names";
    private static final String DEFAULT_NAMES = "汽车维修站,汽车4S店,加油站,停车场,洗车店";
    private static final int CODE_SUCCESS = 1000;
    private static final double EARTH_RADIUS = 6371008.8;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /** The context is not needed by the stand-in. */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> page = search();
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnPoiSearchListener target = listener;
                if (target != null) {
                    target.onPoiSearched(new PoiResult(query, page), CODE_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        LatLonPoint center;
        int radius;
        if (bound != null) {
            center = bound.getCenter();
            radius = bound.getRange();
        } else {
            double lat = AMapLocationClient.DEFAULT_LAT;
            double lng = AMapLocationClient.DEFAULT_LNG;
            try {
                lat = Double.parseDouble(System.getProperty(AMapLocationClient.PROP_LAT, String.valueOf(lat)).trim());
                lng = Double.parseDouble(System.getProperty(AMapLocationClient.PROP_LNG, String.valueOf(lng)).trim());
            } catch (NumberFormatException e) {
                // keep the defaults
            }
            center = new LatLonPoint(lat, lng);
            radius = 1000;
        }
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        List<String> names = new ArrayList<>();
        for (String name : System.getProperty(PROP_NAMES, DEFAULT_NAMES).split(",")) {
            String trimmed = name.trim();
            if (!trimmed.isEmpty() && trimmed.contains(keyword)) {
                names.add(trimmed);
            }
        }
        ArrayList<PoiItem> all = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            double distance = radius * (i + 1.0) / (names.size() + 1.0);
            LatLonPoint point = offset(center, distance, i * 72.0);
            PoiItem item = new PoiItem("poi-" + (i + 1), point, names.get(i),
                    String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude()));
            item.setDistance(Math.round(AMapUtils.calculateLineDistance(
                    new LatLng(center.getLatitude(), center.getLongitude()),
                    new LatLng(point.getLatitude(), point.getLongitude()))));
            all.add(item);
        }
        int size = Math.max(1, query.getPageSize());
        int from = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The point distance metres from start at the given bearing (degrees from north). */
    private static LatLonPoint offset(LatLonPoint start, double distance, double bearing) {
        double d = distance / EARTH_RADIUS;
        double b = Math.toRadians(bearing);
        double lat1 = Math.toRadians(start.getLatitude());
        double lng1 = Math.toRadians(start.getLongitude());
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(b));
        double lng2 = lng1 + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(lat1),
                Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLonPoint(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }

    /** What to search for: a keyword, a category and a city (category and city are not used). */
    public static class Query {
        private final String queryString;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
        }

        String getQueryString() {
            return queryString;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        int getPageNum() {
            return pageNum;
        }
    }

    /** A circle to search in: centre and range in metres (results always come nearest first). */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range, boolean isDistanceSort) {
            this.center = center;
            this.range = range;
        }

        LatLonPoint getCenter() {
            return center;
        }

        int getRange() {
            return range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
