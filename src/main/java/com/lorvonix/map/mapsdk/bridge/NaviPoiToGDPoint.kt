/*
 * Wraps the toGDPoint extension as a function object, so BridgeNaviPoi values can be mapped to
 * GDPoint wherever a function argument is expected.
 */
package com.lorvonix.map.mapsdk.bridge

import com.solnorix.phantom.plugin.amap.service.bean.bridge.BridgeNaviPoi
import com.solnorix.phantom.plugin.amap.service.bean.bridge.GDPoint
import com.lorvonix.map.mapsdk.bridge.bean.navi.toGDPoint

/**
 * BridgeNaviPoi 转换为 GDPoint
 */
internal object NaviPoiToGDPoint : (BridgeNaviPoi) -> GDPoint {
    override fun invoke(poi: BridgeNaviPoi): GDPoint {
        return poi.toGDPoint()
    }
}
