/*
 * Adapts an AMap Polyline to the IMapPolyline interface, so callers work with MBLatLng points and
 * plain values instead of SDK types. Each method first checks whether a polyline is wrapped. If
 * one is, it forwards to the matching Polyline call, and point lists are converted through
 * MapUtils in both directions. With no polyline, setters do nothing and getters fall back to null,
 * 0, false or an empty id. Every method brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o, using one id per method.
 */
package com.lorvonix.map.mapsdk.impls;

import com.amap.api.maps.model.Polyline;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolyline;
import com.lorvonix.map.mapsdk.util.MapUtils;

import java.util.List;

public class GDMapPolyLines implements IMapPolyline {

    /**
     * Set once by the constructor and never reassigned here. It may be null, and every method
     * below checks for that instead of throwing.
     */
    private Polyline polyline;

    public GDMapPolyLines(Polyline polyline) {
        this.polyline = polyline;
    }

    @Override
    public List<MBLatLng> getPoints() {
        // AppMethodBeat.i records entry for Matrix tracing. Each path out of the method must reach
        // an AppMethodBeat.o with the same id, so any new early return needs its own o call, as
        // getId shows.
        AppMethodBeat.i(950064);
        // Returns null rather than an empty list when no polyline is wrapped, so callers must
        // check for null before iterating.
        List<MBLatLng> points = polyline == null ? null : MapUtils.parseMBLatLngList(polyline.getPoints());
        AppMethodBeat.o(950064);
        return points;
    }

    @Override
    public void setPoints(List<MBLatLng> points) {
        AppMethodBeat.i(950066);
        if (polyline != null) {
            // Points go through MapUtils.parseLatLngList to become SDK LatLng values before the
            // Polyline receives them.
            polyline.setPoints(MapUtils.parseLatLngList(points));
        }
        AppMethodBeat.o(950066);
    }

    @Override
    public float getWidth() {
        AppMethodBeat.i(950068);
        // A missing polyline reads as width 0, which callers cannot tell apart from a real
        // zero-width line.
        float width = polyline == null ? 0 : polyline.getWidth();
        AppMethodBeat.o(950068);
        return width;
    }

    @Override
    public void setWidth(float width) {
        AppMethodBeat.i(950070);
        if (polyline != null) {
            polyline.setWidth(width);
        }
        AppMethodBeat.o(950070);
    }

    @Override
    public int getColor() {
        AppMethodBeat.i(950071);
        int color = polyline == null ? 0 : polyline.getColor();
        AppMethodBeat.o(950071);
        return color;
    }

    @Override
    public void setColor(int color) {
        AppMethodBeat.i(950072);
        if (polyline != null) {
            polyline.setColor(color);
        }
        AppMethodBeat.o(950072);
    }

    @Override
    public float getzIndex() {
        AppMethodBeat.i(950073);
        float zIndex = polyline == null ? 0 : polyline.getZIndex();
        AppMethodBeat.o(950073);
        return zIndex;
    }

    @Override
    public void setzIndex(float index) {
        AppMethodBeat.i(950074);
        if (polyline != null) {
            polyline.setZIndex(index);
        }
        AppMethodBeat.o(950074);
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(950075);
        // The short-circuit && keeps isVisible from being called on a null polyline, so a missing
        // polyline reports false.
        boolean result = polyline != null && polyline.isVisible();
        AppMethodBeat.o(950075);
        return result;
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(950076);
        if (polyline != null) {
            polyline.setVisible(visible);
        }
        AppMethodBeat.o(950076);
    }

    @Override
    public boolean isGeodesic() {
        AppMethodBeat.i(950077);
        boolean result = polyline != null && polyline.isGeodesic();
        AppMethodBeat.o(950077);
        return result;
    }

    @Override
    public void setGeodesic(boolean geodesic) {
        AppMethodBeat.i(950078);
        if (polyline != null) {
            polyline.setGeodesic(geodesic);
        }
        AppMethodBeat.o(950078);
    }

    @Override
    public boolean isDottedLine() {
        AppMethodBeat.i(950079);
        boolean result = polyline != null && polyline.isDottedLine();
        AppMethodBeat.o(950079);
        return result;
    }

    @Override
    public void setDottedLine(boolean dottedLine) {
        AppMethodBeat.i(950080);
        if (polyline != null) {
            polyline.setDottedLine(dottedLine);
        }
        AppMethodBeat.o(950080);
    }

    @Override
    public void remove() {
        AppMethodBeat.i(950081);
        if (polyline != null) {
            // After removal the field still holds the same Polyline, so later setters and getters
            // keep forwarding to the removed SDK object rather than taking the null branch.
            polyline.remove();
        }
        AppMethodBeat.o(950081);
    }

    @Override
    public String getId() {
        AppMethodBeat.i(950082);
        if (polyline != null) {
            String id = polyline.getId();
            // This early return closes the trace entry with its own AppMethodBeat.o call before
            // leaving, matching the exit at the end of the method.
            AppMethodBeat.o(950082);
            return id;
        }
        AppMethodBeat.o(950082);
        // A missing polyline yields an empty string rather than null, so callers comparing ids get
        // a usable value in that case.
        return "";
    }

    @Override
    public void call(String methodName, String params) {
    }

    @Override
    public void call(String methodName, String params, ICallback callback) {
    }
}
