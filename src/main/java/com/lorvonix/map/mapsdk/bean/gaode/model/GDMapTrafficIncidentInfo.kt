/*
 * Holds traffic incident data copied from the AMap navigation SDK's incident object by the
 * extension function below, keeping the coordinates as Float values.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapTrafficIncidentInfo

data class GDMapTrafficIncidentInfo(
    var latitude: Float = 0f,
    var longitude: Float = 0f,
    var title: String = "",
    var type: Int = 0
) {
    override fun toString(): String {
        return "GDMapTrafficIncidentInfo(latitude=$latitude, longitude=$longitude, title=$title, type=$type)"
    }
}

fun AMapTrafficIncidentInfo.toRspGDMapTrafficIncidentInfo(): GDMapTrafficIncidentInfo {
    // A null title becomes an empty string, while the coordinates and type are copied unchanged.
    return GDMapTrafficIncidentInfo(this.latitude, this.longitude, this.title ?: "", this.type)
}
