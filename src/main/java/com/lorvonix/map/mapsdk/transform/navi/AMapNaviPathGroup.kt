/*
 * Converts route path groups in two steps: an AMap group becomes an MBAMapNaviPathGroup, which
 * then becomes a BridgeNaviPathGroup, with each path converted along the way. The main index
 * passes through unchanged, and nativePtr is kept only in the middle form.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviPathGroup
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPathGroup
import com.lorvonix.map.mapsdk.bridge.bean.navi.BridgeNaviPathGroup
import com.lorvonix.map.mapsdk.util.ext.filterAndMap

internal fun AMapNaviPathGroup.toMBAMapNaviPathGroup(): MBAMapNaviPathGroup {
    return MBAMapNaviPathGroup().apply {
        // A null source list leaves naviPaths null, and the lambda yields null for any entry whose
        // amapNaviPath is null.
        naviPaths = this@toMBAMapNaviPathGroup.naviPaths?.filterAndMap {
            it.amapNaviPath?.toMBAMapNaviPath()
        }
        mainIndex = this@toMBAMapNaviPathGroup.mainPathIndex
        nativePtr = this@toMBAMapNaviPathGroup.nativePtr
    }
}

internal fun MBAMapNaviPathGroup.toBridgeNaviPathGroup(): BridgeNaviPathGroup {
    return BridgeNaviPathGroup().apply {
        // Here too, a null naviPaths gives null mPaths rather than an empty list.
        mPaths = this@toBridgeNaviPathGroup.naviPaths?.filterAndMap(MBAMapNaviPath::toBridgeNaviPath)
        mMainIndex = this@toBridgeNaviPathGroup.mainIndex
    }
}
