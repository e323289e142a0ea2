// Stand-in for the host app's network response base (not served); written from the plug-in's callers.
package com.mb.lib.network.response;

/**
 * Common envelope of the host backend's answers: {@code result} 1 means success.
 */
public class BaseResponse {
    private int result;

    public boolean isSuccess() {
        return result == 1;
    }
}
