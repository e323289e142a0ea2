/*
 * Holds a converted distance result: the per-item results and the query that produced them, both
 * null by default.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

data class GDDistanceResult(
    var distanceResults: List<GDDistanceItem>? = null,
    var distanceQuery: GDDistanceQuery? = null
)
