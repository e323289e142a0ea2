/*
 * Converts an AMap congestion link into the plugin's MBAMapCongestionLink, copying its status and
 * converting each coordinate with toMBNaviLatLng. It is one of the NaviTransformUtil functions.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapCongestionLink
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCongestionLink
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

//amap-sdk
fun AMapCongestionLink.toMBAMapCongestionLink(): MBAMapCongestionLink =
    MBAMapCongestionLink().also {
        it.congestionStatus = congestionStatus
        // Null coords stay null rather than becoming an empty list.
        it.coords = coords?.filterAndMap { it.toMBNaviLatLng() }
    }
