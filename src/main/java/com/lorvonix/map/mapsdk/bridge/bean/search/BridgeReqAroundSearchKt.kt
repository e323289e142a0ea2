/*
 * Converts bridge and regeocode requests into GDReqPoiNearbySearch objects, converting coordinates
 * through toGDLatLonPoint and turning numeric flags into the boolean and string forms that request
 * takes.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery
import com.lorvonix.map.mapsdk.bean.manager.poi.GDReqPoiNearbySearch
import com.lorvonix.map.mapsdk.bridge.bean.toGDLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toGDLatLonPoint

fun BridgeReqAroundSearch.toGDReqPoiNearbySearch(): GDReqPoiNearbySearch {
    // A null radius becomes 5000. A sortrule of 0 gives distance sorting true and any other value
    // gives false. A requireExtension of 1 gives "all", and any other value, for example 2, gives
    // "base".
    val reqPoiNearbySearch = GDReqPoiNearbySearch(
            keywords,
            city,
            location?.toGDLatLonPoint(),
            radius ?: 5 * 1000,
            types,
            sortrule == 0,
            page,
            offset,
            if (requireExtension == 1) "all" else "base",
            requireSubPOIs
    )
    return reqPoiNearbySearch
}

fun MBRegeocodeQuery.toGDReqPoiNearbySearchForSensitive(): GDReqPoiNearbySearch {
    // Searches around the regeocode point with no keywords or city, putting sensitiveOffset in the
    // radius position, always sorted by distance with "all" extensions.
    val reqPoiNearbySearch = GDReqPoiNearbySearch(
            null,
            null,
            point?.toGDLatLonPoint(),
            sensitiveOffset,
            isDistanceSort = true,
            extensions = "all"
    )
    return reqPoiNearbySearch
}
