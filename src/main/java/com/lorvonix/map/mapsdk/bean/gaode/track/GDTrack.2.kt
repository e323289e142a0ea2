package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.entity.Track
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

data class GDTrack(
    //轨迹中轨迹点的数量。
    var count: Int = 0,
    //轨迹的里程。
    var distance: Double = 0.0,
    //轨迹中最后的采样点。
    var endPoint: GDTrackPoint? = null,
    //轨迹中采样点列表。
    var points: List<GDPoint>? = null,
    //轨迹中的第一个采样点。
    var startPoint: GDTrackPoint? = null,
    //轨迹的总时间。
    var time: Long = 0L,
    var trid: Int = 0,
)

/**
 * Arguments are positional, so they must follow GDTrack's field order; a null end point, start
 * point or point list stays null.
 */
fun Track.toTrack(): GDTrack {
    return GDTrack(
        count,
        distance,
        endPoint?.toGDTrackPoint(),
        points?.filterAndMap { it.toGDPoint() },
        startPoint?.toGDTrackPoint(),
        time,
        trid
    )
}
