// Stand-in for the host app's A/B test values (not served); written from the plug-in's callers.
package com.lorvonix.biz.configcenter.impl;

/**
 * A/B values by key. No experiment runs here, so every key answers its default.
 */
public final class NJABTestPrefManager {
    private NJABTestPrefManager() {
    }

    public static <T> T getValue(String key, T def) {
        return def;
    }
}
