// Stand-in for the host app's component service registry (not served); written from the plug-in's callers.
package com.lorvonix.lib.componentcore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry from a service interface to its implementation.
 */
public final class ApiManager {
    private static final Map<Class<?>, Object> IMPLS = new ConcurrentHashMap<>();

    private ApiManager() {
    }

    /** Registers (or replaces) the implementation of {@code api}. */
    public static <T> void registerImpl(Class<T> api, T impl) {
        IMPLS.put(api, impl);
    }

    /** The registered implementation, or null when there is none. */
    public static <T> T getImpl(Class<T> api) {
        return api.cast(IMPLS.get(api));
    }
}
