/*
 * Mutable config holder with two optional string lists and a float pair whose defaults are 0 and
 * 0.775.
 */
package com.lorvonix.map.mapsdk.bridge.bean.config

data class GlobalBGNavConfig(
    var backToOrderSource: List<String>? = null,
    var backToCargoSource: List<String>? = null,
    var orginalX: Float = 0f,
    var orginalY: Float = 0.775f,
)
