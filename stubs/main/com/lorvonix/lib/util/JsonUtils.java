// Stand-in for the host app's JSON utility (not served); written from the plug-in's callers.
package com.lorvonix.lib.util;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
