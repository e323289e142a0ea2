/*
 * Converts an AMap junction picture into MBAMapNaviCross by handing over its bitmap together with
 * its width, height and picture format, for the NaviTransformUtil facade.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapNaviCross
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviCross

fun AMapNaviCross.toMBAMapNaviCross(): MBAMapNaviCross {
    val mbaMapNaviCross = MBAMapNaviCross()
    // Bitmap, size and format are copied unchanged. Nothing is scaled or re-encoded here.
    mbaMapNaviCross.setBitmap(bitmap)
    mbaMapNaviCross.setWidth(width)
    mbaMapNaviCross.setHeight(height)
    mbaMapNaviCross.setPicFormat(picFormat)
    return mbaMapNaviCross
}
