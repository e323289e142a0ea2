// Stand-in for the AMap track SDK (com.amap.api.track, not served): a small in-memory track service written from the plug-in's callers.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.entity.TrackPoint;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.BaseResponse;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Terminals and tracks live in one process-wide store, per service id. Nothing is located here:
 * points enter a track only through {@link #addPoint}. Every result is posted to the main Looper,
 * as the SDK answers asynchronously. Codes are the SDK's documented ones (10000 success).
 */
public class AMapTrackClient {

    // lifecycle codes
    public static final int START_TRACK_SUCCESS = 2005;
    public static final int START_TRACK_ALREADY_STARTED = 2007;
    public static final int START_GATHER_TRACK_NOT_STARTED = 2008;
    public static final int START_GATHER_ALREADY_STARTED = 2009;
    public static final int START_GATHER_SUCCESS = 2010;
    public static final int STOP_TRACK_NOT_STARTED = 2011;
    public static final int STOP_GATHER_NOT_STARTED = 2012;
    public static final int STOP_GATHER_SUCCESS = 2013;
    public static final int STOP_TRACK_SUCCESS = 2014;
    public static final int TRACK_PARAM_NULL = 2018;
    public static final int ILLEGAL_SID = 2019;
    public static final int ILLEGAL_TERMINAL = 2020;
    // query codes
    public static final int PARAM_ERROR = 3001;
    public static final int REQUEST_NULL = 3004;
    public static final int TERMINAL_EXISTS = 20009;
    public static final int TRACK_NOT_EXIST = 20010;
    public static final int TERMINAL_NOT_EXIST = 20051;

    private static final class Terminal {
        final long tid;
        final String name;
        final Map<Long, List<Point>> tracks = new LinkedHashMap<>();

        Terminal(long tid, String name) {
            this.tid = tid;
            this.name = name;
        }
    }

    /** sid -> tid -> terminal */
    private static final Map<Long, Map<Long, Terminal>> SERVICES = new HashMap<>();
    private static long sNextTid = 1;
    private static long sNextTrid = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int gatherInterval;
    private int packInterval;
    private int cacheSize;
    private int locationMode;
    private long trackId;
    private TrackParam started;
    private boolean gathering;

    /**
     * The context is ignored in this stub; the AMap SDK uses it to bind its track service.
     */
    public AMapTrackClient(Context context) {
    }

    /**
     * Test hook standing in for the location device: appends a point to track trid of terminal tid
     * in service sid. Returns false when that terminal or track does not exist.
     */
    public static boolean addPoint(long sid, long tid, long trid, Point point) {
        synchronized (SERVICES) {
            Terminal terminal = terminal(sid, tid);
            List<Point> points = terminal == null ? null : terminal.tracks.get(trid);
            if (points == null || point == null) {
                return false;
            }
            int i = points.size();
            while (i > 0 && points.get(i - 1).getTime() > point.getTime()) {
                i--;
            }
            points.add(i, point);
            return true;
        }
    }

    /**
     * This stub only stores these values and never reads them, because it locates nothing. In the
     * AMap SDK they set how often points are gathered and packed for upload.
     */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    /**
     * Only stored in this stub. Nothing is cached or uploaded, so the size has no effect.
     */
    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    /**
     * Only stored in this stub. No positioning runs, so the mode changes nothing.
     */
    public void setLocationMode(int locationMode) {
        this.locationMode = locationMode;
    }

    /**
     * This stub only stores the id, and startTrack may overwrite it. No point is tagged with it,
     * because points enter tracks only through addPoint.
     */
    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    /**
     * This stub binds no service, so onBindServiceCallback is never called. In the AMap SDK that
     * callback reports the service binding. Here a start checks only that the terminal exists in
     * the in-memory store.
     */
    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        int code;
        String msg;
        if (param == null) {
            code = TRACK_PARAM_NULL;
            msg = "TrackParam is null";
        } else if (param.getSid() <= 0) {
            code = ILLEGAL_SID;
            msg = "illegal service id";
        } else if (param.getTid() <= 0 || findTerminal(param.getSid(), param.getTid()) == null) {
            code = ILLEGAL_TERMINAL;
            msg = "illegal terminal";
        } else if (started != null) {
            code = START_TRACK_ALREADY_STARTED;
            msg = "track already started";
        } else {
            started = param;
            if (param.getTrackId() > 0) {
                trackId = param.getTrackId();
            }
            code = START_TRACK_SUCCESS;
            msg = "track started";
        }
        final int c = code;
        final String m = msg;
        post(() -> listener.onStartTrackCallback(c, m), listener);
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        int code;
        String msg;
        if (param == null) {
            code = TRACK_PARAM_NULL;
            msg = "TrackParam is null";
        } else if (started == null) {
            code = STOP_TRACK_NOT_STARTED;
            msg = "track not started";
        } else {
            started = null;
            gathering = false;
            code = STOP_TRACK_SUCCESS;
            msg = "track stopped";
        }
        final int c = code;
        final String m = msg;
        post(() -> listener.onStopTrackCallback(c, m), listener);
    }

    /**
     * This stub only sets a flag. No location is gathered or uploaded, unlike the AMap SDK, where
     * gathering fills the started track with device points.
     */
    public void startGather(OnTrackLifecycleListener listener) {
        int code;
        String msg;
        if (started == null) {
            code = START_GATHER_TRACK_NOT_STARTED;
            msg = "gather failed, track not started";
        } else if (gathering) {
            code = START_GATHER_ALREADY_STARTED;
            msg = "gather already started";
        } else {
            gathering = true;
            code = START_GATHER_SUCCESS;
            msg = "gather started";
        }
        final int c = code;
        final String m = msg;
        post(() -> listener.onStartGatherCallback(c, m), listener);
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        int code;
        String msg;
        if (!gathering) {
            code = STOP_GATHER_NOT_STARTED;
            msg = "gather not started";
        } else {
            gathering = false;
            code = STOP_GATHER_SUCCESS;
            msg = "gather stopped";
        }
        final int c = code;
        final String m = msg;
        post(() -> listener.onStopGatherCallback(c, m), listener);
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        ParamErrorResponse error = request == null ? nullRequest()
                : checkSid(request.getSid(), request.getTerminalName());
        if (error != null) {
            post(() -> listener.onParamErrorCallback(error), listener);
            return;
        }
        AddTerminalResponse response;
        synchronized (SERVICES) {
            Map<Long, Terminal> terminals = SERVICES.get(request.getSid());
            if (terminals == null) {
                terminals = new LinkedHashMap<>();
                SERVICES.put(request.getSid(), terminals);
            }
            if (byName(terminals, request.getTerminalName()) != null) {
                response = new AddTerminalResponse(TERMINAL_EXISTS, "terminal already exists", 0);
            } else {
                Terminal terminal = new Terminal(sNextTid++, request.getTerminalName());
                terminals.put(terminal.tid, terminal);
                response = new AddTerminalResponse(BaseResponse.SUCCESS, "success", terminal.tid);
            }
        }
        post(() -> listener.onCreateTerminalCallback(response), listener);
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        ParamErrorResponse error = request == null ? nullRequest()
                : checkSid(request.getSid(), request.getTerminal());
        if (error != null) {
            post(() -> listener.onParamErrorCallback(error), listener);
            return;
        }
        Terminal terminal;
        synchronized (SERVICES) {
            terminal = byName(SERVICES.get(request.getSid()), request.getTerminal());
        }
        QueryTerminalResponse response = new QueryTerminalResponse(BaseResponse.SUCCESS, "success",
                terminal == null ? 0 : terminal.tid, terminal != null);
        post(() -> listener.onQueryTerminalCallback(response), listener);
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        ParamErrorResponse error = request == null ? nullRequest()
                : checkIds(request.getSid(), request.getTid(), 0, 0);
        if (error != null) {
            post(() -> listener.onParamErrorCallback(error), listener);
            return;
        }
        AddTrackResponse response;
        synchronized (SERVICES) {
            Terminal terminal = terminal(request.getSid(), request.getTid());
            if (terminal == null) {
                response = new AddTrackResponse(TERMINAL_NOT_EXIST, "terminal does not exist", 0);
            } else {
                long trid = sNextTrid++;
                terminal.tracks.put(trid, new ArrayList<>());
                response = new AddTrackResponse(BaseResponse.SUCCESS, "success", trid);
            }
        }
        post(() -> listener.onAddTrackCallback(response), listener);
    }

    /**
     * Sums the great-circle distances between the successive points of each track (the given trid,
     * or every track of the terminal when trid <= 0) whose time lies in [startTime, endTime].
     */
    public void queryDistance(DistanceRequest request, OnTrackListener listener) {
        ParamErrorResponse error = request == null ? nullRequest()
                : checkIds(request.getSid(), request.getTid(), request.getStartTime(), request.getEndTime());
        if (error != null) {
            post(() -> listener.onParamErrorCallback(error), listener);
            return;
        }
        DistanceResponse response;
        synchronized (SERVICES) {
            List<Track> tracks = new ArrayList<>();
            BaseResponse failure = collect(request.getSid(), request.getTid(), request.getTrid(),
                    request.getStartTime(), request.getEndTime(), false, tracks);
            if (failure != null) {
                response = new DistanceResponse(failure.getErrorCode(), failure.getErrorMsg(), 0);
            } else {
                double distance = 0;
                for (Track track : tracks) {
                    distance += track.getDistance();
                }
                response = new DistanceResponse(BaseResponse.SUCCESS, "success", distance);
            }
        }
        post(() -> listener.onDistanceCallback(response), listener);
    }

    /**
     * Answers the terminal's tracks (the given trid, or all when trid <= 0) that have points in
     * [startTime, endTime], each with those points only.
     */
    public void queryTerminalTrack(QueryTrackRequest request, OnTrackListener listener) {
        ParamErrorResponse error = request == null ? nullRequest()
                : checkIds(request.getSid(), request.getTid(), request.getStartTime(), request.getEndTime());
        if (error != null) {
            post(() -> listener.onParamErrorCallback(error), listener);
            return;
        }
        QueryTrackResponse response;
        synchronized (SERVICES) {
            List<Track> tracks = new ArrayList<>();
            BaseResponse failure = collect(request.getSid(), request.getTid(), request.getTrid(),
                    request.getStartTime(), request.getEndTime(), request.getIspoints() != 0, tracks);
            response = failure != null ? new QueryTrackResponse(failure.getErrorCode(), failure.getErrorMsg(), null)
                    : new QueryTrackResponse(BaseResponse.SUCCESS, "success", tracks);
        }
        post(() -> listener.onQueryTrackCallback(response), listener);
    }

    /**
     * Fills out with the matching tracks; returns the failure, or null when the terminal (and the
     * given track) exist. Caller holds the SERVICES lock.
     */
    private static BaseResponse collect(long sid, long tid, long trid, long start, long end, boolean withPoints,
                                        List<Track> out) {
        Terminal terminal = terminal(sid, tid);
        if (terminal == null) {
            return new BaseResponse(TERMINAL_NOT_EXIST, "terminal does not exist");
        }
        if (trid > 0 && !terminal.tracks.containsKey(trid)) {
            return new BaseResponse(TRACK_NOT_EXIST, "track does not exist");
        }
        for (Map.Entry<Long, List<Point>> entry : terminal.tracks.entrySet()) {
            if (trid > 0 && entry.getKey() != trid) {
                continue;
            }
            ArrayList<Point> points = new ArrayList<>();
            for (Point point : entry.getValue()) {
                if (point.getTime() >= start && point.getTime() <= end) {
                    points.add(point);
                }
            }
            if (points.isEmpty()) {
                continue;
            }
            double distance = 0;
            for (int i = 1; i < points.size(); i++) {
                Point a = points.get(i - 1);
                Point b = points.get(i);
                distance += AMapUtils.calculateLineDistance(new LatLng(a.getLat(), a.getLng()),
                        new LatLng(b.getLat(), b.getLng()));
            }
            Point first = points.get(0);
            Point last = points.get(points.size() - 1);
            out.add(new Track(entry.getKey(), points.size(), distance, last.getTime() - first.getTime(),
                    new TrackPoint(first), new TrackPoint(last), withPoints ? points : new ArrayList<>()));
        }
        return null;
    }

    private static Terminal terminal(long sid, long tid) {
        Map<Long, Terminal> terminals = SERVICES.get(sid);
        return terminals == null ? null : terminals.get(tid);
    }

    private static Terminal findTerminal(long sid, long tid) {
        synchronized (SERVICES) {
            return terminal(sid, tid);
        }
    }

    private static Terminal byName(Map<Long, Terminal> terminals, String name) {
        if (terminals != null) {
            for (Terminal terminal : terminals.values()) {
                if (terminal.name.equals(name)) {
                    return terminal;
                }
            }
        }
        return null;
    }

    private static ParamErrorResponse nullRequest() {
        return new ParamErrorResponse(REQUEST_NULL, "request is null");
    }

    private static ParamErrorResponse checkSid(long sid, String name) {
        if (sid <= 0) {
            return new ParamErrorResponse(PARAM_ERROR, "illegal sid: " + sid);
        }
        if (name == null || name.isEmpty()) {
            return new ParamErrorResponse(PARAM_ERROR, "empty terminal name");
        }
        return null;
    }

    private static ParamErrorResponse checkIds(long sid, long tid, long start, long end) {
        if (sid <= 0) {
            return new ParamErrorResponse(PARAM_ERROR, "illegal sid: " + sid);
        }
        if (tid <= 0) {
            return new ParamErrorResponse(PARAM_ERROR, "illegal tid: " + tid);
        }
        if (start < 0 || end < start) {
            return new ParamErrorResponse(PARAM_ERROR, "illegal time range: " + start + "-" + end);
        }
        return null;
    }

    /**
     * Delivers on the main thread later, as the SDK does; a null listener gets nothing.
     */
    private void post(Runnable callback, Object listener) {
        if (listener != null) {
            mainHandler.post(callback);
        }
    }
}
