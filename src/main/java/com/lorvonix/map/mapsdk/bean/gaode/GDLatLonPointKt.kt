/*
 * Extension functions that move latitude and longitude between GDLatLonPoint and the SDK point
 * types for maps, search and navigation, and MBLatLng. Each one builds a new object from the same
 * two Double values and leaves the input unchanged.
 */
package com.lorvonix.map.mapsdk.bean.gaode

import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.LatLonPoint
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng

/**
 * @Description 高德搜索包转高德对象
 */
fun LatLonPoint.toGDLatLonPoint(): GDLatLonPoint {
    return GDLatLonPoint(latitude, longitude)
}

/**
 * @Description 高德对象转高德搜索包对象，注意 不要搞反了
 */
fun GDLatLonPoint.toLatLonPoint(): LatLonPoint {
    return LatLonPoint(latitude, longitude)
}

/**
 * @Description 高德导航对象转高德对象
 */
fun NaviLatLng.toGDLatLonPoint(): GDLatLonPoint {
    return GDLatLonPoint(latitude, longitude)
}

/**
 * @Description 高德对象转MB标准对象
 */
fun GDLatLonPoint.toMBLatLng(): MBLatLng {
    return MBLatLng(latitude, longitude)
}

/**
 * @Description LatLng to GDLatLonPoint
 */
fun LatLng.toGDLatLonPoint(): GDLatLonPoint {
    return GDLatLonPoint(latitude, longitude)
}

/**
 * @Description GDLatLonPoint to LatLng
 */
fun GDLatLonPoint.toLatLng(): LatLng {
    // This has a different receiver from GDLatLng.toLatLng, so both can live in this package
    // without clashing.
    return LatLng(latitude, longitude)
}
