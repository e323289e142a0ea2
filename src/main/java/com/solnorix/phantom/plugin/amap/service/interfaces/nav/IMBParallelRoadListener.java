/*
 * Single callback that receives the parallel road status as an MBAMapNaviParallelRoadStatus enum
 * value rather than an int code.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.nav;

import com.solnorix.phantom.plugin.amap.service.bean.navi.enums.MBAMapNaviParallelRoadStatus;

// Parallel road (main road / side road) notifications.
public interface IMBParallelRoadListener {
    void notifyParallelRoad(MBAMapNaviParallelRoadStatus status);
}
