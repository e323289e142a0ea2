package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.amap.api.services.geocoder.RegeocodeRoad
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint

/**
 * 备注：高德逆地理编码道路
 */
data class GDRegeocodeRoad(
        var direction: String = "",
        var distance: Float = 0F,
        var id: String = "",
        var latLngPoint: GDLatLonPoint? = null,
        var Name: String = ""
)

/**
 * A null name, direction or id becomes an empty string; a null point stays null.
 */
fun RegeocodeRoad.toRspGDRegeocodeRoad(): GDRegeocodeRoad = GDRegeocodeRoad(
        direction = direction.orEmpty(),
        distance = distance,
        id = id.orEmpty(),
        latLngPoint = latLngPoint?.toGDLatLonPoint(),
        Name = name.orEmpty()
)
