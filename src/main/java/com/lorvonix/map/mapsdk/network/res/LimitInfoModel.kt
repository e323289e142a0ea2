/*
 * Wraps one nullable LimitContent result set, which stays null until assigned.
 */
package com.lorvonix.map.mapsdk.network.res

data class LimitInfoModel (
        /**
         * 结果集
         */
        var content: LimitContent? = null
)
