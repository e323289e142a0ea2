package com.lorvonix.map.mapsdk.transform.navi

import com.autonavi.ae.maps.CoreRoutePassLineColor
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteGreyColor

/**
 * The grey (passed) route colour is a CoreRoutePassLineColor in the SDK, holding the day and the
 * night colour together; isNight picks the one that is read. The arrow colours are not mapped.
 * This mirrors toCoreRouteGreyColor below. A field added to one direction must be added to the
 * other.
 */
fun CoreRoutePassLineColor.toMBCoreRouteGreyColor(isNight: Boolean) =
    MBCoreRouteGreyColor().apply {
        val color = if (isNight) this@toMBCoreRouteGreyColor.colorNight else this@toMBCoreRouteGreyColor.colorDay
        borderColor = color?.borderColor?.toInt() ?: 0
        fillColor = color?.fillColor?.toInt() ?: 0
        this.isNight = isNight
    }

fun MBCoreRouteGreyColor.toCoreRouteGreyColor(core: CoreRoutePassLineColor = CoreRoutePassLineColor()) =
    core.apply {
        val mb = this@toCoreRouteGreyColor
        val color = if (mb.isNight) colorNight else colorDay
        color.borderColor = mb.borderColor.toLong() and 0xFFFFFFFFL
        color.fillColor = mb.fillColor.toLong() and 0xFFFFFFFFL
    }
