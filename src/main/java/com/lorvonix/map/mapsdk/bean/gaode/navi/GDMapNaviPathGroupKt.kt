/*
 * Converts an AMap navigation route group into the local GDMapNaviPathGroup, keeping only the main
 * route and the counts.
 */
@file:JvmName("GDMapNaviPathGroupKt")

package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.amap.api.navi.model.AMapNaviPathGroup

/**
 * tracker is passed straight to the main route's conversion, and a null mainPath stays null
 * instead of failing.
 */
fun AMapNaviPathGroup.toRspGDMapNaviPathGroup(tracker: Boolean = false): GDMapNaviPathGroup {
    // path and selectRouteWithIndex are not set here, so they keep their defaults of null and
    // false.
    return GDMapNaviPathGroup(
        mainPath = mainPath?.toRspGDMapNaviPath(tracker),
        mainPathIndex = mainPathIndex,
        pathCount = pathCount
    )
}
