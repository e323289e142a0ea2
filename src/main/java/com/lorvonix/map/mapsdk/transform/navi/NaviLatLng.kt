/*
 * Converts coordinates both ways between AMap navigation points and MB beans, and also to the
 * plain LatLng types. Latitude and longitude pass through with no rounding and no range checks.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviLatLng
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviLatLng

fun NaviLatLng.toMBNaviLatLng(): MBNaviLatLng {
    AppMethodBeat.i(957839);
    val mbNaviLatLng = MBNaviLatLng();
    mbNaviLatLng.setLatitude(getLatitude());
    mbNaviLatLng.setLongitude(getLongitude());
    AppMethodBeat.o(957839);
    return mbNaviLatLng;
}

/**
 * This is the inverse of toMBNaviLatLng, so a round trip returns the same latitude and longitude.
 */
fun MBNaviLatLng.toNaviLatLng(): NaviLatLng {
    AppMethodBeat.i(957840);
    val naviLatLng = NaviLatLng();
    naviLatLng.setLatitude(getLatitude());
    naviLatLng.setLongitude(getLongitude());
    AppMethodBeat.o(957840);
    return naviLatLng;
}

/**
 * This shares its name with the maps-package LatLng.toMBLatLng, and Kotlin chooses between them by
 * the receiver type.
 */
fun NaviLatLng.toMBLatLng(): MBLatLng {
    AppMethodBeat.i(957841);
    val mbLatLng = MBLatLng(getLatitude(), getLongitude());
    AppMethodBeat.o(957841);
    return mbLatLng;
}

fun MBNaviLatLng.toLatLng(): LatLng {
    AppMethodBeat.i(957842);
    val latLng = LatLng(getLatitude(), getLongitude());
    AppMethodBeat.o(957842);
    return latLng;
}
