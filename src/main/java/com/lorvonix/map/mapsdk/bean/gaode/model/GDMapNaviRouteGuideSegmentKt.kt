/*
 * Copies a navigation library route-guide segment into a GDMapNaviRouteGuideSegment, and turns a
 * null description into an empty string.
 */
@file:JvmName("GDMapNaviRouteGuideSegmentKt")

package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapNaviRouteGuideSegment

/**
 * The arguments are positional, so they must follow the constructor's property order.
 */
fun AMapNaviRouteGuideSegment.toRspGDMapNaviRouteGuideSegment(): GDMapNaviRouteGuideSegment =
    GDMapNaviRouteGuideSegment(
        description ?: "",
        stepIconType,
        isArriveWayPoint,
    )
