/*
 * Sends a list of raw trace locations for correction and answers through MBTraceListener. Every
 * callback carries the tracId that was passed in, so a caller can tell overlapping requests apart.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.trace.MBTraceLocation;

import java.util.List;

// Trace correction client.
public interface IMBLBSTraceClient {
    void queryProcessedTrace(int tracId, List<MBTraceLocation> originList, int type, MBTraceListener listener);

    void setApiKey(MBBizModel bizModel);

    interface MBTraceListener {
        void onRequestFailed(int tracId, String errorInfo);

        void onTraceProcessing(int tracId, int index, List<MBLatLng> list);

        /**
         * Final callback: the corrected points plus a distance and a waitingTime, all as plain
         * ints.
         */
        void onFinished(int tracId, List<MBLatLng> list, int distance, int waitingTime);
    }
}
