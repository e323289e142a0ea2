/*
 * Builds an AMapCarInfo for AMap navigation from the plugin's MBVehicleInfo. Most numeric fields
 * are passed on as strings, and null values are passed as null. The axis count is clamped, and a
 * truckType of zero leaves the size unset. The function belongs to the NaviTransformUtil facade
 * together with the other transform files.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.model.AMapCarInfo
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo

fun MBVehicleInfo.toAMapCarInfo(): AMapCarInfo = AMapCarInfo().apply {
    setCarNumber(plateNumber?.toString())
    setCarType(this@toAMapCarInfo.carType?.toString())
    setRestriction(this@toAMapCarInfo.isRestriction)
    // axis count is clamped to 0..6
    when {
        // this@toAMapCarInfo reads the MBVehicleInfo, not the AMapCarInfo being built. Example: an
        // axis count of 8 is sent as "6" and -2 as "0".
        this@toAMapCarInfo.vehicleAxis > 6 -> setVehicleAxis(6.toString())
        this@toAMapCarInfo.vehicleAxis < 0 -> setVehicleAxis("0")
        else -> setVehicleAxis(this@toAMapCarInfo.vehicleAxis.toString())
    }
    setVehicleHeight(this@toAMapCarInfo.vehicleHeight?.toString())
    setVehicleLength(this@toAMapCarInfo.vehicleLength?.toString())
    // The source's totalWeight becomes the vehicle load here, while load further down becomes the
    // vehicle weight.
    setVehicleLoad(this@toAMapCarInfo.totalWeight?.toString())
    setVehicleLoadSwitch(this@toAMapCarInfo.mVehicleLoadSwitch)
    // A truckType of 0 leaves the vehicle size unset on the AMapCarInfo.
    if (this@toAMapCarInfo.truckType != 0) {
        setVehicleSize(this@toAMapCarInfo.truckType.toString())
    }
    setVehicleWeight(this@toAMapCarInfo.load?.toString())
    setVehicleWidth(this@toAMapCarInfo.vehicleWidth?.toString())
}
