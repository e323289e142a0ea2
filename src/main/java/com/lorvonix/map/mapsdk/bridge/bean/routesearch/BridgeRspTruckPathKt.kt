package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckPath
import com.lorvonix.map.mapsdk.bridge.bean.BridgeLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toBridgeLatLonPoint
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun MBTruckPath.toBridgeRspTruckPath(): BridgeRspTruckPath {
    AppMethodBeat.i(956845);
    // A null mapped result becomes an empty list, so polyline and steps are never null in the bridge
    // object.
    val bridgePaths: List<BridgeLatLonPoint> = path.filterAndMap {
        it.toBridgeLatLonPoint()
    } ?: arrayListOf()
    val bridgeSteps: List<BridgeRspTruckStep> = steps.filterAndMap {
        it.toBridgeRspTruckStep()
    } ?: arrayListOf()
    val bridgeRouteSearchCityList: List<BridgeRspRouteSearchCity> =
            routeSearchCityList.filterAndMap {
                it.toBridgeRspRouteSearchCity()
            }
    // Unlike polyline and steps, tmcs has no empty-list fallback: a null source list stays null.
    val bridgeTmCs: List<BridgeRspTMC>? = tmcs?.filterAndMap {
        it.toBridgeRspTMC()
    }

    val truckPath = BridgeRspTruckPath(
            distance = distance,
            duration = duration,
            polyline = bridgePaths,
            steps = bridgeSteps,
            strategy = strategy,
            tolls = tolls,
            tollDistance = tollDistance,
            totalTrafficlights = totalTrafficlights,
            restriction = restriction,
            routeSearchCityList = bridgeRouteSearchCityList,
            tmcs = bridgeTmCs
    );
    // Closes the trace bracket opened at entry with the same id; it must run before the return.
    AppMethodBeat.o(956845);
    return truckPath
}
