/*
 * Copies the six crossroad fields one to one between the AMap services Crossroad and MBCrossroad,
 * in both directions, so a value converted there and back keeps the same direction, distance, road
 * ids and road names.
 */
package com.lorvonix.map.mapsdk.transform.services.road

import com.solnorix.phantom.plugin.amap.service.bean.services.road.MBCrossroad

/**
 * Builds a fresh MBCrossroad on each call and only reads from the receiver.
 */
fun com.amap.api.services.road.Crossroad.toMBCrossroad(): MBCrossroad {
    val mbCrossroad = MBCrossroad()
    mbCrossroad.direction = this.direction
    mbCrossroad.distance = this.distance
    mbCrossroad.firstRoadId = this.firstRoadId
    mbCrossroad.firstRoadName = this.firstRoadName
    mbCrossroad.secondRoadId = this.secondRoadId
    mbCrossroad.secondRoadName = this.secondRoadName

    return mbCrossroad
}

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
