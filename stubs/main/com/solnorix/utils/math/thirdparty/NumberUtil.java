// Stand-in for the host app's number utility (not served); written from the plug-in's callers.
package com.solnorix.utils.math.thirdparty;

public final class NumberUtil {
    private NumberUtil() {
    }

    /** Parses a float; null, empty or malformed text gives 0. */
    public static float toFloat(String s) {
        if (s == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
