// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track;

/**
 * Lifecycle results of AMapTrackClient, each as (status code, message).
 */
public interface OnTrackLifecycleListener {

    /**
     * This stub's client never calls it; the AMap SDK reports its service binding here.
     */
    void onBindServiceCallback(int status, String msg);

    void onStartGatherCallback(int status, String msg);

    void onStartTrackCallback(int status, String msg);

    void onStopGatherCallback(int status, String msg);

    void onStopTrackCallback(int status, String msg);
}
