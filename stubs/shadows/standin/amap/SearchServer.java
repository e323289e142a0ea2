// Stand-in for AMap's search server: the place data (places.json), matching and distances the search shadows answer from.
package standin.amap;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class SearchServer {

    /** One row of places.json. */
    static final class Place {
        String id;
        String name;
        String type;
        String typecode;
        String address;
        String province;
        String pcode;
        String city;
        String citycode;
        String adcode;
        String district;
        String township;
        String street;
        String number;
        String tel;
        double lat;
        double lng;

        LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }
    }

    private static List<Place> places;

    private SearchServer() {
    }

    static synchronized List<Place> places() {
        if (places == null) {
            try (InputStream in = SearchServer.class.getResourceAsStream("places.json")) {
                List<Place> read = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<List<Place>>() { }.getType());
                places = Collections.unmodifiableList(read);
            } catch (Exception e) {
                throw new IllegalStateException("standin.amap: cannot read places.json", e);
            }
        }
        return places;
    }

    /** Listener callbacks come on the main thread, after the call has returned, as the SDK's do. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    interface Search<R> {
        R run() throws AMapException;
    }

    interface Answer<R> {
        void deliver(R result, int code);
    }

    /** An async search: computed now, delivered later on the main thread; a failure gives null and its error code. */
    static <R> void answer(Search<R> search, Answer<R> answer) {
        R result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = search.run();
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final R delivered = result;
        final int deliveredCode = code;
        post(() -> answer.deliver(delivered, deliveredCode));
    }

    static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** Rough box of China; the route service answers points outside it as out of service. */
    static boolean inChina(LatLonPoint p) {
        return p.getLatitude() >= 3.86 && p.getLatitude() <= 53.56
                && p.getLongitude() >= 73.66 && p.getLongitude() <= 135.05;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A city is given as its name (with or without 市), citycode, or an adcode of the city or one of its districts. */
    static boolean inCity(Place p, String city) {
        if (isEmpty(city)) {
            return true;
        }
        String c = city.trim();
        String cityAdcode = p.adcode.substring(0, 4) + "00";
        boolean municipality = p.city.equals(p.province);
        return c.equals(p.city) || c.equals(stripSuffix(p.city)) || c.equals(p.citycode)
                || c.equals(p.adcode) || c.equals(cityAdcode) || (municipality && c.equals(p.pcode));
    }

    /** Keywords may list alternatives with '|'; one alternative matches when name, address or type contains it. */
    static boolean matchesText(Place p, String keyword) {
        for (String alt : keyword.split("\\|")) {
            String k = alt.trim().toLowerCase(Locale.ROOT);
            if (k.isEmpty()) {
                continue;
            }
            if (p.name.toLowerCase(Locale.ROOT).contains(k) || p.address.toLowerCase(Locale.ROOT).contains(k)
                    || p.type.contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** Types may list alternatives with '|'; each is a type code (or its prefix) or part of the type name. */
    static boolean matchesType(Place p, String types) {
        for (String alt : types.split("\\|")) {
            String t = alt.trim();
            if (t.isEmpty()) {
                continue;
            }
            if (p.typecode.startsWith(stripTrailingZeros(t)) || p.type.contains(t)) {
                return true;
            }
        }
        return false;
    }

    /** Province, city (when not the same as the province) and district, e.g. 广东省广州市海珠区. */
    static String areaName(Place p) {
        return p.province + (p.city.equals(p.province) ? "" : p.city) + p.district;
    }

    static String formatAddress(Place p) {
        return areaName(p) + p.township + p.street + p.number;
    }

    /** A POI as the search answers it; distance is from center, or -1 (the SDK's unset value) without one. */
    static PoiItem toPoiItem(Place p, LatLonPoint center) {
        PoiItem item = new PoiItem(p.id, p.point(), p.name, p.address);
        item.setAdCode(p.adcode);
        item.setAdName(p.district);
        item.setCityCode(p.citycode);
        item.setCityName(p.city);
        item.setProvinceName(p.province);
        item.setProvinceCode(p.pcode);
        item.setTypeDes(p.type);
        item.setTypeCode(p.typecode);
        item.setTel(p.tel);
        // The business area is always empty here, while the SDK's search fills it in from its own
        // data where the place has one.
        item.setBusinessArea("");
        if (center != null) {
            item.setDistance(Math.round(distance(center, p.point())));
        }
        return item;
    }

    /** Places of the given city first, the rest after, each group in data order (the search prefers the city). */
    static List<Place> cityFirst(List<Place> in, String city) {
        List<Place> out = new ArrayList<>();
        List<Place> rest = new ArrayList<>();
        for (Place p : in) {
            (inCity(p, city) ? out : rest).add(p);
        }
        out.addAll(rest);
        return out;
    }

    static void sortByDistance(List<Place> list, LatLonPoint center) {
        list.sort((a, b) -> Float.compare(distance(center, a.point()), distance(center, b.point())));
    }

    private static String stripSuffix(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** 150000 stands for every 15xxxx code, 150200 for 1502xx. */
    private static String stripTrailingZeros(String code) {
        if (!code.matches("\\d{6}")) {
            return code;
        }
        String s = code;
        while (s.length() > 2 && s.endsWith("00")) {
            s = s.substring(0, s.length() - 2);
        }
        return s;
    }
}
