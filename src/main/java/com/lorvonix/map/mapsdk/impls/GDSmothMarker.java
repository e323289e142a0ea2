/*
 * Adapts a SmoothMoveMarker to the ISmotthMoveMarker interface, converting MBLatLng points to
 * LatLng and bitmaps or resource ids to BitmapDescriptor before forwarding. The wrapped marker is
 * supplied at construction and never replaced. setPoints, setTotalDuration, setMoveListener,
 * getMarker and setPosition do nothing when it is null. setDescriptor, setDescriptorByBitmap,
 * startSmoothMove and stopMove require it to be non-null.
 */
package com.lorvonix.map.mapsdk.impls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.interfaces.IMapMarker;
import com.solnorix.phantom.plugin.amap.service.interfaces.ISmotthMoveMarker;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GDSmothMarker implements ISmotthMoveMarker {

    private SmoothMoveMarker moveMarker;

    public GDSmothMarker(SmoothMoveMarker moveMarker) {
        this.moveMarker = moveMarker;
    }

    @Override
    public void setPoints(List<MBLatLng> lstLatLngs) {
        if (moveMarker != null) {
            moveMarker.setPoints(convertLaLn(lstLatLngs));
        }
    }

    public List<LatLng> convertLaLn(List<MBLatLng> lstLatLngs) {
        // A null or empty input returns null, which setPoints then passes on as is. Null entries
        // are skipped, so [p1, null, p2] gives two points.
        if (CollectionsUtil.isEmpty(lstLatLngs)) {
            return null;
        }
        List<LatLng> mLstLatLngs = new ArrayList<LatLng>();
        Iterator<MBLatLng> iterator = lstLatLngs.iterator();
        MBLatLng mbLatLng = null;
        while (iterator.hasNext()) {
            mbLatLng = iterator.next();
            if (mbLatLng == null) {
                continue;
            }
            LatLng latLng = new LatLng(mbLatLng.latitude, mbLatLng.longitude);
            mLstLatLngs.add(latLng);
        }
        return mLstLatLngs;
    }

    @Override
    public void setTotalDuration(int duration) {
        if (moveMarker != null) {
            moveMarker.setTotalDuration(duration);
        }
    }

    @Override
    public void setMoveListener(final MoveListener moveListener) {
        if (moveMarker != null) {
            moveMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                @Override
                public void move(double distance) {
                    // The null check runs on every move call, so passing a null listener installs
                    // a wrapper that ignores each event.
                    if (moveListener != null) {
                        moveListener.move(distance);
                    }
                }
            });
        }
    }

    @Override
    public void setDescriptor(Context context, int id) {
        // The resource is decoded from the given context's resources on every call, so context
        // must be non-null.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), id));
        moveMarker.setDescriptor(descriptor);
    }

    @Override
    public void setDescriptorByBitmap(Bitmap bitmap) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        moveMarker.setDescriptor(descriptor);
    }

    @Override
    public void startSmoothMove() {
        moveMarker.startSmoothMove();
    }

    @Override
    public void stopMove() {
        moveMarker.stopMove();
    }

    @Override
    public IMapMarker getMarker() {
        if (moveMarker != null) {
            // Each call makes a new GDMapMarker around the marker held by the SmoothMoveMarker.
            return new GDMapMarker(moveMarker.getMarker());
        }
        return null;
    }

    @Override
    public void setPosition(MBLatLng mbLatLng) {
        if (moveMarker != null) {
            // mbLatLng must be non-null; only latitude and longitude are copied.
            LatLng latLng = new LatLng(mbLatLng.latitude, mbLatLng.longitude);
            moveMarker.setPosition(latLng);
        }
    }
}
