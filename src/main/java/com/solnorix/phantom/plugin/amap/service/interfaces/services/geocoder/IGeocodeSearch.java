/*
 * Exposes only the business model tied to a reverse-geocode search, plus a listener that receives
 * the web result together with an int result code.
 */
package com.solnorix.phantom.plugin.amap.service.interfaces.services.geocoder;

import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeWebResult;

// Reverse geocoding through the host's backend.
public interface IGeocodeSearch {
    MBBizModel getBizModel();

    interface OnRegeocodeSearchWebListener {
        void onRegeocodeSearchedWeb(MBRegeocodeWebResult result, int rCode);
    }
}
