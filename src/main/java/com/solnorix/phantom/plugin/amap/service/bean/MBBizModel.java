/*
 * Names the calling business, module and page. QpsUtil reads only bizName and falls back to "dspl"
 * when the model or its bizName is null.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBBizModel {
    private String bizName;
    private String moduleName;
    private String pageName;

    public MBBizModel() {
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
