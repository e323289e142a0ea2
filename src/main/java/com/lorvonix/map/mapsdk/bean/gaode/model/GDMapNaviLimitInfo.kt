/*
 * Holds one navigation limit record: road name, a byte type code, coordinates and route id.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

data class GDMapNaviLimitInfo(var currentRoadName: String = "",
                              var type: Byte = 0,
                              var  latitude: Double = 0.0,
                              var longitude: Double = 0.0,
                              var pathId : Long = 0)
