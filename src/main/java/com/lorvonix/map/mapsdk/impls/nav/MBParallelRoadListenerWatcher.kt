/*
 * Converts each parallel-road status from the map SDK to the MB type and only logs it; nothing is
 * forwarded. Unlike MBParallelRoadListener, the logging here does not depend on any flag.
 */
package com.lorvonix.map.mapsdk.impls.nav

import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapNaviParallelRoadStatus
import com.lorvonix.map.mapsdk.util.json.toJson
import com.lorvonix.map.mapsdk.util.log.LogUtil

/**
 * 平行路段状态监听器mb
 *
 * @see [ParallelRoadListener]
 */
class MBParallelRoadListenerWatcher : ParallelRoadListener {

    override fun notifyParallelRoad(roadStatus: AMapNaviParallelRoadStatus?) {
        // A null status skips conversion, and null is passed to toJson.
        val mbAMapNaviStatus = roadStatus?.toMBAMapNaviParallelRoadStatus()
        LogUtil.logAB(this,"notifyParallelRoad", params = mbAMapNaviStatus.toJson())
    }
}
