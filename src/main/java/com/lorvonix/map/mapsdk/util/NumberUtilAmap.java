/*
 * Parses text to a double and returns defaultValue when StringUtil.isEmpty reports it empty or
 * parsing fails, so parseString("abc", 1.5) returns 1.5.
 */
package com.lorvonix.map.mapsdk.util;

import com.solnorix.utils.base.StringUtil;

@Deprecated
public final class NumberUtilAmap {
    private NumberUtilAmap() {
    }

    public static double parseString(String strDouble, double defaultValue) {
        if (StringUtil.isEmpty(strDouble)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(strDouble);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
