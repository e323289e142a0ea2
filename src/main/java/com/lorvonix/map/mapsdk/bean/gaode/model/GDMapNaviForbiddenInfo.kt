/*
 * Carries one navigation restriction record, with vehicle type, time window, location, road names
 * and route indices, in mutable fields that the converter fills from the map SDK's object.
 */
package com.lorvonix.map.mapsdk.bean.gaode.model

/**
 * Every parameter has a default, so an instance can be built with no arguments, and text fields
 * start empty rather than null.
 */
data class GDMapNaviForbiddenInfo(var carType: String = "",
                                  var carTypeDesc: String = "",
                                  var forbiddenTime: String = "",
                                  var forbiddenType: Int = 0,
                                  var latitude: Double = 0.0,
                                  var linkIndex: Int = 0,
                                  var longitude: Double = 0.0,
                                  var nextRoadName: String = "",
                                  var pathId: Long = 0,
                                  var roadName: String = "",
                                  var segIndex: Int = 0)
