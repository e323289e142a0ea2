/*
 * Handle to a marker that animates along a point list. setPoints and setTotalDuration describe the
 * run, startSmoothMove and stopMove drive it, and MBMoveListener receives a distance as it goes.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.List;

// Marker that moves smoothly along a list of points.
public interface IMBMovingPointOverlay {
    void destroy();

    MBLatLng getPosition();

    void remove();

    void setVisible(boolean isVisible);

    void setPoints(List<MBLatLng> points);

    void resetIndex();

    void startSmoothMove();

    void stopMove();

    IMapMarker getMarker();

    void setMoveListener(MBMoveListener moveListener);

    void setTotalDuration(int time);

    interface MBMoveListener {
        void move(double distance);
    }
}
