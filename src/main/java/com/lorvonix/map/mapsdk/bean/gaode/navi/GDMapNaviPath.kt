/*
 * Holds one navigation route as a plain data holder: totals, endpoints, coordinate lists, steps,
 * guide groups, cameras, limits, restrictions and traffic details. It performs no computation of
 * its own. Every property is a mutable var, so callers fill or change fields after construction.
 */
package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapNaviForbiddenInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapNaviLimitInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapNaviRouteGuideGroup
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapNaviStep
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapRestrictionInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapTrafficIncidentInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.GDMapTrafficStatus

/**
 * Every parameter has a default (null, 0 or ""), so GDMapNaviPath() with no arguments is valid.
 * Nothing keeps stepsCount equal to steps?.size, or allLength consistent with coordList. copy()
 * shares the same list objects rather than duplicating them.
 */
data class GDMapNaviPath(
    var allCameras: List<GDMapNaviCameraInfo>? = null,
    var allLength: Int = 0,
    var allTime: Int = 0,
    var centerForPath: GDLatLonPoint? = null,
    var coordList: List<GDLatLonPoint>? = null,
    var endPoint: GDLatLonPoint? = null,
    var forbiddenInfos: List<GDMapNaviForbiddenInfo>? = null,
    var labels: String = "",
    var lightList: List<GDLatLonPoint>? = null,
    var limitInfos: List<GDMapNaviLimitInfo>? = null,
    var mainRoadInfo: String = "",
    var naviGuideList: List<GDMapNaviRouteGuideGroup>? = null,
    var pathid: Long = 0,
    var restrictionInfo: GDMapRestrictionInfo? = null,
    var routeType: Int = 0,
    var startPoint: GDLatLonPoint? = null,
    var steps: List<GDMapNaviStep>? = null,
    var stepsCount: Int = 0,
    var tollCost: Int = 0,
    var trafficIncidentInfo: List<GDMapTrafficIncidentInfo>? = null,
    var trafficLightCount: Int = 0,
    var trafficStatuses: List<GDMapTrafficStatus>? = null,
    var wayPoint: List<GDLatLonPoint>? = null,
    var cityAdcodeList: List<Int>? = null
)
