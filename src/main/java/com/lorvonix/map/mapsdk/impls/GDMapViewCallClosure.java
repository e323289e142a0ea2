/*
 * Holds the state array built by GDMapView.call so AspectPV advice can run its body. run ignores
 * its argument and calls GDMapView.callBody with the five stored values in order.
 */
package com.lorvonix.map.mapsdk.impls;

import com.solnorix.phantom.plugin.amap.service.interfaces.ICallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GDMapViewCallClosure extends AroundClosure {

    public GDMapViewCallClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        GDMapView.callBody((GDMapView)state[0], (String)state[1], (String)state[2], (ICallback)state[3],(JoinPoint)state[4]);
        return null;
    }
}
