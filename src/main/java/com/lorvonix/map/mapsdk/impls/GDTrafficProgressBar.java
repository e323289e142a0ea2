/*
 * Wraps the navigation SDK's TrafficProgressBar in a FrameLayout so it can be handed out through
 * the ITrafficProgressBar interface. Construction creates the inner bar once and adds it as the
 * only child. Every later call forwards to that inner instance, and traffic-status lists are
 * converted by MapUtils before being passed on. The colour setters and the night-mode text switch
 * are direct pass-throughs, while the key and generic call entry points do nothing.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.navi.view.TrafficProgressBar;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapTrafficStatus;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.ITrafficProgressBar;
import com.lorvonix.map.mapsdk.util.MapUtils;

import java.util.List;

public class GDTrafficProgressBar extends FrameLayout implements ITrafficProgressBar {

    /**
     * Created in init during construction and never replaced; every forwarding method relies on
     * the two-argument constructor having run.
     */
    private TrafficProgressBar trafficProgressBar;

    /**
     * The model and attribute set are ignored; this delegates to the two-argument constructor with
     * a null attribute set.
     */
    public GDTrafficProgressBar(Context context, MBBizModel model, AttributeSet attributeSet) {
        this(context, null);
    }

    /**
     * Routes through the three-argument constructor, which reaches the two-argument one, so init
     * still runs exactly once.
     */
    public GDTrafficProgressBar(Context context) {
        this(context, null, null);
    }

    public GDTrafficProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        trafficProgressBar = new TrafficProgressBar(context);
        addView(trafficProgressBar);
    }

    /**
     * Returns the inner SDK bar, not this FrameLayout wrapper.
     */
    @Override
    public View getView() {
        return trafficProgressBar;
    }

    /**
     * all and current are passed through unchanged; only the status list is translated into the
     * SDK's type via MapUtils.parseMBTrafficStatus.
     */
    @Override
    public void update(int all, int current, List<MBMapTrafficStatus> mapTrafficStatusList) {
        trafficProgressBar.update(all, current, MapUtils.parseMBTrafficStatus(mapTrafficStatusList));
    }

    @Override
    public void updateTmcBarTxtColor(boolean night) {
        trafficProgressBar.updateTmcBarTxtColor(night);
    }

    @Override
    public void setUnknownTrafficColor(int color) {
        trafficProgressBar.setUnknownTrafficColor(color);
    }

    @Override
    public void setSmoothTrafficColor(int color) {
        trafficProgressBar.setSmoothTrafficColor(color);
    }

    @Override
    public void setSlowTrafficColor(int color) {
        trafficProgressBar.setSlowTrafficColor(color);
    }

    @Override
    public void setJamTrafficColor(int color) {
        trafficProgressBar.setJamTrafficColor(color);
    }

    @Override
    public void setVeryJamTrafficColor(int color) {
        trafficProgressBar.setVeryJamTrafficColor(color);
    }

    @Override
    public void setApiKey(MBBizModel bizModel) {
        //空实现
    }

    @Override
    public void call(String functionName, String jsonData) {
        //空实现
    }

    @Override
    public void call(String functionName, String jsonData, ICallback iCallback) {
        //空实现
    }

}
