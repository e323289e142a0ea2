/*
 * Holds one shared pair of business module and page names passed through by callers, and returns
 * fixed default names whenever a stored value is null or empty. The nested Holder creates the
 * instance on the first getInstance call, relying on class initialization for one-time creation.
 */
package com.lorvonix.map.mapsdk.util;

import android.text.TextUtils;

/**
 * Description: 业务需透传业务源所在模块跟页面name
 * <p>
 */
public class SourceModuleManager {

    private final static String DEFAULT_PAGE = "MBMapDefaultPageName";

    private final static String DEFAULT_MODULE = "MBMapDefaultModuleName";

    private String sourceModule;//#source_module#:#业务源所在模块的name#
    private String sourcePage;//#source_page#:#业务源所在页面的name#

    public static SourceModuleManager getInstance() {
        return SourceModuleManager.Holder.INSTANCE;
    }

    /**
     * Replaces both names at once, and passing null or empty restores the defaults on read.
     */
    public void setModuleAndPageName(String sourceModule, String sourcePage) {
        this.sourceModule = sourceModule;
        this.sourcePage = sourcePage;
    }

    public String getSourceModule() {
        return TextUtils.isEmpty(sourceModule) ?  DEFAULT_MODULE:sourceModule;
    }

    public String getSourcePage() {
        return TextUtils.isEmpty(sourcePage) ?  DEFAULT_PAGE:sourcePage;
    }

    private static final class Holder {
        static final SourceModuleManager INSTANCE = new SourceModuleManager();
    }

}
