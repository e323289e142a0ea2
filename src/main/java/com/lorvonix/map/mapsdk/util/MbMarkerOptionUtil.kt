/*
 * Exposes the Kotlin extension toMarkerOptions to Java as a static call. It turns the plug-in's
 * MBMarkerOptions into AMap MarkerOptions.
 */
package com.lorvonix.map.mapsdk.util

import com.amap.api.maps.model.MarkerOptions
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions
import com.lorvonix.map.mapsdk.transform.maps.toMarkerOptions

object MbMarkerOptionUtil {
    /**
     * Null options give null, as does an option without position or anchor.
     */
    @JvmStatic
    fun createMarkerOptions(options: MBMarkerOptions?): MarkerOptions? = options?.toMarkerOptions()
}
