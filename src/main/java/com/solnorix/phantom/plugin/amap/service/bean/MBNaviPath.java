/*
 * Wraps a single public MBMapNaviPath reference that is null until assigned.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBNaviPath {
    public MBMapNaviPath mbMapNaviPath;

    public MBNaviPath() {
    }
}
