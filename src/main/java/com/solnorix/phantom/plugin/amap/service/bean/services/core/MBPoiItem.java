/*
 * Holds one point-of-interest search result: administrative, city and province codes and names,
 * address-like text, contact fields, entry, exit and main coordinates, photos, sub-POIs, indoor
 * and extension data, type codes and a sensitive-handling result. Each field has a setter that
 * stores the value and a getter that returns it unchanged. There is no validation, no copying and
 * no default beyond Java's own.
 */
package com.solnorix.phantom.plugin.amap.service.bean.services.core;

import com.solnorix.phantom.plugin.amap.service.bean.MBLatLng;
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBIndoorData;
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBPhoto;
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBPoiItemExtension;
import com.solnorix.phantom.plugin.amap.service.bean.services.poisearch.MBSubPoiItem;
import java.util.List;

public class MBPoiItem {

    /**
     * adCode, cityCode, provinceCode and typeCode are Strings, so leading zeros and non-numeric
     * text are kept exactly as set. Compare them with equals, not ==.
     */
    private String adCode;
    private String adName;
    private String businessArea;
    private String cityCode;
    private String cityName;
    private String direction;
    /**
     * Stays 0 until setDistance is called, which cannot be told apart from a real distance of 0.
     */
    private int distance;
    private String email;
    /**
     * enterPoint, exitPoint and point are separate MBLatLng references, each null until set.
     * Nothing falls back from one to another, so callers must choose one and null-check it.
     */
    private MBLatLng enterPoint;
    private MBLatLng exitPoint;
    /**
     * Null until setIndoorDate is called. hasIndoorMap is a separate flag and is not derived from
     * whether this is set.
     */
    private MBIndoorData indoorDate;
    private MBLatLng point;
    private String parkingType;
    /**
     * photos and subPois are stored by reference and may be null, so callers that iterate them
     * need a null check.
     */
    private List<MBPhoto> photos;
    private MBPoiItemExtension poiExtension;
    private String poiId;
    private String postcode;
    private String provinceCode;
    private String provinceName;
    private String snippet;
    private List<MBSubPoiItem> subPois;
    private String tel;
    private String title;
    private String typeCode;
    private String typeDes;
    private String website;
    private boolean hasIndoorMap;
    private String shopID;
    /**
     * The code and its description come from separate setters, so nothing keeps them matched. The
     * int code is 0 until set.
     */
    private int sensitiveHandleResultCode;
    private String sensitiveHandleResultDesc;

    public MBPoiItem() {
    }

    /**
     * Setters take values as given, including null or empty strings, with no trimming.
     */
    public void setAdCode(String value) {
        this.adCode = value;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setAdName(String value) {
        this.adName = value;
    }

    public String getAdName() {
        return this.adName;
    }

    public void setBusinessArea(String value) {
        this.businessArea = value;
    }

    public String getBusinessArea() {
        return this.businessArea;
    }

    public void setCityCode(String value) {
        this.cityCode = value;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityName(String value) {
        this.cityName = value;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDistance(int value) {
        this.distance = value;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEnterPoint(MBLatLng value) {
        this.enterPoint = value;
    }

    public MBLatLng getEnterPoint() {
        return this.enterPoint;
    }

    public void setExitPoint(MBLatLng value) {
        this.exitPoint = value;
    }

    public MBLatLng getExitPoint() {
        return this.exitPoint;
    }

    public void setIndoorDate(MBIndoorData value) {
        this.indoorDate = value;
    }

    public MBIndoorData getIndoorDate() {
        return this.indoorDate;
    }

    public void setPoint(MBLatLng value) {
        this.point = value;
    }

    public MBLatLng getPoint() {
        return this.point;
    }

    public void setParkingType(String value) {
        this.parkingType = value;
    }

    public String getParkingType() {
        return this.parkingType;
    }

    public void setPhotos(List<MBPhoto> value) {
        this.photos = value;
    }

    /**
     * Returns the same list passed to setPhotos, so edits made through it change this item.
     */
    public List<MBPhoto> getPhotos() {
        return this.photos;
    }

    public void setPoiExtension(MBPoiItemExtension value) {
        this.poiExtension = value;
    }

    public MBPoiItemExtension getPoiExtension() {
        return this.poiExtension;
    }

    public void setPoiId(String value) {
        this.poiId = value;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public void setPostcode(String value) {
        this.postcode = value;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public void setProvinceCode(String value) {
        this.provinceCode = value;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public void setProvinceName(String value) {
        this.provinceName = value;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setSnippet(String value) {
        this.snippet = value;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public void setSubPois(List<MBSubPoiItem> value) {
        this.subPois = value;
    }

    /**
     * Returns the stored list itself; a null set earlier comes back as null.
     */
    public List<MBSubPoiItem> getSubPois() {
        return this.subPois;
    }

    public void setTel(String value) {
        this.tel = value;
    }

    public String getTel() {
        return this.tel;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTypeCode(String value) {
        this.typeCode = value;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public void setTypeDes(String value) {
        this.typeDes = value;
    }

    public String getTypeDes() {
        return this.typeDes;
    }

    public void setWebsite(String value) {
        this.website = value;
    }

    public String getWebsite() {
        return this.website;
    }

    public void setHasIndoorMap(boolean value) {
        this.hasIndoorMap = value;
    }

    /**
     * Stays false until setHasIndoorMap(true) is called; setting indoorDate does not change it.
     */
    public boolean getHasIndoorMap() {
        return this.hasIndoorMap;
    }

    public void setShopID(String value) {
        this.shopID = value;
    }

    /**
     * shopID and poiId are separate strings, and nothing links one to the other.
     */
    public String getShopID() {
        return this.shopID;
    }

    public void setSensitiveHandleResultCode(int value) {
        this.sensitiveHandleResultCode = value;
    }

    public int getSensitiveHandleResultCode() {
        return this.sensitiveHandleResultCode;
    }

    public void setSensitiveHandleResultDesc(String value) {
        this.sensitiveHandleResultDesc = value;
    }

    public String getSensitiveHandleResultDesc() {
        return this.sensitiveHandleResultDesc;
    }
}
