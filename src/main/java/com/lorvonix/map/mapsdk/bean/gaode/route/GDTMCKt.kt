/*
 * Converts an AMap TMC segment by copying distance and status and converting its polyline points,
 * and a null polyline stays null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.TMC
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun TMC.toGDTMC() = GDTMC(distance, polyline?.filterAndMap { it.toGDLatLonPoint() }, status)
