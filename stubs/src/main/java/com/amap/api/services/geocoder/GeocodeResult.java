/*
 * Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder.GeocodeResult): the answer to
 * an address-to-position search. The app only receives it in the listener's
 * onGeocodeSearched(..), which the stand-in GeocodeSearch never calls, since the app asks for no
 * such search. The served AMap search package calls AMap's servers, so it cannot run here.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
