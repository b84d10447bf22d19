/*
 * Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder.RegeocodeAddress): the
 * address a reverse geocode found, as one formatted line. The served AMap search package calls
 * AMap's servers, so it cannot run here.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
