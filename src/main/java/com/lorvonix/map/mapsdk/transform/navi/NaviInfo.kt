/*
 * Maps one AMap NaviInfo guidance update onto a new MBNaviInfo. Plain values are copied through
 * the bean's setters. The exit-direction, not-avoid and via-point objects go through their own
 * extension converters. The whole conversion sits between AppMethodBeat.i and AppMethodBeat.o with
 * the same id, which are the Matrix trace library's method-enter and method-exit marks.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapExitDirectionInfo
import com.amap.api.navi.model.AMapNaviToViaInfo
import com.amap.api.navi.model.AMapNotAvoidInfo
import com.amap.api.navi.model.NaviInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviToViaInfo
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBNaviInfo

fun NaviInfo.toMBNaviInfo(): MBNaviInfo {
    // This enter mark needs the exit mark at the end with the same id. Any early return added
    // later must call AppMethodBeat.o first.
    AppMethodBeat.i(957838);
    val mbNaviInfo = MBNaviInfo();
    mbNaviInfo.setCurLink(getCurLink());
    mbNaviInfo.setCurPoint(getCurPoint());
    mbNaviInfo.setCurrentRoadName(getCurrentRoadName());
    mbNaviInfo.setCurStep(getCurStep());
    mbNaviInfo.setCurStepRetainDistance(getCurStepRetainDistance());
    mbNaviInfo.setCurStepRetainTime(getCurStepRetainTime());
    // Optional nested objects convert only when present, so a null source field stays null in the
    // result.
    val exitDirectionInfo: AMapExitDirectionInfo? = getExitDirectionInfo();
    mbNaviInfo.setExitDirectionInfo(if (exitDirectionInfo != null) exitDirectionInfo.toMBMapExitDirectionInfo() else null);
    mbNaviInfo.setIconBitmap(getIconBitmap());
    mbNaviInfo.setIconType(getIconType());
    mbNaviInfo.setNaviType(getNaviType());
    mbNaviInfo.setNextRoadName(getNextRoadName());
    val notAvoidInfo: AMapNotAvoidInfo? = getNotAvoidInfo();
    mbNaviInfo.setNotAvoidInfo(if (notAvoidInfo != null) notAvoidInfo.toMBAMapNotAvoidInfo() else null);
    // The SDK getter is named getPathId and the bean setter setPathID. The value passes through
    // unchanged.
    mbNaviInfo.setPathID(getPathId());
    mbNaviInfo.setPathRetainDistance(getPathRetainDistance());
    mbNaviInfo.setPathRetainTime(getPathRetainTime());
    mbNaviInfo.setRouteRemainLightCount(getRouteRemainLightCount());
    // A null via array stays null, but any non-null array, even an empty one, becomes an array.
    val toViaInfo: Array<AMapNaviToViaInfo?>? = getToViaInfo();
    var mbToViaInfos: Array<MBAMapNaviToViaInfo>? = null;
    if (toViaInfo != null) {
        // drop null entries before converting
        val toViaInfos = ArrayList<AMapNaviToViaInfo>();
        for (viaInfo in toViaInfo) {
            if (viaInfo != null) {
                toViaInfos.add(viaInfo);
            }
        }
        // Order follows the source, so [a, null, b] becomes a two-element array of a and b
        // converted.
        val convertedViaInfos = ArrayList<MBAMapNaviToViaInfo>();
        val iterator = toViaInfos.iterator();
        while (iterator.hasNext()) {
            val viaInfo = iterator.next();
            // Each surviving entry becomes a new bean through toMBAMapNaviToViaInfo, which keeps
            // its viaIndex. Indexes therefore still refer to the SDK's via list even after nulls
            // were dropped.
            convertedViaInfos.add(viaInfo.toMBAMapNaviToViaInfo());
        }
        // An array holding only nulls gives an empty array here, not null.
        mbToViaInfos = convertedViaInfos.toTypedArray();
    }
    mbNaviInfo.setToViaInfos(mbToViaInfos);
    // Exit mark that pairs with the enter mark at the top.
    AppMethodBeat.o(957838);
    return mbNaviInfo;
}
