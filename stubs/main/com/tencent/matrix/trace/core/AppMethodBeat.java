// Stand-in for the Matrix method-trace markers of the host app; written from the plug-in's callers.
// The served com.tencent.matrix:matrix-trace-canary:0.6.0 cannot run under Robolectric: its first i() call
// hooks ActivityThread.sCurrentActivityThread, which Robolectric leaves null, and its error path then throws
// (every test and HostExample fail in PluginApplication.onCreate); past that hook its timer thread loops on
// SystemClock.sleep(5), which Robolectric turns into advancing the paused clock, so that clock runs away.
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
