/*
 * Single-method callback that receives its result as one plain String.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

// Result callback of the generic call(key, params, callback) entries.
public interface ICallback {
    void onCall(String result);
}
