/*
 * Handle to one circle already drawn on the map: its setters change centre, radius, colours,
 * stroke, visibility and z-order in place, and remove takes it off.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

// Circle on the map.
public interface IMBCircle {
    void remove();

    void setCenter(MBLatLng latLng);

    void setFillColor(int color);

    void setRadius(double radius);

    void setStrokeColor(int color);

    void setStrokeDottedLineType(int type);

    void setStrokeWidth(float width);

    void setVisible(boolean isVisible);

    void setZIndex(float zIndex);

    void call(String methodName, String data);

    void call(String methodName, String data, ICallback callback);
}
