// Stand-in for the navigation SDK's layout of its traffic bar, which the SDK inflates from a resource pack (autonavi_Resource1_1_0.png) that the served jar lacks: the bar gets the same three views.
package standin.amap;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.navi.view.TmcBarView;
import com.amap.api.navi.view.TrafficProgressBar;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = TrafficProgressBar.class, isInAndroidSdk = false)
public class ShadowTrafficProgressBar extends ShadowViewGroup {

    @RealObject
    private TrafficProgressBar bar;

    @Implementation
    protected void init() {
        Context context = bar.getContext();
        TextView text = new TextView(context);
        TmcBarView tmcBar = new TmcBarView(context);
        ImageView car = new ImageView(context);
        bar.addView(text);
        bar.addView(tmcBar);
        bar.addView(car);
        ReflectionHelpers.setField(bar, "mTmcBarTxt", text);
        ReflectionHelpers.setField(bar, "mDefaultTmcBarView", tmcBar);
        ReflectionHelpers.setField(bar, "mDefaultTmcBarCarView", car);
        tmcBar.setCarView(car);
    }
}
