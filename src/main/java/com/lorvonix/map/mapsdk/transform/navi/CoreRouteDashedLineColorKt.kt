package com.lorvonix.map.mapsdk.transform.navi

import com.autonavi.ae.maps.CoreRouteDashedLineColor
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteDashedLineColor

/**
 * The SDK object holds the day and the night colours together; isNight picks the pair that is
 * read. fillColorHighlight is the fill of the highlighted route and fillColor that of the backup
 * route. The SDK's long colours are cut back to the 32-bit colour int.
 */
fun CoreRouteDashedLineColor.toMBCoreRouteDashedLineColor(isNight: Boolean) =
    MBCoreRouteDashedLineColor().apply {
        val core = this@toMBCoreRouteDashedLineColor
        fillColor = (if (isNight) core.backupNight else core.backupDay)?.fillColor?.toInt() ?: 0
        fillColorHighlight = (if (isNight) core.highlightNight else core.highlightDay)?.fillColor?.toInt() ?: 0
        this.isNight = isNight
    }

/**
 * This is the inverse of the mapping above: the MB colours go into the day or night pair of core,
 * so several MB entries (a day one and a night one) can be written into the same SDK object.
 */
fun MBCoreRouteDashedLineColor.toCoreRouteDashedLineColor(core: CoreRouteDashedLineColor = CoreRouteDashedLineColor()) =
    core.apply {
        val mb = this@toCoreRouteDashedLineColor
        (if (mb.isNight) backupNight else backupDay).fillColor = mb.fillColor.toLong() and 0xFFFFFFFFL
        (if (mb.isNight) highlightNight else highlightDay).fillColor = mb.fillColorHighlight.toLong() and 0xFFFFFFFFL
    }
