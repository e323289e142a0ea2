/*
 * Converts route coordinates into de-duplicated geohash prefixes in first-seen order. Both public
 * methods skip null points, encode the rest through one shared GeoHash and shorten each hash with
 * a filter. MBLatLng lists keep seven characters and come back as a set; MBNaviLatLng lists keep
 * nine and come back joined with commas.
 */
package com.lorvonix.map.mapsdk.util;

import android.text.TextUtils;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RouteGeoHashUtil {
    private static final int GEO_LENGTH = 7;
    private static final int GEO_LENGTH_V2 = 9;

    private final GeoHash mGeoHash;

    public RouteGeoHashUtil() {
        mGeoHash = new GeoHash();
    }

    /**
     * latLngList must be non-null, and an empty filtered hash still adds an empty string to the
     * set.
     */
    public Set<String> geoHashForLatLng(List<MBLatLng> latLngList) {
        Set<String> hashSet = new LinkedHashSet<>();
        for (MBLatLng latLng : latLngList) {
            if (latLng == null) {
                continue;
            }
            String hash = mGeoHash.encode(latLng.latitude, latLng.longitude);
            hashSet.add(filterLength(hash));
        }
        return hashSet;
    }

    /**
     * 返回以逗号分隔的去重 geohash 串
     */
    public String geoHashForMBNaviLatLng(List<MBNaviLatLng> latLngList) {
        if (latLngList == null || latLngList.size() == 0) {
            return "";
        }
        Set<String> hashSet = new LinkedHashSet<>();
        for (MBNaviLatLng latLng : latLngList) {
            if (latLng == null) {
                continue;
            }
            String hash = mGeoHash.encode(latLng.getLatitude(), latLng.getLongitude());
            hashSet.add(filterLengthV2(hash));
        }
        // Reached only when every element of the list was null.
        if (hashSet.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String geoHash : hashSet) {
            builder.append(geoHash).append(",");
        }
        // Drops the trailing comma: prefixes p1 and p2 build "p1,p2," and return "p1,p2".
        return builder.subSequence(0, builder.length() - 1).toString();
    }

    private String filterLengthV2(String hash) {
        if (TextUtils.isEmpty(hash)) {
            return "";
        }
        // A hash of nine or more characters is cut to nine; a shorter one loses its last
        // character, so a 5-character hash keeps 4.
        return hash.substring(0, hash.length() < GEO_LENGTH_V2 ? hash.length() - 1 : GEO_LENGTH_V2);
    }


    private String filterLength(String hash) {
        if (TextUtils.isEmpty(hash)) {
            return "";
        }
        return hash.substring(0, hash.length() < GEO_LENGTH ? hash.length() - 1 : GEO_LENGTH);
    }
}
