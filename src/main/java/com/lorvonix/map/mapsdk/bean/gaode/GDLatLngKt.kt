package com.lorvonix.map.mapsdk.bean.gaode

import com.amap.api.maps.model.LatLng

/**
 * @Description 高德经纬度对象转为高德地图经纬度对象
 */
fun GDLatLng.toLatLng(): LatLng = LatLng(latitude, longitude)
