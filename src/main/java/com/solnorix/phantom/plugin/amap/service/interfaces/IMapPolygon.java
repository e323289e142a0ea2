/*
 * Handle to one polygon on the map, with getters and setters for points, stroke, fill, z-order and
 * visibility. contains tests whether a coordinate lies inside it, and call handles string-keyed
 * extras.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.List;

// Polygon on the map.
public interface IMapPolygon {
    void remove();

    List<MBLatLng> getPoints();

    void setPoints(List<MBLatLng> points);

    float getStrokeWidth();

    void setStrokeWidth(float width);

    int getStrokeColor();

    void setStrokeColor(int color);

    int getFillColor();

    void setFillColor(int color);

    /**
     * Spelled with a lower-case z, unlike IMBCircle.setZIndex and IMapMarker.setZIndex.
     */
    float getzIndex();

    void setzIndex(float zIndex);

    boolean isVisible();

    void setVisible(boolean visible);

    String getId();

    boolean contains(MBLatLng mbLatLng);

    void call(String methodName, String params);

    void call(String methodName, String params, ICallback callback);
}
