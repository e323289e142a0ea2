/*
 * Holds a route's start and end points, either of which may be null.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

data class GDFromAndTo(var from: GDLatLonPoint? = null, var to: GDLatLonPoint? = null)
