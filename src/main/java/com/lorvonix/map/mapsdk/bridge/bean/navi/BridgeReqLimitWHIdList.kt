/*
 * Data class holding independentReqUid and pathId, which default to null and 0.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeReqLimitWHIdList(
    var independentReqUid: String? = null,
    var pathId : Long = 0
)
