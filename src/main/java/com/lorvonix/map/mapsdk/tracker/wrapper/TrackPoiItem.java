/*
 * Copies AMap PoiItem search results into holders for the POI's id, title, snippet, type, phone,
 * administrative names and codes, direction and distance, with the location stored as an MBLatLng.
 * The public list format keeps the source order and size and passes each element to the private
 * single-item format. That format fills all fourteen fields through their setters. Nothing is read
 * back here, since the class has setters only.
 */
package com.lorvonix.map.mapsdk.tracker.wrapper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.ArrayList;
import java.util.List;

public class TrackPoiItem {

    private String adCode;
    private String adName;
    private String cityCode;
    private String cityName;
    private String direction;
    /**
     * A primitive int, so an item made from a null element holds 0 here while its String fields
     * hold null.
     */
    private int distance;
    /**
     * Named after the AMap field, but it holds the plugin's MBLatLng, built from the source
     * point's latitude and longitude.
     */
    private MBLatLng latLonPoint;
    private String poiId;
    private String provinceName;
    private String snippet;
    private String tel;
    private String title;
    private String typeCode;
    private String typeDes;

    /**
     * A null list returns null, not an empty list. A null element becomes an empty item instead
     * of being dropped, so indexes still line up with the source list.
     */
    public static List<TrackPoiItem> format(List<PoiItem> poiItems) {
        if (poiItems == null) {
            return null;
        }
        // An empty source gives an empty list, while a null source gives null.
        List<TrackPoiItem> trackPoiItems = new ArrayList<>();
        for (PoiItem poiItem : poiItems) {
            trackPoiItems.add(format(poiItem));
        }
        return trackPoiItems;
    }

    private static TrackPoiItem format(PoiItem poiItem) {
        TrackPoiItem trackPoiItem = new TrackPoiItem();
        // Every field of this empty item is null except distance, which is 0.
        if (poiItem == null) {
            return trackPoiItem;
        }
        trackPoiItem.setAdCode(poiItem.getAdCode());
        trackPoiItem.setAdName(poiItem.getAdName());
        trackPoiItem.setCityCode(poiItem.getCityCode());
        trackPoiItem.setCityName(poiItem.getCityName());
        trackPoiItem.setDirection(poiItem.getDirection());
        trackPoiItem.setDistance(poiItem.getDistance());
        // The setter converts the LatLonPoint, and a POI without a point leaves latLonPoint null.
        trackPoiItem.setLatLonPoint(poiItem.getLatLonPoint());
        trackPoiItem.setPoiId(poiItem.getPoiId());
        trackPoiItem.setProvinceName(poiItem.getProvinceName());
        trackPoiItem.setSnippet(poiItem.getSnippet());
        trackPoiItem.setTel(poiItem.getTel());
        trackPoiItem.setTitle(poiItem.getTitle());
        trackPoiItem.setTypeCode(poiItem.getTypeCode());
        trackPoiItem.setTypeDes(poiItem.getTypeDes());
        return trackPoiItem;
    }

    public void setAdCode(String value) {
        this.adCode = value;
    }

    public void setAdName(String value) {
        this.adName = value;
    }

    public void setCityCode(String value) {
        this.cityCode = value;
    }

    public void setCityName(String value) {
        this.cityName = value;
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public void setDistance(int value) {
        this.distance = value;
    }

    /**
     * Takes an AMap LatLonPoint but stores a new MBLatLng. A null argument leaves any earlier
     * point in place.
     */
    public void setLatLonPoint(LatLonPoint value) {
        if (value != null) {
            latLonPoint = new MBLatLng(value.getLatitude(), value.getLongitude());
        }
    }

    public void setPoiId(String value) {
        this.poiId = value;
    }

    public void setProvinceName(String value) {
        this.provinceName = value;
    }

    public void setSnippet(String value) {
        this.snippet = value;
    }

    public void setTel(String value) {
        this.tel = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setTypeCode(String value) {
        this.typeCode = value;
    }

    public void setTypeDes(String value) {
        this.typeDes = value;
    }
}
