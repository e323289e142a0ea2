// Stand-in for the host app's bridge response callback (not served); written from the plug-in's callers.
package com.lorvonix.lib.bridge_core;

public interface BridgeDataCallback<T> {
    void onResponse(BridgeData<T> data);
}
