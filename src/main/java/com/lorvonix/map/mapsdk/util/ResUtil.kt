/*
 * Static string-resource lookup that needs no Context from the caller.
 */
package com.lorvonix.map.mapsdk.util

import androidx.annotation.StringRes

object ResUtil {
    /**
     * Reads a string of this plug-in through the context set in MapContextUtil.
     */
    @JvmStatic
    fun getResString(@StringRes id: Int): String {
        return MapContextUtil.getContext().getString(id)
    }
}
