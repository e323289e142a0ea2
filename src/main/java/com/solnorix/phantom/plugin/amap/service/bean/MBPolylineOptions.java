/*
 * Carries polyline settings as public fields: endpoints, a point list, a texture switch with one
 * bitmap or a list of bitmaps plus index list, width, color, join and cap types, dotted-line
 * options and z-index.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import android.graphics.Bitmap;
import java.util.List;

public class MBPolylineOptions {
    public MBLatLng start;
    public MBLatLng end;
    public List<MBLatLng> points;
    public boolean isUseTexture;
    public Bitmap bitmap;
    public float width;
    public int color;
    /**
     * customTextureList and custemTextureIndexs are separate lists; nothing here keeps their sizes
     * in step.
     */
    public List<Bitmap> customTextureList;
    public List<Integer> custemTextureIndexs;
    public LineJoinType joinType;
    public LineCapType capType;
    public boolean dottedLine;
    public int dottedLineType;
    public float zIndex;

    public MBPolylineOptions() {
    }

    public enum LineJoinType {
        LineJoinBevel,
        LineJoinMiter,
        LineJoinRound
    }

    public enum LineCapType {
        LineCapButt,
        LineCapSquare,
        LineCapArrow,
        LineCapRound
    }
}
