/*
 * Route-search district result holding a nullable area code and name.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

data class BridgeRspDistrict(
    var adcode: String? = null,
    val name: String? = null
)
