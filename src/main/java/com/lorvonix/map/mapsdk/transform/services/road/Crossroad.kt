package com.lorvonix.map.mapsdk.transform.services.road

import com.solnorix.phantom.plugin.amap.service.bean.services.road.MBCrossroad

/**
 * Copies all six crossroad fields into a new MBCrossroad. The receiver is left unchanged.
 */
fun com.amap.api.services.road.Crossroad.toMBCrossroad(): MBCrossroad {
    val amapCrossroad = MBCrossroad()
    amapCrossroad.direction = this.direction
    amapCrossroad.distance = this.distance
    amapCrossroad.firstRoadId = this.firstRoadId
    amapCrossroad.firstRoadName = this.firstRoadName
    amapCrossroad.secondRoadId = this.secondRoadId
    amapCrossroad.secondRoadName = this.secondRoadName

    return amapCrossroad
}

/**
 * Reverse of toMBCrossroad. A round trip keeps exactly the same six fields.
 */
fun MBCrossroad.toCrossroad(): com.amap.api.services.road.Crossroad {
    val crossroad = com.amap.api.services.road.Crossroad()
    crossroad.direction = this.direction
    crossroad.distance = this.distance
    crossroad.firstRoadId = this.firstRoadId
    crossroad.firstRoadName = this.firstRoadName
    crossroad.secondRoadId = this.secondRoadId
    crossroad.secondRoadName = this.secondRoadName
    return crossroad
}
