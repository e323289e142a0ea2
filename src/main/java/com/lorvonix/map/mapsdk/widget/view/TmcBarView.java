/*
 * Draws a vertical traffic bar for a route. Each MBAMapTrafficStatus segment becomes a rectangle
 * whose height is its share of the route length, coloured by its status. An optional car ImageView
 * is moved along the bar. None of the setters triggers a redraw, and the car is repositioned only
 * inside onDraw, so callers must invalidate after changing data or the cursor.
 */
package com.lorvonix.map.mapsdk.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapTrafficStatus;

import java.util.List;

/**
 * 竖直路况条：终点在上，按路况状态分段着色，小车图标按剩余距离移动
 */
public class TmcBarView extends View {

    /**
     * Colours stay 0, fully transparent, until their setters run.
     */
    private int unknownTrafficColor;
    private int smoothTrafficColor;
    private int slowTrafficColor;
    private int jamTrafficColor;
    private int veryJamTrafficColor;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<MBAMapTrafficStatus> mTmcBarItems;
    private int mRouteTotalLength;
    /**
     * Starts at 1, which puts the car at the bottom of the bar, the start of the route.
     */
    private float mCursorRatio = 1f;
    private ImageView mCarView;

    public TmcBarView(Context context) {
        super(context);
    }

    public TmcBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCarView(ImageView carView) {
        mCarView = carView;
    }

    public void setData(List<MBAMapTrafficStatus> statusList, int routeTotalLength) {
        mTmcBarItems = statusList;
        mRouteTotalLength = routeTotalLength;
    }

    /**
     * 剩余距离占全程的比例决定小车位置，在下次绘制时生效
     */
    public void setCursorPos(int pos) {
        // With a 10000 m route and 2500 m left, the ratio is 0.25 and the car sits a quarter of
        // the way down. setData must come first, because the ratio divides by the stored total.
        mCursorRatio = pos * 1f / mRouteTotalLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // The bar leaves out the car's height, so the car, shifted by at most barHeight, stays
        // inside the view.
        int carHeight = mCarView != null ? mCarView.getHeight() : 0;
        int barHeight = getHeight() - carHeight;
        // Remaining distance above the total is clamped, so the car never goes below the bar.
        if (mCursorRatio > 1) {
            mCursorRatio = 1;
        }
        if (mCarView != null) {
            // The car moves even when no traffic data is set.
            mCarView.setTranslationY(mCursorRatio * barHeight);
        }
        if (mTmcBarItems == null || mRouteTotalLength <= 0) {
            return;
        }
        // Pixels per unit of length. A 400 px bar for a 10000 m route gives 0.04, so a 2500 m
        // segment is 100 px tall.
        float scale = barHeight * 1f / mRouteTotalLength;
        float top = 0;
        // The route's end is at the top, so the segments are stacked from the last one down.
        for (int i = mTmcBarItems.size() - 1; i >= 0; i--) {
            MBAMapTrafficStatus item = mTmcBarItems.get(i);
            float height = item.getLength() * scale;
            mPaint.setColor(getColor(item.getStatus()));
            canvas.drawRect(0, top, width, top + height, mPaint);
            // Segments sit edge to edge. If the lengths add up to less than the route total, the
            // bottom of the bar stays unpainted.
            top += height;
        }
    }

    /**
     * Statuses 1 to 4 select the smooth, slow, jam and very-jam colours. Any other value, 0
     * included, uses the unknown colour.
     */
    private int getColor(int status) {
        switch (status) {
            case 1:
                return smoothTrafficColor;
            case 2:
                return slowTrafficColor;
            case 3:
                return jamTrafficColor;
            case 4:
                return veryJamTrafficColor;
            default:
                return unknownTrafficColor;
        }
    }

    public void setUnknownTrafficColor(int unknownTrafficColor) {
        this.unknownTrafficColor = unknownTrafficColor;
    }

    public void setSmoothTrafficColor(int smoothTrafficColor) {
        this.smoothTrafficColor = smoothTrafficColor;
    }

    public void setSlowTrafficColor(int slowTrafficColor) {
        this.slowTrafficColor = slowTrafficColor;
    }

    public void setJamTrafficColor(int jamTrafficColor) {
        this.jamTrafficColor = jamTrafficColor;
    }

    public void setVeryJamTrafficColor(int veryJamTrafficColor) {
        this.veryJamTrafficColor = veryJamTrafficColor;
    }
}
