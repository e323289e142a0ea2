/*
 * Converts an AMap NaviPath into an MBNaviPath by copying scalar fields directly and passing each
 * nested point, step, guide, camera, limit, forbidden and independent-info value through its own
 * MB converter. The JvmName and JvmMultifileClass annotations join these top-level functions with
 * other files of the same name into one NaviTransformUtil class for Java callers.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.NaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviPath
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * 描述：[NaviPath]模型转换
 */
internal fun NaviPath.toMBNaviPath() = MBNaviPath().let { target ->
    target.center = center.toMBNaviLatLng()
    target.bounds = bounds.toMBLatLngBounds()
    target.pathId = pathId
    target.allLength = allLength
    target.strategy = strategy
    target.allTime = allTime
    target.stepsCount = stepsCount
    target.tollCost = tollCost
    // A null source list leaves the target field null through the safe call, while a present list
    // goes through filterAndMap rather than a plain map.
    target.listStep = steps?.filterAndMap { it.toMBAMapNaviStep() }
    target.list = coordList?.filterAndMap { it.toMBNaviLatLng() }
    target.startPoi = startPoint?.toMBNaviLatLng()
    target.endPoi = endPoint?.toMBNaviLatLng()
    target.wayPoi = wayPoint?.filterAndMap { it.toMBNaviLatLng() }
    target.maxCoordForPath = maxCoordForPath.toMBNaviLatLng()
    target.minCoordForPath = minCoordForPath.toMBNaviLatLng()
    target.guideList = guideList?.filterAndMap { it.toMBAMapNaviGuide() }
    target.cameras = cameras?.filterAndMap { it.toMBMapNaviCameraInfo() }
    target.limitInfos = limitInfos?.filterAndMap { it.toMBAMapNaviLimitInfo() }
    target.forbiddenInfos = forbiddenInfos?.filterAndMap { it.toMBAMapNaviForbiddenInfo() }
    target.independInfo = independentInfo?.filterAndMap { it.toMBIndependInfo() }
    target.amapNaviPath = amapNaviPath.toMBAMapNaviPath()
    // Because let returns its last expression, the function's result is the filled MBNaviPath.
    target
}
