// Stand-in for the host app's named key-value store (not served); written from the plug-in's callers.
package com.lorvonix.lib.storage.service;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory key-value store. Values are kept as strings; reads convert them to the asked type.
 */
public class KVStorage {
    private static final Gson GSON = new Gson();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    /**
     * The stored value read as the type of {@code def}, or {@code def} when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        String stored = values.get(key);
        if (stored == null) {
            return def;
        }
        if (def == null || def instanceof String) {
            return (T) stored;
        }
        return (T) GSON.fromJson(stored, def.getClass());
    }

    /** The stored value read as {@code cls} (JSON via Gson), or null when the key is absent. */
    public <T> T get(String key, Class<T> cls) {
        String stored = values.get(key);
        if (stored == null) {
            return null;
        }
        if (cls == String.class) {
            return cls.cast(stored);
        }
        return GSON.fromJson(stored, cls);
    }

    public boolean put(String key, String value) {
        values.put(key, value);
        return true;
    }
}
