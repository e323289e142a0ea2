/*
 * Holds a truck route search result: the start and target points, the candidate paths, the query
 * that produced them and an error code. Its equals and hashCode read the same five fields, so
 * equal results always hash alike.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDTruckRouteRestult(
    var startPos: GDLatLonPoint? = null,
    var targetPos: GDLatLonPoint? = null,
    var paths: List<GDTruckPath>? = null,
    var truckQuery: GDTruckRouteQuery? = null,
    var errorCode: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GDTruckRouteRestult) return false

        // Nullable fields go through `!=`, which is null-safe, so two nulls count as equal.
        if (startPos != other.startPos) return false
        if (targetPos != other.targetPos) return false
        if (paths != other.paths) return false
        if (truckQuery != other.truckQuery) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startPos?.hashCode() ?: 0
        result = 31 * result + (targetPos?.hashCode() ?: 0)
        result = 31 * result + (paths?.hashCode() ?: 0)
        result = 31 * result + (truckQuery?.hashCode() ?: 0)
        // `errorCode` is added as a raw Int, and any overflow from the multiplications by 31 just
        // wraps.
        result = 31 * result + errorCode
        return result
    }
}
