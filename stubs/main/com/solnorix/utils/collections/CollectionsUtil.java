// Stand-in for the host app's collection utility (not served); written from the plug-in's callers.
package com.solnorix.utils.collections;

import java.util.Collection;
import java.util.Map;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** True for null or empty. */
    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }
}
