/*
 * Holds a district's adcode and name, both nullable and null by default.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

data class GDDistrict(
    var districtAdcode: String? = null,
    var districtName: String? = null
)
