/*
 * Converts an AMap navigation cross model into an MBAMapModelCross, exposed to Java through the
 * NaviTransformUtil facade.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapModelCross
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapModelCross

//amap-sdk
 fun AMapModelCross.toMBMapModelCross(): MBAMapModelCross {
    // Only picBuf1 is passed on.
    return MBAMapModelCross(picBuf1)
}
