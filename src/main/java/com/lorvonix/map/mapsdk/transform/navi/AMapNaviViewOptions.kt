/*
 * Converts navigation view settings between the plugin's MBAMapNaviViewOptions and the AMap SDK's
 * AMapNaviViewOptions, in both directions. Each function builds a fresh target object, copies
 * every setting from its receiver, and returns the new object. The two functions copy the same
 * settings in the same order, so a setting added to one needs a matching line in the other to keep
 * them paired. With @file:JvmName and @file:JvmMultifileClass, these functions and the sibling
 * converter files compile into one Java facade, NaviTransformUtil.
 */
@file:JvmName("NaviTransformUtil")
@file:JvmMultifileClass

package com.lorvonix.map.mapsdk.transform.navi

import com.amap.api.navi.AMapNaviViewOptions
import com.solnorix.phantom.plugin.amap.service.bean.navi.MBAMapNaviViewOptions

/**
 * Plugin-to-SDK direction. Every field is written without any condition, so the bean's current
 * value always overwrites the SDK default.
 */
fun MBAMapNaviViewOptions.toAMapNaviViewOptions(): AMapNaviViewOptions {
    val options = AMapNaviViewOptions()
    options.setLockMapDelayed(lockMapDelayed)
    // A null overlay stays null through the safe call. Only a present overlay goes through the
    // nested route-overlay converter.
    options.routeOverlayOptions = routeOverlayOptions?.toRouteOverlayOptions()
    // Paired values (default and pressed image, X and Y centre, landscape and vertical position)
    // go through two-argument setters, so both halves are always set together.
    options.setOverBitmap(defaultOverBitmap, pressedOverBitmap)
    // The leader line travels as the single leaderLineColor value. The reverse function reads it
    // back from the SDK's leaderLineColor.
    options.setLeaderLineEnabled(leaderLineColor)
    options.setPointToCenter(mapCenterX, mapCenterY)
    // Field names differ between the two types: landscape and vertical here are read back as
    // landscapeCross and verticalCross.
    options.setCrossLocation(landscape, vertical)
    options.customMapStylePath = customMapStylePath
    options.setTrafficBitmap(defaultTrafficBitmap, pressedTrafficBitmap)
    options.setEyrieCrossLocation(eyrieCrossLandscape, eyrieCrossVertical)
    // The bean's isEyrieCrossShow feeds the SDK's eyrie-cross display flag. The reverse function
    // reads isEyrieCrossDisplay and writes it through setEyrieCrossShow.
    options.setEyrieCrossDisplay(isEyrieCrossShow)
    options.setTilt(tilt)
    options.setZoom(zoom)
    options.isTrafficLayerEnabled = isTrafficLayerEnabled
    options.setRouteListButtonShow(isRouteListButtonShow)
    options.isTrafficBarEnabled = isTrafficBarEnabled
    options.isCompassEnabled = isCompassEnabled
    options.isLaneInfoShow = isLaneInfoShow
    options.isRealCrossDisplayShow = isRealCrossDisplayShow
    options.setAutoDrawRoute(autoDrawRoute)
    options.setAutoNaviViewNightMode(isAutoNaviViewNightMode)
    options.isAutoDisplayOverview = isAutoDisplayOverview
    options.setAutoLockCar(isAutoLockCar)
    options.isCameraBubbleShow = isCameraBubbleShow
    options.isSensorEnable = isSensorEnable
    options.setAutoChangeZoom(isAutoChangeZoom)
    options.setLayoutVisible(isLayoutVisible)
    options.setTrafficLine(isTrafficLine)
    options.isSettingMenuEnabled = isSettingMenuEnabled
    options.isCameraInfoUpdateEnabled = isCameraInfoUpdateEnabled
    options.isTrafficInfoUpdateEnabled = isTrafficInfoUpdateEnabled
    options.isScreenAlwaysBright = isScreenAlwaysBright
    options.isNaviArrowVisible = isNaviArrowVisible
    options.setStartPointBitmap(startMarker)
    options.setEndPointBitmap(endMarker)
    options.setWayPointBitmap(wayMarker)
    options.setMonitorCameraBitmap(monitorMarker)
    options.carBitmap = carBitmap
    options.fourCornersBitmap = fourCornersBitmap
    options.isDrawBackUpOverlay = isDrawBackUpOverlay
    options.setAfterRouteAutoGray(afterRouteAutoGray)
    options.isNaviNight = isNaviNight
    return options
}

/**
 * SDK-to-plugin direction. It reads each SDK getter and writes the matching bean field or setter.
 */
fun AMapNaviViewOptions.toMBAMapNaviViewOptions(): MBAMapNaviViewOptions {
    val options = MBAMapNaviViewOptions()
    options.lockMapDelayed = lockMapDelayed
    options.routeOverlayOptions = routeOverlayOptions?.toMBRouteOverlayOptions()
    options.setOverBitmap(defaultOverBitmap, pressedOverBitmap)
    options.leaderLineColor = leaderLineColor
    // The SDK exposes the centre point as mapCenter_X and mapCenter_Y. They are passed together,
    // so the bean receives both coordinates in one call.
    options.setPointToCenter(mapCenter_X, mapCenter_Y)
    options.setCrossLocation(landscapeCross, verticalCross)
    options.customMapStylePath = customMapStylePath
    options.setTrafficBitmap(defaultTrafficBitmap, pressedTrafficBitmap)
    options.setEyrieCrossLocation(eyrieCrossLandscape, eyrieCrossVertical)
    options.setEyrieCrossShow(isEyrieCrossDisplay)
    options.tilt = tilt
    options.zoom = zoom
    options.isTrafficLayerEnabled = isTrafficLayerEnabled
    options.setRouteListButtonShow(isRouteListButtonShow)
    options.isTrafficBarEnabled = isTrafficBarEnabled
    options.isCompassEnabled = isCompassEnabled
    options.isLaneInfoShow = isLaneInfoShow
    options.isRealCrossDisplayShow = isRealCrossDisplayShow
    // SDK boolean getters carry an is prefix (isAutoDrawRoute, isAfterRouteAutoGray), while the
    // bean properties they fill do not.
    options.autoDrawRoute = isAutoDrawRoute
    options.setAutoNaviViewNightMode(isAutoNaviViewNightMode)
    options.isAutoDisplayOverview = isAutoDisplayOverview
    options.isAutoLockCar = isAutoLockCar
    options.isCameraBubbleShow = isCameraBubbleShow
    options.isSensorEnable = isSensorEnable
    options.setAutoChangeZoom(isAutoChangeZoom)
    options.isLayoutVisible = isLayoutVisible
    options.setTrafficLine(isTrafficLine)
    options.isSettingMenuEnabled = isSettingMenuEnabled
    options.isCameraInfoUpdateEnabled = isCameraInfoUpdateEnabled
    options.isTrafficInfoUpdateEnabled = isTrafficInfoUpdateEnabled
    options.isScreenAlwaysBright = isScreenAlwaysBright
    options.isNaviArrowVisible = isNaviArrowVisible
    options.setStartPointBitmap(startMarker)
    options.setEndPointBitmap(endMarker)
    options.setWayPointBitmap(wayMarker)
    options.setMonitorCameraBitmap(monitorMarker)
    options.carBitmap = carBitmap
    options.fourCornersBitmap = fourCornersBitmap
    options.isDrawBackUpOverlay = isDrawBackUpOverlay
    options.afterRouteAutoGray = isAfterRouteAutoGray
    options.isNaviNight = isNaviNight
    return options
}
