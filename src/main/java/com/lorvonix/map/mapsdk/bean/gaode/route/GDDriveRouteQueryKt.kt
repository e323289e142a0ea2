/*
 * Copies an AMap DriveRouteQuery into a GDDriveRouteQuery. Both branches copy the scalar and
 * string fields and convert the start and end points. They differ only in whether the waypoint
 * list and the avoid-polygon list are converted, and one shared trace id wraps the work.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.RouteSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * @param tracker true 不转换途经点和避让区域 false 转换所有的参数
 */
@JvmOverloads
fun RouteSearch.DriveRouteQuery.toGDDriveRouteQuery(tracker: Boolean = false): GDDriveRouteQuery {
    AppMethodBeat.i(954476);
    val gdDriveRouteQuery = if (tracker) {
        // passedPointStr and avoidpolygonsStr are still copied here, so the string forms of
        // waypoints and polygons survive even though the list forms are null.
        GDDriveRouteQuery(
            fromAndTo = fromAndTo?.toGDFromAndTo(),
            mode = mode,
            passedByPoints = null,
            avoidpolygons = null,
            avoidRoad = avoidRoad,
            avoidpolygonsStr = avoidpolygonsStr,
            carType = carType,
            exclude = exclude,
            extensions = extensions,
            passedPointStr = passedPointStr,
            isUseFerry = isUseFerry
        )
    } else {
        // Null inner polygon lists are dropped before mapping, so the result can hold fewer
        // polygons than the source. For example, three polygons with one null give two.
        GDDriveRouteQuery(
            fromAndTo = fromAndTo?.toGDFromAndTo(),
            mode = mode,
            passedByPoints = passedByPoints?.filterAndMap { latLonPoint ->
                latLonPoint.toGDLatLonPoint()
            },
            avoidpolygons = avoidpolygons?.filterNotNull()?.map { lists ->
                lists.filterAndMap { latLonPoint ->
                    latLonPoint.toGDLatLonPoint()
                }
            },
            avoidRoad = avoidRoad,
            avoidpolygonsStr = avoidpolygonsStr,
            carType = carType,
            exclude = exclude,
            extensions = extensions,
            passedPointStr = passedPointStr,
            isUseFerry = isUseFerry
        )
    }
    // Closes the trace opened at the start of the method with the same id.
    AppMethodBeat.o(954476);
    return gdDriveRouteQuery
}
