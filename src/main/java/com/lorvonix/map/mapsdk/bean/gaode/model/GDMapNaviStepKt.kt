/*
 * Copies a navigation library step into a GDMapNaviStep. Each coordinate and link goes through its
 * own mapper, and a null coords or links list stays null through the safe call.
 */
@file:JvmName("GDMapNaviStepKt")

package com.lorvonix.map.mapsdk.bean.gaode.model

import com.amap.api.navi.model.AMapNaviStep
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * Nine Int values are passed by position, so swapping two Int properties in GDMapNaviStep would
 * still compile but would mix up their values.
 */
fun AMapNaviStep.toRspGDMapNaviStep(): GDMapNaviStep =
    GDMapNaviStep(
        chargeLength,
        coords?.filterAndMap { it.toGDLatLonPoint() },
        endIndex,
        iconType,
        length,
        links?.filterAndMap { it.toRspGDMapNaviLink() },
        startIndex,
        time,
        tollCost,
        trafficLightCount,
        trafficLightNumber,
        isArriveWayPoint

    )
