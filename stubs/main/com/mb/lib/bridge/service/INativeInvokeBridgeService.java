// Stand-in for the host app's native bridge invoke service (not served); written from the plug-in's callers.
package com.mb.lib.bridge.service;

import android.content.Context;

import java.util.Map;

/**
 * Sends a request (keys module, business, method, params) to another host bridge module.
 * Found through ApiManager; no implementation is registered unless a test registers one.
 */
public interface INativeInvokeBridgeService {
    void invoke(Context context, Map<String, Object> request, OnInvokeListener listener);
}
