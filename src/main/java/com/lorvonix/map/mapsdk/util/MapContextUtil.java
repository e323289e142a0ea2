/*
 * Keeps one process-wide Context: init stores it and getContext returns it, giving null before any
 * init, and each later init replaces the stored value.
 */
package com.lorvonix.map.mapsdk.util;

import android.content.Context;

public class MapContextUtil {
    private MapContextUtil() {
        throw new AssertionError("Don't instance!");
    }

    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}
