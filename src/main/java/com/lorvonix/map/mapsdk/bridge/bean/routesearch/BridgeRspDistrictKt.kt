/*
 * Converts a plugin route-search district into the bridge type, copying the code and name
 * unchanged.
 */
@file:JvmName("BridgeRspDistrictKt")

package com.lorvonix.map.mapsdk.bridge.bean.routesearch

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDistrict

fun MBDistrict.toBridgeRspDistrict(): BridgeRspDistrict {
    // Matrix trace enter mark, paired with the exit mark below by the same id.
    AppMethodBeat.i(956433)
    val bridgeDistrict = BridgeRspDistrict(
        adcode = this.districtAdcode,
        name = this.districtName
    )
    AppMethodBeat.o(956433)
    return bridgeDistrict
}
