/*
 * Converts an AMap navigation location fix into MBAMapNaviLocation. Accuracy, altitude, bearing,
 * speed and time are copied, and the coordinate goes through toMBNaviLatLng. The step, link and
 * point indexes into the route are kept as the SDK gives them.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviLocation
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviLocation

fun AMapNaviLocation.toMBMapNaviLocation(): MBAMapNaviLocation =
    MBAMapNaviLocation().also {
        it.accuracy = accuracy
        it.altitude = altitude
        it.bearing = bearing
        it.coord = coord?.toMBNaviLatLng()
        it.curLinkIndex = curLinkIndex
        it.curPointIndex = curPointIndex
        it.curStepIndex = curStepIndex
        it.locationType = locationType
        it.speed = speed
        it.time = time
        // Match status is set from isMatchNaviPath(). Earlier, coord stays null when the SDK
        // location has none.
        it.setIsMatchStatus(isMatchNaviPath())
    }
