/*
 * Holds a nullable map from string keys to lists of untyped values, starting as an empty mutable
 * map.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeResIndepRoutePathProps(
    var propertyMap: Map<String, List<Any>>? = mutableMapOf()
)
