/*
 * Body for ApiComm.getReverseGeoCode; coordinates default to 0.0, wantId to true and the other
 * fields to null.
 */
package com.lorvonix.map.mapsdk.api.req

data class ReGeoCodeWebRequest constructor(
        var lon: Double? = 0.0,
        var lat: Double? = 0.0,
        var coordinateSystem: String? = null,
        var wantId: Boolean? = true,
        var callerFlag: String? = null,
        var sign: String? = null
)
