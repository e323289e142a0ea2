/*
 * Wraps an AMap track-query point as a bean, keeping its locate time and converting its location
 * to GDPoint.
 */
package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.entity.TrackPoint

data class GDTrackPoint(
    //位置定位时间。
    var locatetime: Long = 0L,
    //位置经纬度。
    var location: GDPoint? = null
)

/**
 * Location is converted only when present; a null location stays null and locatetime passes
 * through unchanged.
 */
fun TrackPoint.toGDTrackPoint(): GDTrackPoint {
    return GDTrackPoint(
        locatetime,
        location?.toGDPoint()
    )
}
