/*
 * Converts points both ways between MBLatLng and AMap LatLng by latitude and longitude.
 */
package com.lorvonix.map.mapsdk.transform.maps

import com.amap.api.maps.model.LatLng
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng

fun MBLatLng.toLatLng() = LatLng(latitude, longitude)

fun LatLng.toMBLatLng() = MBLatLng(latitude, longitude)
