/*
 * Converts an AMap drive route result into an MBDriveRouteResult, copying the taxi cost and
 * mapping each path with toMBDrivePath.
 */
@file:JvmName("DriveRouteResultKt")

package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.DriveRouteResult
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRouteResult
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DriveRouteResult.toMBDriveRouteResult(driveQuery: IRouteSearch.DriveRouteQuery): MBDriveRouteResult{
    AppMethodBeat.i(957939);
    val driveRouteResult = MBDriveRouteResult()
    // The caller's original query is stored on the result, because the AMap result is not used to
    // rebuild it.
    driveRouteResult.driveQuery = driveQuery
    driveRouteResult.paths = paths?.filterAndMap { it.toMBDrivePath() } ?: ArrayList()
    driveRouteResult.taxiCost = taxiCost
    AppMethodBeat.o(957939);
    return driveRouteResult
}
