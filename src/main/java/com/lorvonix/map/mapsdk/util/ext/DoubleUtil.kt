/*
 * Rounds a Double through BigDecimal, by default to 9 decimals HALF_UP: 1.0000000005 becomes
 * 1.000000001.
 */
@file:JvmName("DoubleUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.util.ext

import java.math.BigDecimal
import java.math.RoundingMode

const val LATLNG_SCALE = 9

@JvmOverloads
fun Double.setScale(newScale: Int = LATLNG_SCALE, roundingMode: RoundingMode = RoundingMode.HALF_UP): Double {
    // NaN or infinity makes BigDecimal.valueOf throw; 0.0 is returned.
    return try {
        BigDecimal.valueOf(this).setScale(newScale, roundingMode).toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
        .0
    }
}
