/*
 * Holds a plain copy of an AMap navigation camera's speeds, distances, type and x/y values, filled
 * by an extension that copies the fields by name between AppMethodBeat entry and exit marks.
 */
package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.amap.api.navi.model.AMapNaviCameraInfo
import com.tencent.matrix.trace.core.AppMethodBeat

data  class GDMapNaviCameraInfo(
    var averageSpeed: Int = 0,
    var cameraDistance: Int = 0,
    var cameraSpeed: Int = 0,
    var cameraType: Int = 0,
    var distance: Int = 0,
    var intervalRemainDistance: Int = 0,
    var reasonableSpeedInRemainDist: Int = 0,
    var x: Double = 0.0,
    var y: Double = 0.0
)

fun AMapNaviCameraInfo.toRspGDMapNaviCameraInfo(): GDMapNaviCameraInfo {
    AppMethodBeat.i(953660)
    return GDMapNaviCameraInfo(
        averageSpeed = averageSpeed,
        cameraDistance = cameraDistance,
        cameraSpeed = cameraSpeed,
        cameraType = cameraType,
        distance = distance,
        intervalRemainDistance = intervalRemainDistance,
        reasonableSpeedInRemainDist = reasonableSpeedInRemainDist,
        x = x,
        y = y
    ).also {
        // The exit mark reuses the entry id 953660 and runs before the copy is returned, so the
        // two marks bracket the conversion.
        AppMethodBeat.o(953660)
        return it
    }
}
