/*
 * Holds one traffic segment, with its distance, point list and status text.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDTMC(
    var distance: Int = 0,
    var polyline: List<GDLatLonPoint>? = null,
    var status: String? = null
)
