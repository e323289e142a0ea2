/*
 * Converts SDK Tips to GDTip, then to MBTip, turning null text into empty strings.
 */
@file:JvmName("GDTipKt")

package com.lorvonix.map.mapsdk.bean.gaode.help

import com.amap.api.services.help.Tip
import com.solnorix.phantom.plugin.amap.service.bean.MBTip
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint
import com.lorvonix.map.mapsdk.bean.gaode.toMBLatLng

fun Tip.toGDTip(): GDTip {
    // Positional arguments must follow GDTip's field order.
    return GDTip(adcode ?: "",address ?: "",district ?: "",name ?: "",poiID ?: "",
        point?.toGDLatLonPoint(),typeCode ?: "",)
}

fun GDTip.toMBTip(): MBTip {
    return MBTip().apply {
        setID(poiID)
        setAdCode(adcode)
        // Qualified so the GDTip's value is read, not a same-named MBTip member.
        setAddress(this@toMBTip.address)
        setDistrict(district)
        setName(this@toMBTip.name)
        setTypeCode(typeCode)
        // A null point leaves the position null.
        setPostion(point?.toMBLatLng())
    }
}
fun List<GDTip>.toMBTipList():List<MBTip> {
    return map {
        it.toMBTip()
    }
}
