/*
 * Appends a query parameter only for a non-null value; strings go in as they are, and any other
 * object is first serialized with JsonUtil.toJson.
 */
@file:JvmName("UriBuilderExtKt")

package com.lorvonix.map.mapsdk.util.ext

import android.net.Uri

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.util.json.JsonUtil

/**
 * UriBuilder拓展
 *
 */

fun Uri.Builder.appendExt(key: String, value: Any?) {
    AppMethodBeat.i(958405);
    if (value != null) {
        try {
            if (value is String) {
                appendQueryParameter(key, value)
            } else {
                appendQueryParameter(key, JsonUtil.toJson(value))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    AppMethodBeat.o(958405)
}
