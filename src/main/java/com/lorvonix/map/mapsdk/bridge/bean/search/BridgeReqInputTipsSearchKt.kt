/*
 * Converts an input-tips bridge request into a GDReqInputTips.
 */
package com.lorvonix.map.mapsdk.bridge.bean.search

import com.lorvonix.map.mapsdk.bean.manager.help.GDReqInputTips
import com.lorvonix.map.mapsdk.bridge.bean.toGDLatLonPoint

fun BridgeReqInputTipsSearch.toReqRequestInputTips(): GDReqInputTips {
    // Null keywords become an empty string, and the location is converted only when it is present.
    val inputTips = GDReqInputTips(
            keywords ?: "",
            city,
            cityLimit,
            types,
            location?.toGDLatLonPoint()
    )
    return inputTips
}
