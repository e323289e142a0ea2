// Stand-in for the plug-in loader's host-context helper (not served); written from the plug-in's callers.
package com.solnorix.phantom.communication;

import android.content.Context;

public final class PhantomUtils {
    private PhantomUtils() {
    }

    /**
     * The host app's context. Here the plug-in runs inside the app, so this is the application
     * context (or the given context when it has none).
     */
    public static Context getHostContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
