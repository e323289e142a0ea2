/*
 * Copies both flags of an AMap parallel-road status into a new MBAMapNaviParallelRoadStatus, one
 * field for each flag.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.solnorix.phantom.plugin.amap.service.bean.navi.enums.MBAMapNaviParallelRoadStatus

internal fun AMapNaviParallelRoadStatus.toMBAMapNaviParallelRoadStatus(): MBAMapNaviParallelRoadStatus {
    return MBAMapNaviParallelRoadStatus().apply {
        // The label picks the source object, because inside apply a plain name resolves against
        // the new target.
        elevatedRoadStatusFlag = this@toMBAMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag()
        parallelRoadStatusFlag = this@toMBAMapNaviParallelRoadStatus.getmParallelRoadStatusFlag()
    }
}
