/*
 * Holds one input tip's fields, with text defaulting to empty strings and the point to null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.help

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDTip(
    var adcode: String = "",
    var address: String = "",
    var district: String = "",
    var name: String = "",
    var poiID: String = "",
    var point: GDLatLonPoint? = null,
    var typeCode: String = "",
)
