/*
 * Mutable pair of a title and a URL string for one photo. Neither is checked or parsed, and both
 * stay null until set.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.poisearch;

public class MBPhoto {

    private String title;
    private String url;

    public MBPhoto() {
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getUrl() {
        return this.url;
    }
}
