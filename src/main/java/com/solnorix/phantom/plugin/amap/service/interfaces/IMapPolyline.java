/*
 * Handle to one polyline on the map, with paired getters and setters for points, width, colour,
 * z-order, visibility, geodesic drawing and dotted style. It also has an id, remove, and
 * string-keyed call.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.List;

// Polyline on the map.
public interface IMapPolyline {
    List<MBLatLng> getPoints();

    void setPoints(List<MBLatLng> points);

    float getWidth();

    void setWidth(float width);

    int getColor();

    void setColor(int color);

    float getzIndex();

    void setzIndex(float index);

    boolean isVisible();

    void setVisible(boolean visible);

    /**
     * A geodesic line follows the shortest path over the earth's surface instead of a straight
     * line on the flat map.
     */
    boolean isGeodesic();

    void setGeodesic(boolean geodesic);

    boolean isDottedLine();

    void setDottedLine(boolean dottedLine);

    void remove();

    String getId();

    void call(String methodName, String params);

    void call(String methodName, String params, ICallback callback);
}
