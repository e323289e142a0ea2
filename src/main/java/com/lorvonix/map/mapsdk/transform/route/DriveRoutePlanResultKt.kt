/*
 * Converts an AMap drive route plan result into an MBDriveRoutePlanResult. Paths and time infos
 * are each mapped through their own converter.
 */
@file:JvmName("DriveRoutePlanResultKt")

package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.DriveRoutePlanResult
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRoutePlanResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

fun DriveRoutePlanResult.toMBDriveRoutePlanResult(): MBDriveRoutePlanResult {
    AppMethodBeat.i(957925);
    val result = MBDriveRoutePlanResult()
    // For both lists, a null source list becomes an empty ArrayList, so callers never receive a
    // null paths or timeInfos.
    result.paths = paths?.filterAndMap { it.toMBDrivePlanPath() }?: ArrayList()
    result.timeInfos = timeInfos?.filterAndMap { it.toMBTimeInfo()} ?: ArrayList()
    AppMethodBeat.o(957925);
    return result
}
