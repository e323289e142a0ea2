/*
 * Converts an AMap navigation path into the plugin's MBAMapNaviPath, then turns that into the
 * bridge's BridgeNaviPath. The first conversion flattens every link coordinate of every step into
 * drawPathPoints, with a matching per-point traffic status. It then copies or converts the path's
 * other fields through the per-type converters of NaviTransformUtil. The second conversion copies
 * summary fields and derives road totals with private helpers. Each helper makes its own pass over
 * the converted steps and their links, adding up link lengths that match one roadClass, linkType
 * or trafficStatus test.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviStep
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeNaviPath
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun AMapNaviPath.toMBAMapNaviPath(): MBAMapNaviPath {
    // Both lists stay empty, not null, when the path has no steps, links or coordinates.
    val drawPathTrafficStatus = mutableListOf<Int>()
    val drawPathPoints = mutableListOf<MBLatLng>()
    // drawPathPoints and drawPathTrafficStatus grow in step: each non-null link coordinate adds one
    // point and that link's status, so equal indices match. A link with 3 coordinates and status 2
    // adds 3 points and [2, 2, 2]. The lists built by map are thrown away; only these side effects
    // count.
    this.steps?.filterNotNull()?.map {
        // Null steps, links and coordinates are skipped, so they add neither a point nor a status.
        it.links?.filterNotNull()?.map { link ->
            link.coords?.filterNotNull()?.map { latLng ->
                drawPathPoints.add(MBLatLng(latLng.latitude, latLng.longitude))
            }
            // one traffic status entry per coordinate of the link
            link.coords?.filterNotNull()?.map { latLng ->
                drawPathTrafficStatus.add(link.trafficStatus)
            }
        }
    }

    return MBAMapNaviPath().also { mbAMapNaviPath ->
        mbAMapNaviPath.allCameras = this.allCameras?.filterAndMap {
            it.toMBMapNaviCameraInfo()
        }
        mbAMapNaviPath.allLength = this.allLength
        mbAMapNaviPath.allTime = this.allTime
        // Bounds and center come from the SDK's path-level values and are not recomputed from
        // drawPathPoints.
        mbAMapNaviPath.bounds = this.boundsForPath?.toMBLatLngBounds()
        mbAMapNaviPath.center = this.centerForPath?.toMBNaviLatLng()
        mbAMapNaviPath.cityAdcodeList = this.cityAdcodeList
        mbAMapNaviPath.coordList = this.coordList?.filterAndMap { latLng -> latLng.toMBNaviLatLng() }
        mbAMapNaviPath.endPoi = this.endPoint?.toMBNaviLatLng()
        // Only forbidden infos with type 0 to 4 are kept; any other type is dropped, not
        // converted.
        mbAMapNaviPath.forbiddenInfos = this.forbiddenInfos?.filter {
            it.forbiddenType == 0
                    || it.forbiddenType == 1
                    || it.forbiddenType == 2
                    || it.forbiddenType == 3
                    || it.forbiddenType == 4
        }?.map { it.toMBAMapNaviForbiddenInfo() }
        mbAMapNaviPath.labels = this.labels
        mbAMapNaviPath.lightList = this.lightList?.filterAndMap { latLng -> latLng.toMBNaviLatLng() }
        mbAMapNaviPath.limitInfos =
            this.limitInfos?.filterAndMap { info -> info.toMBAMapNaviLimitInfo() }
        mbAMapNaviPath.mainRoadInfo = this.mainRoadInfo
        mbAMapNaviPath.guideGroups = this.naviGuideList?.filterAndMap { group ->
            group.toMBAMapNaviRouteGuideGroup()
        }
        mbAMapNaviPath.pathId = this.pathid
        mbAMapNaviPath.restrictionInfo = this.restrictionInfo?.toMBAMapRestrictionInfo()
        mbAMapNaviPath.routeType = this.routeType
        mbAMapNaviPath.startPoi = this.startPoint?.toMBNaviLatLng()
        mbAMapNaviPath.steps = this.steps?.filterAndMap { step ->
            step.toMBAMapNaviStep()
        }
        mbAMapNaviPath.stepsCount = this.stepsCount
        mbAMapNaviPath.tollCost = this.tollCost
        mbAMapNaviPath.trafficIncidentInfo =
            this.trafficIncidentInfo?.filterAndMap { info -> info.toMBAMapTrafficIncidentInfo() }
        mbAMapNaviPath.trafficStatuses =
            this.trafficStatuses?.filterAndMap { status -> status.toMBAMapTrafficStatus() }
        mbAMapNaviPath.wayPoi = this.wayPoint?.filterAndMap { latLng -> latLng.toMBNaviLatLng() }
        mbAMapNaviPath.wayPointIndex = this.wayPointIndex
        // The two draw lists were filled before the target was created and are attached here after
        // the mapped fields.
        mbAMapNaviPath.drawPathPoints = drawPathPoints
        mbAMapNaviPath.drawPathTrafficStatus = drawPathTrafficStatus
    }
}


/**
 * Draw points, coordinates, cameras and steps are not carried into the bridge path. The steps are
 * used only to compute the six totals below.
 */
fun MBAMapNaviPath.toBridgeNaviPath(): BridgeNaviPath {
    return BridgeNaviPath().also {
        it.allLength = allLength
        it.allTime = allTime
        it.cityAdcodeList = cityAdcodeList

        it.forbiddenInfos = forbiddenInfos

        it.guideGroups = guideGroups
        it.labelId = labelId
        it.labels = labels
        it.lightList = lightList
        it.pathId = pathId
        it.restrictionInfo = restrictionInfo
        it.tollCost = tollCost
        // These totals are recomputed from the converted steps and their links on every call; null
        // steps or links give 0.
        it.totalHighwayLength = getHighwayLength(steps)
        it.tollWayLength = getTollWayLength(steps)
        it.nationalLength = getNationalLength(steps)
        it.tunnelLength = getTunnelLength(steps)
        it.tunnelCount = getTunnelCount(steps)
        it.congestionLength = getCongestionLength(steps)
    }
}


// roadClass=0 高速
private fun getHighwayLength(steps: List<MBAMapNaviStep>?): Int {
    // Example: links of roadClass 0 with lengths 1200 and 800, plus one link of roadClass 1 with
    // length 500, give 2000. Lengths are summed as Int, as the links report them.
    var highwayLength = 0
    // The result of filterAndMap is discarded; it is used only to walk the links and add to the
    // running sum.
    steps?.filterAndMap {
        it.links?.filterAndMap { link ->
            if (link.roadClass == 0) {
                highwayLength += link.length
            }
        }
    }
    return highwayLength
}

// 1：国道，普通道路的一种
private fun getNationalLength(steps: List<MBAMapNaviStep>?): Int {
    // Same walk as the highway total, but for roadClass 1. A link counts toward only one of the
    // two totals, because it has a single roadClass.
    var nationalLength = 0
    steps?.filterAndMap {
        it.links?.filterAndMap { link ->
            if (link.roadClass == 1) {
                nationalLength += link.length
            }
        }
    }
    return nationalLength
}

// linkType=2 普通隧道
private fun getTunnelLength(steps: List<MBAMapNaviStep>?): Int {
    // Sums the lengths of links with linkType 2. The count below uses the same test, so both
    // describe the same links.
    var tunnelLength = 0
    steps?.filterAndMap {
        it.links?.filterAndMap { link ->
            if (link.linkType == 2) {
                tunnelLength += link.length
            }
        }
    }
    return tunnelLength
}

private fun getTunnelCount(steps: List<MBAMapNaviStep>?): Int {
    var tunnelCount = 0
    steps?.filterAndMap {
        it.links?.filterAndMap { link ->
            if (link.linkType == 2) {
                // This counts links, not distinct tunnels: a tunnel split over two links with
                // linkType 2 adds 2.
                tunnelCount++
            }
        }
    }
    return tunnelCount
}

// 拥堵/缓行
private fun getCongestionLength(steps: List<MBAMapNaviStep>?): Int {
    // Links with trafficStatus 3 or 4 count toward the total. For example, a 300 link at status 3
    // and a 200 link at status 4 give 500, while a link at status 2 adds nothing. The status
    // tested is the link's own single value, not the per-point list built for drawing.
    var congestionLength = 0
    steps?.filterAndMap {
        it.links?.filterAndMap { link ->
            if (link.trafficStatus == 3 ||
                link.trafficStatus == 4
            ) {
                congestionLength += link.length
            }
        }
    }
    return congestionLength
}

// 通过steps的chargeLength求和
private fun getTollWayLength(steps: List<MBAMapNaviStep>?): Int {
    // For example, one step with chargeLength 1500 and another with 0 give 1500. The links are not
    // visited, so their roadClass has no effect on this total.
    var tollLength = 0
    steps?.filterAndMap {
        // Unlike the other totals, this sums chargeLength per step and never looks at links.
        tollLength += it.chargeLength
    }
    return tollLength
}
