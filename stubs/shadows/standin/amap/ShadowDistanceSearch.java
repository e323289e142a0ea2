// Stand-in for AMap's search server: DistanceSearch answers the distance from each origin to the destination.
package standin.amap;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * One item per origin (originId from 1, destId 1). Straight line (type 0): the line distance and
 * duration 0; driving (type 1) and walking (type 3): the line distance at the speed of that mode,
 * and an item with error code 3 (not in China) for a point outside China. As the SDK: a missing
 * query, destination or origin gives 1901 (thrown when sync, (null, 1901) when async).
 */
@Implements(value = DistanceSearch.class, isInAndroidSdk = false)
public class ShadowDistanceSearch {

    private DistanceSearch.OnDistanceSearchListener listener;

    @Implementation
    protected void setDistanceSearchListener(DistanceSearch.OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected DistanceResult calculateRouteDistance(DistanceSearch.DistanceQuery query) throws AMapException {
        return distances(query);
    }

    @Implementation
    protected void calculateRouteDistanceAsyn(DistanceSearch.DistanceQuery query) {
        SearchServer.answer(() -> distances(query), (answer, rCode) -> {
            if (listener != null) {
                listener.onDistanceSearched(answer, rCode);
            }
        });
    }

    private static DistanceResult distances(DistanceSearch.DistanceQuery query) throws AMapException {
        if (query == null || query.getDestination() == null || query.getOrigins() == null
                || query.getOrigins().isEmpty() || query.getOrigins().contains(null)) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        LatLonPoint destination = query.getDestination();
        List<DistanceItem> items = new ArrayList<>();
        int originId = 1;
        for (LatLonPoint origin : query.getOrigins()) {
            DistanceItem item = new DistanceItem();
            item.setOriginId(originId++);
            item.setDestId(1);
            if (query.getType() == DistanceSearch.TYPE_DISTANCE) {
                item.setDistance(SearchServer.distance(origin, destination));
                item.setDuration(0f);
            } else if (!SearchServer.inChina(origin) || !SearchServer.inChina(destination)) {
                item.setErrorCode(item.ERROR_CODE_NOT_IN_CHINA);
                item.setErrorInfo("");
            } else {
                float kmh = query.getType() == DistanceSearch.TYPE_WALK_DISTANCE
                        ? ShadowRouteSearch.WALK_KMH : ShadowRouteSearch.DRIVE_KMH;
                // Driving and walking take the straight-line length here, while the service
                // measures along the route itself, so a detour never makes a result longer.
                float meters = SearchServer.distance(origin, destination);
                item.setDistance(meters);
                // Duration is meters over the speed in m/s (km/h divided by 3.6), rounded: at 36
                // km/h, 1000 m gives 100 s, where the service times the actual route.
                item.setDuration(Math.round(meters / (kmh / 3.6f)));
            }
            items.add(item);
        }
        DistanceResult result = new DistanceResult();
        result.setDistanceQuery(query);
        result.setDistanceResults(items);
        return result;
    }
}
