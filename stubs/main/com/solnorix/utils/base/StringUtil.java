// Stand-in for the host app's string utility (not served); written from the plug-in's callers.
package com.solnorix.utils.base;

public final class StringUtil {
    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
