/*
 * Wraps the AMap search and location SDK behind the IMapQuery interface. Each request is converted
 * into SDK calls and the SDK results are turned back into MB* beans. Reverse geocoding, POI
 * search, input tips and one-shot location results all pass through DesensitizationUtil before
 * they reach the caller. Each result is logged before and after that filter, and filtered results
 * are reported through TrackerUtil. The biz model held in mBizModel is shared by every call: it is
 * passed to the geocode, tips and cache helpers and attached to tracker events, so setApiKey
 * changes all later requests.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solnorix.phantom.plugin.amap.service.bean.MBBizModel;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBLocationOption;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLocation;
import com.solnorix.phantom.plugin.amap.service.bean.MBPoiResult;
import com.solnorix.phantom.plugin.amap.service.bean.MBTip;
import com.solnorix.phantom.plugin.amap.service.bean.services.geocoder.MBRegeocodeQuery;
import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapQuery;
import com.lorvonix.lib.util.JsonUtils;
import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint;
import com.lorvonix.map.mapsdk.bean.gaode.help.GDTipKt;
import com.lorvonix.map.mapsdk.bean.manager.help.GDReqInputTips;
import com.lorvonix.map.mapsdk.interfaces.ITracker;
import com.lorvonix.map.mapsdk.manager.InputtipsManager;
import com.lorvonix.map.mapsdk.manager.LocationManagerV2;
import com.lorvonix.map.mapsdk.manager.services.GeocodeSearchUtil;
import com.lorvonix.map.mapsdk.tracker.DeprecatedTracker;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.tracker.TrackerUtilOld;
import com.lorvonix.map.mapsdk.transform.services.geocoder.RegeocodeResultKt;
import com.lorvonix.map.mapsdk.util.DesensitizationUtil;
import com.lorvonix.map.mapsdk.util.cache.CacheManager;
import com.lorvonix.map.mapsdk.util.json.JsonUtil;
import com.lorvonix.map.mapsdk.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GDMapQuery implements IMapQuery, ITracker {
    /**
     * Biz model for this instance. getBizModel returns it for each search and cache key, and the
     * tracker calls read it directly. It is null after the no-argument constructor until setApiKey
     * assigns it.
     */
    private MBBizModel mBizModel;

    /**
     * Leaves mBizModel null, so searches and tracker events carry no biz model until setApiKey is
     * called.
     */
    @Deprecated
    public GDMapQuery() {
        this.mBizModel = null;
    }

    /**
     * Only the biz model is kept; the Context is not stored, and each query method takes its own
     * Context instead.
     */
    public GDMapQuery(Context context, MBBizModel mBizModel) {
        this.mBizModel = mBizModel;
    }

    /**
     * Reverse-geocodes a point with fixed settings: "all" extensions, "autonavi" mode, a 50 radius
     * and a sensitive offset of 100. The result reaches the listener asynchronously through
     * GeocodeSearchUtil.
     */
    @DeprecatedTracker
    @Override
    public void queryLocation(Context context, MBLatLng latLng, final OnGeocodeSearchListener listener) {
        // A null point returns silently, so the listener is never called.
        if (latLng == null) {
            return;
        }
        MBRegeocodeQuery query = new MBRegeocodeQuery();
        query.setPoint(latLng);
        query.setExtensions("all");
        query.setMode("autonavi");
        query.setRadius(50f);
        query.setSensitiveOffset(100);
        // The Kotlin callback must return a value, so the lambda returns null as its Unit result.
        GeocodeSearchUtil.regeocodeSearch(context, query, getBizModel(), (newResult, resultCode) -> {
            LogUtil.logdPush(" Sensitive -->> IMapQuery.queryLocation -->> newResult:" + JsonUtil.toJson(newResult));
            if (listener != null) {
                // The raw result is converted with toMBRegeocodeResult and then filtered. The
                // listener receives only the filtered object, never newResult.
                com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult rejectMBRegeocodeResult =
                        DesensitizationUtil.rejectMBRegeocodeResult(RegeocodeResultKt.toMBRegeocodeResult(newResult));
                // Any handle code other than 1 sends a tracker event carrying the filtered result
                // as JSON. A null filtered result skips the event but is still passed to the
                // listener.
                if (rejectMBRegeocodeResult != null && rejectMBRegeocodeResult.getSensitiveHandleResultCode() != 1) {
                    Map<String, String> extras = new HashMap<>();
                    extras.put("rejectResult", JsonUtils.toJson(rejectMBRegeocodeResult));
                    TrackerUtil.trackerHubble("map_query__queryLocation",
                            "SensitiveHandleResultCode = " + rejectMBRegeocodeResult.getSensitiveHandleResultCode(), 1.0, extras, mBizModel);
                }
                listener.onRegeocodeSearched(rejectMBRegeocodeResult, resultCode);
            }
            return null;
        });
    }

    /**
     * Same flow as queryLocation, but the sensitive offset comes from the caller's query instead
     * of the fixed 100.
     */
    @Override
    public void queryLocationV2(Context context, MBRegeocodeQuery query, OnGeocodeSearchListener listener) {
        if (query == null) {
            return;
        }
        MBLatLng latLng = query.getPoint();
        if (latLng == null) {
            return;
        }
        // Builds a new query instead of reusing the caller's, so only the point and sensitive
        // offset are taken from it. Extensions, mode and radius are always reset to the fixed
        // values.
        MBRegeocodeQuery newQuery = new MBRegeocodeQuery();
        newQuery.setPoint(latLng);
        newQuery.setExtensions("all");
        newQuery.setMode("autonavi");
        newQuery.setRadius(50f);
        newQuery.setSensitiveOffset(query.getSensitiveOffset());
        GeocodeSearchUtil.regeocodeSearch(context, newQuery, getBizModel(), (newResult, resultCode) -> {
            LogUtil.logdPush(" Sensitive -->> IMapQuery.queryLocationV2 -->> newResult:" + JsonUtil.toJson(newResult));
            if (listener != null) {
                com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult rejectMBRegeocodeResult =
                        DesensitizationUtil.rejectMBRegeocodeResult(RegeocodeResultKt.toMBRegeocodeResult(newResult));
                if (rejectMBRegeocodeResult != null && rejectMBRegeocodeResult.getSensitiveHandleResultCode() != 1) {
                    Map<String, String> extras = new HashMap<>();
                    extras.put("rejectResult", JsonUtils.toJson(rejectMBRegeocodeResult));
                    TrackerUtil.trackerHubble("map_query__queryLocationV2",
                            "SensitiveHandleResultCode = " + rejectMBRegeocodeResult.getSensitiveHandleResultCode(), 1.0, extras, mBizModel);
                }
                listener.onRegeocodeSearched(rejectMBRegeocodeResult, resultCode);
            }
            return null;
        });
    }

    /**
     * Same as queryLocation except that the result is converted with toMBRegeocodeResultSplit
     * before filtering, and the tracker event uses its own name.
     */
    @SuppressWarnings("unused")
    @DeprecatedTracker
    @Override
    public void queryLocationSplit(Context context, MBLatLng latLng, final OnGeocodeSearchListener listener) {
        if (latLng == null) {
            return;
        }
        MBRegeocodeQuery query = new MBRegeocodeQuery();
        query.setPoint(latLng);
        query.setExtensions("all");
        query.setMode("autonavi");
        query.setRadius(50f);
        query.setSensitiveOffset(100);
        GeocodeSearchUtil.regeocodeSearch(context, query, getBizModel(), (newResult, resultCode) -> {
            LogUtil.logdPush(" Sensitive -->> IMapQuery.queryLocationSplit -->> newResult:" + JsonUtil.toJson(newResult));
            if (listener != null) {
                com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult rejectMBRegeocodeResult =
                        DesensitizationUtil.rejectMBRegeocodeResult(RegeocodeResultKt.toMBRegeocodeResultSplit(newResult));
                if (rejectMBRegeocodeResult != null && rejectMBRegeocodeResult.getSensitiveHandleResultCode() != 1) {
                    Map<String, String> extras = new HashMap<>();
                    extras.put("rejectResult", JsonUtils.toJson(rejectMBRegeocodeResult));
                    TrackerUtil.trackerHubble("map_query__queryLocationSplit",
                            "SensitiveHandleResultCode = " + rejectMBRegeocodeResult.getSensitiveHandleResultCode(), 1.0, extras, mBizModel);
                }
                listener.onRegeocodeSearched(rejectMBRegeocodeResult, resultCode);
            }
            return null;
        });
    }

    /**
     * Combines the two variants: the caller's point and sensitive offset, with the split
     * conversion.
     */
    @SuppressWarnings("unused")
    @Override
    public void queryLocationSplitV2(Context context, MBRegeocodeQuery query, OnGeocodeSearchListener listener) {
        if (query == null) {
            return;
        }
        MBLatLng latLng = query.getPoint();
        if (latLng == null) {
            return;
        }
        MBRegeocodeQuery newQuery = new MBRegeocodeQuery();
        newQuery.setPoint(latLng);
        newQuery.setExtensions("all");
        newQuery.setMode("autonavi");
        newQuery.setRadius(50f);
        newQuery.setSensitiveOffset(query.getSensitiveOffset());
        GeocodeSearchUtil.regeocodeSearch(context, newQuery, getBizModel(), (newResult, resultCode) -> {
            LogUtil.logdPush(" Sensitive -->> IMapQuery.queryLocationSplitV2 -->> newResult:" + JsonUtil.toJson(newResult));
            if (listener != null) {
                com.solnorix.phantom.plugin.amap.service.bean.MBRegeocodeResult rejectMBRegeocodeResult =
                        DesensitizationUtil.rejectMBRegeocodeResult(RegeocodeResultKt.toMBRegeocodeResultSplit(newResult));
                if (rejectMBRegeocodeResult != null && rejectMBRegeocodeResult.getSensitiveHandleResultCode() != 1) {
                    Map<String, String> extras = new HashMap<>();
                    extras.put("rejectResult", JsonUtils.toJson(rejectMBRegeocodeResult));
                    TrackerUtil.trackerHubble("map_query__queryLocationSplitV2",
                            "SensitiveHandleResultCode = " + rejectMBRegeocodeResult.getSensitiveHandleResultCode(), 1.0, extras, mBizModel);
                }
                listener.onRegeocodeSearched(rejectMBRegeocodeResult, resultCode);
            }
            return null;
        });
    }

    /**
     * Synchronous POI search. It checks the SearchPOIOld cache first and otherwise calls the
     * blocking searchPOI, so it must not run on the main thread.
     */
    @Override
    public MBPoiResult queryPoiResult(Context context, QueryPoiParam param) {
        if (param == null) {
            return null;
        }
        MBLatLng latlng = param.mbLatLng;
        // The cache entry is keyed from the whole param plus the biz model, so a change to either
        // misses the cache.
        CacheManager.SearchPOIOld searchPOI = new CacheManager.SearchPOIOld(param, getBizModel());
        MBPoiResult mbPoiResult = searchPOI.findCache();
        if (mbPoiResult != null) {
            return mbPoiResult;
        }
        PoiSearch.Query query = this.createPoiSearchQuery(param);
        // Here the search bound centres on param.mbLatLng, whereas the async variant uses
        // param.boundLatlng.
        PoiResult requestPoiResult = requestPoiResult(context, query, latlng);
        mbPoiResult = this.transform(requestPoiResult);
        // The result is stored with the success code even when the request or transform produced
        // null.
        searchPOI.put(mbPoiResult, AMapException.CODE_AMAP_SUCCESS);
        return mbPoiResult;
    }

    /**
     * Asynchronous POI search. The result always arrives through callBack, from the cache, from a
     * failed search setup, or from the SDK listener.
     */
    @Override
    public void queryPoiResultAsyn(Context context, QueryPoiParam param, IQueryPoiResultCallBack callBack) {
        // The cost timer starts before the null check, so a null param leaves it unended and no
        // callback fires.
        TrackerUtilOld.TrackerCostAsync trackerCostAsync = TrackerUtilOld.trackerCostTimeAsync();
        if (param == null) {
            return;
        }
        MBLatLng boundLatlng = param.boundLatlng;
        // A bound point counts the request under the "around" QPS key; without one it counts as a
        // keyword search.
        if (boundLatlng != null) {
            trackQpsKey("QPS__search_poi_around", null);
        } else {
            trackQpsKey("QPS__search_poi_keywords", null);
        }
        CacheManager.SearchPOIOld aroundSearchPOIOld = new CacheManager.SearchPOIOld(param, getBizModel());
        MBPoiResult result = aroundSearchPOIOld.findCache();
        // A cache hit returns early only when a callback exists. With a null callback the search
        // still runs and rewrites the cache entry.
        if (result != null && callBack != null) {
            callBack.callBack(result);
            return;
        }
        // Captured before the request so the listener can report elapsed nanoseconds as the
        // "auto_cost" value.
        long time = System.nanoTime();
        PoiSearch.Query query = this.createPoiSearchQuery(param);
        PoiSearch poiSearch = createPoiSearch(context, query, boundLatlng);
        // PoiSearch construction failed inside createPoiSearch; the caller gets null at once and
        // nothing is cached.
        if (poiSearch == null) {
            if (callBack != null) {
                callBack.callBack(null);
            }
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            // Left empty because only searchPOIAsyn is started here, which reports through
            // onPoiSearched.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                TrackerUtil.trackerHubble("auto_cost", "PoiSearch", System.nanoTime() - time);
                trackerCostAsync.end("queryPoiResultAsyn");
                MBPoiResult mbPoiResult = transform(poiResult);
                // The real SDK result code is cached here, unlike the synchronous path.
                aroundSearchPOIOld.put(mbPoiResult, resultCode);
                if (callBack != null) {
                    callBack.callBack(mbPoiResult);
                    // Success and failure are decided by whether the raw SDK result is null, and
                    // they are tracked only when a callback exists. The failure event carries the
                    // request param and result code.
                    if (poiResult != null) {
                        TrackerUtilOld.trackerPVSuccess("keywordsPOISearch");
                    } else {
                        Map<String, String> extras = new HashMap<>();
                        extras.put("mbmap_param", JsonUtils.toJson(param));
                        extras.put("mbmap_resultCode", resultCode + "");
                        TrackerUtilOld.trackerPVFailure("keywordsPOISearch", String.valueOf(resultCode), extras);
                    }
                }
            }
        });
        // The search is launched before the PV event is recorded. The listener was attached first
        // so no result is missed.
        poiSearch.searchPOIAsyn();
        TrackerUtilOld.trackerPV("keywordsPOISearch");
    }

    /**
     * Maps param.adName to the keyword and param.cityCode to the city, with no type filter. Paging
     * comes straight from the param, so its page size and page number must suit the SDK.
     */
    private PoiSearch.Query createPoiSearchQuery(QueryPoiParam param) {
        if (param == null) {
            return null;
        }
        String adName = param.adName;
        String cityCode = param.cityCode;
        int pageSize = param.pageSize;
        int pageNum = param.pageNum;
        PoiSearch.Query query = new PoiSearch.Query(adName, null, cityCode);
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        // Setting the query location gives the SDK a reference point for each POI's distance. It
        // is separate from the search bound.
        if (param.mbLatLng != null) {
            query.setLocation(new LatLonPoint(param.mbLatLng.latitude, param.mbLatLng.longitude));
        }
        return query;
    }

    /**
     * Runs the blocking SDK search. An AMapException is printed and turned into a null result, so
     * callers cannot tell a failure apart from an empty answer.
     */
    private PoiResult requestPoiResult(Context context, PoiSearch.Query query, MBLatLng latLng) {
        PoiSearch poiSearch = createPoiSearch(context, query, latLng);
        if (poiSearch == null) {
            return null;
        }
        PoiResult result = null;
        try {
            result = poiSearch.searchPOI();
        } catch (AMapException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null only when the SDK constructor throws. Otherwise the search is returned, bounded
     * when a point is given.
     */
    private PoiSearch createPoiSearch(Context context, PoiSearch.Query query, MBLatLng latLng) {
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(context, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return null;
        }
        if (latLng != null) {
            // A circular bound with a radius of 5 * 1000 = 5000 metres around the given point;
            // with a null point the search is unbounded.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 5 * 1000));
        }
        return poiSearch;
    }

    /**
     * Converts an SDK PoiResult to MBPoiResult. It returns null only for null input, and otherwise
     * always returns a result with a non-null item list.
     */
    private MBPoiResult transform(PoiResult poiResult) {
        if (poiResult == null) {
            return null;
        }
        MBPoiResult result = new MBPoiResult();
        result.setPageCount(poiResult.getPageCount());
        ArrayList<PoiItem> poiItems;
        List<MBPoiResult.MBPoiItem> pois = new ArrayList<>();
        // The empty list is attached before reading the POIs, so a result whose getPois() is null
        // still returns an empty list with the page count set.
        result.setPoiItemList(pois);
        poiItems = poiResult.getPois();
        if (poiItems == null) {
            return result;
        }
        // Null entries are dropped, so the list can be shorter than the SDK page.
        for (PoiItem item : poiItems) {
            if (item == null) {
                continue;
            }
            MBPoiResult.MBPoiItem mbItem = new MBPoiResult.MBPoiItem();
            mbItem.adCode = item.getAdCode();
            mbItem.adName = item.getAdName();
            mbItem.cityCode = item.getCityCode();
            mbItem.cityName = item.getCityName();
            LatLonPoint latLonPoint = item.getLatLonPoint();
            if (latLonPoint != null) {
                mbItem.setLatLng(new MBLatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
            }
            mbItem.poiId = item.getPoiId();
            mbItem.provinceCode = item.getProvinceCode();
            mbItem.provinceName = item.getProvinceName();
            mbItem.snippet = item.getSnippet();
            mbItem.title = item.getTitle();
            mbItem.distance = item.getDistance();
            mbItem.typeDes = item.getTypeDes();
            mbItem.typeCode = item.getTypeCode();

            pois.add(mbItem);
        }
        LogUtil.logdPush(" Sensitive -->> IMapQuery.MBPoiResult -->> oldResult:" + JsonUtil.toJson(result));
        // The filtered list replaces the one built above. The two logs bracket this step so the
        // before and after states can be compared.
        result.setPoiItemList(DesensitizationUtil.rejectMBPoiItemsOld(pois));
        LogUtil.logdPush(" Sensitive -->> IMapQuery.MBPoiResult -->> newResult:" + JsonUtil.toJson(result));
        return result;
    }

    /**
     * Fetches input tips through InputtipsManager. It records a PV event and a QPS count on every
     * call, before the request starts.
     */
    @Override
    public void requestInputtipsAsyn(Context context, String newText, String city
            , MBLatLng location, InputtipsListener listener) {
        TrackerUtil.trackerPV("废弃关注-requestInputtipsAsyn");
        trackQpsKey("QPS__search_input_tips", null);
        // The location is optional; without it no GDLatLonPoint is sent and the tips are not
        // biased to a point.
        GDLatLonPoint gdLocation = null;
        if (location != null) {
            gdLocation = new GDLatLonPoint(location.latitude, location.longitude);
        }
        // Only the text, city and location come from the caller; the other two request arguments
        // are fixed as false and null.
        GDReqInputTips reqInputTips = new GDReqInputTips(newText, city, false, null, gdLocation);
        InputtipsManager.requestInputTipsAsyn(
                context,
                reqInputTips,
                getBizModel(),
                (list, resultCode) -> {
                    // With a null listener the tips are fetched but thrown away.
                    if (listener != null) {
                        // The tips are converted to MBTip, then filtered, and only the filtered
                        // list is delivered along with the SDK result code.
                        List<MBTip> mbTips = GDTipKt.toMBTipList(list);
                        LogUtil.logdPush(" Sensitive -->> IMapQuery.requestInputtipsAsyn -->> oldResult:" + JsonUtil.toJson(mbTips));
                        List<MBTip> rejectMBTips = DesensitizationUtil.rejectMBTips(mbTips);
                        LogUtil.logdPush(" Sensitive -->> IMapQuery.requestInputtipsAsyn -->> newResult:" + JsonUtil.toJson(rejectMBTips));
                        listener.onGetInputtips(rejectMBTips, resultCode);
                    }
                    return null;
                });
    }

    /**
     * One-shot location through a new LocationManager for each call. The AMap location is copied
     * field by field into MBMapLocation and filtered before it reaches the callback.
     */
    @Override
    public void requestLocation(Context context, final ILocationCallback callback, MBLocationOption option) {
        final LocationManager manager = new LocationManager(new LocationManager.ILocationCallback() {

            @Override
            public void locSuccess(AMapLocation location) {
                // A null location ends here, so neither locSuccess nor locFail reaches the caller.
                if (location == null) {
                    return;
                }
                MBMapLocation mbLocation = new MBMapLocation();
                mbLocation.setLatitude(location.getLatitude());
                mbLocation.setLongitude(location.getLongitude());
                mbLocation.setCity(location.getCity());
                mbLocation.setCityCode(location.getCityCode());
                mbLocation.setAoiName(location.getAoiName());
                mbLocation.setAddress(location.getAddress());
                mbLocation.setDistrict(location.getDistrict());
                mbLocation.setStreet(location.getStreet());
                mbLocation.setStreetNum(location.getStreetNum());
                mbLocation.setProvince(location.getProvince());
                mbLocation.setAdCode(location.getAdCode());
                mbLocation.setCountry(location.getCountry());
                LogUtil.logdPush(" Sensitive -->> IMapQuery.requestLocation -->> oldResult:" + JsonUtil.toJson(mbLocation));
                MBMapLocation rejectMBMapLocation = DesensitizationUtil.rejectMBMapLocation(mbLocation);
                LogUtil.logdPush(" Sensitive -->> IMapQuery.requestLocation -->> newResult:" + JsonUtil.toJson(rejectMBMapLocation));
                // A handle code other than 1 is reported with the filtered location. The callback
                // still receives the filtered object, which may be null.
                if (rejectMBMapLocation != null && rejectMBMapLocation.getSensitiveHandleResultCode() != 1) {
                    Map<String, String> extras = new HashMap<>();
                    extras.put("rejectResult", JsonUtils.toJson(rejectMBMapLocation));
                    TrackerUtil.trackerHubble("map_query__requestLocation",
                            "SensitiveHandleResultCode = " + rejectMBMapLocation.getSensitiveHandleResultCode(), 1.0, extras, mBizModel);
                }
                if (callback != null) {
                    callback.locSuccess(rejectMBMapLocation);
                }
            }

            // Each failure is reported twice, as a Hubble event with the error code and as an
            // error event with the error text, before it is forwarded.
            @Override
            public void locFail(int errorCode, String errorInfo) {
                TrackerUtil.trackerHubble("map_query__requestLocation", "errorCode = " + errorCode, 1.0, null, mBizModel);
                TrackerUtil.trackerError("GDMapQuery__requestLocation异常_errorCode = " + errorCode, "errorInfo_" + errorInfo, null);
                if (callback != null) {
                    callback.locFail(errorCode, errorInfo);
                }
            }
        });
        // The manager is only referenced here and in its own callbacks; nothing else in this class
        // keeps it or stops it.
        manager.location(context, option);
    }

    /**
     * Continuous location is handed to LocationManagerV2. A null context is reported as an error
     * and returns without notifying the listener.
     */
    @Override
    public void startLocation(Context context, MBLocationOption option, final MBMapLocationListener listener) {
        if (context == null) {
            TrackerUtil.trackerError("GDMapQuery__startLocation异常", "context = null", null);
            return;
        }
        LocationManagerV2.startLocation(context, option, listener);
    }

    /**
     * Replaces the biz model used by every later search, cache lookup and tracker event, and
     * records the new value as JSON.
     */
    @Override
    public void setApiKey(MBBizModel mBizModel) {
        this.mBizModel = mBizModel;
        TrackerUtil.trackerPV("QPS__setQpsKey", JsonUtil.toJson(mBizModel));
    }

    /**
     * Both call overloads do nothing; a given callback is never invoked.
     */
    @Override
    public void call(String flag, String data) {
    }

    @Override
    public void call(String flag, String data, ICallback callback) {
    }

    @Override
    public MBBizModel getBizModel() {
        return mBizModel;
    }

    // Delegates to the Kotlin interface's default implementation
    @Override
    public void trackQpsKey(String key, Map<String, String> extras) {
        ITracker.DefaultImpls.trackQpsKey(this, key, extras);
    }
}
