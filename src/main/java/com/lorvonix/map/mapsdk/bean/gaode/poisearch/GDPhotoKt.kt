/*
 * Copies an AMap search SDK Photo's title and URL into a new GDPhoto bean.
 */
@file:JvmName("GDPhotoKt")

package com.lorvonix.map.mapsdk.bean.gaode.poisearch

import com.amap.api.services.poisearch.Photo

/**
 * 转换为 [GDPhoto]，空的标题和 URL 以空字符串代替
 */
fun Photo.toGDPhoto(): GDPhoto {
    return GDPhoto(title ?: "", url ?: "")
}
