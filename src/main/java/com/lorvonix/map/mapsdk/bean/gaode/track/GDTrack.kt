/*
 * Holds one queried track and builds it from the SDK's Track, converting the endpoints and sampled
 * points through their own mappers.
 */
package com.lorvonix.map.mapsdk.bean.gaode.track

import com.amap.api.track.query.entity.Track
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * 描述：轨迹相关传参
 */
data class GDTrack(
    /**
     * 该条轨迹中包含点的数量,如果当前轨迹为纠偏信息（如轨迹纠偏走分段绑路模式），字段值表示当前所有纠偏后的轨迹点数量
     */
    var count: Int = 0,

    /**
     * 轨迹总距离,即将轨迹所有点依次连线的距离,单位:米
     */
    var distance: Double = 0.0,

    /**
     * 终点
     */
    var endPoint: GDTrackPoint? = null,

    /**
     * 当前轨迹点-纠偏点的集合
     */
    var points: List<GDPoint>? = null,

    /**
     * 起点
     */
    var startPoint: GDTrackPoint? = null,

    /**	该条轨迹的总时长，根据 startTime 和 endTime 计算得到，单位：毫秒 */
    var time: Long = 0,

    /**	上报给服务器的轨迹id */
    var trid: Long = 0
)

fun Track.toGDTrack(): GDTrack {
    /**
     * Positional arguments follow GDTrack's declared order, with endPoint before startPoint; null
     * endpoints or points stay null instead of failing.
     */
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
