package com.lorvonix.map.mapsdk.transform.navi

import com.autonavi.ae.maps.CoreRouteGreyColor
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteGreyColor

/**
 * This mirrors toCoreRouteGreyColor below. A field added to one direction must be added to the
 * other.
 */
fun CoreRouteGreyColor.toMBCoreRouteGreyColor() =
    MBCoreRouteGreyColor().apply {
        borderColor = this@toMBCoreRouteGreyColor.borderColor
        fillColor = this@toMBCoreRouteGreyColor.fillColor
        isNight = this@toMBCoreRouteGreyColor.isNight
    }

fun MBCoreRouteGreyColor.toCoreRouteGreyColor() =
    CoreRouteGreyColor().apply {
        borderColor = this@toCoreRouteGreyColor.borderColor
        fillColor = this@toCoreRouteGreyColor.fillColor
        isNight = this@toCoreRouteGreyColor.isNight
    }
