/*
 * Adapts an AMap Polygon to IMapPolygon. It exposes the outline points, stroke and fill styling,
 * z-order, visibility, id and a point-in-polygon test, all in MBLatLng and plain-value terms. Each
 * method guards against a null wrapped polygon, then forwards to the same-named Polygon call, with
 * point lists converted through MapUtils. A null polygon turns setters into no-ops and makes
 * getters return null, 0, false or an empty id. Entry and exit of each method are marked with
 * paired AppMethodBeat calls.
 */
package com.lorvonix.map.mapsdk.impls;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapPolygon;
import com.lorvonix.map.mapsdk.util.MapUtils;

import java.util.List;

public class GDMapPolygon implements IMapPolygon {

    /**
     * May be null. That case is handled inside each method rather than rejected in the
     * constructor.
     */
    private Polygon polygon;

    public GDMapPolygon(Polygon polygon) {
        this.polygon = polygon;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(950083);
        if (polygon != null) {
            // The reference is kept after removal, so later calls are still forwarded to the
            // removed SDK object instead of being skipped.
            polygon.remove();
        }
        AppMethodBeat.o(950083);
    }

    @Override
    public List<MBLatLng> getPoints() {
        AppMethodBeat.i(950084);
        // A null result, not an empty list, signals that no polygon is wrapped.
        List<MBLatLng> points = polygon == null ? null : MapUtils.parseMBLatLngList(polygon.getPoints());
        AppMethodBeat.o(950084);
        return points;
    }

    @Override
    public void setPoints(List<MBLatLng> points) {
        AppMethodBeat.i(950086);
        if (polygon != null) {
            // Converts the caller's MBLatLng list to SDK LatLng values through MapUtils before
            // replacing the outline.
            polygon.setPoints(MapUtils.parseLatLngList(points));
        }
        AppMethodBeat.o(950086);
    }

    @Override
    public float getStrokeWidth() {
        AppMethodBeat.i(950087);
        float strokeWidth = polygon == null ? 0 : polygon.getStrokeWidth();
        AppMethodBeat.o(950087);
        return strokeWidth;
    }

    @Override
    public void setStrokeWidth(float width) {
        AppMethodBeat.i(950088);
        if (polygon != null) {
            polygon.setStrokeWidth(width);
        }
        AppMethodBeat.o(950088);
    }

    @Override
    public int getStrokeColor() {
        AppMethodBeat.i(950089);
        // Colors are passed through as the SDK's int values, and 0 is returned when no polygon is
        // wrapped.
        int strokeColor = polygon == null ? 0 : polygon.getStrokeColor();
        AppMethodBeat.o(950089);
        return strokeColor;
    }

    @Override
    public void setStrokeColor(int color) {
        AppMethodBeat.i(950090);
        if (polygon != null) {
            polygon.setStrokeColor(color);
        }
        AppMethodBeat.o(950090);
    }

    @Override
    public int getFillColor() {
        AppMethodBeat.i(950091);
        // The fill color is read separately from the stroke color, and both default to 0 without a
        // polygon.
        int fillColor = polygon == null ? 0 : polygon.getFillColor();
        AppMethodBeat.o(950091);
        return fillColor;
    }

    @Override
    public void setFillColor(int color) {
        AppMethodBeat.i(950092);
        if (polygon != null) {
            polygon.setFillColor(color);
        }
        AppMethodBeat.o(950092);
    }

    @Override
    public float getzIndex() {
        AppMethodBeat.i(950093);
        float zIndex = polygon == null ? 0 : polygon.getZIndex();
        AppMethodBeat.o(950093);
        return zIndex;
    }

    @Override
    public void setzIndex(float zIndex) {
        AppMethodBeat.i(950094);
        if (polygon != null) {
            polygon.setZIndex(zIndex);
        }
        AppMethodBeat.o(950094);
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(950095);
        // The && stops before isVisible when polygon is null, so a missing polygon reports not
        // visible.
        boolean result = polygon != null && polygon.isVisible();
        AppMethodBeat.o(950095);
        return result;
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(950098);
        if (polygon != null) {
            polygon.setVisible(visible);
        }
        AppMethodBeat.o(950098);
    }

    @Override
    public String getId() {
        AppMethodBeat.i(950101);
        if (polygon != null) {
            // The id comes straight from the SDK object. The early return closes its trace entry
            // first, as each exit path must.
            String id = polygon.getId();
            AppMethodBeat.o(950101);
            return id;
        }
        AppMethodBeat.o(950101);
        return "";
    }

    @Override
    public boolean contains(MBLatLng mbLatLng) {
        AppMethodBeat.i(950102);
        // When polygon is null, the && stops before mbLatLng is read, so false comes back even for
        // a null argument. Otherwise mbLatLng must be non-null, because its fields build the SDK
        // LatLng. For example, (30.0, 120.0) becomes new LatLng(30.0, 120.0), and Polygon.contains
        // decides the answer.
        boolean contains = polygon != null && polygon.contains(new LatLng(mbLatLng.latitude, mbLatLng.longitude));
        AppMethodBeat.o(950102);
        return contains;
    }

    @Override
    public void call(String methodName, String params) {
    }

    @Override
    public void call(String methodName, String params, ICallback callback) {
    }
}
