/*
 * Exposes the two FromAndTo conversion directions as static methods, each delegating to the
 * matching extension function.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch

object FromAndToUtil {
    @JvmStatic
    fun toFromAndTo(fromAndTo: IRouteSearch.FromAndTo) : RouteSearch.FromAndTo {
        AppMethodBeat.i(957944);
        val result = fromAndTo.toFromAndTo()
        AppMethodBeat.o(957944);
        return result
    }
    @JvmStatic
    fun toMBFromAndTo(fromAndTo: RouteSearch.FromAndTo) : IRouteSearch.FromAndTo {
        AppMethodBeat.i(957945);
        val result = fromAndTo.toMBFromAndTo()
        AppMethodBeat.o(957945);
        return result
    }
}
