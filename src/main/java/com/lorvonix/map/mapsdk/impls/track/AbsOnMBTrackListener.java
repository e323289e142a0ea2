/*
 * Abstract base for the AMap track query listeners in this package: each of the six
 * OnTrackListener callbacks is overridden with an empty body. Because it is package-private and
 * abstract, it can only be extended from inside this package, never instantiated, and it keeps no
 * state between callbacks.
 */
package com.lorvonix.map.mapsdk.impls.track;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;

/**
 * 轨迹服务的查询回调接口，空实现，不用提供每个OnTrackListener都重载所有方法
 */
abstract class AbsOnMBTrackListener implements OnTrackListener {
    /**
     * Every callback here is a no-op, so any callback a subclass leaves unoverridden drops its
     * response.
     */
    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {

    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse response) {

    }

    @Override
    public void onDistanceCallback(DistanceResponse response) {

    }

    @Override
    public void onQueryTrackCallback(QueryTrackResponse response) {

    }

    @Override
    public void onAddTrackCallback(AddTrackResponse response) {

    }

    /**
     * A parameter error is also ignored unless a subclass overrides this method.
     */
    @Override
    public void onParamErrorCallback(ParamErrorResponse response) {

    }
}
