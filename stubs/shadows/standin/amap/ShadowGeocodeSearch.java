// Stand-in for AMap's search server: GeocodeSearch answers reverse (point to address) and forward (name to point) geocoding from places.json.
package standin.amap;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.road.Crossroad;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse: the address of the nearest place within the query radius; with extensions "all" also
 * the places within the radius as POIs. Nothing within the radius gives an address of empty
 * fields with 1000, as the service does for a point it cannot name. Forward: the places whose
 * name or address matches, in the query city if given; no match is an empty list with 1000.
 * As the SDK: a missing query, point or coordinate type gives (null, 1901).
 */
@Implements(value = GeocodeSearch.class, isInAndroidSdk = false)
public class ShadowGeocodeSearch {

    private GeocodeSearch.OnGeocodeSearchListener listener;

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void getFromLocationAsyn(RegeocodeQuery query) {
        SearchServer.answer(() -> new RegeocodeResult(query, regeocode(query)), (answer, rCode) -> {
            if (listener != null) {
                listener.onRegeocodeSearched(answer, rCode);
            }
        });
    }

    @Implementation
    protected void getFromLocationNameAsyn(GeocodeQuery query) {
        SearchServer.answer(() -> new GeocodeResult(query, geocode(query)), (answer, rCode) -> {
            if (listener != null) {
                listener.onGeocodeSearched(answer, rCode);
            }
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null || query.getLatLonType() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        LatLonPoint point = query.getPoint();
        List<SearchServer.Place> near = new ArrayList<>();
        // Only the fixed place list is searched, not the service's map data, so a point between
        // entries gets the nearest listed place or nothing.
        for (SearchServer.Place p : SearchServer.places()) {
            if (SearchServer.distance(point, p.point()) <= query.getRadius()) {
                near.add(p);
            }
        }
        SearchServer.sortByDistance(near, point);

        RegeocodeAddress address = new RegeocodeAddress();
        StreetNumber streetNumber = new StreetNumber();
        streetNumber.setStreet("");
        streetNumber.setNumber("");
        streetNumber.setDirection("");
        address.setStreetNumber(streetNumber);
        address.setFormatAddress("");
        address.setProvince("");
        address.setCity("");
        address.setCityCode("");
        address.setAdCode("");
        address.setDistrict("");
        address.setTownship("");
        address.setTowncode("");
        address.setNeighborhood("");
        address.setBuilding("");
        address.setCountry("");
        address.setCountryCode("");
        address.setRoads(new ArrayList<RegeocodeRoad>());
        address.setCrossroads(new ArrayList<Crossroad>());
        address.setBusinessAreas(new ArrayList<BusinessArea>());
        address.setAois(new ArrayList<AoiItem>());
        List<PoiItem> pois = new ArrayList<>();
        address.setPois(pois);
        if (near.isEmpty()) {
            return address;
        }
        SearchServer.Place nearest = near.get(0);
        address.setFormatAddress(SearchServer.formatAddress(nearest));
        address.setProvince(nearest.province);
        address.setCity(nearest.city);
        address.setCityCode(nearest.citycode);
        address.setAdCode(nearest.adcode);
        address.setDistrict(nearest.district);
        address.setTownship(nearest.township);
        address.setCountry("中国");
        streetNumber.setStreet(nearest.street);
        streetNumber.setNumber(nearest.number);
        streetNumber.setLatLonPoint(nearest.point());
        streetNumber.setDistance(SearchServer.distance(point, nearest.point()));
        // The POIs here are just the listed places within the radius, nearest first, while the
        // service draws them from its full POI data.
        if (GeocodeSearch.EXTENSIONS_ALL.equals(query.getExtensions())) {
            for (SearchServer.Place p : near) {
                pois.add(SearchServer.toPoiItem(p, point));
            }
        }
        return address;
    }

    private static List<GeocodeAddress> geocode(GeocodeQuery query) throws AMapException {
        if (query == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        String name = query.getLocationName();
        if (SearchServer.isEmpty(name)) {
            // the service rejects a request without an address
            throw new AMapException(AMapException.AMAP_SERVICE_MISSING_REQUIRED_PARAMS);
        }
        String n = name.trim();
        List<GeocodeAddress> list = new ArrayList<>();
        for (SearchServer.Place p : SearchServer.places()) {
            if (!SearchServer.inCity(p, query.getCity())) {
                continue;
            }
            String full = SearchServer.formatAddress(p);
            // This is plain substring matching in both directions, so a name that is neither part
            // of a place nor contains one finds nothing, even where the service would match it.
            boolean match = p.name.contains(n) || p.address.contains(n) || full.contains(n)
                    || n.contains(p.name) || (!p.number.isEmpty() && n.contains(p.street + p.number));
            if (!match) {
                continue;
            }
            GeocodeAddress a = new GeocodeAddress();
            a.setFormatAddress(full);
            a.setProvince(p.province);
            a.setCity(p.city);
            a.setDistrict(p.district);
            a.setTownship(p.township);
            a.setNeighborhood("");
            a.setBuilding("");
            a.setAdcode(p.adcode);
            a.setLatLonPoint(p.point());
            // The level is always 兴趣点 here, whereas the service reports the level of whatever it
            // matched, such as a road or a district.
            a.setLevel("兴趣点");
            a.setCountry("中国");
            a.setPostcode("");
            list.add(a);
        }
        return list;
    }
}
