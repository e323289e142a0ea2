/*
 * Converts route endpoints between the map service's RouteSearch.FromAndTo and the plugin's
 * IRouteSearch.FromAndTo. Coordinates pass through the point converters with safe calls, so a
 * missing start or end point stays null instead of failing. POI IDs, origin and destination types
 * and plate details are copied as they are.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.RouteSearch
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch
import com.lorvonix.map.mapsdk.transform.services.core.toLatLonPoint
import com.lorvonix.map.mapsdk.transform.services.core.toMBLatlng

fun RouteSearch.FromAndTo.toMBFromAndTo(): IRouteSearch.FromAndTo {
    return IRouteSearch.FromAndTo().apply {
        this.startPoiID = this@toMBFromAndTo.startPoiID
        this.originType = this@toMBFromAndTo.originType
        this.from = this@toMBFromAndTo.from?.toMBLatlng()
        this.destinationPoiID = this@toMBFromAndTo.destinationPoiID
        this.destinationType = this@toMBFromAndTo.destinationType
        this.to = this@toMBFromAndTo.to?.toMBLatlng()
        this.plateNumber = this@toMBFromAndTo.plateNumber
        this.plateProvince = this@toMBFromAndTo.plateProvince
    }
}

fun IRouteSearch.FromAndTo.toFromAndTo(): RouteSearch.FromAndTo {
    // The service type takes its start and end points in the constructor, so they are converted
    // here and the other fields are filled in afterwards through setters.
    return RouteSearch.FromAndTo(
        this.from?.toLatLonPoint(),
        this.to?.toLatLonPoint()
    ).apply {
        this.setStartPoiID(this@toFromAndTo.startPoiID)
        this.setOriginType(this@toFromAndTo.originType)
        this.setDestinationPoiID(this@toFromAndTo.destinationPoiID)
        this.setDestinationType(this@toFromAndTo.destinationType)
        this.setPlateNumber(this@toFromAndTo.plateNumber)
        this.setPlateProvince(this@toFromAndTo.plateProvince)
    }
}
