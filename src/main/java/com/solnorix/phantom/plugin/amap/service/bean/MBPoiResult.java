/*
 * Holds one POI search result: a page count and a list of MBPoiItem entries. Each item is a mostly
 * public-field record of area names and codes, an id, title, snippet, distance, type text and
 * code, and a sensitive-handling code with text; only its coordinate sits behind accessors. The
 * list is null until setPoiItemList is called, so readers must handle null as well as empty.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

import java.util.List;

public class MBPoiResult {
    private int pageCount;
    private List<MBPoiResult.MBPoiItem> poiItemList;

    public MBPoiResult() {
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this result.
     */
    public List<MBPoiResult.MBPoiItem> getPoiItemList() {
        return poiItemList;
    }

    public void setPoiItemList(List<MBPoiResult.MBPoiItem> poiItemList) {
        this.poiItemList = poiItemList;
    }

    public static class MBPoiItem {
        public String adCode;
        public String adName;
        public String cityCode;
        public String cityName;
        public String poiId;
        public String provinceCode;
        public String provinceName;
        public String snippet;
        public String title;
        public int distance;
        public String typeDes;
        public String typeCode;
        public int sensitiveHandleResultCode;
        public String sensitiveHandleResultDesc;
        /**
         * The only private item field; read and write it through getLatLng and setLatLng.
         */
        private MBLatLng latLng;

        public MBPoiItem() {
        }

        public MBLatLng getLatLng() {
            return latLng;
        }

        public void setLatLng(MBLatLng latLng) {
            this.latLng = latLng;
        }
    }
}
