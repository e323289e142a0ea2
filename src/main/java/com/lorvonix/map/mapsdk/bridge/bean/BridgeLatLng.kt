/*
 * Mutable latitude/longitude pair used as a bridge coordinate type.
 */
package com.lorvonix.map.mapsdk.bridge.bean

data class BridgeLatLng(
    var lat: Double,
    var lng: Double
)
