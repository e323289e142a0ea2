/*
 * Wraps the toMBNaviLatLng extension as a function object, so a BridgeLatLonPoint can become an
 * MBNaviLatLng wherever a mapping function is expected.
 */
package com.lorvonix.map.mapsdk.bridge

import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint
import com.lorvonix.map.mapsdk.bridge.bean.toMBNaviLatLng

/**
 * 转换为导航所需坐标【MBNaviLatLng】
 */
internal object GeoHashPointToNaviLatLng : (BridgeLatLonPoint) -> MBNaviLatLng {
    override operator fun invoke(point: BridgeLatLonPoint) = point.toMBNaviLatLng()
}
