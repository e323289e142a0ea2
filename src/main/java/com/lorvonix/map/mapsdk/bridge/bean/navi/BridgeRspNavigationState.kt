/*
 * Carries three integer codes, navState, pageState and source, each zero by default.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeRspNavigationState(
    var navState: Int = 0,
    var pageState: Int = 0,
    var source: Int = 0
)
