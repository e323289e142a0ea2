/*
 * Holds one point-of-interest search result as mutable properties that all have defaults, so a
 * caller can create an empty item and fill in only the fields it has. Positions reuse
 * GDLatLonPoint. Indoor data, photos, the opening-time and rating extension, and sub-items are
 * nested in their own types. As a data class, equality, hashCode, copy and toString cover every
 * constructor property.
 */
package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.lorvonix.map.mapsdk.bean.gaode.GDLatLonPoint

/**
 * With no arguments, every nullable field is null, distance is 0 and indoorMap is false, so a
 * distance of 0 can also mean no value was set. Because every property is var, changing an item
 * also changes its hashCode.
 */
data class GDPoiItem(
    /**
     * 获取POI所属区域的唯一编码
     */
    var adCode: String? = null,
    /**
     * 获取POI所属的区域名称。例如北京市海淀区
     */
    var adName: String? = null,
    /**
     * 获取POI所属的商圈
     */
    var businessArea: String? = null,
    /**
     * 获取POI所属的城市的编码
     */
    var cityCode: String? = null,
    /**
     * 获取POI所属的城市的名称
     */
    var cityName: String? = null,
    /**
     * 获取POI的方向
     */
    var direction: String? = null,
    /**
     * 获取POI到中心点的距离
     */
    var distance: Int = 0,
    /**
     * 获取POI的电子邮箱
     */
    var email: String? = null,
    /**
     * 获取POI的入口经纬度
     */
    var enter: GDLatLonPoint? = null,
    /**
     * 获取POI的出口经纬度
     */
    var exit: GDLatLonPoint? = null,
    /**
     * 获取POI的所在室内地图的相关信息（室内ID）
     */
    var indoorData: GDIndoorData? = null,
    /**
     * 获取POI的经纬度坐标
     */
    var latLonPoint: GDLatLonPoint? = null,
    /**
     * 获取POI的停车方式
     */
    var parkingType: String? = null,
    /**
     * 获取POI包含的图片列表
     */
    var photos: List<GDPhoto>? = null,
    /**
     * 获取POI的筛选后信息，信息包括营业时间以及评分（如餐厅评分）
     */
    var poiExtension: GDPoiItemExtension? = null,
    /**
     * 获取POI的ID
     */
    var poiId: String? = null,
    /**
     * 获取POI的邮政编码
     */
    var postcode: String? = null,
    /**
     * 获取POI所属的省份的编码
     */
    var provinceCode: String? = null,
    /**
     * 获取POI所属的省份的名称
     */
    var provinceName: String? = null,
    /**
     * 获取POI的地址信息
     */
    var snippet: String? = null,
    /**
     * 获取该POI所有子POI列表
     */
    var subPois: List<GDSubPoiItem>? = null,
    /**
     * 获取POI的电话号码
     */
    var tel: String? = null,
    /**
     * 获取POI的名称
     */
    var title: String? = null,
    /**
     * 获取POI的类型编码
     */
    var typeCode: String? = null,
    /**
     * 获取POI的类型描述
     */
    var typeDes: String? = null,
    /**
     * 获取POI的网址
     */
    var website: String? = null,
    /**
     * indoorMap = true有室内地图，indoorMap = false无室内地图
     */
    var indoorMap: Boolean = false
)
