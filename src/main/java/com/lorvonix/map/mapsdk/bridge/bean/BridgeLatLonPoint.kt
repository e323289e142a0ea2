/*
 * Mutable latitude/longitude pair, a second bridge coordinate type.
 */
package com.lorvonix.map.mapsdk.bridge.bean

data class BridgeLatLonPoint(
    var latitude: Double,
    var longitude: Double
)
