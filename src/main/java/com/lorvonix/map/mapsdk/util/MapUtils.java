/*
 * Converts data between the AMap map, navigation, route-search, trace and track SDK types and the
 * MB-prefixed bean types, in both directions, using static methods that hold no state apart from
 * one stored Context. Most converters build a fresh target object field by field and handle null
 * inputs in one of two ways, which a caller must know: single values and some lists map null to
 * null, while many list converters return an empty list and skip null elements. Navigation path
 * groups flow through parsePathGroup into wrapPath, which fans out to the step, link, traffic,
 * restriction, forbidden, incident, limit and guide-group converters. Route results pass their
 * paths to DrivePathUtil, TruckPathUtil or NaviTransformUtil. writeFie copies an asset into a
 * nav_data folder under the cache directory, and getAssetsCacheFile later finds that folder by
 * name.
 */
package com.lorvonix.map.mapsdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.maps.model.WeightedLatLng;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapExitDirectionInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviForbiddenInfo;
import com.amap.api.navi.model.AMapNaviLimitInfo;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.AMapNaviRouteGuideSegment;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.AMapTrafficIncidentInfo;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.trace.TraceLocation;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.entity.TrackPoint;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.DistanceRequest;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.autonavi.ae.maps.CoreRouteDashedLineColor;
import com.autonavi.ae.maps.CoreRouteGreyColor;
import com.autonavi.ae.maps.CoreRouteTrafficStatusColor;
import com.solnorix.phantom.plugin.amap.service.bean.MBAMapNaviRouteGuideGroup;
import com.solnorix.phantom.plugin.amap.service.bean.MBAMapNaviRouteGuideSegment;
import com.solnorix.phantom.plugin.amap.service.bean.MBAlphaAnimation;
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteDashedLineColor;
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteGreyColor;
import com.solnorix.phantom.plugin.amap.service.bean.MBCoreRouteTrafficStatusColor;
import com.solnorix.phantom.plugin.amap.service.bean.MBGradient;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLngBounds;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapExitDirectionInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapLaneInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviCameraInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviForbiddenInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviLimitInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviLink;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviLocation;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviPath;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviStep;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNaviViewOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapNotAvoidInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapRestrictionInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapTrafficIncidentInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBMapTrafficStatus;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviPath;
import com.solnorix.phantom.plugin.amap.service.bean.MBNaviPathGroup;
import com.solnorix.phantom.plugin.amap.service.bean.MBPoint;
import com.solnorix.phantom.plugin.amap.service.bean.MBRestrictionInfo;
import com.solnorix.phantom.plugin.amap.service.bean.MBRotateAnimation;
import com.solnorix.phantom.plugin.amap.service.bean.MBRouteOverlayOptions;
import com.solnorix.phantom.plugin.amap.service.bean.MBScaleAnimaiton;
import com.solnorix.phantom.plugin.amap.service.bean.MBTranslateAnimation;
import com.solnorix.phantom.plugin.amap.service.bean.MBVisibleRegion;
import com.solnorix.phantom.plugin.amap.service.bean.MBWeightedLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapCalcRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBDriveRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.services.route.MBTruckRouteResult;
import com.solnorix.phantom.plugin.amap.service.bean.trace.MBTraceLocation;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTerminalRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBAddTrackRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBDistanceRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTerminalRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTrackRequest;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBQueryTrackResponse;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBTrack;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBTrackParam;
import com.solnorix.phantom.plugin.amap.service.bean.track.MBTrackPoint;
import com.solnorix.phantom.plugin.amap.service.interfaces.services.route.IRouteSearch;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.lorvonix.map.mapsdk.transform.navi.NaviTransformUtil;
import com.lorvonix.map.mapsdk.transform.route.DrivePathUtil;
import com.lorvonix.map.mapsdk.transform.route.TruckPathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Every member is static, so the class is used without an instance; the annotation marks it
 * deprecated, and the only mutable state is the Context that init stores.
 */
@Deprecated
public class MapUtils {


    /**
     * Log tag for the info messages that the five single-value converters parseLatLngObj,
     * parseLatLng, parseCalculateResult, parseNaviLatLng and parseNaviLatLngToMb write when they
     * are handed null.
     */
    public static final String MAPTAG = "map_error";
    /**
     * Written only by init and returned only by getContext; no method in this class reads it,
     * since the file helpers take their Context as a parameter.
     */
    private static Context sContext;

    /**
     * A null or empty input gives null, not an empty list, so callers must check for null. Null
     * elements are dropped, so the result can be shorter than the input: [A, null, B] gives two
     * entries.
     */
    public static List<MBLatLng> parseMBLatLngList(List<LatLng> latLngList) {
        if (isCollectionsEmpty(latLngList)) {
            return null;
        }

        List<MBLatLng> list = new ArrayList<>();
        for (LatLng elem : latLngList) {
            if (elem == null) {
                continue;
            }
            list.add(new MBLatLng(elem.latitude, elem.longitude));
        }
        return list;
    }

    /**
     * Rebuilds an SDK LatLng from the bean's latitude and longitude. A null bean is logged and
     * gives null, which convertTranslateAnimatin passes on as the animation target.
     */
    public static LatLng parseLatLngObj(MBLatLng mbLatLng) {
        if (mbLatLng == null) {
            LogUtil.i(MAPTAG, "传入经纬度为null");
            return null;
        }
        return new LatLng(mbLatLng.latitude, mbLatLng.longitude);
    }

    /**
     * Inverse of parseLatLngObj. parseVisibleRegion calls it for each corner and each bounds
     * point, so a missing corner becomes a null field rather than an error.
     */
    public static MBLatLng parseLatLng(LatLng latLng) {
        if (latLng == null) {
            LogUtil.i(MAPTAG, "传入经纬度为null");
            return null;
        }
        return new MBLatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * Same as NaviTransformUtil.toMBCalculateRouteResult; a null result (the failure path may pass
     * one) gives null.
     */
    public static MBAMapCalcRouteResult parseCalculateResult(AMapCalcRouteResult aMapCalcRouteResult) {
        if (aMapCalcRouteResult == null) {
            LogUtil.i(MAPTAG, "传入算路结果为null");
            return null;
        }
        return NaviTransformUtil.toMBCalculateRouteResult(aMapCalcRouteResult);
    }

    /**
     * Copies the navigation coordinate into the MB navigation type. wrapPath uses it for start and
     * end points, parseMapNaviLocation for the current position, and parseAMapNotAvoidInfo for
     * both of its coordinates.
     */
    public static MBNaviLatLng parseNaviLatLng(NaviLatLng naviLatLng) {
        if (naviLatLng == null) {
            LogUtil.i(MAPTAG, "传入经纬度为null");
            return null;
        }
        return new MBNaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
    }

    /**
     * Takes the same two coordinates as parseNaviLatLng, but returns the plain MBLatLng bean;
     * parseGuidGroup needs this type for the group entry coordinate.
     */
    public static MBLatLng parseNaviLatLngToMb(NaviLatLng naviLatLng) {
        if (naviLatLng == null) {
            LogUtil.i(MAPTAG, "传入经纬度为null");
            return null;
        }
        return new MBLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
    }

    /**
     * Same rule as parseMBLatLngList in the other direction: null or empty gives null, and null
     * entries are skipped.
     */
    public static List<LatLng> parseLatLngList(List<MBLatLng> mbLatLngList) {
        if (isCollectionsEmpty(mbLatLngList)) {
            return null;
        }

        List<LatLng> list = new ArrayList<>();
        for (MBLatLng elem : mbLatLngList) {

            if (elem == null) {
                continue;
            }

            list.add(new LatLng(elem.latitude, elem.longitude));
        }
        return list;
    }

    /**
     * wrapPath, parseNaviStep and parseNaviLink all use this, so a path, step or link with an
     * empty coordinate list ends up with a null coordinate field, not an empty one.
     */
    public static List<MBNaviLatLng> parseNaviLatLngList(List<NaviLatLng> naviLatLngList) {
        if (isCollectionsEmpty(naviLatLngList)) {
            return null;
        }

        List<MBNaviLatLng> list = new ArrayList<>();
        for (NaviLatLng elem : naviLatLngList) {

            if (elem == null) {
                continue;
            }

            list.add(new MBNaviLatLng(elem.getLatitude(), elem.getLongitude()));
        }
        return list;
    }

    /**
     * Turns beans into navigation coordinates with the same rules: null or empty input gives null,
     * and null beans are left out.
     */
    public static List<NaviLatLng> parseMBTNav(List<MBLatLng> mbLatLngList) {
        if (isCollectionsEmpty(mbLatLngList)) {
            return null;
        }
        List<NaviLatLng> list = new ArrayList<>();
        for (MBLatLng elem : mbLatLngList) {
            if (elem == null) {
                continue;
            }
            list.add(new NaviLatLng(elem.latitude, elem.longitude));
        }
        return list;
    }

    /**
     * Unlike the plain coordinate lists, this returns an empty list for null or empty input. It
     * skips both null wrappers and wrappers whose mMbLatLng is null, and copies the intensity
     * unchanged.
     */
    public static List<WeightedLatLng> parseWeightedLatLngList(List<MBWeightedLatLng> mbList) {
        List<WeightedLatLng> list = new ArrayList<>();
        if (isCollectionsEmpty(mbList)) {
            return list;
        }
        for (MBWeightedLatLng elem : mbList) {
            if (elem == null || elem.mMbLatLng == null) {
                continue;
            }
            list.add(new WeightedLatLng(new LatLng(elem.mMbLatLng.latitude, elem.mMbLatLng.longitude),
                    elem.mIntensity));
        }
        return list;
    }

    /**
     * Null gives null; otherwise the colour and start-point arrays from the bean's getters go
     * straight into the SDK Gradient constructor.
     */
    public static Gradient parseMBGradient(MBGradient mbGradient) {
        return mbGradient == null ? null : new Gradient(mbGradient.getColors(), mbGradient.getStartPoints());
    }

    public static BitmapDescriptor parseTexture(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Counts both null and size zero as empty. The coordinate and weighted-list converters use
     * this check; the other list converters use CollectionsUtil.isEmpty.
     */
    public static boolean isCollectionsEmpty(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * The argument must be non-null, because its fields are read directly. This is the one
     * animation converter that also copies repeat mode and repeat count; the rotate, alpha and
     * translate converters copy only duration and interpolator.
     */
    public static Animation convertScaleAnimation(MBScaleAnimaiton animaiton) {
        Animation animation = new ScaleAnimation(animaiton.fromX, animaiton.toX, animaiton.fromY, animaiton.toY);
        animation.setRepeatMode(animaiton.repeatMode);
        animation.setRepeatCount(animaiton.repeatCount);
        animation.setDuration(animaiton.duration);
        animation.setInterpolator(animaiton.interpolator);
        return animation;
    }


    /**
     * Builds the SDK rotation from the start and end degrees. Repeat settings are not copied, so
     * they keep whatever values the new SDK animation starts with.
     */
    public static Animation convertRotateAnimation(MBRotateAnimation animation) {
        Animation amapAnimation = new RotateAnimation(animation.fromdegree, animation.todegree);
        amapAnimation.setDuration(animation.duration);
        amapAnimation.setInterpolator(animation.interpolator);
        return amapAnimation;
    }


    /**
     * Same pattern as the rotate converter: an alpha range, then duration and interpolator only.
     */
    public static Animation convertAlphaAnimation(MBAlphaAnimation animation) {
        Animation amapAnimation = new AlphaAnimation(animation.fromAlpha, animation.toAlpha);
        amapAnimation.setDuration(animation.duration);
        amapAnimation.setInterpolator(animation.interpolator);
        return amapAnimation;
    }

    /**
     * The target goes through parseLatLngObj, so a bean with a null mbLatLng logs and passes a
     * null LatLng to the TranslateAnimation constructor.
     */
    public static Animation convertTranslateAnimatin(MBTranslateAnimation animation) {
        Animation amapAnimation = new TranslateAnimation(parseLatLngObj(animation.mbLatLng));
        amapAnimation.setDuration(animation.duration);
        amapAnimation.setInterpolator(animation.interpolator);
        return amapAnimation;
    }

    /**
     * Looks in the context's cache directory for an entry named nav_data, which is the folder
     * writeFie creates, and returns that folder's absolute path with fileName appended as given.
     * It returns an empty string when no such entry exists, for example before writeFie has run.
     */
    public static String getAssetsCacheFile(Context context, String fileName) {
        File[] files = context.getCacheDir().listFiles();

        for (File file : files) {
            // Any entry that is not a regular file counts, so the match is on the nav_data folder
            // and not on a file with the same name.
            if (file != null && !file.isFile()) {
                if (TextUtils.equals("nav_data", file.getName())) {
                    return file.getAbsolutePath() + fileName;
                }
            }

        }

        return "";
    }


    /**
     * Stores the context for later getContext calls. Calling it again replaces the earlier value.
     */
    public static void init(Context context) {
        sContext = context;
    }

    /**
     * Returns null until init has run.
     */
    public static Context getContext() {
        return sContext;
    }


    /**
     * Copies the asset named fileName to cacheDir/nav_data/fileName, creating the folder if
     * needed. Any IOException is printed and swallowed, so the caller gets no signal of failure;
     * getAssetsCacheFile can find the folder afterwards.
     */
    public static void writeFie(String fileName, Context context) {

        try {
            File cacheDir = context.getCacheDir();
            File navDataDir = new File(cacheDir.getAbsoluteFile(), "nav_data");

            // mkdirs returns false when the folder already exists. The result is not checked
            // because the folder only needs to exist.
            navDataDir.mkdirs();

            File cacheFile = new File(navDataDir.getAbsoluteFile(), fileName);

            InputStream inputStream = context.getResources().getAssets().open(fileName);
            // If the file already exists, createNewFile returns false. The FileOutputStream opened
            // next truncates it, so a repeat call overwrites the earlier copy.
            cacheFile.createNewFile();

            FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);

            // Copies in chunks of 1024 bytes and writes only len bytes each time. A 2500-byte
            // asset reads 1024, 1024 and 452 bytes and then -1, so the last chunk does not write
            // leftover bytes from the earlier read.
            byte[] buffer = new byte[1024];
            int len;

            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            // Flushes before closing the output, then closes the asset stream.
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty input gives an empty list, not null. Null entries are skipped, and each status
     * keeps its status, length and link index. parseMBTrafficStatus is the mirror image.
     */
    public static List<MBMapTrafficStatus> parseTrafficStauts(List<AMapTrafficStatus> statuses) {
        List<MBMapTrafficStatus> mbMapTrafficStatusList = new ArrayList<>();
        if (CollectionsUtil.isEmpty(statuses)) {
            return mbMapTrafficStatusList;
        }
        for (AMapTrafficStatus status : statuses) {
            if (status == null) {
                continue;
            }

            MBMapTrafficStatus mbMapTrafficStatus = new MBMapTrafficStatus();
            mbMapTrafficStatus.setmStatus(status.getStatus());
            mbMapTrafficStatus.setmLength(status.getLength());
            mbMapTrafficStatus.setLinkIndex(status.getLinkIndex());
            mbMapTrafficStatusList.add(mbMapTrafficStatus);
        }
        return mbMapTrafficStatusList;
    }

    /**
     * Inverse of parseTrafficStauts, with the same empty-list and skip-null rules, copying the
     * same three fields back into SDK objects.
     */
    public static List<AMapTrafficStatus> parseMBTrafficStatus(List<MBMapTrafficStatus> mbMapTrafficStatuses) {
        List<AMapTrafficStatus> aMapTrafficStatusList = new ArrayList<>();
        if (CollectionsUtil.isEmpty(mbMapTrafficStatuses)) {
            return aMapTrafficStatusList;
        }
        for (MBMapTrafficStatus status : mbMapTrafficStatuses) {
            if (status == null) {
                continue;
            }
            AMapTrafficStatus aMapTrafficStatus = new AMapTrafficStatus();
            aMapTrafficStatus.setStatus(status.getmStatus());
            aMapTrafficStatus.setLength(status.getmLength());
            aMapTrafficStatus.setLinkIndex(status.getLinkIndex());
            aMapTrafficStatusList.add(aMapTrafficStatus);
        }
        return aMapTrafficStatusList;
    }

    /**
     * Null or empty input gives an empty list. Each step's start and end indexes are copied
     * unchanged, so they still refer to positions in the path's coordinate list, which wrapPath
     * converts separately.
     */
    public static List<MBMapNaviStep> parseNaviStep(List<AMapNaviStep> aMapNaviSteps) {
        List<MBMapNaviStep> mbMapNaviSteps = new ArrayList<>();
        if (CollectionsUtil.isEmpty(aMapNaviSteps)) {
            return mbMapNaviSteps;
        }
        for (AMapNaviStep step : aMapNaviSteps) {
            if (step == null) {
                continue;
            }
            MBMapNaviStep mbMapNaviStep = new MBMapNaviStep();

            mbMapNaviStep.setLength(step.getLength());
            mbMapNaviStep.setTime(step.getTime());
            mbMapNaviStep.setTollCost(step.getTollCost());
            mbMapNaviStep.setTrafficLightCount(step.getTrafficLightCount());
            mbMapNaviStep.setIsArriveWayPoint(step.isArriveWayPoint());
            mbMapNaviStep.setChargeLength(step.getChargeLength());
            mbMapNaviStep.setStartIndex(step.getStartIndex());
            mbMapNaviStep.setEndIndex(step.getEndIndex());
            // A step with no coordinates gets a null coordinate list, because parseNaviLatLngList
            // returns null for null or empty input.
            mbMapNaviStep.setCoords(parseNaviLatLngList(step.getCoords()));
            mbMapNaviStep.setLinks(parseNaviLink(step.getLinks()));
            mbMapNaviStep.setIconType(step.getIconType());
            mbMapNaviSteps.add(mbMapNaviStep);

        }
        return mbMapNaviSteps;
    }


    /**
     * Expects a non-null list, because it iterates without a guard. An empty list gives an empty
     * result, and null links are skipped. Each link's coordinates follow the same null-when-empty
     * rule as the steps.
     */
    public static List<MBMapNaviLink> parseNaviLink(List<AMapNaviLink> aMapNaviLinks) {
        List<MBMapNaviLink> mbMapNaviLinks = new ArrayList<>();

        for (AMapNaviLink link : aMapNaviLinks) {
            if (link == null) {
                continue;
            }

            MBMapNaviLink mbMapNaviLink = new MBMapNaviLink();

            mbMapNaviLink.setCoords(parseNaviLatLngList(link.getCoords()));
            mbMapNaviLink.setRoadName(link.getRoadName());
            mbMapNaviLink.setLength(link.getLength());
            mbMapNaviLink.setTime(link.getTime());
            mbMapNaviLink.setRoadClass(link.getRoadClass());
            mbMapNaviLink.setTrafficLights(link.getTrafficLights());
            mbMapNaviLink.setRoadType(link.getRoadType());
            mbMapNaviLink.setLinkType(link.getLinkType());
            mbMapNaviLink.setTrafficStatus(link.getTrafficStatus());
            mbMapNaviLinks.add(mbMapNaviLink);

        }
        return mbMapNaviLinks;
    }

    /**
     * Null gives null. Otherwise city code, title type and tips go into an MBRestrictionInfo,
     * which is then wrapped in an MBMapRestrictionInfo.
     */
    public static MBMapRestrictionInfo pareRestriction(AMapRestrictionInfo aMapRestrictionInfo) {
        if (aMapRestrictionInfo == null) {
            return null;
        }
        MBRestrictionInfo mbRestrictionInfo = new MBRestrictionInfo();
        mbRestrictionInfo.cityCode = aMapRestrictionInfo.getCityCode();
        mbRestrictionInfo.titleType = aMapRestrictionInfo.getTitleType();
        mbRestrictionInfo.tips = aMapRestrictionInfo.getTips();
        MBMapRestrictionInfo mapRestrictionInfo = new MBMapRestrictionInfo(mbRestrictionInfo);
        return mapRestrictionInfo;
    }

    /**
     * Reads the SDK object's public fields directly. Null or empty input gives an empty list and
     * null entries are skipped; segment and link indexes are copied unchanged.
     */
    public static List<MBMapNaviForbiddenInfo> parseForbiddenInfo(List<AMapNaviForbiddenInfo> aMapNaviForbiddenInfos) {
        List<MBMapNaviForbiddenInfo> mbMapNaviForbiddenInfoList = new ArrayList<>();
        if (CollectionsUtil.isEmpty(aMapNaviForbiddenInfos)) {
            return mbMapNaviForbiddenInfoList;
        }
        for (AMapNaviForbiddenInfo aMapNaviForbiddenInfo : aMapNaviForbiddenInfos) {
            if (aMapNaviForbiddenInfo == null) {
                continue;
            }

            MBMapNaviForbiddenInfo mapNaviForbiddenInfo = new MBMapNaviForbiddenInfo();

            mapNaviForbiddenInfo.setPathId(aMapNaviForbiddenInfo.pathId);
            mapNaviForbiddenInfo.setForbiddenType(aMapNaviForbiddenInfo.forbiddenType);
            mapNaviForbiddenInfo.setForbiddenTime(aMapNaviForbiddenInfo.forbiddenTime);
            mapNaviForbiddenInfo.setCarType(aMapNaviForbiddenInfo.carType);
            mapNaviForbiddenInfo.setLatitude(aMapNaviForbiddenInfo.latitude);
            mapNaviForbiddenInfo.setLongitude(aMapNaviForbiddenInfo.longitude);
            mapNaviForbiddenInfo.setRoadName(aMapNaviForbiddenInfo.roadName);
            mapNaviForbiddenInfo.setNextRoadName(aMapNaviForbiddenInfo.nextRoadName);
            mapNaviForbiddenInfo.setSegIndex(aMapNaviForbiddenInfo.segIndex);
            mapNaviForbiddenInfo.setLinkIndex(aMapNaviForbiddenInfo.linkIndex);
            mapNaviForbiddenInfo.setCarTypeDesc(aMapNaviForbiddenInfo.carTypeDesc);
            mbMapNaviForbiddenInfoList.add(mapNaviForbiddenInfo);
        }

        return mbMapNaviForbiddenInfoList;
    }

    /**
     * Same empty-list and skip-null rules; copies position, title and type.
     */
    public static List<MBMapTrafficIncidentInfo> parseTrafficIncident(List<AMapTrafficIncidentInfo> aMapTrafficIncidentInfos) {

        List<MBMapTrafficIncidentInfo> mbMapTrafficIncidentInfoList = new ArrayList<>();
        if (CollectionsUtil.isEmpty(aMapTrafficIncidentInfos)) {
            return mbMapTrafficIncidentInfoList;
        }
        for (AMapTrafficIncidentInfo aMapTrafficIncidentInfo : aMapTrafficIncidentInfos) {
            if (aMapTrafficIncidentInfo == null) {
                continue;
            }
            MBMapTrafficIncidentInfo mapTrafficIncidentInfo = new MBMapTrafficIncidentInfo();
            mapTrafficIncidentInfo.setLatitude(aMapTrafficIncidentInfo.getLatitude());
            mapTrafficIncidentInfo.setLongitude(aMapTrafficIncidentInfo.getLongitude());
            mapTrafficIncidentInfo.setTitle(aMapTrafficIncidentInfo.getTitle());
            mapTrafficIncidentInfo.setType(aMapTrafficIncidentInfo.getType());
            mbMapTrafficIncidentInfoList.add(mapTrafficIncidentInfo);

        }
        return mbMapTrafficIncidentInfoList;
    }


    /**
     * Same empty-list and skip-null rules; copies road name, position, type and path id from
     * public fields.
     */
    public static List<MBMapNaviLimitInfo> parseLimitInfo(List<AMapNaviLimitInfo> aMapNaviLimitInfos) {
        List<MBMapNaviLimitInfo> mbMapNaviLimitInfoList = new ArrayList<>();
        if (CollectionsUtil.isEmpty(aMapNaviLimitInfos)) {
            return mbMapNaviLimitInfoList;
        }
        for (AMapNaviLimitInfo naviLimitInfo : aMapNaviLimitInfos) {
            if (naviLimitInfo == null) {
                continue;
            }

            MBMapNaviLimitInfo mapNaviLimitInfo = new MBMapNaviLimitInfo();
            mapNaviLimitInfo.setCurrentRoadName(naviLimitInfo.currentRoadName);
            mapNaviLimitInfo.setLatitude(naviLimitInfo.latitude);
            mapNaviLimitInfo.setLongitude(naviLimitInfo.longitude);
            mapNaviLimitInfo.setType(naviLimitInfo.type);
            mapNaviLimitInfo.setPathId(naviLimitInfo.pathId);
            mbMapNaviLimitInfoList.add(mapNaviLimitInfo);
        }
        return mbMapNaviLimitInfoList;

    }

    /**
     * A null result gives null. Each non-null path is converted by DrivePathUtil.toMBDrivePath.
     * The query is attached only when the SDK result has one; otherwise the drive query stays
     * unset.
     */
    public static MBDriveRouteResult convertDriverResult(DriveRouteResult result) {

        if (result == null) {
            return null;
        }

        MBDriveRouteResult mbDriverResult = new MBDriveRouteResult();
        List mbDrivePaths = new ArrayList<>();
        // The path list is iterated directly, so this relies on getPaths returning a list.
        List<DrivePath> paths = result.getPaths();
        for (DrivePath path : paths) {
            if (path == null) {
                continue;
            }
            mbDrivePaths.add(DrivePathUtil.toMBDrivePath(path));
        }
        mbDriverResult.setPaths(mbDrivePaths);
        // Created ahead of time but attached only inside the branch below, so no half-filled query
        // is stored.
        IRouteSearch.DriveRouteQuery driveRouteQuery = new IRouteSearch.DriveRouteQuery();
        RouteSearch.DriveRouteQuery innerQuery = result.getDriveQuery();
        if (innerQuery != null) {
            driveRouteQuery.setAvoidRoad(innerQuery.getAvoidRoad());
            driveRouteQuery.setCarType(innerQuery.getCarType());
            driveRouteQuery.setExtensions(innerQuery.getExtensions());
            // parseFromAndTo always returns an object; a missing endpoint just leaves that side
            // unset.
            driveRouteQuery.setFromAndTo(parseFromAndTo(innerQuery.getFromAndTo()));
            driveRouteQuery.setMode(innerQuery.getMode());
            // Waypoints come back as an empty list, not null, when the query has none.
            driveRouteQuery.setPassedByPoints(parseLatLonPoints(innerQuery.getPassedByPoints()));
            mbDriverResult.setDriveQuery(driveRouteQuery);
        }
        return mbDriverResult;
    }

    /**
     * Shared by the drive and truck query conversions. Null or empty input gives an empty list,
     * and null points are skipped.
     */
    private static List<MBLatLng> parseLatLonPoints(List<LatLonPoint> list) {
        List<MBLatLng> mbLatLngs = new ArrayList<>();
        if (CollectionsUtil.isEmpty(list)) {
            return mbLatLngs;
        }
        for (LatLonPoint point : list) {
            if (point == null) {
                continue;
            }
            mbLatLngs.add(new MBLatLng(point.getLatitude(), point.getLongitude()));
        }
        return mbLatLngs;

    }

    /**
     * Never returns null. A null argument or a null start or end point leaves the matching field
     * of the new object unset.
     */
    private static IRouteSearch.FromAndTo parseFromAndTo(RouteSearch.FromAndTo fromAndTo) {
        IRouteSearch.FromAndTo fromToTo = new IRouteSearch.FromAndTo();
        if (fromAndTo != null && fromAndTo.getFrom() != null)
            fromToTo.setFrom(new MBLatLng(fromAndTo.getFrom().getLatitude(), fromAndTo.getFrom().getLongitude()));

        if (fromAndTo != null && fromAndTo.getTo() != null) {
            fromToTo.setTo(new MBLatLng(fromAndTo.getTo().getLatitude(), fromAndTo.getTo().getLongitude()));
        }
        return fromToTo;
    }

    /**
     * Expects a non-null result with a path list, since both are used without a guard. Paths go
     * through TruckPathUtil.toMBTruckPath with null paths skipped. The query, if present, is built
     * from endpoints, waypoints and mode, and then the truck's axis, size, load, weight, height
     * and width are copied onto it.
     */
    public static MBTruckRouteResult convertTruckRouteResult(TruckRouteRestult restult) {

        MBTruckRouteResult mbTruckRouteResult = new MBTruckRouteResult();
        List mbTruckPaths = new ArrayList<>();
        for (TruckPath truckPath : restult.getPaths()) {
            if (truckPath == null) {
                continue;
            }
            mbTruckPaths.add(TruckPathUtil.toMBTruckPath(truckPath));
        }
        mbTruckRouteResult.setPaths(mbTruckPaths);
        RouteSearch.TruckRouteQuery truckRouteQuery = restult.getTruckQuery();
        if (truckRouteQuery != null) {
            IRouteSearch.TruckRouteQuery mbTruckQuery = new IRouteSearch.TruckRouteQuery(parseFromAndTo(truckRouteQuery.getFromAndTo()), parseLatLonPoints(truckRouteQuery.getPassedByPoints()), truckRouteQuery.getMode());
            mbTruckQuery.setTruckAxis(truckRouteQuery.getTruckAxis());
            mbTruckQuery.setTruckHeight(truckRouteQuery.getTruckHeight());
            mbTruckQuery.setTruckLoad(truckRouteQuery.getTruckLoad());
            mbTruckQuery.setTruckSize(truckRouteQuery.getTruckSize());
            mbTruckQuery.setTruckWeight(truckRouteQuery.getTruckWeight());
            mbTruckQuery.setTruckWidth(truckRouteQuery.getTruckWidth());
            mbTruckRouteResult.setTruckQuery(mbTruckQuery);
        }
        return mbTruckRouteResult;
    }

    /**
     * Null gives null. The fourteen values are passed by position, so their order must match the
     * QueryTrackRequest constructor exactly.
     */
    public static QueryTrackRequest parseQueryTrackRequest(MBQueryTrackRequest mbQueryTrackRequest) {
        if (mbQueryTrackRequest == null) {
            return null;
        }

        QueryTrackRequest queryTrackRequest = new QueryTrackRequest(mbQueryTrackRequest.getSid(), mbQueryTrackRequest.getTid(), mbQueryTrackRequest.getTrid(), mbQueryTrackRequest.getStartTime(),
                mbQueryTrackRequest.getEndTime(), mbQueryTrackRequest.getDenoise(), mbQueryTrackRequest.getMapmatch(),
                mbQueryTrackRequest.getThreshold(), mbQueryTrackRequest.getDrivemode(), mbQueryTrackRequest.getRecoup(), mbQueryTrackRequest.getGap(),
                mbQueryTrackRequest.getIspoints(), mbQueryTrackRequest.getPage(), mbQueryTrackRequest.getPageSize());
        return queryTrackRequest;
    }

    /**
     * Expects a non-null response. A null track list becomes an empty list. The count is copied
     * from the response and is not computed from the size of the list.
     */
    public static MBQueryTrackResponse paresMBQueryTrackResponse(QueryTrackResponse queryTrackResponse) {

        List<MBTrack> mbTrackList;
        List<Track> trackList = queryTrackResponse.getTracks();
        if (trackList != null) {
            // Kotlin's CollectionsKt.map applies paresMBTrack to each track in order and returns a
            // new list of the same size; a null track becomes an empty MBTrack, not null.
            mbTrackList = CollectionsKt.map(trackList, it -> paresMBTrack(it));
        } else {
            mbTrackList = new ArrayList<>();
        }
        MBQueryTrackResponse mbQueryTrackResponse = new MBQueryTrackResponse(mbTrackList, queryTrackResponse.getCount());
        return mbQueryTrackResponse;


    }

    /**
     * Never returns null: a null track gives a bean with default values. Points are mapped
     * one-to-one, so a null point stays as a null entry instead of being dropped as in the
     * navigation list converters.
     */
    public static MBTrack paresMBTrack(Track track) {
        MBTrack mbTrack = new MBTrack();
        if (track != null) {
            mbTrack.setCount(track.getCount());
            mbTrack.setDistance(track.getDistance());
            mbTrack.setTrid(track.getTrid());
            mbTrack.setTime(track.getTime());

            ArrayList<Point> points = track.getPoints();
            if (points != null) {
                mbTrack.setPoints(CollectionsKt.map(points, it -> paresMBPoint(it)));
            } else {
                mbTrack.setPoints(new ArrayList<>());
            }

            // Start and end points are each null when the SDK track has none.
            mbTrack.setStartPoint(parseMBTrackPoint(track.getStartPoint()));
            mbTrack.setEndPoint(parseMBTrackPoint(track.getEndPoint()));

        }
        return mbTrack;

    }

    /**
     * Null gives null, which is why mapped point lists can hold null entries. Otherwise it copies
     * accuracy, direction, height, position, time and props.
     */
    public static MBPoint paresMBPoint(Point point) {
        if (point == null) {
            return null;
        }
        MBPoint mbPoint = new MBPoint();
        mbPoint.setAccuracy(point.getAccuracy());
        mbPoint.setDirection(point.getDirection());
        mbPoint.setHeight(point.getHeight());
        mbPoint.setLat(point.getLat());
        mbPoint.setLng(point.getLng());
        mbPoint.setTime(point.getTime());
        mbPoint.setProps(point.getProps());
        return mbPoint;
    }

    /**
     * Null gives null. The location goes through paresMBPoint, so a point with no location has a
     * null location field.
     */
    private static MBTrackPoint parseMBTrackPoint(TrackPoint trackPoint) {
        if (trackPoint == null) {
            return null;
        }

        MBTrackPoint mbTrackPoint = new MBTrackPoint();
        mbTrackPoint.setLocateTime(trackPoint.getLocatetime());
        mbTrackPoint.setLocation(paresMBPoint(trackPoint.getLocation()));

        return mbTrackPoint;
    }

    /**
     * Null gives null; only the service id and terminal are passed on.
     */
    public static QueryTerminalRequest parseQueryTerminalRequest(MBQueryTerminalRequest mbQueryTerminalRequest) {

        if (mbQueryTerminalRequest == null) {
            return null;
        }
        QueryTerminalRequest queryTerminalRequest = new QueryTerminalRequest(mbQueryTerminalRequest.getSid(), mbQueryTerminalRequest.getTerminal());
        return queryTerminalRequest;
    }

    /**
     * Expects a non-null bean; copies bearing, position, speed and time into a new TraceLocation.
     */
    public static TraceLocation parseTraceLocation(MBTraceLocation mbTraceLocation) {
        TraceLocation traceLocation = new TraceLocation();
        traceLocation.setBearing(mbTraceLocation.getBearing());
        traceLocation.setLatitude(mbTraceLocation.getLatitude());
        traceLocation.setLongitude(mbTraceLocation.getLongitude());
        traceLocation.setSpeed(mbTraceLocation.getSpeed());
        traceLocation.setTime(mbTraceLocation.getTime());
        return traceLocation;
    }

    /**
     * Unlike the other path sub-lists, a null or empty input gives null. The entry coordinate
     * becomes an MBLatLng through parseNaviLatLngToMb, and segments go through parseSegment.
     */
    public static List<MBAMapNaviRouteGuideGroup> parseGuidGroup(List<AMapNaviRouteGuideGroup> aMapNaviRouteGuideGroups) {
        if (CollectionsUtil.isEmpty(aMapNaviRouteGuideGroups)) {
            return null;
        }
        List<MBAMapNaviRouteGuideGroup> mbAmapNaviRouteGuideGroups = new ArrayList<>();
        for (AMapNaviRouteGuideGroup amapNaviRouteGuideGroup : aMapNaviRouteGuideGroups) {
            if (amapNaviRouteGuideGroup == null) {
                continue;
            }
            MBAMapNaviRouteGuideGroup mbAMapNaviRouteGuideGroup = new MBAMapNaviRouteGuideGroup();
            mbAMapNaviRouteGuideGroup.setGroupEnterCoord(parseNaviLatLngToMb(amapNaviRouteGuideGroup.getGroupEnterCoord()));
            mbAMapNaviRouteGuideGroup.setGroupIconType(amapNaviRouteGuideGroup.getGroupIconType());
            mbAMapNaviRouteGuideGroup.setGroupLen(amapNaviRouteGuideGroup.getGroupLen());
            mbAMapNaviRouteGuideGroup.setGroupName(amapNaviRouteGuideGroup.getGroupName());
            mbAMapNaviRouteGuideGroup.setGroupTime(amapNaviRouteGuideGroup.getGroupTime());
            mbAMapNaviRouteGuideGroup.setTrafficLightsCount(amapNaviRouteGuideGroup.getTrafficLightsCount());
            mbAMapNaviRouteGuideGroup.setSegments(parseSegment(amapNaviRouteGuideGroup.getSegments()));
            mbAmapNaviRouteGuideGroups.add(mbAMapNaviRouteGuideGroup);

        }
        return mbAmapNaviRouteGuideGroups;
    }

    /**
     * Null or empty input gives null. Elements are read without a null check, so every segment in
     * the list must be non-null.
     */
    private static List<MBAMapNaviRouteGuideSegment> parseSegment(List<AMapNaviRouteGuideSegment> aMapNaviRouteGuideSegments) {
        if (CollectionsUtil.isEmpty(aMapNaviRouteGuideSegments)) {
            return null;
        }
        List<MBAMapNaviRouteGuideSegment> mbAmapNaviRouteGuideSegmentList = new ArrayList<>();
        for (AMapNaviRouteGuideSegment amapNaviRouteGuideSegment : aMapNaviRouteGuideSegments) {
            MBAMapNaviRouteGuideSegment mbAMapNaviRouteGuideSegment = new MBAMapNaviRouteGuideSegment();
            mbAMapNaviRouteGuideSegment.setArriveWayPoint(amapNaviRouteGuideSegment.isArriveWayPoint());
            mbAMapNaviRouteGuideSegment.setDescription(amapNaviRouteGuideSegment.getDescription());
            mbAMapNaviRouteGuideSegment.setStepIconType(amapNaviRouteGuideSegment.getStepIconType());
            mbAmapNaviRouteGuideSegmentList.add(mbAMapNaviRouteGuideSegment);
        }
        return mbAmapNaviRouteGuideSegmentList;
    }

    /**
     * Expects a non-null group. Each NaviPath's amapNaviPath field is converted by wrapPath and
     * wrapped in an MBNaviPath, and null paths are skipped. The native pointer and main path index
     * are passed on unchanged.
     */
    public static MBNaviPathGroup parsePathGroup(AMapNaviPathGroup amapNaviPathGroup) {

        List<MBNaviPath> mbPaths = new ArrayList<>();

        for (NaviPath path : amapNaviPathGroup.getNaviPaths()) {
            if (path == null) {
                continue;
            }
            MBMapNaviPath mapNaviPath = wrapPath(path.amapNaviPath);
            MBNaviPath mbNaviPath = new MBNaviPath();
            mbNaviPath.mbMapNaviPath = mapNaviPath;
            mbPaths.add(mbNaviPath);

        }

        // The array is sized to the number of converted paths, so skipped null paths leave no
        // gaps.
        MBNaviPathGroup naviPathGroup = new MBNaviPathGroup(mbPaths.toArray(new MBNaviPath[mbPaths.size()]), amapNaviPathGroup.getNativePtr());
        naviPathGroup.setmMainIndex(amapNaviPathGroup.getMainPathIndex());
        return naviPathGroup;
    }

    // Returns an empty path; no fields of the given path are copied.
    private static AMapNaviPath wrapMBPath(MBMapNaviPath path) {

        AMapNaviPath naviPath = new AMapNaviPath();
        return naviPath;
    }

    /**
     * Expects a non-null path. The fields end up in different forms: coordinates and waypoints are
     * null when empty, guide groups are null when empty, restriction is null when absent, and
     * traffic statuses, steps, forbidden, incident and limit lists are empty lists rather than
     * null.
     */
    private static MBMapNaviPath wrapPath(AMapNaviPath path) {

        MBMapNaviPath mapNaviPath = new MBMapNaviPath();
        mapNaviPath.setAllLength(path.getAllLength());
        mapNaviPath.setAllTime(path.getAllTime());
        mapNaviPath.setLabels(path.getLabels());
        mapNaviPath.setList(parseNaviLatLngList(path.getCoordList()));
        mapNaviPath.setTollCost(path.getTollCost());
        mapNaviPath.setCityAdcodeList(path.getCityAdcodeList());
        mapNaviPath.setPathId(path.getPathid());
        mapNaviPath.setStartPoi(parseNaviLatLng(path.getStartPoint()));
        mapNaviPath.setEndPoi(parseNaviLatLng(path.getEndPoint()));
        mapNaviPath.setWayPoi(parseNaviLatLngList(path.getWayPoint()));
        mapNaviPath.setTrafficStatuses(parseTrafficStauts(path.getTrafficStatuses()));
        mapNaviPath.setmSteps(parseNaviStep(path.getSteps()));
        mapNaviPath.setRestrictionInfo(pareRestriction(path.getRestrictionInfo()));
        mapNaviPath.setForbiddenInfos(parseForbiddenInfo(path.getForbiddenInfos()));
        mapNaviPath.setTrafficIncidentInfo(parseTrafficIncident(path.getTrafficIncidentInfo()));
        mapNaviPath.setLimitInfos(parseLimitInfo(path.getLimitInfos()));
        mapNaviPath.setTrafficLightCount(path.getTrafficLightCount());
        mapNaviPath.setGuideGroups(parseGuidGroup(path.getNaviGuideList()));
        return mapNaviPath;
    }

    /**
     * Null gives null. The coordinate goes through parseNaviLatLng, and step, link and point
     * indexes are copied unchanged.
     */
    public static MBMapNaviLocation parseMapNaviLocation(AMapNaviLocation aMapNaviLocation) {
        if (aMapNaviLocation == null) {
            return null;
        }
        MBMapNaviLocation mbMapNaviLocation = new MBMapNaviLocation();
        mbMapNaviLocation.setAccuracy(aMapNaviLocation.getAccuracy());
        mbMapNaviLocation.setAltitude(aMapNaviLocation.getAltitude());
        mbMapNaviLocation.setBearing(aMapNaviLocation.getBearing());
        mbMapNaviLocation.setSpeed(aMapNaviLocation.getSpeed());
        mbMapNaviLocation.setTime(aMapNaviLocation.getTime());
        // Stores the boolean as an int: matched gives 1, not matched gives 0.
        mbMapNaviLocation.setMatchStatus(aMapNaviLocation.isMatchNaviPath() ? 1 : 0);
        mbMapNaviLocation.setCoord(MapUtils.parseNaviLatLng(aMapNaviLocation.getCoord()));
        mbMapNaviLocation.setLocationType(aMapNaviLocation.getLocationType());
        mbMapNaviLocation.setCurStepIndex(aMapNaviLocation.getCurStepIndex());
        mbMapNaviLocation.setCurLinkIndex(aMapNaviLocation.getCurLinkIndex());
        mbMapNaviLocation.setCurPointIndex(aMapNaviLocation.getCurPointIndex());
        return mbMapNaviLocation;
    }

    /**
     * Null gives null. Scalars go into the bean's public fields. Not-avoid and exit-direction data
     * are converted and stay null when absent, and the icon bitmap is passed through as is.
     */
    public static MBNaviInfo parseNaviInfo(NaviInfo naviInfo) {
        if (naviInfo == null) {
            return null;
        }
        MBNaviInfo mbNaviInfo = new MBNaviInfo();
        mbNaviInfo.pathID = naviInfo.getPathId();
        mbNaviInfo.m_Type = naviInfo.getNaviType();
        mbNaviInfo.m_CurRoadName = naviInfo.getCurrentRoadName();
        mbNaviInfo.m_NextRoadName = naviInfo.getNextRoadName();
        mbNaviInfo.currentSpeed = naviInfo.getCurrentSpeed();
        mbNaviInfo.m_Icon = naviInfo.getIconType();
        mbNaviInfo.m_RouteRemainDis = naviInfo.getPathRetainDistance();
        mbNaviInfo.m_RouteRemainTime = naviInfo.getPathRetainTime();
        mbNaviInfo.m_SegRemainDis = naviInfo.getCurStepRetainDistance();
        mbNaviInfo.m_SegRemainTime = naviInfo.getCurStepRetainTime();
        mbNaviInfo.m_CurSegNum = naviInfo.getCurStep();
        mbNaviInfo.m_CurLinkNum = naviInfo.getCurLink();
        mbNaviInfo.m_CurPointNum = naviInfo.getCurPoint();
        mbNaviInfo.setRouteRemainLightCount(naviInfo.getRouteRemainLightCount());
        mbNaviInfo.notAvoidInfo = MapUtils.parseAMapNotAvoidInfo(naviInfo.getNotAvoidInfo());
        mbNaviInfo.setIconBitmap(naviInfo.getIconBitmap());
        mbNaviInfo.setExitDirectionInfo(MapUtils.parseMapExitDirectionInfo(naviInfo.getExitDirectionInfo()));
        return mbNaviInfo;
    }

    /**
     * Null gives null. Both coordinates are converted separately, so either one can be null on its
     * own.
     */
    public static MBMapNotAvoidInfo parseAMapNotAvoidInfo(AMapNotAvoidInfo aMapNotAvoidInfo) {

        if (aMapNotAvoidInfo == null) {
            return null;
        }

        MBMapNotAvoidInfo mbNotAvoidInfo = new MBMapNotAvoidInfo();
        mbNotAvoidInfo.coord2D = MapUtils.parseNaviLatLng(aMapNotAvoidInfo.coord2D);
        mbNotAvoidInfo.coord3D = MapUtils.parseNaviLatLng(aMapNotAvoidInfo.coord3D);
        mbNotAvoidInfo.type = aMapNotAvoidInfo.type;
        mbNotAvoidInfo.forbidType = aMapNotAvoidInfo.forbidType;
        mbNotAvoidInfo.distToCar = aMapNotAvoidInfo.distToCar;
        mbNotAvoidInfo.valid = aMapNotAvoidInfo.valid;
        return mbNotAvoidInfo;
    }

    /**
     * Null gives null; copies the direction and exit-name data.
     */
    public static MBMapExitDirectionInfo parseMapExitDirectionInfo(AMapExitDirectionInfo info) {
        if (info == null) {
            return null;
        }

        MBMapExitDirectionInfo exitDirectionInfo = new MBMapExitDirectionInfo();
        exitDirectionInfo.setDirectionInfo(info.getDirectionInfo());
        exitDirectionInfo.setExitNameInfo(info.getExitNameInfo());
        return exitDirectionInfo;

    }

    /**
     * Null gives null. getX is written to longitude and getY to latitude.
     */
    public static MBMapNaviCameraInfo parseMapNaviCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo) {
        if (aMapNaviCameraInfo == null) {
            return null;
        }
        MBMapNaviCameraInfo cameraInfo = new MBMapNaviCameraInfo();

        cameraInfo.setAverageSpeed(aMapNaviCameraInfo.getAverageSpeed());
        cameraInfo.setDistance(aMapNaviCameraInfo.getDistance());
        cameraInfo.setIntervalRemainDistance(aMapNaviCameraInfo.getIntervalRemainDistance());
        cameraInfo.setReasonableSpeedInRemainDist(aMapNaviCameraInfo.getReasonableSpeedInRemainDist());
        cameraInfo.setSpeed(aMapNaviCameraInfo.getSpeed());
        cameraInfo.setLongitude(aMapNaviCameraInfo.getX());
        cameraInfo.setLatitude(aMapNaviCameraInfo.getY());
        cameraInfo.setCameraDistance(aMapNaviCameraInfo.getCameraDistance());
        cameraInfo.setCameraType(aMapNaviCameraInfo.getCameraType());
        cameraInfo.setCameraSpeed(aMapNaviCameraInfo.getCameraSpeed());
        return cameraInfo;

    }


    /**
     * Null or zero-length input gives null. Otherwise the output has the same length, and a null
     * camera stays null at the same index: [c0, null, c2] gives [m0, null, m2].
     */
    public static MBMapNaviCameraInfo[] parseMapNaviCameraInfo(AMapNaviCameraInfo[] cameraInfos) {

        if (cameraInfos == null) {
            return null;
        }

        if (cameraInfos.length == 0) {
            return null;
        }
        MBMapNaviCameraInfo[] mbMapNaviCameraInfos = new MBMapNaviCameraInfo[cameraInfos.length];

        for (int i = 0; i < cameraInfos.length; i++) {
            AMapNaviCameraInfo aMapNaviCameraInfo = cameraInfos[i];
            if (aMapNaviCameraInfo != null) {
                MBMapNaviCameraInfo cameraInfo = parseMapNaviCameraInfo(aMapNaviCameraInfo);
                mbMapNaviCameraInfos[i] = cameraInfo;
            }
        }
        return mbMapNaviCameraInfos;
    }

    /**
     * Null gives null; the lane arrays and lane count are assigned directly from public fields.
     */
    public static MBMapLaneInfo parseMapLaneInfo(AMapLaneInfo aMapLaneInfo) {

        if (aMapLaneInfo == null) {
            return null;
        }
        MBMapLaneInfo mapLaneInfo = new MBMapLaneInfo();

        mapLaneInfo.backgroundLane = aMapLaneInfo.backgroundLane;
        mapLaneInfo.frontLane = aMapLaneInfo.frontLane;
        mapLaneInfo.laneCount = aMapLaneInfo.laneCount;
        return mapLaneInfo;
    }


    /**
     * Null gives null. Paired values such as the normal and pressed bitmaps or the landscape and
     * portrait positions go through the SDK's two-argument setters, and the route overlay goes
     * through parseMBRouteOverlayOptions.
     */
    public static AMapNaviViewOptions parseMBMapNaviViewOptions(MBMapNaviViewOptions options) {
        if (options == null) {
            return null;
        }
        AMapNaviViewOptions aMapNaviViewOptions = new AMapNaviViewOptions();
        aMapNaviViewOptions.setLockMapDelayed(options.getLockMapDelayed());
        aMapNaviViewOptions.setRouteOverlayOptions(parseMBRouteOverlayOptions(options.getRouteOverlayOptions()));
        aMapNaviViewOptions.setOverBitmap(options.getDefaultOverBitmap(), options.getPressedOverBitmap());
        aMapNaviViewOptions.setLeaderLineEnabled(options.getLeaderLineColor());
        aMapNaviViewOptions.setPointToCenter(options.getMapCenter_X(), options.getMapCenter_Y());
        aMapNaviViewOptions.setLeaderLineEnabled(options.getLeaderLineColor());
        aMapNaviViewOptions.setCrossLocation(options.getLandscapeCross(), options.getVerticalCross());
        aMapNaviViewOptions.setCustomMapStylePath(options.getCustomMapStylePath());
        aMapNaviViewOptions.setTrafficBitmap(options.getDefaultTrafficBitmap(), options.getPressedTrafficBitmap());
        aMapNaviViewOptions.setEyrieCrossLocation(options.getEyrieCrossLandscape(), options.getEyrieCrossVertical());
        aMapNaviViewOptions.setEyrieCrossDisplay(options.isEyrieCrossDisplay());
        aMapNaviViewOptions.setTilt(options.getTilt());
        aMapNaviViewOptions.setZoom(options.getZoom());
        aMapNaviViewOptions.setTrafficLayerEnabled(options.isTrafficLayerEnabled());
        aMapNaviViewOptions.setRouteListButtonShow(options.isRouteListButtonShow());
        aMapNaviViewOptions.setTrafficBarEnabled(options.isTrafficBarEnabled());
        aMapNaviViewOptions.setCompassEnabled(options.isCompassEnabled());
        aMapNaviViewOptions.setLaneInfoShow(options.isLaneInfoShow());
        aMapNaviViewOptions.setRealCrossDisplayShow(options.isRealCrossDisplayShow());
        aMapNaviViewOptions.setAutoDrawRoute(options.isAutoDrawRoute());
        aMapNaviViewOptions.setAutoNaviViewNightMode(options.isAutoNaviViewNightMode());
        aMapNaviViewOptions.setAutoDisplayOverview(options.isAutoDisplayOverview());
        aMapNaviViewOptions.setAutoLockCar(options.isAutoLockCar());
        aMapNaviViewOptions.setCameraBubbleShow(options.isCameraBubbleShow());
        aMapNaviViewOptions.setSensorEnable(options.isSensorEnable());
        aMapNaviViewOptions.setAutoChangeZoom(options.isAutoChangeZoom());
        aMapNaviViewOptions.setLayoutVisible(options.isLayoutVisible());
        aMapNaviViewOptions.setTrafficLine(options.isTrafficLine());
        aMapNaviViewOptions.setSettingMenuEnabled(options.isSettingMenuEnabled());
        aMapNaviViewOptions.setCameraInfoUpdateEnabled(options.isCameraInfoUpdateEnabled());
        aMapNaviViewOptions.setTrafficInfoUpdateEnabled(options.isTrafficInfoUpdateEnabled());
        aMapNaviViewOptions.setScreenAlwaysBright(options.isScreenAlwaysBright());
        aMapNaviViewOptions.setNaviArrowVisible(options.isNaviArrowVisible());
        aMapNaviViewOptions.setStartPointBitmap(options.getStartMarker());
        aMapNaviViewOptions.setEndPointBitmap(options.getEndMarker());
        aMapNaviViewOptions.setWayPointBitmap(options.getWayMarker());
        aMapNaviViewOptions.setMonitorCameraBitmap(options.getMonitorMarker());
        aMapNaviViewOptions.setCarBitmap(options.getCarBitmap());
        aMapNaviViewOptions.setFourCornersBitmap(options.getFourCornersBitmap());
        aMapNaviViewOptions.setDrawBackUpOverlay(options.isDrawBackUpOverlay());
        aMapNaviViewOptions.setAfterRouteAutoGray(options.isAfterRouteAutoGray());
        aMapNaviViewOptions.setNaviNight(options.isNaviNight());
        return aMapNaviViewOptions;
    }

    /**
     * Null gives null. It also reads the model cross display flag, which parseMBMapNaviViewOptions
     * does not write, so that setting does not survive a round trip through both methods.
     */
    public static MBMapNaviViewOptions parseMapNaviViewOptions(AMapNaviViewOptions aMapNaviViewOptions) {
        if (aMapNaviViewOptions == null) {
            return null;
        }
        MBMapNaviViewOptions options = new MBMapNaviViewOptions();
        options.setRouteOverlayOptions(parseRouteOverlayOptions(aMapNaviViewOptions.getRouteOverlayOptions()));
        options.setDefaultOverBitmap(aMapNaviViewOptions.getDefaultOverBitmap());
        options.setLeaderLineColor(aMapNaviViewOptions.getLeaderLineColor());
        options.setMapCenterY(aMapNaviViewOptions.getMapCenter_Y());
        options.setMapCenterX(aMapNaviViewOptions.getMapCenter_X());
        options.setLockMapDelayed(aMapNaviViewOptions.getLockMapDelayed());
        options.setMapStylePath(aMapNaviViewOptions.getCustomMapStylePath());
        options.setPressedOverBitmap(aMapNaviViewOptions.getPressedOverBitmap());
        options.setLeaderLineColor(aMapNaviViewOptions.getLeaderLineColor());
        options.setLandscape(aMapNaviViewOptions.getLandscapeCross());
        options.setVertical(aMapNaviViewOptions.getVerticalCross());
        options.setTilt(aMapNaviViewOptions.getTilt());
        options.setZoom(aMapNaviViewOptions.getZoom());
        options.setTrafficLayerEnabled(aMapNaviViewOptions.isTrafficLayerEnabled());
        options.setRouteListButtonShow(aMapNaviViewOptions.isRouteListButtonShow());
        options.setTrafficBarEnabled(aMapNaviViewOptions.isTrafficBarEnabled());
        options.setCompassEnabled(aMapNaviViewOptions.isCompassEnabled());
        options.setLaneInfoShow(aMapNaviViewOptions.isLaneInfoShow());
        options.setRealCrossDisplayShow(aMapNaviViewOptions.isRealCrossDisplayShow());
        options.setModelCrossDisplayShow(aMapNaviViewOptions.isModelCrossDisplayShow());
        options.setAutoDrawRoute(aMapNaviViewOptions.isAutoDrawRoute());
        options.setAutoNaviViewNightMode(aMapNaviViewOptions.isAutoNaviViewNightMode());
        options.setAutoDisplayOverview(aMapNaviViewOptions.isAutoDisplayOverview());
        options.setAutoLockCar(aMapNaviViewOptions.isAutoLockCar());
        options.setCameraBubbleShow(aMapNaviViewOptions.isCameraBubbleShow());
        options.setSensorEnable(aMapNaviViewOptions.isSensorEnable());
        options.setAutoChangeZoom(aMapNaviViewOptions.isAutoChangeZoom());
        options.setLayoutVisible(aMapNaviViewOptions.isLayoutVisible());
        options.setTrafficLine(aMapNaviViewOptions.isTrafficLine());
        options.setSettingMenuEnabled(aMapNaviViewOptions.isSettingMenuEnabled());
        options.setCameraInfoUpdateEnabled(aMapNaviViewOptions.isCameraInfoUpdateEnabled());
        options.setTrafficInfoUpdateEnabled(aMapNaviViewOptions.isTrafficInfoUpdateEnabled());
        options.setScreenAlwaysBright(aMapNaviViewOptions.isScreenAlwaysBright());
        options.setNaviArrowVisible(aMapNaviViewOptions.isNaviArrowVisible());
        options.setStartPointBitmap(aMapNaviViewOptions.getStartMarker());
        options.setEndPointBitmap(aMapNaviViewOptions.getEndMarker());
        options.setWayPointBitmap(aMapNaviViewOptions.getWayMarker());
        options.setMonitorCameraBitmap(aMapNaviViewOptions.getMonitorMarker());
        options.setCarBitmap(aMapNaviViewOptions.getCarBitmap());
        options.setFourCornersBitmap(aMapNaviViewOptions.getFourCornersBitmap());
        options.setDefaultTrafficBitmap(aMapNaviViewOptions.getDefaultTrafficBitmap());
        options.setPressedTrafficBitmap(aMapNaviViewOptions.getPressedTrafficBitmap());
        options.setmEyrieCrossLandscape(aMapNaviViewOptions.getEyrieCrossLandscape());
        options.setmEyrieCrossVertical(aMapNaviViewOptions.getEyrieCrossVertical());
        options.setmIsEyrieCrossShow(aMapNaviViewOptions.isEyrieCrossDisplay());
        options.setDrawBackUpOverlay(aMapNaviViewOptions.isDrawBackUpOverlay());
        options.setAfterRouteAutoGray(aMapNaviViewOptions.isAfterRouteAutoGray());
        options.setNaviNight(aMapNaviViewOptions.isNaviNight());
        return options;
    }

    /**
     * Null gives null; only the camera-on-route flag and the rect are carried over, both here and
     * in parseRouteOverlayOptions.
     */
    public static RouteOverlayOptions parseMBRouteOverlayOptions(MBRouteOverlayOptions mbRouteOverlayOptions) {
        if (mbRouteOverlayOptions == null) {
            return null;
        }
        RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
        routeOverlayOptions.setOnRouteCameShow(mbRouteOverlayOptions.isShowCameOnRoute());
        routeOverlayOptions.setRect(mbRouteOverlayOptions.getRect());
        return routeOverlayOptions;
    }

    public static MBRouteOverlayOptions parseRouteOverlayOptions(RouteOverlayOptions options) {
        if (options == null) {
            return null;
        }
        MBRouteOverlayOptions routeOverlayOptions = new MBRouteOverlayOptions();
        routeOverlayOptions.setOnRouteCameShow(options.isShowCameOnRoute());
        routeOverlayOptions.setRect(options.getRect());
        return routeOverlayOptions;

    }

    /**
     * Null in, null out. The SDK object holds day and night colours together: fill goes to the
     * backup and highlight fill to the highlight colour of the day or night pair the flag picks.
     */
    public static CoreRouteDashedLineColor parseMBCoreRouteDashedLineColor(MBCoreRouteDashedLineColor mbCoreRouteDashedLineColor) {
        if (mbCoreRouteDashedLineColor == null) {
            return null;
        }
        // Masking with 0xFFFFFFFFL widens the ARGB int to a long without sign extension: -16776961
        // (0xFF0000FF) becomes 4278190335, not a negative long. The pair the flag does not pick
        // keeps the values from the constructor.
        CoreRouteDashedLineColor colors = new CoreRouteDashedLineColor();
        (mbCoreRouteDashedLineColor.isNight ? colors.backupNight : colors.backupDay).fillColor = mbCoreRouteDashedLineColor.fillColor & 0xFFFFFFFFL;
        (mbCoreRouteDashedLineColor.isNight ? colors.highlightNight : colors.highlightDay).fillColor = mbCoreRouteDashedLineColor.fillColorHighlight & 0xFFFFFFFFL;
        return colors;
    }

    /**
     * Null or empty input gives null. Null elements are skipped, so the output can be shorter than
     * the input.
     */
    public static List<CoreRouteDashedLineColor> parseMBCoreRouteDashedLineColor(List<MBCoreRouteDashedLineColor> mbCoreRouteDashedLineColors) {
        if (CollectionsUtil.isEmpty(mbCoreRouteDashedLineColors)) {
            return null;
        }

        List<CoreRouteDashedLineColor> colorList = new ArrayList<>();
        for (int i = 0; i < mbCoreRouteDashedLineColors.size(); i++) {
            MBCoreRouteDashedLineColor dashedLineColor = mbCoreRouteDashedLineColors.get(i);
            if (dashedLineColor != null) {
                CoreRouteDashedLineColor coreRouteDashedLineColor = parseMBCoreRouteDashedLineColor(dashedLineColor);
                colorList.add(coreRouteDashedLineColor);
            }
        }

        return colorList;
    }

    /**
     * Only the day colours are read back; the night flag stays false.
     */
    public static MBCoreRouteDashedLineColor parseCoreRouteDashedLineColor(CoreRouteDashedLineColor coreRouteDashedLineColor) {
        if (coreRouteDashedLineColor == null) {
            return null;
        }

        MBCoreRouteDashedLineColor mbCoreRouteDashedLineColor = new MBCoreRouteDashedLineColor();
        // The (int) cast keeps the low 32 bits, which undoes the mask used in the other direction:
        // 4278190335 becomes -16776961 again.
        mbCoreRouteDashedLineColor.fillColor = (int) coreRouteDashedLineColor.backupDay.fillColor;
        mbCoreRouteDashedLineColor.fillColorHighlight = (int) coreRouteDashedLineColor.highlightDay.fillColor;
        return mbCoreRouteDashedLineColor;
    }

    /**
     * Null or empty input gives null, and null elements are skipped.
     */
    public static List<MBCoreRouteDashedLineColor> parseCoreRouteDashedLineColor(List<CoreRouteDashedLineColor> coreRouteDashedLineColors) {
        if (CollectionsUtil.isEmpty(coreRouteDashedLineColors)) {
            return null;
        }

        List<MBCoreRouteDashedLineColor> coreRouteDashedLineColorList = new ArrayList<>();
        for (int i = 0; i < coreRouteDashedLineColors.size(); i++) {
            CoreRouteDashedLineColor coreRouteDashedLineColor = coreRouteDashedLineColors.get(i);
            if (coreRouteDashedLineColor != null) {
                MBCoreRouteDashedLineColor mbCoreRouteDashedLineColor = parseCoreRouteDashedLineColor(coreRouteDashedLineColor);
                coreRouteDashedLineColorList.add(mbCoreRouteDashedLineColor);
            }
        }
        return coreRouteDashedLineColorList;
    }

    /**
     * Null gives null. Unlike the dashed and traffic colours, the grey colour has plain fill,
     * border and night fields, so all three are copied as they are, including the night flag.
     */
    public static MBCoreRouteGreyColor parseCoreRouteGreyColor(CoreRouteGreyColor coreRouteGreyColor) {
        if (coreRouteGreyColor == null) {
            return null;
        }

        MBCoreRouteGreyColor mbCoreRouteGreyColor = new MBCoreRouteGreyColor();
        mbCoreRouteGreyColor.fillColor = coreRouteGreyColor.fillColor;
        mbCoreRouteGreyColor.borderColor = coreRouteGreyColor.borderColor;
        mbCoreRouteGreyColor.isNight = coreRouteGreyColor.isNight;

        return mbCoreRouteGreyColor;
    }

    /**
     * Null or empty input gives null, and null elements are skipped.
     */
    public static List<MBCoreRouteGreyColor> parseCoreRouteGreyColor(List<CoreRouteGreyColor> coreRouteGreyColors) {
        if (CollectionsUtil.isEmpty(coreRouteGreyColors)) {
            return null;
        }

        List<MBCoreRouteGreyColor> mbCoreRouteGreyColors = new ArrayList<>();
        for (int i = 0; i < coreRouteGreyColors.size(); i++) {
            CoreRouteGreyColor coreRouteGreyColor = coreRouteGreyColors.get(i);
            if (coreRouteGreyColor != null) {
                MBCoreRouteGreyColor mbCoreRouteGreyColor = parseCoreRouteGreyColor(coreRouteGreyColor);
                mbCoreRouteGreyColors.add(mbCoreRouteGreyColor);
            }
        }

        return mbCoreRouteGreyColors;
    }

    /**
     * Inverse of parseCoreRouteGreyColor; fill, border and night flag are copied unchanged.
     */
    public static CoreRouteGreyColor parseMBCoreRouteGreyColor(MBCoreRouteGreyColor mbCoreRouteGreyColor) {
        if (mbCoreRouteGreyColor == null) {
            return null;
        }

        CoreRouteGreyColor coreRouteGreyColor = new CoreRouteGreyColor();
        coreRouteGreyColor.fillColor = mbCoreRouteGreyColor.fillColor;
        coreRouteGreyColor.borderColor = mbCoreRouteGreyColor.borderColor;
        coreRouteGreyColor.isNight = mbCoreRouteGreyColor.isNight;

        return coreRouteGreyColor;
    }

    /**
     * Null or empty input gives null, and null elements are skipped.
     */
    public static List<CoreRouteGreyColor> parseMBCoreRouteGreyColor(List<MBCoreRouteGreyColor> mbCoreRouteGreyColors) {
        if (CollectionsUtil.isEmpty(mbCoreRouteGreyColors)) {
            return null;
        }

        List<CoreRouteGreyColor> coreRouteGreyColors = new ArrayList<>();
        for (int i = 0; i < mbCoreRouteGreyColors.size(); i++) {
            MBCoreRouteGreyColor mbCoreRouteGreyColor = mbCoreRouteGreyColors.get(i);
            if (mbCoreRouteGreyColor != null) {
                CoreRouteGreyColor coreRouteGreyColor = parseMBCoreRouteGreyColor(mbCoreRouteGreyColor);
                coreRouteGreyColors.add(coreRouteGreyColor);
            }
        }

        return coreRouteGreyColors;
    }

    public static CoreRouteTrafficStatusColor parseMBCoreRouteTrafficStatusColor(MBCoreRouteTrafficStatusColor mbCoreRouteTrafficStatusColor) {

        // Null gives null; otherwise the colours are widened and placed in the day or night pair
        // in the same way as parseMBCoreRouteDashedLineColor.
        if (mbCoreRouteTrafficStatusColor == null) {
            return null;
        }

        CoreRouteTrafficStatusColor coreRouteTrafficStatusColor = new CoreRouteTrafficStatusColor();
        // Day or night pair as the flag picks, as for the dashed line colour.
        (mbCoreRouteTrafficStatusColor.isNight ? coreRouteTrafficStatusColor.backupNight : coreRouteTrafficStatusColor.backupDay).fillColor = mbCoreRouteTrafficStatusColor.fillColor & 0xFFFFFFFFL;
        (mbCoreRouteTrafficStatusColor.isNight ? coreRouteTrafficStatusColor.highlightNight : coreRouteTrafficStatusColor.highlightDay).fillColor = mbCoreRouteTrafficStatusColor.fillColorHighlight & 0xFFFFFFFFL;

        return coreRouteTrafficStatusColor;
    }

    /**
     * Null or empty input gives null, and null elements are skipped.
     */
    public static List<CoreRouteTrafficStatusColor> parseMBCoreRouteTrafficStatusColor(List<MBCoreRouteTrafficStatusColor> mbCoreRouteTrafficStatusColors) {
        if (CollectionsUtil.isEmpty(mbCoreRouteTrafficStatusColors)) {
            return null;
        }

        List<CoreRouteTrafficStatusColor> coreRouteTrafficStatusColors = new ArrayList<>();
        for (int i = 0; i < mbCoreRouteTrafficStatusColors.size(); i++) {
            MBCoreRouteTrafficStatusColor mbColor = mbCoreRouteTrafficStatusColors.get(i);
            if (mbColor != null) {
                CoreRouteTrafficStatusColor coreRouteTrafficStatusColor = parseMBCoreRouteTrafficStatusColor(mbColor);
                coreRouteTrafficStatusColors.add(coreRouteTrafficStatusColor);
            }
        }
        return coreRouteTrafficStatusColors;
    }

    public static MBCoreRouteTrafficStatusColor parseCoreRouteTrafficStatusColor(CoreRouteTrafficStatusColor coreRouteTrafficStatusColor) {

        if (coreRouteTrafficStatusColor == null) {
            return null;
        }

        MBCoreRouteTrafficStatusColor mbCoreRouteTrafficStatusColor = new MBCoreRouteTrafficStatusColor();
        // Only the day colours are read back; the night flag stays false.
        mbCoreRouteTrafficStatusColor.fillColor = (int) coreRouteTrafficStatusColor.backupDay.fillColor;
        mbCoreRouteTrafficStatusColor.fillColorHighlight = (int) coreRouteTrafficStatusColor.highlightDay.fillColor;
        return mbCoreRouteTrafficStatusColor;
    }

    /**
     * Null or empty input gives null, and null elements are skipped.
     */
    public static List<MBCoreRouteTrafficStatusColor> parseCoreRouteTrafficStatusColor(List<CoreRouteTrafficStatusColor> coreRouteTrafficStatusColors) {
        if (CollectionsUtil.isEmpty(coreRouteTrafficStatusColors)) {
            return null;
        }

        List<MBCoreRouteTrafficStatusColor> colors = new ArrayList<>();

        for (int i = 0; i < coreRouteTrafficStatusColors.size(); i++) {
            CoreRouteTrafficStatusColor coreRouteTrafficStatusColor = coreRouteTrafficStatusColors.get(i);
            if (coreRouteTrafficStatusColor != null) {
                MBCoreRouteTrafficStatusColor mbCoreRouteTrafficStatusColor = parseCoreRouteTrafficStatusColor(coreRouteTrafficStatusColor);
                colors.add(mbCoreRouteTrafficStatusColor);
            }
        }
        return colors;
    }

    /**
     * Null gives null. The service id, terminal id, start time, end time and track id are passed
     * by position, in that order.
     */
    public static DistanceRequest parseDistanceRequest(MBDistanceRequest request) {
        if (request == null) {
            return null;
        }
        DistanceRequest distanceRequest = new DistanceRequest(request.getServiceId(), request.getTerminalId(), request.getStartTime(), request.getEndTime(), request.getTrid());

        return distanceRequest;
    }

    /**
     * Expects a non-null bean. Service and terminal ids go into the constructor, and the track id
     * is set afterwards.
     */
    public static TrackParam parseTrackParam(MBTrackParam request) {

        TrackParam trackParam = new TrackParam(request.getServiceId(), request.getTerminalId());
        trackParam.setTrackId(request.getTrackId());
        return trackParam;
    }

    /**
     * Expects a non-null bean; the terminal name is passed before the service id, matching the
     * constructor's order.
     */
    public static AddTerminalRequest parseAddTerminalRequest(MBAddTerminalRequest request) {
        AddTerminalRequest addTerminalRequest = new AddTerminalRequest(request.getTerminalName(), request.getServiceId());
        return addTerminalRequest;
    }

    /**
     * Expects a non-null bean; only the service id and terminal id are passed on.
     */
    public static AddTrackRequest paresAddTrackRequest(MBAddTrackRequest request) {
        AddTrackRequest addTrackRequest = new AddTrackRequest(request.getSid(), request.getTid());

        return addTrackRequest;
    }

    /**
     * Null gives null. Each corner goes through parseLatLng, so a missing corner becomes a null
     * field. Bounds are built from southwest and northeast only when present, and stay unset
     * otherwise.
     */
    public static MBVisibleRegion parseVisibleRegion(VisibleRegion innerVisibleRegion) {
        if (innerVisibleRegion == null) {
            return null;
        }
        MBVisibleRegion mbVisibleRegion = new MBVisibleRegion();
        mbVisibleRegion.farLeft = parseLatLng(innerVisibleRegion.farLeft);
        mbVisibleRegion.farRight = parseLatLng(innerVisibleRegion.farRight);
        mbVisibleRegion.nearLeft = parseLatLng(innerVisibleRegion.nearLeft);
        mbVisibleRegion.nearRight = parseLatLng(innerVisibleRegion.nearRight);
        if (innerVisibleRegion.latLngBounds != null) {
            MBLatLngBounds mbLatLngBounds = new MBLatLngBounds(parseLatLng(innerVisibleRegion.latLngBounds.southwest), parseLatLng(innerVisibleRegion.latLngBounds.northeast));
            mbVisibleRegion.latLngBounds = mbLatLngBounds;
        }

        return mbVisibleRegion;
    }


}
