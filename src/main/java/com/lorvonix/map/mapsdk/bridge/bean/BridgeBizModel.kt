/*
 * Mutable holder of module, page, business name and source for bridge calls.
 */
package com.lorvonix.map.mapsdk.bridge.bean

data class BridgeBizModel(
    var moduleName: String? = null,
    var pageName: String? = null,
    var bizName: String? = null,
    var source: String? = null
)
