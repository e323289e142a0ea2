/*
 * Data holder for one drive step of a route response, with its distance, duration, toll figures,
 * road and instruction text, turn actions and polyline points.
 */
package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint

/**
 * Every field has a default of 0F or null, so callers can pass only some fields by name.
 */
data class BridgeRspDriveStep(var distance: Float = 0F,
                              var duration: Float = 0F,
                              var tollDistance: Float = 0F,
                              var road: String? = null,
                              var tolls: Float = 0F,
                              var instruction: String? = null,
                              var orientation: String? = null,
                              var tollRoad: String? = null,
                              var action: String? = null,
                              var assistantAction: String? = null,
                              var polyline: List<BridgeLatLonPoint>? = null) {

}
