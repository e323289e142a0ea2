/*
 * Copies one navigation link from the AMap navigation SDK into a mutable data class, field by
 * field, and turns its coordinate list into GDLatLonPoint values through filterAndMap.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapNaviLink
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

data class GDMapNaviLink(
    var coords: List<GDLatLonPoint>? = null,
    var length: Int = 0,
    var linkType: Int = 0,
    var roadClass: Int = 0,
    var roadName: String = "",
    var roadType: Int = 0,
    var time: Int = 0,
    var trafficLights: Boolean = false,
    var trafficStatus: Int = 0
)

/**
 * A null coords list stays null rather than becoming empty, while a null roadName becomes an empty
 * string so it fits the non-null field.
 */
fun AMapNaviLink.toRspGDMapNaviLink(): GDMapNaviLink = GDMapNaviLink(
    coords = this.coords?.filterAndMap { it.toGDLatLonPoint() },
    length = this.length,
    linkType = this.linkType,
    roadClass = this.roadClass,
    roadName = this.roadName ?: "",
    roadType = this.roadType,
    time = this.time,
    trafficLights = this.trafficLights,
    trafficStatus = this.trafficStatus
)
