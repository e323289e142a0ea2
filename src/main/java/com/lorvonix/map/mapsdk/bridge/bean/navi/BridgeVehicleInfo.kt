/*
 * Carries vehicle data in mutable fields with defaults, so callers can set only what they know;
 * unset sizes and weights stay 0.0, while axisNum and size start at 2.
 */
package com.lorvonix.map.mapsdk.bridge.bean.navi

data class BridgeVehicleInfo(
        var vehicleId: String? = null,
        var plateNumberType: String? = null,
        var vehicleType: String? = null,
        var axisNum: Int = 2, //车轴
        var width: Double = 0.0, //车宽
        var height: Double = 0.0,//车高
        var length: Double = 0.0,//货车长度
        var weight: Double = 0.0,//总重量
        var load: Double = 0.0,//载重
        var type: Int = 0,
        var size: Int = 2,
        var isRestriction: Boolean = false ,//是否限行
        var vehicleLoadSwitch:Boolean = false

) {

}
