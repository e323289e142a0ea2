/*
 * Converts an AMap drive route result into the app's GDDriveRouteResult by mapping its query, its
 * paths and its taxi cost.
 */
@file:JvmName("GDDriveRouteResultKt")

package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.DriveRouteResult
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

/**
 * The two branches differ only in passing true to toGDDrivePath when tracker is set. errorCode
 * keeps its default of 0 in both branches.
 */
fun DriveRouteResult.toGDDriveRouteResult(tracker: Boolean = false) =
    if (tracker) GDDriveRouteResult(
        driveQuery = driveQuery?.toGDDriveRouteQuery(),
        paths = paths?.filterAndMap { it.toGDDrivePath(true) },
        taxiCost = taxiCost
    ) else GDDriveRouteResult(
        driveQuery = driveQuery?.toGDDriveRouteQuery(),
        paths = paths?.filterAndMap { it.toGDDrivePath() },
        taxiCost = taxiCost
    )
