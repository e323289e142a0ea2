// Stand-in for the host app's bridge invoke listener (not served); written from the plug-in's callers.
package com.mb.lib.bridge.service;

import java.util.Map;

public interface OnInvokeListener {
    void onResult(boolean success, Map<String, String> map);
}
