// Stand-in for the host app's global network error hook (not served); written from the plug-in's callers.
package com.mb.lib.network.error;

import android.util.Log;

public final class ErrorHandlerManager {
    public interface ErrorHandler {
        void handle(Throwable error);
    }

    /** Global hook for failed business calls; here it logs. Replaceable. */
    public static ErrorHandler bizCallBackErrorHandler =
            error -> Log.e("ErrorHandlerManager", "biz call failed: " + error, error);

    private ErrorHandlerManager() {
    }
}
