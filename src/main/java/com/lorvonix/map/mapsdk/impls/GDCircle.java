/*
 * Adapts an AMap Circle to the plugin's IMBCircle interface by forwarding each setter to the
 * wrapped circle. Every forwarding method checks the circle for null first, so a wrapper built
 * around null ignores its calls instead of throwing. Each forwarding method places its work
 * between AppMethodBeat.i and AppMethodBeat.o, using one id per method.
 */
package com.lorvonix.map.mapsdk.impls;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMBCircle;

public class GDCircle implements IMBCircle {
    /**
     * Fixed at construction and may be null, in which case every setter below does nothing.
     */
    private final Circle circle;

    public GDCircle(Circle circle) {
        this.circle = circle;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(950002);
        if (circle != null) circle.remove();
        AppMethodBeat.o(950002);
    }

    @Override
    public void setCenter(MBLatLng latLng) {
        AppMethodBeat.i(950003);
        // A null position is ignored and the current center stays. Otherwise the plugin's MBLatLng
        // is copied field by field into AMap's own LatLng type.
        if (circle != null && latLng != null) {
            circle.setCenter(new LatLng(latLng.latitude, latLng.longitude));
        }
        AppMethodBeat.o(950003);
    }

    @Override
    public void setFillColor(int color) {
        AppMethodBeat.i(950004);
        if (circle != null) circle.setFillColor(color);
        AppMethodBeat.o(950004);
    }

    @Override
    public void setRadius(double radius) {
        AppMethodBeat.i(950005);
        // The radius is passed through unchanged; no range check happens here.
        if (circle != null) circle.setRadius(radius);
        AppMethodBeat.o(950005);
    }

    @Override
    public void setStrokeColor(int color) {
        AppMethodBeat.i(950006);
        if (circle != null) circle.setStrokeColor(color);
        AppMethodBeat.o(950006);
    }

    @Override
    public void setStrokeDottedLineType(int type) {
        AppMethodBeat.i(950007);
        if (circle != null) circle.setStrokeDottedLineType(type);
        AppMethodBeat.o(950007);
    }

    @Override
    public void setStrokeWidth(float width) {
        AppMethodBeat.i(950008);
        if (circle != null) circle.setStrokeWidth(width);
        AppMethodBeat.o(950008);
    }

    @Override
    public void setVisible(boolean isVisible) {
        AppMethodBeat.i(950009);
        if (circle != null) circle.setVisible(isVisible);
        AppMethodBeat.o(950009);
    }

    @Override
    public void setZIndex(float zIndex) {
        AppMethodBeat.i(950010);
        if (circle != null) circle.setZIndex(zIndex);
        AppMethodBeat.o(950010);
    }

    @Override
    public void call(String methodName, String data) {

    }

    @Override
    public void call(String methodName, String data, ICallback callback) {
    }
}
