/*
 * Wraps an AMapTrackClient behind the IMBTrackClient interface, so callers use the MB request
 * beans and MB listeners instead of the track library's own types. Each operation converts its MB
 * request with a MapUtils parse method and passes it to the wrapped client along with an anonymous
 * callback adapter. When the callback fires, the outcome is reported three ways: a
 * TrackerUtil.trackerHubble event tagged with bizModel, a LogUtil entry holding the request as
 * JSON, and finally the caller's listener. Lifecycle calls (start and stop of track and gather)
 * map a numeric status code to a boolean, while queries forward the response's own isSuccess flag.
 * The static LOG_PRINT switch controls extra debug output for all instances.
 */
package com.lorvonix.map.mapsdk.impls.track;

import android.content.Context;
import android.util.Log;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTerminalRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTrackRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBDistanceRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTerminalRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTerminalResponse;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTrackRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBTrackParam;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBTrackClient;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.util.MapUtils;
import com.lorvonix.map.mapsdk.util.json.JsonUtil;
import com.lorvonix.map.mapsdk.util.log.LogUtil;

/**
 * Each instance creates one AMapTrackClient in its constructor and never replaces it, so every
 * setter and operation on an instance configures and drives that same client.
 */
public class GDTrackClient implements IMBTrackClient {

    /**
     * Used only as the Android log tag in print.
     */
    private static final String TAG = GDTrackClient.class.getSimpleName();
    private final AMapTrackClient mAMapTrackClient;
    /**
     * Passed as the last argument of every trackerHubble call made by this instance; it stays null
     * for instances built with the deprecated constructor.
     */
    private final MBBizModel bizModel;
    /**
     * Static and mutable, so switching it on enables print output for every instance at once; it
     * starts off, and LogUtil and TrackerUtil reporting do not depend on it.
     */
    public static boolean LOG_PRINT = false;

    /**
     * Leaves bizModel null, so every tracking event from this instance is sent without a business
     * model.
     */
    @Deprecated
    public GDTrackClient(Context context) {
        print("GDTrackClient constructor");
        mAMapTrackClient = new AMapTrackClient(context);
        bizModel = null;
    }

    public GDTrackClient(Context context, MBBizModel bizModel) {
        print("GDTrackClient constructor");
        mAMapTrackClient = new AMapTrackClient(context);
        this.bizModel = bizModel;
    }

    @Override
    public void setInterval(int collectionCycle, int reportCycle) {
        // Both cycle values reach the wrapped client unchanged; no range check is made in this
        // class.
        log("setInterval", "collectionCycle = " + collectionCycle + ", reportCycle" + reportCycle, "");
        mAMapTrackClient.setInterval(collectionCycle, reportCycle);
    }

    @Override
    public void setCacheSize(int cacheSize, int maxCacheSize) {
        //maxCacheSize 暂时都不生效
        log("setCacheSize", "cacheSize = " + cacheSize, "");
        mAMapTrackClient.setCacheSize(cacheSize);
    }

    @Override
    public void setLocationMode(int mode) {
        // The mode integer is forwarded as is, with no mapping between MB and library constants.
        log("setLocationMode", "mode = " + mode, "");
        mAMapTrackClient.setLocationMode(mode);
    }

    /**
     * Every operation funnels its request text and response text through here into LogUtil.logAB,
     * with this instance as the source; the setters pass an empty response because they get no
     * callback.
     */
    private void log(String method, String request, String response) {
        LogUtil.logAB(this, method, request, response);
    }

    @Override
    public void addTrack(MBAddTrackRequest mbAddTrackRequest, OnMBAddTrackListener listener) {
        print("addTrack start : ");
        // The anonymous adapter overrides only the callbacks this operation can receive, namely
        // the result callback and the parameter-error callback.
        mAMapTrackClient.addTrack(MapUtils.paresAddTrackRequest(mbAddTrackRequest), new AbsOnMBTrackListener() {
            @Override
            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                super.onAddTrackCallback(addTrackResponse);
                // Without a listener, the result callback returns before tracking and logging, so
                // it writes no hubble event and no log entry; the parameter-error path below still
                // records both.
                if (listener == null) {
                    print("queryDistance end .");
                    return;
                }
                // The event value joins code and message with an underscore; for example, code 0
                // with message OK becomes 0_OK.
                TrackerUtil.trackerHubble("map_track__addTrack", addTrackResponse.getErrorCode() + "_" + addTrackResponse.getErrorMsg(), 1d, null, bizModel);
                // The request is serialised to JSON when the callback runs, so the log shows the
                // request object's state at that moment rather than at call time.
                log("addTrack", JsonUtil.toJson(mbAddTrackRequest),
                        "response :result = " + addTrackResponse.isSuccess() + ", Trid = " + addTrackResponse.getTrid() +
                                ", ErrorCode = " + addTrackResponse.getErrorCode() + ", ErrorMsg = " + addTrackResponse.getErrorMsg());
                if (addTrackResponse.isSuccess()) {
                    print("addTrack Success getTrid() = " + addTrackResponse.getTrid());
                    listener.onQuerySuccess(addTrackResponse.getTrid());
                } else {
                    listener.onQueryFail(addTrackResponse.getErrorCode(), addTrackResponse.getErrorMsg());
                }
                print("addTrack end .");
            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {
                TrackerUtil.trackerHubble("map_track__addTrack_onParamErrorCallback", paramErrorResponse.getErrorCode() + "_" + paramErrorResponse.getErrorMsg(), 1d, null, bizModel);
                log("addTrack onParamErrorCallback", JsonUtil.toJson(mbAddTrackRequest),
                        "response :result = " + paramErrorResponse.isSuccess() + ", ErrorCode = " + paramErrorResponse.getErrorCode() + ", ErrorMsg = " + paramErrorResponse.getErrorMsg());
                // Unlike the result callback, this path always records the event and the log, and
                // checks for null only before notifying the listener.
                if (listener != null) {
                    listener.onQueryFail(paramErrorResponse.getErrorCode(), paramErrorResponse.getErrorMsg());
                }
                print("addTrack end .");
            }
        });
    }

    @Override
    public void startTrack(MBTrackParam mbTrackParam, OnMBTrackLifecycleListener listener) {
        print("startTrack start .");
        // The MB track parameters are converted by MapUtils.parseTrackParam before the call, and
        // the adapter handles only onStartTrackCallback.
        mAMapTrackClient.startTrack(MapUtils.parseTrackParam(mbTrackParam), new AbsOnTrackLifecycleListener() {
            @Override
            public void onStartTrackCallback(int errorCode, String errorMsg) {
                super.onStartTrackCallback(errorCode, errorMsg);
                // Only 2005, 2006 and 2007 yield true; any other code, including 0, yields false.
                // The listener receives the raw code and message along with the boolean, so
                // callers can still tell the three success codes apart.
                boolean result;
                // status codes treated as a successful start
                if (errorCode == 2005 ||
                        errorCode == 2006 ||
                        errorCode == 2007) {
                    result = true;
                } else {
                    result = false;
                }
                TrackerUtil.trackerHubble("map_track__startTrack", errorCode + "_" + errorMsg, 1d, null, bizModel);
                log("startTrack", JsonUtil.toJson(mbTrackParam), "response :result = " + result + ", status = " + errorCode + ", message = " + errorMsg);
                // The listener is notified after tracking and logging, so a null listener skips
                // only this notification.
                if (listener != null) {
                    print("startTrack Success  = " + result);
                    listener.callback(result, errorCode, errorMsg);
                }
                print("startTrack end .");
            }
        });
    }

    @Override
    public void stopTrack(MBTrackParam mbTrackParam, OnMBTrackLifecycleListener listener) {
        print("stopTrack start .");
        mAMapTrackClient.stopTrack(MapUtils.parseTrackParam(mbTrackParam), new AbsOnTrackLifecycleListener() {
            @Override
            public void onStopTrackCallback(int errorCode, String errorMsg) {
                super.onStopTrackCallback(errorCode, errorMsg);
                boolean result;
                if (errorCode == 2014) {
                    result = true;
                } else {
                    result = false;
                }
                TrackerUtil.trackerHubble("map_track__stopTrack", errorCode + "_" + errorMsg, 1d, null, bizModel);
                log("stopTrack", JsonUtil.toJson(mbTrackParam), "response :result = " + result + ", status = " + errorCode + ", message = " + errorMsg);
                if (listener != null) {
                    print("stopTrack Success  = "  + result);
                    listener.callback(result, errorCode, errorMsg);
                }
                print("stopTrack start .");
            }
        });
    }

    @Override
    public void setTrackId(long trackId) {
        // addTrack hands its new id only to its listener and never calls this method, so a caller
        // that wants the wrapped client to use that track must pass the id here itself.
        log("setTrackId", "trackId = " + trackId, "");
        mAMapTrackClient.setTrackId(trackId);
    }

    /**
     * Unlike the other operations, this one sends a hubble start event before calling the wrapped
     * client, so each attempt is recorded even when no result callback follows.
     */
    public void startGather(OnMBTrackLifecycleListener listener) {
        print("startGather start .");
        log("startGather start .", "", "");
        TrackerUtil.trackerHubble("map_track__startGather_start", "startGather开始", 1d, null, bizModel);
        mAMapTrackClient.startGather(new AbsOnTrackLifecycleListener() {
            @Override
            public void onStartGatherCallback(int errorCode, String errorMsg) {
                super.onStartGatherCallback(errorCode, errorMsg);
                // Codes 2010 and 2009 count as success. The result event below carries only the
                // code, without the message, unlike the other callbacks.
                boolean result = errorCode == 2010 || errorCode == 2009;
                TrackerUtil.trackerHubble("map_track__startGather", errorCode + "", 1d, null, bizModel);
                log("startGather", "", "response :result = " + result + ", status = " + errorCode + ", message = " + errorMsg);
                // Failures are also reported to TrackerUtil.trackerError, with code and message
                // joined by an underscore and without the bizModel.
                if (!result) {
                    TrackerUtil.trackerError("猎鹰startGather异常", errorCode + "_" + errorMsg, null);
                }
                if (listener != null) {
                    listener.callback(result, errorCode, errorMsg);
                }
                print("startGather end .");
            }
        });
    }

    @Override
    public void stopGather(OnMBTrackLifecycleListener listener) {
        print("stopGather start .");
        mAMapTrackClient.stopGather(new AbsOnTrackLifecycleListener() {
            @Override
            public void onStopGatherCallback(int errorCode, String errorMsg) {
                super.onStopGatherCallback(errorCode, errorMsg);
                boolean result = errorCode == 2013;
                TrackerUtil.trackerHubble("map_track__stopGather", errorCode + "_" + errorMsg, 1d, null, bizModel);
                log("stopGather", "", "response :result = " + result + ", status = " + errorCode + ", message = " + errorMsg);
                if (listener != null) {
                    listener.callback(result, errorCode, errorMsg);
                }
                print("stopGather end .");
            }
        });
    }

    @Override
    public void queryDistance(MBDistanceRequest mbDistanceRequest, OnMBQueryDistanceListener listener) {
        print("queryDistance start .");
        mAMapTrackClient.queryDistance(MapUtils.parseDistanceRequest(mbDistanceRequest), new AbsOnMBTrackListener() {
            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                super.onDistanceCallback(distanceResponse);
                // With no listener, the result callback skips tracking and logging, as in
                // addTrack.
                if (listener == null) {
                    print("queryDistance end .");
                    return;
                }
                TrackerUtil.trackerHubble("map_track__queryDistance", distanceResponse.getErrorCode() + "_" + distanceResponse.getErrorMsg(), 1d, null, bizModel);
                log("queryDistance", JsonUtil.toJson(mbDistanceRequest), "response : result =  " + distanceResponse.isSuccess() + ", Distance = " + distanceResponse.getDistance() +
                        ", ErrorCode = " + distanceResponse.getErrorCode() + ", ErrorMsg = " + distanceResponse.getErrorMsg());
                if (distanceResponse.isSuccess()) {
                    listener.onQuerySuccess(distanceResponse.getDistance());
                } else {
                    listener.onQueryFail(distanceResponse.getErrorCode(), distanceResponse.getErrorMsg());
                }
                print("queryDistance end .");
            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {
                TrackerUtil.trackerHubble("map_track__queryDistance_onParamErrorCallback", paramErrorResponse.getErrorCode() + "_" + paramErrorResponse.getErrorMsg(), 1d, null, bizModel);
                // The log entry for this path has no Distance field, because the parameter-error
                // response carries only a success flag, a code and a message.
                log("queryDistance onParamErrorCallback", JsonUtil.toJson(mbDistanceRequest), "response : result =  " + paramErrorResponse.isSuccess() + ", ErrorCode = " + paramErrorResponse.getErrorCode() + ", ErrorMsg = " + paramErrorResponse.getErrorMsg());
                if (listener != null) {
                    listener.onQueryFail(paramErrorResponse.getErrorCode(), paramErrorResponse.getErrorMsg());
                }
                print("queryDistance end .");
            }
        });
    }

    @Override
    public void queryTerminal(MBQueryTerminalRequest mbQueryTerminalRequest, OnMBQueryTerminalListener listener) {
        print("queryTerminal start .");
        mAMapTrackClient.queryTerminal(MapUtils.parseQueryTerminalRequest(mbQueryTerminalRequest), new AbsOnMBTrackListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (listener == null) {
                    print("queryTerminal end .");
                    return;
                }
                TrackerUtil.trackerHubble("map_track__queryTerminal", queryTerminalResponse.getErrorCode() + "_" + queryTerminalResponse.getErrorMsg(), 1d, null, bizModel);
                log("queryTerminal", JsonUtil.toJson(mbQueryTerminalRequest), "response : result =  " + queryTerminalResponse.isSuccess() + ", response.getTid() = " + queryTerminalResponse.getTid() +
                        ", ErrorCode = " + queryTerminalResponse.getErrorCode() + ", ErrorMsg = " + queryTerminalResponse.getErrorMsg());
                // A fresh MBQueryTerminalResponse is built carrying only the success flag and the
                // terminal id, so no other field of the library response reaches the listener.
                if (queryTerminalResponse.isSuccess()) {
                    MBQueryTerminalResponse bizResponse = new MBQueryTerminalResponse();
                    bizResponse.setSuccess(true);
                    bizResponse.setTid(queryTerminalResponse.getTid());
                    listener.onQuerySuccess(bizResponse);
                } else {
                    listener.onQueryFail(queryTerminalResponse.getErrorCode(), queryTerminalResponse.getErrorMsg());
                }
                print("queryTerminal end .");
            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {
                // Parameter errors are still tracked and logged even when no listener was
                // supplied.
                TrackerUtil.trackerHubble("map_track__queryTerminal_onParamErrorCallback", paramErrorResponse.getErrorCode() + "_" + paramErrorResponse.getErrorMsg(), 1d, null, bizModel);
                log("queryTerminal onParamErrorCallback", JsonUtil.toJson(mbQueryTerminalRequest), "response : result =  " + paramErrorResponse.isSuccess() + ", ErrorCode = " + paramErrorResponse.getErrorCode() + ", ErrorMsg = " + paramErrorResponse.getErrorMsg());
                if (listener != null) {
                    listener.onQueryFail(paramErrorResponse.getErrorCode(), paramErrorResponse.getErrorMsg());
                }
                print("queryTerminal end .");
            }
        });
    }

    @Override
    public void addTerminal(MBAddTerminalRequest mbAddTerminalRequest, OnMBAddTerminalListener listener) {
        print("addTerminal start .");
        mAMapTrackClient.addTerminal(MapUtils.parseAddTerminalRequest(mbAddTerminalRequest), new AbsOnMBTrackListener() {
            @Override
            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                super.onCreateTerminalCallback(addTerminalResponse);
                // A null listener skips tracking and logging for the result callback only.
                if (listener == null) {
                    print("addTerminal end .");
                    return;
                }
                TrackerUtil.trackerHubble("map_track__addTerminal", addTerminalResponse.getErrorCode() + "_" + addTerminalResponse.getErrorMsg(), 1d, null, bizModel);
                log("addTerminal", JsonUtil.toJson(mbAddTerminalRequest), "response : result =  " + addTerminalResponse.isSuccess() + ", response.getTid() = " + addTerminalResponse.getTid() + ", ErrorCode = " + addTerminalResponse.getErrorCode() + ", ErrorMsg = " + addTerminalResponse.getErrorMsg());
                if (addTerminalResponse.isSuccess()) {
                    listener.onQuerySuccess(addTerminalResponse.getTid());
                } else {
                    listener.onQueryFail(addTerminalResponse.getErrorCode(), addTerminalResponse.getErrorMsg());
                }
                print("addTerminal end .");
            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {
                TrackerUtil.trackerHubble("map_track__addTerminal_onParamErrorCallback", paramErrorResponse.getErrorCode() + "_" + paramErrorResponse.getErrorMsg(), 1d, null, bizModel);
                log("addTerminal onParamErrorCallback", JsonUtil.toJson(mbAddTerminalRequest), "response : result =  " + paramErrorResponse.isSuccess() + ", ErrorCode = " + paramErrorResponse.getErrorCode() + ", ErrorMsg = " + paramErrorResponse.getErrorMsg());
                if (listener != null) {
                    listener.onQueryFail(paramErrorResponse.getErrorCode(), paramErrorResponse.getErrorMsg());
                }
                print("addTerminal end .");
            }
        });
    }

    @Override
    public void queryTerminalTrack(MBQueryTrackRequest mbQueryTrackRequest, OnMBQueryTerminalTrackListener listener) {
        print("queryTerminalTrack start .");
        mAMapTrackClient.queryTerminalTrack(MapUtils.parseQueryTrackRequest(mbQueryTrackRequest), new AbsOnMBTrackListener() {
            @Override
            public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
                super.onQueryTrackCallback(queryTrackResponse);
                // Returns before tracking and logging when there is no listener, as the other
                // query adapters do.
                if (listener == null) {
                    print("queryTerminalTrack end .");
                    return;
                }
                TrackerUtil.trackerHubble("map_track__queryTerminalTrack", queryTrackResponse.getErrorCode() + "_" + queryTrackResponse.getErrorMsg(), 1d, null, bizModel);
                log("queryTerminalTrack", JsonUtil.toJson(mbQueryTrackRequest), "response : result =  " + queryTrackResponse.isSuccess() + ", ErrorCode = " + queryTrackResponse.getErrorCode() + ", ErrorMsg = " + queryTrackResponse.getErrorMsg());
                if (queryTrackResponse.isSuccess()) {
                    listener.onQuerySuccess(MapUtils.paresMBQueryTrackResponse(queryTrackResponse));
                } else {
                    listener.onQueryFail(queryTrackResponse.getErrorCode(), queryTrackResponse.getErrorMsg());
                }
                print("queryTerminalTrack end .");
            }

            @Override
            public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {
                // As in the other operations, this event name adds a suffix to the operation's
                // base event name, so parameter errors can be counted apart from results.
                TrackerUtil.trackerHubble("map_track__queryTerminalTrack_onParamErrorCallback", paramErrorResponse.getErrorCode() + "_" + paramErrorResponse.getErrorMsg(), 1d, null, bizModel);
                log("queryTerminalTrack onParamErrorCallback", JsonUtil.toJson(mbQueryTrackRequest), "response : result =  " + paramErrorResponse.isSuccess() + ", ErrorCode = " + paramErrorResponse.getErrorCode() + ", ErrorMsg = " + paramErrorResponse.getErrorMsg());
                if (listener != null) {
                    listener.onQueryFail(paramErrorResponse.getErrorCode(), paramErrorResponse.getErrorMsg());
                }
                print("queryTerminalTrack end .");
            }
        });
    }

    @Override
    public void setApiKey(MBBizModel mbBizModel) {

    }

    /**
     * Static so that both constructors can call it before any instance field is assigned. It
     * writes at error level through Log.e whenever LOG_PRINT is on, whatever the message, and does
     * nothing otherwise.
     */
    private static void print(String message) {
        if (LOG_PRINT) {
            Log.e(TAG, " >>>>>>>>>> " + message);
        }
    }

}
