/*
 * Wraps a traffic bar view, a car image and a caption, inflated from a layout, in a FrameLayout
 * that shows traffic status along a route. Construction inflates the layout and hands the car
 * image to the bar view, and every later call forwards to that bar view. Each method catches any
 * Throwable and prints its stack trace, so a failure in one call never reaches the caller.
 */
package com.lorvonix.map.mapsdk.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.amap.service.bean.navi.model.MBAMapTrafficStatus;
import com.lorvonix.map.mapsdk.R;

import java.util.List;

/**
 * 显示路况进度条
 */
public class TrafficProgressBar extends FrameLayout {

    private TmcBarView mDefaultTmcBarView;

    private ImageView mDefaultTmcBarCarView;

    //路况进度条左上角全程文字
    private TextView mTmcBarTxt;

    public TrafficProgressBar(Context context) {
        // Delegates to the two-argument constructor so that init runs on both construction paths.
        this(context, null);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            // Passing this as the root attaches the inflated children here, which lets the
            // findViewById calls below find them.
            inflate(getContext(), R.layout.short_nav_traffic_bar, this);
            mDefaultTmcBarView = findViewById(R.id.tmc_bar_view);
            mDefaultTmcBarCarView = findViewById(R.id.tmc_bar_car_view);
            mTmcBarTxt = findViewById(R.id.tmc_bar_car_tv);
            mTmcBarTxt.setText("全程");
            // The car view is linked to the bar once here, so update never has to pass it again.
            mDefaultTmcBarView.setCarView(mDefaultTmcBarCarView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 更新路况进度条数据
     */
    public void update(int start, int end, List<MBAMapTrafficStatus> statusList) {
        try {
            // The start offset goes in with the status list, and end becomes the cursor position.
            // invalidate then redraws once, after both values are set.
            mDefaultTmcBarView.setData(statusList, start);
            mDefaultTmcBarView.setCursorPos(end);
            mDefaultTmcBarView.invalidate();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    //region 更新默认样式的路况进度条颜色
    public void updateTmcBarTxtColor(boolean isDarkMode) {

    }

    /**
     * 设置未知路况颜色
     */
    public void setUnknownTrafficColor(int mUnknownTrafficColor) {
        try {
            // If init failed, this field is still null. The check makes the call do nothing, while
            // update would instead throw and catch a NullPointerException.
            if (mDefaultTmcBarView != null) {
                mDefaultTmcBarView.setUnknownTrafficColor(mUnknownTrafficColor);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 设置畅通路况颜色
     */
    public void setSmoothTrafficColor(int mSmoothTrafficColor) {
        try {
            if (mDefaultTmcBarView != null) {
                mDefaultTmcBarView.setSmoothTrafficColor(mSmoothTrafficColor);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 设置缓行路况颜色
     */
    public void setSlowTrafficColor(int mSlowTrafficColor) {
        try {
            if (mDefaultTmcBarView != null) {
                mDefaultTmcBarView.setSlowTrafficColor(mSlowTrafficColor);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 设置拥堵路况颜色
     */
    public void setJamTrafficColor(int mJamTrafficColor) {
        try {
            if (mDefaultTmcBarView != null) {
                mDefaultTmcBarView.setJamTrafficColor(mJamTrafficColor);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 设置严重拥堵路况颜色
     */
    public void setVeryJamTrafficColor(int mVeryJamTrafficColor) {
        try {
            if (mDefaultTmcBarView != null) {
                mDefaultTmcBarView.setVeryJamTrafficColor(mVeryJamTrafficColor);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
//endregion
}
