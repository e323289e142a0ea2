/*
 * Traffic bar view, refreshed with update. Five colour setters cover unknown, smooth, slow, jam
 * and very jam states, and updateTmcBarTxtColor switches the text colour for night.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces;

import android.view.View;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapTrafficStatus;

import java.util.List;

// Traffic progress bar shown beside the navigation view.
public interface ITrafficProgressBar {
    View getView();

    /**
     * Takes the two ints all and current together with the list of traffic status segments to
     * draw.
     */
    void update(int all, int current, List<MBMapTrafficStatus> mapTrafficStatusList);

    void updateTmcBarTxtColor(boolean night);

    void setUnknownTrafficColor(int color);

    void setSmoothTrafficColor(int color);

    void setSlowTrafficColor(int color);

    void setJamTrafficColor(int color);

    void setVeryJamTrafficColor(int color);

    void setApiKey(MBBizModel bizModel);

    void call(String functionName, String jsonData);

    void call(String functionName, String jsonData, ICallback iCallback);
}
