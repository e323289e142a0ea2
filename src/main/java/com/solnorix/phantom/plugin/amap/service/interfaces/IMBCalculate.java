/*
 * Contract for a route calculator. init takes the start, end, way points and vehicle info,
 * setStrategy and setApiKey configure the calculator, and startCalculate or updateCalculate report
 * back through IMBCalculateCallback.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBVehicleInfo;

import java.util.List;

// Route calculation (navigation engine or route search).
public interface IMBCalculate {
    void init(MBLatLng from, MBLatLng to, List<MBLatLng> wayPoints, MBVehicleInfo vehicleInfo);

    void setStrategy(int strategy);

    void startCalculate(IMBCalculateCallback callback);

    void updateCalculate(MBLatLng from, MBLatLng to, IMBCalculateCallback callback);

    void setApiKey(MBBizModel mbBizModel);

    void call(String functionName, String params);

    /**
     * Same as the two-argument call, but with an ICallback that receives a String reply.
     */
    void call(String functionName, String params, ICallback callback);

    /**
     * The empty default means implementations need not override this, and calling it on one that
     * does not override it does nothing.
     */
    default void releaseNav() {
    }
}
