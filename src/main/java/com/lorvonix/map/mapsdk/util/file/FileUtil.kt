/*
 * Lazily builds cache paths from the map context: the system cache dir, its mbmap subfolder, and
 * DiskLruCache inside that.
 */
package com.lorvonix.map.mapsdk.util.file

import com.lorvonix.map.mapsdk.util.MapContextUtil
import java.io.File

object FileUtil {

    /**
     * 系统 cache 目录
     */
    val cacheDir: String by lazy {
        MapContextUtil.getContext().cacheDir.path
    }

    val mbmapCacheDir: String by lazy {
        cacheDir + File.separator + "mbmap"
    }

    val diskLruCachePath: String by lazy {
        mbmapCacheDir + File.separator + "DiskLruCache"
    }
}
