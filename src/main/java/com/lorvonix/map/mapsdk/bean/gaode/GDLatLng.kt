package com.lorvonix.map.mapsdk.bean.gaode

/**
 * @Description 高德经纬度对象
 */
data class GDLatLng(
    var latitude: Double,
    var longitude: Double,
)
