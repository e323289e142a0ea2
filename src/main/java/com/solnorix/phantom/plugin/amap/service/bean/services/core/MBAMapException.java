/*
 * Maps search result codes to short text through one static method; the class holds no state.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.core;

public class MBAMapException {

    public MBAMapException() {
    }

    /**
     * Short text for a search result code: the plug-in's own -1601/-1602 (same texts as
     * RouteSearchUtil's drive path), AMap's success code 1000, otherwise "code: N".
     */
    public static String formatCode(int code) {
        switch (code) {
            case -1601:
                return "Context上下文为null";
            case -1602:
                return "Query请求参数为null";
            case 1000:
                return "请求正常";
            // Every code not listed falls through to here; for example, formatCode(-5) returns
            // "code: -5".
            default:
                return "code: " + code;
        }
    }
}
