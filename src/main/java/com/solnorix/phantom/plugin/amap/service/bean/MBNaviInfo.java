/*
 * Carries one navigation status snapshot: a path id, type, current and next road names, speed, an
 * icon code, remaining distance and time for the route and the current segment, current segment,
 * link and point numbers, and a not-avoid entry. Most values are public fields read and written
 * directly.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.graphics.Bitmap;

public class MBNaviInfo {
    public long pathID;
    public int m_Type;
    public String m_CurRoadName;
    public String m_NextRoadName;
    public int currentSpeed;
    public int m_Icon;
    public int m_RouteRemainDis;
    public int m_RouteRemainTime;
    public int m_SegRemainDis;
    public int m_SegRemainTime;
    public int m_CurSegNum;
    public int m_CurLinkNum;
    public int m_CurPointNum;
    public MBMapNotAvoidInfo notAvoidInfo;
    /**
     * Unlike the fields above, these three are reached only through the accessors below and stay 0
     * or null until set.
     */
    private int routeRemainLightCount;
    private Bitmap iconBitmap;
    private MBMapExitDirectionInfo exitDirectionInfo;

    public MBNaviInfo() {
    }

    public int getRouteRemainLightCount() {
        return routeRemainLightCount;
    }

    public void setRouteRemainLightCount(int routeRemainLightCount) {
        this.routeRemainLightCount = routeRemainLightCount;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public MBMapExitDirectionInfo getExitDirectionInfo() {
        return exitDirectionInfo;
    }

    public void setExitDirectionInfo(MBMapExitDirectionInfo exitDirectionInfo) {
        this.exitDirectionInfo = exitDirectionInfo;
    }
}
