/*
 * Converts an AMap FromAndTo to GDFromAndTo, and a null endpoint stays null instead of failing.
 */
package com.lorvonix.map.mapsdk.bean.gaode.route

import com.amap.api.services.route.RouteSearch
import com.lorvonix.map.mapsdk.bean.gaode.toGDLatLonPoint

fun RouteSearch.FromAndTo.toGDFromAndTo() = GDFromAndTo(from?.toGDLatLonPoint(), to?.toGDLatLonPoint())
