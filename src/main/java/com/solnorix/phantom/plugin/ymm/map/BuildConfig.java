package com.solnorix.phantom.plugin.ymm.map;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.solnorix.phantom.plugin.ymm.map";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 44900;
    public static final String VERSION_NAME = "4.49.0";
    public static final boolean DEBUG = false;
}
