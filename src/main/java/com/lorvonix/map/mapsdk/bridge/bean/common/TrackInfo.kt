/*
 * Groups optional string tracking fields: module, page, parameters, and viewed, tapped and closed
 * elements.
 */
package com.lorvonix.map.mapsdk.bridge.bean.common

data class TrackInfo(
    var module: String? = null,
    var page: String? = null,
    var params: String? = null,
    var viewElement: String? = null,
    var tapElement: String? = null,
    var closeElement: String? = null
)
