// Stand-in for AMap's search server: PoiSearch answers keyword searches in a city and searches around a point from places.json.
package standin.amap;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The real constructor, setBound/getBound and getQuery stay as they are; the search itself is
 * answered here. As the SDK: a query needs a keyword or a category unless it has a circle bound,
 * else 1901; no match is an empty PoiResult with 1000; async failures give a null result.
 */
@Implements(value = PoiSearch.class, isInAndroidSdk = false)
public class ShadowPoiSearch {

    @RealObject
    private PoiSearch realPoiSearch;

    private PoiSearch.OnPoiSearchListener listener;

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected PoiResult searchPOI() throws AMapException {
        return search(realPoiSearch.getQuery(), realPoiSearch.getBound());
    }

    @Implementation
    protected void searchPOIAsyn() {
        SearchServer.answer(() -> search(realPoiSearch.getQuery(), realPoiSearch.getBound()), (answer, rCode) -> {
            if (listener != null) {
                listener.onPoiSearched(answer, rCode);
            }
        });
    }

    private static PoiResult search(PoiSearch.Query query, PoiSearch.SearchBound bound) throws AMapException {
        boolean circle = bound != null && PoiSearch.SearchBound.BOUND_SHAPE.equals(bound.getShape());
        if (query == null
                || (!circle && SearchServer.isEmpty(query.getQueryString()) && SearchServer.isEmpty(query.getCategory()))
                || (circle && bound.getCenter() == null)) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        String keyword = query.getQueryString();
        String category = query.getCategory();
        String city = query.getCity();
        LatLonPoint center = circle ? bound.getCenter() : query.getLocation();

        List<SearchServer.Place> hits = new ArrayList<>();
        for (SearchServer.Place p : SearchServer.places()) {
            if (!SearchServer.isEmpty(keyword) && !SearchServer.matchesText(p, keyword)) {
                continue;
            }
            if (!SearchServer.isEmpty(category) && !SearchServer.matchesType(p, category)) {
                continue;
            }
            if (query.getCityLimit() && !SearchServer.inCity(p, city)) {
                continue;
            }
            if (circle && SearchServer.distance(center, p.point()) > bound.getRange()) {
                continue;
            }
            hits.add(p);
        }
        hits = SearchServer.cityFirst(hits, city);
        boolean distanceSort = circle ? bound.isDistanceSort() : query.isDistanceSort();
        if (center != null && distanceSort) {
            SearchServer.sortByDistance(hits, center);
        }

        int pageSize = Math.max(query.getPageSize(), 1);
        int from = Math.min((Math.max(query.getPageNum(), 1) - 1) * pageSize, hits.size());
        int to = Math.min(from + pageSize, hits.size());
        ArrayList<PoiItem> page = new ArrayList<>();
        for (SearchServer.Place p : hits.subList(from, to)) {
            page.add(SearchServer.toPoiItem(p, center));
        }
        // The suggested keywords and suggested cities are always empty here, while the real
        // service can fill them, for example when a keyword finds nothing in the given city.
        return PoiResult.createPagedResult(query, bound, Collections.<String>emptyList(),
                Collections.<SuggestionCity>emptyList(), pageSize, hits.size(), page);
    }
}
