/*
 * Computes the straight-line distance in meters between two GDLatLng points through AMapUtils,
 * after converting them with toLatLng; a null endpoint gives 0f without calling AMapUtils.
 */
package com.lorvonix.map.mapsdk.util

import com.amap.api.maps.AMapUtils
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLng
import com.lorvonix.map.mapsdk.bean.gaode.toLatLng

object MapUtil {
    @JvmStatic
    fun calculateLineDistance(startLatLng: GDLatLng?, endLatLng: GDLatLng?): Float {
        return if (startLatLng == null) {
            0f
        } else if (endLatLng == null) {
            0f
        } else {
            AMapUtils.calculateLineDistance(
                startLatLng.toLatLng(),
                endLatLng.toLatLng()
            )
        }
    }
}
