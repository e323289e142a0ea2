package com.lorvonix.map.mapsdk.transform.navi

import com.autonavi.ae.maps.CoreRouteTrafficStatusColor
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteTrafficStatusColor

/**
 * Copies all six fields, including status, so converting to MB and back keeps every value set
 * here.
 */
fun CoreRouteTrafficStatusColor.toMBCoreRouteTrafficStatusColor() =
    MBCoreRouteTrafficStatusColor().apply {
        borderColor = this@toMBCoreRouteTrafficStatusColor.borderColor
        borderColorHighlight = this@toMBCoreRouteTrafficStatusColor.borderColorHighlight
        fillColor = this@toMBCoreRouteTrafficStatusColor.fillColor
        fillColorHighlight = this@toMBCoreRouteTrafficStatusColor.fillColorHighlight
        isNight = this@toMBCoreRouteTrafficStatusColor.isNight
        status = this@toMBCoreRouteTrafficStatusColor.status
    }

/**
 * Keep this field list identical to toMBCoreRouteTrafficStatusColor, or a round trip loses values.
 */
fun MBCoreRouteTrafficStatusColor.toCoreRouteTrafficStatusColor() =
    CoreRouteTrafficStatusColor().apply {
        borderColor = this@toCoreRouteTrafficStatusColor.borderColor
        borderColorHighlight = this@toCoreRouteTrafficStatusColor.borderColorHighlight
        fillColor = this@toCoreRouteTrafficStatusColor.fillColor
        fillColorHighlight = this@toCoreRouteTrafficStatusColor.fillColorHighlight
        isNight = this@toCoreRouteTrafficStatusColor.isNight
        status = this@toCoreRouteTrafficStatusColor.status
    }
