/*
 * Data class whose only property is a nullable independentReqUid, which is null by default.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeReqDeleteIndepRoute(
    var independentReqUid: String? = null
)
