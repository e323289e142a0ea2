package com.solnorix.phantom.plugin.amap.service.interfaces;

// Map utilities, second version; its members live on the implementation.
public interface IMapUtilV2 {
}
