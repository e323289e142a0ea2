/*
 * Query beans and result callbacks for route searches. A caller puts start and end points into a
 * FromAndTo, wraps it in one of the mode-specific query classes, and gets the answer through the
 * matching listener. Every query class is a plain mutable holder with no validation. Any field
 * left unset keeps the Java default: null for references, 0 for int and float. The queries store
 * the FromAndTo and point lists they are given by reference. If several queries share one
 * FromAndTo, changing it through a setter changes all of them.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRoutePlanResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBRideRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBWalkRouteResult;

import java.util.List;

// Route search (drive, truck, ride, walk, drive plan): its listeners and query beans.
public interface IRouteSearch {
    MBBizModel getBizModel();

    /**
     * Every listener here takes the result, a message string and an int code in that order; the
     * geocode listener has no message parameter.
     */
    interface OnDriveRouteSearchListener {
        void onDriveRouteSearched(MBDriveRouteResult result, String msg, int rCode);
    }

    interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(MBTruckRouteResult result, String msg, int rCode);
    }

    interface OnRideRouteSearchListener {
        void onRideRouteSearched(MBRideRouteResult result, String msg, int rCode);
    }

    interface OnDrivePlanSearchListener {
        void onDrivePlanSearched(MBDriveRoutePlanResult result, String msg, int rCode);
    }

    interface OnWalkRouteSearchListener {
        void onWalkRouteSearched(MBWalkRouteResult result, String msg, int rCode);
    }

    // Start and end of a route, with the optional POI and plate fields.
    class FromAndTo {
        /**
         * Both points are null after the no-argument constructor; the two-argument constructor
         * assigns the given references directly, with no copy and no null check.
         */
        private MBLatLng from;
        private MBLatLng to;
        /**
         * Each end can carry an optional POI id and a type string; nothing checks that an id comes
         * with its type or that either is non-empty.
         */
        private String startPoiID;
        private String originType;
        private String destinationPoiID;
        private String destinationType;
        /**
         * Plate number and plate province are kept as two separate strings with no format check.
         */
        private String plateNumber;
        private String plateProvince;

        /**
         * Leaves all eight fields null; callers fill them in with the setters.
         */
        public FromAndTo() {
        }

        /**
         * Sets only the two points, so the POI, type and plate fields stay null until their
         * setters are called.
         */
        public FromAndTo(MBLatLng from, MBLatLng to) {
            this.from = from;
            this.to = to;
        }

        public MBLatLng getFrom() {
            return from;
        }

        /**
         * Replaces the stored reference; any query holding this same FromAndTo sees the new start
         * point too.
         */
        public void setFrom(MBLatLng from) {
            this.from = from;
        }

        public MBLatLng getTo() {
            return to;
        }

        public void setTo(MBLatLng to) {
            this.to = to;
        }

        public String getStartPoiID() {
            return startPoiID;
        }

        public void setStartPoiID(String startPoiID) {
            this.startPoiID = startPoiID;
        }

        public String getOriginType() {
            return originType;
        }

        public void setOriginType(String originType) {
            this.originType = originType;
        }

        public String getDestinationPoiID() {
            return destinationPoiID;
        }

        public void setDestinationPoiID(String destinationPoiID) {
            this.destinationPoiID = destinationPoiID;
        }

        public String getDestinationType() {
            return destinationType;
        }

        public void setDestinationType(String destinationType) {
            this.destinationType = destinationType;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getPlateProvince() {
            return plateProvince;
        }

        public void setPlateProvince(String plateProvince) {
            this.plateProvince = plateProvince;
        }
    }

    // Drive route query.
    class DriveRouteQuery {
        /**
         * Stored by reference, so changing this FromAndTo after building the query also changes
         * the query.
         */
        private FromAndTo fromAndTo;
        /**
         * Defaults to 0 when the no-argument constructor is used, and no setter or constructor
         * checks its range.
         */
        private int mode;
        /**
         * The waypoint list is kept as the caller's own list, so elements added to it later also
         * appear in the query.
         */
        private List<MBLatLng> passedByPoints;
        /**
         * A list of point lists; it stays null unless setAvoidpolygons is called, because neither
         * constructor sets it.
         */
        private List<List<MBLatLng>> avoidpolygons;
        /**
         * avoidRoad, carType and extensions are reached only through setters, so carType is 0 and
         * the two strings are null until then.
         */
        private String avoidRoad;
        private int carType;
        private String extensions;

        /**
         * Every field keeps its default: null references and zero ints.
         */
        public DriveRouteQuery() {
        }

        /**
         * Sets only endpoints, mode and waypoints; avoid areas, avoid road, carType and extensions
         * stay unset.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<MBLatLng> passedByPoints) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public void setFromAndTo(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<MBLatLng> getPassedByPoints() {
            return passedByPoints;
        }

        public void setPassedByPoints(List<MBLatLng> passedByPoints) {
            this.passedByPoints = passedByPoints;
        }

        /**
         * Returns the stored list itself, so a caller can add polygons in place without calling
         * the setter.
         */
        public List<List<MBLatLng>> getAvoidpolygons() {
            return avoidpolygons;
        }

        public void setAvoidpolygons(List<List<MBLatLng>> avoidpolygons) {
            this.avoidpolygons = avoidpolygons;
        }

        public String getAvoidRoad() {
            return avoidRoad;
        }

        public void setAvoidRoad(String avoidRoad) {
            this.avoidRoad = avoidRoad;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    // Truck route query; the truck sizes are set after construction.
    class TruckRouteQuery {
        private FromAndTo fromAndTo;
        private int mode;
        private List<MBLatLng> passedByPoints;
        /**
         * Only the four-argument constructor or setTruckSize sets truckSize; the three-argument
         * constructor leaves it at 0.
         */
        private int truckSize;
        private String extensions;
        /**
         * Axis, height, load, weight and width are floats that no constructor sets, so each stays
         * 0 until its setter is called.
         */
        private float truckAxis;
        private float truckHeight;
        private float truckLoad;
        private float truckWeight;
        private float truckWidth;

        /**
         * Argument order is fromAndTo, mode, passedByPoints, truckSize.
         */
        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<MBLatLng> passedByPoints, int truckSize) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.truckSize = truckSize;
        }

        /**
         * passedByPoints comes before mode here and there is no truckSize. The differing parameter
         * order and count is what tells the two constructors apart.
         */
        public TruckRouteQuery(FromAndTo fromAndTo, List<MBLatLng> passedByPoints, int mode) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public void setFromAndTo(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public List<MBLatLng> getPassedByPoints() {
            return passedByPoints;
        }

        public void setPassedByPoints(List<MBLatLng> passedByPoints) {
            this.passedByPoints = passedByPoints;
        }

        public int getTruckSize() {
            return truckSize;
        }

        public void setTruckSize(int truckSize) {
            this.truckSize = truckSize;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public float getTruckAxis() {
            return truckAxis;
        }

        public void setTruckAxis(float truckAxis) {
            this.truckAxis = truckAxis;
        }

        public float getTruckHeight() {
            return truckHeight;
        }

        public void setTruckHeight(float truckHeight) {
            this.truckHeight = truckHeight;
        }

        public float getTruckLoad() {
            return truckLoad;
        }

        public void setTruckLoad(float truckLoad) {
            this.truckLoad = truckLoad;
        }

        public float getTruckWeight() {
            return truckWeight;
        }

        public void setTruckWeight(float truckWeight) {
            this.truckWeight = truckWeight;
        }

        public float getTruckWidth() {
            return truckWidth;
        }

        public void setTruckWidth(float truckWidth) {
            this.truckWidth = truckWidth;
        }
    }

    // Ride (bicycle) route query.
    class RideRouteQuery {
        /**
         * Holds only the endpoints and an extensions string; ride queries have no mode or waypoint
         * fields.
         */
        private FromAndTo fromAndTo;
        private String extensions;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        /**
         * Builds a fresh FromAndTo from the two points, so the POI, type and plate fields of that
         * FromAndTo are null.
         */
        public RideRouteQuery(MBLatLng from, MBLatLng to) {
            this(new FromAndTo(from, to));
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public void setFromAndTo(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    // Walk route query.
    class WalkRouteQuery {
        /**
         * Has the same two fields as RideRouteQuery but is a separate type, accepted only where a
         * walk query is expected.
         */
        private FromAndTo fromAndTo;
        private String extensions;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        /**
         * Like the ride form, it wraps the points in a new FromAndTo and leaves the POI, type and
         * plate fields null.
         */
        public WalkRouteQuery(MBLatLng from, MBLatLng to) {
            this(new FromAndTo(from, to));
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public void setFromAndTo(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    // Drive plan query: routes for several departure times.
    class DrivePlanQuery {
        private FromAndTo fromAndTo;
        private int mode;
        /**
         * firstTime, interval and count are plain ints with no range check, so a zero or negative
         * count is stored as given.
         */
        private int firstTime;
        private int interval;
        private int count;
        /**
         * carType and destParentPoiID are in neither constructor, so carType stays 0 and the id
         * stays null until their setters run.
         */
        private int carType;
        private String destParentPoiID;

        /**
         * Main constructor; the point-based overload below delegates here.
         */
        public DrivePlanQuery(FromAndTo fromAndTo, int mode, int firstTime, int interval, int count) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.firstTime = firstTime;
            this.interval = interval;
            this.count = count;
        }

        /**
         * Wraps the two points in a new FromAndTo and passes the rest through unchanged. For
         * example, arguments a, b, 0, 0, 30, 3 store mode 0, firstTime 0, interval 30 and count 3.
         */
        public DrivePlanQuery(MBLatLng from, MBLatLng to, int mode, int firstTime, int interval, int count) {
            this(new FromAndTo(from, to), mode, firstTime, interval, count);
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public void setFromAndTo(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(int firstTime) {
            this.firstTime = firstTime;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public String getDestParentPoiID() {
            return destParentPoiID;
        }

        public void setDestParentPoiID(String destParentPoiID) {
            this.destParentPoiID = destParentPoiID;
        }
    }
}
