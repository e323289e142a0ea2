/*
 * Adapts AMap's LBSTraceClient to IMBLBSTraceClient. It turns the caller's MBTraceLocation list
 * into TraceLocation objects, normalises the coordinate type, sends a trace-correction query, and
 * passes each callback on to the caller's MBTraceListener after MapUtils converts the returned
 * LatLng lists. Each constructor gets the underlying client once. If that fails, the field stays
 * null and any later query fails at once through the listener. Logging goes through print, which
 * writes only while the static LOG_PRINT flag is true.
 */
package com.lorvonix.map.mapsdk.impls.trace;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.trace.MBTraceLocation;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBLBSTraceClient;
import com.lorvonix.map.mapsdk.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class MBLBSTraceClient implements IMBLBSTraceClient {
    private static final String TAG = "MBLBSTraceClient";

    /**
     * A public static switch shared by all instances; while it is false, print writes nothing.
     */
    public static boolean LOG_PRINT = false;

    /**
     * Null until getInstance succeeds, and still null if getInstance threw.
     */
    private LBSTraceClient lbsTraceClient = null;

    /**
     * @deprecated 这个构造器已经被废弃，请使用 {@link MBLBSTraceClient#MBLBSTraceClient(Context, MBBizModel)} 替代。
     */
    @Deprecated
    public MBLBSTraceClient(Context context) {
        print("MBLBSTraceClient constructor");

        // The exception is caught so that construction does not fail; the problem shows up later
        // as onRequestFailed from queryProcessedTrace.
        try {
            lbsTraceClient = LBSTraceClient.getInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the trace client the same way as the deprecated constructor.
     */
    public MBLBSTraceClient(Context context, MBBizModel bizModel) {
        print("MBLBSTraceClient constructor");

        try {
            lbsTraceClient = LBSTraceClient.getInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryProcessedTrace(int tracId, List<MBTraceLocation> originList, int type, final MBTraceListener listener) {
        print("queryProcessedTrace start : ");
        // A null list becomes an empty list. Otherwise Kotlin's map converts each element in order
        // through MapUtils.parseTraceLocation, and this happens before the client is checked.
        final List<TraceLocation> originTraceList = originList == null ? new ArrayList<>() : CollectionsKt.map(originList, MapUtils::parseTraceLocation);
        // types 2 and 3 are passed through, anything else falls back to 1
        int finalType = LBSTraceClient.TYPE_AMAP;
        switch (type) {
            case LBSTraceClient.TYPE_GPS:
                finalType = LBSTraceClient.TYPE_GPS;
                break;
            case LBSTraceClient.TYPE_BAIDU:
                finalType = LBSTraceClient.TYPE_BAIDU;
                break;
        }
        // With no client, the failure goes to the listener with the caller's tracId and a fixed
        // message, and nothing is thrown; if the listener is also null, the call does nothing.
        if (lbsTraceClient == null) {
            if (listener != null) {
                listener.onRequestFailed(tracId, "lbsTraceClient is null");
            }
            return;
        }

        // Each callback below checks the listener for null, so with a null listener the query
        // still runs but its results are dropped.
        lbsTraceClient.queryProcessedTrace(tracId, originTraceList, finalType, new TraceListener() {
            @Override
            public void onRequestFailed(int tracId, String errorInfo) {
                print("queryProcessedTrace onRequestFailed : lineID = " + tracId + ", errorInfo = " + errorInfo);
                if (listener != null) {
                    listener.onRequestFailed(tracId, errorInfo);
                }
            }

            @Override
            public void onTraceProcessing(int tracId, int index, List<LatLng> locationList) {
                print("queryProcessedTrace onTraceProcessing : lineID = " + tracId + ", index = " + index);
                if (listener != null) {
                    listener.onTraceProcessing(tracId, index, MapUtils.parseMBLatLngList(locationList));
                }
            }

            @Override
            public void onFinished(int tracId, List<LatLng> locationList, int distance, int waitingTime) {
                print("queryProcessedTrace onFinished : lineID = " + tracId + ", distance = " + distance + ", waitingTime" + waitingTime);
                if (listener != null) {
                    listener.onFinished(tracId, MapUtils.parseMBLatLngList(locationList), distance, waitingTime);
                }
            }
        });
    }

    @Override
    public void setApiKey(MBBizModel bizModel) {

    }

    /**
     * Logs at error level under TAG with a fixed prefix, and only while LOG_PRINT is true.
     */
    private static void print(String message) {
        if (LOG_PRINT) {
            Log.e(TAG, " >>>>>>>>>> " + message);
        }
    }
}
