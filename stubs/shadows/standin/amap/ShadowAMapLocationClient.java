// Stand-in for the location device: the position comes from the system property mbmap.location ("lat,lng", Shanghai by default), the address from the nearest place of the search stand-in.
package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class ShadowAMapLocationClient {

    /** System property holding the device's position as "lat,lng". */
    public static final String LOCATION_PROPERTY = "mbmap.location";
    /** Where the device is when the property is not set: People's Square, Shanghai. */
    static final String DEFAULT_LOCATION = "31.2304,121.4737";
    /** Widest radius of a reverse geocoding query (metres). */
    private static final float ADDRESS_RADIUS = 3000f;

    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    /** The SDK's own privacy check stays; the device part is this stand-in. */
    @Implementation
    protected void __constructor__(Context context) throws Exception {
        Method privacyCheck = AMapLocationClient.class.getDeclaredMethod("a", Context.class);
        privacyCheck.setAccessible(true);
        try {
            privacyCheck.invoke(null, context);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Implementation
    protected void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(this::locate);
    }

    @Implementation
    protected void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Implementation
    protected void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** One fix to every listener; without onceLocation the next one follows after the option's interval. */
    private void locate() {
        if (!started) {
            return;
        }
        AMapLocation location = currentLocation(option.isNeedAddress());
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(this::locate, option.getInterval());
        }
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }

    /** The device's position, or null when mbmap.location is not "lat,lng". */
    static double[] devicePosition() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The device's position for the navigation stand-in (null when the device cannot locate). */
    static NaviLatLng deviceNaviLatLng() {
        double[] position = devicePosition();
        return position == null ? null : new NaviLatLng(position[0], position[1]);
    }

    private static AMapLocation currentLocation(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        double[] position = devicePosition();
        if (position == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position: " + LOCATION_PROPERTY + " is not \"lat,lng\"");
            return location;
        }
        location.setLatitude(position[0]);
        location.setLongitude(position[1]);
        // Accuracy, fix type and coordinate system are the same fixed values on every fix, unlike
        // the SDK, whose values come from the actual positioning.
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        location.setLocationType(AMapLocation.LOCATION_TYPE_WIFI);
        location.setCoordType(AMapLocation.COORD_TYPE_GCJ02);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setErrorInfo("success");
        if (needAddress) {
            // Named as the geocoding stand-in names a point at its widest radius: by the nearest place within it; beyond it the fields stay empty.
            LatLonPoint here = new LatLonPoint(position[0], position[1]);
            SearchServer.Place nearest = null;
            for (SearchServer.Place place : SearchServer.places()) {
                float distance = SearchServer.distance(here, place.point());
                if (distance <= ADDRESS_RADIUS && (nearest == null || distance < SearchServer.distance(here, nearest.point()))) {
                    nearest = place;
                }
            }
            if (nearest != null) {
                // The country is always 中国 here, whereas the SDK names the country the located
                // point lies in.
                location.setCountry("中国");
                location.setProvince(nearest.province);
                location.setCity(nearest.city);
                location.setDistrict(nearest.district);
                location.setCityCode(nearest.citycode);
                location.setAdCode(nearest.adcode);
                location.setStreet(nearest.street);
                location.setNumber(nearest.number);
                location.setRoad(nearest.street);
                location.setPoiName(nearest.name);
                location.setAddress(SearchServer.formatAddress(nearest));
            }
        }
        return location;
    }
}
