package com.lorvonix.map.mapsdk.transform.navi

import com.autonavi.ae.maps.CoreRouteDashedLineColor
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteDashedLineColor

/**
 * Copies fillColor, fillColorHighlight and isNight into a freshly built MB object on every call.
 */
fun CoreRouteDashedLineColor.toMBCoreRouteDashedLineColor() =
    MBCoreRouteDashedLineColor().apply {
        fillColor = this@toMBCoreRouteDashedLineColor.fillColor
        fillColorHighlight = this@toMBCoreRouteDashedLineColor.fillColorHighlight
        isNight = this@toMBCoreRouteDashedLineColor.isNight
    }

/**
 * This is the inverse of the mapping above. Both directions must list the same fields.
 */
fun MBCoreRouteDashedLineColor.toCoreRouteDashedLineColor() =
    CoreRouteDashedLineColor().apply {
        fillColor = this@toCoreRouteDashedLineColor.fillColor
        fillColorHighlight = this@toCoreRouteDashedLineColor.fillColorHighlight
        isNight = this@toCoreRouteDashedLineColor.isNight
    }
