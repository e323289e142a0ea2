/*
 * Turns AMap LatLngBounds into MBLatLngBounds by converting each corner with the maps-package
 * converter. It gives null when a corner is absent.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.maps.model.LatLngBounds
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLngBounds
import com.lorvonix.map.mapsdk.transform.maps.toMBLatLng

/**
 * 地图 model 相关的转化
 */
fun LatLngBounds.toMBLatLngBounds(): MBLatLngBounds? {
    AppMethodBeat.i(957836);
    // If either corner is null, the result is null, and the trace exit still runs before this
    // early return.
    if (southwest == null || northeast == null) {
        AppMethodBeat.o(957836);
        return null;
    }
    val mbLatLngBounds = MBLatLngBounds(southwest.toMBLatLng(), northeast.toMBLatLng());
    AppMethodBeat.o(957836);
    return mbLatLngBounds;
}
