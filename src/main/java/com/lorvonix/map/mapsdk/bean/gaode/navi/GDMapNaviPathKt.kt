/*
 * Converts a navigation path from the AMap navigation SDK into the app's own GDMapNaviPath bean.
 * Each point is mapped with toGDLatLonPoint, and each nested object or list element goes through a
 * converter from the model package, applied to lists by filterAndMap. Null-safe calls keep a
 * missing point, restriction or list null, while null labels and mainRoadInfo become "". The
 * tracker flag only decides how much of the path is copied.
 */
package com.lorvonix.map.mapsdk.bean.gaode.navi

import com.amap.api.navi.model.AMapNaviPath
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapNaviForbiddenInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapNaviLimitInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapNaviRouteGuideGroup
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapNaviStep
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapRestrictionInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapTrafficIncidentInfo
import com.lorvonix.map.mapsdk.bean.gaode.model.toRspGDMapTrafficStatus
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 *  path 转 GDMapNaviPath
 *  @param tracker 为 true 时只转换基础字段,列表字段保持默认值
 */
fun AMapNaviPath.toRspGDMapNaviPath(tracker: Boolean = false): GDMapNaviPath {
    // Both branches copy the same thirteen scalar, point and restriction fields in the same way,
    // so a field added to one branch usually needs adding to the other. Otherwise the two kinds of
    // output would differ in more than their lists.
    return if (tracker) {
        // stepsCount is still copied here even though steps is not, so a caller may see a nonzero
        // count alongside an unfilled steps field. cityAdcodeList is also left out of this branch.
        GDMapNaviPath(
            allLength = allLength,
            allTime = allTime,
            centerForPath = centerForPath?.toGDLatLonPoint(),
            endPoint = endPoint?.toGDLatLonPoint(),
            labels = labels ?: "",
            mainRoadInfo = mainRoadInfo ?: "",
            pathid = pathid,
            restrictionInfo = restrictionInfo?.toRspGDMapRestrictionInfo(),
            routeType = routeType,
            startPoint = startPoint?.toGDLatLonPoint(),
            stepsCount = stepsCount,
            tollCost = tollCost,
            trafficLightCount = trafficLightCount
        )
    } else {
        // A null source list stays null rather than becoming empty. cityAdcodeList gets a new
        // mutable copy, so editing it never changes the path's list.
        GDMapNaviPath(
            allCameras = allCameras?.filterAndMap { it.toRspGDMapNaviCameraInfo() },
            allLength = allLength,
            allTime = allTime,
            centerForPath = centerForPath?.toGDLatLonPoint(),
            coordList = coordList?.filterAndMap { it.toGDLatLonPoint() },
            endPoint = endPoint?.toGDLatLonPoint(),
            forbiddenInfos = forbiddenInfos?.filterAndMap { it.toRspGDMapNaviForbiddenInfo() },
            labels = labels ?: "",
            lightList = lightList?.filterAndMap { it.toGDLatLonPoint() },
            limitInfos = limitInfos?.filterAndMap { it.toRspGDMapNaviLimitInfo() },
            mainRoadInfo = mainRoadInfo ?: "",
            naviGuideList = naviGuideList?.filterAndMap { it.toRspGDMapNaviRouteGuideGroup() },
            pathid = pathid,
            restrictionInfo = restrictionInfo?.toRspGDMapRestrictionInfo(),
            routeType = routeType,
            startPoint = startPoint?.toGDLatLonPoint(),
            steps = steps?.filterAndMap { it.toRspGDMapNaviStep() },
            stepsCount = stepsCount,
            tollCost = tollCost,
            trafficIncidentInfo = trafficIncidentInfo?.filterAndMap { it.toRspGDMapTrafficIncidentInfo() },
            trafficLightCount = trafficLightCount,
            trafficStatuses = trafficStatuses?.filterAndMap { it.toRspGDMapTrafficStatus() },
            wayPoint = wayPoint?.filterAndMap { it.toGDLatLonPoint() },
            cityAdcodeList = cityAdcodeList.toMutableList()
        )
    }
}
