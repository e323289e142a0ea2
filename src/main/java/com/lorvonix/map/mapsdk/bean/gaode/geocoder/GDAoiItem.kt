package com.lorvonix.map.mapsdk.bean.gaode.geocoder

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * Holds a geocoder area-of-interest result; strings default to empty and the centre point to null.
 */
data class GDAoiItem(
    var adCode: String = "",// adCode
    var aoiId: String = "",// aoiId
    var aoiName: String = "",// aoiName,地点所在aoi名称
    var aoiArea: Float = 0f,//地点所在aoi的面积
    var aoiCenterPoint: GDLatLonPoint? = null //地点所在aoi的中心点位置
)
