package com.lorvonix.map.mapsdk.bean.gaode.track

/**
 * 查询轨迹 响应对象
 */
data class GDQueryTrackResponse(

    /**
     * 该条轨迹对应上报点的数量。
     */
    var count: Int = 0,

    /**
     * 轨迹
     */
    var tracks: List<GDTrack>? = null,
)
