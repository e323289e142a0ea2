/*
 * One segment with an int distance, a status string and a polyline. The distance is an int here,
 * while step and path distances elsewhere are floats, so a value cast from a float source loses
 * its fraction: 12.7 becomes 12.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.route;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import java.util.List;

public class MBTMC {

    private int distance;
    private List<MBLatLng> polyline;
    private String status;

    public MBTMC() {
    }

    public void setDistance(int value) {
        this.distance = value;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setPolyline(List<MBLatLng> value) {
        this.polyline = value;
    }

    public List<MBLatLng> getPolyline() {
        return this.polyline;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getStatus() {
        return this.status;
    }
}
