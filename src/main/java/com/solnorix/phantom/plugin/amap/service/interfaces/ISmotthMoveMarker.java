/*
 * Marker that moves along setPoints over setTotalDuration, with MoveListener reporting a distance
 * while it moves. Its icon is set from a Context and an int id or from a Bitmap. setPosition
 * places it directly, and getMarker exposes the IMapMarker beneath.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.content.Context;
import android.graphics.Bitmap;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;

import java.util.List;

// Smooth move marker ("Smotth" as spelled by its users).
public interface ISmotthMoveMarker {
    void setPoints(List<MBLatLng> points);

    void setTotalDuration(int duration);

    void setMoveListener(MoveListener moveListener);

    void setDescriptor(Context context, int id);

    void setDescriptorByBitmap(Bitmap bitmap);

    void startSmoothMove();

    void stopMove();

    IMapMarker getMarker();

    void setPosition(MBLatLng mbLatLng);

    interface MoveListener {
        void move(double distance);
    }
}
