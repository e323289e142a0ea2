/*
 * Copies the district adcode and name between the map SDK's District and MBDistrict, in both
 * directions, each call building a new object.
 */
package com.lorvonix.map.mapsdk.transform.route

import com.amap.api.services.route.District
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDistrict

fun District.toMBDistrict(): MBDistrict {
    return MBDistrict().also {
        it.districtAdcode = this.districtAdcode
        it.districtName= this.districtName
    }
}

fun MBDistrict.toDistrict(): District {
    return District().also {
        it.districtAdcode = this.districtAdcode
        it.districtName = this.districtName
    }
}
