/*
 * Pairs a nullable BridgeNaviPathGroup with a nullable independentReqUid string, both null by
 * default.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeRspNavIndependentV2(
    var mbaMapNaviPathGroup: BridgeNaviPathGroup? = null,
    var independentReqUid: String? = null
)
