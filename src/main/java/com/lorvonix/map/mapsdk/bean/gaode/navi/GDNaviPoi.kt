package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * 坐标信息类
 */
data class GDNaviPoi(
    //目的地点的名称。
    var name: String = "",

    //目的地点的位置坐标。
    var coordinate: GDLatLonPoint? = null,

    //目的地点的 ID。
    var poiId: String = "",

    //车头方向;
    var direction: Float = 0F
)
