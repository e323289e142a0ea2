/*
 * Copies name, poiId and coordinate from the plugin's BridgeNaviPoi into a newly built MBNaviPoi.
 */
package com.lorvonix.map.mapsdk.bridge.bean

import com.solnorix.phantom.plugin.amap.service.bean.bridge.BridgeNaviPoi
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPoi

fun BridgeNaviPoi.toMBNaviPoi(): MBNaviPoi {
    return MBNaviPoi().apply {
        name = this@toMBNaviPoi.name
        poiId = this@toMBNaviPoi.poiId
        coordinate = this@toMBNaviPoi.coordinate
    }
}
