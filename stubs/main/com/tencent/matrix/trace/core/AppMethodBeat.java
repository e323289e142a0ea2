// Stand-in for the Matrix method-trace markers of the host app (not served); written from the plug-in's callers.
package com.tencent.matrix.trace.core;

/**
 * Method enter/exit markers. The host's tracer is not present, so both are no-ops.
 */
public final class AppMethodBeat {
    private AppMethodBeat() {
    }

    public static void i(int methodId) {
    }

    public static void o(int methodId) {
    }
}
