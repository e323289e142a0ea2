// Stand-in for the host app's online config centre (not served); written from the plug-in's callers.
package com.lorvonix.biz.configcenter.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Config values by group and key. Nothing is set unless a test calls {@link #set}; the plug-in
 * finds it through ApiManager, so it must be registered there to be seen.
 */
public class MBConfigService {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    /** The value set for group/key, or {@code defaultValue}. */
    public String getConfig(String group, String key, String defaultValue) {
        String v = values.get(group + "\u0000" + key);
        return v != null ? v : defaultValue;
    }

    public void set(String group, String key, String value) {
        values.put(group + "\u0000" + key, value);
    }
}
