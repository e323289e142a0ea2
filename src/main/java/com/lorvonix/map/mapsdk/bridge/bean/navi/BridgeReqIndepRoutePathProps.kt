/*
 * Data class pairing independentReqUid with a pathId and a nullable list of property strings.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeReqIndepRoutePathProps(
    var independentReqUid: String? = null,
    var pathId : Long = 0,
    var propertys : MutableList<String>?= mutableListOf()
)
