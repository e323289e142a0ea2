package com.lorvonix.map.mapsdk.bean.gaode

/**
 * @Description 高德经纬度对象,高德搜索sdk中使用的经纬度对象
 */
data class GDLatLonPoint(
    var latitude: Double,
    var longitude: Double,
)
