/*
 * Data class carrying a list of BridgeLatLonPoint values, empty by default.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

data class BridgeReqGeoHashForMBNaviLatLng(
    var points : List<BridgeLatLonPoint> = mutableListOf()
)
