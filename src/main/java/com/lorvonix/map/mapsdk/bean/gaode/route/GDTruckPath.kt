/*
 * Holds one truck route result in plain mutable fields, with zero or null defaults so any field
 * can be left unset.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

data class GDTruckPath(
        var restriction: Int = 0,
        var steps: List<GDTruckStep>? = null,
        var strategy: String? = null,
        var tollDistance: Float = 0f,
        var tolls: Float = 0f,
        var totalTrafficlights: Int = 0,
        var distance: Float = 0f,
        var duration: Long = 0

)
