/*
 * Copies one congestion span from an AMap NaviCongestionInfo into a new MBNaviCongestionInfo,
 * field by field with the values unchanged. Matrix trace enter and exit calls with the same id
 * wrap the copy.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.NaviCongestionInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviCongestionInfo

fun NaviCongestionInfo.toMBNaviCongestionInfo(): MBNaviCongestionInfo {
    AppMethodBeat.i(957837);
    val mbNaviCongestionInfo = MBNaviCongestionInfo();
    // Each bound of the span is a link index plus a segment index, so all four values are copied
    // together.
    mbNaviCongestionInfo.setBeginLinkIndex(beginLinkIndex);
    mbNaviCongestionInfo.setBeginSegmentIndex(beginSegmentIndex);
    mbNaviCongestionInfo.setEndLinkIndex(endLinkIndex);
    mbNaviCongestionInfo.setEndSegmentIndex(endSegmentIndex);
    mbNaviCongestionInfo.setInCongestionArea(inCongestionArea);
    mbNaviCongestionInfo.setRemainDistance(remainDistance);
    mbNaviCongestionInfo.setRemainTime(remainTime);
    mbNaviCongestionInfo.setStatus(status);
    AppMethodBeat.o(957837);
    return mbNaviCongestionInfo;
}
