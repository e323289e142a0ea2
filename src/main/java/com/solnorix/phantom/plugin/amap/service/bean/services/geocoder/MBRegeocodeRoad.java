/*
 * Mutable bean for one road near a reverse lookup point, holding an id, a name, a direction, a
 * distance and a coordinate. A reverse geocode address holds a list of these.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

public class MBRegeocodeRoad {

    private String direction;
    /**
     * A float primitive, so an unset distance reads as 0.0. No unit is stored alongside it.
     */
    private float distance;
    private String id;
    private MBLatLng latlng;
    private String name;

    public MBRegeocodeRoad() {
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDistance(float value) {
        this.distance = value;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return this.id;
    }

    public void setLatlng(MBLatLng value) {
        this.latlng = value;
    }

    public MBLatLng getLatlng() {
        return this.latlng;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return this.name;
    }
}
