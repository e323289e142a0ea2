// Stand-in for the native half of AMap's route group: the engine accepts every route index the Java side lets through.
package standin.amap;

import com.amap.api.navi.model.AMapNaviPathGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AMapNaviPathGroup.class, isInAndroidSdk = false)
public class ShadowAMapNaviPathGroup {

    /** The native selection behind selectRouteWithIndex(int), which has already checked the index against the group's routes. */
    @Implementation
    protected boolean selectRouteWithIndex(long nativePtr, int index) {
        // Always true, selecting nothing, unlike the SDK's native engine call.
        return true;
    }
}
