/*
 * Copies an Amap District's adcode and name into a GDDistrict. The arguments are positional, so
 * their order must match the constructor.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.District
import com.tencent.matrix.trace.core.AppMethodBeat

fun District.toGDDistrict(): GDDistrict {
    AppMethodBeat.i(954349);
    val gDDistrict = GDDistrict(districtAdcode, districtName);
    AppMethodBeat.o(954349);
    return gDDistrict;
}
