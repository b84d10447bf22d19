/*
 * Stand-in for AMap's PoiResult (com.amap.api.services.poisearch.PoiResult): one page of places
 * found by the stand-in PoiSearch, with the query it answers (the same Query object). The served
 * AMap search package calls AMap's servers, so it cannot run here.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
