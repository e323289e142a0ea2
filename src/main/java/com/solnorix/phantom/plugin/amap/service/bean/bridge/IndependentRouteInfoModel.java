/*
 * Bundles one route calculation: a list of MBAMapNaviPath results, a strategy as both text and an
 * int, a calculation time, start and end GDPoint values and a list of GDPoint way points. All
 * fields are private with plain accessors; lists and points are stored and returned by reference,
 * and nothing checks that the text and int strategy agree.
 */
package com.solnorix.phantom.plugin.amap.service.bean.bridge;

import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapNaviPath;
import java.util.List;

public class IndependentRouteInfoModel {
    private List<MBAMapNaviPath> pathArray;
    private String strategyText;
    private int amapStrategy;
    /**
     * A long with no unit fixed here; 0 when never set.
     */
    private long calculateTime;
    private GDPoint startPoi;
    private GDPoint endPoi;
    /**
     * Null until setWayPoints is called, so readers must handle null as well as an empty list.
     */
    private List<GDPoint> wayPoints;

    public IndependentRouteInfoModel() {
    }

    public List<MBAMapNaviPath> getPathArray() {
        return pathArray;
    }

    public void setPathArray(List<MBAMapNaviPath> pathArray) {
        this.pathArray = pathArray;
    }

    public String getStrategyText() {
        return strategyText;
    }

    public void setStrategyText(String strategyText) {
        this.strategyText = strategyText;
    }

    public int getAmapStrategy() {
        return amapStrategy;
    }

    public void setAmapStrategy(int amapStrategy) {
        this.amapStrategy = amapStrategy;
    }

    public long getCalculateTime() {
        return calculateTime;
    }

    public void setCalculateTime(long calculateTime) {
        this.calculateTime = calculateTime;
    }

    public GDPoint getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(GDPoint startPoi) {
        this.startPoi = startPoi;
    }

    public GDPoint getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(GDPoint endPoi) {
        this.endPoi = endPoi;
    }

    public List<GDPoint> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(List<GDPoint> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
