/*
 * Copies chosen properties of one navigation path into a shared map, keyed by the property name,
 * so a caller can run it over a list of requested names. Each value is stored as a list. List
 * fields go in as they are, null lists become empty lists, and single values are wrapped in a
 * one-element list.
 */
package com.lorvonix.map.mapsdk.bridge

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath
import com.lorvonix.map.mapsdk.util.RouteGeoHashUtil

/**
 * 路径属性收集器
 */
internal class RoutePathPropertyCollector(
    private val path: MBAMapNaviPath,
    private val map: HashMap<String, List<Any>>,
    private val routeGeoHashUtil: RouteGeoHashUtil,
    private val rarefyCoordList: List<MBLatLng>,

    ) : (String) -> Unit {

    override operator fun invoke(prop: String) {
        // Names that match no branch leave the map untouched, and a repeated name overwrites its
        // earlier entry. For example, a path with allLength 1200 yields map["allLength"] = [1200].
        // The keys mSteps and mMainRoadInfo read steps and mainRoadInfo. The geoHashPoint value is
        // computed from coordList on each call, and rarefyCoordList comes from the constructor,
        // not from the path. The .map { it } calls store new lists rather than the path's own
        // ones.
        when (prop) {
            "allLength" -> map[prop] = mutableListOf(path.allLength)
            "allTime" -> map[prop] = mutableListOf(path.allTime)
            "cityAdcodeList" -> map[prop] = path.cityAdcodeList?.map { it } ?: arrayListOf()
            "coordList" -> map[prop] = path.coordList ?: arrayListOf()
            "center" -> map[prop] = mutableListOf(path.center)
            "drawPathPoints" -> map[prop] = path.drawPathPoints ?: arrayListOf()
            "drawPathTrafficStatus" -> map[prop] = path.drawPathTrafficStatus?.map { it } ?: arrayListOf()
            "endPoi" -> map[prop] = mutableListOf(path.endPoi)
            "forbiddenInfos" -> map[prop] = path.forbiddenInfos ?: arrayListOf()
            "labelId" -> map[prop] = mutableListOf(path.labelId)
            "labels" -> map[prop] = mutableListOf(path.labels)
            "lightList" -> map[prop] = path.lightList ?: arrayListOf()
            "mSteps" -> map[prop] = path.steps ?: arrayListOf()
            "mMainRoadInfo" -> map[prop] = mutableListOf(path.mainRoadInfo)
            "restrictionInfo" -> map[prop] = mutableListOf(path.restrictionInfo)
            "routeType" -> map[prop] = mutableListOf(path.routeType)
            "startPoi" -> map[prop] = mutableListOf(path.startPoi)
            "stepsCount" -> map[prop] = mutableListOf(path.stepsCount)
            "trafficIncidentInfo" -> map[prop] = path.trafficIncidentInfo ?: arrayListOf()
            "wayPoi" -> map[prop] = path.wayPoi ?: arrayListOf()
            "wayPointIndex" -> map[prop] = path.wayPointIndex?.map { it } ?: arrayListOf()
            "limitInfos" -> map[prop] = path.limitInfos ?: arrayListOf()
            "geoHashPoint" -> map[prop] =
                mutableListOf(routeGeoHashUtil.geoHashForMBNaviLatLng(path.coordList))
            "rarefyCoordList" -> map[prop] = rarefyCoordList
            "carToFootPoint" -> map[prop] = mutableListOf(path.carToFootPoint)
            "tollCost" -> map[prop] = mutableListOf(path.tollCost)
            "guideGroups" -> map[prop] = path.guideGroups ?: arrayListOf()
            "allCameras" -> map[prop] = path.allCameras ?: arrayListOf()
            "bounds" -> map[prop] = mutableListOf(path.bounds)
            "trafficStatuses" -> map[prop] = path.trafficStatuses ?: arrayListOf()
        }
    }
}
