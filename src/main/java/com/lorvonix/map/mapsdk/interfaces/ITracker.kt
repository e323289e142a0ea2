/*
 * Forwards a QPS tracking event to the top-level trackQpsKey function, passing this tracker's
 * business model.
 */
package com.lorvonix.map.mapsdk.interfaces

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel

interface ITracker {
    val bizModel: MBBizModel?

    /**
     * QPS统计
     */
    fun trackQpsKey(eventType: String, extra: Map<String, String>? = null) {
        com.lorvonix.map.mapsdk.interfaces.trackQpsKey(eventType, bizModel)

    }
}
