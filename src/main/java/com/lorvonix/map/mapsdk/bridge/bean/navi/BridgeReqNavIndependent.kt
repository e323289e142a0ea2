/*
 * Data class gathering start, way and end BridgeNaviPoi values, vehicle info, a strategy code, a
 * multiple-route flag, a BridgeBizModel and independentReqUid. Every property has a default, so an
 * instance can be built with no arguments.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

import com.solnorix.phantom.plugin.amap.service.bean.bridge.BridgeNaviPoi
import com.lorvonix.map.mapsdk.bridge.bean.BridgeBizModel

data class BridgeReqNavIndependent(
    var startPoi: BridgeNaviPoi? = null,
    var wayPois : List<BridgeNaviPoi> = mutableListOf(),
    var endPoi: BridgeNaviPoi? = null,
    var vehicle: BridgeVehicleInfo? = null,
    var strategy : Int = 10,
    var multipleRoute : Boolean = true,
    var bridgeBizModel: BridgeBizModel? = null,
    var independentReqUid: String? = null
)
