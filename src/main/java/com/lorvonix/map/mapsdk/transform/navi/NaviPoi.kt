/*
 * Converts an MBNaviPoi into an AMap NaviPoi.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.NaviPoi
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPoi
import com.lorvonix.map.mapsdk.transform.maps.toLatLng

internal fun MBNaviPoi.toNaviPoi(): NaviPoi {
    // A null coordinate becomes a null LatLng, and direction is assigned after construction.
    return NaviPoi(name, coordinate?.toLatLng(), poiId).also {
        it.direction = direction
    }
}
