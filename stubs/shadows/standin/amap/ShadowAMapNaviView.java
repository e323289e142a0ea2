// Stand-in for the navigation SDK's map view, for its layout only. Laid out in a window, the SDK's onLayout makes its inner parts ask for layout again and the window names them in its warning; Robolectric 4.18.1 cannot name the ids of the SDK's resource pack (it reads their type id 0xff as a signed byte and throws ArrayIndexOutOfBoundsException). Here the view lays out its children as a plain FrameLayout; everything else is the SDK's own.
package standin.amap;

import android.widget.FrameLayout;

import com.amap.api.navi.AMapNaviView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(value = AMapNaviView.class, isInAndroidSdk = false)
public class ShadowAMapNaviView extends ShadowViewGroup {

    @RealObject
    private AMapNaviView view;

    @Implementation
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The Direct call runs FrameLayout's own onLayout, so the SDK's override, which asks its
        // inner parts to lay out again, never runs.
        reflector(FrameLayoutReflector.class, view).onLayout(changed, left, top, right, bottom);
    }

    @ForType(FrameLayout.class)
    interface FrameLayoutReflector {
        @Direct
        void onLayout(boolean changed, int left, int top, int right, int bottom);
    }
}
