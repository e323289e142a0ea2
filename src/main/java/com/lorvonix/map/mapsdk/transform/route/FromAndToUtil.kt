package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch

object FromAndToUtil {
    @JvmStatic
    fun toFromAndTo(fromAndTo: IRouteSearch.FromAndTo) : RouteSearch.FromAndTo {
        AppMethodBeat.i(957944);
        // The initializer still refers to the parameter. The local name shadows it only after this
        // line.
        val fromAndTo = fromAndTo.toFromAndTo()
        AppMethodBeat.o(957944);
        return fromAndTo
    }
    @JvmStatic
    fun toMBFromAndTo(fromAndTo: RouteSearch.FromAndTo) : IRouteSearch.FromAndTo {
        AppMethodBeat.i(957945);
        val fromAndTo = fromAndTo.toMBFromAndTo()
        AppMethodBeat.o(957945);
        return fromAndTo
    }
}
