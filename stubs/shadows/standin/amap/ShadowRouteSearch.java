// Stand-in for AMap's search server: RouteSearch answers drive, truck, ride, walk and drive-plan routes as straight legs from -> via points -> to.
package standin.amap;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DrivePlanPath;
import com.amap.api.services.route.DrivePlanStep;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchCity;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.TimeInfo;
import com.amap.api.services.route.TimeInfosElement;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One path per search with one step per leg (the step's polyline is the leg's two points).
 * Distances are AMapUtils.calculateLineDistance, durations the distance at a fixed speed per
 * mode, tolls 0. Each result carries its query. As the SDK: a missing query, from or to gives
 * (null, 1901); a point outside China gives (null, 3000).
 */
@Implements(value = RouteSearch.class, isInAndroidSdk = false)
public class ShadowRouteSearch {

    static final float DRIVE_KMH = 60f;
    static final float TRUCK_KMH = 50f;
    static final float RIDE_KMH = 15f;
    static final float WALK_KMH = 5f;

    private RouteSearch.OnRouteSearchListener routeListener;
    private RouteSearch.OnTruckRouteSearchListener truckListener;
    private RouteSearch.OnRoutePlanSearchListener planListener;

    @Implementation
    protected void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener) {
        this.routeListener = listener;
    }

    @Implementation
    protected void setOnTruckRouteSearchListener(RouteSearch.OnTruckRouteSearchListener listener) {
        this.truckListener = listener;
    }

    @Implementation
    protected void setOnRoutePlanSearchListener(RouteSearch.OnRoutePlanSearchListener listener) {
        this.planListener = listener;
    }

    @Implementation
    protected void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
        SearchServer.answer(() -> drive(query), (answer, rCode) -> {
            if (routeListener != null) {
                routeListener.onDriveRouteSearched(answer, rCode);
            }
        });
    }

    @Implementation
    protected void calculateTruckRouteAsyn(RouteSearch.TruckRouteQuery query) {
        SearchServer.answer(() -> truck(query), (answer, rCode) -> {
            if (truckListener != null) {
                truckListener.onTruckRouteSearched(answer, rCode);
            }
        });
    }

    @Implementation
    protected void calculateRideRouteAsyn(RouteSearch.RideRouteQuery query) {
        SearchServer.answer(() -> ride(query), (answer, rCode) -> {
            if (routeListener != null) {
                routeListener.onRideRouteSearched(answer, rCode);
            }
        });
    }

    @Implementation
    protected void calculateWalkRouteAsyn(RouteSearch.WalkRouteQuery query) {
        SearchServer.answer(() -> walk(query), (answer, rCode) -> {
            if (routeListener != null) {
                routeListener.onWalkRouteSearched(answer, rCode);
            }
        });
    }

    @Implementation
    protected void calculateDrivePlanAsyn(RouteSearch.DrivePlanQuery query) {
        SearchServer.answer(() -> drivePlan(query), (answer, rCode) -> {
            if (planListener != null) {
                planListener.onDriveRoutePlanSearched(answer, rCode);
            }
        });
    }

    /** One straight leg between two consecutive route points. */
    private static final class Leg {
        final LatLonPoint from;
        final LatLonPoint to;
        final float meters;
        final long seconds;

        Leg(LatLonPoint from, LatLonPoint to, float kmh) {
            this.from = from;
            this.to = to;
            this.meters = SearchServer.distance(from, to);
            this.seconds = Math.round(meters / (kmh / 3.6f));
        }

        List<LatLonPoint> polyline() {
            return new ArrayList<>(Arrays.asList(from, to));
        }
    }

    /** from, the via points in order, to; checked as the SDK and the service check them. */
    private static List<LatLonPoint> routePoints(Object query, RouteSearch.FromAndTo fromAndTo,
                                                 List<LatLonPoint> via) throws AMapException {
        if (query == null || fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<LatLonPoint> points = new ArrayList<>();
        points.add(fromAndTo.getFrom());
        if (via != null) {
            for (LatLonPoint p : via) {
                if (p != null) {
                    points.add(p);
                }
            }
        }
        points.add(fromAndTo.getTo());
        for (LatLonPoint p : points) {
            if (!SearchServer.inChina(p)) {
                throw new AMapException(AMapException.AMAP_ROUTE_OUT_OF_SERVICE);
            }
        }
        return points;
    }

    private static List<Leg> legs(List<LatLonPoint> points, float kmh) {
        List<Leg> legs = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            legs.add(new Leg(points.get(i - 1), points.get(i), kmh));
        }
        return legs;
    }

    private static float meters(List<Leg> legs) {
        float sum = 0f;
        for (Leg leg : legs) {
            sum += leg.meters;
        }
        return sum;
    }

    private static long seconds(List<Leg> legs) {
        long sum = 0L;
        for (Leg leg : legs) {
            sum += leg.seconds;
        }
        return sum;
    }

    private static DriveRouteResult drive(RouteSearch.DriveRouteQuery query) throws AMapException {
        List<LatLonPoint> points = routePoints(query, query == null ? null : query.getFromAndTo(),
                query == null ? null : query.getPassedByPoints());
        List<Leg> legs = legs(points, DRIVE_KMH);
        List<DriveStep> steps = new ArrayList<>();
        for (Leg leg : legs) {
            DriveStep step = new DriveStep();
            // The real service fills the instruction, orientation, road and action texts with
            // turn-by-turn guidance, but here every text field of a step is empty.
            step.setInstruction("");
            step.setOrientation("");
            step.setRoad("");
            step.setAction("");
            step.setAssistantAction("");
            step.setTollRoad("");
            step.setDistance(leg.meters);
            step.setDuration(leg.seconds);
            step.setTolls(0f);
            step.setTollDistance(0f);
            step.setPolyline(leg.polyline());
            step.setRouteSearchCityList(new ArrayList<RouteSearchCity>());
            // The traffic-status segments and the cities a step passes through are always empty
            // lists here, while the real service can return them for each step.
            step.setTMCs(new ArrayList<TMC>());
            steps.add(step);
        }
        DrivePath path = new DrivePath();
        path.setDistance(meters(legs));
        path.setDuration(seconds(legs));
        path.setPolyline(points);
        path.setSteps(steps);
        path.setStrategy("");
        path.setTolls(0f);
        path.setTollDistance(0f);
        // Traffic lights and restriction are fixed at 0 here, while the real service counts the
        // lights along the route and reports restriction details.
        path.setTotalTrafficlights(0);
        path.setRestriction(0);
        DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(points.get(0));
        result.setTargetPos(points.get(points.size() - 1));
        result.setDriveQuery(query);
        // The taxi fare is always 0 here, while a real drive result carries the service's taxi
        // cost estimate.
        result.setTaxiCost(0f);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        return result;
    }

    private static TruckRouteRestult truck(RouteSearch.TruckRouteQuery query) throws AMapException {
        List<LatLonPoint> points = routePoints(query, query == null ? null : query.getFromAndTo(),
                query == null ? null : query.getPassedByPoints());
        List<Leg> legs = legs(points, TRUCK_KMH);
        List<TruckStep> steps = new ArrayList<>();
        for (Leg leg : legs) {
            TruckStep step = new TruckStep();
            step.setInstruction("");
            step.setOrientation("");
            step.setRoad("");
            step.setAction("");
            step.setAssistantAction("");
            step.setTollRoad("");
            step.setDistance(leg.meters);
            step.setDuration(leg.seconds);
            step.setTolls(0f);
            step.setTollDistance(0f);
            step.setPolyline(leg.polyline());
            step.setRouteSearchCityList(new ArrayList<RouteSearchCity>());
            step.setTMCs(new ArrayList<TMC>());
            steps.add(step);
        }
        TruckPath path = new TruckPath();
        path.setDistance(meters(legs));
        path.setDuration(seconds(legs));
        path.setSteps(steps);
        path.setStrategy("");
        path.setTolls(0f);
        path.setTollDistance(0f);
        path.setTotalTrafficlights(0);
        path.setRestriction(0);
        TruckRouteRestult result = new TruckRouteRestult();
        result.setStartPos(points.get(0));
        result.setTargetPos(points.get(points.size() - 1));
        result.setTruckQuery(query);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        return result;
    }

    private static RideRouteResult ride(RouteSearch.RideRouteQuery query) throws AMapException {
        List<LatLonPoint> points = routePoints(query, query == null ? null : query.getFromAndTo(), null);
        List<Leg> legs = legs(points, RIDE_KMH);
        List<RideStep> steps = new ArrayList<>();
        for (Leg leg : legs) {
            RideStep step = new RideStep();
            step.setInstruction("");
            step.setOrientation("");
            step.setRoad("");
            step.setAction("");
            step.setAssistantAction("");
            step.setDistance(leg.meters);
            step.setDuration(leg.seconds);
            step.setPolyline(leg.polyline());
            steps.add(step);
        }
        RidePath path = new RidePath();
        path.setDistance(meters(legs));
        path.setDuration(seconds(legs));
        path.setPolyline(points);
        path.setSteps(steps);
        RideRouteResult result = new RideRouteResult();
        result.setStartPos(points.get(0));
        result.setTargetPos(points.get(points.size() - 1));
        result.setRideQuery(query);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        return result;
    }

    private static WalkRouteResult walk(RouteSearch.WalkRouteQuery query) throws AMapException {
        List<LatLonPoint> points = routePoints(query, query == null ? null : query.getFromAndTo(), null);
        List<Leg> legs = legs(points, WALK_KMH);
        List<WalkStep> steps = new ArrayList<>();
        for (Leg leg : legs) {
            WalkStep step = new WalkStep();
            step.setInstruction("");
            step.setOrientation("");
            step.setRoad("");
            step.setAction("");
            step.setAssistantAction("");
            step.setDistance(leg.meters);
            step.setDuration(leg.seconds);
            step.setPolyline(leg.polyline());
            steps.add(step);
        }
        WalkPath path = new WalkPath();
        path.setDistance(meters(legs));
        path.setDuration(seconds(legs));
        path.setPolyline(points);
        path.setSteps(steps);
        WalkRouteResult result = new WalkRouteResult();
        result.setStartPos(points.get(0));
        result.setTargetPos(points.get(points.size() - 1));
        result.setWalkQuery(query);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        return result;
    }

    /** One path, and one time info per requested departure (firstTime + i * interval) with its duration. */
    private static DriveRoutePlanResult drivePlan(RouteSearch.DrivePlanQuery query) throws AMapException {
        List<LatLonPoint> points = routePoints(query, query == null ? null : query.getFromAndTo(), null);
        List<Leg> legs = legs(points, DRIVE_KMH);
        List<DrivePlanStep> steps = new ArrayList<>();
        for (Leg leg : legs) {
            DrivePlanStep step = new DrivePlanStep();
            step.setRoad("");
            step.setAdCode("");
            step.setDistance(leg.meters);
            // No step is ever marked as a toll road here, whatever the route.
            step.setToll(false);
            step.setPolyline(leg.polyline());
            steps.add(step);
        }
        DrivePlanPath path = new DrivePlanPath();
        path.setDistance(meters(legs));
        path.setTrafficLights(0);
        path.setSteps(steps);
        List<TimeInfo> timeInfos = new ArrayList<>();
        for (int i = 0; i < query.getCount(); i++) {
            TimeInfosElement element = new TimeInfosElement();
            element.setPathindex(0);
            // Every departure time gets the same duration, while the real service predicts a
            // separate duration for each departure time from expected traffic.
            element.setDuration(seconds(legs));
            element.setTolls(0f);
            element.setRestriction(0);
            element.setTMCs(new ArrayList<TMC>());
            TimeInfo timeInfo = new TimeInfo();
            timeInfo.setStartTime(query.getFirstTime() + (long) i * query.getInterval());
            timeInfo.setElements(new ArrayList<>(Collections.singletonList(element)));
            timeInfos.add(timeInfo);
        }
        DriveRoutePlanResult result = new DriveRoutePlanResult();
        result.setStartPos(points.get(0));
        result.setTargetPos(points.get(points.size() - 1));
        result.setDrivePlanQuery(query);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        result.setTimeInfos(timeInfos);
        return result;
    }
}
