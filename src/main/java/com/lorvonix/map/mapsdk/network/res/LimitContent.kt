/*
 * Holds a nullable list of limit points, defaulting to an empty list.
 */
package com.lorvonix.map.mapsdk.network.res

data class LimitContent (
        /**
         * 点集合
         */
        var list: List<LimitItem>? = arrayListOf()
)
