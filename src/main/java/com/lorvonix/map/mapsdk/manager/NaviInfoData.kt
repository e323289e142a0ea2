package com.lorvonix.map.mapsdk.manager

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo

/**
 * Describe: 导航所需数据：车辆信息、业务信息
 */
data class NaviInfoData(var carInfo: MBVehicleInfo?, var bizModel: MBBizModel?, var startNaviTime: Long = System.currentTimeMillis())
