/*
 * Signs the request in place: five fields enter a TreeMap ordered by MD5Util's comparator, are
 * joined as key=value pairs with ampersands, and that string's signature is stored in sign.
 */
package com.lorvonix.map.mapsdk.api.req

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.util.MD5Util
import java.util.TreeMap

fun ReGeoCodeWebRequest.buildRequestSign(): ReGeoCodeWebRequest {
    AppMethodBeat.i(952722);
    val treeMap = TreeMap<String, Any?>(MD5Util.MapKeyComparator())

    treeMap["lat"] = lat?.toString() ?: ""
    treeMap["lon"] = lon?.toString() ?: ""
    treeMap["coordinateSystem"] = coordinateSystem ?: ""
    // A null wantId is signed as true.
    treeMap["wantId"] = wantId ?: true
    treeMap["callerFlag"] = callerFlag ?: ""

    val sb = StringBuilder()
    treeMap.forEach { m ->
        if (sb.isNotEmpty()) {
            sb.append("&")
        }

        sb.append(m.key).append("=").append(m.value)
    }

    try {
        // If this call throws, sign keeps its previous value.
        sign = MD5Util.sign(sb.toString())
    } catch (e: Exception) {
        e.printStackTrace()
    }
    AppMethodBeat.o(952722);

    return this
}
