/*
 * Copies the progress fields of an AMap InnerNaviInfo into a new MBInnerNaviInfo. Together with
 * the other files that share this JvmName, it compiles into one NaviTransformUtil facade class for
 * Java callers.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.InnerNaviInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBInnerNaviInfo

fun InnerNaviInfo.toMBInnerNaviInfo(): MBInnerNaviInfo {
    AppMethodBeat.i(957835);
    val mbInnerNaviInfo = MBInnerNaviInfo();
    mbInnerNaviInfo.setDriveDist(getDriveDist());
    mbInnerNaviInfo.setDriveTime(getDriveTime());
    mbInnerNaviInfo.setCrossIconBitmap(getCrossIconBitmap());
    mbInnerNaviInfo.setIconType(getIconType());
    // The names differ between the two types: path length becomes the total distance, and driven
    // length becomes the distance travelled.
    mbInnerNaviInfo.setTravelRealTotalDist(getTravelRealPathLength());
    mbInnerNaviInfo.setTravelledRealDist(getTravelDrivedRealLength());
    AppMethodBeat.o(957835);
    return mbInnerNaviInfo;
}
