// Stand-in for AMap's trace correction server: the trace comes back point for point (in AMap coordinates), its distance summed from the points.
package standin.amap;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(value = LBSTraceClient.class, isInAndroidSdk = false)
public class ShadowLBSTraceClient {

    /** The SDK sends the trace to the server in batches of this many points. */
    private static final int BATCH_SIZE = 500;

    @Implementation
    protected void queryProcessedTrace(int lineID, List<TraceLocation> locations, int coordType, TraceListener listener) {
        List<TraceLocation> given = locations == null ? new ArrayList<>() : new ArrayList<>(locations);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            // As in the SDK: fewer than two points, or fewer than two usable ones, cannot be corrected.
            List<LatLng> points = new ArrayList<>();
            for (TraceLocation location : given) {
                if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
                    points.add(toAMap(new LatLng(location.getLatitude(), location.getLongitude()), coordType));
                }
            }
            if (given.size() < 2 || points.size() < 2) {
                listener.onRequestFailed(lineID, LBSTraceClient.MIN_GRASP_POINT_ERROR);
                return;
            }
            List<LatLng> corrected = new ArrayList<>();
            for (int start = 0, batch = 0; start < points.size(); start += BATCH_SIZE, batch++) {
                List<LatLng> part = new ArrayList<>(points.subList(start, Math.min(points.size(), start + BATCH_SIZE)));
                if (part.size() < 2) {
                    continue;
                }
                // Each batch goes back with its points unchanged, where the real trace service
                // moves the points onto the roads they were recorded on.
                corrected.addAll(part);
                listener.onTraceProcessing(lineID, batch, part);
            }
            float distance = 0f;
            for (int i = 1; i < corrected.size(); i++) {
                distance += AMapUtils.calculateLineDistance(corrected.get(i - 1), corrected.get(i));
            }
            listener.onFinished(lineID, corrected, Math.round(distance), waitingTime(given));
        });
    }

    /** GPS and Baidu points are turned into AMap coordinates first, as the SDK does before sending them. */
    private static LatLng toAMap(LatLng point, int coordType) {
        if (coordType != LBSTraceClient.TYPE_GPS && coordType != LBSTraceClient.TYPE_BAIDU) {
            return point;
        }
        CoordinateConverter converter = new CoordinateConverter(RuntimeEnvironment.getApplication());
        converter.from(coordType == LBSTraceClient.TYPE_GPS ? CoordinateConverter.CoordType.GPS : CoordinateConverter.CoordType.BAIDU);
        converter.coord(point);
        LatLng converted = converter.convert();
        return converted == null ? point : converted;
    }

    /** The SDK's own count: seconds spent in each run of standing points (speed below 0.01) that moving points end. */
    private static int waitingTime(List<TraceLocation> locations) {
        int seconds = 0;
        List<TraceLocation> standing = new ArrayList<>();
        for (TraceLocation location : locations) {
            if (location == null) {
                continue;
            }
            if (location.getSpeed() < 0.01) {
                standing.add(location);
            } else {
                if (standing.size() > 1) {
                    seconds += (int) ((standing.get(standing.size() - 1).getTime() - standing.get(0).getTime()) / 1000L);
                }
                standing.clear();
            }
        }
        return seconds;
    }
}
