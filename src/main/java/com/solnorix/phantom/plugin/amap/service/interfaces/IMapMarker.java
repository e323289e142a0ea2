/*
 * Handle to one marker on the map, used to read and change its position, title, info window,
 * visibility, z-order, alpha, rotation, icon and animation after it is added. setObject and
 * getObject attach any caller object to it.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;

// Marker on the map.
public interface IMapMarker {
    void remove();

    void destroy();

    String getId();

    MBLatLng getPosition();

    void setTitle(String title);

    String getTitle();

    void showInfoWindow();

    void hideInfoWindow();

    boolean isInfoWindowShown();

    void setVisible(boolean isVisible);

    boolean isVisible();

    /**
     * Takes any Object; getObject returns it untyped, so callers cast it back.
     */
    void setObject(Object object);

    Object getObject();

    void setZIndex(float zIndex);

    float getZIndex();

    boolean startAnimation();

    void setAlpha(float level);

    void setRotateAngle(float rotateAngle);

    void setAnimation(IMBAnimation imbAnimation);

    void setPositionByPixels(int x, int y);

    /**
     * Lets a holder check the handle's state before calling other methods on it.
     */
    boolean isRemoved();

    void setClickable(boolean isClickable);

    void setToTop();

    MBMarkerOptions getOptions();

    /**
     * Takes a whole MBMarkerOptions rather than a bitmap, matching what getOptions returns.
     */
    void setIcon(MBMarkerOptions mbMarkerOptions);

    void call(String methodName, String data);

    void call(String methodName, String data, ICallback callback);
}
