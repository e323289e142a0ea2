package com.lorvonix.map.mapsdk.transform.navi

import com.autonavi.ae.maps.CoreRouteTrafficStatusColor
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteTrafficStatusColor

/**
 * The SDK object holds the day and the night colours of one status together; isNight picks the
 * pair that is read. The highlight fields come from the highlighted route's colours and the others
 * from the backup route's. The SDK's long colours are cut back to the 32-bit colour int.
 */
fun CoreRouteTrafficStatusColor.toMBCoreRouteTrafficStatusColor(isNight: Boolean) =
    MBCoreRouteTrafficStatusColor().apply {
        val core = this@toMBCoreRouteTrafficStatusColor
        val highlight = if (isNight) core.highlightNight else core.highlightDay
        val backup = if (isNight) core.backupNight else core.backupDay
        borderColor = backup?.borderColor?.toInt() ?: 0
        borderColorHighlight = highlight?.borderColor?.toInt() ?: 0
        fillColor = backup?.fillColor?.toInt() ?: 0
        fillColorHighlight = highlight?.fillColor?.toInt() ?: 0
        this.isNight = isNight
        status = core.status
    }

/**
 * Keep this field list identical to toMBCoreRouteTrafficStatusColor, or a round trip loses values.
 * The MB colours go into the day or night pair of core, so the day and the night entry of one
 * status can be written into the same SDK object.
 */
fun MBCoreRouteTrafficStatusColor.toCoreRouteTrafficStatusColor(core: CoreRouteTrafficStatusColor = CoreRouteTrafficStatusColor()) =
    core.apply {
        val mb = this@toCoreRouteTrafficStatusColor
        val highlight = if (mb.isNight) highlightNight else highlightDay
        val backup = if (mb.isNight) backupNight else backupDay
        backup.borderColor = mb.borderColor.toLong() and 0xFFFFFFFFL
        highlight.borderColor = mb.borderColorHighlight.toLong() and 0xFFFFFFFFL
        backup.fillColor = mb.fillColor.toLong() and 0xFFFFFFFFL
        highlight.fillColor = mb.fillColorHighlight.toLong() and 0xFFFFFFFFL
        status = mb.status
    }
