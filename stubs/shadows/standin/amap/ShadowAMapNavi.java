// Stand-in for AMap's native navigation engine: routes are straight legs through the caller's points, navigation replays them on the main Looper.
package standin.amap;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.enums.ReCalculateRouteType;
import com.amap.api.navi.enums.RoadClass;
import com.amap.api.navi.enums.RoadType;
import com.amap.api.navi.enums.TrafficStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.NaviPoi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

@Implements(value = AMapNavi.class, isInAndroidSdk = false)
public class ShadowAMapNavi {

    /** The engine numbers its routes from 12 (AMapNaviPathGroup.selectRouteWithIndex subtracts 12). */
    static final int FIRST_ROUTE_ID = 12;
    /** Speed of the straight legs, for allTime and for GPS navigation (km/h). */
    static final int ROUTE_SPEED_KMH = 60;

    private static final AtomicLong NATIVE_PTRS = new AtomicLong(0x5a000000L);

    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new ArrayList<>();
    private final Map<Integer, AMapNaviPath> naviPaths = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NaviSetting naviSetting;
    private AMapCarInfo carInfo;
    private Route lastRoute;
    private int selectedRouteId = -1;
    private Drive drive;
    private int emulatorSpeed = ROUTE_SPEED_KMH;
    private boolean gpsStarted;
    private boolean useExtraGPSData;
    private boolean useInnerVoice;

    /** A calculation request: its points, from start over the way points to the end. */
    private static final class Route {
        final List<NaviLatLng> points;
        final int strategy;

        Route(List<NaviLatLng> points, int strategy) {
            this.points = points;
            this.strategy = strategy;
        }
    }

    /** The engine without its native part; the settings work as they do on a device. */
    @Implementation
    protected void __constructor__(Context context) {
        // NaviSetting(Context, <engine control>): without an engine control its setters keep the values only.
        for (Constructor<?> constructor : NaviSetting.class.getConstructors()) {
            if (constructor.getParameterCount() == 2) {
                try {
                    naviSetting = (NaviSetting) constructor.newInstance(context, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        loadSdkResources(context);
        useJavaNaviView(context);
        // Initialisation always reports success, posted to the main Looper; the SDK's native
        // engine can instead end in onInitNaviFailure.
        post(AMapNaviListener::onInitNaviSuccess);
    }

    /**
     * AMapNaviView draws through a native view engine unless AMap's configuration server turns it off (its answer is
     * kept under eyrie_view_able); without the native part here, the answer is "off", so the view builds its Java map.
     */
    private static void useJavaNaviView(Context context) {
        try {
            Method put = Class.forName("com.amap.api.col.3nl.fz").getDeclaredMethod("a", Context.class, String.class, boolean.class);
            put.invoke(null, context, "eyrie_view_able", false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The engine's core loads the resource apk the SDK ships as the asset autonavi_Resource1_1_0.png into the SDK's
     * resource holder, where its views (DriveWayView...) take their images from. That core is native and isn't here, so
     * the apk is copied out of the app's assets and loaded into the same holder.
     */
    private static void loadSdkResources(Context context) {
        try {
            File apk = new File(context.getCacheDir(), "autonavi_Resource1_1_0.jar");
            try (InputStream in = context.getAssets().open("autonavi_Resource1_1_0.png")) {
                Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Class<?> resourcesUtil = Class.forName("com.amap.api.col.3nl.ib");
            Method load = resourcesUtil.getDeclaredMethod("a", Context.class, String.class);
            load.setAccessible(true);
            Field resources = resourcesUtil.getDeclaredField("j");
            resources.setAccessible(true);
            resources.set(null, load.invoke(null, context, apk.getPath()));
            Field loaded = resourcesUtil.getDeclaredField("m");
            loaded.setAccessible(true);
            loaded.setBoolean(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called by the SDK's static destroy(): navigation stops and the instance lets go of everything. */
    @Implementation
    protected void release() {
        stopDrive();
        if (naviSetting != null) {
            naviSetting.destroy();
        }
        listeners.clear();
        parallelRoadListeners.clear();
        naviPaths.clear();
    }

    @Implementation
    protected int strategyConvert(boolean congestion, boolean avoidHighSpeed, boolean cost, boolean highSpeed, boolean multipleRoute) {
        // The SDK's own conversion is plain Java in its core class; only the instance holding it is native.
        try {
            Method convert = Class.forName("com.amap.api.col.3nl.gl").getDeclaredMethod("a", boolean.class, boolean.class, boolean.class, boolean.class);
            convert.setAccessible(true);
            return (Integer) convert.invoke(null, congestion, avoidHighSpeed, cost, highSpeed);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Implementation
    protected NaviSetting getNaviSetting() {
        return naviSetting;
    }

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Implementation
    protected void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    @Implementation
    protected void addParallelRoadListener(ParallelRoadListener listener) {
        if (listener != null && !parallelRoadListeners.contains(listener)) {
            parallelRoadListeners.add(listener);
        }
    }

    @Implementation
    protected void removeParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.remove(listener);
    }

    // ---- route calculation ----

    @Implementation
    protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // Only the last point of the start and end lists is where the route begins and ends.
        NaviLatLng start = last(from);
        NaviLatLng end = last(to);
        return calculate(start, end, wayPoints, strategy, ReCalculateRouteType.ROUTE_TYPE_COMMON);
    }

    @Implementation
    protected boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // Without a start the route begins at the device's position.
        return calculate(ShadowAMapLocationClient.deviceNaviLatLng(), last(to), wayPoints, strategy, ReCalculateRouteType.ROUTE_TYPE_COMMON);
    }

    @Implementation
    protected boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        Object points = poiPoints(from, to, wayPoints);
        if (points instanceof Integer) {
            reportFailure((Integer) points, ReCalculateRouteType.ROUTE_TYPE_COMMON);
            return true;
        }
        return calculate((List<NaviLatLng>) points, strategy, ReCalculateRouteType.ROUTE_TYPE_COMMON);
    }

    @Implementation
    protected boolean reCalculateRoute(int strategy) {
        if (lastRoute == null) {
            return false;
        }
        int type = strategy == lastRoute.strategy ? ReCalculateRouteType.ROUTE_TYPE_MANUAL_REFRESH : ReCalculateRouteType.ROUTE_TYPE_CHANGE_STRATEGE;
        return calculate(lastRoute.points, strategy, type);
    }

    @Implementation
    protected boolean independentCalculateRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy, int transportType,
                                                AMapNaviIndependentRouteListener observer) {
        Object points = poiPoints(from, to, wayPoints);
        handler.post(() -> {
            if (observer == null) {
                return;
            }
            if (points instanceof Integer) {
                observer.onIndependentCalculateFail(failure((Integer) points, ReCalculateRouteType.ROUTE_TYPE_COMMON));
            } else {
                // Independent routes live in their group only; the engine's current routes stay as they are.
                NaviPath path = buildPath((List<NaviLatLng>) points, strategy, FIRST_ROUTE_ID);
                observer.onIndependentCalculateSuccess(new AMapNaviPathGroup(new NaviPath[]{path}, NATIVE_PTRS.incrementAndGet()));
            }
        });
        return true;
    }

    @Implementation
    protected void setCarInfo(AMapCarInfo carInfo) {
        // The car info is only stored and never read here, so plate or vehicle settings do not
        // change the route, as they can with the SDK's engine.
        this.carInfo = carInfo;
    }

    @Implementation
    protected boolean selectRouteId(int id) {
        if (!naviPaths.containsKey(id)) {
            return false;
        }
        selectedRouteId = id;
        return true;
    }

    @Implementation
    protected void selectMainPathID(long pathId) {
        for (Map.Entry<Integer, AMapNaviPath> entry : naviPaths.entrySet()) {
            if (entry.getValue().getPathid() == pathId) {
                selectedRouteId = entry.getKey();
            }
        }
    }

    @Implementation
    protected AMapNaviPath getNaviPath() {
        return naviPaths.get(selectedRouteId);
    }

    @Implementation
    protected HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(naviPaths);
    }

    @Implementation
    protected List<AMapTrafficStatus> getTrafficStatuses(int startPos, int distance) {
        // startPos and distance are ignored: every link status of the selected route comes back,
        // where the SDK gives those of the stretch asked for.
        AMapNaviPath path = getNaviPath();
        return path == null || path.getTrafficStatuses() == null ? new ArrayList<>() : new ArrayList<>(path.getTrafficStatuses());
    }

    private boolean calculate(NaviLatLng start, NaviLatLng end, List<NaviLatLng> wayPoints, int strategy, int calcRouteType) {
        if (start == null) {
            reportFailure(PathPlanningErrCode.ERROR_STARTPOINT, calcRouteType);
            return true;
        }
        if (end == null) {
            reportFailure(PathPlanningErrCode.ERROR_ENDPOINT, calcRouteType);
            return true;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(start);
        if (wayPoints != null) {
            for (NaviLatLng way : wayPoints) {
                if (way != null) {
                    points.add(way);
                }
            }
        }
        points.add(end);
        return calculate(points, strategy, calcRouteType);
    }

    private boolean calculate(List<NaviLatLng> points, int strategy, int calcRouteType) {
        lastRoute = new Route(points, strategy);
        handler.post(() -> {
            naviPaths.clear();
            // Always exactly one route, id FIRST_ROUTE_ID, whatever the strategy; the SDK's engine
            // can answer multi-route strategies with several routes.
            naviPaths.put(FIRST_ROUTE_ID, buildPath(points, strategy, FIRST_ROUTE_ID).amapNaviPath);
            selectedRouteId = FIRST_ROUTE_ID;
            int[] routeIds = {FIRST_ROUTE_ID};
            AMapCalcRouteResult result = new AMapCalcRouteResult();
            result.setCalcRouteType(calcRouteType);
            result.setRouteid(routeIds);
            deliverNow(listener -> {
                listener.onCalculateRouteSuccess(routeIds);
                listener.onCalculateRouteSuccess(result);
            });
        });
        return true;
    }

    /** The points of a NaviPoi request, or the error code when a point is missing (a null start means the device's position). */
    private static Object poiPoints(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints) {
        NaviLatLng start = from == null ? ShadowAMapLocationClient.deviceNaviLatLng() : toNaviLatLng(from.getCoordinate());
        if (start == null) {
            return PathPlanningErrCode.ERROR_STARTPOINT;
        }
        NaviLatLng end = to == null ? null : toNaviLatLng(to.getCoordinate());
        if (end == null) {
            return PathPlanningErrCode.ERROR_ENDPOINT;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(start);
        if (wayPoints != null) {
            for (NaviPoi way : wayPoints) {
                if (way == null) {
                    continue;
                }
                NaviLatLng point = toNaviLatLng(way.getCoordinate());
                if (point == null) {
                    return PathPlanningErrCode.ERROR_WAYPOINT;
                }
                points.add(point);
            }
        }
        points.add(end);
        return points;
    }

    private void reportFailure(int errorCode, int calcRouteType) {
        handler.post(() -> {
            AMapCalcRouteResult result = failure(errorCode, calcRouteType);
            deliverNow(listener -> {
                listener.onCalculateRouteFailure(errorCode);
                listener.onCalculateRouteFailure(result);
            });
        });
    }

    private static AMapCalcRouteResult failure(int errorCode, int calcRouteType) {
        AMapCalcRouteResult result = new AMapCalcRouteResult(errorCode);
        result.setCalcRouteType(calcRouteType);
        result.setErrorDescription(errorCode == PathPlanningErrCode.ERROR_STARTPOINT ? "ERROR_STARTPOINT"
                : errorCode == PathPlanningErrCode.ERROR_ENDPOINT ? "ERROR_ENDPOINT" : "ERROR_WAYPOINT");
        // Same wording as the SDK's own detail text.
        result.setErrorDetail("原始算路类型为：" + calcRouteType + " 原始引擎错误码为：" + errorCode + " 开平错误码为：" + errorCode);
        return result;
    }

    /** One step and one link per leg; lengths from AMapUtils.calculateLineDistance, times at ROUTE_SPEED_KMH. */
    private static NaviPath buildPath(List<NaviLatLng> points, int strategy, int routeId) {
        List<AMapNaviStep> steps = new ArrayList<>();
        List<AMapTrafficStatus> statuses = new ArrayList<>();
        int allLength = 0;
        int allTime = 0;
        double minLat = Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (NaviLatLng point : points) {
            minLat = Math.min(minLat, point.getLatitude());
            minLng = Math.min(minLng, point.getLongitude());
            maxLat = Math.max(maxLat, point.getLatitude());
            maxLng = Math.max(maxLng, point.getLongitude());
        }
        for (int i = 0; i + 1 < points.size(); i++) {
            NaviLatLng a = points.get(i);
            NaviLatLng b = points.get(i + 1);
            int length = legLength(a, b);
            // Times come from the fixed speed, not from road speeds or traffic as in the SDK: a
            // 1000 m leg gives round(1000 × 3.6 / 60) = 60 s.
            int time = Math.round(length * 3.6f / ROUTE_SPEED_KMH);
            List<NaviLatLng> coords = Arrays.asList(a, b);

            AMapNaviLink link = new AMapNaviLink();
            link.setCoords(coords);
            link.setLength(length);
            link.setTime(time);
            link.setRoadClass(RoadClass.COMMONWAY);
            link.setRoadType(RoadType.COMMON);
            // Every link is a plain common road with unknown traffic, unlike the SDK, which fills
            // in road class, road type and live traffic from its map data.
            link.setTrafficStatus(TrafficStatus.UNKNOWN);

            AMapNaviStep step = new AMapNaviStep();
            step.setCoords(coords);
            step.setLinks(new ArrayList<>(List.of(link)));
            step.setLength(length);
            step.setTime(time);
            step.setStartIndex(i);
            step.setEndIndex(i + 1);
            step.setIsArriveWayPoint(i + 2 < points.size());
            steps.add(step);

            AMapTrafficStatus status = new AMapTrafficStatus();
            status.setLinkIndex(i);
            status.setLength(length);
            status.setStatus(TrafficStatus.UNKNOWN);
            statuses.add(status);

            allLength += length;
            allTime += time;
        }
        NaviPath path = new NaviPath();
        path.setPathId(routeId);
        path.setStrategy(strategy);
        path.setAllLength(allLength);
        path.setAllTime(allTime);
        path.setStepsCount(steps.size());
        path.setListStep(steps);
        path.setList(new ArrayList<>(points));
        path.setStartPoint(points.get(0));
        path.setEndPoint(points.get(points.size() - 1));
        path.setWayPoint(new ArrayList<>(points.subList(1, points.size() - 1)));
        path.setTrafficStatus(statuses);
        // Tolls are always 0 here; the SDK reports the route's actual toll cost.
        path.setTollCost(0);
        path.setMinCoordForPath(new NaviLatLng(minLat, minLng));
        path.setMaxCoordForPath(new NaviLatLng(maxLat, maxLng));
        path.setBounds(new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng)));
        path.setCenter(new NaviLatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2));
        return path;
    }

    // ---- navigation ----

    @Implementation
    protected boolean startNavi(int type) {
        AMapNaviPath path = getNaviPath();
        if (path == null || (type != NaviType.GPS && type != NaviType.EMULATOR)) {
            return false;
        }
        startDrive(path, type);
        return true;
    }

    @Implementation
    protected boolean startNaviWithPath(int type, AMapNaviPathGroup pathGroup) {
        if (pathGroup == null || pathGroup.getMainPath() == null) {
            return false;
        }
        // The group's routes become the engine's routes, its main route the one driven.
        naviPaths.clear();
        for (int i = 0; i < pathGroup.getPathCount(); i++) {
            naviPaths.put(FIRST_ROUTE_ID + i, pathGroup.getPath(i));
        }
        selectedRouteId = FIRST_ROUTE_ID + pathGroup.getMainPathIndex();
        return startNavi(type);
    }

    @Implementation
    protected void pauseNavi() {
        if (drive != null && drive.pausedAt < 0) {
            handler.removeCallbacksAndMessages(drive);
            drive.pausedAt = SystemClock.uptimeMillis() - drive.startedAt;
        }
    }

    @Implementation
    protected void resumeNavi() {
        if (drive != null && drive.pausedAt >= 0) {
            drive.startedAt = SystemClock.uptimeMillis() - drive.pausedAt;
            drive.schedule(drive.pausedAt);
            drive.pausedAt = -1;
        }
    }

    @Implementation
    protected void stopNavi() {
        if (drive == null) {
            return;
        }
        stopDrive();
        post(listener -> {
            if (listener instanceof MyNaviListener) {
                ((MyNaviListener) listener).onStopNavi();
            }
        });
    }

    @Implementation
    protected void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    private void startDrive(AMapNaviPath path, int type) {
        stopDrive();
        if (type == NaviType.GPS) {
            gpsStarted = true;
        }
        drive = new Drive(path, type, type == NaviType.EMULATOR ? emulatorSpeed : ROUTE_SPEED_KMH);
        post(listener -> listener.onStartNavi(type));
        drive.startedAt = SystemClock.uptimeMillis();
        drive.schedule(-1);
    }

    private void stopDrive() {
        if (drive != null) {
            handler.removeCallbacksAndMessages(drive);
            drive = null;
        }
    }

    /** One navigation run: the vehicle passes the path's points at a fixed speed, reporting each point. */
    private final class Drive {
        final List<NaviLatLng> points;
        final long[] offsets;
        final int wayPointCount;
        final int type;
        final long pathId;
        long startedAt;
        long pausedAt = -1;

        Drive(AMapNaviPath path, int type, int speedKmh) {
            this.type = type;
            this.pathId = path.getPathid();
            this.points = path.getCoordList() == null ? new ArrayList<>() : new ArrayList<>(path.getCoordList());
            this.wayPointCount = path.getWayPoint() == null ? 0 : path.getWayPoint().size();
            this.offsets = new long[points.size()];
            float metresPerMs = Math.max(speedKmh, 1) / 3600f;
            for (int i = 1; i < points.size(); i++) {
                offsets[i] = offsets[i - 1] + Math.round(legLength(points.get(i - 1), points.get(i)) / metresPerMs);
            }
        }

        /** Posts the events that come after the given elapsed time. */
        void schedule(long after) {
            for (int i = 0; i < points.size(); i++) {
                if (offsets[i] <= after) {
                    continue;
                }
                final int index = i;
                handler.postAtTime(() -> reach(index), this, startedAt + offsets[i]);
            }
        }

        /** The guidance at a point: the leg ahead, the rest of the path; legs have no road names, the next is the way point or the destination. */
        private NaviInfo naviInfo(int index) {
            int pathRetain = 0;
            for (int i = index; i + 1 < points.size(); i++) {
                pathRetain += legLength(points.get(i), points.get(i + 1));
            }
            boolean lastLeg = index + 2 == points.size();
            NaviInfo naviInfo = new NaviInfo();
            naviInfo.setPathId(pathId);
            naviInfo.setNaviType(type);
            naviInfo.setCurStep(index);
            naviInfo.setCurPoint(index);
            naviInfo.setCurStepRetainDistance(legLength(points.get(index), points.get(index + 1)));
            naviInfo.setCurStepRetainTime(Math.round((offsets[index + 1] - offsets[index]) / 1000f));
            naviInfo.setPathRetainDistance(pathRetain);
            naviInfo.setPathRetainTime(Math.round((offsets[points.size() - 1] - offsets[index]) / 1000f));
            naviInfo.setIconType(lastLeg ? IconType.ARRIVED_DESTINATION : IconType.ARRIVED_WAYPOINT);
            naviInfo.setNextRoadName(lastLeg ? "目的地" : "途经点");
            return naviInfo;
        }

        private void reach(int index) {
            AMapNaviLocation location = new AMapNaviLocation();
            location.setCoord(points.get(index));
            location.setTime(System.currentTimeMillis());
            location.setSpeed(index + 1 < points.size() ? (float) legLength(points.get(index), points.get(index + 1)) * 3600f
                    / Math.max(offsets[index + 1] - offsets[index], 1) : 0f);
            location.setCurPointIndex(index);
            location.setCurStepIndex(Math.max(0, Math.min(index, points.size() - 2)));
            location.setMatchStatus(1);
            deliverNow(listener -> listener.onLocationChange(location));
            if (index + 1 < points.size()) {
                NaviInfo naviInfo = naviInfo(index);
                deliverNow(listener -> listener.onNaviInfoUpdate(naviInfo));
            }
            if (index > 0 && index <= wayPointCount) {
                deliverNow(listener -> listener.onArrivedWayPoint(index - 1));
            }
            if (index == points.size() - 1 && drive == this) {
                drive = null;
                deliverNow(AMapNaviListener::onArriveDestination);
                if (type == NaviType.EMULATOR) {
                    deliverNow(AMapNaviListener::onEndEmulatorNavi);
                }
            }
        }
    }

    // ---- plain settings and no-ops ----

    @Implementation
    protected boolean readNaviInfo() {
        return drive != null;
    }

    @Implementation
    protected boolean readTrafficInfo(int time) {
        return drive != null;
    }

    @Implementation
    protected void refreshNaviInfo() {
    }

    @Implementation
    protected boolean startGPS() {
        gpsStarted = true;
        return true;
    }

    @Implementation
    protected boolean stopGPS() {
        gpsStarted = false;
        return true;
    }

    @Implementation
    protected boolean isGpsReady() {
        return gpsStarted;
    }

    /**
     * Empty: no cruise mode starts and no cruise callbacks follow, whereas the SDK starts its
     * aimless (cruise) mode here.
     */
    @Implementation
    protected void startAimlessMode(int mode) {
    }

    @Implementation
    protected void stopAimlessMode() {
    }

    /**
     * The mode is ignored and true returned; the SDK changes how much guidance it announces.
     */
    @Implementation
    protected boolean setBroadcastMode(int mode) {
        return true;
    }

    /**
     * Empty: no switch happens and no ParallelRoadListener is told, unlike the SDK's engine.
     */
    @Implementation
    protected void switchParallelRoad(int parallelType) {
    }

    @Implementation
    protected boolean getIsUseExtraGPSData() {
        return useExtraGPSData;
    }

    @Implementation
    protected void setIsUseExtraGPSData(boolean use) {
        useExtraGPSData = use;
    }

    /**
     * The fix is dropped: a drive only follows its own timer, whereas the SDK, with extra GPS data
     * turned on, navigates from the fixes fed in here.
     */
    @Implementation
    protected void setExtraGPSData(int type, Location location) {
    }

    @Implementation
    protected void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    @Implementation
    protected void setUseInnerVoice(boolean use, boolean isCallBackText) {
        useInnerVoice = use;
    }

    @Implementation
    protected boolean getIsUseInnerVoice() {
        return useInnerVoice;
    }

    /**
     * Ignored, as only one route ever exists here; the SDK turns on navigation with alternative
     * routes.
     */
    @Implementation
    protected void setMultipleRouteNaviMode(boolean multipleRoute) {
    }

    @Implementation
    protected void startSpeak() {
    }

    @Implementation
    protected void stopSpeak() {
    }

    /**
     * Nothing is spoken; non-empty text just reports true, where the SDK plays it through its
     * voice.
     */
    @Implementation
    protected boolean playTTS(String text, boolean forcePlay) {
        return text != null && !text.isEmpty();
    }

    // ---- helpers ----

    /** Posts a callback to the listeners registered when it runs, as the SDK's handler does. */
    private void post(Consumer<AMapNaviListener> event) {
        handler.post(() -> deliverNow(event));
    }

    private void deliverNow(Consumer<AMapNaviListener> event) {
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            event.accept(listener);
        }
    }

    private static int legLength(NaviLatLng a, NaviLatLng b) {
        return Math.round(AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude())));
    }

    private static NaviLatLng last(List<NaviLatLng> points) {
        if (points == null) {
            return null;
        }
        for (int i = points.size() - 1; i >= 0; i--) {
            if (points.get(i) != null) {
                return points.get(i);
            }
        }
        return null;
    }

    private static NaviLatLng toNaviLatLng(LatLng latLng) {
        return latLng == null ? null : new NaviLatLng(latLng.latitude, latLng.longitude);
    }
}
