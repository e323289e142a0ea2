/*
 * Client for a track service that gathers device locations and reports them, plus queries over
 * terminals, tracks and distance. Configuration calls take plain values with no callback. Service
 * and gather start or stop report through OnMBTrackLifecycleListener. Each add or query call has
 * its own listener, and every one of them pairs a success method with onQueryFail(errorCode,
 * errorMsg).
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTerminalRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTrackRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBDistanceRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTerminalRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTerminalResponse;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTrackRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTrackResponse;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBTrackParam;

// Track service client: gathering, terminals and track queries.
public interface IMBTrackClient {
    /**
     * Collection and report cycles are separate ints, so the two rates can differ; the signature
     * fixes no unit.
     */
    void setInterval(int collectionCycle, int reportCycle);

    /**
     * Sets a working cache size and a maximum in one call.
     */
    void setCacheSize(int cacheSize, int maxCacheSize);

    void setLocationMode(int mode);

    void addTrack(MBAddTrackRequest mbAddTrackRequest, OnMBAddTrackListener listener);

    void startTrack(MBTrackParam mbTrackParam, OnMBTrackLifecycleListener listener);

    void stopTrack(MBTrackParam mbTrackParam, OnMBTrackLifecycleListener listener);

    /**
     * The id is a long, the same type OnMBAddTrackListener hands back as trid from addTrack. A
     * caller can therefore feed that result straight in here.
     */
    void setTrackId(long trackId);

    /**
     * Unlike startTrack, this takes no MBTrackParam, only the lifecycle listener.
     */
    void startGather(OnMBTrackLifecycleListener listener);

    void stopGather(OnMBTrackLifecycleListener listener);

    void queryDistance(MBDistanceRequest mbDistanceRequest, OnMBQueryDistanceListener listener);

    void queryTerminal(MBQueryTerminalRequest mbQueryTerminalRequest, OnMBQueryTerminalListener listener);

    void addTerminal(MBAddTerminalRequest mbAddTerminalRequest, OnMBAddTerminalListener listener);

    void queryTerminalTrack(MBQueryTrackRequest mbQueryTrackRequest, OnMBQueryTerminalTrackListener listener);

    void setApiKey(MBBizModel mbBizModel);

    /**
     * There is no separate failure method. result is the success flag, and errorCode and errorMsg
     * arrive in the same call.
     */
    interface OnMBTrackLifecycleListener {
        void callback(boolean result, int errorCode, String errorMsg);
    }

    /**
     * Success is named onQuerySuccess even though this is an add; it carries the track id as a
     * long.
     */
    interface OnMBAddTrackListener {
        void onQuerySuccess(long trid);

        void onQueryFail(int errorCode, String errorMsg);
    }

    interface OnMBQueryDistanceListener {
        void onQuerySuccess(double distance);

        void onQueryFail(int errorCode, String errorMsg);
    }

    interface OnMBQueryTerminalListener {
        void onQuerySuccess(MBQueryTerminalResponse response);

        void onQueryFail(int errorCode, String errorMsg);
    }

    /**
     * Also reports success through onQuerySuccess, here with the terminal id as a long.
     */
    interface OnMBAddTerminalListener {
        void onQuerySuccess(long tid);

        void onQueryFail(int errorCode, String errorMsg);
    }

    interface OnMBQueryTerminalTrackListener {
        void onQuerySuccess(MBQueryTrackResponse response);

        void onQueryFail(int errorCode, String errorMsg);
    }
}
