/*
 * Copies AMap geocoder BusinessArea entries into holders that keep a name and an MBLatLng center.
 * The list format maps each source element in order through the private single-item format, which
 * fills the fields by setter. The class has no getters.
 */
package com.lorvonix.map.mapsdk.tracker.wrapper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.BusinessArea;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.ArrayList;
import java.util.List;

public class TrackBusinessArea {

    /**
     * Stored as the plugin's MBLatLng rather than AMap's LatLonPoint, and only latitude and
     * longitude are kept.
     */
    private MBLatLng centerPoint;
    private String name;

    /**
     * A null list returns null, not an empty list. A null element becomes an empty item instead
     * of being dropped, so indexes still line up with the source list.
     */
    public static List<TrackBusinessArea> format(List<BusinessArea> businessAreas) {
        if (businessAreas == null) {
            return null;
        }
        // An empty source list yields an empty result, unlike a null list, which yields null.
        List<TrackBusinessArea> trackBusinessAreas = new ArrayList<>();
        for (BusinessArea businessArea : businessAreas) {
            trackBusinessAreas.add(format(businessArea));
        }
        return trackBusinessAreas;
    }

    private static TrackBusinessArea format(BusinessArea businessArea) {
        TrackBusinessArea trackBusinessArea = new TrackBusinessArea();
        // For a null element both fields stay null, so the output list has as many entries as the
        // input.
        if (businessArea == null) {
            return trackBusinessArea;
        }
        trackBusinessArea.setCenterPoint(businessArea.getCenterPoint());
        trackBusinessArea.setName(businessArea.getName());
        return trackBusinessArea;
    }

    /**
     * Takes an AMap LatLonPoint but stores a new MBLatLng. A null argument leaves any earlier
     * point in place.
     */
    public void setCenterPoint(LatLonPoint value) {
        if (value != null) {
            centerPoint = new MBLatLng(value.getLatitude(), value.getLongitude());
        }
    }

    public void setName(String value) {
        this.name = value;
    }
}
