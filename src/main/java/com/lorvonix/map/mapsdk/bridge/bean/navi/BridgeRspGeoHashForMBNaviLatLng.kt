package com.lorvonix.map.mapsdk.bridge.bean.navi

/**
 * 返回GeoHash
 */
data class BridgeRspGeoHashForMBNaviLatLng(
    var geoHashPoints: String? = null
)
