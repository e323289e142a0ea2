/*
 * Copies a BridgeVehicleInfo into an MBVehicleInfo field by field and turns the numeric sizes and
 * weights into strings. Matrix trace marks wrap the copy.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

import com.tencent.matrix.trace.core.AppMethodBeat
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo

fun BridgeVehicleInfo.toMBVehicleInfo(): MBVehicleInfo {
    AppMethodBeat.i(956305);
    val vehicleInfo = MBVehicleInfo()
    vehicleInfo.carType = type.toString()
    // A null vehicleId becomes an empty plate number instead of null.
    vehicleInfo.plateNumber = vehicleId ?: ""
    // Doubles go through toString, so an unset weight arrives as "0.0".
    vehicleInfo.totalWeight = weight.toString()
    vehicleInfo.vehicleLength = length.toString()
    vehicleInfo.vehicleWidth = width.toString()
    vehicleInfo.vehicleHeight = height.toString()
    // size feeds truckType, while type feeds carType.
    vehicleInfo.truckType = size
    vehicleInfo.vehicleAxis = axisNum
    vehicleInfo.load = load.toString()
    vehicleInfo.plateNumberType = plateNumberType
    vehicleInfo.mVehicleLoadSwitch = vehicleLoadSwitch
    vehicleInfo.isRestriction = isRestriction
    AppMethodBeat.o(956305);
    return vehicleInfo
}
