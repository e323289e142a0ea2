/*
 * Converts one AMap route guide entry into MBAMapNaviGuide, copying its length, time, icon, name,
 * segment range and toll flag for the NaviTransformUtil facade.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviGuide
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviGuide

fun AMapNaviGuide.toMBAMapNaviGuide(): MBAMapNaviGuide =
    MBAMapNaviGuide().also {
        // coord becomes an MBLatLng here, while link and location coords use toMBNaviLatLng.
        it.coord = coord.toMBLatLng()
        it.length = length
        it.time = time
        it.iconType = iconType
        it.name = name
        it.segCount = segCount
        it.startSegId = startSegId
        it.setToll(toll)
    }
