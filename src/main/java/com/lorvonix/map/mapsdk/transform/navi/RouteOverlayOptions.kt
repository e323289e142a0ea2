@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.RouteOverlayOptions
import com.autonavi.ae.maps.CoreRouteDashedLineColor
import com.autonavi.ae.maps.CoreRoutePassLineColor
import com.autonavi.ae.maps.CoreRouteTrafficStatusColor
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Copies every option field into a new AMap RouteOverlayOptions. toMBRouteOverlayOptions below is
 * the mirror, so a field added here must also be added there.
 */
public fun com.solnorix.phantom.plugin.amap.service.bean.MBRouteOverlayOptions.toRouteOverlayOptions(): RouteOverlayOptions {
    AppMethodBeat.i(957887)
    val coreOptions = RouteOverlayOptions()

    coreOptions.smoothTraffic = this.smoothTraffic
    coreOptions.unknownTraffic = this.unknownTraffic
    coreOptions.slowTraffic = this.slowTraffic
    coreOptions.jamTraffic = this.jamTraffic
    coreOptions.veryJamTraffic = this.veryJamTraffic
    coreOptions.arrowOnTrafficRoute = this.arrowOnTrafficRoute
    coreOptions.normalRoute = this.normalRoute
    coreOptions.passRoute = this.passRoute
    coreOptions.fairWayRes = this.fairWayRes
    // The source field and the setter have different names, so a search by either name alone
    // misses this pairing.
    coreOptions.setPassFairRoute(this.passFairWayRes)
    coreOptions.arrowSideColor = this.arrowSideColor
    coreOptions.arrowColor = this.arrowColor
    coreOptions.isTurnArrowIs3D = this.isTurnArrowIs3D
    coreOptions.setOnRouteCameShow(this.isShowCameOnRoute)
    coreOptions.rect = this.rect
    coreOptions.lineWidth = this.lineWidth
    // A null list stays null on the target rather than becoming empty; a null status list leaves
    // the target's own empty list, as the SDK setter copies the given list into it. The SDK keeps
    // one dashed and one grey colour object holding day and night together, and one status colour
    // per status, so the day and night entries of the MB lists are written into the same object.
    coreOptions.dashedLineColor = dashedLineColor?.let { colors ->
        CoreRouteDashedLineColor().also { core -> colors.forEach { it?.toCoreRouteDashedLineColor(core) } }
    }
    coreOptions.routeGreyColor = routeGreyColor?.let { colors ->
        CoreRoutePassLineColor().also { core -> colors.forEach { it?.toCoreRouteGreyColor(core) } }
    }
    routeStatusColor?.filterNotNull()?.groupBy { it.status }?.map { (_, colors) ->
        CoreRouteTrafficStatusColor().also { core -> colors.forEach { it.toCoreRouteTrafficStatusColor(core) } }
    }?.let { coreOptions.routeStatusColor = it }

    // Closes the trace opened with the same id. An exception thrown by a conversion above skips
    // this call.
    AppMethodBeat.o(957887)
    return coreOptions
}

public fun RouteOverlayOptions.toMBRouteOverlayOptions(): com.solnorix.phantom.plugin.amap.service.bean.MBRouteOverlayOptions {
    AppMethodBeat.i(957888)
    val mbRouteOverlayOptions = com.solnorix.phantom.plugin.amap.service.bean.MBRouteOverlayOptions()

    mbRouteOverlayOptions.smoothTraffic = this.smoothTraffic
    mbRouteOverlayOptions.unknownTraffic = this.unknownTraffic
    mbRouteOverlayOptions.slowTraffic = this.slowTraffic
    mbRouteOverlayOptions.jamTraffic = this.jamTraffic
    mbRouteOverlayOptions.veryJamTraffic = this.veryJamTraffic
    mbRouteOverlayOptions.arrowOnTrafficRoute = this.arrowOnTrafficRoute
    mbRouteOverlayOptions.normalRoute = this.normalRoute
    mbRouteOverlayOptions.passRoute = this.passRoute
    mbRouteOverlayOptions.fairWayRes = this.fairWayRes
    mbRouteOverlayOptions.setPassFairRoute(this.passFairWayRes)
    mbRouteOverlayOptions.arrowSideColor = this.arrowSideColor
    mbRouteOverlayOptions.arrowColor = this.arrowColor
    mbRouteOverlayOptions.isTurnArrowIs3D = this.isTurnArrowIs3D
    mbRouteOverlayOptions.setOnRouteCameShow(this.isShowCameOnRoute)
    mbRouteOverlayOptions.rect = this.rect
    mbRouteOverlayOptions.lineWidth = this.lineWidth
    // Same null handling as the forward conversion, using the reverse converters: each SDK object
    // gives a day entry and a night entry.
    mbRouteOverlayOptions.dashedLineColor = dashedLineColor?.let {
        listOf(it.toMBCoreRouteDashedLineColor(false), it.toMBCoreRouteDashedLineColor(true))
    }
    mbRouteOverlayOptions.routeGreyColor = routeGreyColor?.let {
        listOf(it.toMBCoreRouteGreyColor(false), it.toMBCoreRouteGreyColor(true))
    }
    mbRouteOverlayOptions.routeStatusColor = routeStatusColor?.filterNotNull()?.flatMap {
        listOf(it.toMBCoreRouteTrafficStatusColor(false), it.toMBCoreRouteTrafficStatusColor(true))
    }

    AppMethodBeat.o(957888)
    return mbRouteOverlayOptions
}
