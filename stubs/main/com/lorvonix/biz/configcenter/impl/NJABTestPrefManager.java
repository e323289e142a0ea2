// Stand-in for the host app's A/B test values (not served); written from the plug-in's callers.
package com.lorvonix.biz.configcenter.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A/B values by key; the default unless a test set one with {@link #setValue}.
 */
public final class NJABTestPrefManager {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    private NJABTestPrefManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(String key, T def) {
        Object v = VALUES.get(key);
        return v != null ? (T) v : def;
    }

    public static void setValue(String key, Object value) {
        VALUES.put(key, value);
    }
}
