/*
 * Date pattern constants, plus a formatter that renders a Calendar's time through a new
 * SimpleDateFormat, using Locale.CANADA by default.
 */
package com.lorvonix.map.mapsdk.util.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val YYYY_MM = "yyyy-MM"
const val YYYY_MM_DD = "yyyy-MM-dd"
const val YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"
const val HH = "HH"
const val HH_MM = "HH:mm"

fun Calendar.formatTime(formatStr: String, locale: Locale = Locale.CANADA): String {
    return SimpleDateFormat(formatStr, locale).format(time)
}
