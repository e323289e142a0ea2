/*
 * Holds one driving path: its steps, strategy, restriction, and its distance, toll and
 * traffic-light totals, which default to zero.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

data class GDDrivePath(
    var restriction: Int = 0,
    var steps: List<GDDriveStep>? = null,
    var strategy: String? = null,
    var tollDistance: Float = 0.0f,
    var distance: Float = 0.0f,
    var tolls: Float = 0.0f,
    var totalTrafficlights: Int = 0
)
