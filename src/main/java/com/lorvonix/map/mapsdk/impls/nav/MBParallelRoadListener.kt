/*
 * Adapts the map SDK's parallel-road callback to an IMBParallelRoadListener. Each status is
 * converted to the MB type, logged only when tracker is true, and then forwarded. The listener is
 * held through a weak reference, so once the caller drops it, callbacks stop without error.
 */
package com.lorvonix.map.mapsdk.impls.nav

import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.solnorix.phantom.plugin.amap.service.interfaces.nav.IMBParallelRoadListener
import com.lorvonix.map.mapsdk.transform.navi.toMBAMapNaviParallelRoadStatus
import com.lorvonix.map.mapsdk.util.json.toJson
import com.lorvonix.map.mapsdk.util.log.LogUtil
import java.lang.ref.WeakReference

/**
 * 平行道路监听接口
 *
 * @see [ParallelRoadListener]
 */
class MBParallelRoadListener(listener: IMBParallelRoadListener, private val tracker: Boolean = false) : ParallelRoadListener {

    /** 平行道路监听触发接口（弱引用持有外部发起回调监听对象，释放时避免泄漏） */
    private val weakListener: WeakReference<IMBParallelRoadListener >

    init {
        weakListener = WeakReference(listener)
    }

    override fun notifyParallelRoad(roadStatus: AMapNaviParallelRoadStatus?) {
        // A null status skips conversion, so null is what gets logged and forwarded.
        val mbAMapNaviStatus = roadStatus?.toMBAMapNaviParallelRoadStatus()
        if (tracker)
            LogUtil.logAB(this,"notifyParallelRoad", params = mbAMapNaviStatus.toJson())
        // If the listener has been garbage-collected, get() returns null and the status is
        // dropped.
        weakListener.get()?.notifyParallelRoad(mbAMapNaviStatus)
    }


}
