/*
 * Carries an input-tips query; only keyword is required, and the other fields default to null or
 * false.
 */
package com.lorvonix.map.mapsdk.bean.manager.help

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDReqInputTips(
    var keyword: String,
    var city: String? = null,
    var cityLimit: Boolean = false,
    var type: String? = null,
    var location: GDLatLonPoint? = null
)
