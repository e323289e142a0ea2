// Stand-in for AMap's search server: Inputtips answers tips for the typed text from places.json.
package standin.amap;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/**
 * As the SDK: a missing query or an empty keyword gives (null, 1901); no match is an empty list
 * with 1000. The city is preferred, or required with cityLimit; a location puts the nearest first.
 */
@Implements(value = Inputtips.class, isInAndroidSdk = false)
public class ShadowInputtips {

    /** The service answers at most this many tips. */
    private static final int MAX_TIPS = 10;

    @RealObject
    private Inputtips realInputtips;

    private Inputtips.InputtipsListener listener;

    @Implementation
    protected void setInputtipsListener(Inputtips.InputtipsListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void requestInputtipsAsyn() {
        SearchServer.<List<Tip>>answer(() -> tips(realInputtips.getQuery()), (answer, rCode) -> {
            if (listener != null) {
                listener.onGetInputtips(answer, rCode);
            }
        });
    }

    private static ArrayList<Tip> tips(InputtipsQuery query) throws AMapException {
        if (query == null || query.getKeyword() == null || query.getKeyword().isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        String city = query.getCity();
        List<SearchServer.Place> hits = new ArrayList<>();
        for (SearchServer.Place p : SearchServer.places()) {
            if (!SearchServer.matchesText(p, query.getKeyword())) {
                continue;
            }
            if (!SearchServer.isEmpty(query.getType()) && !SearchServer.matchesType(p, query.getType())) {
                continue;
            }
            if (query.getCityLimit() && !SearchServer.inCity(p, city)) {
                continue;
            }
            hits.add(p);
        }
        hits = SearchServer.cityFirst(hits, city);
        LatLonPoint location = query.getLocation();
        if (location != null) {
            SearchServer.sortByDistance(hits, location);
        }
        ArrayList<Tip> tips = new ArrayList<>();
        for (SearchServer.Place p : hits.subList(0, Math.min(MAX_TIPS, hits.size()))) {
            Tip tip = new Tip();
            tip.setID(p.id);
            tip.setName(p.name);
            tip.setDistrict(SearchServer.areaName(p));
            tip.setAdcode(p.adcode);
            tip.setAddress(p.address);
            // Every tip here carries a position, while the real Inputtips service can also return
            // plain keyword suggestions whose position is null.
            tip.setPostion(p.point());
            tip.setTypeCode(p.typecode);
            tips.add(tip);
        }
        return tips;
    }
}
