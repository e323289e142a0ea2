// Stand-in for the host app's log utility (not served); written from the plug-in's callers.
package com.solnorix.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
