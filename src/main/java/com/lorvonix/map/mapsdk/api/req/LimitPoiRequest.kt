/*
 * Body for ApiComm.planningInfos; every field is a nullable String defaulting to null.
 */
package com.lorvonix.map.mapsdk.api.req

data class LimitPoiRequest(
        var geohashPoints: String? = null,
        var latitude: String? = null,
        var longitude: String? = null
)
