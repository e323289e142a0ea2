/*
 * Carries one point-of-interest search result across the bridge; text fields are non-null, while
 * location, sub-points and the sensitive-handling description may be null.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLng

data class BridgeRspPoiItem(
    var distance: Int = -1,
    var uid: String,
    var name: String,
    var district: String,
    var address: String,
    var location: BridgeLatLng?,
    var province: String,
    var city: String,
    var type: String,
    var typecode: String,
    var subPOIs: List<BridgeSubPoiItem>? = null,
    var sensitiveHandleResultCode: Int = 0,
    var sensitiveHandleResultDesc: String? = null,
)
