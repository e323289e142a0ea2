/*
 * A package-private abstract base that gives all five OnTrackLifecycleListener callbacks empty
 * bodies. Subclasses override only the events they handle, and any callback not overridden ignores
 * its errorCode and message.
 */
package com.lorvonix.map.mapsdk.impls.track;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * 轨迹服务的生命周期接口，空实现，不用提供每个OnTrackLifecycleListener都重载所有方法
 */
abstract class AbsOnTrackLifecycleListener implements OnTrackLifecycleListener {
    @Override
    public void onBindServiceCallback(int errorCode, String message) {

    }

    @Override
    public void onStartGatherCallback(int errorCode, String message) {

    }

    @Override
    public void onStartTrackCallback(int errorCode, String message) {

    }

    @Override
    public void onStopGatherCallback(int errorCode, String message) {

    }

    @Override
    public void onStopTrackCallback(int errorCode, String message) {

    }
}
