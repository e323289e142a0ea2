// Stand-in for the host app's persistent log (not served); written from the plug-in's callers.
package com.lorvonix.lib.log.statistics;

import android.util.Log;

/**
 * Writes to android.util.Log (the host's persistent log is not present).
 */
public final class Ymmlog {
    private Ymmlog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
