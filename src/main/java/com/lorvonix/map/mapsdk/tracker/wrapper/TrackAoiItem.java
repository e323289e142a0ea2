/*
 * Copies AMap geocoder AoiItem results into plain holders that store the center point as an
 * MBLatLng. The public list format walks the source in order and calls the private single-item
 * format, which fills the fields through the setters. The class has setters but no getters.
 */
package com.lorvonix.map.mapsdk.tracker.wrapper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.ArrayList;
import java.util.List;

public class TrackAoiItem {

    private String adCode;
    /**
     * A boxed Float, so a null area from the source is kept as null.
     */
    private Float aoiArea;
    private MBLatLng aoiCenterPoint;
    private String aoiId;
    private String aoiName;

    /**
     * A null list returns null, not an empty list. A null element becomes an empty item instead
     * of being dropped, so indexes still line up with the source list.
     */
    public static List<TrackAoiItem> format(List<AoiItem> aoiItems) {
        if (aoiItems == null) {
            return null;
        }
        // An empty source yields an empty list, distinct from the null returned for a null source.
        List<TrackAoiItem> trackAoiItems = new ArrayList<>();
        for (AoiItem aoiItem : aoiItems) {
            trackAoiItems.add(format(aoiItem));
        }
        return trackAoiItems;
    }

    private static TrackAoiItem format(AoiItem aoiItem) {
        TrackAoiItem trackAoiItem = new TrackAoiItem();
        // A null element yields an item with every field null, because none of the setters is
        // called.
        if (aoiItem == null) {
            return trackAoiItem;
        }
        trackAoiItem.setAdCode(aoiItem.getAdCode());
        trackAoiItem.setAoiArea(aoiItem.getAoiArea());
        trackAoiItem.setAoiCenterPoint(aoiItem.getAoiCenterPoint());
        trackAoiItem.setAoiId(aoiItem.getAoiId());
        trackAoiItem.setAoiName(aoiItem.getAoiName());
        return trackAoiItem;
    }

    public void setAdCode(String value) {
        this.adCode = value;
    }

    public void setAoiArea(Float value) {
        this.aoiArea = value;
    }

    /**
     * Takes an AMap LatLonPoint but stores a new MBLatLng. A null argument leaves any earlier
     * point in place.
     */
    public void setAoiCenterPoint(LatLonPoint value) {
        if (value != null) {
            aoiCenterPoint = new MBLatLng(value.getLatitude(), value.getLongitude());
        }
    }

    public void setAoiId(String value) {
        this.aoiId = value;
    }

    public void setAoiName(String value) {
        this.aoiName = value;
    }
}
