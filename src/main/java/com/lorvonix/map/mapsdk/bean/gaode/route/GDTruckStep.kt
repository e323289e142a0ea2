/*
 * Holds one step of a truck route: the manoeuvre and its instruction, the road, the distance and
 * duration, toll data, the step's polyline, the cities it crosses and a list of GDTMC entries. Its
 * equals and hashCode cover all twelve fields in the same order.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDTruckStep(
    var action: String? = null,
    var assistantAction: String? = null,
    var distance: Float = 0f,
    var duration: Float = 0f,
    var instruction: String? = null,
    var polyline: List<GDLatLonPoint>? = null,
    var road: String? = null,
    var routeSearchCityList: List<GDRouteSearchCity>? = null,
    var tmCs: List<GDTMC>? = null,
    var tollDistance: Float = 0f,
    var tollRoad: String? = null,
    var tolls: Float = 0f
) {
    /**
     * Object fields are compared with null-safe `!=`, and Float fields are compared with
     * `compareTo`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GDTruckStep) return false

        if (action != other.action) return false
        if (assistantAction != other.assistantAction) return false
        // `compareTo` treats NaN as equal to NaN and 0.0f as different from -0.0f, which a plain
        // `==` would not do. This matches `Float.hashCode`, which is built from the float's bit
        // pattern.
        if (distance.compareTo(other.distance) != 0) return false
        if (duration.compareTo(other.duration) != 0) return false
        if (instruction != other.instruction) return false
        if (polyline != other.polyline) return false
        if (road != other.road) return false
        if (routeSearchCityList != other.routeSearchCityList) return false
        if (tmCs != other.tmCs) return false
        if (tollDistance.compareTo(other.tollDistance) != 0) return false
        if (tollRoad != other.tollRoad) return false
        if (tolls.compareTo(other.tolls) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (assistantAction?.hashCode() ?: 0)
        // Each Float hashes by its bits, so 0.0f and -0.0f give different hashes, in step with
        // equals.
        result = 31 * result + distance.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (instruction?.hashCode() ?: 0)
        result = 31 * result + (polyline?.hashCode() ?: 0)
        result = 31 * result + (road?.hashCode() ?: 0)
        result = 31 * result + (routeSearchCityList?.hashCode() ?: 0)
        result = 31 * result + (tmCs?.hashCode() ?: 0)
        result = 31 * result + tollDistance.hashCode()
        result = 31 * result + (tollRoad?.hashCode() ?: 0)
        result = 31 * result + tolls.hashCode()
        return result
    }
}
