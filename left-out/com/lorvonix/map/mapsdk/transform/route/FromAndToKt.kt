/*
 * Converts route endpoints between AMap's RouteSearch.FromAndTo and the plugin's
 * IRouteSearch.FromAndTo, with one extension function per direction. Both directions map from and
 * to through the point converters of the services core package. In each function, a pair of
 * AppMethodBeat i and o calls brackets the conversion under that function's own id.
 */
@file:JvmName("FromAndToKt")

package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

/**
 * A null from or to stays null. The plate fields are copied in both directions, so a round trip
 * keeps them.
 */
fun RouteSearch.FromAndTo.toMBFromAndTo(): IRouteSearch.FromAndTo {
    AppMethodBeat.i(957946);
    val fromAndTo = IRouteSearch.FromAndTo()
    fromAndTo.from = from?.toMBLatlng()
    fromAndTo.to = to?.toMBLatlng()
    fromAndTo.plateNumber = plateNumber
    fromAndTo.plateProvince = plateProvince
    AppMethodBeat.o(957946);
    return fromAndTo
}
fun IRouteSearch.FromAndTo.toFromAndTo(): RouteSearch.FromAndTo {
    AppMethodBeat.i(957947);
    // The AMap type receives both points through its constructor, and a null side is passed on as
    // null.
    val fromAndTo = RouteSearch.FromAndTo(from?.toLatLonPoint(), to?.toLatLonPoint())
    fromAndTo.plateNumber = plateNumber
    fromAndTo.plateProvince = plateProvince
    AppMethodBeat.o(957947);
    return fromAndTo
}
