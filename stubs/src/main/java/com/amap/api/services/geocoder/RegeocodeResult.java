/*
 * Stand-in for AMap's RegeocodeResult (com.amap.api.services.geocoder.RegeocodeResult): the
 * answer to a RegeocodeQuery. The served AMap search package calls AMap's servers, so it cannot
 * run here.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
