/*
 * Holds one track point for a bridge response: a locate time and an optional location.
 */
package com.lorvonix.map.mapsdk.bridge.bean.track

data class BridgeRspTrackPoint(
    var locatetime: Long = 0,
    var location: BridgeRspPoint? = null,
)
