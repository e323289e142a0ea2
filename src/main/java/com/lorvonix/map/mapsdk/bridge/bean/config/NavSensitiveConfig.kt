/*
 * Mutable holder for one optional string value, which is null by default.
 */
package com.lorvonix.map.mapsdk.bridge.bean.config

data class NavSensitiveConfig(
    var navSensitiveValue: String? = null,
)
