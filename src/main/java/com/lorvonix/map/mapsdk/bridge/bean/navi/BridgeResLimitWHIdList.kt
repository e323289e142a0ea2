/*
 * Holds a nullable list of string ids, starting as an empty mutable list.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeResLimitWHIdList(
    var ids: List<String>? = mutableListOf()
)
