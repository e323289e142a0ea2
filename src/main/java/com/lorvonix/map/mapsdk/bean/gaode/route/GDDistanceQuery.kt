package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * 计算距离请求
 */
data class GDDistanceQuery(
        var destination: GDLatLonPoint? = null,
        var startPoint: GDLatLonPoint? = null,
        var extensions: String? = null,
        var mode: Int = 4,
        var origins: List<GDLatLonPoint>? = null,
        var type: Int = 0
) {

}
